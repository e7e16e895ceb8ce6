package com.norlero.saving.goaltracker.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Parent class of fragment
 */

public abstract class BaseFragmentBinding extends Fragment implements View.OnClickListener {

    public Context context;

    /**
     * The same order as BaseActivityBinding: views are bound first and initMethods runs last.
     * context is set before any hook runs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        setBinding(inflater, container);
        setToolbar();
        setOnClicks();
        initMethods();
        return getViewBinding();
    }

    protected abstract void setToolbar();

    //As we have setBinding method to initialize our component
    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    //As we have setOnClicks method to set clicks on our component
    protected abstract void setOnClicks();

    /**
     * used to calling multiple methods from one place
     */
    protected abstract void initMethods();

    protected abstract View getViewBinding();

    // Fragments that set no click listener of their own need not override this.
    @Override
    public void onClick(View view) {

    }

}
