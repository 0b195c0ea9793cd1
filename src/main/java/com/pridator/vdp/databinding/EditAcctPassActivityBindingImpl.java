/*
 * Wires a password-change screen's views to an EditAcctPwdViewModel and two click listeners. Three
 * editable text fields stay in two-way sync with the model's LiveData strings, and the screen also
 * shows an account string and a wait overlay. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and ask for a rebind; executeBindings later takes those bits, re-reads just the
 * affected LiveData and pushes their values into the views. Text typed by the user flows back
 * through three InverseBindingListener fields into the matching LiveData. mDirtyFlags is shared
 * between callers and the rebind pass and is only touched under synchronized(this).
 */
package com.pridator.vdp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.account.viewmodels.EditAcctPwdViewModel;

@SuppressWarnings("unchecked")
public class EditAcctPassActivityBindingImpl extends EditAcctPassActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view-mapping array has 15 slots; slot 1, the RelativeLayout, holds one included
        // layout whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1
            , new String[] {"wait_layout"}
            , new int[] {8}
            , new int[] {com.pridator.vdp.R.layout.wait_layout});
        // Views that carry an id but no binding expression get fixed slots 9 to 14, so the
        // constructor can hand them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pridator.vdp.R.id.acctField, 11);
        sViewsWithIds.put(com.pridator.vdp.R.id.oldpassField, 12);
        sViewsWithIds.put(com.pridator.vdp.R.id.newPassField, 13);
        sViewsWithIds.put(com.pridator.vdp.R.id.newConfirmPassField, 14);
        sViewsWithIds.put(com.pridator.vdp.R.id.status_fragment, 9);
        sViewsWithIds.put(com.pridator.vdp.R.id.top_bar, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.pridator.vdp.databinding.WaitLayoutBinding mboundView11;
    // Inverse Binding Event Handlers
    private InverseBindingListener newConfirmPassListener = new InverseBindingListener() {
        // Runs when the confirm field's text changes: it reads the current text and writes it into
        // the model's newConfirmPass LiveData. It does nothing while no view model is set or the
        // getter returns null. The write sets bit 0x10 and leads to a setText on the same field,
        // which finds the text unchanged and leaves it alone, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.newConfirmPass.getValue()
            //         is viewModel.newConfirmPass.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newConfirmPass);
            // viewModel.newConfirmPass
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewConfirmPass = null;
            // viewModel
            EditAcctPwdViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.newConfirmPass
                viewModelNewConfirmPass = viewModel.getNewConfirmPass();

                if (viewModelNewConfirmPass != null) {
                    // viewModel.newConfirmPass.setValue((java.lang.String) callbackArg_0)
                    viewModelNewConfirmPass.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as the confirm listener, for the new-password field and the newPass
     * LiveData.
     */
    private InverseBindingListener newPassListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPass.getValue()
            //         is viewModel.newPass.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPass);
            // viewModel.newPass
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPass = null;
            // viewModel
            EditAcctPwdViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.newPass
                viewModelNewPass = viewModel.getNewPass();

                if (viewModelNewPass != null) {
                    // viewModel.newPass.setValue((java.lang.String) callbackArg_0)
                    viewModelNewPass.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, for the old-password field and the oldPass LiveData.
     */
    private InverseBindingListener oldPassListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPass.getValue()
            //         is viewModel.oldPass.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPass);
            // viewModel.oldPass
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPass = null;
            // viewModel
            EditAcctPwdViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.oldPass
                viewModelOldPass = viewModel.getOldPass();

                if (viewModelOldPass != null) {
                    // viewModel.oldPass.setValue((java.lang.String) callbackArg_0)
                    viewModelOldPass.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100, the
     * bit that forces every binding to run once. Bits 0x1 to 0x10 mark LiveData changes, 0x20 and
     * 0x40 the two listeners, and 0x80 the view model.
     */
    private long mDirtyFlags = -1;
  	
    public EditAcctPassActivityBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
         @NonNull android.view.View root
    ) {
        // mapBindings walks the inflated tree once and returns the 15 view slots that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EditAcctPassActivityBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root,
        Object[] bindings
    ) {
        // The 5 is the number of observed LiveData slots, matching the ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The layout sets tags on the views so they can be found; these are cleared once the views
        // have been located.
        this.back.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pridator.vdp.databinding.WaitLayoutBinding) bindings[8];
        // Registers the included wait layout as a contained binding of this one.
        setContainedBinding(this.mboundView11);
        this.newConfirmPass.setTag(null);
        this.newPass.setTag(null);
        this.oldPass.setTag(null);
        this.projBrief.setTag(null);
        this.savePass.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which gives every view its initial value and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the 0x100 bit alone matches every mask in
                // executeBindings, so a full refresh needs no other bits.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any dirty bit in this binding or in the included wait layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter; any id other than 4, 56 or 73 returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setSavePwdClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.account.viewmodels.EditAcctPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 0x20 is matched only by the 0x120 mask, so a new back listener re-attaches just
            // that one click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSavePwdClickListener(@Nullable android.view.View.OnClickListener SavePwdClickListener) {
        this.mSavePwdClickListener = SavePwdClickListener;
        synchronized(this) {
            // Bit 0x40 is matched only by the 0x140 mask, so only the save button's listener is
            // refreshed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.account.viewmodels.EditAcctPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in all five LiveData masks, so a new view model makes the next pass
            // re-read every LiveData and re-register observers on the new instances. With null,
            // every slot is unregistered and the views are set from null values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner; LiveData observation only takes effect once an
        // owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number passed to updateLiveDataRegistration: 0 is the
        // wait flag, 1 oldPass, 2 newPass, 3 acct and 4 newConfirmPass. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaitForServerAnswer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAcct((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewConfirmPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaitForServerAnswer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWaitForServerAnswer, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets the wait bit 0x1; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPass, int fieldId) {
        // Same pattern, setting bit 0x2 for oldPass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPass, int fieldId) {
        // Same pattern, setting bit 0x4 for newPass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcct(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAcct, int fieldId) {
        // Same pattern, setting bit 0x8 for acct.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewConfirmPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewConfirmPass, int fieldId) {
        // Same pattern, setting bit 0x10 for newConfirmPass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change arriving while the
            // views are being updated sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners and the view model are read once up front; later steps use these locals
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        java.lang.String viewModelNewPassGetValue = null;
        java.lang.Boolean viewModelWaitForServerAnswerGetValue = null;
        android.view.View.OnClickListener savePwdClickListener = mSavePwdClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPass = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWaitForServerAnswer = null;
        java.lang.String viewModelOldPassGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPass = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAcct = null;
        java.lang.String viewModelAcctGetValue = null;
        EditAcctPwdViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewConfirmPass = null;
        java.lang.String viewModelNewConfirmPassGetValue = null;

        // 0x19f combines the full-refresh bit, the view-model bit and the five LiveData bits, so
        // all LiveData reads are skipped when only listener bits are set.
        if ((dirtyFlags & 0x19fL) != 0) {


            // Runs when the wait LiveData changed, the view model changed, or on a full refresh.
            // For example, with dirtyFlags 0x1, 0x1 & 0x181 is 0x1 and this block runs, while the
            // oldPass block sees 0x1 & 0x182 = 0 and is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.WaitForServerAnswer
                    viewModelWaitForServerAnswer = viewModel.getWaitForServerAnswer();
                }
                // Called even with null, so an observer registered earlier is dropped once the
                // view model or its LiveData is gone.
                updateLiveDataRegistration(0, viewModelWaitForServerAnswer);

                // read viewModel.WaitForServerAnswer.getValue()
                if (viewModelWaitForServerAnswer != null) {
                    // The value stays null when there is no LiveData and is passed to the overlay
                    // as it is.
                    viewModelWaitForServerAnswerGetValue = viewModelWaitForServerAnswer.getValue();
                }
            }
            // Each following block repeats this read for one LiveData keyed by its own bit: 0x2
            // oldPass, 0x4 newPass, 0x8 acct, 0x10 newConfirmPass.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPass
                    viewModelOldPass = viewModel.getOldPass();
                }
                updateLiveDataRegistration(1, viewModelOldPass);

                // read viewModel.oldPass.getValue()
                if (viewModelOldPass != null) {
                    viewModelOldPassGetValue = viewModelOldPass.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPass
                    viewModelNewPass = viewModel.getNewPass();
                }
                updateLiveDataRegistration(2, viewModelNewPass);

                // read viewModel.newPass.getValue()
                if (viewModelNewPass != null) {
                    viewModelNewPassGetValue = viewModelNewPass.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.acct
                    viewModelAcct = viewModel.getAcct();
                }
                updateLiveDataRegistration(3, viewModelAcct);

                // read viewModel.acct.getValue()
                if (viewModelAcct != null) {
                    viewModelAcctGetValue = viewModelAcct.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newConfirmPass
                    viewModelNewConfirmPass = viewModel.getNewConfirmPass();
                }
                updateLiveDataRegistration(4, viewModelNewConfirmPass);

                // read viewModel.newConfirmPass.getValue()
                if (viewModelNewConfirmPass != null) {
                    viewModelNewConfirmPassGetValue = viewModelNewConfirmPass.getValue();
                }
            }
        }
        // Each view update below uses the same mask as the read that fed it, so a view is only
        // touched when its source may have changed.
        if ((dirtyFlags & 0x120L) != 0) {

            this.back.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The Boolean, possibly null, goes to the included layout's setter unchanged.
            this.mboundView11.setVisibility(viewModelWaitForServerAnswerGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newConfirmPass, viewModelNewConfirmPassGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Text watchers are attached only on a full refresh; the listener fields are never
            // reassigned here, so attaching them once is enough.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newConfirmPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newConfirmPassListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPassListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPassListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPass, viewModelNewPassGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPass, viewModelOldPassGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The account value goes to projBrief, which has no inverse listener, so this text
            // only flows from model to view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projBrief, viewModelAcctGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.savePass.setOnClickListener(savePwdClickListener);
        }
        // Runs the included layout's pending bindings after this binding's, so the overlay
        // reflects the value just set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.WaitForServerAnswer
        flag 1 (0x2L): viewModel.oldPass
        flag 2 (0x4L): viewModel.newPass
        flag 3 (0x8L): viewModel.acct
        flag 4 (0x10L): viewModel.newConfirmPass
        flag 5 (0x20L): backClickListener
        flag 6 (0x40L): savePwdClickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
