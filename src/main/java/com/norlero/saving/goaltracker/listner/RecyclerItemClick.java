/*
 * Callbacks for list row actions: five take a goal row (delete, update, open, info, achieve) and
 * two take a record row (update, delete). Each passes the row model the action applies to.
 */
package com.norlero.saving.goaltracker.listner;

import com.norlero.saving.goaltracker.db.GoalRowModel;
import com.norlero.saving.goaltracker.db.RecordRowModel;

public interface RecyclerItemClick {
    void onItemDelete(GoalRowModel goalRowModel);
    void onItemUpdate(GoalRowModel goalRowModel);
    void onItemClick(GoalRowModel goalRowModel);
    void onInfoClick(GoalRowModel goalRowModel);
    void onAchiveClick(GoalRowModel goalRowModel);

    void onRecordUpdate(RecordRowModel recordRowModel);
    void onRecordDelete(RecordRowModel recordRowModel);
}
