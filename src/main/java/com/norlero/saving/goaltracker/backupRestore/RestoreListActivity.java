/*
 * Reads backup rows into restoreList, sorts them newest first and draws them with an inline
 * adapter on a two-line system row. loadList, restore and delete are package-private hooks: this
 * class scans local zip files and restores or deletes by path. The Drive subclass overrides all
 * three but keeps the dialogs, the sorting, the empty message and the returned result. Restore
 * results pass through onRestore, which updates isRestored and shows a toast.
 */
package com.norlero.saving.goaltracker.backupRestore;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.baseClass.BaseActivityBinding;
import com.norlero.saving.goaltracker.databinding.ActivityRestoreListBinding;
import com.norlero.saving.goaltracker.listner.DialogClick;
import com.norlero.saving.goaltracker.notification.view.AllDialog;
import com.norlero.saving.goaltracker.utils.AppConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the local backups, newest first, with date and size. A tap restores one, as merge or
 * replace; a long tap deletes it. Leaving returns isRestored, true once a restore ran.
 */
public class RestoreListActivity extends BaseActivityBinding {
    ActivityRestoreListBinding binding;
    BackupRestore backupRestore;
    BackupRestoreProgress progressDialog;
    /**
     * Every refresh ends in showList, which sorts this list and tells the adapter to redraw.
     */
    ArrayList<RestoreRowModel> restoreList = new ArrayList<>();
    boolean isRestored = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                RestoreRowModel model = restoreList.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(model.getName());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(model.getDate() + "  " + model.getSize());
                // Each bind sets new listeners that capture this row's model, so a recycled view
                // acts on the row it now shows.
                holder.itemView.setOnClickListener(v -> restoreDialog(model));
                holder.itemView.setOnLongClickListener(v -> {
                    deleteDialog(model);
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return restoreList.size();
            }
        });
        // Called only after the adapter is set, because showList notifies the recycler's adapter.
        loadList();
    }

    void loadList() {
        restoreList.clear();
        // Backups are looked for in the folder that holds the local zip path. If that folder is
        // missing, listFiles returns null and the list stays empty.
        File[] files = new File(AppConstant.getLocalZipFilePath()).getParentFile().listFiles();
        if (files != null) {
            for (File file : files) {
                // Only names ending in .zip are listed. Each row's id is the absolute path that
                // restore and delete use later.
                if (file.getName().endsWith(".zip")) {
                    // The size is file.length() / 1024, rounded down, so 1500 bytes shows as 1KB
                    // and anything under 1024 bytes shows as 0KB.
                    restoreList.add(new RestoreRowModel(file.getName(), file.getAbsolutePath(),
                            AppConstant.getFormattedDate(file.lastModified(), AppConstant.FILE_DATE_FORMAT),
                            file.length() / 1024 + "KB", file.lastModified()));
                }
            }
        }
        showList(restoreList);
    }

    void showList(ArrayList<RestoreRowModel> list) {
        // loadList passes restoreList itself, and clearing it first would empty the source before
        // the copy. A copy is therefore made only for a different list.
        if (list != restoreList) {
            restoreList.clear();
            restoreList.addAll(list);
        }
        // Sorts by time, descending: a row at 2000 ms comes before one at 1000 ms.
        Collections.sort(restoreList, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        binding.recyclerViewList.getAdapter().notifyDataSetChanged();
        binding.defaultMsg.setVisibility(restoreList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Merge keeps the local rows and adds the backup's missing ones; replace takes the backup's.
     */
    void restoreDialog(RestoreRowModel model) {
        AllDialog.showRestoreDialog(this, model.getName(), "Merge the backup with this device's data, or replace this device's data with it?",
                true, true, "", "", new DialogClick() {
                    @Override
                    public void onPositiveClick() {
                        // The positive button merges and the negative button replaces.
                        restore(model, true);
                    }

                    @Override
                    public void onNegetiveClick() {
                        restore(model, false);
                    }
                });
    }

    void restore(RestoreRowModel model, boolean isMerge) {
        backupRestore.backupRestore(progressDialog, true, false, model.getId(), isMerge, onRestore());
    }

    OnBackupRestore onRestore() {
        return new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                // The OR keeps isRestored true once any restore has succeeded, even if a later one
                // fails.
                isRestored |= isSuccess;
                AppConstant.toastShort(RestoreListActivity.this, isSuccess ? "Restore completed" : "Restore failed");
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }
        };
    }

    void deleteDialog(RestoreRowModel model) {
        AllDialog.callDialog("Delete Backup", model.getName(), "", "", this, new DialogClick() {
            @Override
            public void onPositiveClick() {
                delete(model);
            }

            @Override
            public void onNegetiveClick() {

            }
        });
    }

    void delete(RestoreRowModel model) {
        // The boolean from File.delete is not checked. Rescanning the folder shows whether the
        // file is gone.
        new File(model.getId()).delete();
        loadList();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Every exit returns RESULT_OK, and only the isRestored extra says whether data changed.
        setResult(RESULT_OK, new Intent().putExtra(getString(R.string.isRestored), isRestored));
        finish();
    }
}
