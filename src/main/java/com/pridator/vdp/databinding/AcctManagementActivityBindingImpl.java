/*
 * Implements the account management screen binding: it collects nine views, sets four click
 * listeners on the back, scan, test-account and clear-account controls, and enables the two
 * account buttons from the view model's haveAcct and haveTestAcct LiveData. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the object lock and applies only the parts whose bits are set. The two Boolean
 * LiveData are observed through local field slots 0 and 1, so toggling either value updates its
 * button's enabled state without replacing the view model.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

public class AcctManagementActivityBindingImpl extends AcctManagementActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id, not by tag, and take binding indices 5 to 8; they get
        // no bindings and are only exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_fragment, 5);
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.acct_list, 7);
        sViewsWithIds.put(R.id.btn_panel, 8);
    }

    public AcctManagementActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 4 are tagged views and 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcctManagementActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order maps indices to fields: 0 container, 1 back, 2 scan, 3 test button, 4
        // clear button, 5 status fragment, 6 top bar, 7 list, 8 button panel.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Only the five tagged views have their tags cleared; the four views mapped by id are left
        // alone.
        this.acctClearacct.setTag(null);
        this.acctTestacct.setTag(null);
        this.back.setTag(null);
        this.container.setTag(null);
        this.scan.setTag(null);
        setRootTag(root);
        // Sets 0x80, which every mask in executeBindings contains, so the first pass applies every
        // listener and enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // An unknown id returns false and leaves every field unchanged; a value of the wrong type
        // makes the cast throw ClassCastException.
        if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (57 == variableId) {
            setScanQRClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.account.viewmodels.AcctManagementModel) variable);
        }
        else if (69 == variableId) {
            setTestAcctClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setClearAcctClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x84, so a new back listener re-sets just that
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setScanQRClickListener(@Nullable android.view.View.OnClickListener ScanQRClickListener) {
        this.mScanQRClickListener = ScanQRClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.account.viewmodels.AcctManagementModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x91, 0x92 and 0x93, so replacing the view model re-registers
            // both LiveData observers and recomputes both enabled states, but re-sets no click
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setTestAcctClickListener(@Nullable android.view.View.OnClickListener TestAcctClickListener) {
        this.mTestAcctClickListener = TestAcctClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setClearAcctClickListener(@Nullable android.view.View.OnClickListener ClearAcctClickListener) {
        this.mClearAcctClickListener = ClearAcctClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the haveAcct LiveData and slot 1 haveTestAcct, matching the ids given to
        // updateLiveDataRegistration; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHaveAcct((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHaveTestAcct((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHaveAcct(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHaveAcct, int fieldId) {
        // Only a change of the whole value (fieldId 0) sets bit 0x1 and returns true so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveTestAcct(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHaveTestAcct, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a change that arrives during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener scanQRClickListener = mScanQRClickListener;
        com.pridator.vdp.account.viewmodels.AcctManagementModel viewModel = mViewModel;
        java.lang.Boolean viewModelHaveAcctGetValue = null;
        boolean viewModelHaveTestAcctGetValueViewDataBindingSafeUnboxViewModelHaveTestAcctGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHaveTestAcct = null;
        android.view.View.OnClickListener testAcctClickListener = mTestAcctClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHaveAcct = null;
        android.view.View.OnClickListener clearAcctClickListener = mClearAcctClickListener;
        java.lang.Boolean viewModelHaveTestAcctGetValue = null;
        boolean viewModelHaveAcctGetValue2 = false;

        if ((dirtyFlags & 0x93L) != 0) {



                if ((dirtyFlags & 0x91L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.haveAcct
                            viewModelHaveAcct = viewModel.getHaveAcct();
                        }
                        // Registering the current LiveData, or null when there is no view model,
                        // drops the observer on any earlier view model's haveAcct.
                        updateLiveDataRegistration(0, viewModelHaveAcct);


                        // safeUnbox below turns a null Boolean into false, so with no view model,
                        // no LiveData or no value yet, the clear button is disabled.
                        if (viewModelHaveAcct != null) {
                            // read viewModel.haveAcct.getValue()
                            viewModelHaveAcctGetValue = viewModelHaveAcct.getValue();
                        }


                            // read ViewDataBinding.safeUnbox(viewModel.haveAcct.getValue())
                            viewModelHaveAcctGetValue2 = ViewDataBinding.safeUnbox(viewModelHaveAcctGetValue);
                }
                // Example: haveTestAcct posts true and sets 0x2; with dirtyFlags 0x2 only masks
                // 0x93 and 0x92 match, so the test button is enabled while the clear button and
                // all listeners are left as they are.
                if ((dirtyFlags & 0x92L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.haveTestAcct
                            viewModelHaveTestAcct = viewModel.getHaveTestAcct();
                        }
                        updateLiveDataRegistration(1, viewModelHaveTestAcct);


                        if (viewModelHaveTestAcct != null) {
                            // read viewModel.haveTestAcct.getValue()
                            viewModelHaveTestAcctGetValue = viewModelHaveTestAcct.getValue();
                        }


                            // read ViewDataBinding.safeUnbox(viewModel.haveTestAcct.getValue())
                            viewModelHaveTestAcctGetValueViewDataBindingSafeUnboxViewModelHaveTestAcctGetValue = ViewDataBinding.safeUnbox(viewModelHaveTestAcctGetValue);
                }
        }

        // 0xc0 is invalidate-all or the clear listener bit; a null listener removes the click
        // handler.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.acctClearacct.setOnClickListener(clearAcctClickListener);
        }
        // Enabled state follows haveAcct and is reapplied on invalidate-all, a new view model or a
        // haveAcct change.
        if ((dirtyFlags & 0x91L) != 0) {

            this.acctClearacct.setEnabled(viewModelHaveAcctGetValue2);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.acctTestacct.setOnClickListener(testAcctClickListener);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.acctTestacct.setEnabled(viewModelHaveTestAcctGetValueViewDataBindingSafeUnboxViewModelHaveTestAcctGetValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.back.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.scan.setOnClickListener(scanQRClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.haveAcct
        flag 1 (0x2L): viewModel.haveTestAcct
        flag 2 (0x4L): backClickListener
        flag 3 (0x8L): scanQRClickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): testAcctClickListener
        flag 6 (0x40L): clearAcctClickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
