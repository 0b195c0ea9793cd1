/*
 * Keeps the incoming-call screen in step with an IncomingControlsFadingViewModel through a
 * dirty-bit cycle. setViewModel and the two LiveData observers set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views whose bits are set. LiveData slot 0 (acct) and slot 1 (showLowNetQuality) are
 * registered during executeBindings and report back through onFieldChange.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

/**
 * Shows the incoming account's name and the low-network tip, and sends taps on the remote video
 * to viewModel.showMomentarily(). previewTouchListener is stored only.
 */
public class IncomingViewActivityBindingImpl extends IncomingViewActivityBinding implements com.pridator.vdp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 4 to 12 of the 13-slot array, leaving slots
        // 0 to 3 for the four views located by tag, whose tags the constructor clears.
        sViewsWithIds.put(R.id.top_header, 4);
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.status_fragment, 6);
        sViewsWithIds.put(R.id.name_content, 7);
        sViewsWithIds.put(R.id.bottom_reserved, 8);
        sViewsWithIds.put(R.id.control_bar, 9);
        sViewsWithIds.put(R.id.call_fragment, 10);
        sViewsWithIds.put(R.id.side_menu_content, 11);
        sViewsWithIds.put(R.id.stats_fragment, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public IncomingViewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncomingViewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.TextureView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.incomingName.setTag(null);
        this.poolnetworkTip.setTag(null);
        this.remoteVideoSurface.setTag(null);
        this.statsMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.pridator.vdp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8. Because 0x8 lies inside both masks 0xd
        // and 0xe, the first pass reads both LiveData values and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returning false for any other id tells the caller that the variable was not applied to
        // this binding.
        if (48 == variableId) {
            setPreviewTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.incomingcall.viewmodels.IncomingControlsFadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPreviewTouchListener(@Nullable android.view.View.OnTouchListener PreviewTouchListener) {
        this.mPreviewTouchListener = PreviewTouchListener;
    }
    public void setViewModel(@Nullable com.pridator.vdp.main.incomingcall.viewmodels.IncomingControlsFadingViewModel ViewModel) {
        // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model makes the next pass re-read
        // and re-register both acct and showLowNetQuality. notifyPropertyChanged uses 73, the same
        // id that setVariable routes here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match the ids passed to updateLiveDataRegistration in executeBindings:
            // 0 for acct, 1 for showLowNetQuality.
            case 0 :
                return onChangeViewModelAcct((androidx.lifecycle.MutableLiveData<com.pridator.vdp.account.viewmodels.VtkAcct>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLowNetQuality((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcct(androidx.lifecycle.MutableLiveData<com.pridator.vdp.account.viewmodels.VtkAcct> ViewModelAcct, int fieldId) {
        // LiveData observers report fieldId 0. Marking bit 0x1 and returning true makes the base
        // class schedule a rebind, which then redoes only the name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLowNetQuality(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLowNetQuality, int fieldId) {
        // Same as for acct, but with bit 0x2, so only the tip's visibility is redone.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAcctName = null;
        com.pridator.vdp.main.incomingcall.viewmodels.IncomingControlsFadingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.pridator.vdp.account.viewmodels.VtkAcct> viewModelAcct = null;
        com.pridator.vdp.account.viewmodels.VtkAcct viewModelAcctGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLowNetQuality = null;
        java.lang.Boolean viewModelShowLowNetQualityGetValue = null;
        boolean viewModelShowLowNetQualityGetValueBoolean = false;
        int viewModelShowLowNetQualityViewVISIBLEViewGONE = 0;

        // 0xf covers bits 0x1 to 0x8. 0xd is acct, viewModel and full invalidation; 0xe is
        // showLowNetQuality, viewModel and full invalidation. Example: only acct changes, so the
        // flags are 0x1. Then 0x1 & 0xd reads the name, while 0x1 & 0xe is 0 and the tip is left
        // alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acct
                        viewModelAcct = viewModel.getAcct();
                    }
                    // Called even when viewModelAcct is null, so that an observer on a previous
                    // model's LiveData is dropped; slot 0 is the id onFieldChange later reports.
                    updateLiveDataRegistration(0, viewModelAcct);


                    if (viewModelAcct != null) {
                        // read viewModel.acct.getValue()
                        viewModelAcctGetValue = viewModelAcct.getValue();
                    }


                    // A null view model, LiveData or value leaves the name null, and that null is
                    // still passed to setText below.
                    if (viewModelAcctGetValue != null) {
                        // read viewModel.acct.getValue().getName()
                        viewModelAcctName = viewModelAcctGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLowNetQuality
                        viewModelShowLowNetQuality = viewModel.getShowLowNetQuality();
                    }
                    updateLiveDataRegistration(1, viewModelShowLowNetQuality);


                    // A null LiveData and a null value both become false after safeUnbox below,
                    // which selects View.GONE.
                    if (viewModelShowLowNetQuality != null) {
                        // read viewModel.showLowNetQuality.getValue()
                        viewModelShowLowNetQualityGetValue = viewModelShowLowNetQuality.getValue();
                    }


                    // read safeUnbox(viewModel.showLowNetQuality.getValue())
                    viewModelShowLowNetQualityGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLowNetQualityGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowLowNetQualityGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(viewModel.showLowNetQuality.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowLowNetQualityViewVISIBLEViewGONE = ((viewModelShowLowNetQualityGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomingName, viewModelAcctName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // GONE rather than INVISIBLE, so the tip takes no space while hidden.
            this.poolnetworkTip.setVisibility(viewModelShowLowNetQualityViewVISIBLEViewGONE);
        }
        // Only bit 0x8 reaches this branch, so setViewModel or a LiveData change never re-attaches
        // the listener; the listener reads mViewModel at click time instead.
        if ((dirtyFlags & 0x8L) != 0) {

            this.remoteVideoSurface.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pridator.vdp.main.incomingcall.viewmodels.IncomingControlsFadingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap before any view model is set, or after it is set to null, does nothing. sourceId
        // is not checked because only one callback, id 1, exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.showMomentarily();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.acct
        flag 1 (0x2L): viewModel.showLowNetQuality
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.showLowNetQuality.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(viewModel.showLowNetQuality.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
