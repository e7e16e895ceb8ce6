/*
 * Concrete binding for fragment_chart. mapBindings walks the tree with an eleven-entry id table
 * and fills a twelve-slot array, whose slot 0 is the LinearLayout root. The private constructor
 * casts each slot to its view type and passes the views in the base class's argument order. It
 * then clears the root tag, tags the root with this binding and requests a first rebind. One flag
 * long, locked on this, tracks whether a rebind is pending; a binding pass only clears it.
 */
package com.norlero.saving.goaltracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public class FragmentChartBindingImpl extends FragmentChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array index each view lands at, and the constructor's
        // casts rely on them; for example, R.id.barChart at 11 is read as bindings[11].
        sViewsWithIds.put(R.id.titlespineer, 1);
        sViewsWithIds.put(R.id.typespinner, 2);
        sViewsWithIds.put(R.id.customlayout, 3);
        sViewsWithIds.put(R.id.txtstartdate, 4);
        sViewsWithIds.put(R.id.txtenddate, 5);
        sViewsWithIds.put(R.id.radioGroupChart, 6);
        sViewsWithIds.put(R.id.radio_line, 7);
        sViewsWithIds.put(R.id.radio_bar, 8);
        sViewsWithIds.put(R.id.exportChart, 9);
        sViewsWithIds.put(R.id.detailLineChart, 10);
        sViewsWithIds.put(R.id.barChart, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven id slots plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the indices jump: barChart is
        // bindings[11], customlayout is bindings[3] and detailLineChart is bindings[10]. Changing
        // a slot in sViewsWithIds without changing the matching index here casts the wrong view.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[2]
            );
        // The root is cast to LinearLayout; a different root type in the layout makes this cast
        // throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so later lookups on it return this binding.
        setRootTag(root);
        // mDirtyFlags, declared below, is all ones here because its initializer runs first;
        // invalidateAll sets it to bit 0 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag the class uses.
                mDirtyFlags = 0x1L;
        }
        // The pass runs later through executePendingBindings, not inside this call.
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

    /**
     * Returns true for every variableId and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no field change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the pending flag under the lock and writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
