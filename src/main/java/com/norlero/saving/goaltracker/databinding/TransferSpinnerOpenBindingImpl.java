/*
 * Keeps a goal's title, shown in a text view inside a linear-layout row, in step with a
 * GoalRowModel and the GoalModelEntity it holds. Changes come in through setRowModel or through
 * the observable callbacks. These set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears the bits, re-reads the entity, moves the slot-0 listener
 * onto it and writes its title. Any set bit leads to the same full re-read, so the bits only
 * record that something changed.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TransferSpinnerOpenBindingImpl extends TransferSpinnerOpenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means the held entity changed or was swapped, 0x2 the row model was set or changed
     * as a whole, 0x4 the title changed, and 0x8 everything was invalidated. Starting at -1 sets
     * every bit, so hasPendingBindings is true before the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TransferSpinnerOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root 0 and textTitleValue 1, which shows the goal title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TransferSpinnerOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (android.widget.TextView) bindings[1]);
        // Clears the tags the layout uses to locate views, once mapBindings has resolved them.
        this.textTitleValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the title appears without any later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; any bit within 0xf triggers the same full rebind, so
            // dropping the older bits loses nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id of the rowModel variable
        if (9 == variableId) {
            setRowModel((com.norlero.saving.goaltracker.db.GoalRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.norlero.saving.goaltracker.db.GoalRowModel RowModel) {
        // Moves the slot-1 listener from the previous row model to this one, so its changes reach
        // onChangeRowModel; a null argument just stops listening.
        updateRegistration(1, RowModel);
        this.mRowModel = RowModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the entity registered in executeBindings and slot 1 the row model
        // registered in setRowModel. Returning true marks the change as relevant, so a rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeRowModelGoalModelEntity((com.norlero.saving.goaltracker.db.GoalModelEntity) object, fieldId);
            case 1:
                return onChangeRowModel((com.norlero.saving.goaltracker.db.GoalRowModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRowModelGoalModelEntity(com.norlero.saving.goaltracker.db.GoalModelEntity RowModelGoalModelEntity, int fieldId) {
        if (fieldId == com.norlero.saving.goaltracker.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == com.norlero.saving.goaltracker.BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowModel(com.norlero.saving.goaltracker.db.GoalRowModel RowModel, int fieldId) {
        if (fieldId == com.norlero.saving.goaltracker.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == com.norlero.saving.goaltracker.BR.goalModelEntity) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change arriving during
            // the bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.saving.goaltracker.db.GoalModelEntity RowModelGoalModelEntity = null;
        com.norlero.saving.goaltracker.db.GoalRowModel RowModel = mRowModel;
        java.lang.String RowModelGoalModelEntityTitle = null;

        // A null row model or entity leaves the title null, so the text view ends up with no text.
        if ((dirtyFlags & 0xfL) != 0) {
            // read RowModel.goalModelEntity
            RowModelGoalModelEntity = (RowModel != null) ? RowModel.getGoalModelEntity() : null;
            // Slot 0 follows the entity the row model holds now.
            updateRegistration(0, RowModelGoalModelEntity);
            // read RowModel.goalModelEntity.title
            RowModelGoalModelEntityTitle = (RowModelGoalModelEntity != null) ? RowModelGoalModelEntity.getTitle() : null;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleValue, RowModelGoalModelEntityTitle);
        }
    }
}
