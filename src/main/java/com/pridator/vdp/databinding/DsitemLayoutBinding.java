/*
 * Gives typed access to the dsitem_layout layout through static inflate and bind methods, and
 * exposes its title TextView as the one public field. Each convenience overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component explicitly.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DsitemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    /**
     * Only a concrete subclass calls this, passing the TextView it found in the inflated tree;
     * _localFieldCount is how many observable slots the base class tracks.
     */
    protected DsitemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    @NonNull
    public static DsitemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
        // params for the returned root view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DsitemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DsitemLayoutBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.dsitem_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DsitemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DsitemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller gets a detached root and
        // must add it to a container itself.
        return ViewDataBinding.<DsitemLayoutBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.dsitem_layout, null, false, component);
    }
    public static DsitemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DsitemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from dsitem_layout.
        return (DsitemLayoutBinding)bind(component, view, com.pridator.vdp.R.layout.dsitem_layout);
    }
}
