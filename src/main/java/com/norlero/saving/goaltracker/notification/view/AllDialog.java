/*
 * Static helpers that build the app's custom dialogs. notificationDialog creates or edits a
 * reminder: type 1 creates a new one, and type 0 edits an existing NotificationsData and shows a
 * delete button. The user picks a name, every-day or certain-day mode, weekday cells and a time.
 * On save it writes the chosen days to the days table, then hands the model to the
 * NotificationDialogClick callback. callDialog shows a two-button confirmation,
 * callTimePickerDialog writes a picked hour and minute into the model, and showRestoreDialog
 * forwards a three-button choice to a DialogClick.
 */
package com.norlero.saving.goaltracker.notification.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.databinding.AlertDialogRestoreBinding;
import com.norlero.saving.goaltracker.databinding.DayHolderBinding;
import com.norlero.saving.goaltracker.databinding.DeleteDialogBinding;
import com.norlero.saving.goaltracker.databinding.NotificationDialogBinding;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.listner.DialogClick;
import com.norlero.saving.goaltracker.listner.NotificationDialogClick;
import com.norlero.saving.goaltracker.notification.model.NotificationDays;
import com.norlero.saving.goaltracker.notification.model.NotificationsData;
import com.norlero.saving.goaltracker.utils.AppConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class AllDialog {
    /**
     * Only one picker is kept. A new call first dismisses a picker that is still showing, then
     * replaces it.
     */
    private static TimePickerDialog timePickerDialog;

    public static void notificationDialog(Activity context, NotificationsData notifications, int type, NotificationDialogClick notificationDialogClick) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        NotificationDialogBinding dialogBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.notification_dialog, null, false);
        builder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        AppDataBase appDataBase = AppDataBase.getAppDatabase(context);

        if (notifications != null) {
            dialogBinding.setModel(notifications);
        }
        // Holds zero-based positions of selected day cells, and each is saved as position + 1. The
        // adapter's bind, the cell click handler and the save handler all share it.
        ArrayList<Integer> selectedList = new ArrayList<>();
        if (type == 0) {
            dialogBinding.delete.setVisibility(View.VISIBLE);
            dialogBinding.headerText.setText(context.getString(R.string.editnotification));
            // Stored days are loaded only when the row is not marked every-day, so an every-day
            // row opens with no cells selected.
            if (!notifications.getNotificationsTable().isEveryDay())
                selectedList.addAll(appDataBase.notificationsDaysDao().getAllById(notifications.getNotificationsTable().getId()));
        }

        dialogBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The radio buttons change the model directly. The everyDay flag therefore changes
                // even if the dialog is later cancelled.
                if (checkedId==R.id.everyDay){
                    notifications.getNotificationsTable().setEveryDay(true);
                }
                if (checkedId==R.id.certainDay){
                    notifications.getNotificationsTable().setEveryDay(false);
                }
            }
        });
        // One cell per entry of the daysValues array, in array order. A cell's position is the
        // index that the save step turns into a stored day.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.daysValues)));
        dialogBinding.ondays.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dialogBinding.ondays.setAdapter(new RecyclerView.Adapter() {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DaysHolder(LayoutInflater.from(context).inflate(R.layout.day_holder, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof DaysHolder) {
                    DaysHolder daysHolder = (DaysHolder) holder;
                    daysHolder.binding.setModel(list.get(position));
                    // The background shows whether the position is in selectedList. The click
                    // handler toggles membership and calls notifyItemChanged, so this bind runs
                    // again.
                    if (selectedList.contains(position)) {
                        daysHolder.binding.root.setBackground(context.getResources().getDrawable(R.drawable.days_selected));
                    } else {
                        daysHolder.binding.root.setBackground(context.getResources().getDrawable(R.drawable.days_unselected));
                    }
                }

            }

            @Override
            public int getItemCount() {
                return list != null ? list.size() : 0;
            }

            class DaysHolder extends RecyclerView.ViewHolder {
                DayHolderBinding binding;

                public DaysHolder(View view) {
                    super(view);
                    binding = DataBindingUtil.bind(view);

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The first tap adds the position and a second tap removes it. The
                            // Integer cast selects remove(Object), which drops by value, rather
                            // than remove(int), which drops by index. For example, with list [3,
                            // 0], tapping position 0 removes the element 0 and leaves [3], instead
                            // of dropping index 0 and leaving [0].
                            if (!selectedList.contains(getAdapterPosition())) {
                                selectedList.add(getAdapterPosition());
                            } else {
                                selectedList.remove((Integer) getAdapterPosition());
                            }
                            notifyItemChanged(getAdapterPosition());
                        }
                    });
                }
            }
        });

        dialogBinding.time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker at the model's current time. The picked time is written
                // straight into the model, not into a separate draft.
                callTimePickerDialog(context, notifications.getNotificationsTable().getTime(), notifications);
            }
        });

        dialogBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                notificationDialogClick.onDeleteClick(notifications);
            }
        });

        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order: an empty name is rejected first, then a certain-day
                // reminder with no day selected. In both cases a toast is shown and the dialog
                // stays open.
                if (dialogBinding.name.getText().toString().isEmpty())
                    AppConstant.toastShort(context, "Please enter name");
                else if (!notifications.getNotificationsTable().isEveryDay() && selectedList.size() <= 0)
                    AppConstant.toastShort(context, "Select at-least one day");
                else {
                    dialog.dismiss();
                    // A new reminder gets a fresh id before day rows are inserted, so those rows
                    // carry it. An edit keeps its id and first deletes its old day rows, so the
                    // loop below does not add duplicates.
                    if (type == 1) {
                        notifications.getNotificationsTable().setId(AppConstant.getUniqueIdString());
                    } else {
                        appDataBase.notificationsDaysDao().deleteAllById(notifications.getNotificationsTable().getId());
                    }
                    notifications.getNotificationsTable().setName(dialogBinding.name.getText().toString());
                    String daysString = "";
                    // Day rows and the days string are written only in certain-day mode with at
                    // least one selection. An every-day save inserts no day rows.
                    if (selectedList.size() > 0&&!notifications.getNotificationsTable().isEveryDay()) {
                        for (int i = 0; i < selectedList.size(); i++) {
                            // Builds a comma-separated list of one-based days in selection order.
                            // For example, selectedList [2, 0, 4] gives "3,1,5" and inserts day
                            // rows 3, 1 and 5.
                            daysString = daysString + (selectedList.get(i) + 1) + (selectedList.size() - 1 == i ? "" : ",");
                            appDataBase.notificationsDaysDao().insert(new NotificationDays(notifications.getNotificationsTable().getId(), selectedList.get(i) + 1));
                        }
                        notifications.setDays(daysString);
                    }
                    // The dialog writes only the day rows; storing the reminder row itself is left
                    // to the callback.
                    notificationDialogClick.onSaveClick(type, notifications);
                }
            }
        });
        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a two-button confirmation using the delete_dialog layout. An empty title or message
     * leaves the layout's own text. Both must be non-null, because isEmpty is called on them.
     */
    public static void callDialog(String title, String message, String PositiveButton, String NegetiveButton, Activity activity, final DialogClick dialogClick) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        DeleteDialogBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.delete_dialog, null, false);
        builder.setView(binding.getRoot());
        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (!message.isEmpty())
            binding.message.setText(message);
        if (!title.isEmpty())
            binding.title.setText(title);

        binding.okAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button dismisses the dialog before invoking its callback.
                dialog.dismiss();
                dialogClick.onPositiveClick();
            }
        });
        binding.cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogClick.onNegetiveClick();
            }
        });

        dialog.show();
    }

    /**
     * Opens a 12-hour picker preset to rTime's hour and minute in the default time zone.
     */
    public static void callTimePickerDialog(Context context, long rTime, final NotificationsData notificationsData) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(rTime);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mCalendar.get(Calendar.MINUTE);

        TimePickerDialog.OnTimeSetListener mTimeSetListener =
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Calendar mCalendar = Calendar.getInstance();
                        // The stored millis come from a calendar whose year, month and day fields
                        // are set to 0 and whose hour and minute are the picked ones. The method
                        // above reads only HOUR_OF_DAY and MINUTE back from such a value.
                        mCalendar.set(Calendar.YEAR, 0);
                        mCalendar.set(Calendar.MONTH, 0);
                        mCalendar.set(Calendar.DAY_OF_MONTH, 0);
                        mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        mCalendar.set(Calendar.MINUTE, minute);
                        notificationsData.getNotificationsTable().setTime(mCalendar.getTimeInMillis());
                    }
                };
        if (timePickerDialog != null && timePickerDialog.isShowing()) {
            timePickerDialog.dismiss();
        }
        timePickerDialog = new TimePickerDialog(context, mTimeSetListener, hour, minute, false);
        timePickerDialog.show();
    }

    /**
     * Shows a dialog with cancel, delete and merge buttons. Delete calls onNegetiveClick and merge
     * calls onPositiveClick, each before dismissing. Cancel only dismisses, and showCancel hides
     * it. The cancel flag controls whether back or an outside tap closes the dialog.
     */
    public static void showRestoreDialog(Context context, String strTitle, String strDec, boolean cancel, boolean showCancel, String durationMessage, String Duration, DialogClick listner) {
        AlertDialogRestoreBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_restore, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(cancel);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // strDec is parsed as HTML, so tags in it become formatting.
        dialogBinding.txtDec.setText(Html.fromHtml(strDec));
        dialogBinding.btnCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);

        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Window calls are wrapped because they can throw when the hosting activity is
                // gone; failures are only printed.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onNegetiveClick();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogBinding.btnMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onPositiveClick();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            if (!dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
