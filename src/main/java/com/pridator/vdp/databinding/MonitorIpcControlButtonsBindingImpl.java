/*
 * Concrete binding for the control-buttons layout. Its constructor maps the inflated tree into a
 * four-slot array, keeps the root CoordinatorLayout, creates one click callback and marks
 * everything dirty. Work runs lazily: invalidateAll and setViewModel set bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes and clears those bits. Only the invalidate-all
 * bit attaches the click callback to hangupContainer. A click then reaches
 * _internalCallbackOnClick, which reads mViewModel at that moment and calls terminateCall when a
 * view model is present.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class MonitorIpcControlButtonsBindingImpl extends MonitorIpcControlButtonsBinding implements com.pridator.vdp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only split (slot 2) and down_buttons (slot 3) are located by id. Slots 0 and 1, the root
        // and the hangup image, are found by mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.split, 2);
        sViewsWithIds.put(R.id.down_buttons, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public MonitorIpcControlButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, covering slots 0 through 3 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MonitorIpcControlButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag that mapping relied on, once the view has been captured in the field.
        this.hangupContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback here, so _internalCallbackOnClick does not need to
        // branch on sourceId.
        mCallback12 = new com.pridator.vdp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending view-model bit is replaced by the
                // full-rebind bit that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 73 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so swapping the view model does not touch
            // any view. The click handler picks up the new model because it reads mViewModel on
            // each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observables are registered here, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A change arriving
        // mid-pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only after invalidateAll (0x2), which the constructor calls once, so the
            // listener is attached a single time on the first pass.
            this.hangupContainer.setOnClickListener(mCallback12);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.terminateCall();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
