/*
 * Implements the recordings binding by tracking pending changes in a bit mask and applying them in
 * executeBindings. Each setter stores its variable, sets a dirty bit, notifies property observers
 * and requests a rebind. A change in the view model's recordingsList LiveData, observed through
 * local field slot 0, sets its own bit via onFieldChange. executeBindings takes and clears the
 * mask, then updates only the views whose bits are set: the click listeners on clear, reload and
 * reloadall, and the visibility of a text view that is shown only when the list is empty.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class RecordingsMasterFragmentBindingImpl extends RecordingsMasterFragmentBinding {

    /**
     * Maps layout ids to slots in the bindings array that mapBindings fills. Slots 5 to 9 are
     * found by id, and the remaining slots 0 to 4 are found through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.reload_area, 6);
        sViewsWithIds.put(R.id.clear_area, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recordings_list, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RecordingsMasterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must cover every slot index read below, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecordingsMasterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only one observable is tracked: the
        // recordingsList LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags that marked the bound views during mapping, once each view has been
        // resolved to a field.
        this.clear.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.reload.setTag(null);
        this.reloadall.setTag(null);
        // Ends by invalidating everything, so the first pass writes all listeners and the list
        // visibility.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing it, which replaces the initial all-ones value. No
                // bit is lost, because every block in executeBindings tests 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (9 == variableId) {
            setClearClickListener((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setReloadClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setReloadAllClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.recordings.viewmodels.RecordingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClearClickListener(@Nullable android.view.View.OnClickListener ClearClickListener) {
        this.mClearClickListener = ClearClickListener;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x22, so only the clear listener is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setReloadClickListener(@Nullable android.view.View.OnClickListener ReloadClickListener) {
        this.mReloadClickListener = ReloadClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setReloadAllClickListener(@Nullable android.view.View.OnClickListener ReloadAllClickListener) {
        this.mReloadAllClickListener = ReloadAllClickListener;
        synchronized(this) {
            // Uses the same 0x4 bit as the reload setter, so changing either listener rebinds both
            // reload and reloadall in the 0x24 block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pridator.vdp.main.recordings.viewmodels.RecordingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in mask 0x31, so a new view model re-registers the LiveData observer
            // and recomputes visibility without touching the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the recordingsList LiveData registered in executeBindings. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordingsList((androidx.lifecycle.MutableLiveData<java.util.List<com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordingsList(androidx.lifecycle.MutableLiveData<java.util.List<com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel>> ViewModelRecordingsList, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x1 reruns only the visibility block, not the listeners.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock. A setter called during binding then sets a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clearClickListener = mClearClickListener;
        java.util.List<com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel> viewModelRecordingsListGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRecordingsListGetValueViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener reloadClickListener = mReloadClickListener;
        com.pridator.vdp.main.recordings.viewmodels.RecordingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel>> viewModelRecordingsList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRecordingsListGetValue = false;

        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.recordingsList
                    viewModelRecordingsList = viewModel.getRecordingsList();
                }
                // Called even when viewModelRecordingsList is null, so an observer on a previous
                // view model's LiveData is dropped. Otherwise the new LiveData is observed in slot
                // 0.
                updateLiveDataRegistration(0, viewModelRecordingsList);


                if (viewModelRecordingsList != null) {
                    // read viewModel.recordingsList.getValue()
                    viewModelRecordingsListGetValue = viewModelRecordingsList.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recordingsList.getValue().isEmpty())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRecordingsListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecordingsListGetValue != null ? viewModelRecordingsListGetValue.isEmpty() : null);
            // safeUnbox turns a missing view model, LiveData or value into false, so only a
            // non-null empty list counts as empty. For example, three recordings give false and
            // GONE, an empty list gives true and VISIBLE, and a null value gives false and GONE.
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelRecordingsListGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recordingsList.getValue().isEmpty()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelRecordingsListGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRecordingsListGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.clear.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the same 0x31 mask as the computation above, so the visibility applied here was
            // computed in this pass.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRecordingsListGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.reload.setOnClickListener(reloadClickListener);
            // Reads the field directly rather than a local snapshot. Both reload buttons are bound
            // together in this block.
            this.reloadall.setOnClickListener(mReloadAllClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
