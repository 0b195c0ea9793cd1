/*
 * Declares the three click listener variables of the tabs layout, each with a concrete getter over
 * a protected field and an abstract setter for a subclass to implement. Static inflate and bind
 * methods create or attach a binding for R.layout.tabs_fragment. The shorter overloads pass
 * DataBindingUtil's default component on to the deprecated ones, which take it explicitly.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TabsFragmentBinding extends ViewDataBinding {
    /**
     * Protected so the implementing setters can store the values; each stays null until something
     * stores one.
     */
    @Bindable
    protected android.view.View.OnClickListener mMonitorClickListener;
    @Bindable
    protected android.view.View.OnClickListener mHistoryClickListener;
    @Bindable
    protected android.view.View.OnClickListener mRecordClickListener;

    /**
     * No view is exposed by id, so only the component, the root and the observed field count reach
     * ViewDataBinding.
     */
    protected TabsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMonitorClickListener(@Nullable android.view.View.OnClickListener MonitorClickListener);
    @Nullable
    public android.view.View.OnClickListener getMonitorClickListener() {
        return mMonitorClickListener;
    }
    public abstract void setHistoryClickListener(@Nullable android.view.View.OnClickListener HistoryClickListener);
    @Nullable
    public android.view.View.OnClickListener getHistoryClickListener() {
        return mHistoryClickListener;
    }
    public abstract void setRecordClickListener(@Nullable android.view.View.OnClickListener RecordClickListener);
    @Nullable
    public android.view.View.OnClickListener getRecordClickListener() {
        return mRecordClickListener;
    }
    @NonNull
    public static TabsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabsFragmentBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.tabs_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TabsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TabsFragmentBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.tabs_fragment, null, false, component);
    }
    /**
     * view must already be the root of a tabs_fragment layout; the result is cast to this type.
     */
    public static TabsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabsFragmentBinding)bind(component, view, com.pridator.vdp.R.layout.tabs_fragment);
    }
}
