/*
 * Declares the typed view fields and the three bindable variables of the edit_acct_activity
 * layout, and offers static inflate and bind entry points for it. A concrete subclass receives the
 * views through the constructor and implements the three abstract setters; the getters only return
 * the stored fields. Convenience overloads pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads that take the component explicitly.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditAcctActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView account;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout acctField;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView homeID;
    @NonNull
    public final android.widget.TextView labelAccount;
    @NonNull
    public final android.widget.TextView labelHomeid;
    @NonNull
    public final android.widget.TextView labelServer;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView projBrief;
    @NonNull
    public final com.google.android.material.button.MaterialButton savePass;
    @NonNull
    public final android.widget.TextView server;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView statusFragment;
    @NonNull
    public final android.widget.LinearLayout topBar;
    /**
     * These protected fields are null until assigned, so each getter below returns null before the
     * matching setter has stored a value.
     */
    @Bindable
    protected android.view.View.OnClickListener mBackClickListener;
    @Bindable
    protected android.view.View.OnClickListener mSaveClickListener;
    @Bindable
    protected com.pridator.vdp.account.viewmodels.AcctEditViewModel mViewModel;

    /**
     * Each view argument goes into the same-named final field. A subclass must pass them in
     * exactly this order: six of them are TextViews, so swapping two would still compile but wire
     * the wrong views.
     */
    protected EditAcctActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView account
        , com.google.android.material.textfield.TextInputLayout acctField
        , android.widget.ImageView back
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView homeID
        , android.widget.TextView labelAccount
        , android.widget.TextView labelHomeid
        , android.widget.TextView labelServer
        , com.google.android.material.textfield.MaterialAutoCompleteTextView projBrief
        , com.google.android.material.button.MaterialButton savePass
        , android.widget.TextView server
        , androidx.fragment.app.FragmentContainerView statusFragment
        , android.widget.LinearLayout topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.acctField = acctField;
        this.back = back;
        this.container = container;
        this.homeID = homeID;
        this.labelAccount = labelAccount;
        this.labelHomeid = labelHomeid;
        this.labelServer = labelServer;
        this.projBrief = projBrief;
        this.savePass = savePass;
        this.server = server;
        this.statusFragment = statusFragment;
        this.topBar = topBar;
    }
    public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener);
    @Nullable
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }
    public abstract void setSaveClickListener(@Nullable android.view.View.OnClickListener SaveClickListener);
    @Nullable
    public android.view.View.OnClickListener getSaveClickListener() {
        return mSaveClickListener;
    }
    public abstract void setViewModel(@Nullable com.pridator.vdp.account.viewmodels.AcctEditViewModel ViewModel);
    @Nullable
    public com.pridator.vdp.account.viewmodels.AcctEditViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params for the returned root view.
     */
    @NonNull
    public static EditAcctActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditAcctActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditAcctActivityBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.edit_acct_activity, root, attachToRoot, component);
    }
    @NonNull
    public static EditAcctActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Resolves to inflateInternal with a null parent and attachToRoot false, so the caller
        // attaches the root itself, for example with setContentView(binding.getRoot()) in an
        // activity.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditAcctActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EditAcctActivityBinding>inflateInternal(inflater, com.pridator.vdp.R.layout.edit_acct_activity, null, false, component);
    }
    public static EditAcctActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditAcctActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (EditAcctActivityBinding)bind(component, view, com.pridator.vdp.R.layout.edit_acct_activity);
    }
}
