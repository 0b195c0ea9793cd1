/*
 * Binds the call-history screen's layout to a call-log list view model and seven click listeners.
 * Setters and LiveData change callbacks only store a value, OR a bit into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, then updates only the views whose
 * inputs changed. The view model's current log list decides whether the empty-list text shows and
 * whether the edit button is enabled. Its filter type picks which of six filter icons shows its
 * selected drawable and indicator. Every read and write of the flags is synchronized on the
 * binding itself.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

/**
 * Concrete binding for the history layout; the listener and view-model fields it writes, and the
 * view references passed to super, live in HistoryMasterFragmentBinding.
 */
public class HistoryMasterFragmentBindingImpl extends HistoryMasterFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views without binding expressions to their slot in the bindings
     * array, so slots 15 to 24 are filled by id while slots 0 to 14 are the views found through
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 15);
        sViewsWithIds.put(R.id.filter_bar, 16);
        sViewsWithIds.put(R.id.filter_all, 17);
        sViewsWithIds.put(R.id.filter_ds, 18);
        sViewsWithIds.put(R.id.filter_ipc, 19);
        sViewsWithIds.put(R.id.filter_incoming, 20);
        sViewsWithIds.put(R.id.filter_missed, 21);
        sViewsWithIds.put(R.id.filter_unlock, 22);
        sViewsWithIds.put(R.id.list_edit_top_bar_fragment, 23);
        sViewsWithIds.put(R.id.callLogsList, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Filter icons and their indicator views come in pairs: 1 and 2 all, 3 and 4 DS, 5 and 6 IPC,
     * 7 and 8 incoming, 9 and 10 missed, 11 and 12 unlock. The icon gets the click listener and
     * drawable; the view after it only gets a visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Empty-list text, made visible only when the current log list is non-null and empty.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public HistoryMasterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 25 views (slots 0 to 24) from the inflated tree before the private
        // constructor hands them to fields and to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HistoryMasterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding may register, matching local field
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.fragment.app.FragmentContainerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free for other use.
        this.filterEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, including nulls,
        // into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-invalidate bit, and every mask tested in executeBindings
                // includes it, so it forces every view update on its own.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter, LiveData change or invalidateAll has not reached the
            // views yet; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its numeric variable id to the matching typed setter. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (23 == variableId) {
            setFilterMissedCallLogsToggleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setFilterMonitorIPCLogsToggleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setFilterUnlockLogsToggleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setFilterMonitorDSLogsToggleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setEditClickListener((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setFilterAllLogsToggleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setFilterIncomingCallLogsToggleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.history.viewmodels.CallLogsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterMissedCallLogsToggleClickListener(@Nullable android.view.View.OnClickListener FilterMissedCallLogsToggleClickListener) {
        // Each setter stores its value, ORs its own bit (here 0x8) so only the views that use it
        // are rebound, notifies observers of its property id, then schedules a rebind.
        this.mFilterMissedCallLogsToggleClickListener = FilterMissedCallLogsToggleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setFilterMonitorIPCLogsToggleClickListener(@Nullable android.view.View.OnClickListener FilterMonitorIPCLogsToggleClickListener) {
        this.mFilterMonitorIPCLogsToggleClickListener = FilterMonitorIPCLogsToggleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setFilterUnlockLogsToggleClickListener(@Nullable android.view.View.OnClickListener FilterUnlockLogsToggleClickListener) {
        this.mFilterUnlockLogsToggleClickListener = FilterUnlockLogsToggleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setFilterMonitorDSLogsToggleClickListener(@Nullable android.view.View.OnClickListener FilterMonitorDSLogsToggleClickListener) {
        this.mFilterMonitorDSLogsToggleClickListener = FilterMonitorDSLogsToggleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setEditClickListener(@Nullable android.view.View.OnClickListener EditClickListener) {
        // Bit 0x80 is tested together with 0x800 (mask 0x880) before the edit button's listener is
        // reapplied.
        this.mEditClickListener = EditClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFilterAllLogsToggleClickListener(@Nullable android.view.View.OnClickListener FilterAllLogsToggleClickListener) {
        this.mFilterAllLogsToggleClickListener = FilterAllLogsToggleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setFilterIncomingCallLogsToggleClickListener(@Nullable android.view.View.OnClickListener FilterIncomingCallLogsToggleClickListener) {
        this.mFilterIncomingCallLogsToggleClickListener = FilterIncomingCallLogsToggleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.main.history.viewmodels.CallLogsListViewModel ViewModel) {
        // Bit 0x400 is in both the 0xc01 and 0xc04 masks, so a new view model re-reads both its
        // log list and its filter type and re-registers their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is currLogs and 2 is the
        // filterType read in executeBindings. A true return asks the base class to schedule a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrLogs((androidx.lifecycle.MutableLiveData<java.util.List<com.pridator.vdp.main.history.viewmodels.CallLogViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterType((androidx.lifecycle.MutableLiveData<com.pridator.vdp.main.history.viewmodels.FilterType>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterType1((androidx.lifecycle.MutableLiveData<com.pridator.vdp.main.history.viewmodels.FilterType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrLogs(androidx.lifecycle.MutableLiveData<java.util.List<com.pridator.vdp.main.history.viewmodels.CallLogViewModel>> ViewModelCurrLogs, int fieldId) {
        // fieldId 0 means the LiveData's whole value changed; any other id is ignored and no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterType(androidx.lifecycle.MutableLiveData<com.pridator.vdp.main.history.viewmodels.FilterType> ViewModelFilterType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterType1(androidx.lifecycle.MutableLiveData<com.pridator.vdp.main.history.viewmodels.FilterType> ViewModelFilterType1, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        android.view.View.OnClickListener filterMissedCallLogsToggleClickListener = mFilterMissedCallLogsToggleClickListener;
        android.view.View.OnClickListener filterMonitorIPCLogsToggleClickListener = mFilterMonitorIPCLogsToggleClickListener;
        android.view.View.OnClickListener filterUnlockLogsToggleClickListener = mFilterUnlockLogsToggleClickListener;
        android.view.View.OnClickListener filterMonitorDSLogsToggleClickListener = mFilterMonitorDSLogsToggleClickListener;
        android.view.View.OnClickListener editClickListener = mEditClickListener;
        android.view.View.OnClickListener filterAllLogsToggleClickListener = mFilterAllLogsToggleClickListener;
        android.view.View.OnClickListener filterIncomingCallLogsToggleClickListener = mFilterIncomingCallLogsToggleClickListener;
        com.pridator.vdp.main.history.viewmodels.CallLogsListViewModel viewModel = mViewModel;
        // Each of these is overwritten inside the block whose mask also guards where it is
        // applied, so these starting values never reach a view.
        int currLogsEmptyVisibility = 0;
        boolean currLogsNotEmpty = false;
        int filterMissedVisibility = 0;
        int filterAllVisibility = 0;
        int filterUnlockVisibility = 0;
        int filterMonitorDSVisibility = 0;
        int filterMonitorIPCVisibility = 0;
        int filterIncomingCallVisibility = 0;
        android.graphics.drawable.Drawable filterAllDrawable = null;
        android.graphics.drawable.Drawable filterMonitorDSDrawable = null;
        android.graphics.drawable.Drawable filterUnlockDrawable = null;
        android.graphics.drawable.Drawable filterIncomingCallDrawable = null;
        android.graphics.drawable.Drawable filterMissedDrawable = null;
        android.graphics.drawable.Drawable filterMonitorIPCDrawable = null;

        // 0xc05 covers full invalidate, a new view model, and changes of currLogs (0x1) or
        // filterType (0x4); the remaining bits only affect click listeners.
        if ((dirtyFlags & 0xc05L) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.pridator.vdp.main.history.viewmodels.CallLogViewModel>> viewModelCurrLogs = null;
                java.util.List<com.pridator.vdp.main.history.viewmodels.CallLogViewModel> viewModelCurrLogsGetValue = null;
                boolean viewModelCurrLogsEmpty = false;

                if (viewModel != null) {
                    // read viewModel.currLogs
                    viewModelCurrLogs = viewModel.getCurrLogs();
                }
                // Registers the observer for slot 0, or drops it when given null, so later list
                // changes call onChangeViewModelCurrLogs. It runs before the null checks so that
                // swapping view models unhooks the old LiveData.
                updateLiveDataRegistration(0, viewModelCurrLogs);

                if (viewModelCurrLogs != null) {
                    // read viewModel.currLogs.getValue()
                    viewModelCurrLogsGetValue = viewModelCurrLogs.getValue();
                }

                // A null view model, LiveData or list leaves viewModelCurrLogsEmpty false, which
                // hides the empty text and enables editing. An empty list gives VISIBLE text and a
                // disabled edit button.
                if (viewModelCurrLogsGetValue != null) {
                    // read viewModel.currLogs.getValue().isEmpty()
                    viewModelCurrLogsEmpty = viewModelCurrLogsGetValue.isEmpty();
                }
            if((dirtyFlags & 0xc01L) != 0) {
                if(viewModelCurrLogsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // the empty-list text is shown only when there are no logs
                currLogsEmptyVisibility = ((viewModelCurrLogsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // editing is only possible when there are logs
                currLogsNotEmpty = !viewModelCurrLogsEmpty;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.lifecycle.MutableLiveData<com.pridator.vdp.main.history.viewmodels.FilterType> viewModelFilterType1 = null;
                com.pridator.vdp.main.history.viewmodels.FilterType viewModelFilterType1GetValue = null;

                if (viewModel != null) {
                    // read viewModel.filterType
                    viewModelFilterType1 = viewModel.getFilterType();
                }
                // Observes the filter LiveData in slot 2; its changes set bit 0x4, which sends the
                // next pass back into this block.
                updateLiveDataRegistration(2, viewModelFilterType1);

                if (viewModelFilterType1 != null) {
                    // read viewModel.filterType.getValue()
                    viewModelFilterType1GetValue = viewModelFilterType1.getValue();
                }

                // These are enum identity compares, so at most one of the six can be true. A null
                // filter value makes all six false, leaving every filter unselected.
                boolean isFilterMonitorIPC = (viewModelFilterType1GetValue) == (com.pridator.vdp.main.history.viewmodels.FilterType.filterMonitorIPC);
                boolean isFilterMonitorDS = (viewModelFilterType1GetValue) == (com.pridator.vdp.main.history.viewmodels.FilterType.filterMonitorDS);
                boolean isFilterMissed = (viewModelFilterType1GetValue) == (com.pridator.vdp.main.history.viewmodels.FilterType.filterMissed);
                boolean isFilterAll = (viewModelFilterType1GetValue) == (com.pridator.vdp.main.history.viewmodels.FilterType.filterAll);
                boolean isFilterUnlock = (viewModelFilterType1GetValue) == (com.pridator.vdp.main.history.viewmodels.FilterType.filterUnlock);
                boolean isFilterIncomingCall = (viewModelFilterType1GetValue) == (com.pridator.vdp.main.history.viewmodels.FilterType.filterIncomingCall);
            if((dirtyFlags & 0xc04L) != 0) {
                if(isFilterMonitorIPC) {
                        dirtyFlags |= 0x2002000L;
                }
                else {
                        dirtyFlags |= 0x1001000L;
                }
            }
            if((dirtyFlags & 0xc04L) != 0) {
                if(isFilterMonitorDS) {
                        dirtyFlags |= 0x800200000L;
                }
                else {
                        dirtyFlags |= 0x400100000L;
                }
            }
            if((dirtyFlags & 0xc04L) != 0) {
                if(isFilterMissed) {
                        dirtyFlags |= 0x28000000L;
                }
                else {
                        dirtyFlags |= 0x14000000L;
                }
            }
            if((dirtyFlags & 0xc04L) != 0) {
                if(isFilterAll) {
                        dirtyFlags |= 0x280000000L;
                }
                else {
                        dirtyFlags |= 0x140000000L;
                }
            }
            if((dirtyFlags & 0xc04L) != 0) {
                if(isFilterUnlock) {
                        dirtyFlags |= 0x880000L;
                }
                else {
                        dirtyFlags |= 0x440000L;
                }
            }
            if((dirtyFlags & 0xc04L) != 0) {
                if(isFilterIncomingCall) {
                        dirtyFlags |= 0x2000008000L;
                }
                else {
                        dirtyFlags |= 0x1000004000L;
                }
            }

                // The selected filter gets its selected icon and a VISIBLE indicator, and the
                // others get the plain icon and GONE. Each drawable is loaded through
                // AppCompatResources with the target icon's own context.
                filterMonitorIPCDrawable = ((isFilterMonitorIPC) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_dark_his_ipc_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.icon_dark_his_ipc)));
                filterMonitorIPCVisibility = ((isFilterMonitorIPC) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                filterMonitorDSVisibility = ((isFilterMonitorDS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                filterMonitorDSDrawable = ((isFilterMonitorDS) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_dark_his_ds_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.icon_dark_his_ds)));
                filterMissedVisibility = ((isFilterMissed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                filterMissedDrawable = ((isFilterMissed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_dark_his_miss_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_dark_his_miss)));
                filterAllVisibility = ((isFilterAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                filterAllDrawable = ((isFilterAll) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_dark_his_all_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_dark_his_all)));
                filterUnlockDrawable = ((isFilterUnlock) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_dark_his_unlock_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.icon_dark_his_unlock)));
                filterUnlockVisibility = ((isFilterUnlock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                filterIncomingCallVisibility = ((isFilterIncomingCall) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                filterIncomingCallDrawable = ((isFilterIncomingCall) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_dark_his_incoming_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_dark_his_incoming)));
            }
        }
        // Each listener update tests its own setter bit plus 0x800, so a listener is reapplied
        // only when it is replaced or on a full invalidate; a null listener removes the click
        // handler.
        if ((dirtyFlags & 0x880L) != 0) {

            this.filterEdit.setOnClickListener(editClickListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The edit button is disabled only while the list is known to be empty.
            this.filterEdit.setEnabled(currLogsNotEmpty);
            this.mboundView14.setVisibility(currLogsEmptyVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.mboundView1.setOnClickListener(filterAllLogsToggleClickListener);
        }
        // All six icon and indicator pairs are rewritten together whenever the filter or the view
        // model changes, so switching filters both deselects the old one and selects the new one.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, filterAllDrawable);
            this.mboundView10.setVisibility(filterMissedVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, filterUnlockDrawable);
            this.mboundView12.setVisibility(filterUnlockVisibility);
            this.mboundView2.setVisibility(filterAllVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, filterMonitorDSDrawable);
            this.mboundView4.setVisibility(filterMonitorDSVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, filterMonitorIPCDrawable);
            this.mboundView6.setVisibility(filterMonitorIPCVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, filterIncomingCallDrawable);
            this.mboundView8.setVisibility(filterIncomingCallVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, filterMissedDrawable);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.mboundView11.setOnClickListener(filterUnlockLogsToggleClickListener);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.mboundView3.setOnClickListener(filterMonitorDSLogsToggleClickListener);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.mboundView5.setOnClickListener(filterMonitorIPCLogsToggleClickListener);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.mboundView7.setOnClickListener(filterIncomingCallLogsToggleClickListener);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            this.mboundView9.setOnClickListener(filterMissedCallLogsToggleClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
