/*
 * Connects the fragment layout to a CallsViewModel and a MonitorDSControlsViewModel, and drives
 * the nested buttons binding. Setters and LiveData observers set bits in mDirtyFlags, and
 * executeBindings takes a snapshot of them. It shows the active-call header only while the
 * current-call LiveData holds a value, shows a text view only while isLocalMedia is true, and
 * hands the controls view model down to controlButtons. Invalidation, pending-binding checks and
 * the lifecycle owner are forwarded to controlButtons, and its bindings run at the end of each
 * pass so it sees the view model given in that same pass.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class MonitorDsControlsFragmentBindingImpl extends MonitorDsControlsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the buttons layout, whose binding lands in slot 3 of the
        // 5-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"monitor_ds_control_buttons"},
            new int[] {3},
            new int[] {com.pridator.vdp.R.layout.monitor_ds_control_buttons});
        // The timer is located by resource id into slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.active_call_timer, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MonitorDsControlsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MonitorDsControlsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed slots: 0 currentCallViewModel, 1 isLocalMedia and 2 the nested
        // buttons binding, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Chronometer) bindings[4]
            , (com.pridator.vdp.databinding.MonitorDsControlButtonsBinding) bindings[3]
            );
        this.activeCallHeader.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.controlButtons);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 is in every mask tested in executeBindings. The buttons binding is invalidated too,
     * so a full refresh redraws both layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        controlButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Also returns true when only the nested binding has pending work, so a check on this binding
     * covers the buttons as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controlButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 11 goes to setControlsViewModel and id 73 to setViewModel. Id 73 is also the buttons
     * binding's viewModel id, but here the value must be a CallsViewModel, and any other type
     * fails the cast. Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setControlsViewModel((com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.call.viewmodels.CallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears only in mask 0x28, so the next pass just pushes the new value into
     * controlButtons without rereading any LiveData.
     */
    public void setControlsViewModel(@Nullable com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel ControlsViewModel) {
        this.mControlsViewModel = ControlsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x31 and 0x32, so a new CallsViewModel makes the next pass re-register
     * and reread both LiveData fields.
     */
    public void setViewModel(@Nullable com.pridator.vdp.call.viewmodels.CallsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * The buttons binding observes its own LiveData fields, which needs a lifecycle owner, so the
     * owner is passed down as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        controlButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A change in slot 0 sets 0x1, in slot 1 sets 0x2 and in slot 2 sets 0x4. For each slot, only
     * fieldId 0 counts as a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentCallViewModel((androidx.lifecycle.MutableLiveData<com.pridator.vdp.call.viewmodels.GenericCallViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLocalMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeControlButtons((com.pridator.vdp.databinding.MonitorDsControlButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCallViewModel(androidx.lifecycle.MutableLiveData<com.pridator.vdp.call.viewmodels.GenericCallViewModel> ViewModelCurrentCallViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocalMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLocalMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlButtons(com.pridator.vdp.databinding.MonitorDsControlButtonsBinding ControlButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot and clears the flags under the lock, as the buttons binding does. Example:
     * when currentCallViewModel gets a non-null value, the snapshot is 0x1, so only the 0x31
     * sections run. The null test is then false and activeCallHeader becomes VISIBLE, while
     * mboundView2 and controlButtons are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridator.vdp.call.viewmodels.GenericCallViewModel viewModelCurrentCallViewModelGetValue = null;
        int viewModelCurrentCallViewModelGetValueViewGONEViewVISIBLE = 0;
        int viewModelIsLocalMediaViewVISIBLEViewGONE = 0;
        com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel controlsViewModel = mControlsViewModel;
        androidx.lifecycle.MutableLiveData<com.pridator.vdp.call.viewmodels.GenericCallViewModel> viewModelCurrentCallViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLocalMedia = null;
        com.pridator.vdp.call.viewmodels.CallsViewModel viewModel = mViewModel;
        boolean viewModelCurrentCallViewModelGetValueJavaLangObjectNull = false;
        java.lang.Boolean viewModelIsLocalMediaGetValue = null;
        boolean viewModelIsLocalMediaGetValue1 = false;

        // A null CallsViewModel leaves the LiveData null, clears slot 0's observer and treats the
        // call as absent, which hides the header.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentCallViewModel
                    viewModelCurrentCallViewModel = viewModel.getCurrentCallViewModel();
                }
                updateLiveDataRegistration(0, viewModelCurrentCallViewModel);


                if (viewModelCurrentCallViewModel != null) {
                    // read viewModel.currentCallViewModel.getValue()
                    viewModelCurrentCallViewModelGetValue = viewModelCurrentCallViewModel.getValue();
                }


                // read (viewModel.currentCallViewModel.getValue()) == (null)
                viewModelCurrentCallViewModelGetValueJavaLangObjectNull = ((viewModelCurrentCallViewModelGetValue) == (null)) ? true : false;
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelCurrentCallViewModelGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (viewModel.currentCallViewModel.getValue()) == (null) ? View.GONE : View.VISIBLE
                viewModelCurrentCallViewModelGetValueViewGONEViewVISIBLE = ((viewModelCurrentCallViewModelGetValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox maps a null value to false, so mboundView2 stays GONE until isLocalMedia holds
        // true.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLocalMedia
                    viewModelIsLocalMedia = viewModel.isLocalMedia();
                }
                updateLiveDataRegistration(1, viewModelIsLocalMedia);


                if (viewModelIsLocalMedia != null) {
                    // read viewModel.isLocalMedia.getValue()
                    viewModelIsLocalMediaGetValue = viewModelIsLocalMedia.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLocalMedia.getValue())
                viewModelIsLocalMediaGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLocalMediaGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelIsLocalMediaGetValue1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLocalMedia.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLocalMediaViewVISIBLEViewGONE = ((viewModelIsLocalMediaGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Handing over the view model sets the child's own dirty bits and requests its rebind; the
        // executeBindingsOn call below then applies it within this same pass.
        if ((dirtyFlags & 0x28L) != 0) {

            this.controlButtons.setViewModel(controlsViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(viewModelIsLocalMediaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.activeCallHeader.setVisibility(viewModelCurrentCallViewModelGetValueViewGONEViewVISIBLE);
        }
        // Runs whatever the nested binding has pending after this binding's views are updated. The
        // call happens on every pass, even when none of this binding's own sections ran.
        executeBindingsOn(controlButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
