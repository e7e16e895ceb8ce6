/*
 * Creates a new savings goal or edits one passed in through the intent, then saves it through the
 * goal and image DAOs of AppDataBase. The setup hooks build the binding, toolbar, horizontal image
 * strip and listeners, and initMethods fills the form from a fresh or parcelled GoalRowModel.
 * Edits to the cost, the per-period amount, the schedule, the custom step, either date or the
 * imgfixDate and imgfixAmt buttons call getSheduleWiseRemainValue. It works from shared fields
 * (calendar and calendar1, where 0 means unset, plus maincost, priviousRecordAmt and savingamt) to
 * derive either the per-period amount or the end date, and it shows that result. The add menu item
 * validates and inserts or updates the goal; newly picked images go to ImageCompressionAsyncTask,
 * whose isImageCopy callback, like the path without images, ends in setResultofGoal handing the
 * model back to the caller.
 */
package com.norlero.saving.goaltracker.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.adapter.CategorySpinnerAdapter;
import com.norlero.saving.goaltracker.adapter.DefaultSpinnerAdapter;
import com.norlero.saving.goaltracker.adapter.ImageAdapter;
import com.norlero.saving.goaltracker.baseClass.BaseActivityRecyclerBinding;
import com.norlero.saving.goaltracker.databinding.ActivityGoalAddEditBinding;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.CatModelEntity;
import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.db.ImageModelEntity;
import com.norlero.saving.goaltracker.listner.ImageListener;
import com.norlero.saving.goaltracker.utils.AmountGettter;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.DateGetter;
import com.norlero.saving.goaltracker.utils.DbConstant;
import com.norlero.saving.goaltracker.utils.ImageCompressionAsyncTask;
import com.norlero.saving.goaltracker.utils.adBackScreenListener;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements ImageListener so the image strip's adapter reports select, add and delete taps back
 * here; those callbacks keep imageModelEntityList, the selected-image flags and the model's image
 * path in step.
 */
public class GoalAddEditActivity extends BaseActivityRecyclerBinding implements ImageListener {
    private ActivityGoalAddEditBinding binding;
    /**
     * The goal being built or edited; bound to the layout through binding.setModel and returned to
     * the caller in the result intent.
     */
    GoalRowModel goalRowModel;
    AppDataBase db;
    DefaultSpinnerAdapter defaultSpinnerAdapter;
    List<ImageModelEntity> imageModelEntityList;
    ImageAdapter imageAdapter;
    /**
     * End date derived in fixed-amount mode by getSheduleWiseRemainValue and saved when the goal
     * is not in fixed end date mode; when editing it starts at the stored end date.
     */
    long finalEndate = 0;
    /**
     * finalCost is the per-period amount derived in fixed end date mode and saved as the goal's
     * amount in that mode; savingamt is the per-period amount typed into the savingamt field and
     * saved in the other mode.
     */
    double finalCost = 0, savingamt = 0;
    /**
     * custome_value is the step count typed for a custom schedule and custome_type its unit; each
     * recompute for the four non-custom schedules resets them to 0 and CUSTOM_TYPE_DEFAULT.
     * sheduletype mirrors the schedule spinner and starts as daily.
     */
    int custome_value = 0, sheduletype = DbConstant.SHEDULE_TYPE_DAILY, custome_type = DbConstant.SHEDULE_TYPE_CUSTOM;
    /**
     * isImageSelected turns true once the picker returns images, and only then does saving hand
     * the list to ImageCompressionAsyncTask.
     */
    boolean isforEdit = false, isImageSelected = false;
    /**
     * Goal cost parsed from the cost field by its watcher; 0 when that field is empty.
     */
    double maincost = 0;
    /**
     * Amount already recorded for this goal, as returned by getPriviousAmount for today's
     * midnight; it is only loaded in edit mode, so it stays 0 for a new goal. Calculations use
     * maincost minus this value as what is left to save, e.g. 1000 - 250 = 750.
     */
    double priviousRecordAmt = 0;
    /**
     * Today at 00:00:00.000 local time, set by setCurrentMille and used for default picker dates
     * and the previous-amount query.
     */
    long currentMille = 0;
    /**
     * calendar and calendar1 hold the chosen start and end dates, with 0 meaning none chosen;
     * tempCalender and tempCalender1 only seed the date pickers, so they can default to today
     * while the real dates stay unset.
     */
    Calendar calendar, calendar1, tempCalender, tempCalender1;
    /**
     * Scratch year, month and day handed to whichever date picker opens next.
     */
    int mYear, mMonth, mDay;
    List<CatModelEntity> catModelEntityArrayList;

    @Override
    protected void setBinding() {
        // The binding, lists, db and calendars created here are used by every later hook, so this
        // has to run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goal_add_edit);
        imageModelEntityList = new ArrayList<>();
        catModelEntityArrayList = new ArrayList<>();
        db = AppDataBase.getAppDatabase(this);
        // The isEdit extra picks between the add and edit paths throughout the class; it defaults
        // to false, so a launch without it adds a new goal.
        isforEdit = getIntent().getBooleanExtra(getResources().getString(R.string.isEdit), false);
        calendar = Calendar.getInstance();
        calendar1 = Calendar.getInstance();
        tempCalender = Calendar.getInstance();
        tempCalender1 = Calendar.getInstance();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (isforEdit) binding.toolbarText.setText(getResources().getString(R.string.editgoal));
        else binding.toolbarText.setText(getResources().getString(R.string.addgoal));
    }

    @Override
    protected void setRecycler() {
        // The adapter is given imageModelEntityList itself, so the code here changes that list and
        // then calls notifyDataSetChanged. The edit path of setupDefaultGoalData relies on this
        // adapter already existing.
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.imageview.setLayoutManager(lm);
        imageAdapter = new ImageAdapter(getApplicationContext(), imageModelEntityList, this);
        binding.imageview.setAdapter(imageAdapter);
    }

    @Override
    protected void setOnClicks() {
        // All six views route their taps to the onClick switch below.
        binding.imgfixDate.setOnClickListener(this);
        binding.imgfixAmt.setOnClickListener(this);
        binding.startdate.setOnClickListener(this);
        binding.enddate.setOnClickListener(this);
        binding.addImage.setOnClickListener(this);
        binding.colorbg.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // Order matters: setCurrentMille sets the midnight used later, and setupView attaches the
        // text watchers before setupDefaultGoalData calls setText in edit mode, so those calls
        // pass through the watchers and fill savingamt and maincost. The category spinner comes
        // last because it reads goalRowModel.
        setCurrentMille();
        setupView();
        applyDefaultSpinnerLayout();
        setupDefaultGoalData();
        setCategorySpinner();
    }

    private void applyDefaultSpinnerLayout() {
        // The field ends up holding the custom-unit adapter; the schedule spinner keeps its own
        // reference to the first adapter.
        defaultSpinnerAdapter = new DefaultSpinnerAdapter(context, getResources().getStringArray(R.array.shedultetype));
        binding.sheduletype.setAdapter(defaultSpinnerAdapter);
        defaultSpinnerAdapter = new DefaultSpinnerAdapter(context, getResources().getStringArray(R.array.custometype));
        binding.customsheduletype.setAdapter(defaultSpinnerAdapter);
    }

    private void setCurrentMille() {
        // Truncating to midnight puts the query and picker defaults on a day boundary, matching
        // the midnight-truncated dates the pickers produce.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        currentMille = cal.getTimeInMillis();
    }

    private void setupDefaultGoalData() {
        // A new goal starts with both dates unset (0), pickers opening on today, a fresh unique id
        // and the default progress color; priviousRecordAmt stays 0 for the saved/cost label.
        if (!isforEdit) {
            goalRowModel = new GoalRowModel();
            binding.setModel(goalRowModel);
            calendar.setTimeInMillis(0);
            calendar1.setTimeInMillis(0);
            tempCalender.setTimeInMillis(currentMille);
            tempCalender1.setTimeInMillis(currentMille);
            goalRowModel.getGoalModelEntity().setGoalId(AppConstant.getUniqueId());
            goalRowModel.getGoalModelEntity().setColor(Color.parseColor(DbConstant.DEFAULT_PROGRESS_COLOR));
            setPriviousAmount();
        } else {
            // Editing reads the parcelled GoalRowModel; a stored start or end of 0 keeps that date
            // unset and opens its picker on today instead.
            goalRowModel = getIntent().getParcelableExtra(getResources().getString(R.string.GoalRowModel));
            binding.setModel(goalRowModel);
            calendar.setTimeInMillis(goalRowModel.getGoalModelEntity().getStartDate());
            calendar1.setTimeInMillis(goalRowModel.getGoalModelEntity().getEndDate());
            if (calendar.getTimeInMillis() != 0) {
                calendar.setTimeInMillis(goalRowModel.getGoalModelEntity().getStartDate());
                tempCalender.setTimeInMillis(goalRowModel.getGoalModelEntity().getStartDate());
                binding.startdate.setText(AppConstant.getFormattedDate(calendar.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
            } else {
                calendar.setTimeInMillis(0);
                tempCalender.setTimeInMillis(currentMille);
            }
            if (calendar1.getTimeInMillis() != 0) {
                calendar1.setTimeInMillis(goalRowModel.getGoalModelEntity().getEndDate());
                tempCalender1.setTimeInMillis(goalRowModel.getGoalModelEntity().getEndDate());
                binding.enddate.setText(AppConstant.getFormattedDate(calendar1.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
            } else {
                calendar1.setTimeInMillis(0);
                tempCalender1.setTimeInMillis(currentMille);
            }
            // Both per-period fields start at the stored amount until a recompute or the savingamt
            // watcher replaces them.
            finalCost = goalRowModel.getGoalModelEntity().getAmount();
            savingamt = goalRowModel.getGoalModelEntity().getAmount();
            sheduletype = goalRowModel.getGoalModelEntity().getShedultype();
            finalEndate = goalRowModel.getGoalModelEntity().getEndDate();
            // The spinner position is the stored type minus one, e.g. type 2 selects the second
            // entry; the default type leaves the spinner untouched.
            if (goalRowModel.getGoalModelEntity().getShedultype() != DbConstant.SHEDULE_TYPE_DEFAULT)
                binding.sheduletype.setSelection(goalRowModel.getGoalModelEntity().getShedultype() - 1);
            if (goalRowModel.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_CUSTOM) {
                custome_type = goalRowModel.getGoalModelEntity().getCustomShedulType();
                // The stored step is kept as a string, parsed here and also shown in customamt,
                // whose watcher parses it again.
                custome_value = Integer.parseInt(goalRowModel.getGoalModelEntity().getShedulValue());
                binding.customamt.setText(goalRowModel.getGoalModelEntity().getShedulValue());
                if (goalRowModel.getGoalModelEntity().getShedultype() != DbConstant.SHEDULE_TYPE_DEFAULT)
                    binding.customsheduletype.setSelection(goalRowModel.getGoalModelEntity().getCustomShedulType() - 1);
            }
            // Fetched before the setText calls below, so the watchers they trigger already
            // subtract the recorded amount from the cost.
            priviousRecordAmt = db.goalDao().getPriviousAmount(goalRowModel.getGoalModelEntity().getGoalId(), currentMille);
            binding.savingamt.setText(AppConstant.formatNumberWithoutCurrency(goalRowModel.getGoalModelEntity().getAmount()));
            binding.cost.setText(AppConstant.formatNumberWithoutCurrency(goalRowModel.getGoalModelEntity().getCost()));
            getSheduleWiseRemainValue();
            setPriviousAmount();
            // Stored images join the list; images picked later are marked with setAdd(true), which
            // is how deletion tells the two apart.
            imageModelEntityList.addAll(db.imageDao().getImagesData(goalRowModel.getGoalModelEntity().getGoalId()));
            imageAdapter.notifyDataSetChanged();
        }
        // Both paths end by painting the color card from the model's color.
        setColorAfterSelection();
    }

    private void setColorAfterSelection() {
        binding.colorbg.setCardBackgroundColor(goalRowModel.getGoalModelEntity().getColor());
    }

    private void setupView() {
        binding.targetcheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setupDefaultCheck(isChecked);
            }
        });
        binding.sheduletype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GoalSheduleType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // An empty field counts as a step of 0, which makes the custom branch of
        // getSheduleWiseRemainValue zero both results instead of computing them.
        binding.customamt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty()) custome_value = 0;
                else custome_value = Integer.parseInt(s.toString());
                getSheduleWiseRemainValue();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.customsheduletype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        custome_type = DbConstant.CUSTOM_TYPE_DAY;
                        break;
                    case 1:
                        custome_type = DbConstant.CUSTOM_TYPE_WEEK;
                        break;
                    case 2:
                        custome_type = DbConstant.CUSTOM_TYPE_MONTH;
                        break;
                }
                getSheduleWiseRemainValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.savingamt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that fails to parse, such as a lone ".", counts as no amount.
                try {
                    if (s.toString().isEmpty()) savingamt = 0;
                    else savingamt = Double.parseDouble(s.toString());
                } catch (NumberFormatException nm) {
                    savingamt = 0;
                }
                getSheduleWiseRemainValue();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.cost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Empty text sets maincost to 0 without refreshing the saved/cost label; text
                    // that fails to parse leaves maincost at its last value. The schedule result
                    // is recomputed in every case.
                    if (s.toString().isEmpty()) maincost = 0;
                    else {
                        maincost = Double.parseDouble(s.toString());
                        setPriviousAmount();
                    }
                } catch (NumberFormatException nm) {
                    nm.printStackTrace();
                }
                getSheduleWiseRemainValue();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Turning the target on needs a title and a cost; otherwise the box is unchecked again, which
     * calls back here with false and marks the goal as not a target. A goal with no fixed mode yet
     * gets fixed end date mode when it becomes a target.
     */
    private void setupDefaultCheck(boolean isChecked) {
        if (isChecked) {
            if (binding.title.getText().toString().isEmpty() || binding.cost.getText().toString().isEmpty()) {
                binding.targetcheck.setChecked(false);

            } else {
                if (goalRowModel.getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_DEFAULT) {
                    goalRowModel.getGoalModelEntity().setIsFixedAmount(DbConstant.FIXED_END_DATE);
                }
                goalRowModel.getGoalModelEntity().setIsTarget(DbConstant.IS_TARGET);
            }
        } else {
            goalRowModel.getGoalModelEntity().setIsTarget(DbConstant.IS_NOT_TARGET);
        }
    }


    private void setCategorySpinner() {
        // Using position 0 for a new goal expects at least one category to exist. An edit selects
        // the stored category instead, and the listener attached below copies any reported
        // selection into the model.
        catModelEntityArrayList = db.catDao().getAllCategory();
        CategorySpinnerAdapter adapter = new CategorySpinnerAdapter(context, catModelEntityArrayList);
        binding.categoryspineer.setAdapter(adapter);
        if (isforEdit == false)
            setupCategoryData(0);
        else
            binding.categoryspineer.setSelection(getPositionByValue(catModelEntityArrayList, goalRowModel.getGoalModelEntity().getCateGoryId()));
        binding.categoryspineer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setupCategoryData(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Linear scan by category id; an id matching no entry falls back to position 0, so the spinner
     * then shows the first category.
     */
    private static int getPositionByValue(List<CatModelEntity> list, long catId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCat_Id() == catId) {
                return i;
            }
        }

        return 0;
    }


    @Override
    public void onClick(View v) {
        // imgfixDate and imgfixAmt choose which value is derived: fixed end date derives the
        // per-period amount from the two dates, fixed amount derives the end date from the typed
        // per-period amount.
        switch (v.getId()) {
            case R.id.imgfixDate:
                goalRowModel.getGoalModelEntity().setIsFixedAmount(DbConstant.FIXED_END_DATE);
                getSheduleWiseRemainValue();
                break;
            case R.id.imgfixAmt:
                goalRowModel.getGoalModelEntity().setIsFixedAmount(DbConstant.FIXED_AMOUNT);
                getSheduleWiseRemainValue();
                break;
            case R.id.startdate:
                startDateDialog();
                break;
            case R.id.enddate:
                endDatDialog();
                break;
            case R.id.addImage:
                callImageIntent();
                break;
            case R.id.colorbg:
                colorPickerDialog(goalRowModel.getGoalModelEntity().getColor());
                break;
        }
    }


    private void callImageIntent() {
        // At most 10 images in all: the picker is allowed only the remaining room, e.g. with 3
        // images already listed it may return up to 7. Request code 256 is what onActivityResult
        // checks.
        if (imageModelEntityList.size() < 10) {
            Intent i = new Intent(this, ImagePickActivity.class);
            i.putExtra("IsNeedCamera", true);
            int maxImage = 10 - imageModelEntityList.size();
            if (maxImage > 0) {
                i.putExtra("MaxNumber", maxImage);
                startActivityForResult(i, 256);
            }
        } else Toast.makeText(getApplicationContext(), "You can select Maximum 10 Images", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 256 that carries data is taken, whatever the result code.
        if (requestCode == 256 && data != null) {
            ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
            for (int i = 0; i < list.size(); i++) {
                ImageModelEntity imageModelEntity = new ImageModelEntity();
                imageModelEntity.setImagePath(list.get(i).getPath());
                imageModelEntity.setAdd(true);
                // Only an image added to an empty list becomes the selected one, so picking 3
                // images into an empty list selects the first and leaves the other two unselected.
                if (imageModelEntityList.size() == 0) {
                    imageModelEntity.setIsSelected(DbConstant.IS_SELECTED_IMAGE);
                }
                imageModelEntityList.add(imageModelEntity);
            }
            isImageSelected = true;
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Title and cost must be non-empty after trimming. A target goal also needs the inputs of its
     * mode: both dates for fixed end date, otherwise a start date and a non-zero per-period
     * amount, and a non-zero step for a custom schedule. Each failure shows a toast and returns
     * without saving.
     */
    private void addEditGoalDate() {
        if (!binding.title.getText().toString().trim().isEmpty() && !binding.cost.getText().toString().trim().isEmpty()) {
            if (goalRowModel.getGoalModelEntity().getIsTarget() == DbConstant.IS_TARGET) {
                if (goalRowModel.getGoalModelEntity().getShedultype() == DbConstant.SHEDULE_TYPE_CUSTOM && custome_value == 0) {
                    Toast.makeText(getApplicationContext(), "Please enter Remaining Value", Toast.LENGTH_LONG).show();
                    return;
                } else if (goalRowModel.getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_END_DATE) {
                    if (calendar.getTimeInMillis() == 0 || calendar1.getTimeInMillis() == 0) {
                        Toast.makeText(getApplicationContext(), "Please enter Remaining Value", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        // Fixed end date saves the chosen end date and the derived per-period
                        // amount finalCost.
                        goalRowModel.getGoalModelEntity().setEndDate(calendar1.getTimeInMillis());
                        goalRowModel.getGoalModelEntity().setAmount(finalCost);
                    }
                } else {
                    if (calendar.getTimeInMillis() == 0 || savingamt == 0) {
                        Toast.makeText(getApplicationContext(), "Please enter Remaining Value", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        // Fixed amount saves the typed per-period amount and the derived end date
                        // finalEndate.
                        goalRowModel.getGoalModelEntity().setAmount(savingamt);
                        goalRowModel.getGoalModelEntity().setEndDate(finalEndate);
                    }
                }
                goalRowModel.getGoalModelEntity().setStartDate(calendar.getTimeInMillis());
                goalRowModel.getGoalModelEntity().setShedultype(sheduletype);
                goalRowModel.getGoalModelEntity().setShedulValue(String.valueOf(custome_value));
                goalRowModel.getGoalModelEntity().setCustomShedulType(custome_type);
            } else {
                // A non-target goal keeps its schedule when edited but loses its fixed mode; a new
                // one also gets the default schedule.
                if (!isforEdit)
                    goalRowModel.getGoalModelEntity().setShedultype(DbConstant.SHEDULE_TYPE_DEFAULT);
                goalRowModel.getGoalModelEntity().setIsFixedAmount(DbConstant.FIXED_DEFAULT);
            }
            goalRowModel.getGoalModelEntity().setTitle(binding.title.getText().toString().trim());
            // Model fields set above stay changed if the cost fails to parse here; only the save
            // is skipped.
            try {
                goalRowModel.getGoalModelEntity().setCost(Double.parseDouble(binding.cost.getText().toString().trim()));
            } catch (NumberFormatException nm) {
                Toast.makeText(getApplicationContext(), "Enter valid cost", Toast.LENGTH_LONG).show();
                return;
            }
            long data = 0;
            // insert returns a row id and update an affected row count; 0 or less skips everything
            // after, so the screen stays open.
            if (!isforEdit) data = db.goalDao().insert(goalRowModel.getGoalModelEntity());
            else data = db.goalDao().update(goalRowModel.getGoalModelEntity());
            if (data > 0) {
                // Only images picked on this screen start the compression task, whose isImageCopy
                // callback finishes the save; otherwise the result is returned at once.
                if (isImageSelected && imageModelEntityList.size() > 0) {
                    new ImageCompressionAsyncTask(getApplicationContext(), goalRowModel.getGoalModelEntity().getGoalId(), imageModelEntityList, db, this).execute();
                } else {
                    setResultofGoal();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), "Field not be empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The picker opens on tempCalender. The chosen day is truncated to midnight and copied to
     * calendar, which makes the start date count as set for validation and the calculations.
     */
    void startDateDialog() {
        mYear = tempCalender.get(Calendar.YEAR);
        mMonth = tempCalender.get(Calendar.MONTH);
        mDay = tempCalender.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        tempCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        tempCalender.set(Calendar.MONTH, monthOfYear);
                        tempCalender.set(Calendar.YEAR, year);
                        tempCalender.set(Calendar.HOUR_OF_DAY, 0);
                        tempCalender.set(Calendar.MINUTE, 0);
                        tempCalender.set(Calendar.SECOND, 0);
                        tempCalender.set(Calendar.MILLISECOND, 0);
                        calendar.setTimeInMillis(tempCalender.getTimeInMillis());
                        binding.startdate.setText(AppConstant.getFormattedDate(calendar.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
                        getSheduleWiseRemainValue();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

    /**
     * Works like startDateDialog for the end date, using tempCalender1 and calendar1.
     */
    void endDatDialog() {
        mYear = tempCalender1.get(Calendar.YEAR);
        mMonth = tempCalender1.get(Calendar.MONTH);
        mDay = tempCalender1.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        tempCalender1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        tempCalender1.set(Calendar.MONTH, monthOfYear);
                        tempCalender1.set(Calendar.YEAR, year);
                        tempCalender1.set(Calendar.HOUR_OF_DAY, 0);
                        tempCalender1.set(Calendar.MINUTE, 0);
                        tempCalender1.set(Calendar.SECOND, 0);
                        tempCalender1.set(Calendar.MILLISECOND, 0);
                        calendar1.setTimeInMillis(tempCalender1.getTimeInMillis());
                        binding.enddate.setText(AppConstant.getFormattedDate(calendar1.getTimeInMillis(), AppConstant.Date_FoRMAT_DDMMYY));
                        getSheduleWiseRemainValue();
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

    /**
     * Maps spinner positions 0 to 4 to daily, weekly, two weekly, monthly and custom, storing the
     * type both in sheduletype and in the model, then recomputes. Only the custom case shows the
     * custom layout.
     */
    void GoalSheduleType(int position) {
        switch (position) {
            case 0:
                sheduletype = DbConstant.SHEDULE_TYPE_DAILY;
                goalRowModel.getGoalModelEntity().setShedultype(DbConstant.SHEDULE_TYPE_DAILY);
                getSheduleWiseRemainValue();
                break;
            case 1:
                sheduletype = DbConstant.SHEDULE_TYPE_WEEKLY;
                goalRowModel.getGoalModelEntity().setShedultype(DbConstant.SHEDULE_TYPE_WEEKLY);
                getSheduleWiseRemainValue();
                break;
            case 2:
                goalRowModel.getGoalModelEntity().setShedultype(DbConstant.SHEDULE_TYPE_TWO_WEEKLY);
                sheduletype = DbConstant.SHEDULE_TYPE_TWO_WEEKLY;
                getSheduleWiseRemainValue();
                break;
            case 3:
                goalRowModel.getGoalModelEntity().setShedultype(DbConstant.SHEDULE_TYPE_MONTHLY);
                sheduletype = DbConstant.SHEDULE_TYPE_MONTHLY;
                getSheduleWiseRemainValue();
                break;
            case 4:
                goalRowModel.getGoalModelEntity().setShedultype(DbConstant.SHEDULE_TYPE_CUSTOM);
                binding.customlayout.setVisibility(View.VISIBLE);
                sheduletype = DbConstant.SHEDULE_TYPE_CUSTOM;
                // The other schedules reset the custom unit and value, and coming back fires
                // neither listener, so both are read again from what the custom fields show.
                custome_type = binding.customsheduletype.getSelectedItemPosition() + 1;
                custome_value = binding.customamt.getText().toString().isEmpty() ? 0 : Integer.parseInt(binding.customamt.getText().toString());
                getSheduleWiseRemainValue();
                break;
            default:
                break;
        }
    }

    // Recomputes the per-period amount (fixed end date) or the end date (fixed amount) for the chosen schedule.
    private void getSheduleWiseRemainValue() {
        // Every branch passes maincost minus priviousRecordAmt as what is left to save, e.g. cost
        // 1000 with 250 recorded gives 750. Each of the four non-custom schedules also resets the
        // custom unit and step before computing.
        if (sheduletype == DbConstant.SHEDULE_TYPE_DAILY) {
            custome_type = DbConstant.CUSTOM_TYPE_DEFAULT;
            custome_value = 0;
            if (goalRowModel.getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_END_DATE) {
                if (calendar.getTimeInMillis() == 0 || calendar1.getTimeInMillis() == 0) {
                    setEmptyRemainText();
                    return;
                }
                // The DateGetter helper turns the chosen start into finaldata, which feeds the
                // calculation and is shown as the start in the label.
                long finaldata = DateGetter.getDailyStartDate(calendar.getTimeInMillis(), 1);
                finalCost = AmountGettter.getDailyAmount(finaldata, calendar1.getTimeInMillis(), maincost - priviousRecordAmt, 1);
                // finalEndate is passed along but not shown in this mode; setRemainShedulingValue
                // prints only the amount.
                setRemainShedulingValue(finalCost, finalEndate, finaldata, "Daily");
            } else {
                if (calendar.getTimeInMillis() == 0 || savingamt == 0) {
                    setEmptyRemainText();
                    return;
                }
                long finaldata = DateGetter.getDailyStartDate(calendar.getTimeInMillis(), 1);
                finalEndate = DateGetter.getDailyAmountDate(finaldata, maincost - priviousRecordAmt, savingamt, 1);
                setRemainShedulingValue(finalCost, finalEndate, finaldata, "Daily");
            }
        } else if (sheduletype == DbConstant.SHEDULE_TYPE_WEEKLY) {
            custome_type = DbConstant.CUSTOM_TYPE_DEFAULT;
            custome_value = 0;
            if (goalRowModel.getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_END_DATE) {
                if (calendar.getTimeInMillis() == 0 || calendar1.getTimeInMillis() == 0) {
                    setEmptyRemainText();
                    return;
                }
                long finaldata = DateGetter.getWeeklyStartDate(calendar.getTimeInMillis(), 1);
                finalCost = AmountGettter.getWeeklyAMount(finaldata, calendar1.getTimeInMillis(), maincost - priviousRecordAmt, 1);
                setRemainShedulingValue(finalCost, finalEndate, finaldata, "Weekly");
            } else {
                if (calendar.getTimeInMillis() == 0 || savingamt == 0) {
                    setEmptyRemainText();
                    return;
                }
                long finaldata = DateGetter.getWeeklyStartDate(calendar.getTimeInMillis(), 1);
                finalEndate = DateGetter.getWeeklyAmountDate(finaldata, maincost - priviousRecordAmt, savingamt, 1);
                setRemainShedulingValue(finalCost, finalEndate, finaldata, "Weekly");
            }
        } else if (sheduletype == DbConstant.SHEDULE_TYPE_TWO_WEEKLY) {
            custome_type = DbConstant.CUSTOM_TYPE_DEFAULT;
            custome_value = 0;
            if (goalRowModel.getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_END_DATE) {
                if (calendar.getTimeInMillis() == 0 || calendar1.getTimeInMillis() == 0) {
                    setEmptyRemainText();
                    return;
                }
                // Two weekly reuses the weekly helpers with a step of 2.
                long finaldata = DateGetter.getWeeklyStartDate(calendar.getTimeInMillis(), 2);
                finalCost = AmountGettter.getWeeklyAMount(finaldata, calendar1.getTimeInMillis(), maincost - priviousRecordAmt, 2);
                setRemainShedulingValue(finalCost, finalEndate, finaldata, "Two Weekly");
            } else {
                if (calendar.getTimeInMillis() == 0 || savingamt == 0) {
                    setEmptyRemainText();
                    return;
                }
                long finaldata = DateGetter.getWeeklyStartDate(calendar.getTimeInMillis(), 2);
                finalEndate = DateGetter.getWeeklyAmountDate(finaldata, maincost - priviousRecordAmt, savingamt, 2);
                setRemainShedulingValue(finalCost, finalEndate, finaldata, "Two Weekly");
            }
        } else if (sheduletype == DbConstant.SHEDULE_TYPE_MONTHLY) {
            custome_type = DbConstant.CUSTOM_TYPE_DEFAULT;
            custome_value = 0;
            if (goalRowModel.getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_END_DATE) {
                if (calendar.getTimeInMillis() == 0 || calendar1.getTimeInMillis() == 0) {
                    setEmptyRemainText();
                    return;
                }
                long finaldata = DateGetter.getMonthlyStartDate(calendar.getTimeInMillis(), 1);
                finalCost = AmountGettter.getMonthlyAMount(finaldata, calendar1.getTimeInMillis(), maincost - priviousRecordAmt, 1);
                setRemainShedulingValue(finalCost, finalEndate, finaldata, "Monthly");
            } else {
                if (calendar.getTimeInMillis() == 0 || savingamt == 0) {
                    setEmptyRemainText();
                    return;
                }
                long finaldata = DateGetter.getMonthlyStartDate(calendar.getTimeInMillis(), 1);
                finalEndate = DateGetter.getMonthlyAmountDate(finaldata, maincost - priviousRecordAmt, savingamt, 1);
                setRemainShedulingValue(finalCost, finalEndate, finaldata, "Monthly");
            }
        } else if (sheduletype == DbConstant.SHEDULE_TYPE_CUSTOM) {
            // A custom step of 0 zeroes both results but leaves the earlier label text in place.
            if (custome_value == 0) {
                finalCost = 0;
                finalEndate = 0;
            } else {
                if (goalRowModel.getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_END_DATE) {
                    if (calendar.getTimeInMillis() == 0 || calendar1.getTimeInMillis() == 0) {
                        setEmptyRemainText();
                        return;
                    }
                    // The custom unit selects the daily, weekly or monthly helpers with
                    // custome_value as the step, e.g. step 3 with unit week gives the period text
                    // "3 Weeks".
                    if (custome_type == DbConstant.CUSTOM_TYPE_DAY) {
                        long finaldata = DateGetter.getDailyStartDate(calendar.getTimeInMillis(), custome_value);
                        finalCost = AmountGettter.getDailyAmount(finaldata, calendar1.getTimeInMillis(), maincost - priviousRecordAmt, custome_value);
                        setRemainShedulingValue(finalCost, finalEndate, finaldata, "" + custome_value + " Days");
                    } else if (custome_type == DbConstant.CUSTOM_TYPE_WEEK) {
                        long finaldata = DateGetter.getWeeklyStartDate(calendar.getTimeInMillis(), custome_value);
                        finalCost = AmountGettter.getWeeklyAMount(finaldata, calendar1.getTimeInMillis(), maincost - priviousRecordAmt, custome_value);
                        setRemainShedulingValue(finalCost, finalEndate, finaldata, "" + custome_value + " Weeks");
                    } else if (custome_type == DbConstant.CUSTOM_TYPE_MONTH) {
                        long finaldata = DateGetter.getMonthlyStartDate(calendar.getTimeInMillis(), custome_value);
                        finalCost = AmountGettter.getMonthlyAMount(finaldata, calendar1.getTimeInMillis(), maincost - priviousRecordAmt, custome_value);
                        setRemainShedulingValue(finalCost, finalEndate, finaldata, "" + custome_value + " Months");
                    }
                } else {
                    if (calendar.getTimeInMillis() == 0 || savingamt == 0) {
                        setEmptyRemainText();
                        return;
                    }
                    if (custome_type == DbConstant.CUSTOM_TYPE_DAY) {
                        long finaldata = DateGetter.getDailyStartDate(calendar.getTimeInMillis(), custome_value);
                        finalEndate = DateGetter.getDailyAmountDate(finaldata, maincost - priviousRecordAmt, savingamt, custome_value);
                        setRemainShedulingValue(finalCost, finalEndate, finaldata, "" + custome_value + " Days");
                    } else if (custome_type == DbConstant.CUSTOM_TYPE_WEEK) {
                        long finaldata = DateGetter.getWeeklyStartDate(calendar.getTimeInMillis(), custome_value);
                        finalEndate = DateGetter.getWeeklyAmountDate(finaldata, maincost - priviousRecordAmt, savingamt, custome_value);
                        setRemainShedulingValue(finalCost, finalEndate, finaldata, "" + custome_value + " Weeks");
                    } else if (custome_type == DbConstant.CUSTOM_TYPE_MONTH) {
                        long finaldata = DateGetter.getMonthlyStartDate(calendar.getTimeInMillis(), custome_value);
                        finalEndate = DateGetter.getMonthlyAmountDate(finaldata, maincost - priviousRecordAmt, savingamt, custome_value);
                        setRemainShedulingValue(finalCost, finalEndate, finaldata, "" + custome_value + " Months");
                    }
                }
            }
        }
    }

    private void setPriviousAmount() {
        // Shows the recorded amount over the cost, each through AppConstant.formatNumber, e.g. 250
        // recorded of 1000 reads as " (250/1000 )" with both numbers in that format.
        binding.prvtxt.setText(" (" + AppConstant.formatNumber(priviousRecordAmt, this) + "/" + AppConstant.formatNumber(maincost, this) + " )");
    }

    private void setRemainShedulingValue(double endcost, long endDate, long startDate, String period) {
        // Fixed end date mode shows the per-period amount over the period name followed by the
        // start date; the other modes show the derived end date followed by the start date.
        if (goalRowModel.getGoalModelEntity().getIsFixedAmount() == DbConstant.FIXED_END_DATE) {
            binding.endshedyletypevalue.setText(AppConstant.formatNumber(endcost, this) + "/" + period + " ( start:" + AppConstant.getFormattedDate(startDate, AppConstant.Date_FoRMAT_DDMMYY) + " )");
        } else
            binding.endshedyletypevalue.setText(AppConstant.getFormattedDate(endDate, AppConstant.Date_FoRMAT_DDMMYY) + " ( start:" + AppConstant.getFormattedDate(startDate, AppConstant.Date_FoRMAT_DDMMYY) + " )");
    }

    private void setEmptyRemainText() {
        binding.endshedyletypevalue.setText("");
    }

    @Override
    public void isImageCopy(boolean isCopySuccess, String path) {
        if (isCopySuccess) {
            goalRowModel.setImagepath(path);
            Toast.makeText(getApplicationContext(), "InsertSuccess", Toast.LENGTH_SHORT).show();
            setResultofGoal();
        }
    }

    public void setResultofGoal() {
        // Setting the result and finishing happen only inside the callback given to
        // MainActivity.BackPressedAd. Both results carry the model; an update also echoes the
        // checkCategorty and isAchiveUpdate extras from the launching intent, defaulting to 0 and
        // false.
        MainActivity.BackPressedAd(new adBackScreenListener() {
            @Override
            public void BackScreen() {
                if (!isforEdit) {
                    Intent intent = new Intent();
                    intent.putExtra(getResources().getString(R.string.GoalRowModel), goalRowModel);
                    setResult(AppConstant.GOAL_INSERT_CODE, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(getResources().getString(R.string.GoalRowModel), goalRowModel);
                    intent.putExtra(getResources().getString(R.string.checkCategorty), getIntent().getLongExtra(getResources().getString(R.string.checkCategorty), 0));
                    intent.putExtra(getResources().getString(R.string.isAchiveUpdate), getIntent().getBooleanExtra(getResources().getString(R.string.isAchiveUpdate), false));
                    setResult(AppConstant.GOAL_UPDATE_CODE, intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void onImageSelected(int pos) {
        // Clears the current selection before marking pos, keeping one selected image; in edit
        // mode setImageSelectionPath also writes the choice to the database and the model's image
        // path.
        removeAllSelection();
        imageModelEntityList.get(pos).setIsSelected(DbConstant.IS_SELECTED_IMAGE);
        imageModelEntityList.set(pos, imageModelEntityList.get(pos));
        setImageSelectionPath(pos);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddImage() {
        callImageIntent();
    }

    /**
     * Stops at the first selected image, so it relies on at most one being selected.
     */
    private void removeAllSelection() {
        for (int i = 0; i < imageModelEntityList.size(); i++) {
            if (imageModelEntityList.get(i).getIsSelected() == DbConstant.IS_SELECTED_IMAGE) {
                imageModelEntityList.get(i).setIsSelected(DbConstant.IS_NOT_SELECTED_IMAGE);
                break;
            }
        }
    }

    @Override
    public void onImageDeleted(int pos) {
        // An image not marked with isAdd leaves the list only after its row is deleted (a count
        // above 0), then deleteImagesData handles its file; an image picked on this screen is
        // simply dropped from the list.
        if (!imageModelEntityList.get(pos).isAdd()) {
            int success = 0;
            try {
                success = db.imageDao().delete(imageModelEntityList.get(pos));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (success > 0) {
                deleteImagesData(pos);
            }
        } else {
            applyImageSelctionAfterRemove(pos);
        }
    }

    private void applyImageSelctionAfterRemove(int pos) {
        // If the removed image was selected and others remain, selection passes to the next image,
        // or to the previous one when it was last, e.g. removing the selected index 2 of 3 selects
        // index 1. This runs before the removal, so the indexes still match.
        if (imageModelEntityList.size() > 1 && imageModelEntityList.get(pos).getIsSelected() == DbConstant.IS_SELECTED_IMAGE) {
            if (pos < imageModelEntityList.size() - 1) {
                imageModelEntityList.get(pos + 1).setIsSelected(DbConstant.IS_SELECTED_IMAGE);
                setImageSelectionPath(pos + 1);
            } else if (pos == imageModelEntityList.size() - 1 && pos > 0) {
                imageModelEntityList.get(pos - 1).setIsSelected(DbConstant.IS_SELECTED_IMAGE);
                setImageSelectionPath(pos - 1);
            }
        }
        imageModelEntityList.remove(pos);
        // With no images left the model's image path is cleared.
        if (imageModelEntityList.size() == 0) {
            goalRowModel.setImagepath("");
        }
        imageAdapter.notifyDataSetChanged();
    }

    public void setImageSelectionPath(int pos) {
        // Only edit mode touches the database and the model's image path; for a new goal the
        // selection lives only in the list's flags.
        if (isforEdit) {
            if (imageModelEntityList != null && imageModelEntityList.size() > 0) {
                if (imageModelEntityList.get(pos).isAdd()) {
                    try {
                        // For an image not yet stored, every stored image of this goal is marked unselected.
                        for (ImageModelEntity image : db.imageDao().getImagesData(goalRowModel.getGoalModelEntity().getGoalId()))
                            db.imageDao().updateSingleImage(DbConstant.IS_NOT_SELECTED_IMAGE, image.getImageId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        for (ImageModelEntity image : db.imageDao().getImagesData(goalRowModel.getGoalModelEntity().getGoalId()))
                            db.imageDao().updateSingleImage(DbConstant.IS_NOT_SELECTED_IMAGE, image.getImageId());
                        // Clearing every stored image first and then marking this one leaves only
                        // this row selected.
                        db.imageDao().updateSingleImage(DbConstant.IS_SELECTED_IMAGE, imageModelEntityList.get(pos).getImageId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                goalRowModel.setImagepath(imageModelEntityList.get(pos).getImagePath());
            }
        }
    }

    void setupCategoryData(int pos) {
        // Copies the category at pos into both the goal entity (its id) and the row's category
        // entity (its name), so the returned model carries the name as well.
        goalRowModel.getGoalModelEntity().setCateGoryId(catModelEntityArrayList.get(pos).getCat_Id());
        goalRowModel.getCatModelEntity().setCat_name(catModelEntityArrayList.get(pos).getCat_name());
    }


    @SuppressLint("StaticFieldLeak")
    private boolean deleteImagesData(int pos) {
        // The file work runs in an AsyncTask and this method returns false at once; the list and
        // adapter change later in onPostExecute on the main thread. A null path makes the task
        // return false, so the entry then stays in the list.
        new AsyncTask<Void, Boolean, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... voids) {
                // This runs off the main thread. The stored row is already gone, so the entry
                // leaves the list in onPostExecute, also when its file was missing.
                String path = imageModelEntityList.get(pos).getImagePath();
                if (path != null) {
                    File f = new File(AppConstant.getFullPathOfImage(getApplicationContext(), path));
                    if (f.exists()) {
                        f.delete();
                        return true;
                    } else {
                        db.imageDao().delete(imageModelEntityList.get(pos));
                        return true;
                    }
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean isTrue) {
                if (isTrue) applyImageSelctionAfterRemove(pos);
            }
        }.execute();
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_edit_goal_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the add item saves; every item is still passed on to the superclass.
        if (item.getItemId() == R.id.add) {
            addEditGoalDate();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }


    /**
     * Opens on the goal's current color. Live wheel changes are ignored; only YES stores the
     * picked color in the model and repaints the card, while NO leaves both unchanged.
     */
    private void colorPickerDialog(int defaultColor) {
        ColorPickerDialogBuilder
                .with(context)
                .setTitle("Choose Color")
                .initialColor(defaultColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("YES", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        goalRowModel.getGoalModelEntity().setColor(selectedColor);
                        setColorAfterSelection();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }

}
