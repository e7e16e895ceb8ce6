/*
 * Drives the app as a user would under Robolectric: the goals list of MainActivity, its popup
 * menus and dialogs, and GoalAddEditActivity opened for a result, checking both the visible texts
 * and the rows stored through the DAOs. Each test starts from a deleted database and a cleared
 * AppDataBase singleton, seeds goals, records and pictures straight into the DAOs, and relaunches
 * MainActivity so they are read. AsyncTask work runs inline and the main looper is idled after
 * each action, so a step's effects are complete before the next. Intents between screens go
 * through a parcel, and save hands the form's result back to the main screen.
 */
package com.norlero.saving.goaltracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlero.saving.goaltracker.activity.FullScreenImageAcitivity;
import com.norlero.saving.goaltracker.activity.GoalAddEditActivity;
import com.norlero.saving.goaltracker.activity.MainActivity;
import com.norlero.saving.goaltracker.databinding.ActivityGoalAddEditBinding;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.GoalModelEntity;
import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.db.ImageModelEntity;
import com.norlero.saving.goaltracker.db.RecordModelEntity;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.model.GoalModelOfRecycler;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.DbConstant;
import com.vincent.filepicker.activity.ImagePickActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding, editing, recording on, achieving, deleting, viewing, sorting and filtering goals, run from
 * MainActivity's goals tab as a user runs them, then the
 * group sums and the schedule results the add/edit form shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h2400dp")
public class GoalJobsTest {
    /**
     * Category ids the goals list shows as Travel and Home; in the form's category spinner Travel
     * is position 1 and Home position 2, with position 0 the default category.
     */
    private static final long TRAVEL = 2, HOME = 3;
    private MainActivity main;
    private AppDataBase db;
    /**
     * The intent of the form last opened; save delivers the form's result against it.
     */
    private Intent request;

    @Before
    public void setUp() throws Exception {
        // AsyncTask work runs on the calling thread at once, so database loads finish within the
        // step that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The singleton is cleared before the file is deleted so that the launched activity opens
        // a new, empty database.
        resetInstance();
        RuntimeEnvironment.getApplication().deleteDatabase("GoalTracker.db");
        launch();
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        resetInstance();
    }

    private static void resetInstance() throws Exception {
        Field field = AppDataBase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        field.set(null, null);
    }

    private void launch() {
        // setup takes the activity through create, start and resume; db is then the singleton that
        // getAppDatabase keeps, shared with the helpers that seed rows.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        db = AppDataBase.getAppDatabase(main);
        idle();
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, including the results of loads and clicks.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Inserts a goal straight through the DAO, so a test must launch again before the list shows
     * it. Seeded goals get the colour 0xFF2196F3, which the info dialog's arc is checked against,
     * and a non-zero invested amount becomes one deposit dated now.
     */
    private GoalModelEntity seed(String title, double cost, long category, double invested) {
        GoalModelEntity goal = new GoalModelEntity();
        goal.setGoalId(AppConstant.getUniqueId());
        goal.setTitle(title);
        goal.setCost(cost);
        goal.setCateGoryId(category);
        goal.setColor(0xFF2196F3);
        db.goalDao().insert(goal);
        if (invested != 0) record(goal.getGoalId(), invested, System.currentTimeMillis());
        return goal;
    }

    private void record(long goalId, double amount, long date) {
        db.recordDao().insert(new RecordModelEntity(AppConstant.getUniqueId(), goalId, amount, "", date, DbConstant.IS_CREDIT, ""));
    }

    private static void png(File file, int color) throws Exception {
        // Parent folders are created first so the stream can open.
        file.getParentFile().mkdirs();
        // A 40 by 30 bitmap of one colour, the same size shownColour draws a row picture into.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // Pictures already copied into the media folder, the first one selected.
    private void seedPictures(long goalId) throws Exception {
        // Two files, goalId_0.jpg in 0xFF000000 and goalId_1.jpg in 0xFF0000FF; only the first row
        // has selected set to 1, and the colours tell later checks which picture is shown.
        for (int i = 0; i < 2; i++) {
            String name = goalId + "_" + i + ".jpg";
            png(new File(AppConstant.getFullPathOfImage(main, name)), 0xFF000000 + i * 0xFF);
            db.imageDao().insert(new ImageModelEntity(AppConstant.getUniqueId(), goalId, name, i == 0 ? 1 : 0));
        }
    }

    // Extras cross to another screen as a copy, as on a device.
    private static Intent parcelled(Intent intent) {
        // Writing, rewinding and reading gives a separate Intent, so the receiving screen gets
        // copies of the extras instead of the sender's objects; the parcel is recycled once read.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private GoalAddEditActivity openForm() {
        // Takes and consumes the intent main last started for a result and keeps it in request for
        // save.
        request = shadowOf(main).getNextStartedActivityForResult().intent;
        GoalAddEditActivity form = Robolectric.buildActivity(GoalAddEditActivity.class, parcelled(request)).setup().get();
        idle();
        return form;
    }

    private static ActivityGoalAddEditBinding views(GoalAddEditActivity form) throws Exception {
        // The form keeps its binding in a private field, read by reflection to reach its views.
        Field field = GoalAddEditActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (ActivityGoalAddEditBinding) field.get(form);
    }

    // Saves from the form's menu; a finished form hands its result back to the main screen.
    private void save(GoalAddEditActivity form) {
        // Calls the form's menu handler with the add item, as tapping it would.
        form.onOptionsItemSelected(new RoboMenuItem(R.id.add));
        idle();
        // A form that fails validation stays open and delivers nothing; only a finishing form's
        // result code and a parcelled copy of its result intent reach main, against the request
        // that opened it.
        if (form.isFinishing()) {
            shadowOf(main).receiveResult(request, shadowOf(form).getResultCode(), parcelled(shadowOf(form).getResultIntent()));
            idle();
        }
    }

    private ActivityGoalAddEditBinding newGoal(String title, String cost, int category) throws Exception {
        // The floating button starts the form for a result, which openForm then builds.
        main.findViewById(R.id.fab).performClick();
        ActivityGoalAddEditBinding b = views(openForm());
        b.title.setText(title);
        b.cost.setText(cost);
        // Spinner position 0 is the default category, 1 Travel and 2 Home.
        b.categoryspineer.setSelection(category);
        idle();
        // Callers reach the form again through the root's context, which is the activity.
        return b;
    }

    private GoalAddEditActivity editForm(String title) {
        // The row must be visible, so its category group has to be expanded first.
        menu(row(title), R.id.update);
        return openForm();
    }

    private static void select(Spinner spinner, int position) {
        // Idling lets the selection listener act before the next step.
        spinner.setSelection(position);
        idle();
    }

    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so the one-based month is lowered: 2030, 1, 1
        // becomes updateDate(2030, 0, 1).
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static long date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, so the result is local midnight, the time the stored end dates
        // are compared against.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, 0, sb);
        return sb.toString();
    }

    // Visible texts in screen order; with an id, only those views' texts.
    private static void collect(View view, int id, StringBuilder sb) {
        // A view that is INVISIBLE or GONE is skipped with all its children, so collapsed groups
        // and hidden layouts add nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews too, so labels such as Close and typed values
        // appear; empty texts are left out and each text ends in '|', giving strings such as
        // Bike|25%|$ 300 / $ 1200|.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && (id == 0 || view.getId() == id))
            sb.append(((TextView) view).getText()).append('|');
        // Depth first over children in index order.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, sb);
    }

    private String goals() {
        // Every visible text of the goals list, group headers included.
        return texts(main.findViewById(R.id.goalview));
    }

    private String titles(int list, int id) {
        // Only texts of views with the given id, used to read goal titles in list order.
        StringBuilder sb = new StringBuilder();
        collect(main.findViewById(list), id, sb);
        return sb.toString();
    }

    private static View item(View list, int id, String text) {
        List<View> found = new ArrayList<>();
        // findViewsWithText finds views whose text contains the given text, ignoring case; of
        // those with the given id the last is kept, and the climb stops at the ancestor whose
        // parent is the RecyclerView, the list item itself.
        list.findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = null;
        for (View v : found) if (v.getId() == id) view = v;
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private View row(String title) {
        // Goal rows carry the title in R.id.title.
        return item(main.findViewById(R.id.goalview), R.id.title, title);
    }

    private View cell(String title) {
        // In the achieved list the goal's title sits in R.id.categoryTitle.
        return item(main.findViewById(R.id.achiveview), R.id.categoryTitle, title);
    }

    private void expand(String category) {
        // A category group lists only its header until the arrow is pressed, and after a save the
        // list shows groups collapsed again, which is why tests expand before each edit.
        item(main.findViewById(R.id.goalview), R.id.cat_name, category).findViewById(R.id.downarrow).performClick();
        idle();
    }

    private static void menu(View row, int item) {
        // Opens the row's popup menu, then calls its item listener directly with the wanted item,
        // as choosing it would.
        row.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    private static AlertDialog dialog() {
        // The most recently shown dialog; callers use it only after an action that opens one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void tap(AlertDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    private AlertDialog recordDialog(String title, String amount) {
        // Tapping a goal row opens its record dialog; the amount is filled in but no button
        // pressed, leaving the caller to choose deposit, withdrawal or transfer.
        row(title).performClick();
        AlertDialog dialog = dialog();
        ((TextView) dialog.findViewById(R.id.amount)).setText(amount);
        return dialog;
    }

    /**
     * sort is a spinner position, direction is R.id.ase or R.id.desc, and view is R.id.progress or
     * R.id.achieve, each tapped before submit.
     */
    private void filter(int sort, int direction, int view) {
        shadowOf(main).clickMenuItem(R.id.filter);
        AlertDialog dialog = dialog();
        select(dialog.findViewById(R.id.spinner), sort);
        tap(dialog, direction);
        tap(dialog, view);
        tap(dialog, R.id.submit);
    }

    /**
     * Reads stored rows, not the screen; archived goals are included, as the achieve checks rely
     * on, and a title not found gives null.
     */
    private GoalRowModel stored(String title) {
        for (GoalRowModel goal : db.goalDao().getAllRowData(System.currentTimeMillis()))
            if (goal.getGoalModelEntity().getTitle().equals(title)) return goal;
        return null;
    }

    @Test
    public void addGoalsWithSchedulesColourAndPictures() throws Exception {
        // Two pictures in the public Pictures folder for the picker to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        png(new File(pictures, "a.png"), 0xFFFF0000);
        png(new File(pictures, "b.png"), 0xFF0000FF);

        // An empty title is refused with a toast, then an empty cost keeps the form open.
        ActivityGoalAddEditBinding b = newGoal("", "800", 1);
        GoalAddEditActivity form = (GoalAddEditActivity) b.getRoot().getContext();
        save(form);
        assertEquals("Field not be empty", ShadowToast.getTextOfLatestToast());
        b.title.setText("Laptop");
        b.cost.setText("");
        save(form);
        assertFalse(form.isFinishing());
        b.cost.setText("800");
        b.link.setText("a new laptop");          // the field hinted Description
        b.description.setText("http://laptop.example");
        save(form);

        b = newGoal("Bike", "1200", 0);
        form = (GoalAddEditActivity) b.getRoot().getContext();
        // Target on and schedule position 3, stored as monthly: 1 January to 1 December is 12
        // monthly dates, and 1200 / 12 = 100 each.
        b.targetcheck.performClick();
        select(b.sheduletype, 3);
        pickDate(b.startdate, 2030, 1, 1);
        pickDate(b.enddate, 2030, 12, 1);
        assertEquals("$ 100/Monthly ( start:01-01-2030 )", b.endshedyletypevalue.getText().toString());
        b.colorbg.performClick();
        AlertDialog colours = dialog();
        // The colour dialog's fourth swatch; its background colour is read first to compare with
        // what gets saved.
        View swatch = ((ViewGroup) shadowOf(colours).getView()).getChildAt(3);
        int colour = ((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor();
        swatch.performClick();
        colours.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        b.addImage.performClick();
        // addImage starts the picker for a result; the picker is built from that intent, its first
        // two list entries are clicked, the root's second child is pressed, and the picker's
        // result goes back to the form.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        ImagePickActivity picker = Robolectric.buildActivity(ImagePickActivity.class, pick).setup().get();
        ViewGroup pickerRoot = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) pickerRoot.getChildAt(0);
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        pickerRoot.getChildAt(1).performClick();
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), parcelled(shadowOf(picker).getResultIntent()));
        idle();
        save(form);

        b = newGoal("Trip", "500", 1);
        // Position 1 with a fixed amount: 500 at 100 each is five dates seven days apart from 7
        // January, namely 7, 14, 21 and 28 January and 4 February, the end shown.
        b.targetcheck.performClick();
        select(b.sheduletype, 1);
        b.imgfixAmt.performClick();
        pickDate(b.startdate, 2030, 1, 7);
        b.savingamt.setText("100");
        assertEquals("04-02-2030 ( start:07-01-2030 )", b.endshedyletypevalue.getText().toString());
        save((GoalAddEditActivity) b.getRoot().getContext());

        b = newGoal("Phone", "300", 2);
        b.targetcheck.performClick();
        // Custom schedule every 10 of customsheduletype position 0, stored as CUSTOM_TYPE_DAY: 1,
        // 11, 21 and 31 January are four dates, so 300 / 4 = 75.
        select(b.sheduletype, 4);
        assertEquals(View.VISIBLE, b.customlayout.getVisibility());
        b.customamt.setText("10");
        select(b.customsheduletype, 0);
        pickDate(b.startdate, 2030, 1, 1);
        pickDate(b.enddate, 2030, 1, 31);
        assertEquals("$ 75/10 Days ( start:01-01-2030 )", b.endshedyletypevalue.getText().toString());
        save((GoalAddEditActivity) b.getRoot().getContext());

        // Bike, in the first category, is a group of its own.
        assertEquals("Travel|Total goals: 2|$ 0 / $ 1300|Bike|0%|$ 0 / $ 1200|Home|Total goals: 1|$ 0 / $ 300|", goals());
        // Laptop never had target pressed, so it is stored as not a target.
        GoalModelEntity laptop = stored("Laptop").getGoalModelEntity();
        assertEquals(DbConstant.IS_NOT_TARGET, laptop.getIsTarget());
        assertEquals("a new laptop", laptop.getDescription());
        assertEquals("http://laptop.example", laptop.getLink());
        GoalRowModel bike = stored("Bike");
        GoalModelEntity goal = bike.getGoalModelEntity();
        assertEquals(DbConstant.SHEDULE_TYPE_MONTHLY, goal.getShedultype());
        // With the end date picked the per-period amount is derived and the goal is stored as
        // FIXED_END_DATE.
        assertEquals(DbConstant.FIXED_END_DATE, goal.getIsFixedAmount());
        assertEquals(100, goal.getAmount(), 0.001);
        assertEquals(date(2030, 12, 1), goal.getEndDate());
        assertEquals(colour, goal.getColor());
        assertNotEquals(0xFF4CAF50, colour);
        // Both picked pictures are copied into app storage; the first is selected and becomes the
        // row's picture.
        List<ImageModelEntity> images = db.imageDao().getImagesData(goal.getGoalId());
        assertEquals(2, images.size());
        assertEquals(DbConstant.IS_SELECTED_IMAGE, images.get(0).getIsSelected());
        assertEquals(DbConstant.IS_NOT_SELECTED_IMAGE, images.get(1).getIsSelected());
        assertEquals(images.get(0).getImagePath(), bike.getImagepath());
        for (ImageModelEntity image : images)
            assertTrue(new File(AppConstant.getFullPathOfImage(main, image.getImagePath())).length() > 0);
        goal = stored("Trip").getGoalModelEntity();
        assertEquals(DbConstant.FIXED_AMOUNT, goal.getIsFixedAmount());
        assertEquals(100, goal.getAmount(), 0.001);
        // Trip's derived end date, 4 February 2030 at local midnight.
        assertEquals(date(2030, 2, 4), goal.getEndDate());
        goal = stored("Phone").getGoalModelEntity();
        assertEquals(DbConstant.SHEDULE_TYPE_CUSTOM, goal.getShedultype());
        assertEquals(DbConstant.CUSTOM_TYPE_DAY, goal.getCustomShedulType());
        // The custom interval is kept as text and the derived 75 as the amount.
        assertEquals("10", goal.getShedulValue());
        assertEquals(75, goal.getAmount(), 0.001);
    }

    // The colour at the middle of a goal row's picture, given a while to turn the expected one.
    private int shownColour(String title, int expected) throws Exception {
        ImageView picture = row(title).findViewById(R.id.img);
        Bitmap shown = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The bitmap starts transparent, so the loop runs at least once for any opaque colour; it
        // retries up to 100 times 20 ms apart while the picture loads, and the last pixel read is
        // returned even when it never matched so the assert shows what was drawn.
        for (int i = 0; i < 100 && shown.getPixel(20, 15) != expected; i++) {
            Thread.sleep(20);
            idle();
            picture.getDrawable().setBounds(0, 0, 40, 30);
            picture.getDrawable().draw(new Canvas(shown));
        }
        return shown.getPixel(20, 15);
    }

    @Test
    public void editGoalCostAndCategory() throws Exception {
        // Goals and pictures are seeded before launch so the new MainActivity reads them.
        long laptop = seed("Laptop", 800, TRAVEL, 0).getGoalId();
        seedPictures(laptop);
        seed("Trip", 500, TRAVEL, 0);
        long phone = seed("Phone", 300, HOME, 0).getGoalId();
        seedPictures(phone);
        launch();
        expand("Travel");
        GoalAddEditActivity form = editForm("Trip");
        assertEquals("500", views(form).cost.getText().toString());
        // Trip from 500 to 600: Travel's total cost becomes 800 + 600 = 1400.
        views(form).cost.setText("600");
        save(form);
        assertEquals("Travel|Total goals: 2|$ 0 / $ 1400|Home|Total goals: 1|$ 0 / $ 300|", goals());

        expand("Travel");
        form = editForm("Laptop");
        // Laptop to Home: Travel keeps Trip's 600 and Home gets 300 + 800 = 1100.
        select(views(form).categoryspineer, 2);
        save(form);
        assertEquals("Travel|Total goals: 1|$ 0 / $ 600|Home|Total goals: 2|$ 0 / $ 1100|", goals());
        assertEquals(HOME, stored("Laptop").getGoalModelEntity().getCateGoryId());

        expand("Travel");
        form = editForm("Trip");
        select(views(form).categoryspineer, 2);
        save(form);
        // With Trip moved too, Travel has no goals and its group disappears; Home holds 300 + 800
        // + 600 = 1700.
        assertEquals("Home|Total goals: 3|$ 0 / $ 1700|", goals());

        // Laptop's second picture becomes its main one; Phone keeps its own, also once the list is read again.
        expand("Home");
        form = editForm("Laptop");
        // Tapping the second picture in the form's image list makes it the selected one.
        views(form).imageview.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.firtslayout).performClick();
        save(form);
        // Relaunching reads the selection from the database, not from the earlier screen.
        launch();
        expand("Home");
        // Laptop now shows its second picture, 0xFF0000FF, while Phone still shows its first,
        // 0xFF000000.
        assertEquals(0xFF0000FF, shownColour("Laptop", 0xFF0000FF));
        assertEquals(0xFF000000, shownColour("Phone", 0xFF000000));
        for (long goal : new long[]{laptop, phone}) {
            // Exactly one selected picture per goal after the change.
            int selected = 0;
            for (ImageModelEntity image : db.imageDao().getImagesData(goal)) selected += image.getIsSelected();
            assertEquals(1, selected);
        }
    }

    @Test
    public void recordDepositWithdrawalAndTransfer() {
        // Bike sits in the default category, whose goals are listed directly; Phone is under Home.
        long bike = seed("Bike", 1200, DbConstant.CATEGORY_UNIQUE_ID, 0).getGoalId();
        long phone = seed("Phone", 300, HOME, 0).getGoalId();
        launch();
        AlertDialog dialog = recordDialog("Bike", "");
        // With no amount a toast appears and the dialog stays open.
        tap(dialog, R.id.addAmt);
        assertEquals("Please Enter Amount", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((TextView) dialog.findViewById(R.id.amount)).setText("300");
        ((TextView) dialog.findViewById(R.id.tag)).setText("salary");
        ((TextView) dialog.findViewById(R.id.note)).setText("first");
        tap(dialog, R.id.addAmt);
        assertFalse(dialog.isShowing());
        // 300 of 1200 is 25%.
        assertEquals("Bike|25%|$ 300 / $ 1200|Home|Total goals: 1|$ 0 / $ 300|", goals());
        // Withdrawing 50 leaves 250, 20.8% of 1200, shown as 20%.
        tap(recordDialog("Bike", "50"), R.id.minusAmt);
        assertEquals("Bike|20%|$ 250 / $ 1200|Home|Total goals: 1|$ 0 / $ 300|", goals());

        dialog = recordDialog("Bike", "100");
        // Transfer shows a spinner of the other goals, here only Phone.
        tap(dialog, R.id.transfer);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.transferlayout).getVisibility());
        Spinner others = dialog.findViewById(R.id.transferspinner);
        assertEquals(1, others.getCount());
        assertEquals("Phone", ((GoalRowModel) others.getItemAtPosition(0)).getGoalModelEntity().getTitle());
        tap(dialog, R.id.submit);
        // 100 moves across: Bike has 150 of 1200, 12.5% shown as 12%, and Phone 100 of 300.
        assertEquals("Bike|12%|$ 150 / $ 1200|Home|Total goals: 1|$ 100 / $ 300|", goals());

        List<String> records = new ArrayList<>();
        for (RecordRowModel row : db.recordDao().getRecordData()) {
            RecordModelEntity r = row.getRecordModelEntity();
            // Each record as goal, amount, type, tag and notes; deposits show type 1 and
            // withdrawals 2, so the transfer is stored as a withdrawal from Bike and a deposit to
            // Phone.
            records.add((r.getGoalId() == bike ? "Bike " : r.getGoalId() == phone ? "Phone " : "? ") + r.getAmount() + " " + r.getTransactionType() + " " + r.getTag() + r.getNotes());
        }
        // Sorted as strings so the check does not depend on query order.
        records.sort(null);
        assertEquals(Arrays.asList("Bike 100.0 2 ", "Bike 300.0 1 salaryfirst", "Bike 50.0 2 ", "Phone 100.0 1 "), records);
        // getAllAmount nets deposits against withdrawals: 300 - 50 - 100 = 150.
        assertEquals(150, db.goalDao().getAllAmount(bike), 0.001);
        assertEquals(100, db.goalDao().getAllAmount(phone), 0.001);
    }

    @Test
    public void achieveAndDeleteGoals() throws Exception {
        // Bike has 300 invested and two pictures; Trip and Phone share Travel.
        long bike = seed("Bike", 1200, DbConstant.CATEGORY_UNIQUE_ID, 300).getGoalId();
        seedPictures(bike);
        seed("Trip", 500, TRAVEL, 0);
        long phone = seed("Phone", 300, TRAVEL, 0).getGoalId();
        seedPictures(phone);
        launch();
        expand("Travel");
        // Achieving Trip leaves Travel with Phone alone, 300 in cost.
        menu(row("Trip"), R.id.achieve);
        assertEquals("Bike|25%|$ 300 / $ 1200|Travel|Total goals: 1|$ 0 / $ 300|", goals());
        assertEquals(DbConstant.IS_ARCHIVED, stored("Trip").getGoalModelEntity().getIsArchived());
        // Showing achieved goals hides the in-progress list.
        filter(0, R.id.ase, R.id.achieve);
        assertEquals(View.GONE, main.findViewById(R.id.goalview).getVisibility());
        assertEquals("Trip|", titles(R.id.achiveview, R.id.categoryTitle));

        // Back in progress, the achieved list empties and the flag is cleared; Travel returns to
        // two goals, 500 + 300 = 800.
        menu(cell("Trip"), R.id.inprogress);
        assertEquals("", texts(main.findViewById(R.id.achiveview)));
        assertEquals(DbConstant.IS_NOT_ARCHIVED, stored("Trip").getGoalModelEntity().getIsArchived());
        filter(0, R.id.ase, R.id.progress);
        assertEquals("Bike|25%|$ 300 / $ 1200|Travel|Total goals: 2|$ 0 / $ 800|", goals());

        expand("Travel");
        menu(row("Phone"), R.id.achieve);
        filter(0, R.id.ase, R.id.achieve);
        ImageView picture = cell("Phone").findViewById(R.id.categoryImage);
        // Waits up to 100 times 20 ms for the achieved cell's picture to load.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(picture.getDrawable());
        // The file names are read now because the picture rows go with the goal; after deletion
        // they show the files are gone too.
        List<String> pictures = db.imageDao().getImagePath(phone);
        menu(cell("Phone"), R.id.info);
        // With no description set, the info dialog shows only its labels and button text.
        assertEquals("Phone|Close|$ 0 / $ 300|Description|Link|", texts(dialog().getWindow().getDecorView()));
        tap(dialog(), R.id.close);
        menu(cell("Phone"), R.id.delete);
        // R.id.save is the dialog's delete button; the goal and its picture rows are removed.
        tap(dialog(), R.id.save);
        assertEquals("", texts(main.findViewById(R.id.achiveview)));
        assertNull(stored("Phone"));
        assertEquals(0, db.imageDao().getImagesData(phone).size());

        filter(0, R.id.ase, R.id.progress);
        pictures.addAll(db.imageDao().getImagePath(bike));
        // Cancel keeps the goal; the dialog is then opened again to confirm.
        menu(row("Bike"), R.id.delete);
        tap(dialog(), R.id.cancel);
        assertNotNull(stored("Bike"));
        menu(row("Bike"), R.id.delete);
        assertEquals("Delete Goal|This goal, its records and pictures will be deleted. Continue?|Cancel|Delete|", texts(dialog().getWindow().getDecorView()));
        tap(dialog(), R.id.save);
        assertEquals("Travel|Total goals: 1|$ 0 / $ 500|", goals());
        assertNull(stored("Bike"));
        // Bike's deposit was the only record, so none remain.
        assertEquals(0, db.recordDao().getRecordData().size());
        assertEquals(0, db.imageDao().getImagesData(bike).size());
        // The picture files of both deleted goals are removed from app storage.
        for (String name : pictures) assertFalse(new File(AppConstant.getFullPathOfImage(main, name)).exists());
    }

    @Test
    public void infoDialogAndFullScreenPicture() throws Exception {
        // 100 of 400 invested, then description and link set through update.
        GoalModelEntity goal = seed("Bike", 400, DbConstant.CATEGORY_UNIQUE_ID, 100);
        goal.setDescription("a red one");
        goal.setLink("http://bike.example");
        db.goalDao().update(goal);
        seedPictures(goal.getGoalId());
        launch();
        row("Bike").findViewById(R.id.info).performClick();
        idle();
        AlertDialog info = dialog();
        assertEquals("Bike|Close|$ 100 / $ 400|Description|Link|a red one|", texts(info.getWindow().getDecorView()));
        View arc = info.findViewById(R.id.progrssbar);
        // The arc's private progress field holds 100 / 400 = 25 and its finished colour is the
        // goal's colour.
        assertEquals(25, field(arc, "progress"));
        assertEquals(0xFF2196F3, field(arc, "finishedStrokeColor"));
        TabLayout tabs = info.findViewById(R.id.tablayout);
        // Tab 1 puts the link in displayinfo and tab 0 the description.
        tabs.getTabAt(1).select();
        assertEquals("http://bike.example", ((TextView) info.findViewById(R.id.displayinfo)).getText().toString());
        tabs.getTabAt(0).select();
        assertEquals("a red one", ((TextView) info.findViewById(R.id.displayinfo)).getText().toString());

        ViewPager slider = info.findViewById(R.id.viewpager);
        assertEquals(2, slider.getAdapter().getCount());
        // The page whose left edge sits one slider width across is the second picture; clicking it
        // starts the full-screen view.
        for (int i = 0; i < slider.getChildCount(); i++)
            if (slider.getChildAt(i).getLeft() == slider.getWidth()) slider.getChildAt(i).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FullScreenImageAcitivity full = Robolectric.buildActivity(FullScreenImageAcitivity.class, parcelled(intent)).setup().get();
        ViewPager pager = full.findViewById(R.id.imagepager);
        assertEquals(2, pager.getAdapter().getCount());
        // The full-screen pager opens on the clicked picture, index 1 of 2.
        assertEquals(1, pager.getCurrentItem());
    }

    private static Object field(Object object, String name) throws Exception {
        // getDeclaredField looks only in the object's own class, not its superclasses.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    @Test
    public void sortAndFilterGoals() {
        // Progress is 150 / 1000 = 15%, 100 / 200 = 50% and 200 / 500 = 40%; Ace and Zed are
        // achieved through the DAO at once.
        seed("Alpha", 1000, DbConstant.CATEGORY_UNIQUE_ID, 150);
        seed("beta", 200, DbConstant.CATEGORY_UNIQUE_ID, 100);
        seed("Gamma", 500, DbConstant.CATEGORY_UNIQUE_ID, 200);
        db.goalDao().achieveGoalData(seed("Ace", 90, TRAVEL, 0).getGoalId());
        db.goalDao().achieveGoalData(seed("Zed", 50, TRAVEL, 0).getGoalId());
        launch();
        // Before any sort: the groups as the goals were made; with no goals, the empty text hides.
        assertEquals("Alpha|beta|Gamma|", titles(R.id.goalview, R.id.title));
        assertEquals(View.GONE, main.findViewById(R.id.centerlayout).getVisibility());
        // Rows follow the sort constants: name, which puts beta between Alpha and Gamma whatever
        // the case, then amount saved (100, 150, 200), cost (200, 500, 1000) and progress (15%,
        // 40%, 50%); each row holds ascending then descending.
        String[][] orders = {{"Alpha|beta|Gamma|", "Gamma|beta|Alpha|"}, {"beta|Alpha|Gamma|", "Gamma|Alpha|beta|"},
                {"beta|Gamma|Alpha|", "Alpha|Gamma|beta|"}, {"Alpha|Gamma|beta|", "beta|Gamma|Alpha|"}};
        // The sort constants serve as spinner positions and, less one, as indexes into orders, so
        // SORT_NAME must be 1 and the four values consecutive.
        for (int sort = DbConstant.SORT_NAME; sort <= DbConstant.SORT_PROGRESS; sort++) {
            filter(sort, R.id.ase, R.id.progress);
            assertEquals(orders[sort - 1][0], titles(R.id.goalview, R.id.title));
            filter(sort, R.id.desc, R.id.progress);
            assertEquals(orders[sort - 1][1], titles(R.id.goalview, R.id.title));
        }
        // Achieved goals sort too: by name descending Zed then Ace, by cost descending Ace at 90
        // then Zed at 50.
        filter(DbConstant.SORT_NAME, R.id.desc, R.id.achieve);
        assertEquals("Zed|Ace|", titles(R.id.achiveview, R.id.categoryTitle));
        filter(DbConstant.SORT_COST, R.id.desc, R.id.achieve);
        assertEquals("Ace|Zed|", titles(R.id.achiveview, R.id.categoryTitle));

        // Reloaded after a category change, each achieved goal shows once.
        shadowOf(main).clickMenuItem(R.id.category);
        // The category screen's result, with isEditCat true, makes the main screen reload its
        // lists.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(main.getString(R.string.isEditCat), true));
        filter(DbConstant.SORT_COST, R.id.desc, R.id.achieve);
        assertEquals("Ace|Zed|", titles(R.id.achiveview, R.id.categoryTitle));
        // Zed back in progress and Ace deleted: the transfer targets are the other goals in progress, once each.
        menu(cell("Zed"), R.id.inprogress);
        menu(cell("Ace"), R.id.delete);
        tap(dialog(), R.id.save);
        filter(DbConstant.SORT_NAME, R.id.ase, R.id.progress);
        // Alpha's transfer targets, read without submitting.
        Spinner targets = recordDialog("Alpha", "").findViewById(R.id.transferspinner);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < targets.getCount(); i++) shown.append(((GoalRowModel) targets.getItemAtPosition(i)).getGoalModelEntity().getTitle()).append('|');
        assertEquals("beta|Gamma|Zed|", shown.toString());
    }

    /**
     * Reads the goals fragment's private list of groups: name, total cost, invested and the amount
     * still to go, printed as doubles.
     */
    @SuppressWarnings("unchecked")
    private String groups() throws Exception {
        Object fragment = main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        StringBuilder sb = new StringBuilder();
        for (GoalModelOfRecycler group : (List<GoalModelOfRecycler>) field(fragment, "goalModelOfRecyclersList"))
            sb.append(group.getCategoryName()).append(' ').append(group.getTotalcost()).append(' ')
                    .append(group.getInvestedcost()).append(' ').append(group.getAmt()).append('|');
        return sb.toString();
    }

    // Each group keeps its cost, invested and to-go sums in step as goals join, change and leave.
    @Test
    public void groupSumsFollowAddEditMoveAndDelete() throws Exception {
        seed("A", 500, TRAVEL, 200);
        seed("B", 300, TRAVEL, 100);
        seed("C", 400, HOME, 50);
        launch();
        // Travel has 500 + 300 = 800 cost, 200 + 100 = 300 invested and 500 to go; Home has 400,
        // 50 and 350.
        assertEquals("Travel 800.0 300.0 500.0|Home 400.0 50.0 350.0|", groups());
        // D, 250 with nothing invested, joins Home: 650, 50 and 600.
        save((GoalAddEditActivity) newGoal("D", "250", 2).getRoot().getContext());
        assertEquals("Travel 800.0 300.0 500.0|Home 650.0 50.0 600.0|", groups());
        expand("Travel");
        GoalAddEditActivity form = editForm("B");
        views(form).cost.setText("350");
        // B's cost going from 300 to 350 raises Travel's cost and to-go by 50.
        save(form);
        assertEquals("Travel 850.0 300.0 550.0|Home 650.0 50.0 600.0|", groups());
        expand("Travel");
        form = editForm("A");
        select(views(form).categoryspineer, 2);
        // Moving A carries its 500 and 200 across: Travel 350, 100, 250 and Home 1150, 250, 900.
        save(form);
        assertEquals("Travel 350.0 100.0 250.0|Home 1150.0 250.0 900.0|", groups());
        expand("Home");
        menu(row("C"), R.id.delete);
        // Deleting C removes its 400 and 50: Home 750, 200, 550.
        tap(dialog(), R.id.save);
        assertEquals("Travel 350.0 100.0 250.0|Home 750.0 200.0 550.0|", groups());
    }

    // The per-period amount or the end date the form shows for each schedule, less what was saved
    // before today.
    @Test
    public void formShowsScheduleResults() throws Exception {
        // Car costs 1200 with 200 deposited two days ago, leaving 1000 to schedule.
        long car = seed("Car", 1200, DbConstant.CATEGORY_UNIQUE_ID, 0).getGoalId();
        record(car, 200, System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        launch();
        ActivityGoalAddEditBinding b = views(editForm("Car"));
        // The form shows what is already saved against the cost.
        assertEquals(" ($ 200/$ 1200 )", b.prvtxt.getText().toString());
        b.targetcheck.performClick();
        pickDate(b.startdate, 2030, 1, 1);
        pickDate(b.enddate, 2030, 10, 1);
        // Monthly from 1 January to 1 October is 10 dates: 1000 / 10 = 100.
        select(b.sheduletype, 3);
        assertEquals("$ 100/Monthly ( start:01-01-2030 )", b.endshedyletypevalue.getText().toString());
        pickDate(b.enddate, 2030, 5, 7);
        // Two weekly from 1 January to 7 May is 10 dates 14 days apart, ending on 7 May, so again
        // 100.
        select(b.sheduletype, 2);
        assertEquals("$ 100/Two Weekly ( start:01-01-2030 )", b.endshedyletypevalue.getText().toString());
        pickDate(b.enddate, 2030, 1, 10);
        // Daily from 1 to 10 January is 10 dates, 100 each.
        select(b.sheduletype, 0);
        assertEquals("$ 100/Daily ( start:01-01-2030 )", b.endshedyletypevalue.getText().toString());
        select(b.sheduletype, 4);
        b.customamt.setText("3");
        // Every 3 weeks to 26 March: 1 and 22 January, 12 February, 5 and 26 March, five dates, so
        // 200.
        select(b.customsheduletype, 1);
        pickDate(b.enddate, 2030, 3, 26);
        assertEquals("$ 200/3 Weeks ( start:01-01-2030 )", b.endshedyletypevalue.getText().toString());
        // Monthly from 31 January 2032: the next date is 29 February, after a 28 February end.
        select(b.sheduletype, 3);
        pickDate(b.enddate, 2032, 2, 28);
        pickDate(b.startdate, 2032, 1, 31);
        assertEquals("$ 1000/Monthly ( start:31-01-2032 )", b.endshedyletypevalue.getText().toString());
        // Custom again: the 3 weeks still shown count without being picked anew.
        select(b.sheduletype, 4);
        // Every 3 weeks from 31 January 2032 to 28 February gives 31 January and 21 February, two
        // dates, so 1000 / 2 = 500.
        assertEquals("$ 500/3 Weeks ( start:31-01-2032 )", b.endshedyletypevalue.getText().toString());
        pickDate(b.startdate, 2030, 1, 1);

        b.imgfixAmt.performClick();
        // A lone point is no number, and the result is left blank.
        b.savingamt.setText(".");
        assertEquals("", b.endshedyletypevalue.getText().toString());
        b.savingamt.setText("250");
        b.customamt.setText("2");
        select(b.customsheduletype, 2);
        // 250 at two-month steps: 1000 / 250 = 4 dates, the first of January, March, May and July,
        // so the end is 1 July.
        assertEquals("01-07-2030 ( start:01-01-2030 )", b.endshedyletypevalue.getText().toString());
        // 1000 at 250 a month from 31 January: the month ends 29 February, 31 March and 30 April.
        select(b.sheduletype, 3);
        pickDate(b.startdate, 2032, 1, 31);
        assertEquals("30-04-2032 ( start:31-01-2032 )", b.endshedyletypevalue.getText().toString());
        pickDate(b.startdate, 2030, 1, 1);
        select(b.sheduletype, 0);
        // Daily at 250: four dates, 1 to 4 January.
        assertEquals("04-01-2030 ( start:01-01-2030 )", b.endshedyletypevalue.getText().toString());
        save((GoalAddEditActivity) b.getRoot().getContext());
        GoalModelEntity goal = stored("Car").getGoalModelEntity();
        assertEquals(250, goal.getAmount(), 0.001);
        // Saved with the last choice: 250 and 4 January at local midnight.
        assertEquals(date(2030, 1, 4), goal.getEndDate());
    }
}
