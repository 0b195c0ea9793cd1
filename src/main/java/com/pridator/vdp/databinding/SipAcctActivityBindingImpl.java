/*
 * Two-way binds four TextViews to fields of viewModel.acct. executeBindings copies getAcct,
 * getName, getHomeId and getServer into account, acctName, homeID and server whenever the
 * view-model or invalidate-all bit is set. Four InverseBindingListeners, installed as text
 * watchers on the first pass, write edited text back through the matching setters. No local fields
 * are observed, so changes inside the account object reach the views only when setViewModel or
 * invalidateAll runs again. The back button's listener is bound on its own bit.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;
import com.pridator.vdp.account.viewmodels.AcctViewModel;

public class SipAcctActivityBindingImpl extends SipAcctActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression (the status fragment, top bar, scan button
        // and four labels) map to slots 6 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_fragment, 6);
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.scan, 8);
        sViewsWithIds.put(R.id.label_acct_name, 9);
        sViewsWithIds.put(R.id.label_account, 10);
        sViewsWithIds.put(R.id.label_server, 11);
        sViewsWithIds.put(R.id.label_homeid, 12);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the view's current text and writes it to viewModel.acct.acct; if the view model or
        // its account is null, the text is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.acct.acct
            //         is viewModel.acct.setAcct((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(account);
            // localize variables for thread safety
            // viewModel
            com.pridator.vdp.account.viewmodels.AcctViewModel viewModel = mViewModel;
            // viewModel.acct != null
            boolean viewModelAcctJavaLangObjectNull = false;
            // viewModel.acct
            com.pridator.vdp.account.viewmodels.VtkAcct viewModelAcct = null;

            // Because mViewModel was read once into a local, the null check and the call use the
            // same object even if setViewModel runs meanwhile.
            if (viewModel != null) {
                viewModelAcct = viewModel.getAcct();
            }

            viewModelAcctJavaLangObjectNull = (viewModelAcct) != (null);
            if (viewModelAcctJavaLangObjectNull) {




                viewModelAcct.setAcct(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the name, from acctName to setName.
     */
    private androidx.databinding.InverseBindingListener acctNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acct.name
            //         is viewModel.acct.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(acctName);
            // localize variables for thread safety
            // viewModel
            com.pridator.vdp.account.viewmodels.AcctViewModel viewModel = mViewModel;
            // viewModel.acct != null
            boolean viewModelAcctJavaLangObjectNull = false;
            // viewModel.acct
            com.pridator.vdp.account.viewmodels.VtkAcct viewModelAcct = null;

            if (viewModel != null) {
                viewModelAcct = viewModel.getAcct();
            }

            viewModelAcctJavaLangObjectNull = (viewModelAcct) != (null);
            if (viewModelAcctJavaLangObjectNull) {




                viewModelAcct.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the home id, from homeID to setHomeId.
     */
    private androidx.databinding.InverseBindingListener homeIDandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acct.homeId
            //         is viewModel.acct.setHomeId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(homeID);
            // localize variables for thread safety
            // viewModel
            com.pridator.vdp.account.viewmodels.AcctViewModel viewModel = mViewModel;
            // viewModel.acct != null
            boolean viewModelAcctJavaLangObjectNull = false;
            // viewModel.acct
            com.pridator.vdp.account.viewmodels.VtkAcct viewModelAcct = null;

            if (viewModel != null) {
                viewModelAcct = viewModel.getAcct();
            }

            viewModelAcctJavaLangObjectNull = (viewModelAcct) != (null);
            if (viewModelAcctJavaLangObjectNull) {




                viewModelAcct.setHomeId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the server, from server to setServer.
     */
    private androidx.databinding.InverseBindingListener serverandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.acct.server
            //         is viewModel.acct.setServer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(server);
            // localize variables for thread safety
            // viewModel
            com.pridator.vdp.account.viewmodels.AcctViewModel viewModel = mViewModel;
            // viewModel.acct != null
            boolean viewModelAcctJavaLangObjectNull = false;
            // viewModel.acct
            com.pridator.vdp.account.viewmodels.VtkAcct viewModelAcct = null;

            if (viewModel != null) {
                viewModelAcct = viewModel.getAcct();
            }

            viewModelAcctJavaLangObjectNull = (viewModelAcct) != (null);
            if (viewModelAcctJavaLangObjectNull) {




                viewModelAcct.setServer(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    /**
     * 13 slots, indices 0 to 12; sViewsWithIds supplies 6 to 12 by view id, and mapBindings fills
     * 0 to 5 from the other bound views.
     */
    public SipAcctActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SipAcctActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing here is observed. The casts follow the superclass's
        // parameter order, not slot order: account is slot 3, acctName 2, back 1, container 0,
        // homeID 5 and server 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Only slots 0 to 5, the views with bindings, have their tags cleared; slots 6 to 12 were
        // found by id.
        this.account.setTag(null);
        this.acctName.setTag(null);
        this.back.setTag(null);
        this.container.setTag(null);
        this.homeID.setTag(null);
        this.server.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, since the first pass installs the text watchers on these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask tested later (0x6, 0x4 and 0x5), so one pass after this
                // updates the texts, the watchers and the back listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException from the
        // cast.
        if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.account.viewmodels.AcctViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x1 matches only the 0x5 mask, so a new listener just reassigns back's click listener.
     */
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * 0x2 matches the 0x6 mask but not 0x4, so the four texts are re-read from the new model while
     * the watchers stay in place; the watchers read mViewModel at each callback, so they follow
     * the new model anyway.
     */
    public void setViewModel(@Nullable AcctViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelAcctName
        java.lang.String viewModelAcctName = null;
        // viewModelAcctHomeId
        java.lang.String viewModelAcctHomeId = null;
        // viewModel
        com.pridator.vdp.account.viewmodels.AcctViewModel viewModel = mViewModel;
        // viewModelAcctServer
        java.lang.String viewModelAcctServer = null;
        // viewModel.acct
        com.pridator.vdp.account.viewmodels.VtkAcct viewModelAcct = null;
        // viewModelAcctAcct
        java.lang.String viewModelAcctAcct = null;

        // For example, after setViewModel(null) the flags are 0x2 and viewModel is null, so all
        // four strings stay null and the views are given null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.acct
                    viewModelAcct = viewModel.getAcct();
                }


                // With a null account the getters are skipped, and the same null texts result.
                if (viewModelAcct != null) {
                    // read viewModel.acct.acct
                    viewModelAcctAcct = viewModelAcct.getAcct();
                    // read viewModel.acct.name
                    viewModelAcctName = viewModelAcct.getName();
                    // read viewModel.acct.homeId
                    viewModelAcctHomeId = viewModelAcct.getHomeId();
                    // read viewModel.acct.server
                    viewModelAcctServer = viewModelAcct.getServer();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.account, viewModelAcctAcct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acctName, viewModelAcctName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeID, viewModelAcctHomeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.server, viewModelAcctServer);
        }
        // Only the invalidate-all bit installs the watchers, so they are set on the first pass and
        // after each invalidateAll, not when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.account, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acctName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acctNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.homeID, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, homeIDandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.server, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serverandroidTextAttrChanged);
        }
        // 0x5 is the back listener bit plus invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {

            this.back.setOnClickListener(mBackClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
