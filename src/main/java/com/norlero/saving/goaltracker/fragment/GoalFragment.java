/*
 * Shows savings goals in two lists: goals still in progress, grouped into cards, and achieved
 * goals in a three-column grid. It also opens dialogs to add or withdraw amounts, transfer between
 * goals, view details, sort and delete. The goal list comes in through the fragment arguments, and
 * putingGroupData splits it into groups and an achieved list. A group is keyed by the goal id for
 * goals in the unique category and by the category id for all others. Each group keeps running
 * sums of remaining amount, cost and invested amount, and the insert, update, delete, achieve and
 * record paths add or subtract one goal's figures instead of recomputing them. The adapters hold
 * these same list objects, so every change edits the lists in place, calls sortPerform where order
 * may change, and then notifies the adapters.
 */
package com.norlero.saving.goaltracker.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.activity.FullScreenImageAcitivity;
import com.norlero.saving.goaltracker.activity.GoalAddEditActivity;
import com.norlero.saving.goaltracker.activity.MainActivity;
import com.norlero.saving.goaltracker.adapter.AchiveAdapter;
import com.norlero.saving.goaltracker.adapter.DefaultSpinnerAdapter;
import com.norlero.saving.goaltracker.adapter.MainGoalAdapter;
import com.norlero.saving.goaltracker.adapter.SlidingImageAdapter;
import com.norlero.saving.goaltracker.adapter.TransferGoalSpinnerAdapter;
import com.norlero.saving.goaltracker.baseClass.BaseFragmentRecyclerBinding;
import com.norlero.saving.goaltracker.databinding.DialogDeleteBinding;
import com.norlero.saving.goaltracker.databinding.DialogFilterBinding;
import com.norlero.saving.goaltracker.databinding.DialogInfoBinding;
import com.norlero.saving.goaltracker.databinding.DialogRecordBinding;
import com.norlero.saving.goaltracker.databinding.FragmentGoalFramentBinding;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.db.RecordModelEntity;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.listner.AchiveListenter;
import com.norlero.saving.goaltracker.listner.FullScreenImageListener;
import com.norlero.saving.goaltracker.listner.RecyclerItemClick;
import com.norlero.saving.goaltracker.model.GoalModelOfRecycler;
import com.norlero.saving.goaltracker.utils.AmountGettter;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.DateGetter;
import com.norlero.saving.goaltracker.utils.DbConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Receives callbacks from both adapters: RecyclerItemClick for goals inside the group cards and
 * AchiveListenter for the achieved grid. The dialogs share many fields, so only one record dialog
 * is tracked at a time.
 */
public class GoalFragment extends BaseFragmentRecyclerBinding implements RecyclerItemClick, AchiveListenter {
    /**
     * Layout binding of the fragment. getViewBinding reads it, so it is null until setBinding has
     * run.
     */
    FragmentGoalFramentBinding binding;
    MainGoalAdapter mainGoalAdapter;
    /**
     * Database handle from AppDataBase.getAppDatabase. The DAO calls in this class run on the
     * thread that calls them, except the image cleanup that deleteImagesData runs in an AsyncTask.
     */
    AppDataBase db;
    /**
     * Last record built by addRecordData. A new object replaces it on each insert, so it carries
     * nothing from one record to the next.
     */
    RecordModelEntity recordModelEntity;
    /**
     * Group cards shown by mainGoalAdapter. Each entry holds its goals and the sums amt (cost
     * minus invested), totalcost and investedcost over those goals.
     */
    List<GoalModelOfRecycler> goalModelOfRecyclersList;
    /**
     * Achieved goals shown in the grid by achiveAdapter. putingGroupData fills it with archived
     * goals, and achieving a goal adds to it.
     */
    List<GoalRowModel> achievelist;
    /**
     * The open record dialog. recordDialog uses it to dismiss an earlier one, and
     * changeCategoryData uses it to close the dialog after a record is saved. The delete, info and
     * filter dialogs keep their own local dialog instead.
     */
    AlertDialog dialog;
    /**
     * Date given to new records. recordDialog resets it to the current time, and the date picker
     * changes only its day, month and year.
     */
    Calendar calendar;
    /**
     * mYear, mMonth and mDay hold the picker's starting date. They are copied from calendar each
     * time startDateDialog opens.
     */
    int mYear;
    int mMonth;
    int mDay;
    /**
     * Flat list of the goals passed in, copied from the arguments in onCreate. It supplies the
     * transfer targets, and insert, update and delete keep it in step. It stays null when the
     * fragment has no arguments.
     */
    List<GoalRowModel> goalRowModelList;
    /**
     * Scratch group shared by putingGroupData, setUpdateData, deleteorAchiveRecord and
     * setInsertData. Each of them assigns it before use, so its value between calls has no
     * meaning.
     */
    GoalModelOfRecycler goalModelOfRecycler = null;
    /**
     * Binding of the open record dialog. setupRecordData, setupTransferData, setColorbaseOnAmount
     * and the date picker all write through it. They test it for null because it is set only once
     * recordDialog runs.
     */
    DialogRecordBinding dialogRecordBinding;
    /**
     * Selected tab of the info dialog: 0 for the description and 1 for the link. infodialog resets
     * it to 0.
     */
    int tabpos = 0;
    /**
     * True while the achieved grid is shown. sortPerform and centerImageVisiblity read it to
     * decide which list to act on.
     */
    boolean isAchiveLayout = false;
    /**
     * Tab layout of the most recently opened info dialog, which setTabBG styles. It is null until
     * an info dialog has been shown.
     */
    TabLayout tabLayout;
    AchiveAdapter achiveAdapter;
    /**
     * Sort direction: false sorts ascending and true sorts descending.
     */
    boolean isdesc = false;
    /**
     * Spinner position of the chosen sort, compared with the DbConstant SORT_ values. It is 0 at
     * start and changes only when the filter dialog is submitted.
     */
    int filterpos = 0;

    /**
     * Stores the goal list in the arguments under the goalList string resource key, and onCreate
     * reads it back with the same key. The list is cast to ArrayList, so any other List type
     * throws ClassCastException here.
     */
    public static GoalFragment newInstance(Context context, List<GoalRowModel> goalRowModels) {
        GoalFragment goalFragment = new GoalFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(context.getResources().getString(R.string.goalList), (ArrayList<? extends Parcelable>) goalRowModels);
        goalFragment.setArguments(bundle);
        return goalFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The goals are copied into a new list, so later adds and removes change the fragment's
        // own list rather than the one held by the arguments. ArrayList.addAll throws
        // NullPointerException if the key holds nothing.
        if (getArguments() != null) {
            goalRowModelList = new ArrayList<>();
            goalRowModelList.addAll(getArguments().getParcelableArrayList(getResources().getString(R.string.goalList)));
        }
        // Without this, onCreateOptionsMenu is never called and the filter item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // The lists made here must exist before setRecycler gives them to the adapters.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goal_frament, container, false);
        db = AppDataBase.getAppDatabase(getActivity());
        recordModelEntity = new RecordModelEntity();
        goalModelOfRecyclersList = new ArrayList<>();
        achievelist = new ArrayList<>();
        // The calendar starts at midnight today, and recordDialog later overwrites it with the
        // current time.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initMethods() {


    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {
        // Groups are built only when there is at least one goal. With an empty list, both lists
        // stay empty.
        if (goalRowModelList.size() > 0) {
            putingGroupData();
        }

    }

    @Override
    protected void setRecycler() {

        // Group cards are shown in a vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.goalview.setLayoutManager(linearLayoutManager);
        // The adapters keep these exact list objects. That is why every later change edits the
        // lists in place and then calls notifyDataSetChanged.
        mainGoalAdapter = new MainGoalAdapter(getActivity(), goalModelOfRecyclersList, this);
        binding.goalview.setAdapter(mainGoalAdapter);


        // Achieved goals are shown in three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.achiveview.setLayoutManager(gridLayoutManager);
        achiveAdapter = new AchiveAdapter(getActivity(), achievelist, this);
        binding.achiveview.setAdapter(achiveAdapter);
        // Shows the empty placeholder if the list for the current layout is empty.
        centerImageVisiblity();
    }

    @Override
    protected void setToolbar() {

    }


    /*
    putting data into recycler withh group data base on category
     */
    private void putingGroupData() {

        // Goals that are not archived go into a group, and archived ones go to achievelist. Every
        // goal stays in goalRowModelList either way. Example: goals A (cost 100, invested 40) and
        // B (cost 50, invested 10) in one category give a group with amt 60 + 40 = 100, totalcost
        // 150 and investedcost 50.
        for (int i = 0; i < goalRowModelList.size(); i++) {

            if (goalRowModelList.get(i).getGoalModelEntity().getIsArchived() == DbConstant.IS_NOT_ARCHIVED) {
                if (goalRowModelList.get(i).getGoalModelEntity().getCateGoryId() == DbConstant.CATEGORY_UNIQUE_ID) {
                    // A goal in the unique category forms its own group, keyed and named by its
                    // goal id and title. Any other goal joins the group of its category id and
                    // category name.
                    goalModelOfRecycler = new GoalModelOfRecycler(goalRowModelList.get(i).getGoalModelEntity().getGoalId(), goalRowModelList.get(i).getGoalModelEntity().getTitle(), DbConstant.IS_UNIQUE_TYPE);

                } else {
                    goalModelOfRecycler = new GoalModelOfRecycler(goalRowModelList.get(i).getGoalModelEntity().getCateGoryId(), goalRowModelList.get(i).getCatModelEntity().getCat_name(), DbConstant.IS_OTHER_TYPE);
                }
                // contains and indexOf look for an existing group equal to this new probe. If one
                // is found, it is extended with this goal's amounts and the probe is discarded.
                if (goalModelOfRecyclersList.contains(goalModelOfRecycler)) {
                    goalModelOfRecycler = goalModelOfRecyclersList.get(goalModelOfRecyclersList.indexOf(goalModelOfRecycler));
                    List<GoalRowModel> goalRowModels = goalModelOfRecycler.getGoalRowModelArrayList();
                    goalRowModels.add(goalRowModelList.get(i));
                    double amt = goalRowModelList.get(i).getGoalModelEntity().getCost() - goalRowModelList.get(i).getInvested();
                    double totalcost = goalRowModelList.get(i).getGoalModelEntity().getCost();
                    double investedcost = goalRowModelList.get(i).getInvested();
                    amt = goalModelOfRecycler.getAmt() + amt;
                    totalcost = goalModelOfRecycler.getTotalcost() + totalcost;
                    investedcost = goalModelOfRecycler.getInvestedcost() + investedcost;
                    goalModelOfRecycler.setAmt(amt);
                    goalModelOfRecycler.setTotalcost(totalcost);
                    goalModelOfRecycler.setGoalRowModelArrayList(goalRowModels);
                    goalModelOfRecycler.setInvestedcost(investedcost);
                    goalModelOfRecyclersList.set(goalModelOfRecyclersList.indexOf(goalModelOfRecycler), goalModelOfRecycler);

                } else {
                    // New group: the totals start from this goal alone, and the probe object
                    // itself is added to the list.
                    List<GoalRowModel> goalRowModels = new ArrayList<>();
                    goalRowModels.add(goalRowModelList.get(i));
                    double amt = goalRowModelList.get(i).getGoalModelEntity().getCost() - goalRowModelList.get(i).getInvested();
                    double totalcost = goalRowModelList.get(i).getGoalModelEntity().getCost();
                    goalModelOfRecycler.setAmt(amt);
                    goalModelOfRecycler.setTotalcost(totalcost);
                    goalModelOfRecycler.setGoalRowModelArrayList(goalRowModels);
                    goalModelOfRecycler.setInvestedcost(goalRowModelList.get(i).getInvested());
                    goalModelOfRecyclersList.add(goalModelOfRecycler);
                }
            } else {
                achievelist.add(goalRowModelList.get(i));

            }
        }


    }

    /*
    methos for update data of item which has update on category
     */
    public void setUpdateData(GoalRowModel goalRowModel, long checkcat) {

        // checkcat is the group key the goal had before the edit; onItemUpdate sends it to
        // GoalAddEditActivity and gets it back in the result. The new key is worked out below with
        // the same rule as putingGroupData. If the two keys match, the goal is replaced inside its
        // group; otherwise it moves from the old group to the new one.
        long categoryid = 0;
        String categoryname = "";
        int type = 0;
        if (goalRowModel.getGoalModelEntity().getCateGoryId() == DbConstant.CATEGORY_UNIQUE_ID) {
            categoryid = goalRowModel.getGoalModelEntity().getGoalId();
            categoryname = goalRowModel.getGoalModelEntity().getTitle();
            type = DbConstant.IS_UNIQUE_TYPE;
        } else {
            categoryid = goalRowModel.getGoalModelEntity().getCateGoryId();
            categoryname = goalRowModel.getCatModelEntity().getCat_name();
            type = DbConstant.IS_OTHER_TYPE;
        }
        if (checkcat == categoryid) {
            goalModelOfRecycler = new GoalModelOfRecycler(categoryid, categoryname, type);
            if (goalModelOfRecyclersList.contains(goalModelOfRecycler)) {
                goalModelOfRecycler = goalModelOfRecyclersList.get(goalModelOfRecyclersList.indexOf(goalModelOfRecycler));
                List<GoalRowModel> goalRowModels = goalModelOfRecycler.getGoalRowModelArrayList();
                // Only a goal already in the group is replaced; otherwise the group stays
                // unchanged. The stored copy's figures are read before the replace, so its old
                // share can be taken out of the sums.
                if (goalRowModels.contains(goalRowModel)) {

                    double amt = goalRowModels.get(goalRowModels.indexOf(goalRowModel)).getGoalModelEntity().getCost() - goalRowModels.get(goalRowModels.indexOf(goalRowModel)).getInvested();
                    double newamt = goalRowModel.getGoalModelEntity().getCost() - goalRowModel.getInvested();
                    // amt swaps the goal's old remainder for its new one. Example: group amt 100,
                    // old goal cost 100 and invested 40 (remainder 60), edited to cost 120 and
                    // invested 40 (remainder 80), gives 100 - 60 + 80 = 120.
                    amt = goalModelOfRecycler.getAmt() - amt + newamt;

                    // totalcost swaps the old cost for the new one in the same way: for the
                    // example above, 150 - 100 + 120 = 170.
                    double totalcost = goalModelOfRecycler.getTotalcost() - goalRowModels.get(goalRowModels.indexOf(goalRowModel)).getGoalModelEntity().getCost() + goalRowModel.getGoalModelEntity().getCost();

                    goalRowModels.set(goalRowModels.indexOf(goalRowModel), goalRowModel);

                    // The group name is written again, so a new title on a unique-category goal
                    // also renames its group.
                    goalModelOfRecycler.setCategoryName(categoryname);
                    goalModelOfRecycler.setAmt(amt);
                    goalModelOfRecycler.setTotalcost(totalcost);
                    goalModelOfRecycler.setGoalRowModelArrayList(goalRowModels);
                    goalModelOfRecyclersList.set(goalModelOfRecyclersList.indexOf(goalModelOfRecycler), goalModelOfRecycler);
                }
            }

        } else {
            // Different key: the goal leaves the group found by checkcat, then joins or creates
            // the group for its new key.
            goalModelOfRecycler = new GoalModelOfRecycler(categoryid, categoryname, type);
            // The old group is looked up with a probe that has only its category id set.
            GoalModelOfRecycler oldgoalModelOfRecycler = new GoalModelOfRecycler();
            oldgoalModelOfRecycler.setCategoryid(checkcat);
            if (goalModelOfRecyclersList.contains(oldgoalModelOfRecycler)) {
                oldgoalModelOfRecycler = goalModelOfRecyclersList.get(goalModelOfRecyclersList.indexOf(oldgoalModelOfRecycler));
                List<GoalRowModel> goalRowModels = goalModelOfRecyclersList.get(goalModelOfRecyclersList.indexOf(oldgoalModelOfRecycler)).getGoalRowModelArrayList();
                if (goalRowModels.contains(goalRowModel)) {

                    // The stored copy's remainder, invested amount and cost are subtracted from
                    // the old group's sums.
                    double amt = goalRowModels.get(goalRowModels.indexOf(goalRowModel)).getGoalModelEntity().getCost() - goalRowModels.get(goalRowModels.indexOf(goalRowModel)).getInvested();
                    amt = oldgoalModelOfRecycler.getAmt() - amt;
                    double investedcost = oldgoalModelOfRecycler.getInvestedcost() - goalRowModels.get(goalRowModels.indexOf(goalRowModel)).getInvested();
                    double totalcost = oldgoalModelOfRecycler.getTotalcost() - goalRowModels.get(goalRowModels.indexOf(goalRowModel)).getGoalModelEntity().getCost();
                    oldgoalModelOfRecycler.setAmt(amt);
                    oldgoalModelOfRecycler.setTotalcost(totalcost);
                    oldgoalModelOfRecycler.setGoalRowModelArrayList(goalRowModels);
                    oldgoalModelOfRecycler.setInvestedcost(investedcost);
                    goalModelOfRecyclersList.set(goalModelOfRecyclersList.indexOf(oldgoalModelOfRecycler), oldgoalModelOfRecycler);
                    // The goal is removed only after its old figures have been read. A group left
                    // with no goals is dropped from the list.
                    goalRowModels.remove(goalRowModels.indexOf(goalRowModel));
                    if (goalRowModels.size() == 0) {
                        goalModelOfRecyclersList.remove(goalModelOfRecyclersList.indexOf(oldgoalModelOfRecycler));
                    }
                }
            }


            // The new group gains this goal's figures in the same way as in setInsertData.
            if (goalModelOfRecyclersList.contains(goalModelOfRecycler)) {
                goalModelOfRecycler = goalModelOfRecyclersList.get(goalModelOfRecyclersList.indexOf(goalModelOfRecycler));
                List<GoalRowModel> goalRowModels = goalModelOfRecycler.getGoalRowModelArrayList();
                double amt = goalRowModel.getGoalModelEntity().getCost() - goalRowModel.getInvested();
                double totalcost = goalRowModel.getGoalModelEntity().getCost();
                amt = goalModelOfRecycler.getAmt() + amt;
                totalcost = goalModelOfRecycler.getTotalcost() + totalcost;
                double investedcost = goalModelOfRecycler.getInvestedcost() + goalRowModel.getInvested();
                goalRowModels.add(goalRowModel);
                goalModelOfRecycler.setAmt(amt);
                goalModelOfRecycler.setTotalcost(totalcost);
                goalModelOfRecycler.setGoalRowModelArrayList(goalRowModels);
                goalModelOfRecycler.setInvestedcost(investedcost);
                goalModelOfRecycler.setCategoryName(categoryname);
                goalModelOfRecyclersList.set(goalModelOfRecyclersList.indexOf(goalModelOfRecycler), goalModelOfRecycler);


            } else {
                List<GoalRowModel> goalRowModels = new ArrayList<>();
                goalRowModels.add(goalRowModel);
                double amt = goalRowModel.getGoalModelEntity().getCost() - goalRowModel.getInvested();
                double totalcost = goalRowModel.getGoalModelEntity().getCost();
                goalModelOfRecycler.setAmt(amt);
                goalModelOfRecycler.setTotalcost(totalcost);
                goalModelOfRecycler.setGoalRowModelArrayList(goalRowModels);
                goalModelOfRecycler.setInvestedcost(goalRowModel.getInvested());
                goalModelOfRecyclersList.add(goalModelOfRecycler);
            }
        }
        // The flat-list entry equal to the edited goal is replaced by the new object. indexOf must
        // find it, because set at index -1 throws IndexOutOfBoundsException.
        goalRowModelList.set(goalRowModelList.indexOf(goalRowModel), goalRowModel);
        // MainActivity's copy is updated too, but only when MainActivity hosts the fragment.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setGoalRowModelList(goalRowModel);
        }
        // Sorting again keeps the chosen order after totals or names change.
        sortPerform();
        mainGoalAdapter.notifyDataSetChanged();

    }


    /**
     * Removes a goal from its group, either deleting it together with its images and records, or
     * marking it achieved and moving it to achievelist. First, if the host's floating action
     * button is hidden, it is shown again.
     */
    public void deleteorAchiveRecord(GoalRowModel goalRowModel, boolean isDelete) {
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).fab.getVisibility() != View.VISIBLE) {
            ((MainActivity) getActivity()).fab.show();
        }
        long categoryid = 0;
        String categoryname = "";
        int type = 0;
        // Same group-key rule as in putingGroupData.
        if (goalRowModel.getGoalModelEntity().getCateGoryId() == DbConstant.CATEGORY_UNIQUE_ID) {
            categoryid = goalRowModel.getGoalModelEntity().getGoalId();
            categoryname = goalRowModel.getGoalModelEntity().getTitle();
            type = DbConstant.IS_UNIQUE_TYPE;
        } else {
            categoryid = goalRowModel.getGoalModelEntity().getCateGoryId();
            categoryname = goalRowModel.getCatModelEntity().getCat_name();
            type = DbConstant.IS_OTHER_TYPE;
        }
        goalModelOfRecycler = new GoalModelOfRecycler(categoryid, categoryname, type);
        // If no group has this key, nothing changes apart from the button and the placeholder.
        if (goalModelOfRecyclersList.contains(goalModelOfRecycler)) {
            List<GoalRowModel> goalRowModels = goalModelOfRecyclersList.get(goalModelOfRecyclersList.indexOf(goalModelOfRecycler)).getGoalRowModelArrayList();
            GoalModelOfRecycler goalModelOfRecyclerr = goalModelOfRecyclersList.get(goalModelOfRecyclersList.indexOf(goalModelOfRecycler));

            if (goalModelOfRecyclersList.contains(goalModelOfRecyclerr)) {
                // The group's new sums without this goal. Example: group amt 100, totalcost 150
                // and investedcost 50, minus a goal with cost 50 and invested 10, gives 60, 100
                // and 40.
                double amt = goalModelOfRecyclerr.getAmt() - (goalRowModel.getGoalModelEntity().getCost() - goalRowModel.getInvested());
                double totalcost = goalModelOfRecyclerr.getTotalcost() - goalRowModel.getGoalModelEntity().getCost();
                double investedcost = goalModelOfRecyclerr.getInvestedcost() - goalRowModel.getInvested();
                // If a step in the try throws, the later steps inside it are skipped and the error
                // is only printed. The group is still written back, and dropped if it is empty.
                try {
                    if (isDelete) {
                        // Image files are removed on a background thread, while the goal row and
                        // its records are deleted synchronously right after.
                        deleteImagesData(goalRowModel);
                        db.goalDao().delete(goalRowModel.getGoalModelEntity());
                        db.goalDao().deletRecordData(goalRowModel.getGoalModelEntity().getGoalId());
                    } else {
                        // Achieving updates the goal in the database, and the same object is added
                        // to achievelist so the grid shows it.
                        db.goalDao().achieveGoalData(goalRowModel.getGoalModelEntity().getGoalId());
                        achievelist.add(goalRowModel);
                    }
                    // Both removals find the goal by equality. If either list lacks it, indexOf
                    // gives -1 and remove throws, so the total updates after it are skipped.
                    goalRowModels.remove(goalRowModels.indexOf(goalRowModel));
                    goalRowModelList.remove(goalRowModelList.indexOf(goalRowModel));
                    goalModelOfRecyclerr.setAmt(amt);
                    goalModelOfRecyclerr.setTotalcost(totalcost);
                    goalModelOfRecyclerr.setGoalRowModelArrayList(goalRowModels);
                    goalModelOfRecyclerr.setInvestedcost(investedcost);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goalModelOfRecyclersList.set(goalModelOfRecyclersList.indexOf(goalModelOfRecyclerr), goalModelOfRecyclerr);
                // A group whose last goal was removed disappears from the list.
                if (goalRowModels.size() == 0) {
                    goalModelOfRecyclersList.remove(goalModelOfRecyclersList.indexOf(goalModelOfRecyclerr));
                }
            }
            if (getActivity() instanceof MainActivity) {
                if (isDelete) {
                    ((MainActivity) getActivity()).removeGoalRowModelList(goalRowModel);
                } else {
                    // The archived flag is set on the in-memory goal only on this path, just
                    // before MainActivity receives it.
                    goalRowModel.getGoalModelEntity().setIsArchived(DbConstant.IS_ARCHIVED);
                    ((MainActivity) getActivity()).setGoalRowModelList(goalRowModel);
                }
            }
            // Achieving changes both lists, so both adapters are refreshed; deleting only changes
            // the group list.
            if (isDelete) {
                mainGoalAdapter.notifyDataSetChanged();
            } else {
                mainGoalAdapter.notifyDataSetChanged();
                achiveAdapter.notifyDataSetChanged();
            }
        }
        // The placeholder may now be needed if the last group is gone.
        centerImageVisiblity();
    }


    /**
     * Adds a newly created goal to its group and to the flat list, using the same key rule and
     * totals as putingGroupData. The goal is placed in a group whatever its archived flag says; it
     * never goes to achievelist here.
     */
    public void setInsertData(GoalRowModel goalRowModel) {
        long categoryid = 0;
        String categoryname = "";
        int type = 0;
        if (goalRowModel.getGoalModelEntity().getCateGoryId() == DbConstant.CATEGORY_UNIQUE_ID) {
            categoryid = goalRowModel.getGoalModelEntity().getGoalId();
            categoryname = goalRowModel.getGoalModelEntity().getTitle();
            type = DbConstant.IS_UNIQUE_TYPE;
        } else {
            categoryid = goalRowModel.getGoalModelEntity().getCateGoryId();
            categoryname = goalRowModel.getCatModelEntity().getCat_name();
            type = DbConstant.IS_OTHER_TYPE;
        }
        goalModelOfRecycler = new GoalModelOfRecycler(categoryid, categoryname, type);
        // Existing group: the sums grow by this goal's figures. Example: group amt 100, totalcost
        // 150 and investedcost 50, plus a goal with cost 30 and invested 5, gives 125, 180 and 55.
        if (goalModelOfRecyclersList.contains(goalModelOfRecycler)) {
            goalModelOfRecycler = goalModelOfRecyclersList.get(goalModelOfRecyclersList.indexOf(goalModelOfRecycler));
            List<GoalRowModel> goalRowModels = goalModelOfRecycler.getGoalRowModelArrayList();
            goalRowModels.add(goalRowModel);


            double amt = goalModelOfRecycler.getAmt() + (goalRowModel.getGoalModelEntity().getCost() - goalRowModel.getInvested());
            double totalcost = goalModelOfRecycler.getTotalcost() + goalRowModel.getGoalModelEntity().getCost();
            double investedcost = goalModelOfRecycler.getInvestedcost() + goalRowModel.getInvested();
            goalModelOfRecycler.setAmt(amt);
            goalModelOfRecycler.setTotalcost(totalcost);
            goalModelOfRecycler.setGoalRowModelArrayList(goalRowModels);
            goalModelOfRecycler.setInvestedcost(investedcost);
            goalModelOfRecyclersList.set(goalModelOfRecyclersList.indexOf(goalModelOfRecycler), goalModelOfRecycler);

        } else {
            // No group yet: the probe becomes the group, with this goal as its only member.
            List<GoalRowModel> goalRowModels = new ArrayList<>();
            goalRowModels.add(goalRowModel);
            double amt = goalRowModel.getGoalModelEntity().getCost() - goalRowModel.getInvested();
            double totalcost = goalRowModel.getGoalModelEntity().getCost();
            goalModelOfRecycler.setAmt(amt);
            goalModelOfRecycler.setTotalcost(totalcost);
            goalModelOfRecycler.setInvestedcost(goalRowModel.getInvested());
            goalModelOfRecycler.setGoalRowModelArrayList(goalRowModels);
            goalModelOfRecyclersList.add(goalModelOfRecycler);
        }
        // The flat list gets the goal too, so it appears as a transfer target.
        goalRowModelList.add(goalRowModel);
        sortPerform();
        mainGoalAdapter.notifyDataSetChanged();
        centerImageVisiblity();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for GOAL_UPDATE_CODE that carry data are handled. resultCode is not
        // checked, so any returned Intent counts.
        if (requestCode == AppConstant.GOAL_UPDATE_CODE && data != null) {
            // isAchiveUpdate is sent as false by onItemUpdate and as true by onAchiveUpadate. It
            // decides between regrouping an in-progress goal and replacing an achieved one.
            if (!data.getBooleanExtra(getResources().getString(R.string.isAchiveUpdate), false)) {
                GoalRowModel goalRowModel = data.getParcelableExtra(getResources().getString(R.string.GoalRowModel));
                // The group key from before the edit, or 0 if the extra is absent.
                long updateCategorty = data.getLongExtra(getResources().getString(R.string.checkCategorty), 0);
                setUpdateData(goalRowModel, updateCategorty);
            } else {
                GoalRowModel goalRowModel = data.getParcelableExtra(getResources().getString(R.string.GoalRowModel));
                setupUpdateAchive(goalRowModel);
            }

        }
    }

    private void setupUpdateAchive(GoalRowModel goalRowModel) {
        // Replaces the goal by equality. If the goal is not in achievelist, indexOf returns -1 and
        // set throws IndexOutOfBoundsException.
        achievelist.set(achievelist.indexOf(goalRowModel), goalRowModel);
        achiveAdapter.notifyDataSetChanged();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setGoalRowModelList(goalRowModel);
        }
    }

    @Override
    public void onItemUpdate(GoalRowModel goalRowModel) {
        // Opens the editor for an in-progress goal. The current group key is sent as
        // checkCategorty, so that when the result comes back setUpdateData can tell whether the
        // goal changed group.
        Intent goalAddEditActity = new Intent(getActivity(), GoalAddEditActivity.class);
        goalAddEditActity.putExtra(getResources().getString(R.string.isEdit), true);
        goalAddEditActity.putExtra(getResources().getString(R.string.GoalRowModel), goalRowModel);
        long checkcatgori = 0;
        if (goalRowModel.getGoalModelEntity().getCateGoryId() == DbConstant.CATEGORY_UNIQUE_ID) {
            checkcatgori = goalRowModel.getGoalModelEntity().getGoalId();
        } else {
            checkcatgori = goalRowModel.getGoalModelEntity().getCateGoryId();
        }
        goalAddEditActity.putExtra(getResources().getString(R.string.checkCategorty), checkcatgori);
        goalAddEditActity.putExtra(getResources().getString(R.string.isAchiveUpdate), false);
        startActivityForResult(goalAddEditActity, AppConstant.GOAL_UPDATE_CODE);
    }

    @Override
    public void onItemDelete(GoalRowModel goalRowModel) {
        // false means a confirmed delete goes to deleteorAchiveRecord for an in-progress goal, not
        // to the achieved-grid path.
        deleteDialog(goalRowModel, false);

    }

    @Override
    public void onItemClick(GoalRowModel goalRowModel) {
        // Tapping a goal opens the dialog for adding or withdrawing amounts and for transfers.
        recordDialog(goalRowModel);
    }

    @Override
    public void onRecordUpdate(RecordRowModel recordRowModel) {

    }

    @Override
    public void onRecordDelete(RecordRowModel recordRowModel) {

    }

    @Override
    public void onAchiveClick(GoalRowModel goalRowModel) {
        // Achieving uses the same path as delete with isDelete false, and asks for no
        // confirmation.
        deleteorAchiveRecord(goalRowModel, false);
    }

    @Override
    public void onInfoClick(GoalRowModel goalRowModel) {
        infodialog(goalRowModel);
    }


    /**
     * Builds the record dialog for one goal: progress and schedule figures, deposit and withdraw
     * buttons, a transfer panel and a date field. Only one can be open at a time, since any
     * earlier one is dismissed and dialog and dialogRecordBinding are overwritten.
     */
    void recordDialog(GoalRowModel goalRowModel) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        dialogRecordBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_record, null, false);
        builder.setView(dialogRecordBinding.getRoot());
        dialog = builder.create();
        dialog.show();
        // A transparent window background means only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The record date starts at now, including the time of day; the picker later changes only
        // the date part.
        calendar.setTimeInMillis(System.currentTimeMillis());
        dialogRecordBinding.dateoftransfer.setText(AppConstant.getFormattedDate(calendar.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
        dialogRecordBinding.date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDateDialog();
            }
        });
        // Progress and schedule text are filled first, then the transfer controls are wired. Both
        // need dialogRecordBinding, which is set above.
        setupRecordData(goalRowModel);
        setupTransferData(goalRowModel);
        dialogRecordBinding.addAmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // An empty field, or a value that parses to 0, shows a prompt instead of
                    // saving. parseDouble throws NumberFormatException on text it cannot read; the
                    // outer handler catches that here, and the inner handler guards the second
                    // parse in the call.
                    if (!dialogRecordBinding.amount.getText().toString().isEmpty() && Double.parseDouble(dialogRecordBinding.amount.getText().toString()) != 0) {
                        try {
                            // true makes the record a credit, which raises the goal's invested
                            // amount.
                            addRecordData(goalRowModel.getGoalModelEntity().getGoalId(), Double.parseDouble(dialogRecordBinding.amount.getText().toString()), dialogRecordBinding.tag.getText().toString(), dialogRecordBinding.note.getText().toString(), true, goalRowModel);
                        } catch (NumberFormatException e) {
                            Toast.makeText(getActivity(), "Please Enter valid Amount", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please Enter Amount", Toast.LENGTH_LONG).show();
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), "Please Enter valid Amount", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        });

        dialogRecordBinding.minusAmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (!dialogRecordBinding.amount.getText().toString().isEmpty() && Double.parseDouble(dialogRecordBinding.amount.getText().toString()) != 0) {
                        try {
                            // false makes the record a debit, which lowers the goal's invested
                            // amount.
                            addRecordData(goalRowModel.getGoalModelEntity().getGoalId(), Double.parseDouble(dialogRecordBinding.amount.getText().toString()), dialogRecordBinding.tag.getText().toString(), dialogRecordBinding.note.getText().toString(), false, goalRowModel);
                        } catch (NumberFormatException e) {
                            Toast.makeText(getActivity(), "Please Enter valid Amount", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please Enter Amount", Toast.LENGTH_LONG).show();
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), "Please Enter Amount", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });
        dialogRecordBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Confirmation dialog shared by both lists. isAchiveUpdate sends the delete to
     * onlyAchiveDelete for the achieved grid, or to deleteorAchiveRecord for an in-progress goal.
     * The dialog closes after the delete runs.
     */
    private void deleteDialog(GoalRowModel goalRowModel, boolean isAchiveUpdate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // This local binding hides the fragment's binding field inside the dialog code.
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_delete, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.toptext.setText(getResources().getString(R.string.deletegoaltitle));
        binding.message.setText(getResources().getString(R.string.deletegoalmesage));
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isAchiveUpdate) {
                    deleteorAchiveRecord(goalRowModel, true);
                } else {
                    onlyAchiveDelete(goalRowModel);
                }
                dialog.dismiss();
            }
        });
    }

    private void onlyAchiveDelete(GoalRowModel goalRowModel) {
        // Deletes an achieved goal together with its images and records, and takes it out of the
        // flat list, which still holds goals achieved when it was built. The host is cast to
        // MainActivity without a check. Any exception stops the remaining steps and is only
        // logged.
        try {
            deleteImagesData(goalRowModel);
            db.goalDao().delete(goalRowModel.getGoalModelEntity());
            db.goalDao().deletRecordData(goalRowModel.getGoalModelEntity().getGoalId());
            achievelist.remove(achievelist.indexOf(goalRowModel));
            goalRowModelList.remove(goalRowModel);
            ((MainActivity) getActivity()).removeGoalRowModelList(goalRowModel);
            achiveAdapter.notifyDataSetChanged();
            centerImageVisiblity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a goal's title, progress, description or link, and its images. Image paths are read
     * from the database on the calling thread before the dialog opens.
     */
    private void infodialog(GoalRowModel goalRowModel) {
        List<String> images = db.imageDao().getImagePath(goalRowModel.getGoalModelEntity().getGoalId());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DialogInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_info, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        // Tab 0 shows the description and tab 1 shows the link; the listener below switches the
        // same text view between them.
        binding.tablayout.addTab(binding.tablayout.newTab().setText(getResources().getString(R.string.Description)));
        binding.tablayout.addTab(binding.tablayout.newTab().setText(getResources().getString(R.string.link)));
        // Kept in the field so that setTabBG styles this dialog's tabs, with tab 0 drawn as
        // selected.
        tabLayout = binding.tablayout;
        setTabBG(R.drawable.tab_selected_firsttab, R.drawable.tab_unselected_settab);
        tabpos = 0;
        binding.displayinfo.setText(goalRowModel.getGoalModelEntity().getDescription());
        binding.progrssbar.setFinishedStrokeColor(goalRowModel.getGoalModelEntity().getColor());
        if (binding != null) {
            // The percentage is cut to an int for the progress bar, so 66.7 shows as 66.
            binding.progrssbar.setProgress((int) goalRowModel.getPercentage());
            // The text reads invested / cost, each formatted by AppConstant.formatNumber.
            binding.totalinvest.setText(AppConstant.formatNumber(goalRowModel.getInvested(), getActivity()) + " / " + AppConstant.formatNumber(goalRowModel.getGoalModelEntity().getCost(), getActivity()));
            binding.title.setText(goalRowModel.getGoalModelEntity().getTitle());
        }
        binding.tablayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    tabpos = 0;
                    binding.displayinfo.setText(goalRowModel.getGoalModelEntity().getDescription());
                    setTabBG(R.drawable.tab_selected_firsttab, R.drawable.tab_unselected_settab);
                } else if (tab.getPosition() == 1) {
                    tabpos = 1;
                    binding.displayinfo.setText(goalRowModel.getGoalModelEntity().getLink());
                    setTabBG(R.drawable.tab_unselected_firsttab, R.drawable.tab_selected_settab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tapping an image opens it full screen at its position. The paths are sent as an
        // ArrayList extra, and that cast succeeds only if the DAO returned an ArrayList.
        binding.viewpager.setAdapter(new SlidingImageAdapter(getActivity(), images, false, new FullScreenImageListener() {
            @Override
            public void onSelecteImage(int pos) {
                Intent intent = new Intent(getActivity(), FullScreenImageAcitivity.class);
                intent.putExtra(getResources().getString(R.string.pos), pos);
                intent.putStringArrayListExtra(getResources().getString(R.string.imagelist), (ArrayList<String>) images);
                startActivity(intent);
            }
        }));

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    // Sets the backgrounds of the first and second tab while keeping their padding
    private void setTabBG(int firstTabBackground, int secondTabBackground) {
        // The TabLayout's first child is the strip that holds one view per tab, so its children 0
        // and 1 are the two tabs. getPaddingStart and getPaddingEnd need API 17, hence the version
        // check; below it nothing is styled.
        if (tabLayout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            View tabView = tabStrip.getChildAt(0);
            View secondTab = tabStrip.getChildAt(1);
            if (tabView != null) {
                // Padding is read before the background is set and restored after it, because a
                // new background drawable can replace the view's padding.
                int paddingStart = tabView.getPaddingStart();
                int paddingTop = tabView.getPaddingTop();
                int paddingEnd = tabView.getPaddingEnd();
                int paddingBottom = tabView.getPaddingBottom();
                Drawable background = AppCompatResources.getDrawable(tabView.getContext(), firstTabBackground);
                ViewCompat.setBackground(tabView, background);
                ViewCompat.setPaddingRelative(tabView, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
            if (secondTab != null) {
                int paddingStart = secondTab.getPaddingStart();
                int paddingTop = secondTab.getPaddingTop();
                int paddingEnd = secondTab.getPaddingEnd();
                int paddingBottom = secondTab.getPaddingBottom();
                Drawable background = AppCompatResources.getDrawable(secondTab.getContext(), secondTabBackground);
                ViewCompat.setBackground(secondTab, background);
                ViewCompat.setPaddingRelative(secondTab, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
        }
    }

    /**
     * Transfer targets are every goal in the flat list except this one, found by equality. The
     * spinner adapter is built from the same list, so a spinner position is an index into
     * transferlist.
     */
    private void setupTransferData(GoalRowModel goalRowModel) {
        List<GoalRowModel> transferlist = new ArrayList<>();
        transferlist.addAll(goalRowModelList);
        transferlist.remove(transferlist.indexOf(goalRowModel));
        TransferGoalSpinnerAdapter transferGoalSpinnerAdapter = new TransferGoalSpinnerAdapter(getActivity(), transferlist);
        if (dialogRecordBinding != null) {
            dialogRecordBinding.transferspinner.setAdapter(transferGoalSpinnerAdapter);
            dialogRecordBinding.transfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The transfer panel opens only when there is another goal to transfer to.
                    if (transferlist.size() > 0) {
                        dialogRecordBinding.transferlayout.setVisibility(View.VISIBLE);
                    }
                }
            });
            dialogRecordBinding.cancelTrans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogRecordBinding.transferlayout.setVisibility(View.GONE);
                }
            });
            dialogRecordBinding.submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A transfer is two records with the same amount, tag, note and date: a debit
                    // on this goal, then a credit on the chosen goal. The first call may already
                    // close the dialog, but the second still runs in this handler.
                    if (transferlist.size() > 0) {
                        try {
                            if (!dialogRecordBinding.amount.getText().toString().isEmpty() && Double.parseDouble(dialogRecordBinding.amount.getText().toString()) != 0) {
                                try {
                                    addRecordData(goalRowModel.getGoalModelEntity().getGoalId(), Double.parseDouble(dialogRecordBinding.amount.getText().toString()), dialogRecordBinding.tag.getText().toString(), dialogRecordBinding.note.getText().toString(), false, goalRowModel);
                                    // The selected spinner position indexes transferlist directly.
                                    GoalRowModel newgoalRowModel = transferlist.get(dialogRecordBinding.transferspinner.getSelectedItemPosition());
                                    addRecordData(newgoalRowModel.getGoalModelEntity().getGoalId(), Double.parseDouble(dialogRecordBinding.amount.getText().toString()), dialogRecordBinding.tag.getText().toString(), dialogRecordBinding.note.getText().toString(), true, newgoalRowModel);
                                } catch (NumberFormatException e) {
                                    Toast.makeText(getActivity(), "Please Enter valid Amount", Toast.LENGTH_LONG).show();
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(getActivity(), "Please Enter Amount", Toast.LENGTH_LONG).show();
                            }
                        } catch (NumberFormatException e) {
                            Toast.makeText(getActivity(), "Please Enter valid Amount", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Inserts one record dated from calendar, with a new id from AppConstant.getUniqueId. The
     * in-memory totals are updated only if the insert returned a row id above 0. goalid and
     * goalRowModel must refer to the same goal.
     */
    private void addRecordData(long goalid, double amt, String tag, String note, boolean credit, GoalRowModel goalRowModel) {

        // credit true stores IS_CREDIT, and false stores IS_DEBIT.
        int type = credit ? DbConstant.IS_CREDIT : DbConstant.IS_DEBIT;
        recordModelEntity = new RecordModelEntity(AppConstant.getUniqueId(), goalid, amt, tag, calendar.getTimeInMillis(), type, note);
        if (db.recordDao().insert(recordModelEntity) > 0) {
            changeCategoryData(goalRowModel, amt, credit);
        }
    }

    /**
     * Applies a saved record to the goal and its group without reloading anything. A credit adds
     * the amount to the goal's invested and the group's investedcost and takes it off the group's
     * amt; a debit does the reverse. Example: a goal with invested 40 in a group with amt 100 and
     * investedcost 50, credited 10, gives 50, 90 and 60. totalcost does not change.
     */
    private void changeCategoryData(GoalRowModel goalRowModel, double amt, boolean credit) {
        GoalModelOfRecycler goalModelOfRecy = new GoalModelOfRecycler();
        // The probe has only the group key set: the goal id for the unique category, otherwise the
        // category id.
        goalModelOfRecy.setCategoryid(goalRowModel.getGoalModelEntity().getCateGoryId() == DbConstant.CATEGORY_UNIQUE_ID ? goalRowModel.getGoalModelEntity().getGoalId() : goalRowModel.getGoalModelEntity().getCateGoryId());
        if (goalModelOfRecyclersList.contains(goalModelOfRecy)) {
            List<GoalRowModel> goalRowModels = goalModelOfRecyclersList.get(goalModelOfRecyclersList.indexOf(goalModelOfRecy)).getGoalRowModelArrayList();
            // The goal is matched by equality, and the list's entry is the one whose invested
            // amount is changed.
            if (goalRowModels.contains(goalRowModel)) {
                GoalModelOfRecycler goalModelOfRecycle = goalModelOfRecyclersList.get(goalModelOfRecyclersList.indexOf(goalModelOfRecy));
                double invested;
                double amount;
                double newinvested;
                if (credit) {
                    invested = goalRowModels.get(goalRowModels.indexOf(goalRowModel)).getInvested() + amt;
                    amount = goalModelOfRecycle.getAmt() - amt;
                    newinvested = goalModelOfRecycle.getInvestedcost() + amt;
                } else {
                    invested = goalRowModels.get(goalRowModels.indexOf(goalRowModel)).getInvested() - amt;
                    amount = goalModelOfRecycle.getAmt() + amt;
                    newinvested = goalModelOfRecycle.getInvestedcost() - amt;
                }

                goalRowModels.get(goalRowModels.indexOf(goalRowModel)).setInvested(invested);
                goalModelOfRecycle.setAmt(amount);
                goalModelOfRecycle.setInvestedcost(newinvested);
                goalModelOfRecyclersList.set(goalModelOfRecyclersList.indexOf(goalModelOfRecycle), goalModelOfRecycle);
                // Sorts again because fund and progress order depend on the new sums.
                sortPerform();
                mainGoalAdapter.notifyDataSetChanged();
            }
            // The dialog closes whenever the group exists, even if the goal was not found in it.
            // If no group matches, the dialog stays open.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Opens a date picker that starts at calendar's date. Picking a date changes only the day,
     * month and year, so the time of day set in recordDialog stays. Future dates cannot be chosen,
     * because the maximum date is the current time.
     */
    void startDateDialog() {

        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The picker's month is 0-based like Calendar.MONTH, so it is stored
                    // unchanged.
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.YEAR, year);
                    // The label is updated only while a record dialog binding exists.
                    if (dialogRecordBinding != null) {
                        dialogRecordBinding.dateoftransfer.setText(AppConstant.getFormattedDate(calendar.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    /**
     * Fills the record dialog for one goal. It works out a period start date from the goal's
     * schedule, then derives the shown figures, end date and text color from the DAO's previous
     * amount.
     */
    private void setupRecordData(GoalRowModel model) {
        if (dialogRecordBinding != null) {
            dialogRecordBinding.progrssbar.setProgress((int) model.getPercentage());
            dialogRecordBinding.progrssbar.setFinishedStrokeColor(model.getGoalModelEntity().getColor());
            dialogRecordBinding.totalinvest.setText(AppConstant.formatNumber(model.getInvested(), getActivity()) + " / " + AppConstant.formatNumber(model.getGoalModelEntity().getCost(), getActivity()));
            dialogRecordBinding.title.setText(model.getGoalModelEntity().getTitle());
        }


        // Period start, found from the goal's start date and schedule type. The custom schedule's
        // step is parsed from getShedulValue, and Integer.parseInt throws NumberFormatException if
        // that text is not an integer. It stays 0 when there is no start date or the schedule type
        // matches no branch.
        long amtliststart = 0;

        if (model.getGoalModelEntity().getStartDate() != 0) {
            if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_DAILY) {
                amtliststart = DateGetter.getDailyStartDate(model.getGoalModelEntity().getStartDate(), 1);
            } else if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_WEEKLY) {
                amtliststart = DateGetter.getWeeklyStartDate(model.getGoalModelEntity().getStartDate(), 1);
            } else if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_TWO_WEEKLY) {
                amtliststart = DateGetter.getWeeklyStartDate(model.getGoalModelEntity().getStartDate(), 2);
            } else if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_MONTHLY) {
                amtliststart = DateGetter.getMonthlyStartDate(model.getGoalModelEntity().getStartDate(), 1);
            } else if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_CUSTOM) {
                if (model.getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_DAY) {
                    amtliststart = DateGetter.getDailyStartDate(model.getGoalModelEntity().getStartDate(), Integer.parseInt(model.getGoalModelEntity().getShedulValue()));
                } else if (model.getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_WEEK) {
                    amtliststart = DateGetter.getWeeklyStartDate(model.getGoalModelEntity().getStartDate(), Integer.parseInt(model.getGoalModelEntity().getShedulValue()));
                } else if (model.getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_MONTH) {
                    amtliststart = DateGetter.getMonthlyStartDate(model.getGoalModelEntity().getStartDate(), Integer.parseInt(model.getGoalModelEntity().getShedulValue()));
                }
            }
        }
        // previousAmount comes from the DAO for this goal and period start. MaintainAmount is the
        // invested total minus it, and betweeenAmount is the cost minus it. Example: cost 1000,
        // invested 300 and previousAmount 250 give 50 and 750.
        double previousAmount = db.goalDao().getPriviousAmount(model.getGoalModelEntity().getGoalId(), amtliststart);
        double MaintainAmount = model.getInvested() - previousAmount;
        double betweeenAmount = model.getGoalModelEntity().getCost() - previousAmount;


        // With FIXED_END_DATE, the target amtafterdate comes from AmountGettter, using the period
        // start, the end date, betweeenAmount and the schedule step. It stays 0 when there is no
        // end date, and the text shows MaintainAmount / amtafterdate.
        if (model.getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_END_DATE) {
            double amtafterdate = 0;
            if (model.getGoalModelEntity().getEndDate() != 0) {
                if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_DAILY) {
                    amtafterdate = AmountGettter.getDailyAmount(amtliststart, model.getGoalModelEntity().getEndDate(), betweeenAmount, 1);
                } else if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_WEEKLY) {
                    amtafterdate = AmountGettter.getWeeklyAMount(amtliststart, model.getGoalModelEntity().getEndDate(), betweeenAmount, 1);
                } else if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_TWO_WEEKLY) {
                    amtafterdate = AmountGettter.getWeeklyAMount(amtliststart, model.getGoalModelEntity().getEndDate(), betweeenAmount, 2);
                } else if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_MONTHLY) {
                    amtafterdate = AmountGettter.getMonthlyAMount(amtliststart, model.getGoalModelEntity().getEndDate(), betweeenAmount, 1);
                } else if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_CUSTOM) {
                    if (model.getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_DAY) {
                        amtafterdate = AmountGettter.getDailyAmount(amtliststart, model.getGoalModelEntity().getEndDate(), betweeenAmount, Integer.parseInt(model.getGoalModelEntity().getShedulValue()));
                    } else if (model.getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_WEEK) {
                        amtafterdate = AmountGettter.getWeeklyAMount(amtliststart, model.getGoalModelEntity().getEndDate(), betweeenAmount, Integer.parseInt(model.getGoalModelEntity().getShedulValue()));
                    } else if (model.getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_MONTH) {
                        amtafterdate = AmountGettter.getMonthlyAMount(amtliststart, model.getGoalModelEntity().getEndDate(), betweeenAmount, Integer.parseInt(model.getGoalModelEntity().getShedulValue()));
                    }
                }
            }
            if (dialogRecordBinding != null) {
                dialogRecordBinding.amountdetails.setText(AppConstant.formatNumber(MaintainAmount, getActivity()) + " / " + AppConstant.formatNumber(amtafterdate, getActivity()));
                // The current time goes through AppConstant.getTimeInMilleOfCalander before it is
                // compared with the stored dates.
                long currentdate = AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis());
                // Green when MaintainAmount is below target and today lies between the period
                // start and the end date; red when it is below target after the end date; grey
                // otherwise. Example: 50 against a target of 120 is green on a day inside the
                // range and red after the end date, while 130 is grey.
                if (MaintainAmount < amtafterdate && currentdate >= amtliststart && currentdate <= model.getGoalModelEntity().getEndDate()) {
                    setColorbaseOnAmount(DbConstant.COLOR_GREEN);
                } else if (MaintainAmount < amtafterdate && currentdate > model.getGoalModelEntity().getEndDate()) {
                    setColorbaseOnAmount(DbConstant.COLOR_RED);

                } else {
                    setColorbaseOnAmount(DbConstant.COLOR_GREY);
                }
                // Before the start date the text shows the whole span as start - end; from the
                // start date on it shows only the end date.
                if (currentdate < model.getGoalModelEntity().getStartDate()) {
                    dialogRecordBinding.enddate.setText(AppConstant.getFormattedDate(model.getGoalModelEntity().getStartDate(), AppConstant.Date_FoRMAT_DDMMYY) + " - " + AppConstant.getFormattedDate(model.getGoalModelEntity().getEndDate(), AppConstant.Date_FoRMAT_DDMMYY));
                } else {
                    dialogRecordBinding.enddate.setText(AppConstant.getFormattedDate(model.getGoalModelEntity().getEndDate(), AppConstant.Date_FoRMAT_DDMMYY));
                }
            }
        } else if (model.getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_AMOUNT) {
            // With FIXED_AMOUNT, the amount per period is fixed and the end date is derived
            // instead. DateGetter computes it from the period start, betweeenAmount, the amount
            // and the schedule step; it stays 0 for an unmatched schedule type.
            long enddate = 0;


            if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_DAILY) {
                enddate = DateGetter.getDailyAmountDate(amtliststart, betweeenAmount, model.getGoalModelEntity().getAmount(), 1);
            } else if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_WEEKLY) {
                enddate = DateGetter.getWeeklyAmountDate(amtliststart, betweeenAmount, model.getGoalModelEntity().getAmount(), 1);
            } else if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_TWO_WEEKLY) {
                enddate = DateGetter.getWeeklyAmountDate(amtliststart, betweeenAmount, model.getGoalModelEntity().getAmount(), 2);
            } else if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_MONTHLY) {
                enddate = DateGetter.getMonthlyAmountDate(amtliststart, betweeenAmount, model.getGoalModelEntity().getAmount(), 1);
            } else if (model.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_CUSTOM) {
                if (model.getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_DAY) {
                    enddate = DateGetter.getDailyAmountDate(amtliststart, betweeenAmount, model.getGoalModelEntity().getAmount(), Integer.parseInt(model.getGoalModelEntity().getShedulValue()));
                } else if (model.getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_WEEK) {
                    enddate = DateGetter.getWeeklyAmountDate(amtliststart, betweeenAmount, model.getGoalModelEntity().getAmount(), Integer.parseInt(model.getGoalModelEntity().getShedulValue()));
                } else if (model.getGoalModelEntity().getCustomShedulType() == DbConstant.CUSTOM_TYPE_MONTH) {
                    enddate = DateGetter.getMonthlyAmountDate(amtliststart, betweeenAmount, model.getGoalModelEntity().getAmount(), Integer.parseInt(model.getGoalModelEntity().getShedulValue()));
                }
            }
            long currentdate = AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis());
            if (dialogRecordBinding != null) {
                // The text shows MaintainAmount / the fixed amount.
                dialogRecordBinding.amountdetails.setText(AppConstant.formatNumber(MaintainAmount, getActivity()) + " / " + AppConstant.formatNumber(model.getGoalModelEntity().getAmount(), getActivity()));
                if (currentdate < model.getGoalModelEntity().getStartDate()) {
                    dialogRecordBinding.enddate.setText(AppConstant.getFormattedDate(model.getGoalModelEntity().getStartDate(), AppConstant.Date_FoRMAT_DDMMYY) + " - " + AppConstant.getFormattedDate(enddate, AppConstant.Date_FoRMAT_DDMMYY));
                } else {
                    dialogRecordBinding.enddate.setText(AppConstant.getFormattedDate(enddate, AppConstant.Date_FoRMAT_DDMMYY));
                }
            }

            // Same color rules as above, with the fixed amount as the target and the derived end
            // date. This runs outside the null check, but setColorbaseOnAmount checks the binding
            // itself.
            if (MaintainAmount < model.getGoalModelEntity().getAmount() && currentdate >= amtliststart && currentdate <= enddate) {
                setColorbaseOnAmount(DbConstant.COLOR_GREEN);
            } else if (MaintainAmount < model.getGoalModelEntity().getAmount() && currentdate > enddate) {
                setColorbaseOnAmount(DbConstant.COLOR_RED);
            } else {
                setColorbaseOnAmount(DbConstant.COLOR_GREY);
            }
        } else {
            // Any other fixed-type value hides both lines.
            dialogRecordBinding.amountdetails.setVisibility(View.GONE);
            dialogRecordBinding.enddate.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a background task that deletes each of the goal's image files that exists, then the
     * goal's image rows. The rows are deleted only when the DAO returns a non-null list. The
     * method returns false at once, before the task runs, and the callers ignore the result.
     */
    @SuppressLint("StaticFieldLeak")
    private boolean deleteImagesData(GoalRowModel goalRowModel) {
        new AsyncTask<Void, Boolean, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {

                List<String> images = db.imageDao().getImagePath(goalRowModel.getGoalModelEntity().getGoalId());
                if (images != null) {
                    for (int img = 0; img < images.size(); img++) {
                        // Each stored path goes through AppConstant.getFullPathOfImage, with the
                        // activity, to give the file on disk.
                        File file = new File(AppConstant.getFullPathOfImage(getActivity(), images.get(img)));
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    db.goalDao().deleteImageData(goalRowModel.getGoalModelEntity().getGoalId());
                }
                return true;
            }
        }.execute();
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the goal menu, whose filter item is handled below.
        inflater.inflate(R.menu.goal_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every item is marked checked and reported as handled, but only the filter item opens
        // anything.
        item.setChecked(true);
        if (item.getItemId() == R.id.filter) {
            filterDialog();
        }
        return true;
    }

    /**
     * Lets the user choose the sort field, the direction and which list to show. The spinner
     * starts at the last applied filterpos, and the toggle icons show the current isAchiveLayout
     * and isdesc.
     */
    private void filterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DialogFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_filter, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Spinner entries come from the sorttype array, and the chosen position is used directly
        // as filterpos. Their order must therefore match the DbConstant SORT_ values.
        DefaultSpinnerAdapter spinnerAdapter = new DefaultSpinnerAdapter(context, getResources().getStringArray(R.array.sorttype));
        binding.spinner.setAdapter(spinnerAdapter);
        binding.spinner.setSelection(filterpos);
        if (isAchiveLayout) {
            binding.progress.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselected));
            binding.achieve.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
        } else {
            binding.progress.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
            binding.achieve.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselected));

        }
        if (isdesc) {
            binding.ase.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselected));
            binding.desc.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
        } else {
            binding.ase.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
            binding.desc.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselected));

        }
        // These toggles write isAchiveLayout and isdesc as soon as they are tapped, not on submit.
        // Closing the dialog without submit puts both back as they were, to match the visible list.
        final boolean achiveShown = isAchiveLayout, descShown = isdesc;
        dialog.setOnCancelListener(dialogInterface -> {
            isAchiveLayout = achiveShown;
            isdesc = descShown;
        });
        binding.progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAchiveLayout) {
                    binding.progress.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
                    binding.achieve.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselected));
                    isAchiveLayout = false;
                }
            }
        });
        binding.achieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isAchiveLayout) {
                    binding.progress.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselected));
                    binding.achieve.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
                    isAchiveLayout = true;
                }
            }
        });
        binding.ase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isdesc) {
                    binding.ase.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
                    binding.desc.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselected));
                    isdesc = false;
                }
            }
        });
        binding.desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isdesc) {
                    binding.ase.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselected));
                    binding.desc.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
                    isdesc = true;
                }
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel rather than dismiss, so the cancel listener restores the earlier toggles.
                dialog.cancel();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // filterpos changes only here. The dismiss at the end does not fire the cancel
                // listener, so the toggle choices are kept.
                filterpos = binding.spinner.getSelectedItemPosition();
                sortPerform();
                if (isAchiveLayout) {
                    // The chosen list is shown and the other hidden, then the placeholder is
                    // checked against it.
                    setupGoalLayoutVisiblity(true);
                    achiveAdapter.notifyDataSetChanged();
                } else {
                    setupGoalLayoutVisiblity(false);
                    mainGoalAdapter.notifyDataSetChanged();
                }
                centerImageVisiblity();
                dialog.dismiss();
            }
        });
    }

    /**
     * Reorders lists using filterpos and isdesc, and SORT_NONE leaves the current order. In the
     * group view, each group's goals are sorted and then the groups; in the achieved view only
     * achievelist is sorted. Lists are sorted in place, so the adapters show the new order once
     * notified.
     */
    private void sortPerform() {
        Log.d("GOALMODEL", goalModelOfRecyclersList + "");
        if (filterpos != DbConstant.SORT_NONE) {
            if (!isAchiveLayout) {
                // SORT_PROGRESS sorts only the groups, not the goals inside each group.
                for (int pos = 0; pos < goalModelOfRecyclersList.size(); pos++) {
                    List<GoalRowModel> goalRowModels = goalModelOfRecyclersList.get(pos).getGoalRowModelArrayList();
                    if (filterpos == DbConstant.SORT_NAME) {
                        sortByName(goalRowModels, isdesc);
                    } else if (filterpos == DbConstant.SORT_FUND) {
                        sortByFund(goalRowModels, isdesc);
                    } else if (filterpos == DbConstant.SORT_COST) {
                        sortByCost(goalRowModels, isdesc);
                    }
                }

                // Groups sort by category name, investedcost, totalcost or getPercentag, matching
                // the name, fund, cost and progress choices.
                if (filterpos == DbConstant.SORT_NAME) {
                    sortMainListByName();
                } else if (filterpos == DbConstant.SORT_FUND) {
                    sortMainListByFund();
                } else if (filterpos == DbConstant.SORT_COST) {
                    sortMainListByCost();
                } else if (filterpos == DbConstant.SORT_PROGRESS) {
                    sortMainListByProgress();
                }
            } else {
                if (filterpos == DbConstant.SORT_NAME) {
                    sortByName(achievelist, isdesc);
                } else if (filterpos == DbConstant.SORT_FUND) {
                    sortByFund(achievelist, isdesc);
                } else if (filterpos == DbConstant.SORT_COST) {
                    sortByCost(achievelist, isdesc);
                } else if (filterpos == DbConstant.SORT_PROGRESS) {
                    sortBYProgress(achievelist, isdesc);
                }
            }
        }
    }

    /**
     * Orders goals by getPercentage, ascending unless desc is true. Equal values compare as 0, and
     * Collections.sort is stable, so equal goals keep their order.
     */
    private void sortBYProgress(List<GoalRowModel> goalRowModels, boolean desc) {
        if (!desc) {
            Collections.sort(goalRowModels, new Comparator<GoalRowModel>() {
                @Override
                public int compare(GoalRowModel lhs, GoalRowModel rhs) {
                    if (lhs.getPercentage() > rhs.getPercentage()) {
                        return 1;
                    } else if (lhs.getPercentage() < rhs.getPercentage()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
        } else {
            Collections.sort(goalRowModels, new Comparator<GoalRowModel>() {
                @Override
                public int compare(GoalRowModel lhs, GoalRowModel rhs) {
                    if (rhs.getPercentage() > lhs.getPercentage()) {
                        return 1;
                    } else if (rhs.getPercentage() < lhs.getPercentage()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });

        }


    }

    /**
     * Orders goals by cost. The descending branch swaps the operands instead of negating the
     * result.
     */
    private void sortByCost(List<GoalRowModel> goalRowModels, boolean desc) {
        if (!desc) {
            Collections.sort(goalRowModels, new Comparator<GoalRowModel>() {
                @Override
                public int compare(GoalRowModel lhs, GoalRowModel rhs) {
                    if (lhs.getGoalModelEntity().getCost() > rhs.getGoalModelEntity().getCost()) {
                        return 1;
                    } else if (lhs.getGoalModelEntity().getCost() < rhs.getGoalModelEntity().getCost()) {
                        return -1;
                    }
                    return 0;
                }
            });
        } else {
            Collections.sort(goalRowModels, new Comparator<GoalRowModel>() {
                @Override
                public int compare(GoalRowModel lhs, GoalRowModel rhs) {
                    if (rhs.getGoalModelEntity().getCost() > lhs.getGoalModelEntity().getCost()) {
                        return 1;
                    } else if (rhs.getGoalModelEntity().getCost() < lhs.getGoalModelEntity().getCost()) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * Orders goals by invested amount, ascending unless desc is true.
     */
    private void sortByFund(List<GoalRowModel> goalRowModels, boolean desc) {
        if (!desc) {
            Collections.sort(goalRowModels, new Comparator<GoalRowModel>() {
                @Override
                public int compare(GoalRowModel lhs, GoalRowModel rhs) {
                    if (lhs.getInvested() > rhs.getInvested()) {
                        return 1;
                    } else if (lhs.getInvested() < rhs.getInvested()) {
                        return -1;
                    }
                    return 0;
                }
            });
        } else {
            Collections.sort(goalRowModels, new Comparator<GoalRowModel>() {
                @Override
                public int compare(GoalRowModel lhs, GoalRowModel rhs) {
                    if (rhs.getInvested() > lhs.getInvested()) {
                        return 1;
                    } else if (rhs.getInvested() < lhs.getInvested()) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * Compares titles after toLowerCase, so "apple" and "Apple" are equal and keep their order.
     * compareTo compares char codes, not locale rules.
     */
    private void sortByName(List<GoalRowModel> goalRowModels, boolean desc) {
        if (!desc) {
            Collections.sort(goalRowModels, new Comparator<GoalRowModel>() {
                @Override
                public int compare(GoalRowModel s1, GoalRowModel s2) {
                    return s1.getGoalModelEntity().getTitle().toLowerCase().compareTo(s2.getGoalModelEntity().getTitle().toLowerCase());
                }
            });
        } else {
            Collections.sort(goalRowModels, new Comparator<GoalRowModel>() {
                @Override
                public int compare(GoalRowModel s1, GoalRowModel s2) {
                    return s2.getGoalModelEntity().getTitle().toLowerCase().compareTo(s1.getGoalModelEntity().getTitle().toLowerCase());
                }
            });
        }
    }

    /**
     * Orders groups by category name, ignoring case as in sortByName. For a unique-category goal
     * the name is its title.
     */
    private void sortMainListByName() {
        if (!isdesc) {
            Collections.sort(goalModelOfRecyclersList, new Comparator<GoalModelOfRecycler>() {
                @Override
                public int compare(GoalModelOfRecycler s1, GoalModelOfRecycler s2) {
                    return s1.getCategoryName().toLowerCase().compareTo(s2.getCategoryName().toLowerCase());
                }
            });
        } else {
            Collections.sort(goalModelOfRecyclersList, new Comparator<GoalModelOfRecycler>() {
                @Override
                public int compare(GoalModelOfRecycler s1, GoalModelOfRecycler s2) {
                    return s2.getCategoryName().toLowerCase().compareTo(s1.getCategoryName().toLowerCase());
                }
            });
        }
    }

    /**
     * Orders groups by their investedcost sum.
     */
    private void sortMainListByFund() {

        if (!isdesc) {
            Collections.sort(goalModelOfRecyclersList, new Comparator<GoalModelOfRecycler>() {
                @Override
                public int compare(GoalModelOfRecycler lhs, GoalModelOfRecycler rhs) {
                    if (lhs.getInvestedcost() > rhs.getInvestedcost()) {
                        return 1;
                    } else if (lhs.getInvestedcost() < rhs.getInvestedcost()) {
                        return -1;
                    }
                    return 0;
                }
            });
        } else {
            Collections.sort(goalModelOfRecyclersList, new Comparator<GoalModelOfRecycler>() {
                @Override
                public int compare(GoalModelOfRecycler lhs, GoalModelOfRecycler rhs) {
                    if (rhs.getInvestedcost() > lhs.getInvestedcost()) {
                        return 1;
                    } else if (rhs.getInvestedcost() < lhs.getInvestedcost()) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * Orders groups by their totalcost sum.
     */
    private void sortMainListByCost() {

        if (!isdesc) {
            Collections.sort(goalModelOfRecyclersList, new Comparator<GoalModelOfRecycler>() {
                @Override
                public int compare(GoalModelOfRecycler lhs, GoalModelOfRecycler rhs) {
                    if (lhs.getTotalcost() > rhs.getTotalcost()) {
                        return 1;
                    } else if (lhs.getTotalcost() < rhs.getTotalcost()) {
                        return -1;
                    }
                    return 0;
                }
            });
        } else {
            Collections.sort(goalModelOfRecyclersList, new Comparator<GoalModelOfRecycler>() {
                @Override
                public int compare(GoalModelOfRecycler lhs, GoalModelOfRecycler rhs) {
                    if (rhs.getTotalcost() > lhs.getTotalcost()) {
                        return 1;
                    } else if (rhs.getTotalcost() < lhs.getTotalcost()) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * Orders groups by getPercentag from the group model.
     */
    private void sortMainListByProgress() {

        if (!isdesc) {
            Collections.sort(goalModelOfRecyclersList, new Comparator<GoalModelOfRecycler>() {
                @Override
                public int compare(GoalModelOfRecycler lhs, GoalModelOfRecycler rhs) {
                    if (lhs.getPercentag() > rhs.getPercentag()) {
                        return 1;
                    } else if (lhs.getPercentag() < rhs.getPercentag()) {
                        return -1;
                    }
                    return 0;
                }
            });
        } else {
            Collections.sort(goalModelOfRecyclersList, new Comparator<GoalModelOfRecycler>() {
                @Override
                public int compare(GoalModelOfRecycler lhs, GoalModelOfRecycler rhs) {
                    if (rhs.getPercentag() > lhs.getPercentag()) {
                        return 1;
                    } else if (rhs.getPercentag() < lhs.getPercentag()) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * Shows exactly one of the two lists.
     */
    void setupGoalLayoutVisiblity(boolean isachivelist) {
        if (isachivelist) {
            binding.goalview.setVisibility(View.GONE);
            binding.achiveview.setVisibility(View.VISIBLE);
        } else {
            binding.goalview.setVisibility(View.VISIBLE);
            binding.achiveview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAchiveUpadate(GoalRowModel goalRowModel) {
        // Opens the editor for an achieved goal with isAchiveUpdate true and no group key, so
        // onActivityResult replaces the goal in achievelist instead of regrouping it.
        Intent goalAddEditActity = new Intent(getActivity(), GoalAddEditActivity.class);
        goalAddEditActity.putExtra(getResources().getString(R.string.isEdit), true);
        goalAddEditActity.putExtra(getResources().getString(R.string.GoalRowModel), goalRowModel);
        goalAddEditActity.putExtra(getResources().getString(R.string.isAchiveUpdate), true);
        startActivityForResult(goalAddEditActity, AppConstant.GOAL_UPDATE_CODE);
    }

    @Override
    public void onAchiveDelete(GoalRowModel goalRowModel) {
        // true sends the confirmed delete to onlyAchiveDelete.
        deleteDialog(goalRowModel, true);
    }

    @Override
    public void onAchiveInProgrss(GoalRowModel goalRowModel) {
        // Un-achieving updates the database row first, then the flag. The goal then moves from
        // achievelist back into its group through setInsertData, which also sorts and refreshes
        // the main list. A goal that was achieved when the list was built is still in the flat
        // list, so it is taken out first and setInsertData adds it once. The flag is cleared
        // before MainActivity receives the goal.
        db.goalDao().unachieveGoalData(goalRowModel.getGoalModelEntity().getGoalId());
        goalRowModel.getGoalModelEntity().setIsArchived(DbConstant.IS_NOT_ARCHIVED);
        achievelist.remove(goalRowModel);
        goalRowModelList.remove(goalRowModel);
        setInsertData(goalRowModel);
        ((MainActivity) getActivity()).setGoalRowModelList(goalRowModel);
        achiveAdapter.notifyDataSetChanged();
        centerImageVisiblity();
    }

    @Override
    public void onAchiveInfo(GoalRowModel goalRowModel) {
        // Achieved goals open the same info dialog as goals in progress.
        infodialog(goalRowModel);
    }

    /**
     * Replaces the flat list and rebuilds every group and the achieved list. The lists are cleared
     * and refilled in place, since the adapters were created with these same list objects.
     */
    public void afterChangeCategory(List<GoalRowModel> newgoalRowModel) {
        goalRowModelList.clear();
        goalRowModelList.addAll(newgoalRowModel);
        goalModelOfRecyclersList.clear();
        achievelist.clear();
        // Rebuilding from the flat list also recomputes every group total from scratch.
        putingGroupData();
        sortPerform();
        mainGoalAdapter.notifyDataSetChanged();
        achiveAdapter.notifyDataSetChanged();
        centerImageVisiblity();
    }

    /**
     * Sets both the amount text and the end date text of the record dialog to one color. COLOR_RED
     * uses the toolbarcolr resource, COLOR_GREEN uses green, and any other value uses subtext.
     * Without a record dialog binding it does nothing.
     */
    public void setColorbaseOnAmount(int color) {
        if (dialogRecordBinding != null) {
            if (color == DbConstant.COLOR_RED) {
                dialogRecordBinding.amountdetails.setTextColor(getResources().getColor(R.color.toolbarcolr));
                dialogRecordBinding.enddate.setTextColor(getResources().getColor(R.color.toolbarcolr));
            } else if (color == DbConstant.COLOR_GREEN) {
                dialogRecordBinding.amountdetails.setTextColor(getResources().getColor(R.color.green));
                dialogRecordBinding.enddate.setTextColor(getResources().getColor(R.color.green));

            } else {
                dialogRecordBinding.amountdetails.setTextColor(getResources().getColor(R.color.subtext));
                dialogRecordBinding.enddate.setTextColor(getResources().getColor(R.color.subtext));

            }
        }
    }

    /**
     * Refreshes only the group list and leaves the achieved grid as it is.
     */
    public void notifyAfterSetting() {
        mainGoalAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the placeholder, with the matching empty message, when the list for the current layout
     * is empty, and hides it otherwise.
     */
    private void centerImageVisiblity() {
        if (isAchiveLayout) {
            if (achievelist.size() > 0) {
                binding.centerlayout.setVisibility(View.GONE);
            } else {
                binding.centerlayout.setVisibility(View.VISIBLE);
                binding.txtgoalwisetext.setText(getResources().getString(R.string.noachivedata));
            }
        } else {
            if (goalModelOfRecyclersList.size() > 0) {
                binding.centerlayout.setVisibility(View.GONE);
            } else {
                binding.centerlayout.setVisibility(View.VISIBLE);
                binding.txtgoalwisetext.setText(getResources().getString(R.string.nogoaldata));
            }
        }

    }

}
