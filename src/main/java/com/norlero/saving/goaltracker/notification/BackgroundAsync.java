/*
 * Wraps one OnAsyncBackground in an AsyncTask, so the caller supplies only the three steps, and
 * AsyncTask runs them in order: pre, background, post.
 */
package com.norlero.saving.goaltracker.notification;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.norlero.saving.goaltracker.listner.OnAsyncBackground;

/**
 * Runs the OnAsyncBackground steps: onPreExecute and onPostExecute on the main thread,
 * doInBackground off it. With isProgress a progress dialog with the message shows meanwhile.
 */
public class BackgroundAsync extends AsyncTask<Void, Void, Void> {
    private final OnAsyncBackground onAsyncBackground;
    /**
     * Null when isProgress is false; both hooks check for that before touching it.
     */
    private ProgressDialog progressDialog;

    public BackgroundAsync(Context context, boolean isProgress, String message, OnAsyncBackground onAsyncBackground) {
        this.onAsyncBackground = onAsyncBackground;
        if (isProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            // Not cancelable, so the user cannot close it before the work ends.
            progressDialog.setCancelable(false);
        }
    }

    @Override
    protected void onPreExecute() {
        if (progressDialog != null) {
            progressDialog.show();
        }
        onAsyncBackground.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        onAsyncBackground.doInBackground();
        // The task's result type is Void, so any result must travel through the callback object
        // itself.
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // The isShowing check skips dismissing a dialog that is already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        onAsyncBackground.onPostExecute();
    }
}
