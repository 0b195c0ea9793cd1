/*
 * Keeps a status bar layout's root, one text view and two image views in step with a status view
 * model and two click listeners. Setters and observed LiveData changes set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits
 * and reapplies only the views whose mask matches. Each of the four LiveData objects owns one
 * observation slot, 0 to 3, and updateLiveDataRegistration and onFieldChange share that numbering.
 * Bit 7 (0x80) is in every mask, so invalidateAll forces a full pass.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CallStatusBarFragmentBindingImpl extends CallStatusBarFragmentBinding {

    /**
     * Both tables stay null: there are no included layouts and no extra views looked up by id, so
     * mapBindings fills the array only from the views tagged in the layout.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Maps the root's tagged views into a four-element array, indexes 0 to 3, and hands it to the
     * private constructor.
     */
    public CallStatusBarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CallStatusBarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of LiveData observation slots, not the view count that happens to
        // match it; array indexes 1 and 2 become statsButton and statusLed.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Index 0 is the root and index 3 the text view; each mapped view's tag is cleared once it
        // has been found.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.statsButton.setTag(null);
        this.statusLed.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // The field initializer has already set every bit; this replaces them with 0x80 alone, so
        // the first pass reads all four LiveData and sets both listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x80 alone is enough because every mask in executeBindings includes
     * it, and the full pass covers any bits it drops.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set by a setter, a LiveData change or invalidateAll, until
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its numeric id to the matching setter, using the same ids the setters pass
     * to notifyPropertyChanged. An unknown id changes nothing and returns false, and a value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            setStatsClickListener((android.view.View.OnClickListener) variable);
        } else if (52 == variableId) {
            setRefreshClickListener((android.view.View.OnClickListener) variable);
        } else if (73 == variableId) {
            setViewModel((com.pridator.vdp.call.viewmodels.StatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener, sets bit 4 (0x10), notifies observers of this property and schedules a
     * rebind; only the 0x90 block in executeBindings reacts, so no LiveData is read again.
     */
    @Override
    public void setStatsClickListener(@Nullable android.view.View.OnClickListener StatsClickListener) {
        this.mStatsClickListener = StatsClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Same pattern with bit 5 (0x20); the 0xa0 block applies this listener to both the text view
     * and statusLed.
     */
    @Override
    public void setRefreshClickListener(@Nullable android.view.View.OnClickListener RefreshClickListener) {
        this.mRefreshClickListener = RefreshClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Bit 6 (0x40) is in the 0xcf gate and in all four LiveData masks, so the next pass fetches
     * each LiveData again from this model and moves the observers over. The listener masks 0xa0
     * and 0x90 lack 0x40, so the listeners are left as they are.
     */
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.call.viewmodels.StatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot number given to
     * updateLiveDataRegistration, so each case must match those calls; an unknown slot returns
     * false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    /**
     * fieldId 0 means the whole value changed: this sets bit 0 and returns true so a rebind
     * follows, and any other id is ignored. The three handlers below do the same for bits 1, 2 and
     * 3.
     */
    private boolean onChangeViewModelCallQualityIcon(androidx.lifecycle.MutableLiveData<Integer> ViewModelCallQualityIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRegistrationStatusDrawable(androidx.lifecycle.MutableLiveData<Integer> ViewModelRegistrationStatusDrawable, int fieldId) {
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
        // Reads and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelCallQualityIconGetValue = null;
        // Fields are copied into locals once, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener mStatsClickListener = this.mStatsClickListener;
        Integer viewModelCallQualityContentDescriptionGetValue = null;
        Integer viewModelRegistrationStatusTextGetValue = null;
        android.view.View.OnClickListener mRefreshClickListener = this.mRefreshClickListener;
        com.pridator.vdp.call.viewmodels.StatusViewModel viewModel = mViewModel;
        Integer viewModelRegistrationStatusDrawableGetValue = null;

        // read viewModel.callQualityIcon
        androidx.lifecycle.MutableLiveData<Integer> viewModelCallQualityIcon = null;
        // read viewModel.registrationStatusDrawable
        androidx.lifecycle.MutableLiveData<Integer> viewModelRegistrationStatusDrawable = null;
        // read viewModel.callQualityContentDescription
        androidx.lifecycle.MutableLiveData<Integer> viewModelCallQualityContentDescription = null;
        // read viewModel.registrationStatusText
        androidx.lifecycle.MutableLiveData<Integer> viewModelRegistrationStatusText = null;
        // read safeUnbox(viewModel.callQualityIcon.getValue())
        int viewModelCallQualityIconGetValueInt = 0;
        // A 0 stays here when its block is skipped, but each int is used only under the same mask
        // that computes it, so a skipped read never reaches a view.
        int viewModelRegistrationStatusDrawableGetValueInt = 0;
        int viewModelCallQualityContentDescriptionGetValueInt = 0;
        int viewModelRegistrationStatusTextGetValueInt = 0;

        // 0xcf is 0x80, 0x40 and bits 0 to 3, the union of the four read masks below; a change to
        // a listener alone (0x10 or 0x20) skips all LiveData work.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Example: a callQualityIcon change sets 0x01. 0x01 & 0xc1 is nonzero, while 0x01 &
            // 0xc2, 0xc4 and 0xc8 are all zero, so only this read runs and only statsButton's
            // image is set below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callQualityIcon
                        viewModelCallQualityIcon = viewModel.getCallQualityIcon();
                    }
                    // Registers even when the LiveData is null, which drops the slot-0 observer
                    // after the view model is cleared; a different LiveData object is observed in
                    // place of the old one.
                    updateLiveDataRegistration(0, viewModelCallQualityIcon);


                    // With no view model, no LiveData or no value, safeUnbox turns the null
                    // Integer into 0, so the views receive 0 rather than failing with a
                    // NullPointerException.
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
        // The registration text value goes both to the text view's text and to statusLed's content
        // description.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView3.setText(viewModelRegistrationStatusTextGetValueInt);
            com.pridator.vdp.utils.DataBindingUtilsKt.setContentDescription(this.statusLed, viewModelRegistrationStatusTextGetValueInt);
        }
        // 0xa0 is bit 5 or a full pass; the refresh listener, which may be null, is set on both
        // the text view and statusLed.
        if ((dirtyFlags & 0xa0L) != 0) {


            this.mboundView3.setOnClickListener(mRefreshClickListener);
            this.statusLed.setOnClickListener(mRefreshClickListener);
        }
        // 0x90 is bit 4 or a full pass.
        if ((dirtyFlags & 0x90L) != 0) {


            this.statsButton.setOnClickListener(mStatsClickListener);
        }
        // The call quality icon value becomes statsButton's image resource; its content
        // description comes separately, from bit 2.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.pridator.vdp.utils.DataBindingUtilsKt.setSourceImageResource(this.statsButton, viewModelCallQualityIconGetValueInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.pridator.vdp.utils.DataBindingUtilsKt.setContentDescription(this.statsButton, viewModelCallQualityContentDescriptionGetValueInt);
        }
        // statusLed is fed from three places: this drawable value, the registration text and the
        // refresh listener.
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
        flag 4 (0x10L): statsClickListener
        flag 5 (0x20L): refreshClickListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
