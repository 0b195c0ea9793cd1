/*
 * Binds the advanced-settings screen to an AdvancedSettingsViewModel and a back-click listener. It
 * maps the inflated views, wraps six included setting widgets (two switches, one list, three basic
 * rows) and pushes view-model values into them. Setters and LiveData callbacks only set bits in
 * mDirtyFlags. executeBindings then takes and clears those bits under the lock, re-reads and
 * re-observes only the sources whose bits are set, writes the results to the widgets and runs each
 * child binding. The two switches also write user toggles back into the view model through inverse
 * listeners.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.pridator.vdp.R;
import com.pridator.vdp.main.setting.viewmodels.AdvancedSettingsViewModel;

public class SettingsAdvancedFragmentBindingImpl extends SettingsAdvancedFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 11 slots, the same count mapBindings receives. setIncludes(2, ...)
        // states that the six included widget layouts sit inside bound view 2 (the LinearLayout)
        // and fill slots 3 through 8, in the order of the names given.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2,
            new String[] {"settings_widget_switch", "settings_widget_switch", "settings_widget_list", "settings_widget_basic", "settings_widget_basic", "settings_widget_basic"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.pridator.vdp.R.layout.settings_widget_switch, com.pridator.vdp.R.layout.settings_widget_switch,
                com.pridator.vdp.R.layout.settings_widget_list, com.pridator.vdp.R.layout.settings_widget_basic,
                com.pridator.vdp.R.layout.settings_widget_basic, com.pridator.vdp.R.layout.settings_widget_basic});
        // Views that have ids but no binding expressions get fixed slots: top_bar goes to 9 and
        // pref_video_codecs_header to 10. The constructor passes these two slots to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.pref_video_codecs_header, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetSwitchBinding mboundView21;
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetSwitchBinding mboundView22;
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetListBinding mboundView23;
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetBasicBinding mboundView24;
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetBasicBinding mboundView25;
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetBasicBinding mboundView26;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventChecked1023959975;
    private InverseBindingListener mOldEventChecked928342662;
    /**
     * Runs when the first switch widget reports a change to its checked state. It copies that
     * Boolean into viewModel.getBackgroundMode(). If the view model or the LiveData is null, the
     * toggle is dropped without any error.
     */
    private PropertyChangedInverseListener mboundView21checked = new PropertyChangedInverseListener(7) {
        @Override
        public void onChange() {
            Boolean backgroundModeValue = SettingsAdvancedFragmentBindingImpl.this.mboundView21.getChecked();
            // Inverse of viewModel.backgroundMode.checked
            //         is viewModel.backgroundMode.setValue(checked)
            AdvancedSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelBackgroundMode = viewModel.getBackgroundMode();
                // viewModel.backgroundMode != null
                if (viewModelBackgroundMode != null) {
                    // LiveData.setValue must run on the main thread. If this binding observes that
                    // LiveData in slot 5, the new value sets bit 0x20, and the next pass writes it
                    // back to the switch.
                    viewModelBackgroundMode.setValue(backgroundModeValue);
                }
            }
        }
    };
    /**
     * Does the same as the background-mode listener for the second switch, but writes to
     * viewModel.getAutoStart(). The observed slot is 0 and the dirty bit is 0x1.
     */
    private PropertyChangedInverseListener mboundView22checked = new PropertyChangedInverseListener(7) {
        @Override
        public void onChange() {
            Boolean autoStartValue = SettingsAdvancedFragmentBindingImpl.this.mboundView22.getChecked();
            // Inverse of viewModel.autoStart.checked
            //         is viewModel.autoStart.setValue(checked)
            AdvancedSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelAutoStart = viewModel.getAutoStart();
                // viewModel.autoStart != null
                if (viewModelAutoStart != null) {
                    viewModelAutoStart.setValue(autoStartValue);
                }
            }
        }
    };
    /**
     * The all-ones starting value does not last. The constructor's invalidateAll call replaces it
     * with exactly 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsAdvancedFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 11-slot array, using sIncludes and
        // sViewsWithIds to decide which slot each view or child binding takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingsAdvancedFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 matches the seven LiveData slots (0 to 6) that executeBindings registers
        // and onFieldChange dispatches on. Slots 1, 10 and 9 are handed to the superclass.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tag that mapBindings used to find this view, so the tag no longer carries
        // layout data.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pridator.vdp.databinding.SettingsWidgetSwitchBinding) bindings[3];
        // Links the child binding to this one, so a rebind request from the child goes through
        // this binding's requestRebind.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.pridator.vdp.databinding.SettingsWidgetSwitchBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.pridator.vdp.databinding.SettingsWidgetListBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.pridator.vdp.databinding.SettingsWidgetBasicBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.pridator.vdp.databinding.SettingsWidgetBasicBinding) bindings[7];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.pridator.vdp.databinding.SettingsWidgetBasicBinding) bindings[8];
        setContainedBinding(this.mboundView26);
        setRootTag(root);
        // Schedules the first full pass. Bit 0x200 is included in every mask that executeBindings
        // tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is used instead of OR because 0x200 is part of every mask
                // tested in executeBindings. Any other bit that was pending is therefore covered.
                mDirtyFlags = 0x200L;
        }
        // Child bindings are invalidated as well, so their own expressions run again when this
        // binding executes them.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first. Each child is then asked
            // outside the lock, and the first child with work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: backClickListener
        if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        // 73: viewModel
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.setting.viewmodels.AdvancedSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80. The only mask that holds 0x80 is 0x280, so a new listener rebinds just the
     * back button and skips all view-model reads.
     */
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100. Every mask of the form 0x3xx holds it, so a new or null view model makes the
     * next pass re-read, re-observe and re-apply every view-model value and listener.
     */
    public void setViewModel(@Nullable com.pridator.vdp.main.setting.viewmodels.AdvancedSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all six children, so their LiveData observations follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings.
        // Each slot maps to bit 1 << slot: for example, slot 4 maps to 0x10. Returning true asks
        // for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoStart((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBatterySettingsVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDarkModeIndex((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBackgroundModeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPowerManagerSettingsVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBackgroundMode((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDarkModeLabels((MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler here follows one pattern. A LiveData change arrives with fieldId 0;
     * the handler ORs in its slot's bit and returns true. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelAutoStart(MutableLiveData<Boolean> ViewModelAutoStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to the battery row's visibility being computed again in executeBindings.
     */
    private boolean onChangeViewModelBatterySettingsVisibility(MutableLiveData<Boolean> ViewModelBatterySettingsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkModeIndex(MutableLiveData<Integer> ViewModelDarkModeIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundModeEnabled(MutableLiveData<Boolean> ViewModelBackgroundModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to the power-manager row's visibility being computed again.
     */
    private boolean onChangeViewModelPowerManagerSettingsVisibility(MutableLiveData<Boolean> ViewModelPowerManagerSettingsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundMode(MutableLiveData<Boolean> ViewModelBackgroundMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkModeLabels(MutableLiveData<java.util.ArrayList<java.lang.String>> ViewModelDarkModeLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPowerManagerSettingsVisibilityViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoStart = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBatterySettingsVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDarkModeIndex = null;
        java.lang.Boolean viewModelBackgroundModeEnabledValue = null;
        int viewModelBatterySettingsVisibilityViewVISIBLEViewGONE = 0;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelGoToPowerManagerSettingsListener = null;
        boolean viewModelPowerManagerSettingsVisibilityGetValue = false;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelGoToBatterySettingsListener = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelAutoStartListener = null;
        java.lang.Boolean viewModelAutoStartValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPowerManagerSettingsVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBackgroundModeEnabled = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelGoToAndroidSettingsListener = null;
        java.util.ArrayList<java.lang.String> viewModelDarkModeLabelsValue = null;
        java.lang.Integer viewModelDarkModeIndexValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBackgroundMode = null;
        java.lang.Boolean viewModelBackgroundModeValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> viewModelDarkModeLabels = null;
        com.pridator.vdp.main.setting.viewmodels.AdvancedSettingsViewModel viewModel = mViewModel;
        boolean viewModelBatterySettingsVisibilityGetValue = false;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelBackgroundModeListener = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelDarkModeListener = null;

        // 0x37f covers bits 0 to 6 plus 0x100 and 0x200, which is everything except the
        // back-listener bit. When only 0x80 is set, all view-model reads are skipped.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: autoStart emits, so onFieldChange sets 0x1, 0x1 & 0x301 is nonzero, and
            // autoStart is read again. A call to setViewModel (0x100) or invalidateAll (0x200)
            // also matches this mask.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoStart
                        viewModelAutoStart = viewModel.getAutoStart();
                    }
                    // Points slot 0 at the current LiveData, or stops observing when it is null. A
                    // replaced view model's old LiveData therefore no longer triggers this
                    // binding.
                    updateLiveDataRegistration(0, viewModelAutoStart);


                if (viewModelAutoStart != null) {
                    // read viewModel.autoStart.getValue()
                    viewModelAutoStartValue = viewModelAutoStart.getValue();
                }
            }
            // safeUnbox turns a null view model, a null LiveData or a null value into false. In
            // each of those cases the battery-settings row becomes GONE.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batterySettingsVisibility
                        viewModelBatterySettingsVisibility = viewModel.getBatterySettingsVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelBatterySettingsVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.batterySettingsVisibility.getValue())

                viewModelBatterySettingsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatterySettingsVisibility != null ? viewModelBatterySettingsVisibility.getValue() : null);
                // Records in the local copy which branch of the visibility choice was taken: 0x800
                // means true and 0x400 means false.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelBatterySettingsVisibilityGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.batterySettingsVisibility.getValue()) ? View.VISIBLE : View.GONE
                viewModelBatterySettingsVisibilityViewVISIBLEViewGONE = ((viewModelBatterySettingsVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // The six listeners are plain getters with no observation. They are read again only after
        // setViewModel or invalidateAll, so a listener that changes inside the same view model is
        // not picked up before then.
        if ((dirtyFlags & 0x300L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backgroundModeListener
                    viewModelBackgroundModeListener = viewModel.getBackgroundModeListener();
                    // read viewModel.goToPowerManagerSettingsListener
                    viewModelGoToPowerManagerSettingsListener = viewModel.getGoToPowerManagerSettingsListener();
                    // read viewModel.autoStartListener
                    viewModelAutoStartListener = viewModel.getAutoStartListener();
                    // read viewModel.goToAndroidSettingsListener
                    viewModelGoToAndroidSettingsListener = viewModel.getGoToAndroidSettingsListener();
                    // read viewModel.goToBatterySettingsListener
                    viewModelGoToBatterySettingsListener = viewModel.getGoToBatterySettingsListener();
                    // read viewModel.darkModeListener
                    viewModelDarkModeListener = viewModel.getDarkModeListener();
                }
            }
            // The dark-mode index uses slot 2 and bit 0x4. It is observed separately from the
            // labels, so a change in one does not re-read the other.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkModeIndex
                        viewModelDarkModeIndex = viewModel.getDarkModeIndex();
                    }
                    updateLiveDataRegistration(2, viewModelDarkModeIndex);


                if (viewModelDarkModeIndex != null) {
                    // read viewModel.darkModeIndex.getValue()
                    viewModelDarkModeIndexValue = viewModelDarkModeIndex.getValue();
                }
            }
            // The backgroundModeEnabled value may stay null, and it is passed to the first
            // switch's setEnabled as is.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundModeEnabled
                        viewModelBackgroundModeEnabled = viewModel.getBackgroundModeEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelBackgroundModeEnabled);


                if (viewModelBackgroundModeEnabled != null) {
                    // read viewModel.backgroundModeEnabled.getValue()
                    viewModelBackgroundModeEnabledValue = viewModelBackgroundModeEnabled.getValue();
                }
            }
            // Follows the same path as the battery row. A null or false value gives GONE, and a
            // true value gives VISIBLE.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.powerManagerSettingsVisibility
                        viewModelPowerManagerSettingsVisibility = viewModel.getPowerManagerSettingsVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelPowerManagerSettingsVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.powerManagerSettingsVisibility.getValue())

                viewModelPowerManagerSettingsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPowerManagerSettingsVisibility != null ? viewModelPowerManagerSettingsVisibility.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelPowerManagerSettingsVisibilityGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.powerManagerSettingsVisibility.getValue()) ? View.VISIBLE : View.GONE
                viewModelPowerManagerSettingsVisibilityViewVISIBLEViewGONE = ((viewModelPowerManagerSettingsVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The value read here is the same LiveData that the first switch's inverse listener
            // writes to.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundMode
                        viewModelBackgroundMode = viewModel.getBackgroundMode();
                    }
                    updateLiveDataRegistration(5, viewModelBackgroundMode);


                if (viewModelBackgroundMode != null) {
                    // read viewModel.backgroundMode.getValue()
                    viewModelBackgroundModeValue = viewModelBackgroundMode.getValue();
                }
            }
            // The dark-mode labels use slot 6 and bit 0x40, and the list widget receives them as a
            // whole.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkModeLabels
                        viewModelDarkModeLabels = viewModel.getDarkModeLabels();
                    }
                    updateLiveDataRegistration(6, viewModelDarkModeLabels);


                if (viewModelDarkModeLabels != null) {
                    // read viewModel.darkModeLabels.getValue()
                    viewModelDarkModeLabelsValue = viewModelDarkModeLabels.getValue();
                }
            }
        }
        // 0x280 means the back listener was replaced or a full invalidate is pending. A null
        // listener is passed on unchanged.
        if ((dirtyFlags & 0x280L) != 0) {

            this.back.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView21.setEnabled(viewModelBackgroundModeEnabledValue);
        }
        // Titles and subtitles come from resources only on a full invalidate (0x200). A change in
        // the view model never touches them again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.advanced_settings_background_mode_title));
            this.mboundView21.setSubtitle(getRoot().getResources().getString(R.string.advanced_settings_background_mode_summary));
            // Moves the checked-change inverse listener on the first child from the stored
            // previous listener to the current one. On the first pass, the previous listener is
            // still null.
            setBindingInverseListener(this.mboundView21, mOldEventChecked1023959975, mboundView21checked);
            this.mboundView22.setTitle(getRoot().getResources().getString(R.string.advanced_settings_auto_start_title));
            this.mboundView22.setSubtitle(getRoot().getResources().getString(R.string.advanced_settings_auto_start_summary));
            setBindingInverseListener(this.mboundView22, mOldEventChecked928342662, mboundView22checked);
            this.mboundView23.setTitle(getRoot().getResources().getString(R.string.advanced_settings_dark_mode_title));
            this.mboundView23.setSubtitle(getRoot().getResources().getString(R.string.advanced_settings_dark_mode_summary));
            this.mboundView24.setTitle(getRoot().getResources().getString(R.string.advanced_settings_go_to_battery_optimization_settings));
            this.mboundView25.setTitle(getRoot().getResources().getString(R.string.advanced_settings_go_to_power_manager_settings));
            this.mboundView26.setTitle(getRoot().getResources().getString(R.string.advanced_settings_go_to_android_app_settings));
        }
        // Pushes the six view-model listeners into their widgets in include order: background-mode
        // switch, auto-start switch, dark-mode list, then the three navigation rows. Each listener
        // may be null.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView21.setListener(viewModelBackgroundModeListener);
            this.mboundView22.setListener(viewModelAutoStartListener);
            this.mboundView23.setListener(viewModelDarkModeListener);
            this.mboundView24.setListener(viewModelGoToBatterySettingsListener);
            this.mboundView25.setListener(viewModelGoToPowerManagerSettingsListener);
            this.mboundView26.setListener(viewModelGoToAndroidSettingsListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Completes the round trip. A toggle writes to backgroundMode, which sets bit 0x20,
            // and this line writes the value back to the switch.
            this.mboundView21.setChecked(viewModelBackgroundModeValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView22.setChecked(viewModelAutoStartValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The selected index and the labels use different bits, so either one can reach the
            // list widget without the other being written again.
            this.mboundView23.setSelectedIndex(viewModelDarkModeIndexValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView23.setLabels(viewModelDarkModeLabelsValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Visibility is set on the child's root view, so the whole battery-settings row is
            // shown or hidden.
            this.mboundView24.getRoot().setVisibility(viewModelBatterySettingsVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView25.getRoot().setVisibility(viewModelPowerManagerSettingsVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // Stores the listeners just attached, so that the next full invalidate can pass
                // them to setBindingInverseListener as the previous ones.
                this.mOldEventChecked1023959975 = mboundView21checked;
                this.mOldEventChecked928342662 = mboundView22checked;
        }
        // The children run after this binding has pushed its values into them, so they show the
        // new values in the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }
 /* flag mapping
        flag 0 (0x1L): viewModel.autoStart
        flag 1 (0x2L): viewModel.batterySettingsVisibility
        flag 2 (0x4L): viewModel.darkModeIndex
        flag 3 (0x8L): viewModel.backgroundModeEnabled
        flag 4 (0x10L): viewModel.powerManagerSettingsVisibility
        flag 5 (0x20L): viewModel.backgroundMode
        flag 6 (0x40L): viewModel.darkModeLabels
        flag 7 (0x80L): backClickListener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.batterySettingsVisibility.getValue() is false
        flag 11 (0x800L): viewModel.batterySettingsVisibility.getValue() is true
        flag 12 (0x1000L): viewModel.powerManagerSettingsVisibility.getValue() is false
        flag 13 (0x2000L): viewModel.powerManagerSettingsVisibility.getValue() is true
    flag mapping end*/
}
