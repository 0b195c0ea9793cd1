/*
 * Observes four integer LiveData of the view model, pushes their resource ids into the status
 * views and wires the two click listeners. Setters mark bits 0x10 to 0x40.
 * updateLiveDataRegistration subscribes each LiveData under local field ids 0 to 3, and when one
 * emits, onFieldChange sets the matching bit 0x1 to 0x8 and the binding rebinds. executeBindings
 * takes the bits, re-reads and re-subscribes only the LiveData whose own bit or the view model bit
 * is set, unboxes each value, and then applies the view updates in a second block.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a main StatusViewModel and the menu and refresh listeners to the status bar: the LED and
 * text show the registration state, and the last image the call quality.
 */
public class StatusFragmentBindingImpl extends StatusFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public StatusFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five mapped views: indices 0 to 2 go to the base class fields, and 3 and 4 are kept
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StatusFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four LiveData slots registered in executeBindings and
        // dispatched by onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.container.setTag(null);
        this.menuButton.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.statusLed.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x80, which every mask in executeBindings contains, so the first pass
        // reads all LiveData and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; 0x80 alone covers every update.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The three known ids go to the setters below; any other id returns false and changes
        // nothing.
        if (41 == variableId) {
            setMenuClickListener((android.view.View.OnClickListener) variable);
        } else if (52 == variableId) {
            setRefreshClickListener((android.view.View.OnClickListener) variable);
        } else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.viewmodels.StatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuClickListener(@Nullable android.view.View.OnClickListener MenuClickListener) {
        this.mMenuClickListener = MenuClickListener;
        synchronized (this) {
            // Bit 0x10 matches only the 0x90 mask, so a new menu listener resets the button's
            // listener without touching the LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setRefreshClickListener(@Nullable android.view.View.OnClickListener RefreshClickListener) {
        this.mRefreshClickListener = RefreshClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pridator.vdp.main.viewmodels.StatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in all four masks 0xc1, 0xc2, 0xc4 and 0xc8. A new view model therefore
            // re-reads all four LiveData and moves each observer slot to the new model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 call quality icon, 1
        // registration drawable, 2 call quality description, 3 registration text. Any other slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCallQualityIcon((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelRegistrationStatusDrawable((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelCallQualityContentDescription((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelRegistrationStatusText((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCallQualityIcon(androidx.lifecycle.MutableLiveData<Integer> ViewModelCallQualityIcon, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the icon dirty;
        // returning true asks the binding to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRegistrationStatusDrawable(androidx.lifecycle.MutableLiveData<Integer> ViewModelRegistrationStatusDrawable, int fieldId) {
        // Same rule for the registration drawable, with bit 0x2; slots 2 and 3 below use 0x4 and
        // 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallQualityContentDescription(androidx.lifecycle.MutableLiveData<Integer> ViewModelCallQualityContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRegistrationStatusText(androidx.lifecycle.MutableLiveData<Integer> ViewModelRegistrationStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a LiveData change or setter arriving mid-pass sets
        // new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelCallQualityIconGetValue = null;
        android.view.View.OnClickListener mMenuClickListener = this.mMenuClickListener;
        Integer viewModelCallQualityContentDescriptionGetValue = null;
        Integer viewModelRegistrationStatusTextGetValue = null;
        android.view.View.OnClickListener mRefreshClickListener = this.mRefreshClickListener;
        com.pridator.vdp.main.viewmodels.StatusViewModel viewModel = mViewModel;
        Integer viewModelRegistrationStatusDrawableGetValue = null;

        // read viewModel.callQualityIcon
        androidx.lifecycle.MutableLiveData<Integer> viewModelCallQualityIcon = null;
        // read viewModel.registrationStatusDrawable
        androidx.lifecycle.MutableLiveData<Integer> viewModelRegistrationStatusDrawable = null;
        // read viewModel.callQualityContentDescription
        androidx.lifecycle.MutableLiveData<Integer> viewModelCallQualityContentDescription = null;
        // read viewModel.registrationStatusText
        androidx.lifecycle.MutableLiveData<Integer> viewModelRegistrationStatusText = null;
        // These stay 0 when their block is skipped. That is harmless, because each value is used
        // only under the same mask that computes it, and that mask lies inside 0xcf.
        int viewModelCallQualityIconGetValueInt = 0;
        int viewModelRegistrationStatusDrawableGetValueInt = 0;
        int viewModelCallQualityContentDescriptionGetValueInt = 0;
        int viewModelRegistrationStatusTextGetValueInt = 0;

        // 0xcf leaves out the two listener bits 0x10 and 0x20. Example: after setMenuClickListener
        // alone the flags are 0x10. 0x10 & 0xcf is 0, so no LiveData is read, and only the 0x90
        // block runs to set the button's listener.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no view model the LiveData stays null, so null is registered for the
                    // slot and the value unboxes to 0.
                    if (viewModel != null) {
                        // read viewModel.callQualityIcon
                        viewModelCallQualityIcon = viewModel.getCallQualityIcon();
                    }
                    // Subscribes slot 0 to this LiveData, replacing any earlier one, so its later
                    // emissions set bit 0x1 through onFieldChange.
                    updateLiveDataRegistration(0, viewModelCallQualityIcon);


                    // A LiveData without a value returns null here, and safeUnbox then yields 0.
                    if (viewModelCallQualityIcon != null) {
                        // read viewModel.callQualityIcon.getValue()
                        viewModelCallQualityIconGetValue = viewModelCallQualityIcon.getValue();
                    }


                    // read safeUnbox(viewModel.callQualityIcon.getValue())
                    viewModelCallQualityIconGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallQualityIconGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registrationStatusDrawable
                        viewModelRegistrationStatusDrawable = viewModel.getRegistrationStatusDrawable();
                    }
                    updateLiveDataRegistration(1, viewModelRegistrationStatusDrawable);


                    if (viewModelRegistrationStatusDrawable != null) {
                        // read viewModel.registrationStatusDrawable.getValue()
                        viewModelRegistrationStatusDrawableGetValue = viewModelRegistrationStatusDrawable.getValue();
                    }


                    // read safeUnbox(viewModel.registrationStatusDrawable.getValue())
                    viewModelRegistrationStatusDrawableGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRegistrationStatusDrawableGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callQualityContentDescription
                        viewModelCallQualityContentDescription = viewModel.getCallQualityContentDescription();
                    }
                    updateLiveDataRegistration(2, viewModelCallQualityContentDescription);


                    if (viewModelCallQualityContentDescription != null) {
                        // read viewModel.callQualityContentDescription.getValue()
                        viewModelCallQualityContentDescriptionGetValue = viewModelCallQualityContentDescription.getValue();
                    }


                    // read safeUnbox(viewModel.callQualityContentDescription.getValue())
                    viewModelCallQualityContentDescriptionGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCallQualityContentDescriptionGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registrationStatusText
                        viewModelRegistrationStatusText = viewModel.getRegistrationStatusText();
                    }
                    updateLiveDataRegistration(3, viewModelRegistrationStatusText);


                    if (viewModelRegistrationStatusText != null) {
                        // read viewModel.registrationStatusText.getValue()
                        viewModelRegistrationStatusTextGetValue = viewModelRegistrationStatusText.getValue();
                    }


                    // read safeUnbox(viewModel.registrationStatusText.getValue())
                    viewModelRegistrationStatusTextGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRegistrationStatusTextGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x90L) != 0) {

            this.menuButton.setOnClickListener(mMenuClickListener);
        }
        // The registration text id serves both as the label's text and as the status LED's content
        // description.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView3.setText(viewModelRegistrationStatusTextGetValueInt);
            com.pridator.vdp.utils.DataBindingUtilsKt.setContentDescription(this.statusLed, viewModelRegistrationStatusTextGetValueInt);
        }
        // The refresh listener goes on both the status text and the LED, so tapping either one
        // triggers it.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView3.setOnClickListener(mRefreshClickListener);
            this.statusLed.setOnClickListener(mRefreshClickListener);
        }
        // The call quality image takes its icon from slot 0 and its content description from slot
        // 2, each under its own mask.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.pridator.vdp.utils.DataBindingUtilsKt.setSourceImageResource(this.mboundView4, viewModelCallQualityIconGetValueInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.pridator.vdp.utils.DataBindingUtilsKt.setContentDescription(this.mboundView4, viewModelCallQualityContentDescriptionGetValueInt);
        }
        // The LED's image comes from the registration drawable slot, while its content description
        // comes from the text slot above.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.pridator.vdp.utils.DataBindingUtilsKt.setSourceImageResource(this.statusLed, viewModelRegistrationStatusDrawableGetValueInt);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callQualityIcon
        flag 1 (0x2L): viewModel.registrationStatusDrawable
        flag 2 (0x4L): viewModel.callQualityContentDescription
        flag 3 (0x8L): viewModel.registrationStatusText
        flag 4 (0x10L): menuClickListener
        flag 5 (0x20L): refreshClickListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
