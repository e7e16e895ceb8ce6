/*
 * Connects the goal add/edit screen's views to a GoalRowModel and its GoalModelEntity in both
 * directions. Three InverseBindingListener fields copy typed text back into the entity. Observed
 * changes to the model (slot 1) or its entity (slot 0) arrive through onFieldChange, which sets
 * bits in mDirtyFlags so the base class schedules a rebind. executeBindings takes a snapshot of
 * those bits and, for each group of views, re-reads only the entity values whose bits are set
 * before pushing them to the views. Every read or write of mDirtyFlags is inside
 * synchronized(this).
 */
package com.norlero.saving.goaltracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.db.GoalModelEntity;
import com.norlero.saving.goaltracker.db.GoalRowModel;

  public class ActivityGoalAddEditBindingImpl extends ActivityGoalAddEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids that carry no binding expression to slots 12 to 28 of the bindings
        // array; the lower slots hold the root and the views whose attributes the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbarText, 13);
        sViewsWithIds.put(R.id.cost, 14);
        sViewsWithIds.put(R.id.categoryspineer, 15);
        sViewsWithIds.put(R.id.taretlayout, 16);
        sViewsWithIds.put(R.id.prvtxt, 17);
        sViewsWithIds.put(R.id.startdatelayout, 18);
        sViewsWithIds.put(R.id.startdate, 19);
        sViewsWithIds.put(R.id.enddate, 20);
        sViewsWithIds.put(R.id.sheduletype, 21);
        sViewsWithIds.put(R.id.customamt, 22);
        sViewsWithIds.put(R.id.customsheduletype, 23);
        sViewsWithIds.put(R.id.savingamt, 24);
        sViewsWithIds.put(R.id.endshedyletypevalue, 25);
        sViewsWithIds.put(R.id.colorbg, 26);
        sViewsWithIds.put(R.id.imageview, 27);
        sViewsWithIds.put(R.id.addImage, 28);
    }
    /**
     * Writes the text currently in the description view into the entity; if the model or its
     * entity is null the edit is dropped and nothing is stored.
     */
    private InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.goalModelEntity.link
            //         is model.goalModelEntity.setLink((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(description);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            GoalRowModel model = mModel;
            // model.goalModelEntity
            GoalModelEntity modelGoalModelEntity = null;
            // model.goalModelEntity != null
            boolean modelGoalModelEntityJavaLangObjectNull = false;



            // mModel is null until setModel is called, yet the text watchers are installed on the
            // first full pass regardless, so both null checks guard edits made before a model
            // exists.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelGoalModelEntity = model.getGoalModelEntity();

                modelGoalModelEntityJavaLangObjectNull = (modelGoalModelEntity) != (null);
                if (modelGoalModelEntityJavaLangObjectNull) {




                    modelGoalModelEntity.setLink(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the link view: reads its text with getTextString and writes it into the
     * entity only when both the model and the entity are non-null.
     */
    private InverseBindingListener linkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.goalModelEntity.description
            //         is model.goalModelEntity.setDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(link);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            GoalRowModel model = mModel;
            // model.goalModelEntity
            GoalModelEntity modelGoalModelEntity = null;
            // model.goalModelEntity != null
            boolean modelGoalModelEntityJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelGoalModelEntity = model.getGoalModelEntity();

                modelGoalModelEntityJavaLangObjectNull = (modelGoalModelEntity) != (null);
                if (modelGoalModelEntityJavaLangObjectNull) {




                    modelGoalModelEntity.setDescription(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same for the title view: the text goes to the entity through setTitle, under the same two
     * null checks as the other listeners.
     */
    private InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.goalModelEntity.title
            //         is model.goalModelEntity.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(title);
            // localize variables for thread safety
            // model.goalModelEntity != null
            boolean modelGoalModelEntityJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.goalModelEntity
            GoalModelEntity modelGoalModelEntity = null;
            // model
            GoalRowModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelGoalModelEntity = model.getGoalModelEntity();

                modelGoalModelEntityJavaLangObjectNull = (modelGoalModelEntity) != (null);
                if (modelGoalModelEntityJavaLangObjectNull) {




                    modelGoalModelEntity.setTitle(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 is set when the entity reports field id 0 or the model reports
     * field id 11, 0x2 when the model is replaced, 0x4, 0x8, 0x10 and 0x20 for entity field ids 6,
     * 8, 7 and 3, and 0x40 for a full invalidation. Starting at -1 marks everything dirty until
     * the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * mapBindings walks the root view and fills a 29-slot array, which the private constructor
     * unpacks into typed fields.
     */
    public ActivityGoalAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityGoalAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for the entity
        // and slot 1 for the model.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Spinner) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[24]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find these bound views, so their tags are free
        // again once the binding holds direct references.
        this.customlayout.setTag(null);
        this.description.setTag(null);
        this.endatelayout.setTag(null);
        this.imgfixAmt.setTag(null);
        this.imgfixDate.setTag(null);
        this.link.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.sheduletypetext.setTag(null);
        this.target.setTag(null);
        this.targetcheck.setTag(null);
        this.title.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then requests the first
        // full pass, so every view gets its initial value and the three text watchers get
        // installed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this single bit forces every group of views to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet reached the views through
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, and it is routed through setModel; any other id returns
        // false, so the caller learns this layout has no such variable.
        if (13 == variableId) {
            setModel((com.norlero.saving.goaltracker.db.GoalRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.saving.goaltracker.db.GoalRowModel Model) {
        // Registers the new model in observable slot 1, so its property changes reach
        // onChangeModel; this replaces whatever was registered in that slot before.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x2 alone refreshes every view group, since each mask in executeBindings includes
            // it; notifyPropertyChanged(13) then tells listeners on this binding that the variable
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 from executeBindings for the entity,
        // 1 from setModel for the model. A true result tells the base class a rebind is needed;
        // false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGoalModelEntity((com.norlero.saving.goaltracker.db.GoalModelEntity) object, fieldId);
            case 1 :
                return onChangeModel((com.norlero.saving.goaltracker.db.GoalRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGoalModelEntity(com.norlero.saving.goaltracker.db.GoalModelEntity ModelGoalModelEntity, int fieldId) {
        // Each entity field id maps to one bit, and that bit selects the views to refresh. For
        // example, id 7 sets 0x10, and only the 0x53 group (end-date layout, both selection icons,
        // mboundView8 and the schedule text) tests nonzero for it. Field id 0 sets 0x1, which is
        // in every group mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.saving.goaltracker.db.GoalRowModel Model, int fieldId) {
        // Field id 0 on the model is handled like replacing the model. Id 11 sets the entity bit
        // 0x1, so on the next pass the entity reference is re-read and its observer slot
        // re-registered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that lands while this pass
        // runs sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String modelGoalModelEntityTitle = null;
        // If the model or entity is null these defaults stand: the int codes stay 0 and the
        // strings stay null, so views get empty text and the DbConstant comparisons run against 0.
        int modelGoalModelEntityShedultype = 0;
        int modelGoalModelEntityIsFixedAmount = 0;
        boolean modelGoalModelEntityIsFixedAmountFIXEDAMOUNT = false;
        android.graphics.drawable.Drawable imgfixAmtAndroidDrawableIcSelectedImgfixAmtAndroidDrawableIcUnselected = null;
        boolean modelGoalModelEntityIsTargetISTARGET = false;
        boolean modelGoalModelEntityIsFixedAmountFIXEDENDDATE = false;
        int modelGoalModelEntityIsTarget = 0;
        com.norlero.saving.goaltracker.db.GoalModelEntity modelGoalModelEntity = null;
        boolean modelGoalModelEntityShedultypeSHEDULETYPECUSTOM = false;
        int modelGoalModelEntityShedultypeSHEDULETYPECUSTOMVISIBLEGONE = 0;
        int modelGoalModelEntityIsFixedAmountFIXEDENDDATEVISIBLEGONE = 0;
        java.lang.String modelGoalModelEntityDescription = null;
        java.lang.String modelGoalModelEntityLink = null;
        com.norlero.saving.goaltracker.db.GoalRowModel model = mModel;
        java.lang.String sheduletypetextAndroidStringAmountTosaveSheduletypetextAndroidStringDateAchive = null;
        int modelGoalModelEntityIsFixedAmountFIXEDAMOUNTVISIBLEGONE = 0;
        int modelGoalModelEntityIsTargetVISIBLEGONE = 0;
        android.graphics.drawable.Drawable imgfixDateAndroidDrawableIcSelectedImgfixDateAndroidDrawableIcUnselected = null;

        // 0x7f covers all seven change bits; any one of them means the entity must be read again
        // from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


                // read model.goalModelEntity
                modelGoalModelEntity = (model != null) ? model.getGoalModelEntity() : null;
                // Re-registers slot 0 on every such pass, so a model that hands out a different
                // entity moves the observer to it; a null entity leaves the slot without an
                // observed object.
                updateRegistration(0, modelGoalModelEntity);


                // 0x63 = 0x40 | 0x20 | 0x2 | 0x1: the custom-schedule layout refreshes on a full
                // pass, a new model, the entity bit, or entity field id 3.
                if ((dirtyFlags & 0x63L) != 0) {

                        if (modelGoalModelEntity != null) {
                            // read model.goalModelEntity.shedultype
                            modelGoalModelEntityShedultype = modelGoalModelEntity.getShedultype();
                        }


                        // read model.goalModelEntity.shedultype == com.norlero.saving.goaltracker.utils.DbConstant.SHEDULE_TYPE_CUSTOM
                        modelGoalModelEntityShedultypeSHEDULETYPECUSTOM = (modelGoalModelEntityShedultype) == (com.norlero.saving.goaltracker.utils.DbConstant.SHEDULE_TYPE_CUSTOM);
                    if((dirtyFlags & 0x63L) != 0) {
                        if(modelGoalModelEntityShedultypeSHEDULETYPECUSTOM) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read model.goalModelEntity.shedultype == com.norlero.saving.goaltracker.utils.DbConstant.SHEDULE_TYPE_CUSTOM ? android.view.View.VISIBLE : android.view.View.GONE
                        modelGoalModelEntityShedultypeSHEDULETYPECUSTOMVISIBLEGONE = ((modelGoalModelEntityShedultypeSHEDULETYPECUSTOM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x53 = 0x40 | 0x10 | 0x2 | 0x1 adds field id 7 to the common bits. isFixedAmount
                // drives the end-date layout and mboundView8 visibility, both selection icons, and
                // the schedule label. When the value equals neither FIXED_AMOUNT nor
                // FIXED_END_DATE, both icons get ic_unselected, the label uses dateAchive, and
                // both layouts are GONE.
                if ((dirtyFlags & 0x53L) != 0) {

                        if (modelGoalModelEntity != null) {
                            // read model.goalModelEntity.isFixedAmount
                            modelGoalModelEntityIsFixedAmount = modelGoalModelEntity.getIsFixedAmount();
                        }


                        // read model.goalModelEntity.isFixedAmount == com.norlero.saving.goaltracker.utils.DbConstant.FIXED_AMOUNT
                        modelGoalModelEntityIsFixedAmountFIXEDAMOUNT = (modelGoalModelEntityIsFixedAmount) == (com.norlero.saving.goaltracker.utils.DbConstant.FIXED_AMOUNT);
                        // read model.goalModelEntity.isFixedAmount == com.norlero.saving.goaltracker.utils.DbConstant.FIXED_END_DATE
                        modelGoalModelEntityIsFixedAmountFIXEDENDDATE = (modelGoalModelEntityIsFixedAmount) == (com.norlero.saving.goaltracker.utils.DbConstant.FIXED_END_DATE);
                    if((dirtyFlags & 0x53L) != 0) {
                        if(modelGoalModelEntityIsFixedAmountFIXEDENDDATE) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x53L) != 0) {
                        if(modelGoalModelEntityIsFixedAmountFIXEDAMOUNT) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read model.goalModelEntity.isFixedAmount == com.norlero.saving.goaltracker.utils.DbConstant.FIXED_AMOUNT ? @drawable/ic_selected : @drawable/ic_unselected
                        imgfixAmtAndroidDrawableIcSelectedImgfixAmtAndroidDrawableIcUnselected = ((modelGoalModelEntityIsFixedAmountFIXEDAMOUNT) ? (getDrawableFromResource(imgfixAmt, R.drawable.ic_selected)) : (getDrawableFromResource(imgfixAmt, R.drawable.ic_unselected)));
                        // read model.goalModelEntity.isFixedAmount == com.norlero.saving.goaltracker.utils.DbConstant.FIXED_END_DATE ? @drawable/ic_selected : @drawable/ic_unselected
                        imgfixDateAndroidDrawableIcSelectedImgfixDateAndroidDrawableIcUnselected = ((modelGoalModelEntityIsFixedAmountFIXEDENDDATE) ? (getDrawableFromResource(imgfixDate, R.drawable.ic_selected)) : (getDrawableFromResource(imgfixDate, R.drawable.ic_unselected)));
                        // read model.goalModelEntity.isFixedAmount == com.norlero.saving.goaltracker.utils.DbConstant.FIXED_END_DATE ? @string/amountTosave : @string/dateAchive
                        sheduletypetextAndroidStringAmountTosaveSheduletypetextAndroidStringDateAchive = ((modelGoalModelEntityIsFixedAmountFIXEDENDDATE) ? (sheduletypetext.getResources().getString(R.string.amountTosave)) : (sheduletypetext.getResources().getString(R.string.dateAchive)));
                        // read model.goalModelEntity.isFixedAmount == com.norlero.saving.goaltracker.utils.DbConstant.FIXED_END_DATE ? android.view.View.VISIBLE : android.view.View.GONE
                        modelGoalModelEntityIsFixedAmountFIXEDENDDATEVISIBLEGONE = ((modelGoalModelEntityIsFixedAmountFIXEDENDDATE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.goalModelEntity.isFixedAmount == com.norlero.saving.goaltracker.utils.DbConstant.FIXED_AMOUNT ? android.view.View.VISIBLE : android.view.View.GONE
                        modelGoalModelEntityIsFixedAmountFIXEDAMOUNTVISIBLEGONE = ((modelGoalModelEntityIsFixedAmountFIXEDAMOUNT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x4b = 0x40 | 0x8 | 0x2 | 0x1 adds field id 8. The single IS_TARGET comparison
                // feeds both the target layout's visibility and the switch's checked state.
                if ((dirtyFlags & 0x4bL) != 0) {

                        if (modelGoalModelEntity != null) {
                            // read model.goalModelEntity.isTarget
                            modelGoalModelEntityIsTarget = modelGoalModelEntity.getIsTarget();
                        }


                        // read model.goalModelEntity.isTarget == com.norlero.saving.goaltracker.utils.DbConstant.IS_TARGET
                        modelGoalModelEntityIsTargetISTARGET = (modelGoalModelEntityIsTarget) == (com.norlero.saving.goaltracker.utils.DbConstant.IS_TARGET);
                    if((dirtyFlags & 0x4bL) != 0) {
                        if(modelGoalModelEntityIsTargetISTARGET) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        // read model.goalModelEntity.isTarget == com.norlero.saving.goaltracker.utils.DbConstant.IS_TARGET ? android.view.View.VISIBLE : android.view.View.GONE
                        modelGoalModelEntityIsTargetVISIBLEGONE = ((modelGoalModelEntityIsTargetISTARGET) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x47 = 0x40 | 0x4 | 0x2 | 0x1 adds field id 6, which affects only the title.
                if ((dirtyFlags & 0x47L) != 0) {

                        if (modelGoalModelEntity != null) {
                            // read model.goalModelEntity.title
                            modelGoalModelEntityTitle = modelGoalModelEntity.getTitle();
                        }
                }
                // 0x43 holds only the common bits, so no single entity field id refreshes these
                // two texts. They update only on a full pass, a new model, or the entity bit 0x1.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (modelGoalModelEntity != null) {
                            // read model.goalModelEntity.link
                            modelGoalModelEntityLink = modelGoalModelEntity.getLink();
                            // read model.goalModelEntity.description
                            modelGoalModelEntityDescription = modelGoalModelEntity.getDescription();
                        }
                }
        }
        // The writes to views reuse the masks from the reads above. A view is touched only when
        // its local value was computed this pass; otherwise the local still holds its default and
        // must not be applied.
        if ((dirtyFlags & 0x63L) != 0) {

            this.customlayout.setVisibility(modelGoalModelEntityShedultypeSHEDULETYPECUSTOMVISIBLEGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelGoalModelEntityLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link, modelGoalModelEntityDescription);
        }
        // Text watchers are installed only on a full invalidation, not on every change, so they
        // stay attached across ordinary rebinds. Each watcher calls its matching
        // InverseBindingListener after the text changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.link, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, linkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            this.endatelayout.setVisibility(modelGoalModelEntityIsFixedAmountFIXEDENDDATEVISIBLEGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgfixAmt, imgfixAmtAndroidDrawableIcSelectedImgfixAmtAndroidDrawableIcUnselected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgfixDate, imgfixDateAndroidDrawableIcSelectedImgfixDateAndroidDrawableIcUnselected);
            this.mboundView8.setVisibility(modelGoalModelEntityIsFixedAmountFIXEDAMOUNTVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sheduletypetext, sheduletypetextAndroidStringAmountTosaveSheduletypetextAndroidStringDateAchive);
        }
        // Visibility and checked state come from the same comparison in the same pass, so the
        // switch and the target layout agree.
        if ((dirtyFlags & 0x4bL) != 0) {

            this.target.setVisibility(modelGoalModelEntityIsTargetVISIBLEGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.targetcheck, modelGoalModelEntityIsTargetISTARGET);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelGoalModelEntityTitle);
        }
    }
}
