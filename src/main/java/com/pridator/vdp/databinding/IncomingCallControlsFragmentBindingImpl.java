/*
 * Binds the incoming-call controls fragment to two models. A CallsViewModel's current call decides
 * whether the active-call header shows, while an IncomingCallControlsViewModel's isLocalMedia
 * shows or hides a text view and is passed on to an included IncomingControlButtonsBinding.
 * Setters and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings
 * consumes the bits, updates the matching views and then runs the child's own pass. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the child so the two stay in step.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class IncomingCallControlsFragmentBindingImpl extends IncomingCallControlsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots, and the root in slot 0 includes the
        // incoming_control_buttons layout at slot 3, so mapBindings creates that child binding
        // there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"incoming_control_buttons"},
            new int[] {3},
            new int[] {com.pridator.vdp.R.layout.incoming_control_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        // The timer has no binding expression but is exposed as a field, so it gets its own slot,
        // 4.
        sViewsWithIds.put(R.id.active_call_timer, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncomingCallControlsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncomingCallControlsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed slots: controlsViewModel.isLocalMedia (0),
        // viewModel.currentCallViewModel (1) and the child binding (2).
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Chronometer) bindings[4]
            , (IncomingControlButtonsBinding) bindings[3]
            );
        this.activeCallHeader.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.controlButtons);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the field with 0x20, which every mask in
        // executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so the next pass rebinds both layouts in full.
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
        // A pending child counts as pending here, because the child's views are refreshed from
        // this binding's executeBindings.
        if (controlButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to the controls model and id 73 to the calls model; any other id returns
        // false.
        if (11 == variableId) {
            setControlsViewModel((com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.call.viewmodels.CallsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setControlsViewModel(@Nullable com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel ControlsViewModel) {
        this.mControlsViewModel = ControlsViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x29 and 0x28, so isLocalMedia is re-read and the child receives the
            // new controls model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pridator.vdp.call.viewmodels.CallsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is only in mask 0x32, so a new calls model makes the pass re-read
            // currentCallViewModel and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes its own LiveData, so it needs the same lifecycle owner as this
        // binding.
        controlButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControlsViewModelIsLocalMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentCallViewModel((androidx.lifecycle.MutableLiveData<com.pridator.vdp.call.viewmodels.GenericCallViewModel>) object, fieldId);
            case 2 :
                // Slot 2 carries change notices from the child binding, and fieldId 0 marks bit
                // 0x4.
                return onChangeControlButtons((IncomingControlButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControlsViewModelIsLocalMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControlsViewModelIsLocalMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCallViewModel(androidx.lifecycle.MutableLiveData<com.pridator.vdp.call.viewmodels.GenericCallViewModel> ViewModelCurrentCallViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlButtons(IncomingControlButtonsBinding ControlButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel controlsViewModel = mControlsViewModel;
        int viewModelCurrentCallViewModelJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.pridator.vdp.call.viewmodels.GenericCallViewModel> viewModelCurrentCallViewModel = null;
        com.pridator.vdp.call.viewmodels.CallsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> controlsViewModelIsLocalMedia = null;
        int controlsViewModelIsLocalMediaJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.Boolean controlsViewModelIsLocalMediaJavaLangObjectNull = null;
        com.pridator.vdp.call.viewmodels.GenericCallViewModel viewModelCurrentCallViewModelGetValue = null;
        boolean viewModelCurrentCallViewModelJavaLangObjectNull = false;

        // 0x29 means a full invalidate (0x20), a new controls model (0x8) or an isLocalMedia
        // change (0x1).
        if ((dirtyFlags & 0x29L) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (controlsViewModel != null) {
                        // read controlsViewModel.isLocalMedia
                        controlsViewModelIsLocalMedia = controlsViewModel.isLocalMedia();
                    }
                    // Passing null when the model is absent removes the observer from a previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, controlsViewModelIsLocalMedia);


                    if (controlsViewModelIsLocalMedia != null) {
                        // read controlsViewModel.isLocalMedia.getValue()
                        controlsViewModelIsLocalMediaJavaLangObjectNull = controlsViewModelIsLocalMedia.getValue();
                    }


                    // read safeUnbox(controlsViewModel.isLocalMedia.getValue())
                    boolean controlsViewModelIsLocalMediaJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(controlsViewModelIsLocalMediaJavaLangObjectNull);
                if((dirtyFlags & 0x29L) != 0) {
                    if(controlsViewModelIsLocalMediaJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(controlsViewModel.isLocalMedia.getValue()) ? View.VISIBLE : View.GONE
                    controlsViewModelIsLocalMediaJavaLangObjectNullViewVISIBLEViewGONE = ((controlsViewModelIsLocalMediaJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x32 means a full invalidate, a new calls model (0x10) or a currentCallViewModel change
        // (0x2); for example, a LiveData change gives 0x2 & 0x32 = 0x2.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentCallViewModel
                    viewModelCurrentCallViewModel = viewModel.getCurrentCallViewModel();
                }
                updateLiveDataRegistration(1, viewModelCurrentCallViewModel);


                if (viewModelCurrentCallViewModel != null) {
                    // read viewModel.currentCallViewModel.getValue()
                    viewModelCurrentCallViewModelGetValue = viewModelCurrentCallViewModel.getValue();
                }


                // read (viewModel.currentCallViewModel.getValue()) != (null)
                viewModelCurrentCallViewModelJavaLangObjectNull = (viewModelCurrentCallViewModelGetValue) != (null);
            // Only presence matters: a non-null current call shows activeCallHeader, while a null
            // model, null LiveData or null value hides it with View.GONE.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelCurrentCallViewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (viewModel.currentCallViewModel.getValue()) != (null) ? View.VISIBLE : View.GONE
                viewModelCurrentCallViewModelJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelCurrentCallViewModelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.activeCallHeader.setVisibility(viewModelCurrentCallViewModelJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The controls model is pushed into the child only when it changed or on a full
            // invalidate, and the child keeps its own dirty bits from there.
            this.controlButtons.setViewModel(controlsViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView2.setVisibility(controlsViewModelIsLocalMediaJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Runs last, so the child binds with the controls model set above in this same pass.
        executeBindingsOn(controlButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlsViewModel.isLocalMedia
        flag 1 (0x2L): viewModel.currentCallViewModel
        flag 2 (0x4L): controlButtons
        flag 3 (0x8L): controlsViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): controlsViewModel.isLocalMedia.getValue() is false
        flag 7 (0x80L): controlsViewModel.isLocalMedia.getValue() is true
        flag 8 (0x100L): viewModel.currentCallViewModel.getValue() != null
        flag 9 (0x200L): viewModel.currentCallViewModel.getValue() == null
    flag mapping end*/
}
