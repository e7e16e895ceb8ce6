/*
 * Fills a record row from a RecordRowModel and its nested RecordModelEntity: title, dates, amount,
 * tag and notes text, together with their visibility and the amount color. setModel and the two
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the lock and recomputes only the values whose bits are set.
 * Slot 1 observes the model and slot 0 the entity, and each pass registers slot 0 again so that a
 * replaced entity is followed. The flag mapping comment at the end gives the meaning of each bit.
 */
package com.norlero.saving.goaltracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.saving.goaltracker.BR;
import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.db.RecordModelEntity;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.DbConstant;

public class RowRecordLayoutBindingImpl extends RowRecordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only menu and view are found by id, at slots 9 and 10; the constructor reads the other
        // slots, 0 to 8, by position.
        sViewsWithIds.put(R.id.menu, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public RowRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indices 0 to 8 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for the RecordModelEntity and slot 1 for the model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.datelayout.setTag(null);
        this.dayofdate.setTag(null);
        // These four bound views have no public field in the parent, so they are kept here:
        // mboundView2 shows the full date, mboundView6 holds the tag and mboundView7 shows its
        // text.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.money.setTag(null);
        this.notets.setTag(null);
        this.title.setTag(null);
        // setRootTag stores this binding on the root; invalidateAll then sets 0x8 so the first
        // pass recomputes every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it is in both 0xa and 0xb, so both the model
                // section and the entity section run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((com.norlero.saving.goaltracker.db.RecordRowModel) variable);
        }
        else {
            // Any other id changes nothing and returns false, which tells the caller the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norlero.saving.goaltracker.db.RecordRowModel Model) {
        // Moves the slot 1 listener to the new model, so changes on the previous model no longer
        // trigger rebinds here.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x2 falls in mask 0xa (model fields) and mask 0xb (entity fields), so a new model
            // refreshes the whole row.
            mDirtyFlags |= 0x2L;
        }
        // 13 is the same variable id that setVariable checks.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The returned boolean tells the base class whether the change made anything dirty
                // and a rebind is needed.
                return onChangeModelRecordModelEntity((com.norlero.saving.goaltracker.db.RecordModelEntity) object, fieldId);
            case 1 :
                return onChangeModel((com.norlero.saving.goaltracker.db.RecordRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRecordModelEntity(com.norlero.saving.goaltracker.db.RecordModelEntity ModelRecordModelEntity, int fieldId) {
        // A whole-entity change sets 0x1, which is in 0xb, so amount, color and tag are
        // recomputed, and notes are recomputed as well.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.saving.goaltracker.db.RecordRowModel Model, int fieldId) {
        // Only a whole-object change of the model is handled; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double modelRecordModelEntityAmount = 0;
        RecordRowModel model = mModel;
        // 0xb combines entity (0x1), model (0x2) and invalidate-all (0x8) and leaves out notes
        // (0x4). For example, when only 0x4 is set, the model fields and the amount are skipped,
        // but the entity is still read so it can be registered again and its notes refreshed.
        long entityDirtyFlags = dirtyFlags & 0xbL;
        java.lang.String modelRecordModelEntityNotes = null;
        java.lang.String modelRecordModelEntityTag = null;
        java.lang.String amountText = null;
        java.lang.String modelTitle = null;
        java.lang.String modelFullDate = null;
        java.lang.String modelDayOfDate = null;
        int modelStatus = 0;
        int notesVisibility = 0;
        int tagVisibility = 0;
        int moneyColor = 0;
        int dateVisibility = 0;

        // 0xf covers every defined bit, so this block runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0 && model != null) {
                modelStatus = model.getStatus();
                modelTitle = model.getTitle();
                modelFullDate = model.getFullDate();
                modelDayOfDate = model.getDayOfDate();
            }

            RecordModelEntity modelRecordModelEntity = null;
            if (model != null) {
                modelRecordModelEntity = model.getRecordModelEntity();
            }
            // Registration runs even on a notes-only pass; this keeps slot 0 on whatever entity
            // the model returns now and clears it when the model or entity is null.
            updateRegistration(0, modelRecordModelEntity);

            if (entityDirtyFlags != 0) {
                int modelRecordModelEntityTransactionType = 0;
                // With a null entity the amount stays 0 and the tag stays null, so the row shows
                // the formatted zero and a hidden tag.
                if (modelRecordModelEntity != null) {
                    modelRecordModelEntityAmount = modelRecordModelEntity.getAmount();
                    modelRecordModelEntityTag = modelRecordModelEntity.getTag();
                    modelRecordModelEntityTransactionType = modelRecordModelEntity.getTransactionType();
                }
                amountText = AppConstant.formatNumber(modelRecordModelEntityAmount, getRoot().getContext());

                boolean isCreditTransaction = modelRecordModelEntityTransactionType == DbConstant.IS_CREDIT;
                if (isCreditTransaction) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                int modelRecordModelEntityTagLength = modelRecordModelEntityTag != null ? modelRecordModelEntityTag.length() : 0;
                // Credit transactions use R.color.green; any other transaction type value uses
                // R.color.toolbarcolr.
                moneyColor = isCreditTransaction ? getColorFromResource(money, R.color.green) : getColorFromResource(money, R.color.toolbarcolr);

                // Both a null tag and an empty tag give length 0, so the tag container is set to
                // GONE and takes no space.
                boolean hasTag = modelRecordModelEntityTagLength > 0;
                if (hasTag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                tagVisibility = hasTag ? View.VISIBLE : View.GONE;
            }

            if (modelRecordModelEntity != null) {
                modelRecordModelEntityNotes = modelRecordModelEntity.getNotes();
            }
            // Notes are read outside the entity section so that a notes-only pass (0x4) still gets
            // the current text; null notes and empty notes both hide the notes view.
            boolean hasNotes = (modelRecordModelEntityNotes != null ? modelRecordModelEntityNotes.length() : 0) > 0;
            if (hasNotes) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            notesVisibility = hasNotes ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // With a null model, modelStatus keeps its default 0, and that value is what gets
            // compared.
            boolean dateVisible = modelStatus == DbConstant.DATE_VISIBLE;
            if (dateVisible) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            dateVisibility = dateVisible ? View.VISIBLE : View.GONE;
        }

        // Views are written under the same masks that computed their values; otherwise a pass that
        // skipped a section would overwrite those views with the defaults null or 0.
        if ((dirtyFlags & 0xaL) != 0) {
            this.datelayout.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.dayofdate, modelDayOfDate);
            TextViewBindingAdapter.setText(this.mboundView2, modelFullDate);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView6.setVisibility(tagVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, modelRecordModelEntityTag);
            TextViewBindingAdapter.setText(this.money, amountText);
            this.money.setTextColor(moneyColor);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Notes are written on every pass, matching the notes computation above.
            TextViewBindingAdapter.setText(this.notets, modelRecordModelEntityNotes);
            this.notets.setVisibility(notesVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.RecordModelEntity
        flag 1 (0x2L): model
        flag 2 (0x4L): model.RecordModelEntity.notes
        flag 3 (0x8L): null
    flag mapping end*/
}
