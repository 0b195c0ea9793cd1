/*
 * Fills one recording list row from a RecordingViewModel: an icon, two texts from the view model's
 * call record, and a progress bar and progress text that show only while downloading is true. Four
 * LiveData values are observed in slots 0 to 3: download percent, download speed, the downloading
 * flag and the icon id. A change in any of them sets its own dirty bit through onFieldChange.
 * executeBindings reads and clears the bits, recomputes only the values whose masks match and
 * writes only the affected views. For example, a speed change rewrites the progress text but
 * leaves the bar, icon and call-record texts alone.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecordingListCellBindingImpl extends RecordingListCellBinding  {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RecordingListCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected into slots 0 to 5 from the layout's binding tags, and no ids are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecordingListCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the four observable slots used for the view model's LiveData values.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings (0x6f, 0x60, 0x63, 0x64, 0x68, 0x61,
                // 0x50), so a full refresh writes all six views.
                mDirtyFlags = 0x40L;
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
        // Only ids 10 and 73 are accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x10 is only in masks 0x50 and 0x6f, and 0x6f alone only reads values, so a new
        // listener rewrites just the row's click handling.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel ViewModel) {
        // Bit 0x20 is in every mask except 0x50. A new view model therefore has all values read
        // again and all four LiveData observations moved to its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the updateLiveDataRegistration call that registered the
        // LiveData, and each handler sets the bit with that number's position; for example, slot 2
        // sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadPercent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadSpeed((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelDownloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIconID((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadPercent(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDownloadPercent, int fieldId) {
        // Only field id 0 sets a bit. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadSpeed(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelDownloadSpeed, int fieldId) {
        // Bit 0x2 reaches mask 0x63 but not 0x61, so a speed change re-formats the text without
        // rewriting the bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDownloading, int fieldId) {
        // Bit 0x4 reaches mask 0x64, which sets the visibility of the progress bar and its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconID(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIconID, int fieldId) {
        // Bit 0x8 reaches mask 0x68, which applies the icon again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel viewModel = mViewModel;
        // These defaults are the values used when the view model, its call record or a LiveData is
        // missing: null strings, 0, 0.0 and false.
        com.pridator.vdp.record.CallRecord viewModelCallRecord = null;
        java.lang.String viewModelCallRecordCallSourceName = null;
        java.lang.String viewModelCallRecordTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownloadPercent = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadPercentGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelDownloadSpeed = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadSpeedGetValue = 0.0;
        java.lang.String recordingDownloadProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDownloading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadingGetValue = false;
        int viewModelDownloadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIconID = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIconIDGetValue = 0;

        // 0x6f covers a full refresh, a new view model and every LiveData bit. Only a listener
        // change alone (0x10) skips all reading.
        if ((dirtyFlags & 0x6fL) != 0) {

            // The call record is not observed. Its name and time are read again only for a new
            // view model or a full refresh, so changes inside an existing record don't reach the
            // texts until then.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callRecord
                        viewModelCallRecord = viewModel.getCallRecord();
                    }
                    if (viewModelCallRecord != null) {
                        // read viewModel.callRecord.callSourceName
                        viewModelCallRecordCallSourceName = viewModelCallRecord.getCallSourceName();
                        // read viewModel.callRecord.time
                        viewModelCallRecordTime = viewModelCallRecord.getTime();
                    }
            }
            // Percent and speed are read together because the progress text needs both. For
            // example, percent 42 and speed 1.5 become the two format arguments of
            // recording_download_progress, read through mboundView5's resources.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadPercent
                        viewModelDownloadPercent = viewModel.getDownloadPercent();
                        // read viewModel.downloadSpeed
                        viewModelDownloadSpeed = viewModel.getDownloadSpeed();
                    }
                    // Both registrations run on every pass through this block. Passing null when
                    // there is no view model drops the previous observation in that slot.
                    updateLiveDataRegistration(0, viewModelDownloadPercent);
                    updateLiveDataRegistration(1, viewModelDownloadSpeed);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloadPercent.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadPercentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadPercent != null ? viewModelDownloadPercent.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloadSpeed.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadSpeedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadSpeed != null ? viewModelDownloadSpeed.getValue() : null);

                    // read @string/recording_download_progress
                    recordingDownloadProgress = mboundView5.getResources().getString(com.pridator.vdp.R.string.recording_download_progress, androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadPercentGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadSpeedGetValue);
            }
            // A null or false downloading value gives GONE, which hides both the progress bar and
            // its text.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloading
                        viewModelDownloading = viewModel.getDownloading();
                    }
                    updateLiveDataRegistration(2, viewModelDownloading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloading != null ? viewModelDownloading.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelDownloadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A missing icon id unboxes to 0, and that 0 is still passed to
            // setSourceImageResource.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconID
                        viewModelIconID = viewModel.getIconID();
                    }
                    updateLiveDataRegistration(3, viewModelIconID);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconID.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIconIDGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconID != null ? viewModelIconID.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // A null listener clears click handling on the row.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.pridator.vdp.utils.DataBindingUtilsKt.setSourceImageResource(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIconIDGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
            // rebinding the same record causes no extra text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCallRecordCallSourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCallRecordTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A speed-only change (0x2) misses this mask, so the bar is not rewritten even though
            // the percent value was computed again.
            this.mboundView4.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelDownloadPercentGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both views share one visibility value, so the progress text never shows without the
            // bar.
            this.mboundView4.setVisibility(viewModelDownloadingViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // This uses the same mask 0x63 as the block that built the string, so the text is set
            // only on passes that formatted it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordingDownloadProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.downloadPercent
        flag 1 (0x2L): viewModel.downloadSpeed
        flag 2 (0x4L): viewModel.downloading
        flag 3 (0x8L): viewModel.iconID
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloading.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
