package com.norlero.saving.goaltracker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.databinding.NotificationViewholderBinding;
import com.norlero.saving.goaltracker.databinding.RowAchiveLayoutBinding;
import com.norlero.saving.goaltracker.databinding.RowRecordLayoutBinding;
import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.notification.model.NotificationsData;
import com.norlero.saving.goaltracker.notification.model.NotificationsTable;
import com.norlero.saving.goaltracker.utils.DbConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every layout of DataBinderMapperImpl inflates to its own Impl, and models reach the views.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private static final String[] LAYOUTS = {"activity_backup_transfer_guid", "activity_full_screen_image_acitivity",
            "activity_goal_add_edit", "activity_main", "activity_manage_category", "activity_notifications",
            "activity_restore_list", "activity_setting", "alert_dialog_backup", "alert_dialog_restore", "day_holder",
            "delete_dialog", "dialog_calender_recordview_layout", "dialog_cat_add", "dialog_delete", "dialog_edit_record",
            "dialog_filter", "dialog_info", "dialog_record", "dialog_record_sort", "fragment_calender_view",
            "fragment_chart", "fragment_details", "fragment_goal_frament", "fragment_record", "fragment_shedule_calander",
            "notification_dialog", "notification_viewholder", "row_achive_layout", "row_cal_record_layout",
            "row_cal_shedule_layout", "row_cat_layout", "row_currency_spinner", "row_currency_spinner_open",
            "row_custom_spinner_item", "row_custom_spinner_item_open", "row_default_spinner_item",
            "row_default_spinner_itemopen", "row_image_layout", "row_main_goal_layout", "row_record_layout",
            "row_sub_goal_layout", "row_unknow_cat_layout", "transfer_spinner", "transfer_spinner_open"};

    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private <T extends ViewDataBinding> T inflate(String layout) throws Exception {
        return DataBindingUtil.inflate(inflater, R.layout.class.getField(layout).getInt(null), null, false);
    }

    @Test
    public void everyMappedLayoutInflatesToItsImpl() throws Exception {
        List<String> wrong = new ArrayList<>();
        for (String layout : LAYOUTS) {
            StringBuilder name = new StringBuilder();
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = inflate(layout);
            if (!binding.getClass().getSimpleName().equals(name + "BindingImpl")) {
                wrong.add(layout);
            }
        }
        assertTrue("not bound to their Impl: " + wrong, wrong.isEmpty());
    }

    @Test
    public void modelsReachTheViews() throws Exception {
        RowAchiveLayoutBinding goalRow = inflate("row_achive_layout");
        GoalRowModel goal = new GoalRowModel();
        goal.getGoalModelEntity().setTitle("New bike");
        goalRow.setModel(goal);
        goalRow.executePendingBindings();
        assertEquals("New bike", goalRow.categoryTitle.getText().toString());

        RowRecordLayoutBinding recordRow = inflate("row_record_layout");
        RecordRowModel record = new RecordRowModel();
        record.setTitle("Holiday");
        record.getRecordModelEntity().setAmount(250);
        record.getRecordModelEntity().setTag("bonus");
        record.getRecordModelEntity().setTransactionType(DbConstant.IS_CREDIT);
        record.getRecordModelEntity().setCurrentDate(System.currentTimeMillis());
        recordRow.setModel(record);
        recordRow.executePendingBindings();
        assertEquals("Holiday", recordRow.title.getText().toString());
        assertTrue(recordRow.money.getText().toString().contains("250"));
        assertTrue(texts(recordRow.getRoot()).contains("bonus"));

        NotificationViewholderBinding reminderRow = inflate("notification_viewholder");
        NotificationsData reminder = new NotificationsData();
        NotificationsTable table = new NotificationsTable("7", "Save coins", System.currentTimeMillis());
        table.setEveryDay(false);
        reminder.setNotificationsTable(table);
        reminder.setDays("2,4");
        reminderRow.setModel(reminder);
        reminderRow.executePendingBindings();
        assertTrue(texts(reminderRow.getRoot()).contains("Save coins"));
        List<String> shown = texts(reminderRow.getRoot());
        assertTrue(shown.toString(), shown.contains("Mon") && shown.contains("Wed") && !shown.contains("Tue"));
    }

    // The texts of the visible views.
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
