/*
 * Three no-argument hooks for before, during and after background work.
 */
package com.norlero.saving.goaltracker.listner;

public interface OnAsyncBackground {
    void onPreExecute();
    void doInBackground();
    void onPostExecute();
}
