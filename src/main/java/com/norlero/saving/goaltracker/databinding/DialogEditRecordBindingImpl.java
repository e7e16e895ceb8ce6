/*
 * Binds a RecordRowModel both ways into the dialog_edit_record views. The model's title goes to
 * the title text, its record entity's tag and notes go to the two edit fields, and the entity's
 * transaction type picks the amt text colour. Changes are tracked in one dirty-flag word:
 * setModel, observer callbacks and invalidateAll set bits, and executeBindings takes a snapshot of
 * the word and refreshes only the views whose masks match. In the other direction, two text
 * watchers copy typed tag and notes text back into the entity, while the model and its entity are
 * observed in local slots 1 and 0.
 */
package com.norlero.saving.goaltracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.db.RecordModelEntity;
import com.norlero.saving.goaltracker.db.RecordRowModel;
import com.norlero.saving.goaltracker.utils.DbConstant;

public class DialogEditRecordBindingImpl extends DialogEditRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 to 8 are located by id; mapBindings fills the root slot 0 and slots 1 to 4
        // (title, amt, tag, diary) from the layout itself, and the constructor clears those views'
        // tags afterwards.
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.dateoftransfer, 6);
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.close, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener diaryandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each diary text change and copies the text into the entity's notes; if the model
        // or its entity is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of model.recordModelEntity.notes
            //         is model.recordModelEntity.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(diary);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.recordModelEntity
            RecordModelEntity modelRecordModelEntity = null;
            // model
            RecordRowModel model = mModel;
            // model.recordModelEntity != null
            boolean modelRecordModelEntityJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelRecordModelEntity = model.getRecordModelEntity();

                modelRecordModelEntityJavaLangObjectNull = (modelRecordModelEntity) != (null);
                if (modelRecordModelEntityJavaLangObjectNull) {

                    // If the entity reports this as a notes change, onChangeModelRecordModelEntity
                    // sets bit 0x4 and the next rebind passes the same text back through setText.
                    modelRecordModelEntity.setNotes(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tagandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the diary watcher for the tag field; no tag-specific change id is handled, so
        // only an entity-wide change (id 0) or a model change refreshes this field.
        @Override
        public void onChange() {
            // Inverse of model.recordModelEntity.tag
            //         is model.recordModelEntity.setTag((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tag);
            // localize variables for thread safety
            // model.recordModelEntity
            RecordModelEntity modelRecordModelEntity = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            RecordRowModel model = mModel;
            // model.recordModelEntity != null
            boolean modelRecordModelEntityJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelRecordModelEntity = model.getRecordModelEntity();

                modelRecordModelEntityJavaLangObjectNull = (modelRecordModelEntity) != (null);
                if (modelRecordModelEntityJavaLangObjectNull) {

                    modelRecordModelEntity.setTag(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogEditRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogEditRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the record entity and slot 1 for the model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (CardView) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[7]
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            );
        this.amt.setTag(null);
        this.diary.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first rebind then sets every text and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests (0xf, 0xb, 0xa, 0x8), so it
                // forces a full refresh, and it is the only bit that attaches the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the model's returns false and leaves this binding unchanged.
        boolean variableSet = true;
        // 13: variable id of "model"
        if (13 == variableId) {
            setModel((RecordRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RecordRowModel Model) {
        // Moves the observer in local slot 1 from the previous model to this one; a null model
        // only drops the old observer.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is in masks 0xf, 0xb and 0xa, so a new model refreshes the title, tag, amt
            // colour and notes.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding itself that property 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed object reports a change; returning true makes
        // it schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRecordModelEntity((RecordModelEntity) object, fieldId);
            case 1 :
                return onChangeModel((RecordRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks bit 0x1, which refreshes the tag, amt colour and notes; id 1 marks 0x4, which
     * refreshes only the notes field; other ids return false and cause no rebind.
     */
    private boolean onChangeModelRecordModelEntity(RecordModelEntity ModelRecordModelEntity, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 1: notes changed (BR.notes)
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-model change (id 0) counts, and it marks bit 0x2 just as setModel does.
     */
    private boolean onChangeModel(RecordRowModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock the setters use, so a bit set while views are
        // being updated survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        int amtTextColor = 0;
        // model.recordModelEntity.transactionType
        int modelRecordModelEntityTransactionType = 0;
        // model.recordModelEntity
        RecordModelEntity modelRecordModelEntity = null;
        // model
        RecordRowModel model = mModel;
        // model.recordModelEntity.notes
        java.lang.String modelRecordModelEntityNotes = null;
        // model.recordModelEntity.tag
        java.lang.String modelRecordModelEntityTag = null;
        // model.recordModelEntity.transactionType == isCredit
        boolean modelRecordModelEntityTransactionTypeIsCredit = false;

        // Example: a notes-only change leaves dirtyFlags at 0x4. 0x4 & 0xf is nonzero, so the
        // entity and its notes are read, but 0x4 & 0xb and 0x4 & 0xa are zero, so the tag, colour
        // and title are skipped.
        if ((dirtyFlags & 0xfL) != 0) {

                if (model != null) {
                    // read model.recordModelEntity
                    modelRecordModelEntity = model.getRecordModelEntity();
                }
                // Re-registers slot 0 on the entity the model returns now, so a replaced entity is
                // followed; a null entity just removes the old watch.
                updateRegistration(0, modelRecordModelEntity);

                // 0xb combines 0x1, 0x2 and 0x8: an entity-wide change, a model change or a full
                // refresh, but not a notes-only change.
                if ((dirtyFlags & 0xbL) != 0) {
                    // With no model or entity the type stays 0, so the colour then depends only on
                    // whether DbConstant.IS_CREDIT is 0; a credit type gives green, and anything
                    // else gives toolbarcolr.
                    if (modelRecordModelEntity != null) {
                        // read model.recordModelEntity.tag
                        modelRecordModelEntityTag = modelRecordModelEntity.getTag();
                        // read model.recordModelEntity.transactionType
                        modelRecordModelEntityTransactionType = modelRecordModelEntity.getTransactionType();
                    }

                    // read model.recordModelEntity.transactionType == isCredit
                    modelRecordModelEntityTransactionTypeIsCredit = (modelRecordModelEntityTransactionType) == (DbConstant.IS_CREDIT);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(modelRecordModelEntityTransactionTypeIsCredit) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read model.recordModelEntity.transactionType == isCredit ? @color/green : @color/toolbarcolr
                        amtTextColor = ((modelRecordModelEntityTransactionTypeIsCredit) ? (getColorFromResource(amt, R.color.green)) : (getColorFromResource(amt, R.color.toolbarcolr)));
                }
                // Notes sit under the wider 0xf mask so that bit 0x4 alone still reaches them.
                if (modelRecordModelEntity != null) {
                    // read model.recordModelEntity.notes
                    modelRecordModelEntityNotes = modelRecordModelEntity.getNotes();
                }
        }
        // 0xa is 0x2 plus 0x8: the title comes from the model itself, so entity changes leave it
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.amt.setTextColor(amtTextColor);
            // setText skips the view when its text already matches, so text echoed back through
            // the watcher does not reset the field.
            TextViewBindingAdapter.setText(this.tag, modelRecordModelEntityTag);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.diary, modelRecordModelEntityNotes);
        }
        // Watchers are attached only under bit 0x8, which invalidateAll sets, so setModel alone
        // never adds another pair.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.diary, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, diaryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tag, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tagandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model leaves modelTitle null, which clears the title.
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
