/*
 * Declares the binding for the account management screen: public final references to nine views of
 * acct_management_activity, and @Bindable fields for four click listeners and an
 * AcctManagementModel. Each bindable field is written only through an abstract setter, so the
 * implementing class can mark the change and rebind, while the getters return what was last set.
 * The static inflate and bind methods create an instance either by inflating that layout or by
 * attaching to a view already inflated from it.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AcctManagementActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton acctClearacct;
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView acctList;
    @NonNull
    public final com.google.android.material.button.MaterialButton acctTestacct;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout btnPanel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView scan;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView statusFragment;
    @NonNull
    public final android.widget.RelativeLayout topBar;
    /**
     * These five fields are protected so the implementing class's setters can store into them;
     * they stay null until set.
     */
    @Bindable
    protected android.view.View.OnClickListener mBackClickListener;
    @Bindable
    protected android.view.View.OnClickListener mScanQRClickListener;
    @Bindable
    protected com.pridator.vdp.account.viewmodels.AcctManagementModel mViewModel;
    @Bindable
    protected android.view.View.OnClickListener mTestAcctClickListener;
    @Bindable
    protected android.view.View.OnClickListener mClearAcctClickListener;

    /**
     * _localFieldCount is the number of observed slots the subclass uses; the view arguments
     * arrive already cast from the bindings array, in an order fixed by the subclass.
     */
    protected AcctManagementActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton acctClearacct
        , com.yanzhenjie.recyclerview.SwipeRecyclerView acctList
        , com.google.android.material.button.MaterialButton acctTestacct
        , android.widget.ImageView back
        , android.widget.LinearLayout btnPanel
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView scan
        , androidx.fragment.app.FragmentContainerView statusFragment
        , android.widget.RelativeLayout topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acctClearacct = acctClearacct;
        this.acctList = acctList;
        this.acctTestacct = acctTestacct;
        this.back = back;
        this.btnPanel = btnPanel;
        this.container = container;
        this.scan = scan;
        this.statusFragment = statusFragment;
        this.topBar = topBar;
    }
    /**
     * Abstract so that each setter can also flag its change and request a rebind in the
     * implementing class, which a plain field write here could not do.
     */
    public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener);
    @Nullable
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }
    public abstract void setScanQRClickListener(@Nullable android.view.View.OnClickListener ScanQRClickListener);
    @Nullable
    public android.view.View.OnClickListener getScanQRClickListener() {
        return mScanQRClickListener;
    }
    public abstract void setViewModel(@Nullable com.pridator.vdp.account.viewmodels.AcctManagementModel ViewModel);
    @Nullable
    public com.pridator.vdp.account.viewmodels.AcctManagementModel getViewModel() {
        return mViewModel;
    }
    public abstract void setTestAcctClickListener(@Nullable android.view.View.OnClickListener TestAcctClickListener);
    @Nullable
    public android.view.View.OnClickListener getTestAcctClickListener() {
        return mTestAcctClickListener;
    }
    public abstract void setClearAcctClickListener(@Nullable android.view.View.OnClickListener ClearAcctClickListener);
    @Nullable
    public android.view.View.OnClickListener getClearAcctClickListener() {
        return mClearAcctClickListener;
    }
    /**
     * Uses the default binding component and leaves the work to the four-argument overload.
     */
    @NonNull
    public static AcctManagementActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcctManagementActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns the binding for it; root
        // and attachToRoot behave as in LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<AcctManagementActivityBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.acct_management_activity, root, attachToRoot, component);
    }
    @NonNull
    public static AcctManagementActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcctManagementActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false inflates the layout detached, so the caller must add
        // binding.getRoot() to a parent or set it as content itself.
        return androidx.databinding.ViewDataBinding.<AcctManagementActivityBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.acct_management_activity, null, false, component);
    }
    @NonNull
    public static AcctManagementActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AcctManagementActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from acct_management_activity; the cast
        // assumes that layout.
        return (AcctManagementActivityBinding)bind(component, view, com.pridator.vdp.R.layout.acct_management_activity);
    }
}
