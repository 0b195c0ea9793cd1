/*
 * Binds one row of a call history list to a CallLogViewModel and to a shared ListTopBarViewModel
 * that drives multi-select. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, reads just
 * the values the set bits affect, and pushes them into the description text, status icon, time
 * text and selection checkbox. A click on the checkbox reaches _internalCallbackOnClick, which
 * asks the selection model to toggle this row's position. The constructor ends with invalidateAll
 * so that the first pass sets every view, including the click listener.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class HistoryListCellBindingImpl extends HistoryListCellBinding implements com.pridator.vdp.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.right is the only view found by id; it lands at index 5 of the bindings array,
        // which the super constructor receives as the LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * The 6 is the size of the array mapBindings fills, indices 0 to 5, one slot for each view the
     * private constructor picks out.
     */
    public HistoryListCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HistoryListCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two LiveData registrations
        // with ids 0 and 1 in executeBindings and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each mapped view's tag is cleared once the view has been taken from the bindings array.
        this.desc.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.pridator.vdp.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x20, which every mask in executeBindings contains, so the first pass
        // binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit still awaits executeBindings; it reads under the same lock the
        // setters and executeBindings use.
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
        // 47: position, 60: selectionListViewModel, 73: viewModel
        if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setSelectionListViewModel((com.pridator.vdp.main.viewmodels.ListTopBarViewModel) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.history.viewmodels.CallLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Each setter stores the value, marks its bit, notifies observers and schedules a rebind.
        // Bit 0x4 appears only in the 0x2d mask, so a new position recomputes only the checkbox
        // checked state.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSelectionListViewModel(@Nullable com.pridator.vdp.main.viewmodels.ListTopBarViewModel SelectionListViewModel) {
        // Bit 0x8 is in both the 0x2d and 0x2a masks, so swapping the model re-registers both of
        // its LiveData and recomputes the checked state and the visibility.
        this.mSelectionListViewModel = SelectionListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.main.history.viewmodels.CallLogViewModel ViewModel) {
        // Bit 0x10 is only in the 0x30 mask, so a new row model updates the text, icon and time
        // but leaves the checkbox alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionListViewModelSelectedItems((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeSelectionListViewModelIsEditionEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionListViewModelSelectedItems(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> SelectionListViewModelSelectedItems, int fieldId) {
        // Only field id 0 counts as a change; bit 0x1 then makes the next pass redo the selection
        // lookup.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionListViewModelIsEditionEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectionListViewModelIsEditionEnabled, int fieldId) {
        // Same rule; bit 0x2 makes the next pass recompute the checkbox visibility.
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
        // Copying and clearing under the lock means a setter that lands while views are being
        // updated sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so a concurrent setter cannot change a value partway
        // through the pass.
        com.pridator.vdp.main.viewmodels.ListTopBarViewModel SelectionListViewModel = mSelectionListViewModel;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Integer>> SelectionListViewModelSelectedItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectionListViewModelIsEditionEnabled = null;
        java.lang.Boolean SelectionListViewModelIsEditionEnabledGetValue = null;
        com.pridator.vdp.main.history.viewmodels.CallLogViewModel ViewModel = mViewModel;
        java.lang.Integer Position = mPosition;
        boolean SelectionListViewModelIsEditionEnabledGetValueBoxed = false;
        int viewModelStatusIconResource = 0;
        java.util.ArrayList<java.lang.Integer> SelectionListViewModelSelectedItemsGetValue = null;
        java.lang.String viewModelLogTime = null;
        boolean SelectionListViewModelSelectedItemsContainsPosition = false;
        java.lang.String viewModelActionDescription = null;
        int viewModelIconContentDescription = 0;
        int SelectionListViewModelIsEditionEnabledGetValueViewVISIBLEViewGONE = 0;

        // 0x2f is 0x20|0x8|0x4|0x2|0x1: anything touching the selection model, its two LiveData or
        // the position.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x2d is 0x20|0x8|0x4|0x1. Example: selectedItems holds [2, 5] and Position is 5, so
            // contains gives true and the box is checked; a null model, LiveData or list leaves it
            // false.
            if ((dirtyFlags & 0x2dL) != 0) {

                    if (SelectionListViewModel != null) {
                        // read SelectionListViewModel.selectedItems
                        SelectionListViewModelSelectedItems = SelectionListViewModel.getSelectedItems();
                    }
                    // Runs even when the LiveData is null, so the registration at id 0 follows the
                    // current model; the id must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, SelectionListViewModelSelectedItems);


                    if (SelectionListViewModelSelectedItems != null) {
                        // read SelectionListViewModel.selectedItems.getValue()
                        SelectionListViewModelSelectedItemsGetValue = SelectionListViewModelSelectedItems.getValue();
                    }

                    if (SelectionListViewModelSelectedItemsGetValue != null) {
                        // read SelectionListViewModel.selectedItems.getValue().contains(Position)
                        SelectionListViewModelSelectedItemsContainsPosition = SelectionListViewModelSelectedItemsGetValue.contains(Position);
                    }
            }
            // 0x2a is 0x20|0x8|0x2; the position has no effect on visibility.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (SelectionListViewModel != null) {
                        // read SelectionListViewModel.isEditionEnabled
                        SelectionListViewModelIsEditionEnabled = SelectionListViewModel.isEditionEnabled();
                    }
                    // Id 1 pairs with case 1 in onFieldChange.
                    updateLiveDataRegistration(1, SelectionListViewModelIsEditionEnabled);


                    // A null LiveData or null value unboxes to false below, which gives View.GONE
                    // and hides the checkbox.
                    if (SelectionListViewModelIsEditionEnabled != null) {
                        // read SelectionListViewModel.isEditionEnabled.getValue()
                        SelectionListViewModelIsEditionEnabledGetValue = SelectionListViewModelIsEditionEnabled.getValue();
                    }


                    // read SelectionListViewModel.isEditionEnabled.getValue()
                    SelectionListViewModelIsEditionEnabledGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(SelectionListViewModelIsEditionEnabledGetValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(SelectionListViewModelIsEditionEnabledGetValueBoxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read SelectionListViewModel.isEditionEnabled.getValue() ? View.VISIBLE : View.GONE
                    SelectionListViewModelIsEditionEnabledGetValueViewVISIBLEViewGONE = ((SelectionListViewModelIsEditionEnabledGetValueBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x30 is 0x20|0x10. With a null view model the strings stay null and both resource ints
        // stay 0.
        if ((dirtyFlags & 0x30L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.statusIconResource
                    viewModelStatusIconResource = ViewModel.getStatusIconResource();
                    // read viewModel.logTime
                    viewModelLogTime = ViewModel.getLogTime();
                    // read viewModel.actionDescription
                    viewModelActionDescription = ViewModel.getActionDescription();
                    // read viewModel.iconContentDescription
                    viewModelIconContentDescription = ViewModel.getIconContentDescription();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelActionDescription);
            // The icon resource and content description go through the app's DataBindingUtilsKt
            // functions, which receive 0 when there is no view model.
            com.pridator.vdp.utils.DataBindingUtilsKt.setSourceImageResource(this.icon, viewModelStatusIconResource);
            com.pridator.vdp.utils.DataBindingUtilsKt.setContentDescription(this.icon, viewModelIconContentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLogTime);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener instance never changes, so it is attached only on a full invalidation
            // (0x20) and not on every pass.
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // GONE when edit mode is off or unknown, VISIBLE only when isEditionEnabled holds
            // true.
            this.mboundView1.setVisibility(SelectionListViewModelIsEditionEnabledGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Recomputed when the model, the position or the selected list changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, SelectionListViewModelSelectedItemsContainsPosition);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pridator.vdp.main.viewmodels.ListTopBarViewModel SelectionListViewModel = mSelectionListViewModel;
        // The fields are copied so the null check and the call see the same model. Nothing happens
        // while no selection model is set; Position is passed on as it is, even when null.
        java.lang.Integer Position = mPosition;
        // SelectionListViewModel != null
        boolean SelectionListViewModelJavaLangObjectNull = false;



        SelectionListViewModelJavaLangObjectNull = (SelectionListViewModel) != (null);
        if (SelectionListViewModelJavaLangObjectNull) {




            SelectionListViewModel.onToggleSelect(Position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionListViewModel.selectedItems
        flag 1 (0x2L): selectionListViewModel.isEditionEnabled
        flag 2 (0x4L): position
        flag 3 (0x8L): selectionListViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): selectionListViewModel.isEditionEnabled.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): selectionListViewModel.isEditionEnabled.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
