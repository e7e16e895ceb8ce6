/*
 * Shows a month calendar that marks the dates on which each non-archived goal is due, plus a
 * summary of all goals read from the database. The goal list comes in through the fragment
 * arguments. setupCalanderView walks every goal and picks a daily, weekly or monthly stepping
 * routine by its schedule type and by whether it has a fixed end date or a fixed amount; each due
 * timestamp is filed into calanderHashMapList through setInList. The picker receives that map.
 * When a day is tapped, setDataCalanderWise looks the day up, turns each due goal into a
 * ScheduleModel carrying the amount owed, and notifyAdapter lists those rows in a dialog. The map,
 * the row list and the database handle are fields shared by all these steps, so the map must be
 * built before any tap can be answered.
 */
package com.norlero.saving.goaltracker.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.adapter.ScheduleCalanderAdapter;
import com.norlero.saving.goaltracker.baseClass.BaseFragmentBinding;
import com.norlero.saving.goaltracker.calander.SheduleCanderView;
import com.norlero.saving.goaltracker.databinding.DialogCalenderRecordviewLayoutBinding;
import com.norlero.saving.goaltracker.databinding.FragmentSheduleCalanderBinding;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.db.SummeryRowModel;
import com.norlero.saving.goaltracker.model.ScheduleModel;
import com.norlero.saving.goaltracker.utils.AmountGettter;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.DateGetter;
import com.norlero.saving.goaltracker.utils.DbConstant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Registered as the picker's listener, so taps on calendar days arrive in onDayClick.
 */
public class ScheduleCalanderFragment extends BaseFragmentBinding implements SheduleCanderView.RobotoCalendarListener {

    FragmentSheduleCalanderBinding binding;
    AppDataBase db;

    /**
     * Goals from the arguments; setUpDataAfterBackup refills this same list in place rather than
     * replacing it.
     */
    List<GoalRowModel> goalRowModelList;

    /**
     * Set by setupCalanderView to midnight of the first day of the month being built.
     */
    Calendar calendar;

    /**
     * Set by setupCalanderView to midnight of the last day of the same month.
     */
    Calendar calendar1;

    /**
     * Maps a due timestamp, exactly as produced by the stepping loops, to the goals due at that
     * instant; a tap only finds entries when its normalized day equals a stored key to the
     * millisecond.
     */
    HashMap<Long, List<GoalRowModel>> calanderHashMapList;

    /**
     * Latest summary from the dao; setAmountWithCurrency reads it, so setSummeryData must load it
     * first.
     */
    SummeryRowModel summeryRowModel;

    /**
     * Holds the most recent day dialog; each tap replaces it, and the close button dismisses
     * whichever dialog is stored here.
     */
    AlertDialog dialog;

    /**
     * Rows for the most recently tapped day; cleared and refilled on each tap and handed by
     * reference to the dialog's adapter.
     */
    List<ScheduleModel> scheduleModelList;

    public static ScheduleCalanderFragment newInstance(Context context, List<GoalRowModel> goalRowModelList) {
        ScheduleCalanderFragment scheduleCalanderFragment = new ScheduleCalanderFragment();
        Bundle args = new Bundle();
        // The cast requires the list passed in to be an ArrayList, otherwise it throws
        // ClassCastException; the list is stored under the key from R.string.goalList that
        // onCreate reads back.
        args.putParcelableArrayList(context.getResources().getString(R.string.goalList), (ArrayList) goalRowModelList);
        scheduleCalanderFragment.setArguments(args);
        return scheduleCalanderFragment;

    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the root is handed back through
        // getViewBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shedule_calander, container, false);
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void initMethods() {
        // Order matters: the map and calendars must exist before initRobotoCalender builds the
        // schedule, and the database handle before setSummeryData queries it; goalRowModelList
        // must already be filled by onCreate.
        db = AppDataBase.getAppDatabase(getActivity());
        scheduleModelList = new ArrayList<>();
        summeryRowModel = new SummeryRowModel();
        calanderHashMapList = new HashMap<>();
        calendar = Calendar.getInstance();
        calendar1 = Calendar.getInstance();
        initRobotoCalender();
        setSummeryData();
    }


    /**
     * Replaces the goals after data is restored, rebuilds the due-date map from scratch for the
     * new list and reloads the summary counts from the database.
     */
    public void setUpDataAfterBackup(List<GoalRowModel> goalRowModelList_) {
        goalRowModelList.clear();
        goalRowModelList.addAll(goalRowModelList_);
        // Passes the date the picker currently shows, though setupCalanderView finishes by moving
        // the picker to today.
        setupCalanderView(binding.robotoCalendarPicker.getDate().getTime());
        setSummeryData();
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setToolbar() {

    }

    /**
     * Queries the summary again on every call, replacing the stored model, then writes the three
     * counts and the saved-versus-cost text from that fresh model.
     */
    private void setSummeryData(){
        summeryRowModel = db.goalDao().getGoalSummery();
        binding.totalgoal.setText(String.valueOf(summeryRowModel.getTotalGoal()));
        binding.totalachived.setText(String.valueOf(summeryRowModel.getTotalAchieved()));
        binding.runGoal.setText(String.valueOf(summeryRowModel.getTotalRunning()));
        setAmountWithCurrency();
    }

    //////////////////////////////////Robotoo calander///////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            goalRowModelList = new ArrayList<>();
            // Copies the parcelled goals into a list created here, so later clear and addAll calls
            // never touch the arguments bundle.
            goalRowModelList.addAll(getArguments().getParcelableArrayList(getResources().getString(R.string.goalList)));
        }
    }

    /**
     * Archived goals are skipped; the rest are routed by mode and schedule type, where weekly
     * steps by 1, two-weekly by 2 and custom types by the parsed schedule value, so a custom week
     * type with value "3" steps 21 days. A schedule value that is not an integer makes
     * Integer.parseInt throw.
     */
    private void setupCalanderView(long date) {

        // Both shared calendars are cut to midnight of the given day before being moved to the
        // month's first and last day; a date in February of a leap year gives the 1st and the
        // 29th.
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        calendar1.setTimeInMillis(date);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);

        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
        calendar1.set(Calendar.DATE, calendar1.getActualMaximum(Calendar.DATE));

        // Every build starts from an empty map, so a rebuild after a restore marks each goal once.
        calanderHashMapList.clear();
        for (int i = 0; i < goalRowModelList.size(); i++) {

            if (goalRowModelList.get(i).getGoalModelEntity().getIsArchived() == DbConstant.IS_NOT_ARCHIVED) {

                // FIXED_END_DATE goals walk up to their stored end date, while FIXED_AMOUNT goals
                // derive an end from what is left to save; a goal matching neither mode, or no
                // schedule branch, adds no dates.
                if (goalRowModelList.get(i).getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_END_DATE) {

                    if (goalRowModelList.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_DAILY) {
                        setDataDaily(goalRowModelList.get(i), 1);
                    } else if (goalRowModelList.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_WEEKLY) {
                        setDataWeekly(goalRowModelList.get(i), 1);
                    } else if (goalRowModelList.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_TWO_WEEKLY) {
                        setDataWeekly(goalRowModelList.get(i), 2);
                    } else if (goalRowModelList.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_MONTHLY) {
                        setDataMonthly(goalRowModelList.get(i), 1);
                    } else if (goalRowModelList.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_CUSTOM) {
                        if (goalRowModelList.get(i).getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_DAY) {
                            setDataDaily(goalRowModelList.get(i), Integer.parseInt(goalRowModelList.get(i).getGoalModelEntity().getShedulValue()));
                        } else if (goalRowModelList.get(i).getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_WEEK) {
                            setDataWeekly(goalRowModelList.get(i), Integer.parseInt(goalRowModelList.get(i).getGoalModelEntity().getShedulValue()));
                        } else if (goalRowModelList.get(i).getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_MONTH) {
                            setDataMonthly(goalRowModelList.get(i), Integer.parseInt(goalRowModelList.get(i).getGoalModelEntity().getShedulValue()));
                        }
                    }
                } else if (goalRowModelList.get(i).getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_AMOUNT) {
                    if (goalRowModelList.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_DAILY) {
                        setDataDailyFixedAmount(goalRowModelList.get(i), 1);
                    } else if (goalRowModelList.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_WEEKLY) {
                        setDataWeeksFixedAmount(goalRowModelList.get(i), 1);
                    } else if (goalRowModelList.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_TWO_WEEKLY) {
                        setDataWeeksFixedAmount(goalRowModelList.get(i), 2);
                    } else if (goalRowModelList.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_MONTHLY) {
                        setDataMonthlyFixedAmount(goalRowModelList.get(i), 1);
                    } else if (goalRowModelList.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_CUSTOM) {
                        if (goalRowModelList.get(i).getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_DAY) {
                            setDataDailyFixedAmount(goalRowModelList.get(i), Integer.parseInt(goalRowModelList.get(i).getGoalModelEntity().getShedulValue()));
                        } else if (goalRowModelList.get(i).getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_WEEK) {
                            setDataWeeksFixedAmount(goalRowModelList.get(i), Integer.parseInt(goalRowModelList.get(i).getGoalModelEntity().getShedulValue()));
                        } else if (goalRowModelList.get(i).getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_MONTH) {
                            setDataMonthlyFixedAmount(goalRowModelList.get(i), Integer.parseInt(goalRowModelList.get(i).getGoalModelEntity().getShedulValue()));
                        }
                    }
                }
            }
        }
        // The picker gets the whole map, which holds the dates of this build only.
        binding.robotoCalendarPicker.setCalanderHashMapList(calanderHashMapList);
        // The picker is always moved to the current date after the build, whatever date was passed
        // in.
        binding.robotoCalendarPicker.setDate(new Date());
    }

    private void initRobotoCalender() {
        // Registers this fragment as listener, then builds the map starting from the date the
        // picker initially holds.
        binding.robotoCalendarPicker.setRobotoCalendarListener(this);
        setupCalanderView(binding.robotoCalendarPicker.getDate().getTime());
    }

    @Override
    public void onDayClick(Date dateClicked) {
        // Only the raw tapped instant is passed on; setDataCalanderWise normalizes it before
        // searching the map.
        setDataCalanderWise(dateClicked.getTime());
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The map already holds every due date of each goal across its whole range, not just the shown
     * month, so month changes trigger no rebuild.
     */
    @Override
    public void onLeftButtonClick(long premonth) {

    }

    @Override
    public void onRightButtonClick(long nextmonth) {

    }

    @Override
    public void onDayLongClick(Date date) {

    }

    /**
     * Marks dates from the stored start to the stored end inclusive, stepping shedulevalue days
     * and keeping the start's time of day; a start on the 1st, an end on the 10th at the same hour
     * and a step of 3 mark the 1st, 4th, 7th and 10th. An end before the start marks nothing.
     */
    private void setDataDaily(final GoalRowModel goalRowModel, int shedulevalue) {

        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(goalRowModel.getGoalModelEntity().getStartDate());

        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(goalRowModel.getGoalModelEntity().getEndDate());

        while (startDate.getTimeInMillis() <= endDate.getTimeInMillis()) {
            setInList(goalRowModel, startDate.getTimeInMillis());
            startDate.add(Calendar.DATE, shedulevalue);
        }
    }

    /**
     * The end is derived rather than stored: the dao's amount for the goal is subtracted from the
     * cost, and that remainder, the per-period amount and the step go to DateGetter. Marking still
     * begins at the goal's stored start; the adjusted start from DateGetter only feeds the end
     * computation.
     */
    private void setDataDailyFixedAmount(final GoalRowModel goalRowModel, int shedulevalue) {

        double amount = db.goalDao().getAllAmount(goalRowModel.getGoalModelEntity().getGoalId());
        long startDate = DateGetter.getDailyStartDate(goalRowModel.getGoalModelEntity().getStartDate(), shedulevalue);
        long endDate = DateGetter.getDailyAmountDate(startDate, (goalRowModel.getGoalModelEntity().getCost() - amount),
                goalRowModel.getGoalModelEntity().getAmount(), shedulevalue);

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(goalRowModel.getGoalModelEntity().getStartDate());

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endDate);

        while (startCal.getTimeInMillis() <= endCal.getTimeInMillis()) {
            setInList(goalRowModel, startCal.getTimeInMillis());
            startCal.add(Calendar.DATE, shedulevalue);
        }
    }

    /**
     * Same as the daily fixed-amount routine but through DateGetter's weekly helpers, stepping
     * shedulevalue * 7 days, so a two-weekly goal advances 14 days per mark.
     */
    private void setDataWeeksFixedAmount(final GoalRowModel goalRowModel, int shedulevalue) {
        double amount = db.goalDao().getAllAmount(goalRowModel.getGoalModelEntity().getGoalId());
        long startDate = DateGetter.getWeeklyStartDate(goalRowModel.getGoalModelEntity().getStartDate(), shedulevalue);
        long endDate = DateGetter.getWeeklyAmountDate(startDate, (goalRowModel.getGoalModelEntity().getCost() - amount),
                goalRowModel.getGoalModelEntity().getAmount(), shedulevalue);

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(goalRowModel.getGoalModelEntity().getStartDate());

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endDate);

        while (startCal.getTimeInMillis() <= endCal.getTimeInMillis()) {
            setInList(goalRowModel, startCal.getTimeInMillis());
            startCal.add(Calendar.DATE, shedulevalue * 7);
        }
    }

    /**
     * Derives the end through DateGetter's monthly helpers, then walks months with the same
     * day-of-month rules as setDataMonthly.
     */
    private void setDataMonthlyFixedAmount(final GoalRowModel goalRowModel, int shedulevalue) {
        double amount = db.goalDao().getAllAmount(goalRowModel.getGoalModelEntity().getGoalId());
        long startDate = DateGetter.getMonthlyStartDate(goalRowModel.getGoalModelEntity().getStartDate(), shedulevalue);
        long endDate = DateGetter.getMonthlyAmountDate(startDate, (goalRowModel.getGoalModelEntity().getCost() - amount),
                goalRowModel.getGoalModelEntity().getAmount(), shedulevalue);

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(goalRowModel.getGoalModelEntity().getStartDate());

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endDate);

        boolean canDo = false;
        // A derived end earlier than the start marks nothing, not even the start.
        if (endCal.getTimeInMillis() < startCal.getTimeInMillis()) {
            canDo = false;
        } else {
            canDo = true;
        }

        Calendar tempCal = Calendar.getInstance();
        tempCal.setTimeInMillis(startCal.getTimeInMillis());

        // The start's day of month decides the stepping pattern for the whole walk.
        int firstDate = startCal.get(Calendar.DATE);

        int tempDate = startCal.get(Calendar.DATE);

        // Each pass marks the current date before advancing, and the loop ends once the next
        // candidate lies past the end.
        while (canDo) {
            setInList(goalRowModel, tempCal.getTimeInMillis());

            int tempMonth = tempCal.get(Calendar.MONTH);

            // A start on the 31st pins every later date to its month's last day: from 31 January
            // with a step of 1 the marks run 28 or 29 February, 31 March, 30 April.
            if (firstDate == 31) {
                int tempDate1 = tempCal.get(Calendar.DATE);
                int maxDaysForTempMonth1 = tempCal.getActualMaximum(Calendar.DATE);

                if (tempDate1 == maxDaysForTempMonth1) {
                    tempCal.add(Calendar.MONTH, shedulevalue);
                    tempCal.set(Calendar.DAY_OF_MONTH, tempCal.getActualMaximum(Calendar.DATE));
                    if (tempCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                        canDo = false;
                    }
                } else {
                    if (tempCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                        canDo = false;
                    }
                }
            } else {
                // Days 28 to 30 of January are handled apart because adding months can clamp into
                // February; when checkLeap is true, day 28 keeps day 28 and days 29 or 30 go to
                // the target month's last day, otherwise all three go to the last day.
                if (tempMonth == Calendar.JANUARY) {
                    tempDate = tempCal.get(Calendar.DATE);
                    if (tempDate > 27) {
                        if (AmountGettter.checkLeap(tempCal.get(Calendar.YEAR))) {
                            if (tempDate == 28) {
                                tempCal.add(Calendar.MONTH, shedulevalue);
                                tempCal.set(Calendar.DAY_OF_MONTH, 28);
                                if (tempCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                                    canDo = false;
                                }
                            }
                            if (tempDate == 29 || tempDate == 30) {
                                tempCal.add(Calendar.MONTH, shedulevalue);
                                tempCal.set(Calendar.DAY_OF_MONTH, tempCal.getActualMaximum(Calendar.DATE));
                                if (tempCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                                    canDo = false;
                                }
                            }
                        } else {
                            tempCal.add(Calendar.MONTH, shedulevalue);
                            tempCal.set(Calendar.DAY_OF_MONTH, tempCal.getActualMaximum(Calendar.DATE));
                            if (tempCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                                canDo = false;
                            }
                        }
                    } else {
                        tempCal.add(Calendar.MONTH, shedulevalue);
                        if (tempCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                            canDo = false;
                        }
                    }
                } else if (tempMonth == Calendar.FEBRUARY) {
                    tempCal.add(Calendar.MONTH, shedulevalue);
                    tempCal.set(Calendar.DAY_OF_MONTH, firstDate);
                    if (tempCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                        canDo = false;
                    }
                } else {
                    // Other months add the step directly and Calendar clamps any day the target
                    // month lacks; starts on the 31st never reach this branch.
                    tempCal.add(Calendar.MONTH, shedulevalue);
                    if (tempCal.getTimeInMillis() > endCal.getTimeInMillis()) {
                        canDo = false;
                    }
                }
            }
        }
    }

    /**
     * Same inclusive walk as setDataDaily over the stored start and end, but each step is
     * shedulevalue weeks.
     */
    private void setDataWeekly(final GoalRowModel goalRowModel, int shedulevalue) {

        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(goalRowModel.getGoalModelEntity().getStartDate());

        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(goalRowModel.getGoalModelEntity().getEndDate());

        while (startDate.getTimeInMillis() <= endDate.getTimeInMillis()) {
            setInList(goalRowModel, startDate.getTimeInMillis());
            startDate.add(Calendar.DATE, shedulevalue * 7);
        }
    }

    /**
     * Marks monthly due dates from the stored start to the stored end inclusive, advancing
     * shedulevalue months per mark and keeping the start's day of month as far as each month
     * allows.
     */
    private void setDataMonthly(final GoalRowModel goalRowModel, int shedulevalue) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(goalRowModel.getGoalModelEntity().getStartDate());

        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(goalRowModel.getGoalModelEntity().getEndDate());
        boolean canDo = false;
        if (endDate.getTimeInMillis() < startDate.getTimeInMillis()) {
            canDo = false;
        } else {
            canDo = true;
        }
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTimeInMillis(startDate.getTimeInMillis());

        int maxDays = startDate.getActualMaximum(Calendar.DATE);
        int firstDate = startDate.get(Calendar.DATE);

        int tempDate = startDate.get(Calendar.DATE);

        int firstMonth = tempCal.get(Calendar.MONTH);

        Calendar tempcalForYear = Calendar.getInstance();

        while (canDo) {

            // Marking comes before advancing, so the start itself is included whenever the end is
            // not before it.
            setInList(goalRowModel, tempCal.getTimeInMillis());
            tempcalForYear.setTimeInMillis(tempCal.getTimeInMillis());

            int tempMonth = tempCal.get(Calendar.MONTH);

            // Once the start day is 31, every step lands on the last day of the following month,
            // for example 31 August, 30 September, 31 October.
            if (firstDate == 31) {
                int tempDate1 = tempCal.get(Calendar.DATE);
                int maxDaysForTempMonth1 = tempCal.getActualMaximum(Calendar.DATE);

                if (tempDate1 == maxDaysForTempMonth1) {
                    tempCal.add(Calendar.MONTH, shedulevalue);
                    tempCal.set(Calendar.DAY_OF_MONTH, tempCal.getActualMaximum(Calendar.DATE));
                    if (tempCal.getTimeInMillis() > endDate.getTimeInMillis()) {
                        canDo = false;
                    }
                } else {
                    if (tempCal.getTimeInMillis() > endDate.getTimeInMillis()) {
                        canDo = false;
                    }
                }
            } else {
                // Late January days are re-read each time because the day may have been shortened
                // in an earlier pass; February is then reached through its last day or day 28
                // instead of a plain clamp.
                if (tempMonth == Calendar.JANUARY) {
                    tempDate = tempCal.get(Calendar.DATE);
                    if (tempDate > 27) {
                        if (AmountGettter.checkLeap(tempCal.get(Calendar.YEAR))) {
                            if (tempDate == 28) {
                                tempCal.add(Calendar.MONTH, shedulevalue);
                                tempCal.set(Calendar.DAY_OF_MONTH, 28);
                                if (tempCal.getTimeInMillis() > endDate.getTimeInMillis()) {
                                    canDo = false;
                                }
                            }
                            if (tempDate == 29 || tempDate == 30) {
                                tempCal.add(Calendar.MONTH, shedulevalue);
                                tempCal.set(Calendar.DAY_OF_MONTH, tempCal.getActualMaximum(Calendar.DATE));
                                if (tempCal.getTimeInMillis() > endDate.getTimeInMillis()) {
                                    canDo = false;
                                }
                            }

                        } else {
                            tempCal.add(Calendar.MONTH, shedulevalue);
                            tempCal.set(Calendar.DAY_OF_MONTH, tempCal.getActualMaximum(Calendar.DATE));
                            if (tempCal.getTimeInMillis() > endDate.getTimeInMillis()) {
                                canDo = false;
                            }
                        }
                    } else {
                        tempCal.add(Calendar.MONTH, shedulevalue);
                        if (tempCal.getTimeInMillis() > endDate.getTimeInMillis()) {
                            canDo = false;
                        }
                    }
                } else if (tempMonth == Calendar.FEBRUARY) {
                    tempCal.add(Calendar.MONTH, shedulevalue);
                    tempCal.set(Calendar.DAY_OF_MONTH, firstDate);
                    if (tempCal.getTimeInMillis() > endDate.getTimeInMillis()) {
                        canDo = false;
                    }
                } else {
                    // Calendar.add keeps the day when the target month has it and clamps
                    // otherwise, e.g. 30 March plus one month is 30 April.
                    tempCal.add(Calendar.MONTH, shedulevalue);
                    if (tempCal.getTimeInMillis() > endDate.getTimeInMillis()) {
                        canDo = false;
                    }
                }
            }
        }
    }

    /**
     * Appends the goal to the list stored for this exact timestamp, creating the list on first
     * use; the same goal filed twice at one instant would be listed twice.
     */
    private void setInList(GoalRowModel goalRowModel, long Startdate) {
        if (calanderHashMapList.containsKey(Startdate)) {
            List<GoalRowModel> goalRowModels = calanderHashMapList.get(Startdate);
            goalRowModels.add(goalRowModel);
        } else {
            List<GoalRowModel> goalRowModels = new ArrayList<>();
            goalRowModels.add(goalRowModel);
            calanderHashMapList.put(Startdate, goalRowModels);
        }
    }

    /**
     * Builds the rows for one tapped day and shows them. End-date goals get the remaining cost
     * spread over the remaining periods, while fixed-amount goals show their stored per-period
     * amount; a day with no entry in the map opens no dialog.
     */
    private void setDataCalanderWise(long date) {
        if (scheduleModelList != null && scheduleModelList.size() > 0) {
            scheduleModelList.clear();
        }
        /** setting the current date in millis*/
        long inputDate = AppConstant.getTimeInMilleOfCalander(date);
        // Today is normalized the same way so it can be compared with the tapped day and with the
        // goal's end date.
        long todayDate = AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis());

        if (calanderHashMapList.containsKey(inputDate)) {

            List<GoalRowModel> goalRowModels = calanderHashMapList.get(inputDate);

            for (int i = 0; i < goalRowModels.size(); i++) {
                if (goalRowModels.get(i).getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_END_DATE) {
                    // here i need to get the all amount of perticular goal and need to subtract form the cost
                    long startDate = goalRowModels.get(i).getGoalModelEntity().getStartDate();
                    long endDate = goalRowModels.get(i).getGoalModelEntity().getEndDate();
                    double cost = goalRowModels.get(i).getGoalModelEntity().getCost();

                    // End-date goals contribute a row only up to their end date.
                    if (inputDate <= endDate) {
                        // A future day is priced from the next due date after today: the amount
                        // recorded before that date is taken from the cost and the rest is divided
                        // by the periods AmountGettter counts from there to the end.
                        if (inputDate > todayDate) {

                            // getTotalValue supplies the step, in days or, for month types, in
                            // months; a two-weekly goal gives 14.
                            long nextScheduleDate = getStartDateofCalnder(startDate, todayDate, endDate, getTotalValue(goalRowModels.get(i)), goalRowModels.get(i));

                            if (nextScheduleDate > todayDate) {

                                double amount = cost - db.goalDao().getPriviousAmount(goalRowModels.get(i).getGoalModelEntity().getGoalId(), nextScheduleDate);
                                // The monthly schedule type or the custom month type divides by a
                                // month count; every other type divides by a day-based period
                                // count.
                                if (goalRowModels.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_MONTHLY || goalRowModels.get(i).getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_MONTH) {
                                    amount = amount / AmountGettter.getTotalMonth(nextScheduleDate,
                                            endDate, getTotalValue(goalRowModels.get(i)));
                                } else {
                                    amount = amount / AmountGettter.getTotalDay(nextScheduleDate,
                                            endDate, getTotalValue(goalRowModels.get(i)));
                                }
                                setDataofFinalSheduleData(goalRowModels.get(i), amount, inputDate);
                            } else {
                                // When the next due date is not after today, the whole recorded
                                // amount is subtracted and periods are counted from today, with
                                // the day-based count leaving out the current day.
                                double amount = cost - db.goalDao().getAllAmount(goalRowModels.get(i).getGoalModelEntity().getGoalId());
                                if (goalRowModels.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_MONTHLY || goalRowModels.get(i).getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_MONTH) {
                                    amount = amount / AmountGettter.getTotalMonth(todayDate,
                                            endDate, getTotalValue(goalRowModels.get(i)));
                                } else {
                                    amount = amount / AmountGettter.getTotalDaywithoutCurrentDay(todayDate,
                                            endDate, getTotalValue(goalRowModels.get(i)));
                                }
                                setDataofFinalSheduleData(goalRowModels.get(i), amount, inputDate);
                            }
                        } else {

                            // Today or a past day subtracts the amount recorded before the tapped
                            // day and counts periods from that day, giving what was owed then.
                            double amount = cost - db.goalDao().getPriviousAmount(goalRowModels.get(i).getGoalModelEntity().getGoalId(), inputDate);
                            if (goalRowModels.get(i).getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_MONTHLY || goalRowModels.get(i).getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_MONTH) {
                                amount = amount / AmountGettter.getTotalMonth(inputDate,
                                        endDate, getTotalValue(goalRowModels.get(i)));
                            } else {
                                amount = amount / AmountGettter.getTotalDay(inputDate,
                                        endDate, getTotalValue(goalRowModels.get(i)));
                            }
                            setDataofFinalSheduleData(goalRowModels.get(i), amount, inputDate);

                        }
                    }

                } else if (goalRowModels.get(i).getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_AMOUNT) {

                    // Fixed-amount goals owe the same stored amount on every due day.
                    double amount = goalRowModels.get(i).getGoalModelEntity().getAmount();
                    setDataofFinalSheduleData(goalRowModels.get(i), amount, inputDate);

                }
            }

            // The dialog opens only after every goal due that day has been added to the shared row
            // list.
            notifyAdapter(inputDate);
        }
    }

    private void notifyAdapter(long date) {
        // Builds a new dialog on each call with a vertical list bound to scheduleModelList,
        // replacing any earlier dialog held in the field.
        DialogCalenderRecordviewLayoutBinding dialogViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_calender_recordview_layout, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogViewBinding.getRoot());
        dialog = builder.create();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dialogViewBinding.recordview.setLayoutManager(linearLayoutManager);
        ScheduleCalanderAdapter scheduleCalanderAdapter = new ScheduleCalanderAdapter(getActivity(), scheduleModelList);
        // Makes the dialog window's own background transparent, so only the inflated layout draws.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The header shows the tapped date formatted with AppConstant.Date_FoRMAT_MMMYYYY.
        dialogViewBinding.maindate.setText(AppConstant.getFormattedDate(date, AppConstant.Date_FoRMAT_MMMYYYY));

        dialogViewBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogViewBinding.recordview.setAdapter(scheduleCalanderAdapter);
        if (dialog != null)
            dialog.show();
    }


    /**
     * Wraps one goal as a row dated at the tapped day, carrying the computed amount and the
     * schedule label, and appends it to the shared list.
     */
    void setDataofFinalSheduleData(final GoalRowModel goalRowModel, double amount, long figurDate) {
        ScheduleModel scheduleModel = new ScheduleModel(figurDate, goalRowModel.getGoalModelEntity().getTitle(), amount, getScheduleTitle(goalRowModel));
        scheduleModelList.add(scheduleModel);
    }

    /**
     * Returns the step used for pricing: days for daily, weekly, two-weekly and custom day or week
     * types (a custom week value of "2" gives 14), but a month count for monthly and custom month
     * types. An unmatched type returns 0.
     */
    public int getTotalValue(GoalRowModel goalRowModel) {

        if (goalRowModel.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_DAILY) {
            return 1;
        } else if (goalRowModel.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_WEEKLY) {
            return 7;
        } else if (goalRowModel.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_TWO_WEEKLY) {
            return 14;
        } else if (goalRowModel.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_MONTHLY) {
            return 1;
        } else if (goalRowModel.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_CUSTOM) {
            if (goalRowModel.getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_DAY)
                return Integer.parseInt(goalRowModel.getGoalModelEntity().getShedulValue());
            else if (goalRowModel.getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_WEEK)
                return Integer.parseInt(goalRowModel.getGoalModelEntity().getShedulValue()) * 7;
            else if (goalRowModel.getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_MONTH)
                return Integer.parseInt(goalRowModel.getGoalModelEntity().getShedulValue());
        }
        return 0;
    }

    /**
     * Custom types append the raw stored value, so "3" with the month type reads "3 Months";
     * unmatched types give an empty label.
     */
    public String getScheduleTitle(GoalRowModel goalRowModel) {

        if (goalRowModel.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_DAILY) {
            return "Daily";
        } else if (goalRowModel.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_WEEKLY) {
            return "Weekly";
        } else if (goalRowModel.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_TWO_WEEKLY) {
            return "Two Weekly";
        } else if (goalRowModel.getGoalModelEntity().getShedultype()  == DbConstant.SHEDULE_TYPE_MONTHLY) {
            return "Monthly";
        } else if (goalRowModel.getGoalModelEntity().getShedultype()  == DbConstant.SHEDULE_TYPE_CUSTOM) {
            if (goalRowModel.getGoalModelEntity().getCustomShedulType()  == DbConstant.CUSTOM_TYPE_DAY)
                return goalRowModel.getGoalModelEntity().getShedulValue() + " Days";
            else if (goalRowModel.getGoalModelEntity().getCustomShedulType()  == DbConstant.CUSTOM_TYPE_WEEK)
                return goalRowModel.getGoalModelEntity().getShedulValue() + " Weeks";
            else if (goalRowModel.getGoalModelEntity().getCustomShedulType()  == DbConstant.CUSTOM_TYPE_MONTH)
                return goalRowModel.getGoalModelEntity().getShedulValue() + " Months";
        }
        return "";
    }


    /**
     * Finds the first due date strictly after today by stepping from the goal's start. Day-based
     * schedules add shedulevalue days until the date passes today, so a start on the 1st, a step
     * of 7 and today on the 10th give the 15th. Month schedules reuse the month-stepping rules of
     * the marking loops, with no end check.
     */
    long getStartDateofCalnder(long startDate, long todayDate, long endDate, int shedulevalue, GoalRowModel goalRowModel) {

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startDate);


        // Month stepping is chosen when the schedule type is monthly or the custom type field is
        // the month type; all other goals step by days.
        if (goalRowModel.getGoalModelEntity().getShedultype() != DbConstant.SHEDULE_TYPE_MONTHLY && goalRowModel.getGoalModelEntity().getCustomShedulType() != DbConstant.CUSTOM_TYPE_MONTH) {
            while (startCal.getTimeInMillis() <= todayDate) {
                startCal.add(Calendar.DATE, shedulevalue);
            }
            return startCal.getTimeInMillis();
        } else {
            Calendar intemeidate = Calendar.getInstance();
            intemeidate.setTimeInMillis(startDate);
            int maxDays = intemeidate.getActualMaximum(Calendar.DATE);
            int firstDate = intemeidate.get(Calendar.DATE);

            int tempDate = intemeidate.get(Calendar.DATE);

            while (intemeidate.getTimeInMillis() <= todayDate) {
                int tempMonth = intemeidate.get(Calendar.MONTH);

                // For a start on the 31st the date moves to the last day of each following month,
                // as in the marking loops.
                if (firstDate == 31) {

                    int tempDate1 = intemeidate.get(Calendar.DATE);
                    int maxDaysForTempMonth1 = intemeidate.getActualMaximum(Calendar.DATE);

                    if (tempDate1 == maxDaysForTempMonth1) {
                        intemeidate.add(Calendar.MONTH, shedulevalue);
                        intemeidate.set(Calendar.DAY_OF_MONTH, intemeidate.getActualMaximum(Calendar.DATE));
                    }
                } else {

                    if (tempMonth == Calendar.JANUARY) {
                        tempDate = intemeidate.get(Calendar.DATE);
                        if (tempDate > 27) {
                            if (AmountGettter.checkLeap(intemeidate.get(Calendar.YEAR))) {
                                if (tempDate == 28) {
                                    intemeidate.add(Calendar.MONTH, shedulevalue);
                                    intemeidate.set(Calendar.DAY_OF_MONTH, 28);

                                }
                                if (tempDate == 29 || tempDate == 30) {
                                    intemeidate.add(Calendar.MONTH, shedulevalue);
                                    intemeidate.set(Calendar.DAY_OF_MONTH, intemeidate.getActualMaximum(Calendar.DATE));

                                }

                            } else {
                                intemeidate.add(Calendar.MONTH, shedulevalue);
                                intemeidate.set(Calendar.DAY_OF_MONTH, intemeidate.getActualMaximum(Calendar.DATE));
                            }
                        } else {
                            intemeidate.add(Calendar.MONTH, shedulevalue);
                        }
                    } else if (tempMonth == Calendar.FEBRUARY) {
                        // Leaving February puts back the start day that February's shorter length
                        // cut off.
                        intemeidate.add(Calendar.MONTH, shedulevalue);
                        intemeidate.set(Calendar.DAY_OF_MONTH, firstDate);
                    } else {
                        intemeidate.add(Calendar.MONTH, shedulevalue);
                    }
                }
            }

            return intemeidate.getTimeInMillis();
        }
    }

    public void setAmountWithCurrency(){

        // Shows saved over cost, both passed through AppConstant.formatNumber with the activity,
        // using the summary most recently loaded.
        binding.progress.setText(AppConstant.formatNumber(summeryRowModel.getTotalSaved(),getActivity())+" / "+AppConstant.formatNumber(summeryRowModel.getTotalCost(), getActivity()));
    }

}
