/*
 * Offers static inflate and bind entry points for the launch_screen layout, with no view fields
 * and no variables of its own; callers reach views through getRoot(). The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take the
 * component explicitly.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LaunchScreenBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the class exposes none; _localFieldCount is how many
     * observable slots the base class tracks.
     */
    protected LaunchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LaunchScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LaunchScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LaunchScreenBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.launch_screen, root, attachToRoot, component);
    }
    @NonNull
    public static LaunchScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LaunchScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the returned root is detached, so the caller must
        // place it, for example with setContentView.
        return ViewDataBinding.<LaunchScreenBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.launch_screen, null, false, component);
    }
    public static LaunchScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LaunchScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from launch_screen.
        return (LaunchScreenBinding)bind(component, view, com.pridator.vdp.R.layout.launch_screen);
    }
}
