/*
 * Inflates each listed layout through data binding and checks that it yields the generated class
 * named after it, then binds a record row restored from a parcel and reads its text views back.
 * Layout ids come from reflection on R.layout, so every entry in LAYOUTS has to match a layout
 * resource name exactly.
 */
package com.norlero.saving.goaltracker;

import android.os.Parcel;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.databinding.RowRecordLayoutBinding;
import com.norlero.saving.goaltracker.db.RecordModelEntity;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.utils.DbConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every layout of DataBinderMapperImpl inflates to its own Impl.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Each name becomes its expected class by upper-casing the first letter of every
     * underscore-separated part and adding BindingImpl, so row_record_layout must inflate to
     * RowRecordLayoutBindingImpl; the spellings are kept because they must match the resource
     * names.
     */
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

    /**
     * The application is wrapped in AppTheme so that layouts reading theme attributes resolve them
     * against the app's theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private <T extends ViewDataBinding> T inflate(String layout) throws Exception {
        // The static int field named like the layout is its resource id, and an unknown name
        // throws NoSuchFieldException, failing the test; with no parent and no attaching, the
        // binding's root stands alone.
        return DataBindingUtil.inflate(inflater, R.layout.class.getField(layout).getInt(null), null, false);
    }

    @Test
    public void everyMappedLayoutInflatesToItsImpl() throws Exception {
        // Mismatches are gathered instead of asserted one by one, so a single failure names every
        // layout that is off.
        List<String> wrong = new ArrayList<>();
        for (String layout : LAYOUTS) {
            StringBuilder name = new StringBuilder();
            for (String part : layout.split("_")) {
                // Every part needs at least one character, which holds for each name listed.
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = inflate(layout);
            if (!binding.getClass().getSimpleName().equals(name + "BindingImpl")) {
                wrong.add(layout);
            }
        }
        assertTrue("not bound to their Impl: " + wrong, wrong.isEmpty());
    }

    /** A record row read back from a parcel shows its record; a row without one shows the epoch's day. */
    @Test
    public void recordRowShowsARowReadFromAParcel() throws Exception {
        Calendar date = Calendar.getInstance();
        // The row shows the day of the month, so the fifth appears as 05 in the expected text.
        date.set(2024, Calendar.MARCH, 5, 10, 0);
        RecordRowModel row = new RecordRowModel();
        row.setTitle("Car");
        // Arguments run id, goal id, amount, tag, date, type and notes, as in the other tests'
        // inserts; the tag "gift" is not among the views checked.
        row.setRecordModelEntity(new RecordModelEntity(7, 1, 250, "gift", date.getTimeInMillis(), DbConstant.IS_CREDIT, "birthday"));
        Parcel parcel = Parcel.obtain();
        row.writeToParcel(parcel, 0);
        // Reading would start where writing stopped unless the position is reset to the start.
        parcel.setDataPosition(0);
        RowRecordLayoutBinding binding = inflate("row_record_layout");
        binding.setModel(RecordRowModel.CREATOR.createFromParcel(parcel));
        // Binding changes are applied later unless forced, so this updates the views before they
        // are read.
        binding.executePendingBindings();
        assertEquals("Car $ 250 05 birthday", binding.title.getText() + " " + binding.money.getText() + " "
                + binding.dayofdate.getText() + " " + binding.notets.getText());

        // A new row's record date reads as zero, so the expected day is that of the epoch in the
        // default time zone, the zone Calendar also uses, keeping the check valid wherever the
        // test runs.
        Calendar epoch = Calendar.getInstance();
        epoch.setTimeInMillis(0);
        binding.setModel(new RecordRowModel());
        binding.executePendingBindings();
        assertEquals(String.format("%02d", epoch.get(Calendar.DAY_OF_MONTH)), binding.dayofdate.getText().toString());
    }
}
