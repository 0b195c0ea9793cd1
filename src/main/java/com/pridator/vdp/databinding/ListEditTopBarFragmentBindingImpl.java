/*
 * Shows or hides a bar of four text views from a Boolean LiveData on the view model, and gives
 * each text view its own click listener. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. A change in the observed LiveData reaches onFieldChange, which sets bit
 * 0x1. executeBindings later reads and clears all bits under the lock and writes only to the views
 * whose masks match. A single setter call therefore touches one view on the next pass.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root is shown only while viewModel.isEditionEnabled is true; each of the four texts runs its
 * click listener.
 */
public class ListEditTopBarFragmentBindingImpl extends ListEditTopBarFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListEditTopBarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the layout's binding tags, with slot 0 holding
        // the root LinearLayout. No ids or included layouts are mapped, so slots 0 to 4 are all
        // the views this binding reaches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListEditTopBarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot. Slot 0 holds viewModel.isEditionEnabled, both in
        // executeBindings and in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag that was used to find the view for binding leaves the view's tag free.
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so every view gets its visibility or listener before first
        // use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask that executeBindings tests (0x61, 0x42, 0x48, 0x50,
                // 0x44), so the next pass rewrites all five views. Assigning 0x40 instead of
                // OR-ing it in loses nothing, because it already covers every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is recorded that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A known id with a value of the wrong type throws ClassCastException from the cast. An
        // unknown id changes nothing and returns false.
        if (6 == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setDeleteClickListener((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setSelectAllClickListener((android.view.View.OnClickListener) variable);
        }
        else if (71 == variableId) {
            setUnSelectAllClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.viewmodels.ListTopBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        // The field is written before the dirty bit is set, so a pass that sees 0x2 also reads the
        // new listener. notifyPropertyChanged(6) informs property observers, and requestRebind
        // schedules executeBindings.
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setDeleteClickListener(@Nullable android.view.View.OnClickListener DeleteClickListener) {
        // Bit 0x4 matches only mask 0x44, so only the delete view gets the new listener.
        this.mDeleteClickListener = DeleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setSelectAllClickListener(@Nullable android.view.View.OnClickListener SelectAllClickListener) {
        // Bit 0x8 matches only mask 0x48, which covers the select-all view.
        this.mSelectAllClickListener = SelectAllClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setUnSelectAllClickListener(@Nullable android.view.View.OnClickListener UnSelectAllClickListener) {
        // Bit 0x10 matches only mask 0x50, which covers the unselect-all view.
        this.mUnSelectAllClickListener = UnSelectAllClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pridator.vdp.main.viewmodels.ListTopBarViewModel ViewModel) {
        // Bit 0x20 is in mask 0x61. A new view model therefore makes the next pass read
        // isEditionEnabled again and move the slot 0 observation to the new LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot. Any other slot returns false, and the base
                // class then schedules no rebind.
                return onChangeViewModelIsEditionEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditionEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditionEnabled, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true makes the base class schedule a rebind.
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
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter or LiveData change that
            // arrives while views are being written sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once into locals, so every view in this pass is bound from the
        // same values.
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        android.view.View.OnClickListener deleteClickListener = mDeleteClickListener;
        android.view.View.OnClickListener selectAllClickListener = mSelectAllClickListener;
        android.view.View.OnClickListener unSelectAllClickListener = mUnSelectAllClickListener;
        com.pridator.vdp.main.viewmodels.ListTopBarViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditionEnabled = null;
        java.lang.Boolean viewModelIsEditionEnabledGetValue = null;
        boolean viewModelIsEditionEnabledGetValueBoolean = false;
        int viewModelIsEditionEnabledViewVISIBLEViewGONE = 0;

        // Mask 0x61 matches a full refresh, a new view model or a change in isEditionEnabled.
        // Example: after setViewModel alone, dirtyFlags is 0x20; 0x20 & 0x61 is nonzero, so
        // visibility is recomputed, while 0x42, 0x48, 0x50 and 0x44 all miss.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditionEnabled
                    viewModelIsEditionEnabled = viewModel.isEditionEnabled();
                }
                // This runs even when the LiveData is null. Passing null drops the previous slot 0
                // observation, so an old view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelIsEditionEnabled);


                if (viewModelIsEditionEnabled != null) {
                    // read viewModel.isEditionEnabled.getValue()
                    viewModelIsEditionEnabledGetValue = viewModelIsEditionEnabled.getValue();
                }


                // read safeUnbox(viewModel.isEditionEnabled.getValue())
                viewModelIsEditionEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditionEnabledGetValue);
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelIsEditionEnabledGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(viewModel.isEditionEnabled.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsEditionEnabledViewVISIBLEViewGONE = ((viewModelIsEditionEnabledGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // A null view model, null LiveData or null value all unbox to false, so the bar stays
            // GONE until the value is true.
            this.mboundView0.setVisibility(viewModelIsEditionEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Each listener is applied only when its own bit or the full-refresh bit is set. A
            // null listener clears the view's click handling.
            this.mboundView1.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView2.setOnClickListener(selectAllClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView3.setOnClickListener(unSelectAllClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView4.setOnClickListener(deleteClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEditionEnabled
        flag 1 (0x2L): cancelClickListener
        flag 2 (0x4L): deleteClickListener
        flag 3 (0x8L): selectAllClickListener
        flag 4 (0x10L): unSelectAllClickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewModel.isEditionEnabled.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(viewModel.isEditionEnabled.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
