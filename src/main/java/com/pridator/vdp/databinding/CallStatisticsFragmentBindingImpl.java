/*
 * Reads viewModel.currCallStat, a LiveData holding the current CallStatisticsViewModel, shows that
 * model's callname LiveData in callName, and passes the model to the included statsContent binding
 * through setData. The two LiveData objects are observed in slots 0 and 2 and statsContent is slot
 * 1, so a change to any of them sets a bit in mDirtyFlags. setViewModel and invalidateAll also set
 * bits and request a rebind. executeBindings clears the bits, rebinds what they cover, and then
 * always runs the child's pending bindings.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallStatisticsFragmentBindingImpl extends CallStatisticsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Of the layout's 4 bound slots, the view at index 2, the NestedScrollView, includes
        // call_statistics_cell, and that include's binding goes in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"call_statistics_cell"},
            new int[] {3},
            new int[] {com.pridator.vdp.R.layout.call_statistics_cell});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;

    public CallStatisticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CallStatisticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields: currCallStat (0), statsContent (1) and callname (2);
        // bindings[3] holds the included cell's binding rather than a plain view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.pridator.vdp.databinding.CallStatisticsCellBinding) bindings[3]
            );
        this.callName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks statsContent as contained in this binding, so its rebinds run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.statsContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough, because both masks tested in executeBindings, 0x1d and
                // 0x19, contain it.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full refresh also rebinds every view of the included
        // cell.
        statsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, because executeBindings runs it.
        if (statsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 is the same id setViewModel passes to notifyPropertyChanged; any other id is rejected
        // with false.
        if (73 == variableId) {
            setViewModel((com.pridator.vdp.call.viewmodels.StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pridator.vdp.call.viewmodels.StatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks 0x1d and 0x19, so a new view model refreshes both the
            // name and the child's data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow the same lifecycle.
        statsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateLiveDataRegistration calls in
                // executeBindings, which is what makes the casts hold.
                return onChangeViewModelCurrCallStat((androidx.lifecycle.MutableLiveData<com.pridator.vdp.call.viewmodels.CallStatisticsViewModel>) object, fieldId);
            case 1 :
                return onChangeStatsContent((com.pridator.vdp.databinding.CallStatisticsCellBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCurrCallStatCallname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrCallStat(androidx.lifecycle.MutableLiveData<com.pridator.vdp.call.viewmodels.CallStatisticsViewModel> ViewModelCurrCallStat, int fieldId) {
        if (fieldId == com.pridator.vdp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsContent(com.pridator.vdp.databinding.CallStatisticsCellBinding StatsContent, int fieldId) {
        if (fieldId == com.pridator.vdp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrCallStatCallname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrCallStatCallname, int fieldId) {
        if (fieldId == com.pridator.vdp.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.pridator.vdp.call.viewmodels.CallStatisticsViewModel> viewModelCurrCallStat = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrCallStatCallname = null;
        com.pridator.vdp.call.viewmodels.StatisticsViewModel viewModel = mViewModel;
        com.pridator.vdp.call.viewmodels.CallStatisticsViewModel viewModelCurrCallStatGetValue = null;
        java.lang.String viewModelCurrCallStatCallnameGetValue = null;

        // 0x1d combines currCallStat, callname, the view model and a full refresh; statsContent's
        // bit 0x2 is left out, so a change reported by the child alone does not re-read these
        // values.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.currCallStat
                    viewModelCurrCallStat = viewModel.getCurrCallStat();
                }
                // The registration follows the current view model; when the model is null, null is
                // registered in slot 0.
                updateLiveDataRegistration(0, viewModelCurrCallStat);


                if (viewModelCurrCallStat != null) {
                    // read viewModel.currCallStat.getValue()
                    viewModelCurrCallStatGetValue = viewModelCurrCallStat.getValue();
                }


                if (viewModelCurrCallStatGetValue != null) {
                    // read viewModel.currCallStat.getValue().callname
                    viewModelCurrCallStatCallname = viewModelCurrCallStatGetValue.getCallname();
                }
                // Re-registered on each pass because a new CallStatisticsViewModel has its own
                // callname LiveData; if currCallStat moves from model A to model B, slot 2 moves
                // from A's name to B's, and A's name changes stop reaching callName.
                updateLiveDataRegistration(2, viewModelCurrCallStatCallname);


                if (viewModelCurrCallStatCallname != null) {
                    // read viewModel.currCallStat.getValue().callname.getValue()
                    viewModelCurrCallStatCallnameGetValue = viewModelCurrCallStatCallname.getValue();
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callName, viewModelCurrCallStatCallnameGetValue);
        }
        // 0x19 leaves out callname (0x4), so a name change alone does not hand the same model to
        // the child again.
        if ((dirtyFlags & 0x19L) != 0) {
            this.statsContent.setData(viewModelCurrCallStatGetValue);
        }
        // Runs on every pass regardless of flags, so the child applies its own pending changes,
        // including a setData from just above, in this same pass.
        executeBindingsOn(statsContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currCallStat
        flag 1 (0x2L): statsContent
        flag 2 (0x4L): viewModel.currCallStat.callname
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
