/*
 * Lets the user pick a currency and an amount display mode, saving each pick straight to AppPref,
 * and starts backups, restore lists, notification, pro-version and ad consent screens. setBinding
 * assigns binding and context, which every other hook and listener reads, so it must run before
 * them. A backup tap builds the backup dialog and checks storage permissions. The dialog then
 * shows at once, or after EasyPermissions reports a grant for request 1053, and its submit button
 * runs BackupRestore with the chosen target. Restore screens report back through request 1002, and
 * a reported restore sets isBackupData. Leaving goes through MainActivity.BackPressedAd, whose
 * callback returns ischange and isBackupData under AppConstant.SETTING_CODE.
 */
package com.norlero.saving.goaltracker.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.adapter.CustomSpinnerAdapter;
import com.norlero.saving.goaltracker.adapter.DefaultSpinnerAdapter;
import com.norlero.saving.goaltracker.backupRestore.BackupRestore;
import com.norlero.saving.goaltracker.backupRestore.BackupRestoreProgress;
import com.norlero.saving.goaltracker.backupRestore.OnBackupRestore;
import com.norlero.saving.goaltracker.backupRestore.RestoreDriveListActivity;
import com.norlero.saving.goaltracker.backupRestore.RestoreListActivity;
import com.norlero.saving.goaltracker.backupRestore.RestoreRowModel;
import com.norlero.saving.goaltracker.baseClass.BaseActivityBinding;
import com.norlero.saving.goaltracker.databinding.ActivitySettingBinding;
import com.norlero.saving.goaltracker.databinding.AlertDialogBackupBinding;
import com.norlero.saving.goaltracker.model.SpinnerRowModel;
import com.norlero.saving.goaltracker.notification.view.NotificationActivity;
import com.norlero.saving.goaltracker.utils.AdConstants;
import com.norlero.saving.goaltracker.utils.AdsTwoButtonDialogListener;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.AppPref;
import com.norlero.saving.goaltracker.utils.adBackScreenListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class Setting extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {
    /**
     * Data binding for activity_setting; it is null until setBinding runs, and every view
     * reference in this class goes through it.
     */
    ActivitySettingBinding binding;
    /**
     * This activity itself, assigned in setBinding; listeners, dialogs and AppPref calls use it as
     * their Context, so anything reading it earlier sees null.
     */
    Context context;
    /**
     * Adapter for the amount display spinner, built from the amttype string array; spinner
     * positions are indexes into that array.
     */
    DefaultSpinnerAdapter defaultSpinnerAdapter;
    /**
     * 0 means nothing changed, 1 means the currency was picked and 2 means only the amount display
     * was picked. A later amount display pick keeps 1, which already refreshes every tab.
     */
    int ischange = 0;

    /**
     * Runs backups and sign-in result handling; created once in init with this activity and shared
     * by backupData(boolean) and handleSignIn.
     */
    private BackupRestore backupRestore;
    /**
     * Rebuilt on every backup tap by setBackupDialog, so each tap gets a fresh dialog and this
     * field then refers to the newest one.
     */
    private Dialog dialogBackup;
    /**
     * Progress UI handed to BackupRestore for both backup and sign-in; created once in init and
     * reused for every call.
     */
    private BackupRestoreProgress progressDialog;
    /**
     * Becomes true once any restore screen reports isRestored and is never set back to false here;
     * it is sent back in the finishing result.
     */
    boolean isBackupData = false;
    /**
     * Binding for the backup dialog; the submit listener reads radioLocal from it at tap time to
     * pick the backup target.
     */
    private AlertDialogBackupBinding dialogBackupBinding;

    @Override
    protected void setBinding() {
        context = Setting.this;
        // Data binding both inflates the layout and sets it as the content view, returning the
        // binding the other hooks use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        init();
    }

    /**
     * Creates the backup helper and progress dialog, both bound to this activity, before any click
     * listener can reach them; nothing is shown until a backup or sign-in path uses them.
     */
    private void init() {
        backupRestore = new BackupRestore(Setting.this);
        progressDialog = new BackupRestoreProgress(Setting.this);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        // The title text is hidden and the up arrow shown; pressing the arrow lands in
        // onSupportNavigateUp, which routes through the same ad-gated finish as back.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void setOnClicks() {
        // The activity is the click listener for all these cards, so onClick tells them apart by
        // view id.
        binding.tackBackup.setOnClickListener(this);
        binding.localRestore.setOnClickListener(this);
        binding.driverestore.setOnClickListener(this);
        binding.notification.setOnClickListener(this);
        binding.cardProVersion.setOnClickListener(this);
        // The ad settings card appears, and gets a listener, only when the consent SDK reports a
        // request location in the EEA or unknown and the app is not ad-free; otherwise it is GONE
        // and cannot be tapped.
        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown() && !AppPref.getIsAdfree(context)) {
            binding.cardAdsSettings.setOnClickListener(this);
            binding.cardAdsSettings.setVisibility(View.VISIBLE);
        } else {
            binding.cardAdsSettings.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initMethods() {
        // The amount spinner is set up first, then the currency spinner; each restores its saved
        // position before its listener is attached.
        applyDefaultSpinnerLayout();
        setCurrencyPicker();
    }

    /**
     * Index of the current currency in currencyList; it is recomputed from the saved currency name
     * each time the picker is built and is never persisted itself.
     */
    private int selectedCurrencyPos = 0;
    /**
     * Rows for the currency spinner in fillCurrencyList order; a row's label is what gets saved as
     * the currency name and its value what gets saved as the symbol.
     */
    List<SpinnerRowModel> currencyList;

    /**
     * Builds the rows, gives them to the spinner, then selects the row whose label matches the
     * saved currency name. The row's selected flag and the spinner position are set before the
     * listener exists, so restoring the saved choice is not counted as a pick. When no label
     * matches, index 0, the AED row, is used.
     */
    private void setCurrencyPicker() {
        fillCurrencyList();
        binding.spinnerCurrency.setAdapter(new CustomSpinnerAdapter(Setting.this, currencyList));
        Log.d("LABEL", AppPref.getCurrencyName(context));
        selectedCurrencyPos = getSelectedPositionByCurrencyLabel(currencyList, AppPref.getCurrencyName(context));
        Log.d("LABEL PO", "" + selectedCurrencyPos);
        currencyList.get(selectedCurrencyPos).setSelected(true);
        binding.spinnerCurrency.setSelection(selectedCurrencyPos, false);
        // On each pick every selected flag is cleared and only the picked row is flagged, so one
        // row stays flagged. Name and symbol are written together from the same row, so they stay
        // a matching pair, and ischange becomes 1 whatever it held before.
        binding.spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setSelectionAllCurrency(currencyList, false);
                selectedCurrencyPos = i;
                AppPref.setCurrencyName(context, currencyList.get(i).getLabel());
                AppPref.setCurrencySymbol(context, currencyList.get(i).getValue());
                Log.d("LABEL", currencyList.get(i).getLabel());
                currencyList.get(selectedCurrencyPos).setSelected(true);
                ischange = 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Linear scan with equalsIgnoreCase that stops at the first matching index, so a stored "usd"
     * selects the USD row. A null or unknown name matches nothing, since equalsIgnoreCase(null) is
     * false, and the result stays 0, the first row.
     */
    private int getSelectedPositionByCurrencyLabel(List<SpinnerRowModel> currencyList, String name) {
        int pos = 0;
        for (int i = 0; i < currencyList.size(); i++) {
            if (currencyList.get(i).getLabel().equalsIgnoreCase(name)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Sets the selected flag of every row to the given value; the currency listener passes false
     * to clear all rows before flagging the new one.
     */
    private void setSelectionAllCurrency(List<SpinnerRowModel> currencyList, boolean isSelection) {
        for (int i = 0; i < currencyList.size(); i++) {
            currencyList.get(i).setSelected(isSelection);
        }
    }

    @Override
    public void onClick(View v) {
        // Both restore entries use request code 1002, so onActivityResult handles their results
        // the same way; CLEAR_TOP is set on every screen launched here except notifications.
        switch (v.getId()) {
            case R.id.tackBackup:
                // Dialog creation and the permission check both happen inside; see
                // checkPermAndBackup for their order.
                checkPermAndBackup();
                break;
            case R.id.localRestore:
                startActivityForResult(new Intent(context, RestoreListActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1002);
                break;
            case R.id.driverestore:
                startActivityForResult(new Intent(context, RestoreDriveListActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1002);
                break;
            case R.id.notification:
                startActivity(new Intent(Setting.this, NotificationActivity.class));
                break;
            // Reached only when setOnClicks registered this card, that is in the EEA-or-unknown
            // case without ad-free.
            case R.id.cardAdsSettings:
                showDialog();
                break;
            case R.id.cardProVersion:
                // Started without a request code, so the pro screen never reports back to
                // onActivityResult.
                startActivity(new Intent(context, ProVersionPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
    }

    /**
     * Shows the personalisation dialog with the app name and three description strings. Yes stores
     * PERSONALIZED, no stores NON_PERSONALIZED, and in both cases AdConstants.setnpa runs right
     * after the status is stored; cancel leaves the consent status untouched.
     */
    public void showDialog() {
        AdConstants.showPersonalizeDialog(false, context, getString(R.string.app_name), getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new AdsTwoButtonDialogListener() {
            @Override
            public void onOk(boolean isYes) {
                if (isYes)
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                else
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                AdConstants.setnpa(context);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void applyDefaultSpinnerLayout() {
        // The application context is used for this adapter and for the display preference, while
        // the currency spinner uses the activity.
        defaultSpinnerAdapter = new DefaultSpinnerAdapter(getApplicationContext(), getResources().getStringArray(R.array.amttype));
        binding.targetspinner.setAdapter(defaultSpinnerAdapter);
        // The selection is restored at once, before the listener is attached, so neither this call
        // nor the first layout reaches the listener.
        binding.targetspinner.setSelection(AppPref.getDisplayAmt(getApplicationContext()), false);

        // The saved display mode is the spinner position itself, so picking the second entry of
        // amttype stores 1 and reordering that array changes what saved numbers mean. Traced:
        // display alone returns 2, display then currency ends at 1 because the currency listener
        // overwrites, and currency then display stays 1.
        binding.targetspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                AppPref.setDisplayAmt(getApplicationContext(), i);
                if (ischange != 1) ischange = 2;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Runs the ad-gated finish through onBackPressed, then returns the superclass result; the
     * activity closes in the ad callback, not here.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Back never calls super, so the screen only closes when the callback in setFinish calls
     * finish().
     */
    @Override
    public void onBackPressed() {
        setFinish();
    }

    /**
     * Defers finishing to MainActivity.BackPressedAd. Its callback packs ischange (0, 1 or 2) and
     * isBackupData under keys taken from string resources and uses AppConstant.SETTING_CODE as the
     * result code instead of RESULT_OK, so the caller has to check for that code. Until the
     * callback runs, the activity stays open.
     */
    private void setFinish() {
        MainActivity.BackPressedAd(new adBackScreenListener() {
            @Override
            public void BackScreen() {
                Intent intent = new Intent();
                intent.putExtra(getResources().getString(R.string.issettingchange), ischange);
                intent.putExtra(getResources().getString(R.string.isBackupData), isBackupData);
                setResult(AppConstant.SETTING_CODE, intent);
                finish();
            }
        });
    }

    /**
     * The dialog is built before the permission check so that a later grant through
     * onPermissionsGranted can show it without rebuilding. With both storage permissions held it
     * opens at once; otherwise EasyPermissions asks with the rationale_export text under request
     * code 1053, the code onPermissionsGranted matches.
     */
    private void checkPermAndBackup() {
        setBackupDialog();
        if (isHasPermissions(this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            backupData();
        } else {
            requestPermissions(this, getString(R.string.rationale_export), 1053,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Only opens the target dialog; the backup itself starts from the dialog's submit button
     * through backupData(boolean).
     */
    private void backupData() {
        showBackupDialog();
    }

    /**
     * Inflates alert_dialog_backup with no parent, so the window size is set afterwards to full
     * width and content height, and the default dialog background is replaced with transparent.
     */
    public void setBackupDialog() {
        dialogBackupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_backup, null, false);
        dialogBackup = new Dialog(context);
        dialogBackup.setContentView(dialogBackupBinding.getRoot());
        dialogBackup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBackup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Submit reads radioLocal at tap time: checked passes true to BackupRestore, unchecked
        // passes false. The backup is started before dismissing, and a dismiss failure is printed
        // and swallowed so it cannot undo the started backup.
        dialogBackupBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backupData(dialogBackupBinding.radioLocal.isChecked());
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Close only dismisses the dialog; no backup runs and no field changes.
        dialogBackupBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows nothing when the dialog was never built or is already visible, so a repeated call does
     * not stack windows; any exception from show is printed and swallowed.
     */
    private void showBackupDialog() {
        try {
            if (dialogBackup != null && !dialogBackup.isShowing()) {
                dialogBackup.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a backup with isLocal from the dialog while the other arguments stay fixed for this
     * screen. The callback only toasts, export_successfully on success and failed_to_import
     * otherwise, and getList does nothing here.
     */
    private void backupData(boolean isLocal) {
        backupRestore.backupRestore(progressDialog, isLocal, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    AppConstant.toastShort(context, context.getString(R.string.export_successfully));
                } else {
                    AppConstant.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> restoreList) {
            }
        });
    }

    /**
     * True only when every listed permission is granted, as decided by
     * EasyPermissions.hasPermissions.
     */
    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * Casts the context to Activity, so callers must pass an activity; the one caller here passes
     * this activity.
     */
    private void requestPermissions(Context context, String message, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) context, message, requestCode, perms);
    }

    /**
     * Forwarding to EasyPermissions turns the system result into onPermissionsGranted or
     * onPermissionsDenied calls on this activity; without it a grant would never open the backup
     * dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request 1053 is handled; the dialog was already built in checkPermAndBackup, so
        // this just shows it.
        if (requestCode == 1053) {
            backupData();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When any of these permissions was permanently denied, the app settings screen is
        // offered; a plain denial does nothing, and tapping backup again asks anew.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    /**
     * Declining the rationale leaves the backup dialog built but not shown.
     */
    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are looked at; a cancelled restore screen leaves isBackupData as
        // it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // returned from a restore list screen
                case 1002:
                    if (data != null) {
                        // isRestored defaults to false when the extra is missing, so a restore
                        // screen must set it to true for the flag to change.
                        if (data.getBooleanExtra(getResources().getString(R.string.isRestored), false)) {
                            if (!isBackupData)
                                isBackupData = true;
                        }
                    }
                    break;
                // returned from sign-in
                case 1005:
                    handleSignIn(data);
                    break;
            }

        }
    }

    /**
     * Passes the sign-in result to BackupRestore with the shared progress dialog; both callbacks
     * are empty, so this screen shows nothing of its own afterwards.
     */
    private void handleSignIn(Intent data) {
        backupRestore.handleSignInResult(data, true, false, null, progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> restoreList) {

            }
        });
    }

    /**
     * Builds a new list on every call, so each setCurrencyPicker run starts with all selected
     * flags false. Rows are in alphabetical label order, and only the label is saved, so
     * reordering rows moves positions but a saved name still restores the same currency.
     */
    private void fillCurrencyList() {
        currencyList = new ArrayList<>();
        // Each row needs its own SpinnerRowModel: the list holds references, so reusing one
        // instance would make every row the same object carrying the last label and value.
        SpinnerRowModel model = new SpinnerRowModel();
        model.setLabel("AED");
        model.setValue("AED");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AFN");
        model.setValue("AFN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ALL");
        model.setValue("Lek");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AMD");
        model.setValue("AMD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ANG");
        model.setValue("ƒ");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AOA");
        model.setValue("AOA");
        currencyList.add(model);

        // Many rows share "$" as their value, so a saved symbol alone cannot tell which currency
        // was picked; the saved label is what setCurrencyPicker matches on.
        model = new SpinnerRowModel();
        model.setLabel("ARS");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AUD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AWG");
        model.setValue("ƒ");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AZN");
        model.setValue("AZN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BAM");
        model.setValue("KM");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BBD");
        model.setValue("$");
        currencyList.add(model);

        // Where a row's value repeats its code, that code text is what gets saved as the symbol
        // when the row is picked.
        model = new SpinnerRowModel();
        model.setLabel("BDT");
        model.setValue("BDT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BGN");
        model.setValue("BGN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BHD");
        model.setValue("BHD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BIF");
        model.setValue("BIF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BMD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BND");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BOB");
        model.setValue("$b");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BOV");
        model.setValue("BOV");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BRL");
        model.setValue("R$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BSD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BTC");
        model.setValue("BTC");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BTN");
        model.setValue("BTN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BWP");
        model.setValue("P");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BYR");
        model.setValue("p.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BZD");
        model.setValue("BZ$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CAD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CDF");
        model.setValue("CDF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHE");
        model.setValue("CHE");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHF");
        model.setValue("CHF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHW");
        model.setValue("CHW");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CLF");
        model.setValue("CLF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CLP");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CNY");
        model.setValue("CNY");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("COP");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("COU");
        model.setValue("COU");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CRC");
        model.setValue("CRC");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CUC");
        model.setValue("UC$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CUP");
        model.setValue("CUP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CVE");
        model.setValue("CVE");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CYP");
        model.setValue("CYP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CZK");
        model.setValue("CZK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DJF");
        model.setValue("DJF");
        currencyList.add(model);

        // The value "kr" is shared by the DKK, EEK, ISK, NOK and SEK rows, so these rows differ
        // only by label.
        model = new SpinnerRowModel();
        model.setLabel("DKK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DOP");
        model.setValue("RD$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DZD");
        model.setValue("DZD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EEK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EGP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ERN");
        model.setValue("ERN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ETB");
        model.setValue("ETB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EUR");
        model.setValue("€");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("FJD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("FKP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GBP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GEL");
        model.setValue("GEL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GGP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GHS");
        model.setValue("¢");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GIP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GMD");
        model.setValue("GMD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GNF");
        model.setValue("GNF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GTQ");
        model.setValue("Q");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GWP");
        model.setValue("GWP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GYD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HKD");
        model.setValue("?");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HNL");
        model.setValue("L");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HRK");
        model.setValue("kn");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HTG");
        model.setValue("HTG");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HUF");
        model.setValue("Ft");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IDR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ILS");
        model.setValue("ILS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IMP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("INR");
        model.setValue("Rs.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IQD");
        model.setValue("IQD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IRR");
        model.setValue("IRR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ISK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JEP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JMD");
        model.setValue("J$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JOD");
        model.setValue("JOD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JPY");
        model.setValue("¥");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KES");
        model.setValue("KES");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KGS");
        model.setValue("KGS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KHR");
        model.setValue("KHR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KMF");
        model.setValue("KMF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KPW");
        model.setValue("?");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KRW");
        model.setValue("?");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KWD");
        model.setValue("KWD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KYD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KZT");
        model.setValue("KZT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LAK");
        model.setValue("LAK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LBP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LKR");
        model.setValue("Rs");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LRD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LSL");
        model.setValue("LSL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LTL");
        model.setValue("Lt");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LVL");
        model.setValue("Ls");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LYD");
        model.setValue("LYD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MAD");
        model.setValue("MAD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MDL");
        model.setValue("MDL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MGA");
        model.setValue("MGA");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MKD");
        model.setValue("MKD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MMK");
        model.setValue("MMK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MNT");
        model.setValue("MNT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MOP");
        model.setValue("MOP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MRO");
        model.setValue("MRO");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MTL");
        model.setValue("MTL");
        currencyList.add(model);

        // The value "Rp" is shared by the IDR, MUR, NPR and SCR rows; picking any of them saves
        // the same symbol with a different name.
        model = new SpinnerRowModel();
        model.setLabel("MUR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MVR");
        model.setValue("MVR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MWK");
        model.setValue("MWK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MXN");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MXV");
        model.setValue("MXV");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MYR");
        model.setValue("RM");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MZN");
        model.setValue("MT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NAD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NGN");
        model.setValue("NGN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NIO");
        model.setValue("C$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NOK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NPR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NZD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("OMR");
        model.setValue("OMR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PAB");
        model.setValue("B/.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PEN");
        model.setValue("S/.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PGK");
        model.setValue("PGK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PHP");
        model.setValue("Php");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PKR");
        model.setValue("Rs");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PLN");
        model.setValue("PLN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PYG");
        model.setValue("Gs");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("QAR");
        model.setValue("QAR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ROL");
        model.setValue("ROL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RON");
        model.setValue("lei");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RSD");
        model.setValue("RSD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RUB");
        model.setValue("RUB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RWF");
        model.setValue("RWF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SAR");
        model.setValue("SAR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SBD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SCR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SDD");
        model.setValue("SDD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SDG");
        model.setValue("SDG");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SEK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SGD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SHP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SIT");
        model.setValue("SIT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SKK");
        model.setValue("SKK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SLL");
        model.setValue("SLL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SOS");
        model.setValue("S");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SRD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("STD");
        model.setValue("STD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SVC");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SYP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SZL");
        model.setValue("SZL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("THB");
        model.setValue("THB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TJS");
        model.setValue("TJS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TMT");
        model.setValue("TMT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TND");
        model.setValue("TND");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TOP");
        model.setValue("TOP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TRL");
        model.setValue("TL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TRY");
        model.setValue("YTL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TTD");
        model.setValue("TT$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TVD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TWD");
        model.setValue("NT$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TZS");
        model.setValue("TZS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UAH");
        model.setValue("UAH");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UGX");
        model.setValue("UGX");
        currencyList.add(model);

        // The USD row is matched by its label like every other row, and its "$" value is saved as
        // the symbol when picked.
        model = new SpinnerRowModel();
        model.setLabel("USD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UYI");
        model.setValue("UYI");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UYU");
        model.setValue("$U");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UZS");
        model.setValue("UZS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VEB");
        model.setValue("VEB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VEF");
        model.setValue("VEF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VND");
        model.setValue("VND");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VUV");
        model.setValue("VUV");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("WST");
        model.setValue("WST");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XAF");
        model.setValue("XAF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XCD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XDR");
        model.setValue("XDR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XOF");
        model.setValue("XOF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XPF");
        model.setValue("XPF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("YER");
        model.setValue("YER");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZAR");
        model.setValue("R");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZMK");
        model.setValue("ZMK");
        currencyList.add(model);

        // Last row of the list; a saved name that matches none of these labels falls back to the
        // first row, AED.
        model = new SpinnerRowModel();
        model.setLabel("ZWD");
        model.setValue("Z$");
        currencyList.add(model);
    }
}
