/*
 * Runs the main screen. It shows one of four bottom-navigation tabs in a single container and
 * keeps an in-memory list of goal rows loaded from the database. It also sends results from the
 * goal-add, category and settings screens to whichever fragment is showing. initMethods depends on
 * setBinding having already set binding and db, and on a first launch it seeds categories, a daily
 * notification and a version row. The goal and schedule fragments are built from goalRowModelList,
 * which other screens update through setGoalRowModelList, removeGoalRowModelList and setInvested.
 * Static fields hold interstitial ad state, alongside the rating dialog, sharing and feedback
 * email.
 */
package com.norlero.saving.goaltracker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.baseClass.BaseActivityBinding;
import com.norlero.saving.goaltracker.baseClass.OnFragmentInteractionListener;
import com.norlero.saving.goaltracker.databinding.ActivityMainBinding;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.CatModelEntity;
import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.db.dbVerson.DbVersionRowModel;
import com.norlero.saving.goaltracker.fragment.ChartFragment;
import com.norlero.saving.goaltracker.fragment.GoalFragment;
import com.norlero.saving.goaltracker.fragment.RecordFragment;
import com.norlero.saving.goaltracker.fragment.ScheduleCalanderFragment;
import com.norlero.saving.goaltracker.notification.AlarmUtill;
import com.norlero.saving.goaltracker.notification.model.NotificationsTable;
import com.norlero.saving.goaltracker.utils.AdConstants;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.AppPref;
import com.norlero.saving.goaltracker.utils.DbConstant;
import com.norlero.saving.goaltracker.utils.MyApp;
import com.norlero.saving.goaltracker.utils.adBackScreenListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressWarnings("ALL")
public class MainActivity extends BaseActivityBinding implements OnFragmentInteractionListener {

    /**
     * The fragment last passed to makeFragmentVisible; onClick and onActivityResult test its type
     * to decide whether the FAB acts and which refresh call to make.
     */
    Fragment currentFragment;
    AppDataBase db;
    /**
     * Tab index: 0 goal, 1 record, 2 chart, 3 schedule. Each tab case compares against it so
     * reselecting the tab already shown does not rebuild its fragment.
     */
    int tabpos = 0;

    /**
     * Scratch holder reused for each insert in setCateGoryData.
     */
    CatModelEntity catModelEntity;
    ActivityMainBinding binding;
    public FloatingActionButton fab;

    /**
     * Goal rows passed to GoalFragment and ScheduleCalanderFragment; onActivityResult refreshes it
     * with clear plus addAll, which keeps this same list instance instead of swapping in a new
     * one.
     */
    List<GoalRowModel> goalRowModelList;

    String title = "How was your experience with us?";
    /**
     * Filled in setBinding from the package name and handed to the rating dialog.
     */
    String playStoreUrl = "";

    /**
     * Inflates the layout, opens the database and starts the ad load; goalRowModelList starts
     * empty here and is reloaded in initMethods.
     */
    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        db = AppDataBase.getAppDatabase(getApplicationContext());
        goalRowModelList = new ArrayList<>();
        fab = binding.fab;

        playStoreUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        // LoadAd currently returns at once because it forces isadfree to true.
        LoadAd();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // The toolbar keeps its own layout but the action bar's default title text is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void setOnClicks() {
        // Clicks land in onClick below, which only reacts to the FAB id.
        binding.fab.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

        // The flag is cleared before seeding, so the seeding block runs only while AppPref reports
        // a first launch.
        if (AppPref.isFirstLaunch(this)) {
            AppPref.setFirstLaunch(this, false);
            setCateGoryData();

            setDefaultAlarm();

            insertDataBaseVerson();
        }
        // Loads every goal row, passing the current time through
        // AppConstant.getTimeInMilleOfCalander; this replaces the empty list made in setBinding
        // before any fragment receives it.
        goalRowModelList = db.goalDao().getAllRowData(AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis()));

        // The listener is attached before openHome so later taps compare against the tabpos that
        // openHome sets.
        setupTabListener();
        openHome();
    }

    /**
     * Records database version 1 as part of first-launch seeding.
     */
    private void insertDataBaseVerson() {
        db.dbVersionDao().insert(new DbVersionRowModel(1));
    }

    /**
     * Stores a single notification row with id "1", named Daily Notification, for 19:00 of the
     * current day, then calls AlarmUtill.setAllAlarm.
     */
    private void setDefaultAlarm() {
        db.notificationsDao().insert(new NotificationsTable("1", "Daily Notification", getTimeCalender(19, 00).getTimeInMillis()));
        AlarmUtill.setAllAlarm(MainActivity.this);
    }

    /**
     * Returns the current date in the default time zone with the given hour and minute and seconds
     * and milliseconds zeroed; for example (19, 0) gives today at 19:00:00.000.
     */
    private static Calendar getTimeCalender(int hour, int min) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, min);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);

        return date;
    }

    /**
     * Seeds eight default categories, all flagged IS_DEFAULT_CATEGORY: the first uses
     * DbConstant.CATEGORY_UNIQUE_ID and the rest use ids 2 to 8 with CATEGORY_NAME_2 to
     * CATEGORY_NAME_8.
     */
    private void setCateGoryData() {
        catModelEntity = new CatModelEntity(DbConstant.CATEGORY_UNIQUE_ID, DbConstant.CATEGORY_NAME_1, DbConstant.IS_DEFAULT_CATEGORY);
        db.catDao().insert(catModelEntity);
        catModelEntity = new CatModelEntity(2L, DbConstant.CATEGORY_NAME_2, DbConstant.IS_DEFAULT_CATEGORY);
        db.catDao().insert(catModelEntity);
        catModelEntity = new CatModelEntity(3L, DbConstant.CATEGORY_NAME_3, DbConstant.IS_DEFAULT_CATEGORY);
        db.catDao().insert(catModelEntity);
        catModelEntity = new CatModelEntity(4L, DbConstant.CATEGORY_NAME_4, DbConstant.IS_DEFAULT_CATEGORY);
        db.catDao().insert(catModelEntity);
        catModelEntity = new CatModelEntity(5L, DbConstant.CATEGORY_NAME_5, DbConstant.IS_DEFAULT_CATEGORY);
        db.catDao().insert(catModelEntity);
        catModelEntity = new CatModelEntity(6L, DbConstant.CATEGORY_NAME_6, DbConstant.IS_DEFAULT_CATEGORY);
        db.catDao().insert(catModelEntity);
        catModelEntity = new CatModelEntity(7L, DbConstant.CATEGORY_NAME_7, DbConstant.IS_DEFAULT_CATEGORY);
        db.catDao().insert(catModelEntity);
        catModelEntity = new CatModelEntity(8L, DbConstant.CATEGORY_NAME_8, DbConstant.IS_DEFAULT_CATEGORY);
        db.catDao().insert(catModelEntity);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    /**
     * On any tab except the schedule calendar, the FAB opens GoalAddEditActivity for a new goal;
     * the saved row comes back through onActivityResult under GOAL_INSERT_CODE.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            if (!(currentFragment instanceof ScheduleCalanderFragment)) {
                Intent intentActivity = new Intent(this, GoalAddEditActivity.class);
                // isEdit set to false puts the goal screen in add mode rather than edit mode.
                intentActivity.putExtra(getResources().getString(R.string.isEdit), false);
                intentActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intentActivity, AppConstant.GOAL_INSERT_CODE);
            }

        }
    }

    /**
     * Each known tab id returns true so the item shows as selected, and it builds a new fragment
     * only when tabpos changes; any other id returns false and the selection is refused.
     */
    private void setupTabListener() {
        binding.navigationview.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.goal:
                        if (tabpos != 0) {
                            tabpos = 0;
                            // Goal and schedule tabs are built from the shared goal list, while
                            // record and chart fragments take no arguments.
                            makeFragmentVisible(GoalFragment.newInstance(getApplicationContext(), goalRowModelList), false);
                        }

                        return true;
                    case R.id.record:
                        if (tabpos != 1) {
                            tabpos = 1;
                            makeFragmentVisible(new RecordFragment(), false);
                        }
                        return true;
                    case R.id.chart:
                        if (tabpos != 2) {
                            tabpos = 2;
                            makeFragmentVisible(new ChartFragment(), false);
                        }
                        return true;
                    case R.id.schedule:
                        if (tabpos != 3) {
                            tabpos = 3;
                            makeFragmentVisible(ScheduleCalanderFragment.newInstance(getApplicationContext(), goalRowModelList), false);
                        }
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the goal tab on start and sets tabpos to 0, so a first tap on the goal item does not
     * rebuild it.
     */
    private void openHome() {
        tabpos = 0;
        makeFragmentVisible(GoalFragment.newInstance(getApplicationContext(), goalRowModelList), false);
    }

    /**
     * Replaces whatever is in frameContainer, tagging the fragment with its class name. With
     * isAddBackStack false, every call in this file, the whole back stack is popped first so a tab
     * switch leaves no history for Back to return to.
     */
    public void makeFragmentVisible(Fragment fragment, boolean isAddBackStack) {
        currentFragment = fragment;
        String selectedTab = fragment.getClass().getName();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frameContainer, fragment, selectedTab);
        if (isAddBackStack) {
            ft.addToBackStack(selectedTab);
        } else {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ft.disallowAddToBackStack();
        }

        ft.commit();
    }

    /**
     * Three independent checks by request code. Each needs non-null data, so a screen closed
     * without returning an intent is ignored; the result code itself is never checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstant.GOAL_INSERT_CODE && data != null) {
            // The inserted goal arrives as a parcelable and is appended to the shared list. Only a
            // visible GoalFragment is told directly; the schedule tab reads the list when it is
            // next created.
            GoalRowModel newData = data.getParcelableExtra(getResources().getString(R.string.GoalRowModel));
            goalRowModelList.add(newData);
            if (currentFragment instanceof GoalFragment) {
                ((GoalFragment) currentFragment).setInsertData(newData);
            }

        }

        // Category edits can change many goal rows, so the list is reloaded in full from the
        // database rather than patched.
        if (requestCode == AppConstant.MANAGE_CATEGOTY_CODE && data != null) {

            boolean isEidtCat = data.getBooleanExtra(getResources().getString(R.string.isEditCat), false);
            if (isEidtCat) {
                goalRowModelList.clear();
                goalRowModelList.addAll(db.goalDao().getAllRowData(AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis())));
                if (currentFragment instanceof GoalFragment) {
                    ((GoalFragment) currentFragment).afterChangeCategory(goalRowModelList);
                }
            }

        }

        if (requestCode == AppConstant.SETTING_CODE && data != null) {

            // Setting flag: 2 refreshes only a visible GoalFragment, 1 refreshes whichever
            // fragment is showing, and the default 0 does nothing.
            int issettingchansge = data.getIntExtra(getResources().getString(R.string.issettingchange), 0);
            boolean isBackup = data.getBooleanExtra(getResources().getString(R.string.isBackupData), false);

            // A restored backup reloads the list and refreshes the visible fragment. The setting
            // flag below is still checked afterwards, so one result can trigger both refreshes.
            if (isBackup) {
                goalRowModelList.clear();
                goalRowModelList.addAll(db.goalDao().getAllRowData(AppConstant.getTimeInMilleOfCalander(System.currentTimeMillis())));
                if (currentFragment instanceof GoalFragment) {
                    ((GoalFragment) currentFragment).afterChangeCategory(goalRowModelList);
                } else if (currentFragment instanceof RecordFragment) {
                    ((RecordFragment) currentFragment).notifyAfterBackup();
                } else if (currentFragment instanceof ScheduleCalanderFragment) {
                    ((ScheduleCalanderFragment) currentFragment).setUpDataAfterBackup(goalRowModelList);
                } else if (currentFragment instanceof ChartFragment) {
                    ((ChartFragment) currentFragment).setupGraphData();
                }
            }

            if (issettingchansge == 2) {
                if (currentFragment instanceof GoalFragment) {
                    ((GoalFragment) currentFragment).notifyAfterSetting();
                }
            } else if (issettingchansge == 1) {
                if (currentFragment instanceof GoalFragment) {
                    ((GoalFragment) currentFragment).notifyAfterSetting();
                } else if (currentFragment instanceof RecordFragment) {
                    ((RecordFragment) currentFragment).notifyAfterSetting();
                } else if (currentFragment instanceof ScheduleCalanderFragment) {
                    ((ScheduleCalanderFragment) currentFragment).setAmountWithCurrency();
                } else if (currentFragment instanceof ChartFragment) {
                    ((ChartFragment) currentFragment).setupGraphData();
                }
            }

        }
    }

    /**
     * Replaces the element equal to newData by GoalRowModel.equals. If none matches, indexOf gives
     * -1 and set throws IndexOutOfBoundsException.
     */
    public void setGoalRowModelList(GoalRowModel newData) {
        goalRowModelList.set(goalRowModelList.indexOf(newData), newData);
    }

    /**
     * Removes by the index of an equal element; with no match, remove(-1) throws
     * IndexOutOfBoundsException.
     */
    public void removeGoalRowModelList(GoalRowModel newData) {
        goalRowModelList.remove(goalRowModelList.indexOf(newData));
    }

    /**
     * Finds the goal through contains and indexOf on a probe row carrying only the record's goal
     * id, so the match rests on GoalRowModel.equals. A credit lowers invested and any other type
     * raises it: with invested 500 and amount 200, a credit gives 300 and otherwise 700. If no
     * goal matches, the list is left unchanged.
     */
    public void setInvested(RecordRowModel recordRowModel) {
        GoalRowModel compareRow = new GoalRowModel();
        compareRow.getGoalModelEntity().setGoalId(recordRowModel.getRecordModelEntity().getGoalId());

        if (goalRowModelList.contains(compareRow)) {
            double newInvested = 0;
            if (recordRowModel.getRecordModelEntity().getTransactionType() == DbConstant.IS_CREDIT) {
                newInvested = goalRowModelList.get(goalRowModelList.indexOf(compareRow)).getInvested() - recordRowModel.getRecordModelEntity().getAmount();
            } else {
                newInvested = goalRowModelList.get(goalRowModelList.indexOf(compareRow)).getInvested() + recordRowModel.getRecordModelEntity().getAmount();
            }

            goalRowModelList.get(goalRowModelList.indexOf(compareRow)).getGoalModelEntity().getCost();

            goalRowModelList.get(goalRowModelList.indexOf(compareRow)).setInvested(newInvested);

        }

    }

    /**
     * Inflates the main menu with dividers drawn between its item groups.
     */
    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        MenuCompat.setGroupDividerEnabled(menu, true);
        return true;
    }

    /**
     * Category and settings screens open for a result handled in onActivityResult; the other items
     * open links, the rating dialog or sharing. Every path ends in super, whose value is returned.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.category:
                Intent intent = new Intent(this, ManageCategoryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, AppConstant.MANAGE_CATEGOTY_CODE);
                break;
            case R.id.setting:

                Intent intent1 = new Intent(this, Setting.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent1, AppConstant.SETTING_CODE);
                break;
            case R.id.nav_termsofservice:
                AppConstant.openUrl(this, AppConstant.TERMS_OF_SERVICE_URL);
                break;
            case R.id.nav_privacy_policy:
                AppConstant.openUrl(this, AppConstant.PRIVACY_POLICY_URL);
                break;
            case R.id.nav_rateus:
                showDialog();
                break;
            case R.id.nav_shareapp:
                shareapp();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a chooser with a plain-text promotion that ends in the store link built from the
     * package name; any exception is only logged.
     */
    public void shareapp() {

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "SaveMoney : Savings Goal Tracker");
            intent.putExtra(Intent.EXTRA_TEXT, "SaveMoney : Savings Goal Tracker" +
                    "\nDeclare your goals and start saving for your dreams, set precise target savings" +
                    "\n- Start saving for your dreams" +
                    "\n- Fund your dreams on regular basis" +
                    "\n- You can set precise target saving for goals." +
                    "\n- Analyze your saving performance" +
                    "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Opens a mailto view prefilled with the feedback text plus device maker, model and Android
     * release. Request code 9 has no branch in onActivityResult, so its result is ignored.
     */
    public void EmailUs(String feedback) {
        try {
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;

            String email = "feedback@mail.example";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + email));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - SaveMoney : Savings Goal Tracker(" + getPackageName() + ")");
            intent.putExtra(Intent.EXTRA_TEXT, feedback + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + model + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : 1.1");
            startActivityForResult(intent, 9);
        } catch (Exception e) {
            Log.d("", e.toString());
        }


    }

    /**
     * The "shownever" flag lives in a private preferences file and is set only after the feedback
     * form is submitted. Once it is set, the dialog is still built but a toast is shown instead.
     */
    private void showDialog() {
        final SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("com.norlero.saving.goaltracker", Context.MODE_PRIVATE);

        final RatingDialog ratingDialog = new RatingDialog.Builder(this)
                .session(1)
                .title(title)
                .threshold(4)
                .icon(getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.colorPrimary)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.colorPrimary)
                .negativeButtonTextColor(R.color.colorPrimary)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(playStoreUrl)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        EmailUs(feedback);
                        SharedPreferences.Editor oEdit = sharedpreferences.edit();
                        oEdit.putBoolean("shownever", true);
                        // commit writes the flag synchronously, so a later showDialog call sees
                        // it.
                        oEdit.commit();
                    }
                }).build();

        if (sharedpreferences.getBoolean("shownever", false)) {
            Toast.makeText(this, "Already Submitted", Toast.LENGTH_SHORT).show();

        } else {
            ratingDialog.show();
        }

    }

    /**
     * The first back press recorded by AppPref shows the rating dialog and consumes the press;
     * every later press behaves normally.
     */
    @Override
    public void onBackPressed() {

        if (!AppPref.IsRateUS(this)) {
            AppPref.setIsRateUS(this, true);
            showDialog();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Static ad state shared by every instance and used by the static methods below.
     */
    private static InterstitialAd admob_interstitial;
    private static adBackScreenListener mAdBackScreenListener;

    /**
     * Because isadfree is forced to true, this returns before any ad object is created, and
     * admob_interstitial stays null unless set earlier. Otherwise it builds an interstitial,
     * requests non-personalized ads through the npa extra when AdConstants.npaflag is set, and
     * starts loading.
     */
    public static void LoadAd() {
        try {

            boolean isadfree = AppPref.getIsAdfree(MyApp.getInstance().getApplicationContext());
            // ads are disabled: always treated as ad-free
            isadfree = true;

            if (isadfree)
                return;
            Log.d("Loadad", "called");
            admob_interstitial = new InterstitialAd(MyApp.getInstance().getApplicationContext());
            admob_interstitial.setAdUnitId(AdConstants.AD_Full);


            AdRequest adRequest;

            if (AdConstants.npaflag) {
                Log.d("NPA", "" + AdConstants.npaflag);

                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                Log.d("NPA", "" + AdConstants.npaflag);
                adRequest = new AdRequest.Builder().build();
            }
            admob_interstitial.loadAd(adRequest);

            // When the ad closes, BackScreen runs the stored continuation and may start the next
            // load.
            admob_interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    BackScreen();

                }

            });
        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Runs the continuation stored by BackPressedAd, then reloads an ad while AdConstants.adCount
     * is below adLimit; adCount is not changed here.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null)
            mAdBackScreenListener.BackScreen();
        if (AdConstants.adCount < AdConstants.adLimit) {
            LoadAd();
        }
    }


    /**
     * Stores the continuation, then either shows a loaded ad that has not been shown yet, or runs
     * the continuation at once. A shown ad resumes the flow later through onAdClosed. With
     * admob_interstitial null, the first branch always runs.
     */
    public static void BackPressedAd(adBackScreenListener backScreenListener) {
        mAdBackScreenListener = backScreenListener;
        if (admob_interstitial == null) {
            BackScreen();

        } else if (admob_interstitial.isLoaded() && !AdConstants.isAdShown) {

            try {
                admob_interstitial.show();
            } catch (Exception e) {
                BackScreen();

            }

            // Set after the show attempt even if show threw, so this branch runs at most once
            // while isAdShown stays true.
            AdConstants.isAdShown = true;
        } else {
            BackScreen();
        }
    }


}
