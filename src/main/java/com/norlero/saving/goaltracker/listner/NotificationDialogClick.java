/*
 * Callbacks for a notification dialog's save and delete actions; save also passes an int type with
 * the data.
 */
package com.norlero.saving.goaltracker.listner;

import com.norlero.saving.goaltracker.notification.model.NotificationsData;

public interface NotificationDialogClick {
    void onSaveClick(int type,NotificationsData notificationsData);
    void onDeleteClick(NotificationsData notificationsData);
}
