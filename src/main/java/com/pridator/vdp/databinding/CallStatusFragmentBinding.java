/*
 * Declares the binding for the call status fragment layout. It holds the layout's two image views
 * and three bindable variables, plus static factories that inflate that layout or bind a view
 * already made from it. The setters are abstract, so a concrete subclass must store each value and
 * schedule the view update; the getters only return the stored fields.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.call.viewmodels.StatusViewModel;

public abstract class CallStatusFragmentBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mStatsClickListener;

    @Bindable
    protected View.OnClickListener mRefreshClickListener;

    @Bindable
    protected StatusViewModel mViewModel;

    public final ImageView statsButton;

    public final ImageView statusLed;


    /**
     * _localFieldCount is the number of observation slots passed on to the base class; both image
     * views arrive already found in the layout.
     */
    protected CallStatusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView statsButton, ImageView statusLed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsButton = statsButton;
        this.statusLed = statusLed;

    }

    /**
     * An implementation must store the value, mark it dirty and request a rebind; the matching
     * getter returns the stored field at once, before any rebind has run.
     */
    public abstract void setStatsClickListener(@Nullable View.OnClickListener statsClickListener);

    public View.OnClickListener getStatsClickListener() {
        return mStatsClickListener;
    }

    public abstract void setRefreshClickListener(@Nullable View.OnClickListener refreshClickListener);

    public View.OnClickListener getRefreshClickListener() {
        return mRefreshClickListener;
    }

    public abstract void setViewModel(@Nullable StatusViewModel viewModel);

    public StatusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component. With attachToRoot true the new views are added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static CallStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CallStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CallStatusFragmentBinding>inflateInternal(inflater, R.layout.call_status_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static CallStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CallStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<CallStatusFragmentBinding>inflateInternal(inflater, R.layout.call_status_fragment, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from call_status_fragment, using the default binding
     * component.
     */
    public static CallStatusFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallStatusFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (CallStatusFragmentBinding)bind(bindingComponent, view, R.layout.call_status_fragment);
    }
}
