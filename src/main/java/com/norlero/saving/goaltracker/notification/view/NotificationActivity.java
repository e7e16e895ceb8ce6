/*
 * Lists stored reminders and routes create, edit and delete through AllDialog. init loads all rows
 * on a background task into a list that NotificationAdapter shares. A row tap opens the edit
 * dialog (type 0), and onClick opens the create dialog (type 1) with a fresh model. The dialog
 * then calls back onSaveClick or onDeleteClick. These write the reminder row on the calling
 * thread, update the shared list and the adapter, then call AlarmUtill.setAllAlarm. setBinding has
 * to run before init and setToolbar, since both use binding.
 */
package com.norlero.saving.goaltracker.notification.view;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.databinding.ActivityNotificationsBinding;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.listner.DialogClick;
import com.norlero.saving.goaltracker.listner.NotificationDialogClick;
import com.norlero.saving.goaltracker.listner.OnAsyncBackground;
import com.norlero.saving.goaltracker.listner.RecyclerItemClickNotification;
import com.norlero.saving.goaltracker.notification.AlarmUtill;
import com.norlero.saving.goaltracker.notification.BackgroundAsync;
import com.norlero.saving.goaltracker.notification.BaseActivity;
import com.norlero.saving.goaltracker.notification.model.NotificationsData;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity implements NotificationDialogClick {
    ActivityNotificationsBinding binding;
    AppDataBase appDataBase;
    /**
     * Shared by reference with the adapter, so every change here has to be followed by a notify
     * call on the adapter.
     */
    ArrayList<NotificationsData> notificationsArrayList = new ArrayList<>();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
    }

    @Override
    public void init() {
        appDataBase = AppDataBase.getAppDatabase(this);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
        // Data arrives later in onPostExecute, so the list is empty when the adapter is first
        // attached.
        fillData();
        binding.recyclerViewList.setAdapter(new NotificationAdapter(this, notificationsArrayList, new RecyclerItemClickNotification() {
            @Override
            public void onItemClick(int position) {
                // The model passed in is the list's own object, so changes the dialog makes to it
                // show in the list even before saving.
                AllDialog.notificationDialog(NotificationActivity.this, notificationsArrayList.get(position), 0, NotificationActivity.this);
            }

            @Override
            public void onItemDeleteClick(Object o) {

            }
        }));
    }

    private void fillData() {
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            List<NotificationsData> loaded;

            @Override
            public void doInBackground() {
                loaded = appDataBase.notificationsDao().getAll();
            }

            @Override
            public void onPostExecute() {
                // Appends without clearing, so fillData must run only once per init. The list is
                // the adapter's, so it changes here on the main thread and the adapter is told.
                notificationsArrayList.addAll(loaded);
                binding.recyclerViewList.getAdapter().notifyDataSetChanged();
                setDefaultVisiblity();
            }

            @Override
            public void onPreExecute() {

            }
        }).execute();
    }

    private void setDefaultVisiblity() {
        if (notificationsArrayList.size() > 0) {
            binding.defaultMsg.setVisibility(View.GONE);
        } else {
            binding.defaultMsg.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onClick(View view) {
        // Opens the create dialog with an empty NotificationsData; the dialog assigns its id on
        // save.
        AllDialog.notificationDialog(NotificationActivity.this, new NotificationsData(), 1, this);
    }

    @Override
    public void onDeleteClick(NotificationsData notifications) {
        AllDialog.callDialog("", NotificationActivity.this.getString(R.string.delete_summery), getString(R.string.deletenotigication), getString(R.string.cancel), NotificationActivity.this, new DialogClick() {
            @Override
            public void onPositiveClick() {
                // Day rows and the list entry are removed only when the DAO reports at least one
                // deleted row. The default message is refreshed in either case.
                if (appDataBase.notificationsDao().delete(notifications.getNotificationsTable()) > 0) {
                    appDataBase.notificationsDaysDao().deleteAllById(notifications.getNotificationsTable().getId());
                    // The model passed back is the same object taken from the list, so
                    // remove(Object) finds it.
                    notificationsArrayList.remove(notifications);
                    binding.recyclerViewList.getAdapter().notifyDataSetChanged();
                    AlarmUtill.setAllAlarm(NotificationActivity.this);
                }
                NotificationActivity.this.setDefaultVisiblity();
            }

            @Override
            public void onNegetiveClick() {

            }
        });
    }

    @Override
    public void onSaveClick(int type, NotificationsData notifications) {
        switch (type) {
            case 0:
                if (appDataBase.notificationsDao().update(notifications.getNotificationsTable()) > 0) {
                    // The edited model is already the list entry, so set leaves the list as it
                    // was. What matters here is the notifyItemChanged at its index.
                    notificationsArrayList.set(notificationsArrayList.indexOf(notifications), notifications);
                    binding.recyclerViewList.getAdapter().notifyItemChanged(notificationsArrayList.indexOf(notifications));
                }
                break;
            case 1:
                if (appDataBase.notificationsDao().insert(notifications.getNotificationsTable()) > 0) {
                    notificationsArrayList.add(notifications);
                    // Notifies at the new last index; for example, a size of 3 after the add gives
                    // index 2.
                    binding.recyclerViewList.getAdapter().notifyItemInserted(notificationsArrayList.size() - 1);
                }
                setDefaultVisiblity();
                break;
        }
        // Alarms are rebuilt after every save callback, even when the update or insert reported
        // zero rows.
        AlarmUtill.setAllAlarm(NotificationActivity.this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
