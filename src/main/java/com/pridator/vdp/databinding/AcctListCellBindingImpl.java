/*
 * Binds one account list row: a LinearLayout root that passes clicks to a listener, and five
 * TextViews that show an account's name, account and server plus two count strings from an
 * AcctViewModel. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose bits are set. The two counts are MutableLiveData observed through local field slots
 * 0 and 1, so a change to either value marks its own bit without the view model being replaced.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AcctListCellBindingImpl extends AcctListCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AcctListCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the six tagged views into an array indexed 0 to 5,
        // which the private constructor casts in order; sIncludes and sViewsWithIds are null
        // because no view here is an include or is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcctListCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed-field slots that onFieldChange and
        // updateLiveDataRegistration address as ids 0 and 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that let mapBindings find each view is cleared once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets flag 0x20, which every mask in executeBindings contains, so the first pass fills
        // every view; it runs after the field initializer has set mDirtyFlags to all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than ORing is enough because each mask tested in
                // executeBindings (0x33, 0x31, 0x32, 0x30, 0x28) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including one set by a LiveData change, means some view still
            // shows old data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; an unknown id changes nothing and returns false so
        // the caller can tell it was not accepted, and a value of the wrong type makes the cast
        // throw ClassCastException.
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

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x28, so a new listener re-sets the root's click
            // listener and touches no text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pridator.vdp.account.viewmodels.AcctViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x30, so a new view model re-reads both counts,
            // re-registers their observers and refreshes all five TextViews.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the ipcCnt LiveData
        // and 1 the dsCnt LiveData; any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIpcCnt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDsCnt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIpcCnt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIpcCnt, int fieldId) {
        // fieldId 0 means the whole observed value changed; returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDsCnt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDsCnt, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // set marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.pridator.vdp.account.viewmodels.AcctViewModel viewModel = mViewModel;
        java.lang.String aCctAcct = null;
        java.lang.String aCctName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDsCnt = null;
        java.lang.String viewModelIpcCntGetValue = null;
        com.pridator.vdp.account.viewmodels.VtkAcct viewModelAcct = null;
        java.lang.String aCctServer = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIpcCnt = null;
        java.lang.String viewModelDsCntGetValue = null;

        // 0x33 combines invalidate-all, viewModel and both count bits; if none is set, no view
        // model data is read at all.
        if ((dirtyFlags & 0x33L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ipcCnt
                            viewModelIpcCnt = viewModel.getIpcCnt();
                        }
                        // Registering the current LiveData, or null when viewModel is null, moves
                        // the observer off any earlier view model's LiveData, so only the shown
                        // model's changes reach onFieldChange.
                        updateLiveDataRegistration(0, viewModelIpcCnt);


                        if (viewModelIpcCnt != null) {
                            // read viewModel.ipcCnt.getValue()
                            viewModelIpcCntGetValue = viewModelIpcCnt.getValue();
                        }
                }
                // Example: dsCnt posts a new value and sets 0x2; with dirtyFlags 0x2, masks 0x33
                // and 0x32 match while 0x31 and 0x30 do not, so only mboundView4 is updated.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dsCnt
                            viewModelDsCnt = viewModel.getDsCnt();
                        }
                        updateLiveDataRegistration(1, viewModelDsCnt);


                        if (viewModelDsCnt != null) {
                            // read viewModel.dsCnt.getValue()
                            viewModelDsCntGetValue = viewModelDsCnt.getValue();
                        }
                }
                if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.acct
                            viewModelAcct = viewModel.getAcct();
                        }


                        // With a null viewModel or acct the three strings stay null, so the name,
                        // account and server views are cleared.
                        if (viewModelAcct != null) {
                            // read viewModel.acct.acct
                            aCctAcct = viewModelAcct.getAcct();
                            // read viewModel.acct.name
                            aCctName = viewModelAcct.getName();
                            // read viewModel.acct.server
                            aCctServer = viewModelAcct.getServer();
                        }
                }
        }
        // 0x28 is invalidate-all or clickListener; a null listener removes the row's click
        // handler.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, aCctName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, aCctAcct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, aCctServer);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDsCntGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelIpcCntGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ipcCnt
        flag 1 (0x2L): viewModel.dsCnt
        flag 2 (0x4L): position
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
