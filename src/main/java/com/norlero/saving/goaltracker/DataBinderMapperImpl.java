/*
 * Maps each layout resource of the app to its binding class, for the AndroidX data binding
 * library's DataBinderMapper contract. A static SparseIntArray turns a layout resource id into a
 * local index from 1 to 45. getDataBinder switches on that index, checks that the root view's tag
 * equals the exact string expected for that layout, and constructs the matching binding.
 * getLayoutId goes the other way, from a tag string back to a resource id through a HashMap, and
 * convertBrIdToString turns a numeric binding variable id into its name. Static initializers fill
 * all three tables before any method can run, and the tables must agree: a layout present in one
 * but missing from another yields null, 0 or an exception.
 */
package com.norlero.saving.goaltracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.databinding.ActivityBackupTransferGuidBindingImpl;
import com.norlero.saving.goaltracker.databinding.ActivityFullScreenImageAcitivityBindingImpl;
import com.norlero.saving.goaltracker.databinding.ActivityGoalAddEditBindingImpl;
import com.norlero.saving.goaltracker.databinding.ActivityMainBindingImpl;
import com.norlero.saving.goaltracker.databinding.ActivityManageCategoryBindingImpl;
import com.norlero.saving.goaltracker.databinding.ActivityNotificationsBindingImpl;
import com.norlero.saving.goaltracker.databinding.ActivityRestoreListBindingImpl;
import com.norlero.saving.goaltracker.databinding.ActivitySettingBindingImpl;
import com.norlero.saving.goaltracker.databinding.AlertDialogBackupBindingImpl;
import com.norlero.saving.goaltracker.databinding.AlertDialogRestoreBindingImpl;
import com.norlero.saving.goaltracker.databinding.DayHolderBindingImpl;
import com.norlero.saving.goaltracker.databinding.DeleteDialogBindingImpl;
import com.norlero.saving.goaltracker.databinding.DialogCalenderRecordviewLayoutBindingImpl;
import com.norlero.saving.goaltracker.databinding.DialogCatAddBindingImpl;
import com.norlero.saving.goaltracker.databinding.DialogDeleteBindingImpl;
import com.norlero.saving.goaltracker.databinding.DialogEditRecordBindingImpl;
import com.norlero.saving.goaltracker.databinding.DialogFilterBindingImpl;
import com.norlero.saving.goaltracker.databinding.DialogInfoBindingImpl;
import com.norlero.saving.goaltracker.databinding.DialogRecordBindingImpl;
import com.norlero.saving.goaltracker.databinding.DialogRecordSortBindingImpl;
import com.norlero.saving.goaltracker.databinding.FragmentCalenderViewBindingImpl;
import com.norlero.saving.goaltracker.databinding.FragmentChartBindingImpl;
import com.norlero.saving.goaltracker.databinding.FragmentDetailsBindingImpl;
import com.norlero.saving.goaltracker.databinding.FragmentGoalFramentBindingImpl;
import com.norlero.saving.goaltracker.databinding.FragmentRecordBindingImpl;
import com.norlero.saving.goaltracker.databinding.FragmentSheduleCalanderBindingImpl;
import com.norlero.saving.goaltracker.databinding.NotificationDialogBindingImpl;
import com.norlero.saving.goaltracker.databinding.NotificationViewholderBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowAchiveLayoutBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowCalRecordLayoutBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowCalSheduleLayoutBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowCatLayoutBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowCurrencySpinnerBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowCurrencySpinnerOpenBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowCustomSpinnerItemBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowCustomSpinnerItemOpenBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowDefaultSpinnerItemBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowDefaultSpinnerItemopenBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowImageLayoutBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowMainGoalLayoutBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowRecordLayoutBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowSubGoalLayoutBindingImpl;
import com.norlero.saving.goaltracker.databinding.RowUnknowCatLayoutBindingImpl;
import com.norlero.saving.goaltracker.databinding.TransferSpinnerBindingImpl;
import com.norlero.saving.goaltracker.databinding.TransferSpinnerOpenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables, so instances are interchangeable and
 * need no setup beyond construction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices for the switch in getDataBinder, numbered densely from 1 to 45 in the same order
   * as the imports and table entries. They must stay above zero, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as "not a layout of this module". A new
   * layout needs a fresh index here, an entry in the static block below, a case arm with its tag
   * string, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBACKUPTRANSFERGUID = 1;
  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGEACITIVITY = 2;
  private static final int LAYOUT_ACTIVITYGOALADDEDIT = 3;
  private static final int LAYOUT_ACTIVITYMAIN = 4;
  private static final int LAYOUT_ACTIVITYMANAGECATEGORY = 5;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 6;
  private static final int LAYOUT_ACTIVITYRESTORELIST = 7;
  private static final int LAYOUT_ACTIVITYSETTING = 8;
  private static final int LAYOUT_ALERTDIALOGBACKUP = 9;
  private static final int LAYOUT_ALERTDIALOGRESTORE = 10;
  private static final int LAYOUT_DAYHOLDER = 11;
  private static final int LAYOUT_DELETEDIALOG = 12;
  private static final int LAYOUT_DIALOGCALENDERRECORDVIEWLAYOUT = 13;
  private static final int LAYOUT_DIALOGCATADD = 14;
  private static final int LAYOUT_DIALOGDELETE = 15;
  private static final int LAYOUT_DIALOGEDITRECORD = 16;
  private static final int LAYOUT_DIALOGFILTER = 17;
  private static final int LAYOUT_DIALOGINFO = 18;
  private static final int LAYOUT_DIALOGRECORD = 19;
  private static final int LAYOUT_DIALOGRECORDSORT = 20;
  private static final int LAYOUT_FRAGMENTCALENDERVIEW = 21;
  private static final int LAYOUT_FRAGMENTCHART = 22;
  private static final int LAYOUT_FRAGMENTDETAILS = 23;
  private static final int LAYOUT_FRAGMENTGOALFRAMENT = 24;
  private static final int LAYOUT_FRAGMENTRECORD = 25;
  private static final int LAYOUT_FRAGMENTSHEDULECALANDER = 26;
  private static final int LAYOUT_NOTIFICATIONDIALOG = 27;
  private static final int LAYOUT_NOTIFICATIONVIEWHOLDER = 28;
  private static final int LAYOUT_ROWACHIVELAYOUT = 29;
  private static final int LAYOUT_ROWCALRECORDLAYOUT = 30;
  private static final int LAYOUT_ROWCALSHEDULELAYOUT = 31;
  private static final int LAYOUT_ROWCATLAYOUT = 32;
  private static final int LAYOUT_ROWCURRENCYSPINNER = 33;
  private static final int LAYOUT_ROWCURRENCYSPINNEROPEN = 34;
  private static final int LAYOUT_ROWCUSTOMSPINNERITEM = 35;
  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPEN = 36;
  private static final int LAYOUT_ROWDEFAULTSPINNERITEM = 37;
  private static final int LAYOUT_ROWDEFAULTSPINNERITEMOPEN = 38;
  private static final int LAYOUT_ROWIMAGELAYOUT = 39;
  private static final int LAYOUT_ROWMAINGOALLAYOUT = 40;
  private static final int LAYOUT_ROWRECORDLAYOUT = 41;
  private static final int LAYOUT_ROWSUBGOALLAYOUT = 42;
  private static final int LAYOUT_ROWUNKNOWCATLAYOUT = 43;
  private static final int LAYOUT_TRANSFERSPINNER = 44;
  private static final int LAYOUT_TRANSFERSPINNEROPEN = 45;

  /**
   * Translates R.layout resource ids, whose values the resource compiler assigns, into the small
   * local indices above. The initial capacity of 45 matches the 45 entries put below, so filling
   * it needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one R.layout id with its local index. Because the keys are resource ids, a
    // layout id that isn't listed here maps to 0, and the mapper then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_transfer_guid, LAYOUT_ACTIVITYBACKUPTRANSFERGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image_acitivity, LAYOUT_ACTIVITYFULLSCREENIMAGEACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_add_edit, LAYOUT_ACTIVITYGOALADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_category, LAYOUT_ACTIVITYMANAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_holder, LAYOUT_DAYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_dialog, LAYOUT_DELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calender_recordview_layout, LAYOUT_DIALOGCALENDERRECORDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cat_add, LAYOUT_DIALOGCATADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_record, LAYOUT_DIALOGEDITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record, LAYOUT_DIALOGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_sort, LAYOUT_DIALOGRECORDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calender_view, LAYOUT_FRAGMENTCALENDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_frament, LAYOUT_FRAGMENTGOALFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shedule_calander, LAYOUT_FRAGMENTSHEDULECALANDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_dialog, LAYOUT_NOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_viewholder, LAYOUT_NOTIFICATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_achive_layout, LAYOUT_ROWACHIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cal_record_layout, LAYOUT_ROWCALRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cal_shedule_layout, LAYOUT_ROWCALSHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cat_layout, LAYOUT_ROWCATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_currency_spinner, LAYOUT_ROWCURRENCYSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_currency_spinner_open, LAYOUT_ROWCURRENCYSPINNEROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item, LAYOUT_ROWCUSTOMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open, LAYOUT_ROWCUSTOMSPINNERITEMOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_default_spinner_item, LAYOUT_ROWDEFAULTSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_default_spinner_itemopen, LAYOUT_ROWDEFAULTSPINNERITEMOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_layout, LAYOUT_ROWIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_main_goal_layout, LAYOUT_ROWMAINGOALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_record_layout, LAYOUT_ROWRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_goal_layout, LAYOUT_ROWSUBGOALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_unknow_cat_layout, LAYOUT_ROWUNKNOWCATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_spinner, LAYOUT_TRANSFERSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_spinner_open, LAYOUT_TRANSFERSPINNEROPEN);
  }

  /**
   * Single-root lookup. It translates layoutId to a local index, requires a tag on the view, then
   * builds the binding only if the tag is exactly the string for that layout. Unknown layouts give
   * null rather than an exception, so a caller can tell "not mine" apart from "mine but
   * malformed".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for a key it does not hold, which is why the
    // check below tests for a positive value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id that isn't in the table gives 0, skips the whole block and reaches the
    // final return null, without reading the view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from layouts of
      // other modules are never required to carry one.
      final Object tag = view.getTag();
      // A recognised layout whose root view has no tag is treated as an error rather than a miss,
      // because every layout listed here is expected to carry its tag string on the root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each arm compares the tag against one exact string and throws IllegalArgumentException on
      // any mismatch. Once a layout is recognised, the method therefore either returns a new
      // binding or throws; it never falls back to null.
      switch(localizedLayoutId) {
        // The tag check uses "literal".equals(tag), which is false for a tag of any other type or
        // text, so a non-String tag also ends in the exception below.
        case  LAYOUT_ACTIVITYBACKUPTRANSFERGUID: {
          // Only the exact string matches: a tag such as "layout/activity_backup_transfer_guid_1",
          // or one with other casing, fails the check.
          if ("layout/activity_backup_transfer_guid_0".equals(tag)) {
            return new ActivityBackupTransferGuidBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, which calls its
          // toString, so an unexpected tag value shows up in the error.
          throw new IllegalArgumentException("The tag for activity_backup_transfer_guid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENIMAGEACITIVITY: {
          if ("layout/activity_full_screen_image_acitivity_0".equals(tag)) {
            return new ActivityFullScreenImageAcitivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_image_acitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOALADDEDIT: {
          if ("layout/activity_goal_add_edit_0".equals(tag)) {
            return new ActivityGoalAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goal_add_edit is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_main is stored under local index 4, so this arm runs. A
        // root tagged "layout/activity_main_0" yields a new ActivityMainBindingImpl built from the
        // given component and view. Any other tag on that root throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGECATEGORY: {
          if ("layout/activity_manage_category_0".equals(tag)) {
            return new ActivityManageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if ("layout/alert_dialog_backup_0".equals(tag)) {
            return new AlertDialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTORE: {
          if ("layout/alert_dialog_restore_0".equals(tag)) {
            return new AlertDialogRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
        }
        // Row, holder, spinner and dialog layouts from here onward follow the same pattern as the
        // activity layouts: each gets a new binding object per call, with nothing cached or reused
        // between calls.
        case  LAYOUT_DAYHOLDER: {
          if ("layout/day_holder_0".equals(tag)) {
            return new DayHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEDIALOG: {
          if ("layout/delete_dialog_0".equals(tag)) {
            return new DeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDERRECORDVIEWLAYOUT: {
          if ("layout/dialog_calender_recordview_layout_0".equals(tag)) {
            return new DialogCalenderRecordviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calender_recordview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATADD: {
          if ("layout/dialog_cat_add_0".equals(tag)) {
            return new DialogCatAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cat_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITRECORD: {
          if ("layout/dialog_edit_record_0".equals(tag)) {
            return new DialogEditRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTER: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORD: {
          if ("layout/dialog_record_0".equals(tag)) {
            return new DialogRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDSORT: {
          if ("layout/dialog_record_sort_0".equals(tag)) {
            return new DialogRecordSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDERVIEW: {
          if ("layout/fragment_calender_view_0".equals(tag)) {
            return new FragmentCalenderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calender_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHART: {
          if ("layout/fragment_chart_0".equals(tag)) {
            return new FragmentChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALFRAMENT: {
          if ("layout/fragment_goal_frament_0".equals(tag)) {
            return new FragmentGoalFramentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_frament is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHEDULECALANDER: {
          if ("layout/fragment_shedule_calander_0".equals(tag)) {
            return new FragmentSheduleCalanderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shedule_calander is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDIALOG: {
          if ("layout/notification_dialog_0".equals(tag)) {
            return new NotificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONVIEWHOLDER: {
          if ("layout/notification_viewholder_0".equals(tag)) {
            return new NotificationViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACHIVELAYOUT: {
          if ("layout/row_achive_layout_0".equals(tag)) {
            return new RowAchiveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_achive_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCALRECORDLAYOUT: {
          if ("layout/row_cal_record_layout_0".equals(tag)) {
            return new RowCalRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cal_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCALSHEDULELAYOUT: {
          if ("layout/row_cal_shedule_layout_0".equals(tag)) {
            return new RowCalSheduleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cal_shedule_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATLAYOUT: {
          if ("layout/row_cat_layout_0".equals(tag)) {
            return new RowCatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCURRENCYSPINNER: {
          if ("layout/row_currency_spinner_0".equals(tag)) {
            return new RowCurrencySpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_currency_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCURRENCYSPINNEROPEN: {
          if ("layout/row_currency_spinner_open_0".equals(tag)) {
            return new RowCurrencySpinnerOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_currency_spinner_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEM: {
          if ("layout/row_custom_spinner_item_0".equals(tag)) {
            return new RowCustomSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPEN: {
          if ("layout/row_custom_spinner_item_open_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDEFAULTSPINNERITEM: {
          if ("layout/row_default_spinner_item_0".equals(tag)) {
            return new RowDefaultSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_default_spinner_item is invalid. Received: " + tag);
        }
        // The tag, message and binding class here follow the resource name
        // row_default_spinner_itemopen exactly as written, and differ from the neighbouring
        // row_custom_spinner_item_open pattern. A renamed resource must change all three together
        // with the two table entries.
        case  LAYOUT_ROWDEFAULTSPINNERITEMOPEN: {
          if ("layout/row_default_spinner_itemopen_0".equals(tag)) {
            return new RowDefaultSpinnerItemopenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_default_spinner_itemopen is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGELAYOUT: {
          if ("layout/row_image_layout_0".equals(tag)) {
            return new RowImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAINGOALLAYOUT: {
          if ("layout/row_main_goal_layout_0".equals(tag)) {
            return new RowMainGoalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_main_goal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECORDLAYOUT: {
          if ("layout/row_record_layout_0".equals(tag)) {
            return new RowRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBGOALLAYOUT: {
          if ("layout/row_sub_goal_layout_0".equals(tag)) {
            return new RowSubGoalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sub_goal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUNKNOWCATLAYOUT: {
          if ("layout/row_unknow_cat_layout_0".equals(tag)) {
            return new RowUnknowCatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_unknow_cat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFERSPINNER: {
          if ("layout/transfer_spinner_0".equals(tag)) {
            return new TransferSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_spinner is invalid. Received: " + tag);
        }
        // Last arm, for local index 45. After the switch, only indices with no arm could continue,
        // and every value put into INTERNAL_LAYOUT_ID_LOOKUP has an arm.
        case  LAYOUT_TRANSFERSPINNEROPEN: {
          if ("layout/transfer_spinner_open_0".equals(tag)) {
            return new TransferSpinnerOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_spinner_open is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId isn't in INTERNAL_LAYOUT_ID_LOOKUP, since every recognised index
    // either returns or throws inside its arm.
    return null;
  }

  /**
   * Multi-root overload, for a layout whose content is an array of root views. It returns null for
   * a null or empty array. For a layout id in the table, it throws when the first view has no tag.
   * The switch below lists no layouts, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before indexing so that views[0] below can't throw
    // ArrayIndexOutOfBoundsException or NullPointerException on the array itself.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-root overload: an unknown layout id gives 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the other views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id it stands for, using
   * InnerLayoutIdLookup. Returns 0 for a null tag or for a tag this module does not list, matching
   * the 0 convention for "absent" used by the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because the method returns 0 for a null tag without consulting
    // the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get yields null for an unknown key. Unboxing that directly into an int would throw
    // NullPointerException, so the result is held as an Integer and tested first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/dialog_info_0" gives R.layout.dialog_info, while "layout/dialog_info_1" or
    // "" give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name through InnerBrLookup; ids with no entry
   * come back as null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 1 gives "notes", 16 gives "selected", and 17 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares one further mapper, from the AndroidX data binding base-adapters package, as this
   * mapper's dependency. A new list holding a new instance is built on every call, so callers may
   * keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString, loaded lazily by the JVM the first time convertBrIdToString
   * touches it, since a nested class is initialised only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids from 0 to 16 without gaps; each value is the variable's name
     * as written.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is stored as "_all", the name the data binding library uses for its catch-all id; the
      // remaining ids each name a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "notes");
      sKeys.put(2, "cost");
      sKeys.put(3, "shedultype");
      sKeys.put(4, "costStringValue");
      sKeys.put(5, "everyDay");
      sKeys.put(6, "title");
      sKeys.put(7, "isFixedAmount");
      sKeys.put(8, "isTarget");
      sKeys.put(9, "rowModel");
      sKeys.put(10, "catModelEntity");
      sKeys.put(11, "goalModelEntity");
      sKeys.put(12, "isSelected");
      sKeys.put(13, "model");
      sKeys.put(14, "arrayList");
      sKeys.put(15, "time");
      sKeys.put(16, "selected");
    }
  }

  /**
   * Table behind getLayoutId, also initialised only on first use. It is the inverse of the tag
   * checks in getDataBinder: each key here must be the same string that the matching case arm
   * compares against, or a view could pass one lookup and fail the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string, valued by R.layout id; 45 entries, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP. A HashMap is used here because the keys are strings, whereas the
     * other two tables are keyed by int.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Every key has the form "layout/" plus the resource name plus "_0", and must match the tag
      // placed on that layout's root view character for character.
      sKeys.put("layout/activity_backup_transfer_guid_0", R.layout.activity_backup_transfer_guid);
      sKeys.put("layout/activity_full_screen_image_acitivity_0", R.layout.activity_full_screen_image_acitivity);
      sKeys.put("layout/activity_goal_add_edit_0", R.layout.activity_goal_add_edit);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manage_category_0", R.layout.activity_manage_category);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/alert_dialog_backup_0", R.layout.alert_dialog_backup);
      sKeys.put("layout/alert_dialog_restore_0", R.layout.alert_dialog_restore);
      sKeys.put("layout/day_holder_0", R.layout.day_holder);
      sKeys.put("layout/delete_dialog_0", R.layout.delete_dialog);
      sKeys.put("layout/dialog_calender_recordview_layout_0", R.layout.dialog_calender_recordview_layout);
      sKeys.put("layout/dialog_cat_add_0", R.layout.dialog_cat_add);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_edit_record_0", R.layout.dialog_edit_record);
      sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/dialog_record_0", R.layout.dialog_record);
      sKeys.put("layout/dialog_record_sort_0", R.layout.dialog_record_sort);
      sKeys.put("layout/fragment_calender_view_0", R.layout.fragment_calender_view);
      sKeys.put("layout/fragment_chart_0", R.layout.fragment_chart);
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_goal_frament_0", R.layout.fragment_goal_frament);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_shedule_calander_0", R.layout.fragment_shedule_calander);
      sKeys.put("layout/notification_dialog_0", R.layout.notification_dialog);
      sKeys.put("layout/notification_viewholder_0", R.layout.notification_viewholder);
      sKeys.put("layout/row_achive_layout_0", R.layout.row_achive_layout);
      sKeys.put("layout/row_cal_record_layout_0", R.layout.row_cal_record_layout);
      sKeys.put("layout/row_cal_shedule_layout_0", R.layout.row_cal_shedule_layout);
      sKeys.put("layout/row_cat_layout_0", R.layout.row_cat_layout);
      sKeys.put("layout/row_currency_spinner_0", R.layout.row_currency_spinner);
      sKeys.put("layout/row_currency_spinner_open_0", R.layout.row_currency_spinner_open);
      sKeys.put("layout/row_custom_spinner_item_0", R.layout.row_custom_spinner_item);
      sKeys.put("layout/row_custom_spinner_item_open_0", R.layout.row_custom_spinner_item_open);
      sKeys.put("layout/row_default_spinner_item_0", R.layout.row_default_spinner_item);
      sKeys.put("layout/row_default_spinner_itemopen_0", R.layout.row_default_spinner_itemopen);
      sKeys.put("layout/row_image_layout_0", R.layout.row_image_layout);
      sKeys.put("layout/row_main_goal_layout_0", R.layout.row_main_goal_layout);
      sKeys.put("layout/row_record_layout_0", R.layout.row_record_layout);
      sKeys.put("layout/row_sub_goal_layout_0", R.layout.row_sub_goal_layout);
      sKeys.put("layout/row_unknow_cat_layout_0", R.layout.row_unknow_cat_layout);
      sKeys.put("layout/transfer_spinner_0", R.layout.transfer_spinner);
      // Final entry; a duplicate key added later would replace this mapping silently, since
      // HashMap.put overwrites an existing key.
      sKeys.put("layout/transfer_spinner_open_0", R.layout.transfer_spinner_open);
    }
  }
}
