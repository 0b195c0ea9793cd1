/*
 * Declares the binding for a side-menu account row built from acct_sidemenu_list_cell: an
 * ImageView named checked and a TextView named name, plus @Bindable slots for a click listener, a
 * position and an AcctViewModel. Values go in through abstract setters so the implementing class
 * can record the change and rebind, while the getters return the last value stored. The static
 * inflate and bind overloads create the binding by inflating that layout or by attaching to a view
 * already inflated from it, using the default binding component unless one is passed.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AcctSidemenuListCellBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView checked;
    @NonNull
    public final android.widget.TextView name;
    /**
     * These start null and hold whatever the last setter call stored; position is a boxed Integer,
     * so null is a possible value.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.pridator.vdp.account.viewmodels.AcctViewModel mViewModel;

    protected AcctSidemenuListCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView checked
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checked = checked;
        this.name = name;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setViewModel(@Nullable com.pridator.vdp.account.viewmodels.AcctViewModel ViewModel);
    @Nullable
    public com.pridator.vdp.account.viewmodels.AcctViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AcctSidemenuListCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcctSidemenuListCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding made for it; root and
        // attachToRoot follow LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<AcctSidemenuListCellBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.acct_sidemenu_list_cell, root, attachToRoot, component);
    }
    @NonNull
    public static AcctSidemenuListCellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcctSidemenuListCellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false inflates a detached row, so the caller attaches binding.getRoot()
        // to a parent itself.
        return androidx.databinding.ViewDataBinding.<AcctSidemenuListCellBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.acct_sidemenu_list_cell, null, false, component);
    }
    @NonNull
    public static AcctSidemenuListCellBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcctSidemenuListCellBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from acct_sidemenu_list_cell.
        return (AcctSidemenuListCellBinding)bind(component, view, com.pridator.vdp.R.layout.acct_sidemenu_list_cell);
    }
}
