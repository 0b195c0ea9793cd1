/*
 * Connects one monitor layout to a MonitorViewModel and a click listener, and redraws only the
 * views whose inputs changed. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. LiveData change callbacks come in through onFieldChange and set their own bit.
 * executeBindings then takes and clears the mask under the object lock, re-reads only the LiveData
 * the mask names, and writes the name text, the title text and the image's click listener. The
 * constructor ends with invalidateAll so that the first pass writes every bound view.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class MonitorIpcOutgoingActivityBindingImpl extends MonitorIpcOutgoingActivityBinding  {

    /**
     * There are no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. The four views in slots 4 to 7 carry ids but
     * no expressions, while slots 0 to 3 are the tagged views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.ds_title, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.menu, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public MonitorIpcOutgoingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed the highest index used below, which is 7, so 8 covers indices
        // 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MonitorIpcOutgoingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData registrations: slot 0 holds the title and slot 1 holds
        // the name.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other use.
        this.dsName.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the 0x20 bit rather than OR-ing it in. Every mask tested in
                // executeBindings (0x33, 0x31, 0x32, 0x24) contains 0x20, so one pass rewrites all
                // bound views; for example, 0x20 & 0x24 = 0x20.
                mDirtyFlags = 0x20L;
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
        // An unknown id returns false without casting, so the caller learns the variable was not
        // accepted. A value of the wrong type for a known id fails the cast.
        if (68 == variableId) {
            setTerminateCallClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setControlsViewModel((com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.monitor.viewmodels.MonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminateCallClickListener(@Nullable android.view.View.OnClickListener TerminateCallClickListener) {
        this.mTerminateCallClickListener = TerminateCallClickListener;
        synchronized(this) {
            // Bit 0x4 is only part of the 0x24 test, so a new listener rebinds the click handler
            // without re-reading the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setControlsViewModel(@Nullable com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel ControlsViewModel) {
        this.mControlsViewModel = ControlsViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.main.monitor.viewmodels.MonitorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of both 0x31 and 0x32. Replacing the model therefore re-reads the
            // title and the name and moves both LiveData registrations to the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // the title, 1 for the name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData reports, marks the bit. Returning
        // true makes the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock, so a change arriving mid-pass
            // sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener terminateCallClickListener = mTerminateCallClickListener;
        com.pridator.vdp.main.monitor.viewmodels.MonitorViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName1 = null;

        // 0x33 combines title 0x1, name 0x2, model 0x10 and all 0x20. When only the listener bit
        // 0x4 is set, no LiveData is touched.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.getTitle();
                }
                // When the model is null this passes null, which drops the old observer on slot 0,
                // and the title text then becomes null.
                updateLiveDataRegistration(0, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title.getValue()
                    viewModelTitle = viewModelTitle1.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName1 = viewModel.getName();
                }
                updateLiveDataRegistration(1, viewModelName1);


                if (viewModelName1 != null) {
                    // read viewModel.name.getValue()
                    viewModelName = viewModelName1.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // 0x32 = name 0x2 | model 0x10 | all 0x20, so a title-only change (0x1) skips this
            // write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dsName, viewModelName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        // 0x24 = listener 0x4 | all 0x20, so model or LiveData changes leave the click listener
        // alone.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView3.setOnClickListener(terminateCallClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): terminateCallClickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
