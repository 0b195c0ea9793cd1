/*
 * Declares the base binding for the incoming-call activity layout. It exposes eight of the
 * layout's views as final fields and holds the view model as a bindable field. Every static
 * inflate and bind overload ends in inflateInternal or the base bind call with the
 * incoming_call_activity layout id. The shorter overloads fill in the default component from
 * DataBindingUtil.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pridator.vdp.R;
import com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallViewModel;

public abstract class IncomingCallActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonPanel;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final RelativeLayout nameBar;

    @NonNull
    public final TextureView remoteVideoSurface;

    @NonNull
    public final LinearLayout spilt;

    @NonNull
    public final FragmentContainerView statusFragment;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final RelativeLayout topLayout;

    @Bindable
    protected IncomingCallViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register.
     */
    protected IncomingCallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonPanel, RelativeLayout content, RelativeLayout nameBar,
        TextureView remoteVideoSurface, LinearLayout spilt,
        FragmentContainerView statusFragment, RelativeLayout topBar, RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPanel = buttonPanel;
        this.content = content;
        this.nameBar = nameBar;
        this.remoteVideoSurface = remoteVideoSurface;
        this.spilt = spilt;
        this.statusFragment = statusFragment;
        this.topBar = topBar;
        this.topLayout = topLayout;
    }

    public abstract void setViewModel(@Nullable IncomingCallViewModel viewModel);

    @Nullable
    public IncomingCallViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IncomingCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomingCallActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomingCallActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncomingCallActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates incoming_call_activity; with attachToRoot true the new tree is added to root.
        // The result is cast to this type without a check.
        return ViewDataBinding.<IncomingCallActivityBinding>inflateInternal(inflater, R.layout.incoming_call_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncomingCallActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncomingCallActivityBinding>inflateInternal(inflater, R.layout.incoming_call_activity, null, false, component);
    }

    @NonNull
    @Deprecated
    public static IncomingCallActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the incoming_call_activity layout for this cast to hold.
        return (IncomingCallActivityBinding)bind(component, view, R.layout.incoming_call_activity);
    }
}
