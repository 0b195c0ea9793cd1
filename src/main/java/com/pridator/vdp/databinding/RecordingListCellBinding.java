/*
 * Declares the bindable state of a recording list row, which is a click listener and a recording
 * view model, plus the static ways to get a binding for that row's layout. The inflate overloads
 * inflate recording_list_cell and return its binding. The bind overloads wrap a view that already
 * holds that layout. Subclasses implement the two setters, so setting a value can mark views for
 * rebinding.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RecordingListCellBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel mViewModel;

    protected RecordingListCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns the stored value, even before a rebind has applied it to the views.
        return mClickListener;
    }
    public abstract void setViewModel(@Nullable com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel ViewModel);
    @Nullable
    public com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static RecordingListCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the result matches the deprecated overload
        // called with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecordingListCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecordingListCellBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.recording_list_cell, root, attachToRoot, component);
    }
    @NonNull
    public static RecordingListCellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecordingListCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the row is returned unattached, and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<RecordingListCellBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.recording_list_cell, null, false, component);
    }
    public static RecordingListCellBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecordingListCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this view and layout id, and the result is cast
        // to this type.
        return (RecordingListCellBinding)bind(component, view, com.pridator.vdp.R.layout.recording_list_cell);
    }
}
