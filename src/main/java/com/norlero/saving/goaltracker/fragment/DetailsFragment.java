/*
 * Shows a fragment's list of saving records in a RecyclerView and lets the user narrow it by goal,
 * tag and date period through a dialog opened from the options menu. The full list comes from the
 * fragment arguments and stays in recordRowModelList. The adapter shows either that list or a
 * filtered copy, and FILTER_FLAG records which one. The last filter choices live in fields, so the
 * dialog reopens with them, and getWhereClause is the one test used by both applyFilter and
 * setUpdate. Edit and delete taps go to the parent RecordFragment, and setUpdate and setDelete
 * apply a changed or removed record to the lists shown here.
 */
package com.norlero.saving.goaltracker.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.adapter.DefaultSpinnerAdapter;
import com.norlero.saving.goaltracker.adapter.RecordAdapter;
import com.norlero.saving.goaltracker.adapter.RecordSortSpinner;
import com.norlero.saving.goaltracker.baseClass.BaseFragmentRecyclerBinding;
import com.norlero.saving.goaltracker.databinding.DialogEditRecordBinding;
import com.norlero.saving.goaltracker.databinding.DialogRecordSortBinding;
import com.norlero.saving.goaltracker.databinding.FragmentDetailsBinding;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.listner.RecyclerItemClick;
import com.norlero.saving.goaltracker.model.RecordFilter;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.DbConstant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DetailsFragment extends BaseFragmentRecyclerBinding implements RecyclerItemClick {
    /**
     * Layout binding inflated in setBinding; setRecycler and centerVisiblity need it, so they can
     * only run after setBinding.
     */
    FragmentDetailsBinding binding;
    RecordAdapter recordAdapter;
    AppDataBase db;
    /**
     * Full record list owned by this fragment, copied from the arguments in onCreate; filtering
     * never shrinks it, only the adapter's list.
     */
    List<RecordRowModel> recordRowModelList;
    Calendar calendar;
    Dialog dialog;
    DialogEditRecordBinding dialogEditRecordBinding;
    List<RecordFilter> recordRowModelsGoal, recordRowModelsTag;
    RecordFragment parentFrag;
    TextView txtStartDate, txtEndDate;
    /**
     * Custom range bounds in milliseconds; 0 means not chosen yet, and filterDialog then fills
     * them with today and the next day.
     */
    long startdate = 0, enddate = 0;
    /**
     * Back the two date pickers and show their chosen days; created in init so filterDialog and
     * the pickers never see null.
     */
    Calendar customstartdate;
    Calendar customsenddate;
    /**
     * True while the adapter shows a filtered copy rather than recordRowModelList, so updates and
     * deletes must also touch the adapter's list.
     */
    boolean FILTER_FLAG = false;
    /**
     * Selected goal filter; 0 stands for the "All Accounts" entry and matches every record.
     */
    long goalid = 0;
    /**
     * Selected tag filter; the empty string stands for "All Tags" and matches every record.
     */
    String tag = "";
    /**
     * Spinner position of the period filter, compared directly with the DbConstant.RECORD_SORT_*
     * values, so the order of R.array.sortrecord must follow those constants.
     */
    int sortpostype =0;


    /**
     * Packs the records under the key from R.string.RecordList, the same key onCreate reads back.
     * The cast means the list passed in must be an ArrayList, or a ClassCastException is thrown.
     */
    public static DetailsFragment newInstance(Context context, List<RecordRowModel> recordRowModelList) {
        DetailsFragment fragment = new DetailsFragment();
        Bundle args = new Bundle();

        args.putParcelableArrayList(context.getResources().getString(R.string.RecordList), (ArrayList<? extends Parcelable>) recordRowModelList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments recordRowModelList stays null, and setRecycler, which reads its size,
        // would then fail.
        if (getArguments() != null) {
            recordRowModelList = new ArrayList<>();
            // Copies into a new ArrayList so clear, set and remove later change this fragment's
            // own list.
            recordRowModelList.addAll(getArguments().getParcelableArrayList(getResources().getString(R.string.RecordList)));
        }
        // Needed for onCreateOptionsMenu to be called, which is the only way to reach the filter
        // dialog.
        setHasOptionsMenu(true);
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details, container, false);
        // The cast requires this fragment to be hosted by a RecordFragment; the edit and delete
        // callbacks are sent to it.
        parentFrag = (RecordFragment) getParentFragment();
        init();

    }

    private void init() {
        customstartdate = Calendar.getInstance();
        customsenddate = Calendar.getInstance();
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setRecycler() {

        // Uses the base class's context field; the adapter starts on the full list, and
        // centerVisiblity then shows the empty-state layout if that list is empty.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recordview.setLayoutManager(layoutManager);

        recordAdapter = new RecordAdapter(getActivity(), recordRowModelList, this);
        binding.recordview.setAdapter(recordAdapter);

        centerVisiblity();
    }

    @Override
    protected void initMethods() {
        // filterDialog reads the goal titles and tags through this database, so initMethods must
        // have run before the menu is used.
        db = AppDataBase.getAppDatabase(getActivity());
        calendar = Calendar.getInstance();

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {

    }

    @Override
    public void onItemUpdate(GoalRowModel goalRowModel) {

    }

    @Override
    public void onAchiveClick(GoalRowModel goalRowModel) {

    }

    @Override
    public void onInfoClick(GoalRowModel goalRowModel) {

    }

    @Override
    public void onItemDelete(GoalRowModel goalRowModel) {

    }

    @Override
    public void onItemClick(GoalRowModel goalRowModel) {

    }

    /**
     * Only hands the record to the parent, which owns the edit dialog; the lists here change only
     * when setUpdate is called.
     */
    @Override
    public void onRecordUpdate(RecordRowModel recordRowModel) {
        parentFrag.updateDialog(recordRowModel);

    }

    @Override
    public void onRecordDelete(RecordRowModel recordRowModel) {
        // The parent performs the delete; setDelete is what removes the record from this
        // fragment's lists.
        parentFrag.deleteRecord(recordRowModel);
    }


    /**
     * With a filter active, the changed record is checked again: if it still matches it replaces
     * its entry in the adapter's list, otherwise it is removed from it. The full list is always
     * updated, then the adapter's list is re-sorted by date. Both lookups rely on indexOf, so
     * RecordRowModel equality decides which entry counts as the same record; index -1 makes set or
     * remove throw, and the catch prints the trace and skips the refresh.
     */
    public void setUpdate(RecordRowModel recordRowModel) {
        try {
            if (recordRowModelList != null) {

                if (FILTER_FLAG) {
                    boolean where = getWhereClause(goalid, tag, sortpostype, startdate, enddate, recordRowModel);
                    if (where) {
                        recordAdapter.getList().set(recordAdapter.getList().indexOf(recordRowModel), recordRowModel);
                    } else
                        recordAdapter.getList().remove(recordAdapter.getList().indexOf(recordRowModel));
                }

                recordRowModelList.set(recordRowModelList.indexOf(recordRowModel), recordRowModel);
                sortData(recordAdapter.getList());
                recordAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the record from the filtered copy only while a filter is active, and always from the
     * full list. The empty-state layout is then checked against the full list, not the filtered
     * one.
     */
    public void setDelete(RecordRowModel recordRowModel) {
        try {
            if (recordRowModelList != null) {
                if (FILTER_FLAG)
                    recordAdapter.getList().remove(recordAdapter.getList().indexOf(recordRowModel));

                recordRowModelList.remove(recordRowModelList.indexOf(recordRowModel));
                recordAdapter.notifyDataSetChanged();
                centerVisiblity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sortData(List<RecordRowModel> recordRowModels) {
        // Sorts the list in place with the comparator held by a fresh RecordRowModel.
        Collections.sort(recordRowModels, new RecordRowModel().datecomarator);

    }

    //Filter----------------------------------------------------------

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.goal_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is marked checked and reported as handled by returning true; only the
        // filter item opens a dialog.
        item.setChecked(true);
        if (item.getItemId() == R.id.filter) {
            filterDialog();
        }
        return true;
    }

    /**
     * Builds the filter dialog: two spinners list "All" plus the goal titles and tags from the
     * database, a third lists the periods, and the date fields show the saved custom range. Each
     * spinner is preselected from the saved goalid, tag and sortpostype, so reopening shows the
     * last applied filter.
     */
    private void filterDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        DialogRecordSortBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_record_sort, null, false);
        dialogBuilder.setView(binding.getRoot());
        android.app.AlertDialog dialog = dialogBuilder.create();

        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        txtStartDate = binding.startdate;
        txtEndDate = binding.enddate;
        recordRowModelsGoal = new ArrayList<>();
        if (recordRowModelsGoal.size() > 0) {
            recordRowModelList.clear();
        }
        RecordFilter recordpojoall = new RecordFilter();
        recordpojoall.setTitle("All Accounts");
        // Goal id 0 on the first entry is what getWhereClause and FileteApendedRecord treat as no
        // goal filter.
        recordpojoall.setGoalid(0);
        recordRowModelsGoal.add(0, recordpojoall);
        recordRowModelsGoal.addAll(db.recordDao().getTitle());


        recordRowModelsTag = new ArrayList<>();
        RecordFilter pojoall = new RecordFilter();
        pojoall.setTitle("All Tags");
        pojoall.setGoalid(0);
        recordRowModelsTag.add(0, pojoall);
        recordRowModelsTag.addAll(db.recordDao().getGropByTag());

        RecordSortSpinner recordSortSpinnerGoaltitle = new RecordSortSpinner(getActivity(), recordRowModelsGoal);
        RecordSortSpinner recordSortSpinnerTag = new RecordSortSpinner(getActivity(), recordRowModelsTag);
        DefaultSpinnerAdapter sortspinner = new DefaultSpinnerAdapter(getActivity(), getResources().getStringArray(R.array.sortrecord));

        binding.tagspinner.setAdapter(recordSortSpinnerTag);
        binding.titlespineer.setAdapter(recordSortSpinnerGoaltitle);
        binding.typespinner.setAdapter(sortspinner);

        // Reuses a range picked earlier; both bounds must be non-zero, or the default range is
        // built instead.
        if (startdate != 0 && enddate != 0) {
            customstartdate.setTimeInMillis(startdate);
            customsenddate.setTimeInMillis(enddate);
            txtStartDate.setText(AppConstant.getFormattedDate(customstartdate.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
            txtEndDate.setText(AppConstant.getFormattedDate(customsenddate.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
        } else {
            // Default range: today's value from AppConstant.getTimeInMilleOfCalander and the same
            // value one day later. It is written back into startdate and enddate, so it stays as
            // the saved range even if the dialog is closed without submitting.
            Calendar mycalendar = Calendar.getInstance(), lastDate = Calendar.getInstance();
            mycalendar.setTimeInMillis(AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis()));
            lastDate.setTimeInMillis(AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis()));
            lastDate.add(Calendar.DATE, 1);
            startdate = mycalendar.getTimeInMillis();
            enddate = lastDate.getTimeInMillis();
            customstartdate.setTimeInMillis(startdate);
            customsenddate.setTimeInMillis(enddate);
            txtStartDate.setText(AppConstant.getFormattedDate(customstartdate.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
            txtEndDate.setText(AppConstant.getFormattedDate(customsenddate.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));

        }
        binding.typespinner.setSelection(sortpostype);
        binding.titlespineer.setSelection(getPositionByValuegoalTitle(recordRowModelsGoal, goalid));
        binding.tagspinner.setSelection(getPositionByValueTag(recordRowModelsTag, tag));

        binding.typespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The start and end date fields are only shown for the custom period; the other
                // periods ignore startdate and enddate.
                if (position == DbConstant.RECORD_SORT_CUSTOM) {
                    binding.customlayout.setVisibility(View.VISIBLE);
                } else binding.customlayout.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spinner positions map directly onto the lists built above, so position 0 gives
                // goal id 0, meaning all goals.
                goalid = recordRowModelsGoal.get(binding.titlespineer.getSelectedItemPosition()).getGoalid();
                // Position 0 is "All Tags", stored as an empty tag rather than its title so that
                // every tag matches.
                if (binding.tagspinner.getSelectedItemPosition() == 0)
                    tag = "";
                else
                    tag = recordRowModelsTag.get(binding.tagspinner.getSelectedItemPosition()).getTitle();

                sortpostype = binding.typespinner.getSelectedItemPosition();
                // The dates need no reading here because the pickers already wrote startdate and
                // enddate when a day was chosen.
                applyFilter();
                dialog.dismiss();
            }
        });


        binding.startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customStartDateDialog();
            }
        });
        binding.enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customEndDateDialog();
            }
        });

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    /**
     * With goal 0, no tag and the lifetime period nothing is excluded, so the adapter goes back to
     * the full list and FILTER_FLAG is cleared. Otherwise every record is passed through
     * getWhereClause into a new list. The saved dates alone never turn the filter on, because they
     * only count for the custom period.
     */
    void applyFilter() {
        if (goalid == 0 && tag.isEmpty() && sortpostype == DbConstant.RECORD_SORT_LIFETIME) {
            FILTER_FLAG = false;
            recordAdapter.setList(recordRowModelList);
        } else {
            List<RecordRowModel> tempList = new ArrayList<>();
            for (int i = 0; i < recordRowModelList.size(); i++) {
                boolean where = getWhereClause(goalid, tag, sortpostype, startdate, enddate, recordRowModelList.get(i));
                if (where)
                    tempList.add(recordRowModelList.get(i));
            }
            FILTER_FLAG = true;
            recordAdapter.setList(tempList);
        }
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * A record matches only when the period, goal and tag tests all pass. Each date is first cut
     * to midnight, so comparisons are by calendar day. A sortpostype that matches none of the
     * branches leaves SORT_FLAG false, so nothing matches.
     */
    public boolean getWhereClause(long goalid, String tag, int sortpostype, long startDate, long enddate, RecordRowModel recordRowModel) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault()), customcal = Calendar.getInstance(Locale.getDefault()), lastmonth = Calendar.getInstance(Locale.getDefault()), modelcal = Calendar.getInstance(Locale.getDefault());


        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar = clearTimes(calendar);

        lastmonth.setTimeInMillis(System.currentTimeMillis());
        lastmonth = clearTimes(lastmonth);

        modelcal.setTimeInMillis(recordRowModel.getRecordModelEntity().getCurrentDate());
        modelcal = clearTimes(modelcal);

        boolean SORT_FLAG = false, GOAL_FLAG = false, TAG_FLAG = false;
        long todaydate = calendar.getTimeInMillis();
        long modeldate = modelcal.getTimeInMillis();

        if (sortpostype == DbConstant.RECORD_SORT_LIFETIME) {
            SORT_FLAG = true;
        } else if (sortpostype == DbConstant.RECORD_SORT_THIS_WEEK) {
            // Both days are moved to the first day of their week, so a week that spans the new
            // year is one week. Week boundaries follow the default locale.
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
            modelcal.set(Calendar.DAY_OF_WEEK, modelcal.getFirstDayOfWeek());
            // Each week start is written as a yyyyMMdd integer, so equal numbers mean the same
            // week.
            int todayweek = Integer.parseInt(AppConstant.getFormattedDate(calendar.getTimeInMillis(), new SimpleDateFormat("yyyyMMdd")));
            int modelweek = Integer.parseInt(AppConstant.getFormattedDate(modelcal.getTimeInMillis(), new SimpleDateFormat("yyyyMMdd")));
            if (modelweek == todayweek)
                SORT_FLAG = true;
        } else if (sortpostype == DbConstant.RECORD_SORT_THISMONTH) {
            // Builds an integer of the month number followed by the year digits; for example,
            // month index 10 gives 11 followed by the four digits of the year, the same on both
            // sides only when month and year both agree.
            int todaymonth = Integer.parseInt(String.valueOf(calendar.get(Calendar.MONTH) + 1) + String.valueOf(calendar.get(Calendar.YEAR)));
            int modelmonth = Integer.parseInt(String.valueOf(modelcal.get(Calendar.MONTH) + 1) + String.valueOf(modelcal.get(Calendar.YEAR)));


            if (modelmonth == todaymonth)
                SORT_FLAG = true;
        } else if (sortpostype == DbConstant.RECORD_SORT_LASTMONTH) {
            // Stepping back one month from January moves the calendar to December of the previous
            // year, which is why the year is compared as well as the month.
            lastmonth.add(Calendar.MONTH, -1);

            if (lastmonth.get(Calendar.MONTH) == modelcal.get(Calendar.MONTH) && lastmonth.get(Calendar.YEAR) == modelcal.get(Calendar.YEAR)) {
                SORT_FLAG = true;
            }

        } else if (sortpostype == DbConstant.RECORD_SORT_CUSTOM) {
            // Both bounds are cut to midnight and compared inclusively, so a record from any time
            // on the end day still falls inside the range.
            calendar.setTimeInMillis(startDate);
            calendar = clearTimes(calendar);
            customcal.setTimeInMillis(enddate);
            customcal = clearTimes(customcal);
            long startdatemilli = calendar.getTimeInMillis();
            long enddatemilli = customcal.getTimeInMillis();

            if (modeldate >= startdatemilli && modeldate <= enddatemilli) {
                SORT_FLAG = true;
            }
        }

        if (goalid == 0 || goalid == recordRowModel.getRecordModelEntity().getGoalId()) {
            GOAL_FLAG = true;
        }

        // The tag compares without regard to case, so tags differing only in capital letters count
        // as one.
        if (tag.isEmpty() || tag.equalsIgnoreCase(recordRowModel.getRecordModelEntity().getTag())) {
            TAG_FLAG = true;
        }


        if (SORT_FLAG && GOAL_FLAG && TAG_FLAG) {
            return true;
        }


        return false;
    }

    /**
     * Changes the calendar passed in and returns that same object, so callers may reassign it or
     * ignore the return value.
     */
    private static Calendar clearTimes(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }


    /**
     * Sets startdate to the first and enddate to the last day of the current month, or of the
     * previous one when thismonth is false. getActualMaximum gives the real month length, for
     * example 28 or 29 for February.
     */
    private void setMonthWiseData(boolean thismonth) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis()));
        if (!thismonth) {
            cal.add(Calendar.MONTH, -1);
        }

        Calendar firstDate = Calendar.getInstance();
        firstDate.setTimeInMillis(cal.getTimeInMillis());
        int mindate = firstDate.getActualMinimum(Calendar.DAY_OF_MONTH);
        firstDate.set(Calendar.DAY_OF_MONTH, mindate);
        startdate = firstDate.getTimeInMillis();

        Calendar lastDate = Calendar.getInstance();
        lastDate.setTimeInMillis(cal.getTimeInMillis());
        int maxdate = lastDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        lastDate.set(Calendar.DAY_OF_MONTH, maxdate);
        enddate = lastDate.getTimeInMillis();
    }

    /**
     * Moves the range to the Monday and the Sunday of the current week; which Sunday that is
     * follows the calendar's week definition for the default locale.
     */
    private void setWeekWiseData() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis()));
        Calendar firstDate = Calendar.getInstance();
        firstDate.setTimeInMillis(cal.getTimeInMillis());
        firstDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        startdate = firstDate.getTimeInMillis();
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTimeInMillis(cal.getTimeInMillis());
        lastDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        enddate = lastDate.getTimeInMillis();
    }


    /**
     * Builds an SQL WHERE clause from the parts that are set: goal id if non-zero, tag if not
     * empty, and both dates only if both are non-zero. It returns an empty string when none are
     * set. For example, goal 5 with no tag and no dates gives "where goalTitle = '5' ".
     */
    public String FileteApendedRecord(long goalid, long startdate, long enddate, String tag) {
        String Query = "";
        // quotes are doubled so the tag stays inside the SQL string literal
        String escapedTag = tag.replace("'", "''");

        if (goalid != 0) {
            Query = "where goalTitle = '" + goalid + "' ";
        }
        if (!tag.isEmpty()) {
            if (Query.isEmpty()) {
                Query = "where tag " + "='" + escapedTag + "' ";
            } else {
                Query += " and tag " + "='" + escapedTag + "' ";
            }
        }
        // The stored millisecond values are divided by 1000 for SQLite's unixepoch and turned into
        // local calendar days, so the range includes whole days at both ends.
        if (startdate != 0 && enddate != 0) {
            if (Query.isEmpty()) {
                Query = " where date(date/1000,'unixepoch','localtime') >= date(" + startdate + "/1000,'unixepoch','localtime') and date(date/1000,'unixepoch','localtime') <= date(" + enddate + "/1000,'unixepoch','localtime')  ";
            } else
                Query += " and date(date/1000,'unixepoch','localtime') >= date(" + startdate + "/1000,'unixepoch','localtime') and date(date/1000,'unixepoch','localtime') <= date(" + enddate + "/1000,'unixepoch','localtime') ";

        }
        return Query;
    }


    /**
     * Falls back to position 0, the "All Accounts" entry, when the saved goal id is no longer in
     * the list.
     */
    private static int getPositionByValuegoalTitle(List<RecordFilter> goals, long value) {
        for (int i = 0, size = goals.size(); i < size; i++) {
            if (goals.get(i).getGoalid() == value) {
                return i;
            }
        }

        return 0;
    }

    /**
     * An empty tag maps straight to "All Tags"; otherwise the match is exact and case-sensitive,
     * with position 0 as the fallback.
     */
    private static int getPositionByValueTag(List<RecordFilter> tags, String value) {

        if (value.equals(""))
            return 0;
        for (int i = 0, size = tags.size(); i < size; i++) {
            if (tags.get(i).getTitle().equals(value)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Shared by both date pickers; each dialog method refills them from its own calendar just
     * before it opens.
     */
    int mYear, mMonth, mDay;

    /**
     * Opens the picker on the saved start day. On confirm the day is stored at midnight, and
     * startdate changes only once filterDialog has set txtStartDate.
     */
    void customStartDateDialog() {

        mYear = customstartdate.get(Calendar.YEAR);
        mMonth = customstartdate.get(Calendar.MONTH);
        mDay = customstartdate.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {


                        customstartdate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        customstartdate.set(Calendar.MONTH, monthOfYear);
                        customstartdate.set(Calendar.YEAR, year);
                        customstartdate.set(Calendar.HOUR_OF_DAY, 0);
                        customstartdate.set(Calendar.MINUTE, 0);
                        customstartdate.set(Calendar.SECOND, 0);
                        customstartdate.set(Calendar.MILLISECOND, 0);
                        if (txtStartDate != null) {
                            txtStartDate.setText(AppConstant.getFormattedDate(customstartdate.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
                            startdate = customstartdate.getTimeInMillis();

                        }
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Same as the start picker but for the end day, updating customsenddate and enddate.
     */
    void customEndDateDialog() {
        mYear = customsenddate.get(Calendar.YEAR);
        mMonth = customsenddate.get(Calendar.MONTH);
        mDay = customsenddate.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {


                        customsenddate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        customsenddate.set(Calendar.MONTH, monthOfYear);
                        customsenddate.set(Calendar.YEAR, year);
                        customsenddate.set(Calendar.HOUR_OF_DAY, 0);
                        customsenddate.set(Calendar.MINUTE, 0);
                        customsenddate.set(Calendar.SECOND, 0);
                        customsenddate.set(Calendar.MILLISECOND, 0);

                        if (txtEndDate != null) {
                            txtEndDate.setText(AppConstant.getFormattedDate(customsenddate.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));

                            enddate = customsenddate.getTimeInMillis();
                        }
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Replaces the contents of the full list in place and refreshes the adapter; FILTER_FLAG and
     * the adapter's list are left as they are, so no filter is reapplied here.
     */
    public void setAfterBackupData(List<RecordRowModel> list) {
        recordRowModelList.clear();
        recordRowModelList.addAll(list);
        recordAdapter.notifyDataSetChanged();
        centerVisiblity();
    }

    public void notifyAdapter() {
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * The centre layout is the empty-state view, shown only when the full record list is empty.
     */
    void centerVisiblity() {
        if (recordRowModelList.size() > 0) {
            binding.centerlayout.setVisibility(View.GONE);
        } else {
            binding.centerlayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
