/*
 * Shows the saved records in a two-page ViewPager, a details page and a calendar page, both built
 * from one list loaded from the database in initMethods. initMethods reads db, which setBinding
 * assigns, so setBinding must run first. Deleting and editing go through dialogs, and only after
 * the database reports a changed row is the shared list changed. Both child pages are then told
 * about the change, the second one found by offset from the current page. The edit date lives in
 * the calendar field, which updateDialog, startDateDialog and updatRecordDetails all use in turn.
 */
package com.norlero.saving.goaltracker.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.activity.MainActivity;
import com.norlero.saving.goaltracker.adapter.FragementAdapter;
import com.norlero.saving.goaltracker.baseClass.BaseFragmentBinding;
import com.norlero.saving.goaltracker.databinding.DialogDeleteBinding;
import com.norlero.saving.goaltracker.databinding.DialogEditRecordBinding;
import com.norlero.saving.goaltracker.databinding.FragmentRecordBinding;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.utils.AppConstant;

import java.util.Calendar;
import java.util.List;

/**
 * The helper methods below assume the details page is at adapter index 0 and the calendar page at
 * index 1, and they cast adapter items at the current index plus or minus one on that basis.
 */
public class RecordFragment extends BaseFragmentBinding {

    FragmentRecordBinding binding;
    AppDataBase db;
    /**
     * The same list object is passed to both child pages, and the delete, update and backup paths
     * change this object in place.
     */
    List<RecordRowModel> recordRowModelList;
    /**
     * The edit dialog from updateDialog; deleteRecord builds its own local dialog that hides this
     * field.
     */
    AlertDialog dialog;
    /**
     * Holds the date being edited: updateDialog seeds it from the record, the date picker changes
     * it, and updatRecordDetails writes its millis back into the entity.
     */
    Calendar calendar;
    DialogEditRecordBinding dialogEditRecordBinding;
    /**
     * The tab position whose backgrounds were last applied by the tab listener; it starts at 0 to
     * match the first-tab-selected backgrounds set in setFragmentAdapter.
     */
    int tabpos = 0;

    //Current date variables
    int mYear, mMonth, mDay;
    /**
     * Holds the pages in the order they were added, which fixes the indexes the casts below depend
     * on.
     */
    FragementAdapter fragementAdapter;

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void initMethods() {
        // Records are read once here; later changes reach this list only through the delete,
        // update and backup methods.
        recordRowModelList = db.recordDao().getRecordData();
        setFragmentAdapter();
    }

    @Override
    protected void setOnClicks() {
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record, container, false);
        db = AppDataBase.getAppDatabase(getActivity());
        calendar = Calendar.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    private void setFragmentAdapter() {
        fragementAdapter = new FragementAdapter(getChildFragmentManager());
        // Adding details first and calendar second gives them positions 0 and 1, which deleteData,
        // updatRecordDetails and the notify methods rely on.
        fragementAdapter.addFragment(DetailsFragment.newInstance(getActivity(), recordRowModelList), getResources().getString(R.string.record));
        fragementAdapter.addFragment(CalenderViewFragment.newInstance(getActivity(), recordRowModelList), getResources().getString(R.string.calender));
        binding.viewpager.setAdapter(fragementAdapter);
        binding.slidinglayout.setupWithViewPager(binding.viewpager);
        // The limit equals the tab count, 2, so both pages stay created and the sibling page found
        // by offset can be updated directly.
        binding.viewpager.setOffscreenPageLimit(binding.slidinglayout.getTabCount());
        // No page or tab listener fires for the starting page, so the first tab's selected
        // background is set by hand.
        setTabBG(R.drawable.tab_selected_firsttab, R.drawable.tab_unselected_settab);
        // Must follow setupWithViewPager, because getTabAt(0) and getTabAt(1) only return tabs
        // once the TabLayout has built them from the adapter.
        setupTabIcons();

        // Swiping restyles the tabs here and tapping restyles them in the tab listener; both pass
        // the same drawable pair for a position, so running both leaves the same result.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    setTabBG(R.drawable.tab_selected_firsttab, R.drawable.tab_unselected_settab);
                } else if (position == 1) {
                    setTabBG(R.drawable.tab_unselected_firsttab, R.drawable.tab_selected_settab);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.slidinglayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // Skips the restyle when this position's backgrounds were already applied by
                    // the tab listener.
                    if (tabpos != 0) {
                        tabpos = 0;
                        setTabBG(R.drawable.tab_selected_firsttab, R.drawable.tab_unselected_settab);
                    }
                } else if (tab.getPosition() == 1) {
                    if (tabpos != 1) {
                        tabpos = 1;
                        setTabBG(R.drawable.tab_unselected_firsttab, R.drawable.tab_selected_settab);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setupTabIcons() {
        // Each tab gets its own inflated copy of the custom layout, with its own title and left
        // icon.
        TextView tabOne = LayoutInflater.from(getActivity()).inflate(R.layout.customtablayout, null).findViewById(R.id.tabContent);
        tabOne.setText(getResources().getString(R.string.record));
        tabOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tabicon_record, 0, 0, 0);
        binding.slidinglayout.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = LayoutInflater.from(getActivity()).inflate(R.layout.customtablayout, null).findViewById(R.id.tabContent);
        tabTwo.setText(getResources().getString(R.string.calender));
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tabicon_cal, 0, 0, 0);
        binding.slidinglayout.getTabAt(1).setCustomView(tabTwo);
    }

    private void setTabBG(int resource1, int resource2) {
        // getChildAt(0) is the strip that holds the tab views; the API 17 check covers
        // getPaddingStart and getPaddingEnd.
        if (binding.slidinglayout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ViewGroup slidingTabStrip = (ViewGroup) binding.slidinglayout.getChildAt(0);
            View tab = slidingTabStrip.getChildAt(0);
            View tab2 = slidingTabStrip.getChildAt(1);
            if (tab != null) {
                // Padding is read before the background is swapped and restored after, because
                // setting a drawable background can replace a view's padding with the drawable's.
                int paddingStart = tab.getPaddingStart();
                int paddingTop = tab.getPaddingTop();
                int paddingEnd = tab.getPaddingEnd();
                int paddingBottom = tab.getPaddingBottom();
                ViewCompat.setBackground(tab, AppCompatResources.getDrawable(tab.getContext(), resource1));
                ViewCompat.setPaddingRelative(tab, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
            if (tab2 != null) {
                int paddingStart = tab2.getPaddingStart();
                int paddingTop = tab2.getPaddingTop();
                int paddingEnd = tab2.getPaddingEnd();
                int paddingBottom = tab2.getPaddingBottom();
                ViewCompat.setBackground(tab2, AppCompatResources.getDrawable(tab2.getContext(), resource2));
                ViewCompat.setPaddingRelative(tab2, paddingStart, paddingTop, paddingEnd, paddingBottom);
            }
        }
    }

    /**
     * Nothing is deleted unless the confirm button is pressed; cancel only closes the dialog.
     */
    public void deleteRecord(RecordRowModel model) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_delete, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        // The window background is made transparent so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.toptext.setText(getResources().getString(R.string.deleterecordtitle));
        binding.message.setText(getResources().getString(R.string.deleterecordmesage));
        binding.cancel.setOnClickListener(view -> dialog.dismiss());
        binding.save.setOnClickListener(view -> {
            deleteData(model);
            dialog.dismiss();
        });
    }

    void deleteData(RecordRowModel model) {
        // Continues only when the delete reports at least one row removed; MainActivity is then
        // told through setInvested.
        if(db.recordDao().delete(model.getRecordModelEntity())>0){
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setInvested(model);
            }
             // The model must be an element of the list, since it is found with indexOf.
             recordRowModelList.remove(recordRowModelList.indexOf(model));
            // On page 0 the calendar page is current plus one; on page 1 the details page is
            // current minus one, so both pages receive the delete.
            if (fragementAdapter.getItem(binding.viewpager.getCurrentItem()) instanceof DetailsFragment) {
                ((DetailsFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem())).setDelete(model);
                ((CalenderViewFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem() + 1)).setDelete(model);
            } else if (fragementAdapter.getItem(binding.viewpager.getCurrentItem()) instanceof CalenderViewFragment) {
                ((CalenderViewFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem())).setDelete(model);
                ((DetailsFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem() - 1)).setDelete(model);
            }
        }
    }

    /**
     * The edited model is bound to the dialog, and the save happens only on submit.
     */
    public void updateDialog(RecordRowModel model) {
        dialogEditRecordBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_edit_record, null, false);
        dialogEditRecordBinding.setModel(model);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogEditRecordBinding.getRoot());
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The calendar starts at the record's own date, so submitting without picking a date
        // writes the same millis back.
        calendar.setTimeInMillis(model.getRecordModelEntity().getCurrentDate());
        dialogEditRecordBinding.dateoftransfer.setText(AppConstant.getFormattedDate(model.getRecordModelEntity().getCurrentDate(),AppConstant.Date_FoRMAT_DDMMYY));

            dialogEditRecordBinding.date.setOnClickListener(view -> {
                startDateDialog();
            });
            // The submit listener calls updatRecordDetails with the same model that was bound.
            dialogEditRecordBinding.submit.setOnClickListener(view -> {
                updatRecordDetails(model);
                    });

            dialogEditRecordBinding.close.setOnClickListener(view ->

            {
                dialog.dismiss();
            });
            try {
                // Shows the dialog only when it is not already showing; an exception from show is
                // printed and not rethrown.
                if (dialog != null && !dialog.isShowing()){
                    dialog.show();
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        }

    public void updatRecordDetails(RecordRowModel recordRowModel) {
        // The entity's date changes before the update call, so the in-memory model carries the new
        // date even if no row is updated.
        recordRowModel.getRecordModelEntity().setCurrentDate(calendar.getTimeInMillis());
        if(db.recordDao().update(recordRowModel.getRecordModelEntity())>0){
            // The model is already the list element, so this stores it back at the same position.
            recordRowModelList.set(recordRowModelList.indexOf(recordRowModel),recordRowModel);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // This refresh runs whether or not the update changed a row, but the dialog is dismissed
        // only when a row changed.
        if (fragementAdapter.getItem(binding.viewpager.getCurrentItem()) instanceof DetailsFragment) {
            ((DetailsFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem())).setUpdate(recordRowModel);
            ((CalenderViewFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem() + 1)).setUpdate(recordRowModel);
        } else if (fragementAdapter.getItem(binding.viewpager.getCurrentItem()) instanceof CalenderViewFragment) {
            ((CalenderViewFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem())).setUpdate(recordRowModel);
            ((DetailsFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem() - 1)).setUpdate(recordRowModel);
        }
    }
        /**
         * The picker opens at the calendar's current date, which is the record's date or the last
         * date picked.
         */
        void startDateDialog () {
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.YEAR, year);
                    // Time fields are cleared, so a picked day is stored as local midnight of that
                    // day.
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    if (dialogEditRecordBinding != null) {
                        dialogEditRecordBinding.dateoftransfer.setText(AppConstant.getFormattedDate(calendar.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
                    }
                }
            }, mYear, mMonth, mDay);
            // Dates after the present moment cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        }

        /**
         * Only the details page is refreshed: directly from page 0, or at index current minus one
         * from page 1.
         */
        public void notifyAfterSetting () {
            if (fragementAdapter.getItem(binding.viewpager.getCurrentItem()) instanceof DetailsFragment) {
                ((DetailsFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem())).notifyAdapter();
            } else if (fragementAdapter.getItem(binding.viewpager.getCurrentItem()) instanceof CalenderViewFragment) {
                ((DetailsFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem() - 1)).notifyAdapter();
            }
        }

        public void notifyAfterBackup () {
            // The list is cleared and refilled rather than replaced, so the same object keeps
            // holding the reloaded records before it is passed to both pages.
            recordRowModelList.clear();
            recordRowModelList.addAll(db.recordDao().getRecordData());
            if (fragementAdapter.getItem(binding.viewpager.getCurrentItem()) instanceof DetailsFragment) {
                ((DetailsFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem())).setAfterBackupData(recordRowModelList);
                ((CalenderViewFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem() + 1)).setAfterBackupData(recordRowModelList);
            } else if (fragementAdapter.getItem(binding.viewpager.getCurrentItem()) instanceof CalenderViewFragment) {
                ((CalenderViewFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem())).setAfterBackupData(recordRowModelList);
                ((DetailsFragment) fragementAdapter.getItem(binding.viewpager.getCurrentItem() - 1)).setAfterBackupData(recordRowModelList);
            }
        }

        @Override
        public void onClick (View view){
        }
    }
