/*
 * Declares the bindable contract for the incoming_control_buttons layout: sixteen public view
 * fields, an IncomingCallControlsViewModel variable and a click listener variable, and static
 * factories that inflate or bind that layout. IncomingCallControlsFragmentBindingImpl obtains an
 * instance through its included-layout table and feeds it the controls model with setViewModel.
 * Each getter returns whatever the concrete setter last stored, or null before that.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

public abstract class IncomingControlButtonsBinding extends ViewDataBinding {
    /**
     * The view references are final and resolved once at construction, so each keeps pointing to
     * the view found when the binding was created.
     */
    @NonNull
    public final android.widget.LinearLayout downButtons;
    @NonNull
    public final android.widget.ImageView hangupContainer;
    @NonNull
    public final android.widget.ImageView light;
    @NonNull
    public final android.widget.TextView opTip;
    @NonNull
    public final android.widget.ImageView pressToTalk;
    @NonNull
    public final android.widget.ImageView routeBluetooth;
    @NonNull
    public final android.widget.LinearLayout routeButtons;
    @NonNull
    public final android.widget.RelativeLayout routeContainers;
    @NonNull
    public final android.widget.ImageView routeEarpiece;
    @NonNull
    public final android.widget.ImageView routeSpeaker;
    @NonNull
    public final android.widget.ImageView router;
    @NonNull
    public final android.widget.ImageView speaker;
    @NonNull
    public final android.widget.LinearLayout split;
    @NonNull
    public final android.widget.LinearLayout upButtons;
    @NonNull
    public final android.widget.ImageView uplock1;
    @NonNull
    public final android.widget.ImageView uplock2Container;
    /**
     * The parent fragment binding passes its own mControlsViewModel here, so both layouts read the
     * same controls model.
     */
    @Bindable
    protected com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel mViewModel;
    /**
     * This is a click listener variable whose setter the concrete binding implements;
     * getP2tClickListener returns null until a value is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mP2tClickListener;
    protected IncomingControlButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout downButtons
        , android.widget.ImageView hangupContainer
        , android.widget.ImageView light
        , android.widget.TextView opTip
        , android.widget.ImageView pressToTalk
        , android.widget.ImageView routeBluetooth
        , android.widget.LinearLayout routeButtons
        , android.widget.RelativeLayout routeContainers
        , android.widget.ImageView routeEarpiece
        , android.widget.ImageView routeSpeaker
        , android.widget.ImageView router
        , android.widget.ImageView speaker
        , android.widget.LinearLayout split
        , android.widget.LinearLayout upButtons
        , android.widget.ImageView uplock1
        , android.widget.ImageView uplock2Container
    ) {
        // The fields are assigned after super so the base class is ready first, and the argument
        // order must match the casts in the concrete constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.downButtons = downButtons;
        this.hangupContainer = hangupContainer;
        this.light = light;
        this.opTip = opTip;
        this.pressToTalk = pressToTalk;
        this.routeBluetooth = routeBluetooth;
        this.routeButtons = routeButtons;
        this.routeContainers = routeContainers;
        this.routeEarpiece = routeEarpiece;
        this.routeSpeaker = routeSpeaker;
        this.router = router;
        this.speaker = speaker;
        this.split = split;
        this.upButtons = upButtons;
        this.uplock1 = uplock1;
        this.uplock2Container = uplock2Container;
    }
    /**
     * Abstract so that the concrete binding can mark its dirty bits and request a rebind as well
     * as store the model.
     */
    public abstract void setViewModel(@Nullable com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel viewModel);
    @Nullable
    public com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setP2tClickListener(@Nullable android.view.View.OnClickListener p2tClickListener);
    @Nullable
    public android.view.View.OnClickListener getP2tClickListener() {
        return mP2tClickListener;
    }
    @NonNull
    public static IncomingControlButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the overload that takes
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncomingControlButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.incoming_control_buttons and builds its binding in one step.
        return androidx.databinding.ViewDataBinding.<IncomingControlButtonsBinding>inflateInternal(inflater, R.layout.incoming_control_buttons, root, attachToRoot, component);
    }
    @NonNull
    public static IncomingControlButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncomingControlButtonsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the layout params of the root tag are not applied against
        // any container.
        return androidx.databinding.ViewDataBinding.<IncomingControlButtonsBinding>inflateInternal(inflater, R.layout.incoming_control_buttons, null, false, component);
    }
    @NonNull
    public static IncomingControlButtonsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncomingControlButtonsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view inflated from this layout instead of inflating a new one, then
        // casts the result to this type.
        return (IncomingControlButtonsBinding)bind(component, view, R.layout.incoming_control_buttons);
    }
}
