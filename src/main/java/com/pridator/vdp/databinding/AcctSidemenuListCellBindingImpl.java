/*
 * Binds one list row: the account name from the view model's acct into the name text, a check
 * image shown or hidden by the view model's isDef LiveData, and a click listener on the row root.
 * Each setter stores its value, sets its bit in mDirtyFlags and asks for a rebind, and a LiveData
 * change sets its own bit through onFieldChange. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose mask matches. The constructor ends with
 * invalidateAll so that the first pass writes every view.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcctSidemenuListCellBindingImpl extends AcctSidemenuListCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AcctSidemenuListCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root RelativeLayout, 1 is the check image and 2
        // is the name text; there are no included layouts and no views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcctSidemenuListCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which matches the single observed LiveData registered at
        // slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, and setRootTag then
        // links the root back to this binding.
        this.checked.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so
                // the next pass rewrites all three views.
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
            if (47 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (10 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (73 == variableId) {
                setViewModel((com.pridator.vdp.account.viewmodels.AcctViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 only feeds the 0x14 mask, so a new listener reattaches the row click handler
            // without touching the text or the check image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.account.viewmodels.AcctViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 feeds both the 0x18 name mask and the 0x19 check mask, because a new view
            // model brings both a new acct and a new isDef LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isDef LiveData registered by updateLiveDataRegistration(0, ...).
        // Returning true tells the base class that a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDef((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDef(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDef, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 re-reads only the flag and the check image's visibility, because the
                    // name mask 0x18 excludes it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDef = null;
        int viewModelIsDefViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAcctName = null;
        java.lang.Boolean viewModelIsDefGet = null;
        com.pridator.vdp.account.viewmodels.AcctViewModel viewModel = mViewModel;
        boolean viewModelIsDefGetBoolean = false;
        com.pridator.vdp.account.viewmodels.VtkAcct viewModelAcct = null;

        if ((dirtyFlags & 0x19L) != 0) {
                    // acct is read only on a full refresh or after a new view model, because it is
                    // a plain getter with nothing observing it.
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.acct
                            viewModelAcct = viewModel.getAcct();
                        }
                        if ((viewModelAcct) != (null)) {
                            // read viewModel.acct.name
                            viewModelAcctName = viewModelAcct.getName();
                        }
                    }
                    // read viewModel.isDef
                    viewModelIsDef = (viewModel != null) ? viewModel.isDef() : null;

                    // Slot 0 is re-registered on every matching pass so that it follows the
                    // current view model's isDef LiveData; null is passed when there is no view
                    // model.
                    updateLiveDataRegistration(0, viewModelIsDef);

                    if (viewModelIsDef != null) {
                        // read viewModel.isDef.getValue()
                        viewModelIsDefGet = viewModelIsDef.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model, a
                    // missing LiveData or an unset value all leave the check image GONE.
                    viewModelIsDefGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDefGet);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsDefGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.isDef.getValue() ? View.VISIBLE : View.GONE
                viewModelIsDefViewVISIBLEViewGONE = ((viewModelIsDefGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setClickListener the flags are 0x4. Both 0x4 & 0x19 and 0x4 & 0x18
        // are zero, so only the 0x14 branch runs.
        if ((dirtyFlags & 0x19L) != 0) {
            this.checked.setVisibility(viewModelIsDefViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelAcctName);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
