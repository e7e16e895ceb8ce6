/*
 * Binds one calendar record row, drawing title and day from a RecordRowModel and amount, tag and
 * notes from the RecordModelEntity it holds. setModel and the change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them, and
 * rewrites only the views whose group is marked. The bits are 0x1 for an entity-wide change, 0x2
 * for the model, 0x4 for entity field 1 and 0x8 for a full invalidate. Observers sit in local slot
 * 0 for the entity and slot 1 for the model, and each rebind moves slot 0 to the model's current
 * entity.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.saving.goaltracker.R;

public class RowCalRecordLayoutBindingImpl extends RowCalRecordLayoutBinding {

    /**
     * Null because the row layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no expression are placed at fixed slots of the bindings array: menu
        // at 7 and view at 8. Slots 0 to 6 are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RowCalRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 9 sizes the bindings array to hold slots 0 to 8; mapBindings fills each slot
        // with the matching view from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowCalRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observer slots. The casts must follow the parent constructor's
        // parameter order, so bindings[6] goes to the parameter after bindings[2] even though it
        // is a later slot.
        super(bindingComponent, root, 2,
                (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (android.view.View) bindings[8]);
        // Clears the tags mapBindings used to find each bound view.
        this.dayofdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.money.setTag(null);
        this.notets.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so a new row fills its views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x8 falls inside all three masks used in
            // executeBindings (0xa, 0xb and 0xf), so every view group is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whichever group it belongs to.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the variable id that setModel also passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setModel((com.norlero.saving.goaltracker.db.RecordRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.saving.goaltracker.db.RecordRowModel Model) {
        // Moves the slot 1 observer from the previous model to the new one, so the old model's
        // changes stop reaching this row.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which object changed: slot 0 is the entity, slot 1 the model.
        switch (localFieldId) {
            case 0:
                return onChangeModelRecordModelEntity((com.norlero.saving.goaltracker.db.RecordModelEntity) object, fieldId);
            case 1:
                return onChangeModel((com.norlero.saving.goaltracker.db.RecordRowModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelRecordModelEntity(com.norlero.saving.goaltracker.db.RecordModelEntity modelRecordModelEntity, int fieldId) {
        // An entity-wide change sets 0x1 and refreshes everything that depends on the entity.
        // Field id 1 sets only 0x4, which lies outside 0xb and 0xa. So a change to that field
        // alone re-reads and rewrites only the notes text and visibility.
        if (fieldId == com.norlero.saving.goaltracker.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(com.norlero.saving.goaltracker.db.RecordRowModel Model, int fieldId) {
        // Only a change to the whole model is acted on; notices for single model properties return
        // false and trigger no rebind.
        if (fieldId == com.norlero.saving.goaltracker.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change arriving during the pass then sets
        // fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.saving.goaltracker.db.RecordRowModel Model = mModel;
        java.lang.String modelRecordModelEntityNotes = null;
        java.lang.String modelRecordModelEntityAmountText = null;
        int moneyTextColor = 0;
        double modelRecordModelEntityAmount = 0;
        int modelRecordModelEntityTransactionType = 0;
        boolean modelRecordModelEntityTagLengthGreaterThanInt0 = false;
        boolean modelRecordModelEntityNotesLengthGreaterThanInt0 = false;
        boolean modelRecordModelEntityTransactionTypeEqualsCredittype = false;
        java.lang.String modelRecordModelEntityTag = null;
        com.norlero.saving.goaltracker.db.RecordModelEntity modelRecordModelEntity = null;
        int tagVisibility = 0;
        int notesVisibility = 0;
        java.lang.String modelDayOfDate = null;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if (Model != null) {
                // read model.recordModelEntity
                modelRecordModelEntity = Model.getRecordModelEntity();
            }
            // Runs on every pass, so slot 0 follows the entity the model holds now; a null model
            // or entity leaves slot 0 with nothing to observe.
            updateRegistration(0, modelRecordModelEntity);

            // 0xb covers the model, entity-wide and full-invalidate bits, but not the single-field
            // bit 0x4.
            if ((dirtyFlags & 0xbL) != 0) {
                if (modelRecordModelEntity != null) {
                    // read model.recordModelEntity.amount
                    modelRecordModelEntityAmount = modelRecordModelEntity.getAmount();
                    // read model.recordModelEntity.tag
                    modelRecordModelEntityTag = modelRecordModelEntity.getTag();
                    // read model.recordModelEntity.transactionType
                    modelRecordModelEntityTransactionType = modelRecordModelEntity.getTransactionType();
                }
                // Runs even when the entity is null, so a row without an entity formats an amount
                // of 0.
                modelRecordModelEntityAmountText = com.norlero.saving.goaltracker.utils.AppConstant.formatNumber(modelRecordModelEntityAmount, getRoot().getContext());
                // read model.recordModelEntity.transactionType == DbConstant.IS_CREDIT
                modelRecordModelEntityTransactionTypeEqualsCredittype = modelRecordModelEntityTransactionType == com.norlero.saving.goaltracker.utils.DbConstant.IS_CREDIT;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (modelRecordModelEntityTransactionTypeEqualsCredittype) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read model.recordModelEntity.tag.length() > 0
                modelRecordModelEntityTagLengthGreaterThanInt0 = (modelRecordModelEntityTag != null ? modelRecordModelEntityTag.length() : 0) > 0;
                // credit amounts are shown in green, all others in the toolbar colour
                moneyTextColor = (modelRecordModelEntityTransactionTypeEqualsCredittype)
                        ? getColorFromResource(this.money, R.color.green)
                        : getColorFromResource(this.money, R.color.toolbarcolr);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (modelRecordModelEntityTagLengthGreaterThanInt0) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // mboundView4 is the container that wraps the tag text in mboundView5, so GONE
                // collapses the whole tag area.
                tagVisibility = (modelRecordModelEntityTagLengthGreaterThanInt0) ? View.VISIBLE : View.GONE;
            }

            if (modelRecordModelEntity != null) {
                // read model.recordModelEntity.notes
                modelRecordModelEntityNotes = modelRecordModelEntity.getNotes();
            }

            // read (model.recordModelEntity.notes).length() > 0
            modelRecordModelEntityNotesLengthGreaterThanInt0 = (modelRecordModelEntityNotes != null ? modelRecordModelEntityNotes.length() : 0) > 0;
            if ((dirtyFlags & 0xfL) != 0) {
                if (modelRecordModelEntityNotesLengthGreaterThanInt0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            notesVisibility = (modelRecordModelEntityNotesLengthGreaterThanInt0) ? View.VISIBLE : View.GONE;

            // Title and day come from the model itself, so the entity-only bits 0x1 and 0x4 skip
            // this read.
            if ((dirtyFlags & 0xaL) != 0) {
                if (Model != null) {
                    // read model.title
                    modelTitle = Model.getTitle();
                    // read model.dayOfDate
                    modelDayOfDate = Model.getDayOfDate();
                }
            }
        }
        // Each block below writes only the views of a group whose bit survived in the snapshot.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayofdate, modelDayOfDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView4.setVisibility(tagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelRecordModelEntityTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, modelRecordModelEntityAmountText);
            this.money.setTextColor(moneyTextColor);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The notes group runs for every bit, including 0x4, so the notes text and visibility
            // are always written together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notets, modelRecordModelEntityNotes);
            this.notets.setVisibility(notesVisibility);
        }
    }
}
