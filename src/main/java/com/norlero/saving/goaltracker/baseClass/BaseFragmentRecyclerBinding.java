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
 * Parent class of fragment with a recycler
 */

public abstract class BaseFragmentRecyclerBinding extends Fragment implements View.OnClickListener {

    public Context context;

    /**
     * Same order as BaseActivityRecyclerBinding, with fillData before setRecycler so the adapters
     * and the empty-state check see the data, and callApi last. context is set before any hook
     * runs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        setBinding(inflater, container);
        setToolbar();
        fillData();
        setRecycler();
        setOnClicks();
        initMethods();
        callApi();
        return getViewBinding();
    }

    protected abstract void setToolbar();

    //As we have setBinding method to initialize our component
    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void setRecycler();

    //As we have setOnClicks method to set clicks on our component
    protected abstract void setOnClicks();

    /**
     * used to calling multiple methods from one place
     */
    protected abstract void initMethods();

    protected abstract void callApi();

    protected abstract void fillData();

    protected abstract View getViewBinding();

}
