/*
 * Declares the bindable contract for the incoming_call_controls_fragment layout: public fields for
 * the header, the call timer and the included buttons binding, plus two model variables held in
 * protected fields with abstract setters and plain getters. The static inflate and bind factories
 * each end, directly or through another overload, in ViewDataBinding.inflateInternal or bind with
 * the same layout resource.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

public abstract class IncomingCallControlsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout activeCallHeader;
    @NonNull
    public final android.widget.Chronometer activeCallTimer;
    /**
     * This is the child binding for the included buttons layout, and the concrete subclass passes
     * it the controls model.
     */
    @NonNull
    public final IncomingControlButtonsBinding controlButtons;
    /**
     * The getter below returns this value, but it is assigned in the subclass setter, which also
     * marks the binding dirty.
     */
    @Bindable
    protected com.pridator.vdp.call.viewmodels.CallsViewModel mViewModel;
    @Bindable
    protected com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel mControlsViewModel;
    protected IncomingCallControlsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout activeCallHeader
        , android.widget.Chronometer activeCallTimer
        , IncomingControlButtonsBinding controlButtons
    ) {
        // _localFieldCount sizes the base class's table of observed objects, which onFieldChange
        // in the subclass indexes.
        super(_bindingComponent, _root, _localFieldCount);
        this.activeCallHeader = activeCallHeader;
        this.activeCallTimer = activeCallTimer;
        this.controlButtons = controlButtons;
    }
    public abstract void setViewModel(@Nullable com.pridator.vdp.call.viewmodels.CallsViewModel viewModel);
    @Nullable
    public com.pridator.vdp.call.viewmodels.CallsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setControlsViewModel(@Nullable com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel controlsViewModel);
    @Nullable
    public com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel getControlsViewModel() {
        return mControlsViewModel;
    }
    @NonNull
    public static IncomingCallControlsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the overload that takes
        // a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncomingCallControlsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when it is true, the new view is added to
        // root.
        return androidx.databinding.ViewDataBinding.<IncomingCallControlsFragmentBinding>inflateInternal(inflater, R.layout.incoming_call_controls_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static IncomingCallControlsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncomingCallControlsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout params of the root tag are not resolved against any
        // container.
        return androidx.databinding.ViewDataBinding.<IncomingCallControlsFragmentBinding>inflateInternal(inflater, R.layout.incoming_call_controls_fragment, null, false, component);
    }
    @NonNull
    public static IncomingCallControlsFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncomingCallControlsFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view from this layout instead of inflating a new one, then casts the
        // result to this type.
        return (IncomingCallControlsFragmentBinding)bind(component, view, R.layout.incoming_call_controls_fragment);
    }
}
