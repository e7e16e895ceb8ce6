/*
 * Gives typed access to the two views of the activity_backup_transfer_guid layout, a WebView and a
 * ProgressBar, held as final fields set once by the constructor. Every static inflate and bind
 * overload resolves that layout through DataBindingUtil. The short forms pass the default
 * DataBindingComponent and forward to their longer forms.
 */
package com.norlero.saving.goaltracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.saving.goaltracker.R;

public abstract class ActivityBackupTransferGuidBinding extends ViewDataBinding {
    @NonNull
    public final WebView privacyWebView;
    @NonNull
    public final ProgressBar progress;

    /**
     * Views arrive already looked up, in this parameter order; _localFieldCount is the count of
     * observed fields the base class tracks.
     */
    protected ActivityBackupTransferGuidBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            WebView privacyWebView, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyWebView = privacyWebView;
        this.progress = progress;
    }

    @NonNull
    public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBackupTransferGuidBinding>inflate(inflater, R.layout.activity_backup_transfer_guid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBackupTransferGuidBinding>inflate(inflater, R.layout.activity_backup_transfer_guid, null, false, bindingComponent);
    }

    public static ActivityBackupTransferGuidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view inflated from activity_backup_transfer_guid and casts the base class
     * result to this type.
     */
    public static ActivityBackupTransferGuidBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBackupTransferGuidBinding)bind(bindingComponent, view, R.layout.activity_backup_transfer_guid);
    }
}
