/*
 * Binds the call statistics cell to a CallStatisticsViewModel, observing three of its LiveData
 * fields: isVideoEnabled, audioStats and videoStats. A change in any of these arrives in
 * onFieldChange and sets its own bit: 0x1, 0x2 or 0x4. Replacing the model through setData sets
 * 0x8, and invalidateAll sets 0x10. executeBindings clears the bits and, for each source whose own
 * bit or 0x8 or 0x10 is set, re-reads the LiveData, moves its observer and updates the views. The
 * audio list fills the layout at index 1, while the video flag and the video list drive the layout
 * at index 2.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class CallStatisticsCellBindingImpl extends CallStatisticsCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id without an expression, so nothing extra is mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public CallStatisticsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root and the two inner LinearLayouts at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CallStatisticsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields, one for each watched LiveData, with ids 0 to 2 matching
        // onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass starts with the flags at 0x10, so every block in executeBindings runs
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside 0x1f, 0x19, 0x1a and 0x1c, so this bit alone rebinds all the
                // views.
                mDirtyFlags = 0x10L;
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
        if (12 == variableId) {
            setData((com.pridator.vdp.call.viewmodels.CallStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pridator.vdp.call.viewmodels.CallStatisticsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsVideoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataAudioStats((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pridator.vdp.call.viewmodels.StatItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeDataVideoStats((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pridator.vdp.call.viewmodels.StatItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsVideoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsVideoEnabled, int fieldId) {
        // fieldId 0 means the LiveData value changed. It sets bit 0x1, so a video flag change on
        // its own reruns only the visibility work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAudioStats(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pridator.vdp.call.viewmodels.StatItemViewModel>> DataAudioStats, int fieldId) {
        // Sets 0x2, which only the 0x1a mask includes, so only the audio list is applied again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVideoStats(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pridator.vdp.call.viewmodels.StatItemViewModel>> DataVideoStats, int fieldId) {
        // Sets 0x4, which only the 0x1c mask matches, so only the video list is applied again.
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
        // The flags are swapped out under the lock, so bits set by a LiveData change during the
        // pass remain for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsVideoEnabledGetValueInt = false;
        java.util.ArrayList<com.pridator.vdp.call.viewmodels.StatItemViewModel> dataAudioStatsGetValue = null;
        java.util.ArrayList<com.pridator.vdp.call.viewmodels.StatItemViewModel> dataVideoStatsGetValue = null;
        // This starts at 0, which equals View.VISIBLE. It is applied only under mask 0x19, the
        // same mask that assigns it.
        int boxLogRadixDataIsVideoEnabledGetValueInt0 = 0;
        com.pridator.vdp.call.viewmodels.CallStatisticsViewModel data = mData;
        java.lang.Boolean dataIsVideoEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsVideoEnabled = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pridator.vdp.call.viewmodels.StatItemViewModel>> dataAudioStats = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pridator.vdp.call.viewmodels.StatItemViewModel>> dataVideoStats = null;

        // 0x1f is the union of the bits from 0x1 to 0x10, so all the reads are skipped when no
        // relevant bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: the video flag changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.isVideoEnabled
                        dataIsVideoEnabled = data.isVideoEnabled();
                    }
                    // Registering under id 0 moves the observer to the current LiveData, or
                    // removes it when the model is null.
                    updateLiveDataRegistration(0, dataIsVideoEnabled);


                    // A null model or LiveData leaves the Boolean null, and safeUnbox turns null
                    // into false. The video layout is then hidden with View.GONE, while true gives
                    // View.VISIBLE.
                    if (dataIsVideoEnabled != null) {
                        // read data.isVideoEnabled.getValue()
                        dataIsVideoEnabledGetValue = dataIsVideoEnabled.getValue();
                    }


                    // read safeUnbox(data.isVideoEnabled.getValue())
                    dataIsVideoEnabledGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataIsVideoEnabledGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataIsVideoEnabledGetValueInt) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read safeUnbox(data.isVideoEnabled.getValue()) ? View.VISIBLE : View.GONE
                boxLogRadixDataIsVideoEnabledGetValueInt0 = ((dataIsVideoEnabledGetValueInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is 0x2 | 0x8 | 0x10, which covers the audio list.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.audioStats
                        dataAudioStats = data.getAudioStats();
                    }
                    updateLiveDataRegistration(1, dataAudioStats);


                    if (dataAudioStats != null) {
                        // read data.audioStats.getValue()
                        dataAudioStatsGetValue = dataAudioStats.getValue();
                    }
            }
            // 0x1c is 0x4 | 0x8 | 0x10, which covers the video list. A null model leaves the list
            // null when it is passed on.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.videoStats
                        dataVideoStats = data.getVideoStats();
                    }
                    updateLiveDataRegistration(2, dataVideoStats);


                    if (dataVideoStats != null) {
                        // read data.videoStats.getValue()
                        dataVideoStatsGetValue = dataVideoStats.getValue();
                    }
            }
        }
        // These outer tests repeat the inner masks, so each view is touched only when its source
        // was read in this pass. For example, flags of 0x2 alone pass only this test.
        if ((dirtyFlags & 0x1a) != 0) {

            // Passes the audio list, which may be null, and the single-cell layout to setEntries
            // for the layout at index 1.
            com.pridator.vdp.utils.DataBindingUtilsKt.setEntries(this.mboundView1, dataAudioStatsGetValue, R.layout.call_single_statistic_cell);
        }
        if ((dirtyFlags & 0x19) != 0) {

            // The video layout's visibility and its entries are set separately, each under its own
            // mask.
            this.mboundView2.setVisibility(boxLogRadixDataIsVideoEnabledGetValueInt0);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            com.pridator.vdp.utils.DataBindingUtilsKt.setEntries(this.mboundView2, dataVideoStatsGetValue, R.layout.call_single_statistic_cell);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isVideoEnabled
        flag 1 (0x2L): data.audioStats
        flag 2 (0x4L): data.videoStats
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(data.isVideoEnabled.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(data.isVideoEnabled.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
