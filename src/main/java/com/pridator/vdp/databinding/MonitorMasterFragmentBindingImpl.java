/*
 * Connects the monitor master layout to a MonitorMasterViewModel and a click listener, and drives
 * an included wait layout as a child binding. The acctName LiveData goes to a text view,
 * waitForIPCUpdate goes to the child's setVisibility, and the listener goes to an image. Setters
 * and LiveData callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, writes only the affected targets, then runs the child's pending bindings.
 * Invalidation, the pending check and the lifecycle owner are all passed on to the child so that
 * both stay in step.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class MonitorMasterFragmentBindingImpl extends MonitorMasterFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are 19 slots, and root slot 0 holds one include of wait_layout whose binding lands
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"wait_layout"},
            new int[] {3},
            new int[] {R.layout.wait_layout});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 18 hold views that are found by id but have no expressions of their own.
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.home, 5);
        sViewsWithIds.put(R.id.acct_name_panel, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.ds_content, 8);
        sViewsWithIds.put(R.id.ds_title, 9);
        sViewsWithIds.put(R.id.ds_container, 10);
        sViewsWithIds.put(R.id.ds_list, 11);
        sViewsWithIds.put(R.id.split, 12);
        sViewsWithIds.put(R.id.ipc_content, 13);
        sViewsWithIds.put(R.id.ipc_title, 14);
        sViewsWithIds.put(R.id.ipc_container, 15);
        sViewsWithIds.put(R.id.ipc_list, 16);
        sViewsWithIds.put(R.id.no_ipc, 17);
        sViewsWithIds.put(R.id.label_update_ipc, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.pridator.vdp.databinding.WaitLayoutBinding mboundView3;

    public MonitorMasterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 must match the includes table and exceed the highest index used, which
        // is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MonitorMasterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData registrations: slot 0 holds acctName and slot 1 holds waitForIPCUpdate.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView3 = (com.pridator.vdp.databinding.WaitLayoutBinding) bindings[3];
        // Makes this binding the container of the included one; the child's own pass is then run
        // from executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit. Masks 0x1b, 0x19, 0x1a and 0x14 all contain it, so the
                // first pass writes every target; for example, 0x10 & 0x14 = 0x10.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, because its views are not covered by this binding's
        // bits.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if either it or the included binding still has work.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setUpdateIPCClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.monitor.viewmodels.MonitorMasterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateIPCClickListener(@Nullable android.view.View.OnClickListener UpdateIPCClickListener) {
        this.mUpdateIPCClickListener = UpdateIPCClickListener;
        synchronized(this) {
            // Bit 0x4 is only part of the 0x14 test, so only the image's listener is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.main.monitor.viewmodels.MonitorMasterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new model re-reads acctName and
            // waitForIPCUpdate and moves both registrations to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the child's LiveData observers follow the same lifecycle;
        // LiveData bindings only observe while an owner is set.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for acctName, 1 for
        // waitForIPCUpdate.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcctName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWaitForIPCUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcctName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAcctName, int fieldId) {
        // Only fieldId 0, a whole-value LiveData change, sets a bit. Returning true makes the base
        // class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWaitForIPCUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWaitForIPCUpdate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under one lock, so a change arriving mid-pass sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener updateIPCClickListener = mUpdateIPCClickListener;
        com.pridator.vdp.main.monitor.viewmodels.MonitorMasterViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelWaitForIPCUpdate1 = null;
        java.lang.String viewModelAcctName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAcctName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWaitForIPCUpdate = null;

        // 0x1b = acctName 0x1 | wait 0x2 | model 0x8 | all 0x10, so a listener-only change (0x4)
        // skips every LiveData read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.acctName
                    viewModelAcctName1 = viewModel.getAcctName();
                }
                // When the model is null this passes null, which removes the observer on slot 0,
                // and the account text becomes null.
                updateLiveDataRegistration(0, viewModelAcctName1);


                if (viewModelAcctName1 != null) {
                    // read viewModel.acctName.getValue()
                    viewModelAcctName = viewModelAcctName1.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.waitForIPCUpdate
                    viewModelWaitForIPCUpdate = viewModel.getWaitForIPCUpdate();
                }
                updateLiveDataRegistration(1, viewModelWaitForIPCUpdate);


                if (viewModelWaitForIPCUpdate != null) {
                    // read viewModel.waitForIPCUpdate.getValue()
                    viewModelWaitForIPCUpdate1 = viewModelWaitForIPCUpdate.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the Boolean to the included binding's setter rather than to a view. The value
            // is null when the model, its LiveData or the stored value is null.
            this.mboundView3.setVisibility(viewModelWaitForIPCUpdate1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // 0x19 = acctName | model | all, so a waitForIPCUpdate-only change (0x2) leaves the
            // text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAcctName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setOnClickListener(updateIPCClickListener);
        }
        // This runs after setVisibility, so the child's own pass picks up the value handed over
        // earlier in this same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.acctName
        flag 1 (0x2L): viewModel.waitForIPCUpdate
        flag 2 (0x4L): updateIPCClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
