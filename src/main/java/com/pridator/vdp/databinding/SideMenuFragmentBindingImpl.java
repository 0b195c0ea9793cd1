/*
 * Binds the side menu's six click listeners and one SideMenuViewModel onto its rows. Every setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits in one locked step and touches only the views whose bits are set. The view
 * model's three MutableLiveData fields, showSettings, showAbout and showAssistant, are observed as
 * local fields 0 to 2. onFieldChange turns a change in any of them into its own bit, so the next
 * pass recomputes just that row's visibility.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class SideMenuFragmentBindingImpl extends SideMenuFragmentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only acctList is found by its id, and it lands in slot 7 of the bindings array;
        // mapBindings fills slots 0 to 6 from the layout's other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acctList, 7);
    }
    /**
     * The root RelativeLayout is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Rows of the menu: mboundView1 takes the assistant listener and visibility, mboundView2 the
     * settings listener and visibility, mboundView3 the language listener, mboundView4 the divert
     * listener, and mboundView5 the about listener and visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * The 8 is the size of the bindings array, one slot for each index 0 to 7 that the private
     * constructor reads; a smaller count would leave bindings[7] out of range.
     */
    public SideMenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SideMenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2, which
        // executeBindings passes to updateLiveDataRegistration and onFieldChange switches on;
        // bindings[7] and bindings[6] go to the superclass's view fields.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Each captured view has its tag cleared, including sideMenuQuit, which the superclass
        // holds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.sideMenuQuit.setTag(null);
        // Ties this binding to the root view before the first rebind is requested.
        setRootTag(root);
        // Must come after every view field is assigned, because it schedules executeBindings,
        // which dereferences all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (16 == variableId) {
            setDivertClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setAboutClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setAssistantClickListener((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setSettingsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setQuitClickListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setLanguageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.menu.viewmodels.SideMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern: store, set the bit under the lock, notify with the id
     * setVariable uses, then ask for a rebind. Here 0x8 matches only the 0x408 mask later, so just
     * mboundView4's listener is reassigned.
     */
    public void setDivertClickListener(@Nullable android.view.View.OnClickListener DivertClickListener) {
        this.mDivertClickListener = DivertClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setAboutClickListener(@Nullable android.view.View.OnClickListener AboutClickListener) {
        this.mAboutClickListener = AboutClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setAssistantClickListener(@Nullable android.view.View.OnClickListener AssistantClickListener) {
        this.mAssistantClickListener = AssistantClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSettingsClickListener(@Nullable android.view.View.OnClickListener SettingsClickListener) {
        this.mSettingsClickListener = SettingsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * 0x80 matches only the 0x480 mask, so a new quit listener reaches sideMenuQuit without
     * touching the visibilities.
     */
    public void setQuitClickListener(@Nullable android.view.View.OnClickListener QuitClickListener) {
        this.mQuitClickListener = QuitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setLanguageClickListener(@Nullable android.view.View.OnClickListener LanguageClickListener) {
        this.mLanguageClickListener = LanguageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * 0x200 is inside 0x607 and each of 0x601, 0x602 and 0x604, so a new view model re-reads and
     * re-registers all three LiveData; it is in none of the listener masks, so listeners are not
     * reassigned.
     */
    public void setViewModel(@Nullable com.pridator.vdp.main.menu.viewmodels.SideMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSettings((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAbout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowAssistant((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSettings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSettings, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone, and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAbout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAssistant(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAssistant, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.showAssistant
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAssistant = null;
        // viewModelShowAboutGetValue
        java.lang.Boolean viewModelShowAboutGetValue = null;
        // viewModelShowAssistantGetValue
        java.lang.Boolean viewModelShowAssistantGetValue = null;
        // viewModel
        com.pridator.vdp.main.menu.viewmodels.SideMenuViewModel viewModel = mViewModel;
        // The visibility ints start at 0, which is View.VISIBLE, but each is applied only under
        // the same mask that computes it, so the default never reaches a view.
        int viewModelShowAssistantViewGONEViewVISIBLE = 0;
        boolean viewModelShowSettingsUnbox = false;
        boolean viewModelShowAboutUnbox = false;
        // viewModel.showSettings
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSettings = null;
        int viewModelShowSettingsViewGONEViewVISIBLE = 0;
        int viewModelShowAboutViewGONEViewVISIBLE = 0;
        // viewModel.showAbout
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAbout = null;
        // viewModelShowSettingsGetValue
        java.lang.Boolean viewModelShowSettingsGetValue = null;
        boolean viewModelShowAssistantUnbox = false;

        // Skips all LiveData work when only listener bits are set, for example flags of 0x40
        // alone.
        if ((dirtyFlags & 0x607L) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSettings
                        viewModelShowSettings = viewModel.getShowSettings();
                    }
                    // Runs even when viewModelShowSettings is null, so slot 0 follows whatever the
                    // current view model offers, or nothing when viewModel is null.
                    updateLiveDataRegistration(0, viewModelShowSettings);


                    // With no view model or no value yet, the value stays null and safeUnbox turns
                    // it into false, so the row ends up GONE.
                    if (viewModelShowSettings != null) {
                        // read viewModel.showSettings.getValue()
                        viewModelShowSettingsGetValue = viewModelShowSettings.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSettings.getValue())
                    viewModelShowSettingsUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSettingsGetValue);
                // These extra bits go only into the local copy, and no later mask in this method
                // tests them.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelShowSettingsUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSettings.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowSettingsViewGONEViewVISIBLE = ((viewModelShowSettingsUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for showAbout in slot 1, feeding mboundView5's visibility.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAbout
                        viewModelShowAbout = viewModel.getShowAbout();
                    }
                    updateLiveDataRegistration(1, viewModelShowAbout);


                    if (viewModelShowAbout != null) {
                        // read viewModel.showAbout.getValue()
                        viewModelShowAboutGetValue = viewModelShowAbout.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAbout.getValue())
                    viewModelShowAboutUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAboutGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelShowAboutUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAbout.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowAboutViewGONEViewVISIBLE = ((viewModelShowAboutUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for showAssistant in slot 2, feeding mboundView1's visibility.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAssistant
                        viewModelShowAssistant = viewModel.getShowAssistant();
                    }
                    updateLiveDataRegistration(2, viewModelShowAssistant);


                    if (viewModelShowAssistant != null) {
                        // read viewModel.showAssistant.getValue()
                        viewModelShowAssistantGetValue = viewModelShowAssistant.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAssistant.getValue())
                    viewModelShowAssistantUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAssistantGetValue);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelShowAssistantUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAssistant.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowAssistantViewGONEViewVISIBLE = ((viewModelShowAssistantUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each apply check uses the same mask as its compute block. For example, a showAbout
        // change sets 0x2, which matches only 0x602, so only mboundView5's visibility is written.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView2.setVisibility(viewModelShowSettingsViewGONEViewVISIBLE);
        }
        // mboundView2 gets both the settings listener here and the settings visibility above.
        if ((dirtyFlags & 0x440L) != 0) {

            this.mboundView2.setOnClickListener(mSettingsClickListener);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.mboundView4.setOnClickListener(mDivertClickListener);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.mboundView5.setOnClickListener(mAboutClickListener);
        }
        // 0x500 is invalidate-all plus the language listener bit.
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView3.setOnClickListener(mLanguageClickListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView5.setVisibility(viewModelShowAboutViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.mboundView1.setOnClickListener(mAssistantClickListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // sideMenuQuit is a view field of the superclass, filled from the bindings array.
            this.sideMenuQuit.setOnClickListener(mQuitClickListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Last step: the assistant row's visibility, computed under 0x604.
            this.mboundView1.setVisibility(viewModelShowAssistantViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSettings
        flag 1 (0x2L): viewModel.showAbout
        flag 2 (0x4L): viewModel.showAssistant
        flag 3 (0x8L): divertClickListener
        flag 4 (0x10L): aboutClickListener
        flag 5 (0x20L): assistantClickListener
        flag 6 (0x40L): settingsClickListener
        flag 7 (0x80L): quitClickListener
        flag 8 (0x100L): languageClickListener
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): viewModel.showAssistant.getValue()?View.VISIBLE:View.GONE
        flag 12 (0x1000L): viewModel.showAssistant.getValue()?View.VISIBLE:View.GONE
        flag 13 (0x2000L): viewModel.showSettings.getValue()?View.VISIBLE:View.GONE
        flag 14 (0x4000L): viewModel.showSettings.getValue()?View.VISIBLE:View.GONE
        flag 15 (0x8000L): viewModel.showAbout.getValue()?View.VISIBLE:View.GONE
        flag 16 (0x10000L): viewModel.showAbout.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}
