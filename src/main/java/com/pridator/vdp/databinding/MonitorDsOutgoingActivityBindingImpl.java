/*
 * Drives the outgoing-call monitor screen from its bound variables, tracking changed inputs as
 * bits in mDirtyFlags and applying only the affected view updates in executeBindings. The setters
 * and the LiveData change callback set their bits under the instance lock and request a rebind.
 * executeBindings then snapshots and clears the mask, pushes the view model's name into dsName and
 * sets the terminate-call listener on the ImageView. The constructor ends with invalidateAll so
 * the first pass applies every binding.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

public class MonitorDsOutgoingActivityBindingImpl extends MonitorDsOutgoingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at these slots; slots 0 to 2
        // (root, dsName, ImageView) are found through their binding expressions instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.ds_title, 4);
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.bottom_area, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    public MonitorDsOutgoingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover every view that this binding refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MonitorDsOutgoingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the view model's name LiveData, which executeBindings
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Bound views lose their mapping tag, and setRootTag then links the root view to this
        // binding.
        this.dsName.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the mask to the invalidateAll bit alone is enough, because every update
                // condition in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this includes the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (68 == variableId) {
            setTerminateCallClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setControlsViewModel((com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.monitor.viewmodels.MonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminateCallClickListener(@Nullable View.OnClickListener TerminateCallClickListener) {
        this.mTerminateCallClickListener = TerminateCallClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setControlsViewModel(@Nullable com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel ControlsViewModel) {
        // Only stored: executeBindings reads nothing from the controls view model, so no dirty bit
        // or rebind follows.
        this.mControlsViewModel = ControlsViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.main.monitor.viewmodels.MonitorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass fetch the name LiveData from the new model and move the
            // observer onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // fieldId 0 reports a change of the LiveData value itself; returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener terminateCallClickListener = mTerminateCallClickListener;
        com.pridator.vdp.main.monitor.viewmodels.MonitorViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;

        // 0x19 combines the name, view-model and invalidateAll bits. Example: after only
        // setViewModel the mask is 0x8, so 0x8 & 0x19 is nonzero and the text refreshes, while 0x8
        // & 0x12 is zero and the listener is left alone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // This is called even with null so that an observer left on a previous model's
                // LiveData is dropped when the model is cleared.
                updateLiveDataRegistration(0, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the model, its LiveData or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dsName, viewModelNameGetValue);
        }
        // 0x12 is the listener bit plus invalidateAll; a null listener is set as it stands.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setOnClickListener(terminateCallClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): terminateCallClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
