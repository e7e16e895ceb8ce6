/*
 * Shows saving records on a month calendar, marking days that hold credit or debit records, and
 * opens a dialog listing the records of a tapped day. `newInstance` puts the record list into the
 * arguments, `onCreate` copies it into `recordRowModelList`, and `initMethods` hands that list to
 * the calendar view and draws the marks for the current month. The month arrows, `setUpdate`,
 * `setDelete` and `setAfterBackupData` all redraw through `setupSelectionInCalender`, which reuses
 * the shared `calendar` and `calendar1` fields as month bounds. Update and delete taps inside the
 * dialog are forwarded to the parent `RecordFragment`.
 */
package com.norlero.saving.goaltracker.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.adapter.CalenderRecordAdapter;
import com.norlero.saving.goaltracker.baseClass.BaseFragmentBinding;
import com.norlero.saving.goaltracker.calander.RobotoCalendarView;
import com.norlero.saving.goaltracker.databinding.DialogCalenderRecordviewLayoutBinding;
import com.norlero.saving.goaltracker.databinding.FragmentCalenderViewBinding;
import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.listner.RecyclerItemClick;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.DbConstant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalenderViewFragment extends BaseFragmentBinding implements RobotoCalendarView.RobotoCalendarListener,RecyclerItemClick {

    FragmentCalenderViewBinding binding ;
     List<RecordRowModel> recordRowModelList;
    RecordFragment parentFrag ;
    CalenderRecordAdapter calenderRecordAdapter;

    Calendar calendar,calendar1,calendarp1;
    List<RecordRowModel> list;
    AlertDialog dialog;

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    public static CalenderViewFragment newInstance(Context c, List<RecordRowModel> list) {
        CalenderViewFragment fragment = new CalenderViewFragment();

        Bundle b=new Bundle();
        // The cast requires the caller to pass an `ArrayList` of `Parcelable` records. The key
        // comes from the `R.string.RecordList` resource, which `onCreate` uses again to read the
        // list back.
        b.putParcelableArrayList(c.getResources().getString(R.string.RecordList),(ArrayList<? extends Parcelable>) list);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            // Both lists are created only when arguments are present, and `newInstance` always
            // sets arguments.
            recordRowModelList = new ArrayList<>();
            list=new ArrayList<>();
            recordRowModelList.addAll(getArguments().getParcelableArrayList(getResources().getString(R.string.RecordList)));
        }
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_calender_view, container, false);
    }

    @Override
    protected void initMethods() {

        // The parent fragment must be a `RecordFragment`, or this cast throws
        // `ClassCastException`.
        parentFrag=(RecordFragment) getParentFragment();
        // This sets the picker to today's date, so `getDate` below returns a time in the current
        // month.
        initRobotoCalender();
        // These three `Calendar` objects are created once and reused by every later redraw and by
        // every day-tap dialog.
        calendar=Calendar.getInstance();
        calendar1=Calendar.getInstance();
        calendarp1=Calendar.getInstance();
        binding.robotoCalendarPicker.setRecordRowModelList(recordRowModelList);
        setupSelectionInCalender(binding.robotoCalendarPicker.getDate().getTime());
    }

    @Override
    protected void setOnClicks() {

    }

    /**
     * Takes any time in a month and computes midnight of its first day (`calendar`) and midnight
     * of its last day (`calendar1`). It then marks each record whose time from
     * `getTimeInMilleOfCalander` falls between those two instants, ends included.
     */
    private void setupSelectionInCalender(long timeInmillisecond) {
        calendar.setTimeInMillis(timeInmillisecond);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        calendar1.setTimeInMillis(timeInmillisecond);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);

        // The month length comes from the calendar itself. For a time in April, `calendar` becomes
        // April 1 and `calendar1` becomes April 30. In February 2024, `calendar1` becomes the
        // 29th.
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        calendar1.set(Calendar.DATE, calendar1.getActualMaximum(Calendar.DAY_OF_MONTH));

        for (int i=0;i<recordRowModelList.size();i++) {

            if (AppConstant.getTimeInMilleOfCalander(recordRowModelList.get(i).getRecordModelEntity().getCurrentDate()) >= calendar.getTimeInMillis() && AppConstant.getTimeInMilleOfCalander(recordRowModelList.get(i).getRecordModelEntity().getCurrentDate()) <= calendar1.getTimeInMillis()) {

                // Credit records get the first circle image and debit records the second. Records
                // of any other transaction type stay unmarked.
                if(recordRowModelList.get(i).getRecordModelEntity().getTransactionType()==DbConstant.IS_CREDIT)
                    binding.robotoCalendarPicker.markCircleImage1(getDateFromMillesecond(AppConstant.getTimeInMilleOfCalander(recordRowModelList.get(i).getRecordModelEntity().getCurrentDate())));
                else if(recordRowModelList.get(i).getRecordModelEntity().getTransactionType()==DbConstant.IS_DEBIT)
                    binding.robotoCalendarPicker.markCircleImage2(getDateFromMillesecond(AppConstant.getTimeInMilleOfCalander(recordRowModelList.get(i).getRecordModelEntity().getCurrentDate())));
            }
        }
    }

    private void initRobotoCalender() {
        binding.robotoCalendarPicker.setRobotoCalendarListener(this);
        binding.robotoCalendarPicker.setDate(new Date());
    }

    @Override
    public void onDayClick(Date date) {
        setupRecordDialog(date.getTime());
    }

    /**
     * The arrows pass a time in the newly shown month, so the marks are recomputed for that
     * month's bounds.
     */
    @Override
    public void onRightButtonClick(long timeInMillis) {
        setupSelectionInCalender(timeInMillis);
    }

    @Override
    public void onLeftButtonClick(long timeInMillis) {
        setupSelectionInCalender(timeInMillis);
    }

    Date getDateFromMillesecond(long currentDate)
    {
        return new Date(currentDate);
    }

    @Override
    public void onItemUpdate(GoalRowModel modelEntity) {

    }

    @Override
    public void onItemDelete(GoalRowModel modelEntity) {

    }

    @Override
    public void onAchiveClick(GoalRowModel modelEntity) {

    }

    @Override
    public void onItemClick(GoalRowModel modelEntity) {

    }

    @Override
    public void onInfoClick(GoalRowModel modelEntity) {

    }

    @Override
    public void onRecordUpdate(RecordRowModel recordRowModel) {
        parentFrag.updateDialog(recordRowModel);
    }

    @Override
    public void onRecordDelete(RecordRowModel recordRowModel) {
        parentFrag.deleteRecord(recordRowModel);
    }


    /**
     * Lists the records of one tapped day. The tapped time is reduced to midnight in `calendarp1`,
     * and a record is collected only when its converted time equals that instant exactly. The
     * dialog opens only if at least one record matched.
     */
    private void setupRecordDialog(long calendarDate) {
        // The list is cleared first so records from a previously tapped day do not carry over into
        // this dialog.
        if(list!=null)
        {
            list.clear();
        }
        calendarp1.setTimeInMillis(calendarDate);
        calendarp1.set(Calendar.HOUR_OF_DAY, 0);
        calendarp1.set(Calendar.MINUTE, 0);
        calendarp1.set(Calendar.SECOND, 0);
        calendarp1.set(Calendar.MILLISECOND, 0);

        for(int i=0;i<recordRowModelList.size();i++) {

            if (AppConstant.getTimeInMilleOfCalander(recordRowModelList.get(i).getRecordModelEntity().getCurrentDate()) == calendarp1.getTimeInMillis()) {
                    list.add(recordRowModelList.get(i));
            }
        }
            if(list.size()>0)
            {
                DialogCalenderRecordviewLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_calender_recordview_layout, null, false);
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(getActivity());
                builder.setView(binding.getRoot());
                dialog = builder.create();
                dialog.show();

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.recordview.setLayoutManager(mLayoutManager);

                // The adapter receives the shared `list` object itself, and that object is cleared
                // and refilled on the next day tap.
                calenderRecordAdapter=new CalenderRecordAdapter(getActivity(),list,this);
                binding.recordview.setAdapter(calenderRecordAdapter);
                // The header shows the tapped day's time formatted with
                // `AppConstant.Date_FoRMAT_MMMYYYY`.
                binding.maindate.setText(AppConstant.getFormattedDate(calendarp1.getTimeInMillis(),AppConstant.Date_FoRMAT_MMMYYYY));

                // A transparent window background lets the inflated layout draw its own
                // background.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                binding.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                if(dialog!=null)
                    dialog.show();
            }
    }

    @Override
    public void onDayLongClick(Date date) {

    }


    /**
     * Called after a record has been edited. The open dialog is dismissed because its adapter
     * holds a list that no longer matches. The record is then replaced at the position `indexOf`
     * finds, which relies on `RecordRowModel.equals`. If no equal record exists, `indexOf` returns
     * -1 and `set` throws; the catch prints the error and the list stays unchanged.
     */
    public void setUpdate(RecordRowModel modelEntity) {
        try {
            if(dialog!=null)
            {
                if(dialog.isShowing())
                    dialog.dismiss();
            }

            if(recordRowModelList!=null && binding.robotoCalendarPicker!=null)
            {
                int position=recordRowModelList.indexOf(modelEntity);
                recordRowModelList.set(position,modelEntity);

                // The calendar view is refreshed first, and then the marks are redrawn for the
                // month the picker is currently showing.
                binding.robotoCalendarPicker.updateView();
                setupSelectionInCalender(binding.robotoCalendarPicker.getDate().getTime());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDelete(RecordRowModel modelEntity) {

        try {
            if(dialog!=null)
            {
                if(dialog.isShowing())
                    dialog.dismiss();

            }
            if(recordRowModelList!=null && binding.robotoCalendarPicker!=null)
            {

                // `remove` uses `equals` and drops only the first matching record. With no match
                // the list is left as it was.
                recordRowModelList.remove(modelEntity);

                binding.robotoCalendarPicker.updateView();
                setupSelectionInCalender(binding.robotoCalendarPicker.getDate().getTime());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list's contents in place after a backup restore, keeping the same list object,
     * then redraws the marks for the month currently shown.
     */
    public void setAfterBackupData(List<RecordRowModel> arrayList) {
        recordRowModelList.clear();
        recordRowModelList.addAll(arrayList);
        setupSelectionInCalender(binding.robotoCalendarPicker.getDate().getTime());

    }

}
