/*
 * Drives the IPC monitor screen. Three Boolean LiveData values from the fading view model decide
 * whether three views are VISIBLE or GONE, the showIPC listener goes onto showIPCList, and clicks
 * on remoteVideoSurface go through a callback to the view model. Changes arrive through the
 * setters or through onFieldChange, and each sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings takes and clears the mask, re-reads only the LiveData whose
 * own bit or the view-model and invalidateAll bits are set, and touches only the views whose masks
 * match.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

public class MonitorIpcActivityBindingImpl extends MonitorIpcActivityBinding implements com.pridator.vdp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id and placed at slots 6 to 16; the root
        // and slots 1 to 5 are located through their binding expressions.
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.status_fragment, 7);
        sViewsWithIds.put(R.id.top_header, 8);
        sViewsWithIds.put(R.id.name_content, 9);
        sViewsWithIds.put(R.id.ds_name, 10);
        sViewsWithIds.put(R.id.poolnetwork_tip, 11);
        sViewsWithIds.put(R.id.bottom_reserved, 12);
        sViewsWithIds.put(R.id.control_bar, 13);
        sViewsWithIds.put(R.id.control_fragment, 14);
        sViewsWithIds.put(R.id.side_menu_content, 15);
        sViewsWithIds.put(R.id.stats_fragment, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public MonitorIpcActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, 0 to 16, hold every view that this binding refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MonitorIpcActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: isRecording in slot 0, isLocalMedia in slot 1 and
        // showLowNetQuality in slot 2.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.TextureView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // mboundView1 follows showLowNetQuality, mboundView2 follows isLocalMedia and mboundView4
        // follows isRecording.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.remoteVideoSurface.setTag(null);
        this.showIPCList.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.pridator.vdp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidateAll bit suffices, because every update mask in
                // executeBindings includes 0x40.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (5 == variableId) {
            setCallViewModel((com.pridator.vdp.call.viewmodels.CallsViewModel) variable);
        }
        else if (63 == variableId) {
            setShowIPCClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.monitor.viewmodels.MonitorControlsFadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallViewModel(@Nullable com.pridator.vdp.call.viewmodels.CallsViewModel callViewModel) {
        // Only stored: no bit is set, since executeBindings reads nothing from the call view
        // model.
        this.mCallViewModel = callViewModel;
    }
    @Override
    public void setShowIPCClickListener(@Nullable View.OnClickListener showIPCClickListener) {
        this.mShowIPCClickListener = showIPCClickListener;
        synchronized(this) {
            // 0x10 reaches only the showIPCList update, whose mask is 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.main.monitor.viewmodels.MonitorControlsFadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of 0x61, 0x62 and 0x64, so a new view model re-reads all three LiveData
            // values and re-registers their observers. It leaves both click listeners alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slots used in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLocalMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLowNetQuality((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        // fieldId 0 means the LiveData value changed; setting this LiveData's own bit and
        // returning true schedules a rebind limited to its view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocalMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLocalMedia, int fieldId) {
        // Follows the same rule for isLocalMedia, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLowNetQuality(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLowNetQuality, int fieldId) {
        // Follows the same rule for showLowNetQuality, using bit 0x4.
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
        // Snapshotting and clearing under the lock means a change that arrives during the pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener showIPCClickListener = mShowIPCClickListener;
        com.pridator.vdp.main.monitor.viewmodels.MonitorControlsFadingViewModel viewModel = mViewModel;
        boolean viewModelShowLowNetQualityBoolean2Visibl = false;
        java.lang.Boolean viewModelShowLowNetQualityGetValue = null;
        java.lang.Boolean viewModelIsRecordingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLowNetQuality = null;
        int viewModelShowLowNetQualityBoolean2Visibl1Visible = 0;
        boolean viewModelIsLocalMediaBoolean2Visibl = false;
        int viewModelIsLocalMediaBoolean2Visibl1Visible = 0;
        boolean viewModelIsRecordingBoolean2Visibl = false;
        int viewModelIsRecordingBoolean2Visibl1Visible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLocalMedia = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecording = null;
        java.lang.Boolean viewModelIsLocalMediaGetValue = null;

        // 0x67 is the union of the three per-LiveData masks, so all reads are skipped when only
        // the listener bit 0x10 is set.
        if ((dirtyFlags & 0x67L) != 0) {


            // 0x61 is isRecording's bit plus the view-model and invalidateAll bits. Example:
            // isRecording turns true, onFieldChange sets 0x1, and this block runs while the 0x62
            // and 0x64 blocks do not, so only mboundView4 becomes VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecording = viewModel.isRecording();
                    }
                    // Passing null when the model is null drops any observer left on the previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelIsRecording);


                    // A missing model, LiveData or value leaves null, which safeUnbox turns into
                    // false, so the view ends up GONE.
                    if (viewModelIsRecording != null) {
                        // read viewModel.isRecording.getValue()
                        viewModelIsRecordingGetValue = viewModelIsRecording.getValue();
                    }


                    // read safeUnbox(viewModel.isRecording.getValue())
                    viewModelIsRecordingBoolean2Visibl = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsRecordingBoolean2Visibl) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.isRecording.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsRecordingBoolean2Visibl1Visible = ((viewModelIsRecordingBoolean2Visibl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 applies the same read, unbox and VISIBLE-or-GONE choice to isLocalMedia in slot
            // 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLocalMedia
                        viewModelIsLocalMedia = viewModel.isLocalMedia();
                    }
                    updateLiveDataRegistration(1, viewModelIsLocalMedia);


                    if (viewModelIsLocalMedia != null) {
                        // read viewModel.isLocalMedia.getValue()
                        viewModelIsLocalMediaGetValue = viewModelIsLocalMedia.getValue();
                    }


                    // read safeUnbox(viewModel.isLocalMedia.getValue())
                    viewModelIsLocalMediaBoolean2Visibl = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLocalMediaGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsLocalMediaBoolean2Visibl) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.isLocalMedia.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLocalMediaBoolean2Visibl1Visible = ((viewModelIsLocalMediaBoolean2Visibl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 applies the same steps to showLowNetQuality in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLowNetQuality
                        viewModelShowLowNetQuality = viewModel.getShowLowNetQuality();
                    }
                    updateLiveDataRegistration(2, viewModelShowLowNetQuality);


                    if (viewModelShowLowNetQuality != null) {
                        // read viewModel.showLowNetQuality.getValue()
                        viewModelShowLowNetQualityGetValue = viewModelShowLowNetQuality.getValue();
                    }


                    // read safeUnbox(viewModel.showLowNetQuality.getValue())
                    viewModelShowLowNetQualityBoolean2Visibl = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLowNetQualityGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelShowLowNetQualityBoolean2Visibl) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.showLowNetQuality.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowLowNetQualityBoolean2Visibl1Visible = ((viewModelShowLowNetQualityBoolean2Visibl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is set only when its own mask matches, so a change in one LiveData leaves the
        // other two views untouched.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView1.setVisibility(viewModelShowLowNetQualityBoolean2Visibl1Visible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView2.setVisibility(viewModelIsLocalMediaBoolean2Visibl1Visible);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(viewModelIsRecordingBoolean2Visibl1Visible);
        }
        // Only the invalidateAll bit attaches the surface callback, since that listener object is
        // final and never replaced.
        if ((dirtyFlags & 0x40L) != 0) {

            this.remoteVideoSurface.setOnClickListener(mCallback19);
        }
        // 0x50 is the listener bit plus invalidateAll; a null listener is set as it stands.
        if ((dirtyFlags & 0x50L) != 0) {

            this.showIPCList.setOnClickListener(showIPCClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pridator.vdp.main.monitor.viewmodels.MonitorControlsFadingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback, with id 1; when
        // no view model is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showMomentarily();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRecording
        flag 1 (0x2L): viewModel.isLocalMedia
        flag 2 (0x4L): viewModel.showLowNetQuality
        flag 4 (0x10L): showIPCClickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
