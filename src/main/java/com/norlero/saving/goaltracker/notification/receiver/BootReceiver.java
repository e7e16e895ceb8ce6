/*
 * Re-registers all stored alarms through AlarmUtill.setAllAlarm in three cases: the device
 * finishes booting, this app's package is replaced, or the system clock is set. A null intent, a
 * null or empty action, or any other action is ignored.
 */
package com.norlero.saving.goaltracker.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norlero.saving.goaltracker.notification.AlarmUtill;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null && !action.isEmpty()) {
                switch (action) {
                    case Intent.ACTION_BOOT_COMPLETED:
                        AlarmUtill.setAllAlarm(context);
                        break;
                    case Intent.ACTION_MY_PACKAGE_REPLACED:
                        AlarmUtill.setAllAlarm(context);
                        break;
                    case Intent.ACTION_TIME_CHANGED:
                        AlarmUtill.setAllAlarm(context);
                        break;

                }
            }
        }
    }
}
