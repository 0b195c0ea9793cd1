/*
 * Implements the video settings binding. The back click listener goes to the back button, and the
 * view model's videoCodecs LiveData list is handed to DataBindingUtilsKt.setEntries for a
 * LinearLayout. As in the network binding, setters and the LiveData callback only set dirty bits
 * and request a rebind, and executeBindings takes the bits to write the affected views. There are
 * no included layouts, so there are no child bindings to run.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pridator.vdp.R;
import com.pridator.vdp.main.setting.viewmodels.VideoSettingsViewModel;
import com.pridator.vdp.utils.DataBindingUtilsKt;

import java.util.ArrayList;

public class SettingsVideoFragmentBindingImpl extends SettingsVideoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The top bar and codecs header have only ids, so they fill slots 3
        // and 4 of the five-slot array, with 0 the root, 1 back and 2 the codecs container.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.pref_video_codecs_header, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout mboundView2;

    public SettingsVideoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsVideoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the videoCodecs LiveData in slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.back.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings (0xd and 0xa), so a full
                // invalidation rewrites the back listener and the codec entries.
                mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((VideoSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 0x2 only reaches the 0xa mask, so a new back listener leaves the codec entries
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VideoSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 only reaches the 0xd mask: a new view model re-reads videoCodecs and
            // rewrites the entries but leaves the back listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoCodecs((MutableLiveData<ArrayList<ViewDataBinding>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoCodecs(MutableLiveData<ArrayList<ViewDataBinding>> ViewModelVideoCodecs, int fieldId) {
        // Only whole-value changes (fieldId 0) mark the list dirty; the true return tells the base
        // class to schedule a rebind.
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
        // Snapshot and clear under the lock, so bits set during this pass cause another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener backClickListener = mBackClickListener;
        ArrayList<ViewDataBinding> viewModelVideoCodecsValue = null;
        VideoSettingsViewModel viewModel = mViewModel;
        MutableLiveData<ArrayList<ViewDataBinding>> viewModelVideoCodecs = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.videoCodecs
                viewModelVideoCodecs = viewModel.getVideoCodecs();
            }
            // Called even when the view model is null, which drops the observer on the previous
            // list and leaves a null list for setEntries.
            updateLiveDataRegistration(0, viewModelVideoCodecs);


            if (viewModelVideoCodecs != null) {
                // read viewModel.videoCodecs.getValue()
                viewModelVideoCodecsValue = viewModelVideoCodecs.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.back.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: setting a view model whose videoCodecs holds a list sets 0x4; the block
            // above registers that LiveData and passes its value here for the container in slot 2.
            DataBindingUtilsKt.setEntries(this.mboundView2, viewModelVideoCodecsValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoCodecs
        flag 1 (0x2L): backClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
