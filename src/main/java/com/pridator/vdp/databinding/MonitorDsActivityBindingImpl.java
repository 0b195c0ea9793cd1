/*
 * Binds the monitor_ds_activity views to the call and monitor view models and to a click listener,
 * updating only what changed. The shared state is a 64-bit dirty mask, mDirtyFlags: the setters
 * and the LiveData change callbacks set bits under a lock and request a rebind. executeBindings
 * later snapshots and clears the mask, re-reads only the sources whose bits are set, re-registers
 * LiveData observers, and pushes text, visibility and listeners to the views. The constructor must
 * end with invalidateAll so the first pass fills every view. Clicks on the video surface go
 * through mCallback2 into _internalCallbackOnClick.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class MonitorDsActivityBindingImpl extends MonitorDsActivityBinding implements com.pridator.vdp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each ID-only view to its slot in the bindings array. Slots 0 to 5 hold the views
        // with bound expressions, whose tags are reset in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.status_fragment, 7);
        sViewsWithIds.put(R.id.top_header, 8);
        sViewsWithIds.put(R.id.name_content, 9);
        sViewsWithIds.put(R.id.bottom_reserved, 10);
        sViewsWithIds.put(R.id.control_bar, 11);
        sViewsWithIds.put(R.id.control_fragment, 12);
        sViewsWithIds.put(R.id.side_menu_content, 13);
        sViewsWithIds.put(R.id.stats_fragment, 14);
    }
    /**
     * Has no public field; only its visibility is bound, to viewModel.isRecording.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Created once with source ID 1; it forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MonitorDsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one more than the highest slot, 14, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MonitorDsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields watched, matching local field IDs 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.TextureView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        this.dsName.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.poolnetworkTip.setTag(null);
        this.remoteVideoSurface.setTag(null);
        this.showDSList.setTag(null);
        this.topLayout.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.pridator.vdp.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback2 is set, because the first pass attaches it to
        // remoteVideoSurface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. 0x40 is contained in every mask executeBindings checks
                // (0x52, 0x61, 0x64, 0x40, 0x48), so this single bit makes every branch run and
                // other bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No nested bindings exist, so pending work means only a nonzero mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The IDs are the ones each setter passes to notifyPropertyChanged. An unknown ID returns
        // false so the caller knows this layout lacks that variable, while a value of the wrong
        // type throws ClassCastException on the cast.
        if (62 == variableId) {
            setShowDSClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setCallViewModel((com.pridator.vdp.call.viewmodels.CallsViewModel) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.monitor.viewmodels.MonitorControlsFadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowDSClickListener(@Nullable android.view.View.OnClickListener showDSClickListener) {
        this.mShowDSClickListener = showDSClickListener;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x48, so the next pass just resets the showDSList
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setCallViewModel(@Nullable com.pridator.vdp.call.viewmodels.CallsViewModel callViewModel) {
        this.mCallViewModel = callViewModel;
        synchronized(this) {
            // Bit 0x10 is in mask 0x52, so dsName is re-read from the new view model and its
            // LiveData re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pridator.vdp.main.monitor.viewmodels.MonitorControlsFadingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61 and 0x64, so both visibilities are re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isRecording, 1 is
        // dsName, 2 is showLowNetQuality. Returning true reports that the binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCallViewModelDsName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLowNetQuality((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        // Field ID 0 stands for the LiveData's value changing; any other ID leaves the mask
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallViewModelDsName(androidx.lifecycle.MutableLiveData<java.lang.String> CallViewModelDsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLowNetQuality(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLowNetQuality, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener showDSClickListener = mShowDSClickListener;
        com.pridator.vdp.call.viewmodels.CallsViewModel callViewModel = mCallViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecording = null;
        java.lang.String dsNameGetValue = null;
        com.pridator.vdp.main.monitor.viewmodels.MonitorControlsFadingViewModel viewModel = mViewModel;
        int viewModelIsRecordingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowLowNetQualityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> callViewModelDsName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLowNetQuality1 = null;
        int viewModelShowLowNetQualityViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsRecordingGetValue = null;
        boolean viewModelIsRecordingValueBoolean = false;
        boolean viewModelShowLowNetQualityValueBoolean = false;

        // 0x52 is 0x40 | 0x10 | 0x2: a full refresh, a new callViewModel, or a dsName value
        // change.
        if ((dirtyFlags & 0x52L) != 0) {

                if (callViewModel != null) {
                    // read callViewModel.dsName
                    callViewModelDsName = callViewModel.getDsName();
                }
                // Runs even when the LiveData is null, so a cleared or replaced view model swaps
                // or drops the observer on slot 1 rather than keeping the old one.
                updateLiveDataRegistration(1, callViewModelDsName);


                if (callViewModelDsName != null) {
                    // read callViewModel.dsName.getValue()
                    dsNameGetValue = callViewModelDsName.getValue();
                }
        }
        // 0x65 is the union of 0x61 and 0x64, so both view-model reads are skipped when neither is
        // dirty.
        if ((dirtyFlags & 0x65L) != 0) {

            // 0x61 is 0x40 | 0x20 | 0x1: a full refresh, a new viewModel, or an isRecording
            // change.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRecording
                    viewModelIsRecording = viewModel.isRecording();
                }
                updateLiveDataRegistration(0, viewModelIsRecording);


                if (viewModelIsRecording != null) {
                    // read viewModel.isRecording.getValue()
                    viewModelIsRecordingGetValue = viewModelIsRecording.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRecording.getValue())
                viewModelIsRecordingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingGetValue);
                // safeUnbox maps a null Boolean to false, so with no view model or no value yet
                // the ImageView is GONE; true gives VISIBLE.
                if(viewModelIsRecordingValueBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read viewModel.isRecording.getValue() ? View.VISIBLE : View.GONE
                viewModelIsRecordingViewVISIBLEViewGONE = (viewModelIsRecordingValueBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x64 is 0x40 | 0x20 | 0x4, the same rule applied to showLowNetQuality on slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showLowNetQuality
                            viewModelShowLowNetQuality1 = viewModel.getShowLowNetQuality();
                        }
                        updateLiveDataRegistration(2, viewModelShowLowNetQuality1);


                        if (viewModelShowLowNetQuality1 != null) {
                            // read viewModel.showLowNetQuality.getValue()
                            viewModelShowLowNetQualityGetValue = viewModelShowLowNetQuality1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLowNetQuality.getValue())
                        viewModelShowLowNetQualityValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLowNetQualityGetValue);
                        if(viewModelShowLowNetQualityValueBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                        // read viewModel.showLowNetQuality.getValue() ? View.VISIBLE : View.GONE
                        viewModelShowLowNetQualityViewVISIBLEViewGONE = (viewModelShowLowNetQualityValueBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }

        // Writes use the same masks as the reads. Example: if only isRecording changed, the mask
        // is 0x1. Then 0x1 & 0x52 and 0x1 & 0x64 are 0 while 0x1 & 0x61 is not, so only
        // mboundView4's visibility is set.
        if ((dirtyFlags & 0x52L) != 0) {

            // dsNameGetValue is null when the view model or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dsName, dsNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(viewModelIsRecordingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.poolnetworkTip.setVisibility(viewModelShowLowNetQualityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only under 0x40, since mCallback2 never changes after construction.
            this.remoteVideoSurface.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // 0x48 covers a full refresh or a new listener from setShowDSClickListener; a null
            // listener is applied as well.
            this.showDSList.setOnClickListener(showDSClickListener);
        }
    }
    /**
     * There is one callback, so sourceId is not consulted. mViewModel is read at click time, so
     * the latest view model gets the click without a rebind, and a click with none set does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pridator.vdp.main.monitor.viewmodels.MonitorControlsFadingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.showMomentarily();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRecording
        flag 1 (0x2L): callViewModel.dsName
        flag 2 (0x4L): viewModel.showLowNetQuality
        flag 3 (0x8L): showDSClickListener
        flag 4 (0x10L): callViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.showLowNetQuality.getValue() is false
        flag 8 (0x100L): viewModel.showLowNetQuality.getValue() is true
        flag 9 (0x200L): viewModel.isRecording.getValue() is false
        flag 10 (0x400L): viewModel.isRecording.getValue() is true
    flag mapping end*/
}
