/*
 * Wraps a non-cancelable Dialog with one message TextView so the backup, restore and Drive tasks
 * can show, relabel and hide a single progress indicator. showDialog and dismissDialog track
 * visibility in isShowing, so a second show call is ignored while the dialog is shown.
 */
package com.norlero.saving.goaltracker.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.norlero.saving.goaltracker.R;

import java.lang.ref.WeakReference;

public class BackupRestoreProgress {

    private Dialog progressDialog = null;
    boolean isShowing = false;
    Activity activity;
    WeakReference<Activity> weakReference;
    TextView textView;

    public BackupRestoreProgress(Activity activity) {
        progressDialog = new Dialog(activity);
        this.activity = activity;
        weakReference = new WeakReference<>(activity);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        textView = progressDialog.findViewById(R.id.message);
        progressDialog.setCancelable(false);
    }

    public void showDialog() {
        if (progressDialog != null && !isShowing) {
            progressDialog.show();
            isShowing = true;
        }
    }

    public void dismissDialog() {
        // Dismisses only while the dialog is actually showing and the weakly referenced activity
        // is still present; otherwise isShowing stays unchanged.
        if (progressDialog != null && progressDialog.isShowing() && weakReference.get() != null) {
            progressDialog.dismiss();
            isShowing = false;
        }
    }

    public void setMessage(String message) {
        // The text persists across show and dismiss, so a new message stays until replaced.
        textView.setText(message);
    }
    public boolean isShowing() {
        return isShowing;
    }
}
