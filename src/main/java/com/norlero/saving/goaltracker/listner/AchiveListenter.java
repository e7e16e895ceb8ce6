/*
 * Callbacks that pass a goal row to a handler for delete, update, info or in-progress actions.
 */
package com.norlero.saving.goaltracker.listner;

import com.norlero.saving.goaltracker.db.GoalRowModel;

public interface AchiveListenter {
    void onAchiveDelete(GoalRowModel goalRowModel);
    void onAchiveUpadate(GoalRowModel goalRowModel);
    void onAchiveInfo(GoalRowModel goalRowModel);
    void onAchiveInProgrss(GoalRowModel goalRowModel);
}
