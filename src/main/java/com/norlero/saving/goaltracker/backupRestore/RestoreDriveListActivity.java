/*
 * Reuses the local restore screen but sends listing, restoring and deleting through
 * BackupRestore's Drive calls. The returned rows go to showList, which copies, sorts and draws
 * them as for local backups.
 */
package com.norlero.saving.goaltracker.backupRestore;

import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * The backups in the app's Drive folder, restored and deleted as the local ones are. Without a
 * signed-in account the list first opens sign-in, whose result (1005) continues it.
 */
public class RestoreDriveListActivity extends RestoreListActivity {

    @Override
    void loadList() {
        // The list arrives later through onList's getList callback, not as a return value.
        backupRestore.driveBackupList(progressDialog, onList());
    }

    OnBackupRestore onList() {
        return new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                showList(list);
            }
        };
    }

    @Override
    void restore(RestoreRowModel model, boolean isMerge) {
        // This is the same call as the local restore except that the first flag is false, and its
        // result goes to the shared onRestore handler.
        backupRestore.backupRestore(progressDialog, false, false, model.getId(), isMerge, onRestore());
    }

    @Override
    void delete(RestoreRowModel model) {
        backupRestore.deleteFromDrive(progressDialog, model.getId(), new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                // The list is fetched again whether or not the delete succeeded.
                loadList();
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sign-in or any other request code does nothing here, so the list stays as it
        // was.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            backupRestore.handleSignInResult(data, false, true, null, progressDialog, onList());
        }
    }
}
