/*
 * Binds the incoming-call screen to an IncomingCallViewModel: it shows the account name, toggles
 * two views' visibility from two boolean LiveData values, and wires two image views to answer or
 * decline. Setting the model, or any change in an observed LiveData, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose mask matches. Click listeners carry a numeric source id that
 * _internalCallbackOnClick switches on to call the model, and the flag mapping comment at the end
 * gives each bit's meaning.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class IncomingCallActivityBindingImpl extends IncomingCallActivityBinding implements com.pridator.vdp.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings only needs the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; slots 6 to 11 follow the bound views in slots 0 to 5, which is why mapBindings is
        // asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_fragment, 6);
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.name_bar, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.buttonPanel, 10);
        sViewsWithIds.put(R.id.spilt, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated hierarchy and returns a 12-slot array, which the private
     * constructor unpacks by index.
     */
    public IncomingCallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncomingCallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching localFieldId cases 0 to 2 in
        // onFieldChange; each cast relies on the layout putting that view type at that slot index.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.TextureView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tags from the layout, which are needed only to locate the views
        // during mapBindings.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.remoteVideoSurface.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.pridator.vdp.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.pridator.vdp.generated.callback.OnClickListener(this, 1);
        // Field initialisers run before this body, so the all-ones start value of mDirtyFlags is
        // replaced here by 0x10. Every mask in executeBindings includes 0x10, so the first pass
        // binds everything, including the click listeners that only the 0x10 test attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already satisfies every mask tested
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 73 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell that the variable does not belong to this layout.
        if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model makes the next pass re-read
            // all three LiveData values and move the observers to the new model's LiveData
            // objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcct((androidx.lifecycle.MutableLiveData<com.pridator.vdp.account.viewmodels.VtkAcct>) object, fieldId);
            case 1 :
                return onChangeViewModelEarlyMediaVideoEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLocalMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcct(androidx.lifecycle.MutableLiveData<com.pridator.vdp.account.viewmodels.VtkAcct> ViewModelAcct, int fieldId) {
        // fieldId 0 is the value-changed notice from the LiveData observer; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEarlyMediaVideoEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEarlyMediaVideoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocalMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLocalMedia, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAcctName = null;
        com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallViewModel viewModel = mViewModel;
        int viewModelIsLocalMediaVisibleViewInt0GoneViewInt8 = 0;
        androidx.lifecycle.MutableLiveData<com.pridator.vdp.account.viewmodels.VtkAcct> viewModelAcct = null;
        java.lang.Boolean viewModelIsLocalMediaJavaLangObjectNull = null;
        com.pridator.vdp.account.viewmodels.VtkAcct viewModelAcctGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLocalMedia = null;
        int viewModelEarlyMediaVideoEnabledVisibleViewInt0GoneViewInt8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEarlyMediaVideoEnabled = null;
        java.lang.Boolean viewModelEarlyMediaVideoEnabledJavaLangObjectNull = null;

        // Every mask tested below lies within 0x1f, so when none of these bits is set the pass
        // changes no view.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a full invalidate (0x10), a new model (0x8) or an acct change (0x1); for
            // example, a model swap gives 0x8 & 0x19 = 0x8, so the name is read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.acct
                        viewModelAcct = viewModel.getAcct();
                    }
                    // Registering slot 0 even with null drops the observer on a previous model's
                    // acct, so the old LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelAcct);


                    if (viewModelAcct != null) {
                        // read viewModel.acct.getValue()
                        viewModelAcctGetValue = viewModelAcct.getValue();
                    }


                    // A null model, null LiveData or null account leaves the name null, and that
                    // null is what setText receives.
                    if (viewModelAcctGetValue != null) {
                        // read viewModel.acct.getValue().getName()
                        viewModelAcctName = viewModelAcctGetValue.getName();
                    }
            }
            // 0x1a means a full invalidate, a new model or an earlyMediaVideoEnabled change (0x2).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.earlyMediaVideoEnabled
                        viewModelEarlyMediaVideoEnabled = viewModel.getEarlyMediaVideoEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelEarlyMediaVideoEnabled);


                    // A missing LiveData or value stays null here; safeUnbox then turns it into
                    // false, which hides the remote video surface with View.GONE rather than
                    // throwing.
                    if (viewModelEarlyMediaVideoEnabled != null) {
                        // read viewModel.earlyMediaVideoEnabled.getValue()
                        viewModelEarlyMediaVideoEnabledJavaLangObjectNull = viewModelEarlyMediaVideoEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.earlyMediaVideoEnabled.getValue())
                    boolean viewModelEarlyMediaVideoEnabledJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEarlyMediaVideoEnabledJavaLangObjectNull);
                // Records the branch taken in the local copy, using bits 0x80 and 0x100 from the
                // flag mapping; mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelEarlyMediaVideoEnabledJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.earlyMediaVideoEnabled.getValue()) ? View.VISIBLE : View.GONE
                    viewModelEarlyMediaVideoEnabledVisibleViewInt0GoneViewInt8 = ((viewModelEarlyMediaVideoEnabledJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c means a full invalidate, a new model or an isLocalMedia change (0x4); a null
            // value again yields View.GONE, here for mboundView1.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLocalMedia
                        viewModelIsLocalMedia = viewModel.isLocalMedia();
                    }
                    updateLiveDataRegistration(2, viewModelIsLocalMedia);


                    if (viewModelIsLocalMedia != null) {
                        // read viewModel.isLocalMedia.getValue()
                        viewModelIsLocalMediaJavaLangObjectNull = viewModelIsLocalMedia.getValue();
                    }


                    // read safeUnbox(viewModel.isLocalMedia.getValue())
                    boolean viewModelIsLocalMediaJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLocalMediaJavaLangObjectNull);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLocalMediaJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.isLocalMedia.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLocalMediaVisibleViewInt0GoneViewInt8 = ((viewModelIsLocalMediaJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all reads, and each is guarded by the same mask that
        // decided whether its value was computed. A view whose mask missed keeps its current state
        // instead of receiving the default 0 or null.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelIsLocalMediaVisibleViewInt0GoneViewInt8);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAcctName);
        }
        // The listeners depend on no model value, so they are attached only on a full invalidate,
        // which the constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.remoteVideoSurface.setVisibility(viewModelEarlyMediaVideoEnabledVisibleViewInt0GoneViewInt8);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mViewModel once into a local, so a concurrent setViewModel cannot swap
        // it between the null check and the call; a click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1 belongs to mCallback5, the listener on mboundView4.
                    viewModel.answer(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2 belongs to mCallback6, the listener on mboundView5.
                    viewModel.decline(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.acct
        flag 1 (0x2L): viewModel.earlyMediaVideoEnabled
        flag 2 (0x4L): viewModel.isLocalMedia
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLocalMedia.getValue() is false
        flag 6 (0x40L): viewModel.isLocalMedia.getValue() is true
        flag 7 (0x80L): viewModel.earlyMediaVideoEnabled.getValue() is false
        flag 8 (0x100L): viewModel.earlyMediaVideoEnabled.getValue() is true
    flag mapping end*/
}
