/*
 * Binds the call divert screen's views to a CallDivertViewModel and four click listeners, keeping
 * one bit per input in mDirtyFlags. Each setter stores its value, sets its bit and asks for a
 * rebind. A change in the view model's callDivert LiveData sets bit 0x1 through onFieldChange.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * inputs changed: the back image, the text view at index 2 and the three buttons at indexes 3 to
 * 5. invalidateAll sets bit 0x40, which every mask in executeBindings includes, so it forces a
 * full pass.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class CallDivertFragmentBindingImpl extends CallDivertFragmentBinding {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. Each number is the view's slot in the
        // bindings array that mapBindings fills, read back below as bindings[6] and bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;

    public CallDivertFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views into an array of 8 slots, indexes 0 to 7, in the order
        // the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CallDivertFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model's callDivert LiveData,
        // handled as field 0 in onFieldChange. Slots 1, 7 and 6 fill the base class's view fields,
        // with bindings[1] becoming back.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Each bound view's tag is cleared once it has been looked up, and setRootTag then marks
        // the root with this binding.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Setting the flags to 0x40 at the start makes the first executeBindings apply every
        // input, even those that are still null.
        invalidateAll();
    }

    /**
     * The flags are overwritten rather than ORed, because 0x40 on its own already passes every
     * mask in executeBindings (0x51, 0x44, 0x42, 0x48 and 0x60).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags are checked. Any set bit, including a lone 0x40 after
     * invalidateAll, means a rebind is still due.
     */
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
        if (18 == variableId) {
            setDivertOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setDivertOffClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.setting.viewmodels.CallDivertViewModel) variable);
        }
        else if (15 == variableId) {
            setDivertCheckClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies observers of that id
     * and schedules a rebind. For example, this one sets 0x2, which only the 0x42 mask in
     * executeBindings tests, so only the button at index 3 gets a new listener.
     */
    @Override
    public void setDivertOnClickListener(@Nullable android.view.View.OnClickListener DivertOnClickListener) {
        this.mDivertOnClickListener = DivertOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setDivertOffClickListener(@Nullable android.view.View.OnClickListener DivertOffClickListener) {
        this.mDivertOffClickListener = DivertOffClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Replacing the view model sets 0x10, which falls inside mask 0x51. The next pass therefore
     * re-reads callDivert from the new model and moves the LiveData observer onto it.
     */
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.main.setting.viewmodels.CallDivertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setDivertCheckClickListener(@Nullable android.view.View.OnClickListener DivertCheckClickListener) {
        this.mDivertCheckClickListener = DivertCheckClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallDivert((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallDivert(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCallDivert, int fieldId) {
        // Only fieldId 0, a change in the LiveData's value, marks bit 0x1. Any other fieldId
        // returns false and leaves the flags as they are.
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
        // The flags are read and zeroed in one locked step. A setter that runs while the views are
        // being updated then sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass sees the same values.
        android.view.View.OnClickListener divertOnClickListener = mDivertOnClickListener;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener divertOffClickListener = mDivertOffClickListener;
        com.pridator.vdp.main.setting.viewmodels.CallDivertViewModel viewModel = mViewModel;
        java.lang.String viewModelCallDivert = null;
        android.view.View.OnClickListener divertCheckClickListener = mDivertCheckClickListener;

        // 0x51 is 0x1 | 0x10 | 0x40. The text is recomputed when the callDivert value changed,
        // when the view model was replaced, or when everything was invalidated.
        if ((dirtyFlags & 0x51L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallDivertData = null;

                if (viewModel != null) {
                    // read viewModel.callDivert
                    viewModelCallDivertData = viewModel.getCallDivert();
                }
                // Registration runs again each time this block runs, so the observer follows the
                // current LiveData. A null view model passes null here, and the text below is then
                // set to null.
                updateLiveDataRegistration(0, viewModelCallDivertData);

                if (viewModelCallDivertData != null) {
                    viewModelCallDivert = viewModelCallDivertData.getValue();
                }
        }
        // Each remaining block tests its own bit together with 0x40. For example, dirty flags of
        // 0x4 alone pass only this test, so only the back listener is set again.
        if ((dirtyFlags & 0x44L) != 0) {

            this.back.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCallDivert);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView3.setOnClickListener(divertOnClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView4.setOnClickListener(divertOffClickListener);
        }
        // 0x60 is 0x20 | 0x40, which covers the check listener's bit and the full invalidate.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView5.setOnClickListener(divertCheckClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callDivert
        flag 1 (0x2L): divertOnClickListener
        flag 2 (0x4L): backClickListener
        flag 3 (0x8L): divertOffClickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): divertCheckClickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
