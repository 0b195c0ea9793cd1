/*
 * Concrete binding for the controls fragment. It shows the active-call header with the current
 * call's display name, shows or hides a text view by a local-media flag, and passes the controls
 * view model down to the included buttons binding. Setters and LiveData change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, re-reads
 * only the LiveData whose bits are set, re-registers observation on them and writes visibility and
 * text to the views. invalidateAll and hasPendingBindings also cover the nested controlButtons
 * binding, and executeBindingsOn runs its pending work at the end of each pass.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridator.vdp.R;

public class MonitorIpcControlsFragmentBindingImpl extends MonitorIpcControlsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots hold the mapped views; slot 4 is taken by the include declared next.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root (slot 0) and fills slot 4 with a
        // MonitorIpcControlButtonsBinding for the named layout.
        sIncludes.setIncludes(0, 
            new String[] {"monitor_ipc_control_buttons"},
            new int[] {4},
            new int[] {R.layout.monitor_ipc_control_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        // The timer has no expression, so it is found by id into slot 5 and is never written by
        // executeBindings.
        sViewsWithIds.put(R.id.active_call_timer, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MonitorIpcControlsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 must match the IncludedLayouts size so that slots 0 through 5 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MonitorIpcControlsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for currentCallViewModel, 1 for isLocalMedia and 2 for
        // controlButtons, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Chronometer) bindings[5]
            , (com.pridator.vdp.databinding.MonitorIpcControlButtonsBinding) bindings[4]
            );
        this.activeCallHeader.setTag(null);
        setContainedBinding(this.controlButtons);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask executeBindings tests (0x31, 0x32, 0x28). A full
                // invalidation therefore rewrites every bound view.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the nested binding as well, so a full refresh reaches the buttons too.
        controlButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because executeBindingsOn is what
        // flushes it.
        if (controlButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 selects the controls view model and id 73 the calls view model. Any other id
        // returns false.
        if (11 == variableId) {
            setControlsViewModel((com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.call.viewmodels.CallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setControlsViewModel(@Nullable com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel ControlsViewModel) {
        this.mControlsViewModel = ControlsViewModel;
        synchronized(this) {
            // 0x8 matches only the 0x28 test, so setting the controls model just re-pushes it into
            // controlButtons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pridator.vdp.call.viewmodels.CallsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both 0x31 and 0x32. A new CallsViewModel therefore re-reads and
            // re-registers both LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the nested binding so that it observes LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        controlButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration (0 or 1) or to the
        // nested binding (2). Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentCallViewModel((androidx.lifecycle.MutableLiveData<com.pridator.vdp.call.viewmodels.GenericCallViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLocalMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeControlButtons((com.pridator.vdp.databinding.MonitorIpcControlButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCallViewModel(androidx.lifecycle.MutableLiveData<com.pridator.vdp.call.viewmodels.GenericCallViewModel> ViewModelCurrentCallViewModel, int fieldId) {
        // Only fieldId 0 sets the bit; any other id is reported as not handled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 falls inside 0x31, so a new current call re-runs the header
                        // visibility and display-name updates.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLocalMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLocalMedia, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 falls inside 0x32 only, so a local-media change updates mboundView3
                        // and leaves the header alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControlButtons(com.pridator.vdp.databinding.MonitorIpcControlButtonsBinding ControlButtons, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // The snapshot is cleared under the lock, so a change during this pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel controlsViewModel = mControlsViewModel;
        com.pridator.vdp.call.viewmodels.CallsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.pridator.vdp.call.viewmodels.GenericCallViewModel> viewModelCurrentCallViewModel = null;
        com.pridator.vdp.call.viewmodels.GenericCallViewModel viewModelCurrentCallViewModelGetValue = null;
        boolean viewModelCurrentCallViewModelGetValueNull = false;
        java.lang.String viewModelCurrentCallViewModelGetValueDisplayName = null;
        boolean viewModelCurrentCallViewModelGetValueDisplayNameNull = false;
        int viewModelCurrentCallViewModelGetValueNullViewGONEViewVISIBLE = 0;
        java.lang.String stringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLocalMedia = null;
        boolean viewModelIsLocalMediaGetValue = false;
        int viewModelIsLocalMediaGetValueViewVISIBLEViewGONE = 0;

        // 0x33 is the union of 0x31 and 0x32. When neither group is dirty, all derived values keep
        // their defaults and no LiveData is re-read.
        if ((dirtyFlags & 0x33L) != 0) {


            // 0x31 is 0x1 (current call changed), 0x10 (view model replaced) and 0x20 (invalidate
            // all). For example, flags 0x2 give 0x2 & 0x31 = 0, so this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.currentCallViewModel
                        viewModelCurrentCallViewModel = viewModel.getCurrentCallViewModel();
                    }
                    // Registers slot 0 on the LiveData now held by the view model. With no view
                    // model it passes null, which removes the earlier observation.
                    updateLiveDataRegistration(0, viewModelCurrentCallViewModel);


                    if(viewModelCurrentCallViewModel != null) {
                        // read viewModel.currentCallViewModel.getValue()
                        viewModelCurrentCallViewModelGetValue = viewModelCurrentCallViewModel.getValue();
                    }


                    // read viewModel.currentCallViewModel.getValue() == null
                    viewModelCurrentCallViewModelGetValueNull = (viewModelCurrentCallViewModelGetValue) == (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCurrentCallViewModelGetValueNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // displayName is read only when a current call exists. Otherwise it stays
                    // null.
                    if(viewModelCurrentCallViewModelGetValue != null) {
                        // read viewModel.currentCallViewModel.getValue().displayName
                        viewModelCurrentCallViewModelGetValueDisplayName = viewModelCurrentCallViewModelGetValue.getDisplayName();
                    }


                    // read viewModel.currentCallViewModel.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelCurrentCallViewModelGetValueNullViewGONEViewVISIBLE = ((viewModelCurrentCallViewModelGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.currentCallViewModel.getValue().displayName == null
                    viewModelCurrentCallViewModelGetValueDisplayNameNull = (viewModelCurrentCallViewModelGetValueDisplayName) == (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCurrentCallViewModelGetValueDisplayNameNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x32 is 0x2 (isLocalMedia changed), 0x10 and 0x20. For example, flags 0x1 give 0x1 &
            // 0x32 = 0, so isLocalMedia is not re-read.
            if ((dirtyFlags & 0x32L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.isLocalMedia
                        viewModelIsLocalMedia = viewModel.isLocalMedia();
                    }
                    // Slot 1 follows whichever isLocalMedia LiveData the current view model
                    // exposes, or none.
                    updateLiveDataRegistration(1, viewModelIsLocalMedia);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLocalMedia.getValue())
                    viewModelIsLocalMediaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLocalMedia != null ? viewModelIsLocalMedia.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsLocalMediaGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLocalMedia.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLocalMediaGetValueViewVISIBLEViewGONE = ((viewModelIsLocalMediaGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Both branches yield the display name itself, or null when it is null.
        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.currentCallViewModel.getValue().displayName == null ? null : viewModel.currentCallViewModel.getValue().displayName
                stringValue = ((viewModelCurrentCallViewModelGetValueDisplayNameNull) ? (null) : (viewModelCurrentCallViewModelGetValueDisplayName));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // GONE when there is no view model or the LiveData holds null; VISIBLE once a current
            // call is present.
            this.activeCallHeader.setVisibility(viewModelCurrentCallViewModelGetValueNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView2, stringValue);
        }
        // 0x28 is 0x8 (controls model set) or 0x20 (invalidate all).
        if ((dirtyFlags & 0x28L) != 0) {

            this.controlButtons.setViewModel(controlsViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // safeUnbox turns a missing LiveData or a null value into false. The view is therefore
            // VISIBLE only when isLocalMedia holds true.
            this.mboundView3.setVisibility(viewModelIsLocalMediaGetValueViewVISIBLEViewGONE);
        }
        // Runs after the view model has been pushed into controlButtons, so its new state is bound
        // in this same pass.
        executeBindingsOn(controlButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentCallViewModel
        flag 1 (0x2L): viewModel.isLocalMedia
        flag 2 (0x4L): controlButtons
        flag 3 (0x8L): controlsViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.currentCallViewModel.getValue().displayName == null is false
        flag 7 (0x80L): viewModel.currentCallViewModel.getValue().displayName == null is true
        flag 8 (0x100L): safeUnbox(viewModel.isLocalMedia.getValue()) is false
        flag 9 (0x200L): safeUnbox(viewModel.isLocalMedia.getValue()) is true
        flag 10 (0x400L): viewModel.currentCallViewModel.getValue() == null is false
        flag 11 (0x800L): viewModel.currentCallViewModel.getValue() == null is true
    flag mapping end*/
}
