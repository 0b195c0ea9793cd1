/*
 * Drives the player screen from a PlayerViewModel: its hasVideo LiveData switches between the
 * video TextureView and the audiomedia image, and the same view model is passed to the included
 * controls binding. The dirty bits are 0x1 for a controls binding change, 0x2 for a hasVideo
 * change, 0x4 for a new view model and 0x8 for a full refresh. executeBindings snapshots and
 * clears them, applies whatever the masks select, and then runs the included binding.
 * Invalidation, pending state and the lifecycle owner are all forwarded to the included binding.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; slot 3, the controls LinearLayout, includes chunk_player_controls, and that
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"chunk_player_controls"},
            new int[] {4},
            new int[] {com.pridator.vdp.R.layout.chunk_player_controls});
        sViewsWithIds = new SparseIntArray();
        // cancel is found by its id into slot 5, and nothing in executeBindings writes to it.
        sViewsWithIds.put(R.id.cancel, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 holds the included binding and slot 1 the hasVideo LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.pridator.vdp.databinding.ChunkPlayerControlsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.TextureView) bindings[1]
            );
        this.audiomedia.setTag(null);
        // Registers the included binding as a child of this one, matching case 0 in onFieldChange.
        setContainedBinding(this.chunkPlayerControls);
        this.controls.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full refresh also rewrites the
        // controls.
        chunkPlayerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (chunkPlayerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 73 is accepted and goes to setViewModel; any other id returns false.
            if (73 == variableId) {
                setViewModel((com.pridator.vdp.player.PlayerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridator.vdp.player.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xe visibility mask and the 0xc controls mask, so a new view
            // model refreshes both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so LiveData in both bindings is observed
        // against one lifecycle.
        this.chunkPlayerControls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChunkPlayerControls((com.pridator.vdp.databinding.ChunkPlayerControlsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHasVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChunkPlayerControls(com.pridator.vdp.databinding.ChunkPlayerControlsBinding ChunkPlayerControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in 0xe but not in 0xc, so a hasVideo change flips visibility
                    // without resending the view model to the controls.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock; a change during the pass sets new bits and
            // causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasVideoViewVISIBLEViewINVISIBLE = 0;
        int viewModelHasVideoViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasVideo = null;
        java.lang.Boolean viewModelHasVideoGet = null;
        com.pridator.vdp.player.PlayerViewModel viewModel = mViewModel;
        boolean viewModelHasVideoGetBoolean = false;

        if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                            // read viewModel.hasVideo
                            viewModelHasVideo = viewModel.getHasVideo();
                    }

                    // Slot 1 follows the current view model's hasVideo LiveData, so replacing the
                    // view model moves the observation; null is passed when there is no view
                    // model.
                    updateLiveDataRegistration(1, viewModelHasVideo);

                    if (viewModelHasVideo != null) {
                        // read viewModel.hasVideo.getValue()
                        viewModelHasVideoGet = viewModelHasVideo.getValue();
                    }

                    // A null value unboxes to false, so with no view model or no value yet,
                    // audiomedia is VISIBLE and video is INVISIBLE.
                    viewModelHasVideoGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasVideoGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelHasVideoGetBoolean) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // the video view is shown when there is video, the audio icon otherwise
                viewModelHasVideoViewVISIBLEViewINVISIBLE = ((viewModelHasVideoGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // INVISIBLE rather than GONE keeps each view's layout space, so swapping the two
                // does not shift the rest of the layout.
                viewModelHasVideoViewINVISIBLEViewVISIBLE = ((viewModelHasVideoGetBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: a hasVideo change alone gives flags 0x2. Since 0x2 & 0xe is nonzero the
        // visibilities update, and since 0x2 & 0xc is zero setPlayermodel is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            this.audiomedia.setVisibility(viewModelHasVideoViewINVISIBLEViewVISIBLE);
            this.video.setVisibility(viewModelHasVideoViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.chunkPlayerControls.setPlayermodel(viewModel);
        }
        // Runs after setPlayermodel, so the included binding applies the new model in this same
        // pass.
        executeBindingsOn(chunkPlayerControls);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
