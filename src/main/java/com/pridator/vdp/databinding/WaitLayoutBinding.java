package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WaitLayoutBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mVisibility;

    protected WaitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVisibility(@Nullable Boolean Visibility);
    @Nullable
    public Boolean getVisibility() {
        return mVisibility;
    }
    @NonNull
    public static WaitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WaitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WaitLayoutBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.wait_layout, root, attachToRoot, component);
    }
    @NonNull
    public static WaitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WaitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WaitLayoutBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.wait_layout, null, false, component);
    }
    public static WaitLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WaitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (WaitLayoutBinding)bind(component, view, com.pridator.vdp.R.layout.wait_layout);
    }
}
