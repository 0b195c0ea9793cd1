/*
 * Binds the account-edit screen's views to an AcctEditViewModel and two click listeners. Setters
 * and LiveData callbacks only record bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the matching values into the views. The
 * account, home ID and server texts follow viewModel.acct. projBrief follows viewModel.name both
 * ways: the name is written into the field, and edits in the field flow back through
 * projBriefandroidTextAttrChanged. Dirty bits are read and changed under the instance lock.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class EditAcctActivityBindingImpl extends EditAcctActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array. Slots 7 to 12 are filled this way, and slots 0 to 6 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_fragment, 7);
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.acctField, 9);
        sViewsWithIds.put(R.id.label_account, 10);
        sViewsWithIds.put(R.id.label_server, 11);
        sViewsWithIds.put(R.id.label_homeid, 12);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener projBriefandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(projBrief);
            // localize variables for thread safety
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pridator.vdp.account.viewmodels.AcctEditViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.setValue(callbackArg_0);
                }
            }
            // inverse expression end
        }
    };
    // End Inverse Binding Event Handlers

    public EditAcctActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 13 views from the inflated hierarchy into an array whose indices match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EditAcctActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 for viewModel.acct and slot 1 for
        // viewModel.name, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.account.setTag(null);
        this.back.setTag(null);
        this.container.setTag(null);
        this.homeID.setTag(null);
        this.projBrief.setTag(null);
        this.savePass.setTag(null);
        this.server.setTag(null);
        setRootTag(root);
        // invalidateAll sets only the 0x20 bit, and every mask in executeBindings includes it, so
        // the first pass writes all views and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask tested in
                // executeBindings, so any other pending bits are already covered.
                mDirtyFlags = 0x20L;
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
        // The ids 4, 55 and 73 are the same ones each setter passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing. A value of the wrong type for a known id
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setSaveClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.account.viewmodels.AcctEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new listener. Null is allowed and is passed on to the view on the next pass.
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSaveClickListener(@Nullable android.view.View.OnClickListener SaveClickListener) {
        this.mSaveClickListener = SaveClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.account.viewmodels.AcctEditViewModel ViewModel) {
        // Replacing the view model sets bit 0x10, which both the 0x31 and 0x32 masks include. The
        // next pass therefore re-reads acct and name from the new instance and moves the LiveData
        // observations to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return
        // false, so they trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcct((androidx.lifecycle.MutableLiveData<com.pridator.vdp.account.viewmodels.VtkAcct>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcct(androidx.lifecycle.MutableLiveData<com.pridator.vdp.account.viewmodels.VtkAcct> ViewModelAcct, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks bit 0x1. Returning true
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step. Changes that arrive while views are
        // being updated then set new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAcctMServer = null;
        android.view.View.OnClickListener BackClickListener = mBackClickListener;
        java.lang.String viewModelNameGetValue = null;
        android.view.View.OnClickListener SaveClickListener = mSaveClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelAcctMAcct = null;
        com.pridator.vdp.account.viewmodels.AcctEditViewModel viewModel = mViewModel;
        java.lang.String viewModelAcctMHomeId = null;
        androidx.lifecycle.MutableLiveData<com.pridator.vdp.account.viewmodels.VtkAcct> viewModelAcct = null;
        com.pridator.vdp.account.viewmodels.VtkAcct viewModelAcctGetValue = null;

        // Bits 0x2 (name), 0x10 (viewModel) and 0x20 (full refresh) each lead here. For example,
        // after only setViewModel the flags are 0x10, and 0x10 & 0x32 is non-zero, so the name is
        // re-read.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            // Registration runs even when viewModelName is null, so slot 1 tracks the current view
            // model's name LiveData, or nothing when there is none.
            updateLiveDataRegistration(1, viewModelName);


            if (viewModelName != null) {
                // read viewModel.name.getValue()
                viewModelNameGetValue = viewModelName.getValue();
            }
        }
        // Same pattern for acct, keyed by bit 0x1. When acct, its value or a getter result is
        // null, the matching text below is set to null.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.acct
                    viewModelAcct = viewModel.getAcct();
                }
            updateLiveDataRegistration(0, viewModelAcct);


            if (viewModelAcct != null) {
                // read viewModel.acct.getValue()
                viewModelAcctGetValue = viewModelAcct.getValue();
            }


            if (viewModelAcctGetValue != null) {
                // read viewModel.acct.getValue().mServer
                viewModelAcctMServer = viewModelAcctGetValue.getServer();
                // read viewModel.acct.getValue().mAcct
                viewModelAcctMAcct = viewModelAcctGetValue.getAcct();
                // read viewModel.acct.getValue().mHomeId
                viewModelAcctMHomeId = viewModelAcctGetValue.getHomeId();
            }
        }
        // Reuses the 0x31 mask, so the three texts are written exactly when their values were read
        // above.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.account, viewModelAcctMAcct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeID, viewModelAcctMHomeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.server, viewModelAcctMServer);
        }
        // Each listener is set only when its own bit or the full-refresh bit is present. For
        // example, after setSaveClickListener alone the flags are 0x8, which passes 0x28 but not
        // 0x24, so only savePass changes.
        if ((dirtyFlags & 0x24L) != 0) {

            this.back.setOnClickListener(BackClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projBrief, viewModelNameGetValue);
        }
        // Only a full refresh attaches the watcher. A new view model needs no re-attach, because
        // projBriefandroidTextAttrChanged reads mViewModel when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.projBrief, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, projBriefandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.savePass.setOnClickListener(SaveClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.acct
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): BackClickListener
        flag 3 (0x8L): SaveClickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
