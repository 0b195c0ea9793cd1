/*
 * Gives typed access to the ipcitem_layout layout through static inflate and bind methods, and
 * exposes its title TextView as the one public field. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component explicitly.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IpcitemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    /**
     * Called only by a concrete subclass, which passes the TextView it found in the inflated tree;
     * _localFieldCount is how many observable slots the base class tracks.
     */
    protected IpcitemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    @NonNull
    public static IpcitemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
        // params for the returned root view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IpcitemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IpcitemLayoutBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.ipcitem_layout, root, attachToRoot, component);
    }
    @NonNull
    public static IpcitemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IpcitemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root is detached and the
        // caller must place it.
        return ViewDataBinding.<IpcitemLayoutBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.ipcitem_layout, null, false, component);
    }
    public static IpcitemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IpcitemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from ipcitem_layout.
        return (IpcitemLayoutBinding)bind(component, view, com.pridator.vdp.R.layout.ipcitem_layout);
    }
}
