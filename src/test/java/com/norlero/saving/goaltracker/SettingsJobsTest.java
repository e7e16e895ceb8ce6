/*
 * Robolectric tests that drive MainActivity's menu into category management, Settings, the consent
 * and pro version cards, the share and legal links and the rating dialog, and check both the text
 * on screen and the rows in the Room database. setUp builds a fresh MainActivity after clearing
 * the static database instance, and tearDown closes and clears it again, so no test sees another's
 * data. Activities opened from the menu are built separately from the intent main recorded. Their
 * results are handed back by hand with receiveResult, and the main looper is then idled so main's
 * reload runs before anything is asserted. The texts and find helpers walk the view tree so that
 * assertions match what a user would see.
 */
package com.norlero.saving.goaltracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norlero.saving.goaltracker.activity.GoalAddEditActivity;
import com.norlero.saving.goaltracker.activity.MainActivity;
import com.norlero.saving.goaltracker.activity.ManageCategoryActivity;
import com.norlero.saving.goaltracker.activity.ProVersionPurchaseActivity;
import com.norlero.saving.goaltracker.activity.Setting;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.CatModelEntity;
import com.norlero.saving.goaltracker.db.GoalModelEntity;
import com.norlero.saving.goaltracker.db.RecordModelEntity;
import com.norlero.saving.goaltracker.model.SpinnerRowModel;
import com.norlero.saving.goaltracker.utils.AdConstants;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.AppPref;
import com.norlero.saving.goaltracker.utils.DbConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Categories, settings, the consent and pro version cards, the main menu and
 * the rating prompt, from MainActivity's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Built in setUp; the currency test rebuilds it after inserting rows so that it loads them on
     * creation.
     */
    private MainActivity main;
    /**
     * Fetched after main is set up, through the same accessor whose static INSTANCE field
     * resetInstance clears.
     */
    private AppDataBase db;

    @Before
    public void setUp() throws Exception {
        // Without this, a database closed by the previous test's tearDown could be handed back
        // through the static instance.
        resetInstance();
        // npaflag is static and the consent test changes it, so each test starts from false.
        AdConstants.npaflag = false;
        // setup() takes the activity through create, start and resume, so its menu and first data
        // load are ready.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Closing before the reset releases the connection that the next getAppDatabase call would
        // otherwise leave behind.
        db.close();
        resetInstance();
    }

    /**
     * Sets AppDataBase's static INSTANCE to null through reflection; setAccessible lets the write
     * through whatever the field's visibility, and a renamed field makes getDeclaredField throw
     * NoSuchFieldException.
     */
    private static void resetInstance() throws Exception {
        Field field = AppDataBase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void manageCategoriesAndTheGoalsFollow() {
        Intent request = menu(R.id.category);
        ManageCategoryActivity screen = Robolectric.buildActivity(ManageCategoryActivity.class, request).setup().get();
        RecyclerView rows = screen.findViewById(R.id.categoryview);
        // The table starts with eight built-in categories, and the first of them shows no row
        // menu, so it cannot be edited or deleted.
        assertEquals(8, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.menu).getVisibility());

        // A name of only spaces counts as empty: it is rejected with a toast and adds no row,
        // which is why the count below is 8 + 2 = 10, not 11.
        addCategory(screen, "  ");
        assertEquals("Field not be empty", ShadowToast.getTextOfLatestToast());
        addCategory(screen, "Wedding");
        addCategory(screen, "Pets");
        List<CatModelEntity> categories = db.catDao().getAllCategory();
        assertEquals(10, categories.size());
        // Row 9 is the added "Pets", and unlike a built-in row it shows its menu.
        assertEquals(View.VISIBLE, row(rows, 9).findViewById(R.id.menu).getVisibility());
        // The test relies on getAllCategory returning rows in insertion order: index 8 is
        // "Wedding" and index 9 is "Pets".
        long ring = insertGoal("Ring", categories.get(8).getCat_Id());
        insertGoal("Leash", categories.get(9).getCat_Id());

        // The update dialog opens with the current name filled in; renaming "Pets" keeps its id,
        // so the goal "Leash" stays attached to it.
        rowMenu(rows, 9, R.id.update);
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("Pets", ((EditText) edit.findViewById(R.id.category)).getText().toString());
        ((EditText) edit.findViewById(R.id.category)).setText("Pet care");
        edit.findViewById(R.id.submit).performClick();
        // Deleting "Wedding" asks for confirmation first, and nothing changes until okAction is
        // clicked.
        rowMenu(rows, 8, R.id.delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.okAction).performClick();

        categories = db.catDao().getAllCategory();
        // 10 rows minus the deleted one leaves 9, with the renamed category now at index 8.
        assertEquals(9, categories.size());
        assertEquals("Pet care", categories.get(8).getCat_name());
        // The goal "Ring" survives the deletion of its category and is moved to CATEGORY_UNIQUE_ID
        // instead of being removed with it.
        assertEquals(DbConstant.CATEGORY_UNIQUE_ID, db.goalDao().getAllRowData(Long.MAX_VALUE).get(0).getGoalModelEntity().getCateGoryId());
        assertEquals(ring, db.goalDao().getAllRowData(Long.MAX_VALUE).get(0).getGoalModelEntity().getGoalId());

        // The back press sets the screen's result, which receiveResult passes to main; idling lets
        // the reload that main posts in response run.
        screen.onBackPressed();
        shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(getMainLooper()).idle();
        // A goal of the first category shows on its own, under its title.
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Ring") && shown.contains("Pet care"));
        // Neither the goals nor their titles show the deleted category anywhere on the main
        // screen.
        assertFalse(shown.contains("Wedding"));

        // The form is built from the intent that the FAB started for result, so it reads the
        // category table after the changes above.
        main.findViewById(R.id.fab).performClick();
        GoalAddEditActivity form = Robolectric.buildActivity(GoalAddEditActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        Spinner spinner = form.findViewById(R.id.categoryspineer);
        assertEquals(9, spinner.getAdapter().getCount());
        // The spinner lists the same 9 rows in table order, with the new name at position 8.
        assertEquals("Pet care", ((CatModelEntity) spinner.getAdapter().getItem(8)).getCat_name());
    }

    @Test
    public void currencyAndAmountDisplayReachEveryTab() {
        // Goal cost is 500 (set in insertGoal), and the record is a credit of 200 dated a minute
        // ago.
        long bike = insertGoal("Bike", 2L);
        db.recordDao().insert(new RecordModelEntity(AppConstant.getUniqueId(), bike, 200, "", System.currentTimeMillis() - 60000, DbConstant.IS_CREDIT, ""));
        // The MainActivity from setUp was created before these rows existed, so a new one is built
        // to load them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // The default display is saved / cost with "$": 200 / 500.
        assertTrue(texts(main.getWindow().getDecorView()).contains("$ 200 / $ 500"));

        // On the goals tab, the amount display; then on the records tab, the currency.
        Setting setting = openSetting();
        ((Spinner) setting.findViewById(R.id.targetspinner)).setSelection(DbConstant.TARGET_TO_GO);
        // leave idles first, so the spinner's selection callback has stored the choice before
        // Settings closes.
        leave(setting);
        // "To go" shows cost minus saved: 500 - 200 = 300.
        assertTrue(texts(main.getWindow().getDecorView()).contains("$ 300 to go"));

        BottomNavigationView tabs = main.findViewById(R.id.navigationview);
        tabs.setSelectedItemId(R.id.record);
        shadowOf(getMainLooper()).idle();
        // The records tab lists the single 200 credit.
        assertTrue(texts(main.getWindow().getDecorView()).contains("$ 200"));
        setting = openSetting();
        Spinner currency = setting.findViewById(R.id.spinnerCurrency);
        // INR is chosen by its label, because its position in the adapter is not fixed by this
        // test.
        currency.setSelection(position(currency, "INR"));
        // An amount display picked after the currency still lets this tab show the currency.
        shadowOf(getMainLooper()).idle();
        ((Spinner) setting.findViewById(R.id.targetspinner)).setSelection(DbConstant.TARGET_INVESTED);
        shadowOf(getMainLooper()).idle();
        ((Spinner) setting.findViewById(R.id.targetspinner)).setSelection(DbConstant.TARGET_TO_GO);
        leave(setting);
        // The currency is stored under its code, not its symbol.
        assertEquals("INR", AppPref.getCurrencyName(main));
        assertTrue(texts(main.getWindow().getDecorView()).contains("Rs. 200"));
        tabs.setSelectedItemId(R.id.goal);
        shadowOf(getMainLooper()).idle();
        // The goals tab picks up both the new symbol and the "to go" display: 500 - 200 = 300.
        assertTrue(texts(main.getWindow().getDecorView()).contains("Rs. 300 to go"));
        tabs.setSelectedItemId(R.id.schedule);
        shadowOf(getMainLooper()).idle();
        // The schedule tab shows saved / cost in the new currency.
        assertTrue(texts(main.getWindow().getDecorView()).contains("Rs. 200 / Rs. 500"));
        tabs.setSelectedItemId(R.id.chart);
        shadowOf(getMainLooper()).idle();
        LineChart chart = main.findViewById(R.id.detailLineChart);
        // The chart's value formatter adds the currency symbol too, so 200 becomes "Rs. 200".
        assertEquals("Rs. 200", chart.getData().getValueFormatter().getFormattedValue(200));

        // A Setting started without MainActivity's menu still restores both choices from the
        // stored preferences.
        setting = Robolectric.buildActivity(Setting.class).setup().get();
        assertEquals("INR", ((SpinnerRowModel) ((Spinner) setting.findViewById(R.id.spinnerCurrency)).getSelectedItem()).getLabel());
        assertEquals(DbConstant.TARGET_TO_GO, ((Spinner) setting.findViewById(R.id.targetspinner)).getSelectedItemPosition());
    }

    @Test
    public void savedCurrencyIsFoundByItsCode() {
        // NZD shares "$" with USD and others, so only the code finds it; case does not matter.
        AppPref.setCurrencyName(main, "nzd");
        // The stored code is lower case, yet the spinner lands on the "NZD" row.
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        assertEquals("NZD", ((SpinnerRowModel) ((Spinner) setting.findViewById(R.id.spinnerCurrency)).getSelectedItem()).getLabel());
        AppPref.setCurrencyName(main, "XYZ");
        setting = Robolectric.buildActivity(Setting.class).setup().get();
        // An unknown code matches no row, so the spinner stays at position 0.
        assertEquals(0, ((Spinner) setting.findViewById(R.id.spinnerCurrency)).getSelectedItemPosition());
    }

    @Test
    public void consentCardStoresTheChoiceAndProVersionStaysUnpaid() {
        Setting setting = Robolectric.buildActivity(Setting.class, menu(R.id.setting)).setup().get();
        View card = setting.findViewById(R.id.cardAdsSettings);
        // The ads card is visible while the app is not ad-free.
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // "No" stores non-personalized consent with the consent library and sets the app's
        // npaflag.
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(setting).getConsentStatus());
        assertTrue(AdConstants.npaflag);
        card.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Answering "Yes" on a second visit replaces the earlier choice, and npaflag is cleared
        // again.
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(setting).getConsentStatus());
        assertFalse(AdConstants.npaflag);

        setting.findViewById(R.id.cardProVersion).performClick();
        // The pro card starts ProVersionPurchaseActivity without a request for result, so the
        // intent is taken with getNextStartedActivity.
        Activity pro = Robolectric.buildActivity(ProVersionPurchaseActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        ArrayList<View> buy = new ArrayList<>();
        // The buy button is found by its shown text, not by id.
        pro.getWindow().getDecorView().findViewsWithText(buy, "Buy Pro Version", View.FIND_VIEWS_WITH_TEXT);
        buy.get(0).performClick();
        shadowOf(getMainLooper()).idle();
        // The test expects this message, not a purchase, and the ad-free flag stays false.
        assertTrue(texts(pro.getWindow().getDecorView()).contains("The purchase is unavailable: the store does not answer."));
        assertFalse(AppPref.getIsAdfree(pro));
        assertTrue(texts(pro.findViewById(R.id.toolbar)).contains("Pro Version"));
        // find returns the first shown ImageButton in the toolbar, which is its navigation button;
        // clicking it finishes the screen.
        find(pro.findViewById(R.id.toolbar), ImageButton.class).performClick();
        assertTrue(pro.isFinishing());
        setting = Robolectric.buildActivity(Setting.class).setup().get();
        // With the purchase not made, a new Settings screen still offers the ads card.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.cardAdsSettings).getVisibility());
    }

    @Test
    public void mainMenuLinksShareAndRateUs() {
        // The legal links start a plain activity whose data is the URL constant itself.
        assertEquals(AppConstant.TERMS_OF_SERVICE_URL, started(R.id.nav_termsofservice).getDataString());
        assertEquals(AppConstant.PRIVACY_POLICY_URL, started(R.id.nav_privacy_policy).getDataString());
        Intent share = started(R.id.nav_shareapp);
        // Sharing goes through a chooser, and the wrapped intent's text ends with the app's store
        // link built from its package name.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=" + main.getPackageName()));

        // A low rating leads to the feedback form; its submit starts the mail.
        shadowOf(main).clickMenuItem(R.id.nav_rateus);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // A rating of 2 is under the dialog's threshold, so the stars give way to the feedback
        // form, whose EditText is then the first shown one.
        find(rating.getWindow().getDecorView(), RatingBar.class).setRating(2);
        find(rating.getWindow().getDecorView(), EditText.class).setText("More charts");
        ArrayList<View> submit = new ArrayList<>();
        rating.getWindow().getDecorView().findViewsWithText(submit, "Submit", View.FIND_VIEWS_WITH_TEXT);
        // The last match is taken because any earlier view whose text contains "Submit" would be
        // matched as well.
        submit.get(submit.size() - 1).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        // The app's form listener turns the submitted feedback into a mail intent that starts with
        // the typed text.
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("More charts"));

        // Once feedback was sent, rate us only says so.
        shadowOf(main).clickMenuItem(R.id.nav_rateus);
        // Submitting the form stopped the dialog, so the menu item creates no new dialog and only
        // shows the toast.
        assertSame(rating, ShadowDialog.getLatestDialog());
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstBackPressShowsTheRatingPromptTheSecondLeaves() {
        main.onBackPressed();
        // The first back press shows the rating dialog and keeps the activity open; the second
        // press finishes it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the intent the menu item started for result; getNextStartedActivityForResult removes
     * it from the recorded queue, so each call reads a new one.
     */
    private Intent menu(int id) {
        shadowOf(main).clickMenuItem(id);
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private Setting openSetting() {
        return Robolectric.buildActivity(Setting.class, menu(R.id.setting)).setup().get();
    }

    /**
     * Leaves Settings and hands its result to MainActivity.
     */
    private void leave(Setting setting) {
        // Runs pending spinner callbacks before the back press, so the chosen values are stored
        // when Settings sets its result.
        shadowOf(getMainLooper()).idle();
        setting.onBackPressed();
        assertTrue(setting.isFinishing());
        // Passing the intent Settings was started with lets receiveResult find the request code
        // main used for it.
        shadowOf(main).receiveResult(setting.getIntent(), shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * For menu items that start an activity without asking for a result.
     */
    private Intent started(int id) {
        shadowOf(main).clickMenuItem(id);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Every goal costs 500, which the amount checks above depend on; the goal's new unique id is
     * returned so the test can find it again.
     */
    private long insertGoal(String title, long category) {
        GoalModelEntity goal = new GoalModelEntity();
        goal.setGoalId(AppConstant.getUniqueId());
        goal.setTitle(title);
        goal.setCost(500);
        goal.setCateGoryId(category);
        db.goalDao().insert(goal);
        return goal.getGoalId();
    }

    /**
     * Opens the add dialog from the toolbar menu, types the name and submits; a rejected name
     * leaves only a toast.
     */
    private static void addCategory(ManageCategoryActivity screen, String name) {
        shadowOf(screen).clickMenuItem(R.id.add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.category)).setText(name);
        dialog.findViewById(R.id.submit).performClick();
    }

    /**
     * RecyclerView binds holders only near the visible area, so the row is scrolled to and laid
     * out first; otherwise findViewHolderForAdapterPosition could return null.
     */
    private static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The popup's items are not views to click, so the recorded click listener is called with the
     * chosen menu item.
     */
    private static void rowMenu(RecyclerView rows, int position, int item) {
        row(rows, position).findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /**
     * Returns -1 when no row has the label.
     */
    private static int position(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (((SpinnerRowModel) spinner.getAdapter().getItem(i)).getLabel().equals(label)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Collects text depth-first, skipping any view whose own visibility is not VISIBLE along with
     * its whole subtree; empty strings, buttons and edit fields are included.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /**
     * Returns the first view of the type in depth-first order that is shown (it and all its
     * ancestors visible), or null if there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
