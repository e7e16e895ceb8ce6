/*
 * Callback that receives a success flag and, for Drive listings, the backup rows.
 */
package com.norlero.saving.goaltracker.backupRestore;

import java.util.ArrayList;

public interface OnBackupRestore {
    void onSuccess(boolean isSuccess);
    void getList(ArrayList<RestoreRowModel> list);
}
