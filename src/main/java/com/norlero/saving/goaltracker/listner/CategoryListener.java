/*
 * Two callbacks that pass a category entity for deletion or update.
 */
package com.norlero.saving.goaltracker.listner;

import com.norlero.saving.goaltracker.db.CatModelEntity;

public interface CategoryListener {

    void onDelete(CatModelEntity catModelEntity);

    void onUpdate(CatModelEntity catModelEntity);
}
