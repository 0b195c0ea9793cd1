/*
 * Binds a call-settings screen layout to a CallSettingsViewModel: a back button plus eight
 * included setting widgets (five switches, two number fields, one plain entry) inside a
 * LinearLayout. Setters and LiveData change callbacks only set bits in the shared mDirtyFlags mask
 * under the instance lock and request a rebind. executeBindings later snapshots and clears that
 * mask, pushes only the affected values into the widgets, then runs each included binding. Five
 * inverse listeners carry switch toggles back into the matching MutableLiveData, closing a two-way
 * loop. The constructor's invalidateAll must run first so static titles, input types and inverse
 * listeners are installed on the first pass.
 */
package com.pridator.vdp.databinding;

import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding that owns the dirty-flag bookkeeping; every path that changes state ends in
 * requestRebind, so view writes happen only inside executeBindings.
 */
@SuppressWarnings("deprecation")
public class SettingsCallFragmentBindingImpl extends SettingsCallFragmentBinding {

    /**
     * Describes the included layouts, so mapBindings can inflate each one as its own child binding
     * instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slot in the bindings array, so they
     * can still be exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the bindings array length passed to mapBindings; slots 0 to 11 are
        // used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // All eight includes hang under slot 2 (the LinearLayout) and land in slots 3 to 10, in
        // the same order as the layout-name and layout-id arrays, so each name, slot and resource
        // id line up by position.
        sIncludes.setIncludes(2, 
            new String[] {"settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_text", "settings_widget_text", "settings_widget_basic", "settings_widget_switch"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.pridator.vdp.R.layout.settings_widget_switch, com.pridator.vdp.R.layout.settings_widget_switch, com.pridator.vdp.R.layout.settings_widget_switch, com.pridator.vdp.R.layout.settings_widget_switch, com.pridator.vdp.R.layout.settings_widget_text, com.pridator.vdp.R.layout.settings_widget_text, com.pridator.vdp.R.layout.settings_widget_basic, com.pridator.vdp.R.layout.settings_widget_switch});
        // Only one id-only view is registered; the rest of the slots come from tags or includes.
        sViewsWithIds = new android.util.SparseIntArray();
        // top_bar goes to slot 11, which the constructor hands to the superclass as a
        // LinearLayout.
        sViewsWithIds.put(com.pridator.vdp.R.id.top_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container of all included widgets; its tag is cleared once mapping is done.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Device ringtone switch (slot 3); its checked state mirrors viewModel.deviceRingtone both
     * ways.
     */
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetSwitchBinding mboundView21;
    /**
     * Vibrate-on-incoming-call switch (slot 4), two-way with viewModel.vibrateOnIncomingCall.
     */
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetSwitchBinding mboundView22;
    /**
     * Overlay switch (slot 5), two-way with viewModel.overlay.
     */
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetSwitchBinding mboundView23;
    /**
     * Accept-early-media switch (slot 6), two-way with viewModel.acceptEarlyMedia.
     */
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetSwitchBinding mboundView24;
    /**
     * Incoming-timeout number field (slot 7); one-way, it only receives the current value as text.
     */
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetTextBinding mboundView25;
    /**
     * In-call-timeout number field (slot 8); one-way like the incoming-timeout field.
     */
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetTextBinding mboundView26;
    /**
     * Entry that opens the system notification settings (slot 9); it gets only a title and a
     * listener.
     */
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetBasicBinding mboundView27;
    /**
     * Open-light switch (slot 10), two-way with viewModel.enableOpenLight.
     */
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetSwitchBinding mboundView28;
    // previously registered inverse listeners of the included switches
    private InverseBindingListener mOldEventChecked1397963869;
    /**
     * Each of these fields holds the listener last passed to setBindingInverseListener for one
     * switch, so the next call can drop it before adding the current one.
     */
    private InverseBindingListener mOldEventChecked2013654776;
    private InverseBindingListener mOldEventChecked454364128;
    private InverseBindingListener mOldEventChecked462175466;
    private InverseBindingListener mOldEventChecked970300030;

    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener mboundView21checked = new ViewDataBinding.PropertyChangedInverseListener(7) {
        // Runs when the ringtone switch's bound property changes; it reads the switch's checked
        // value and writes it into viewModel.deviceRingtone.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceRingtone.getValue()
            //         is viewModel.deviceRingtone.setValue((java.lang.Boolean) callback_arg)
            java.lang.Boolean checked = mboundView21.getChecked();
            // viewModel
            com.pridator.vdp.main.setting.viewmodels.CallSettingsViewModel viewModel = mViewModel;
            // With no view model set yet, a toggle is dropped and nothing is stored.
            if (viewModel != null) {
                // viewModel.deviceRingtone
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceRingtone = viewModel.getDeviceRingtone();
                // A null LiveData is skipped the same way, so the toggle is lost instead of
                // throwing.
                if (viewModelDeviceRingtone != null) {
                    // MutableLiveData.setValue must run on the main thread; the new value then
                    // comes back through onFieldChange (bit 0x40) and rebinds the switch to the
                    // same value.
                    viewModelDeviceRingtone.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern as the ringtone listener, feeding the vibrate switch into
     * viewModel.vibrateOnIncomingCall; a null view model or LiveData drops the toggle.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView22checked = new ViewDataBinding.PropertyChangedInverseListener(7) {
        @Override
        public void onChange() {
            // Inverse of viewModel.vibrateOnIncomingCall.getValue()
            //         is viewModel.vibrateOnIncomingCall.setValue((java.lang.Boolean) callback_arg)
            java.lang.Boolean checked = mboundView22.getChecked();
            // viewModel
            com.pridator.vdp.main.setting.viewmodels.CallSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.vibrateOnIncomingCall
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVibrateOnIncomingCall = viewModel.getVibrateOnIncomingCall();
                if (viewModelVibrateOnIncomingCall != null) {
                    viewModelVibrateOnIncomingCall.setValue(checked);
                }
            }
        }
    };
    /**
     * Write-back for the overlay switch into viewModel.overlay; it returns to the view through bit
     * 0x10.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView23checked = new ViewDataBinding.PropertyChangedInverseListener(7) {
        @Override
        public void onChange() {
            // Inverse of viewModel.overlay.getValue()
            //         is viewModel.overlay.setValue((java.lang.Boolean) callback_arg)
            java.lang.Boolean checked = mboundView23.getChecked();
            // viewModel
            com.pridator.vdp.main.setting.viewmodels.CallSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.overlay
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOverlay = viewModel.getOverlay();
                if (viewModelOverlay != null) {
                    viewModelOverlay.setValue(checked);
                }
            }
        }
    };
    /**
     * Write-back for the early-media switch into viewModel.acceptEarlyMedia; it returns through
     * bit 0x1.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView24checked = new ViewDataBinding.PropertyChangedInverseListener(7) {
        @Override
        public void onChange() {
            // Inverse of viewModel.acceptEarlyMedia.getValue()
            //         is viewModel.acceptEarlyMedia.setValue((java.lang.Boolean) callback_arg)
            java.lang.Boolean checked = mboundView24.getChecked();
            // viewModel
            com.pridator.vdp.main.setting.viewmodels.CallSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.acceptEarlyMedia
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptEarlyMedia = viewModel.getAcceptEarlyMedia();
                if (viewModelAcceptEarlyMedia != null) {
                    viewModelAcceptEarlyMedia.setValue(checked);
                }
            }
        }
    };
    /**
     * Write-back for the open-light switch into viewModel.enableOpenLight; it returns through bit
     * 0x4.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView28checked = new ViewDataBinding.PropertyChangedInverseListener(7) {
        @Override
        public void onChange() {
            // Inverse of viewModel.enableOpenLight.getValue()
            //         is viewModel.enableOpenLight.setValue((java.lang.Boolean) callback_arg)
            java.lang.Boolean checked = mboundView28.getChecked();
            // viewModel
            com.pridator.vdp.main.setting.viewmodels.CallSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.enableOpenLight
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableOpenLight = viewModel.getEnableOpenLight();
                if (viewModelEnableOpenLight != null) {
                    viewModelEnableOpenLight.setValue(checked);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 acceptEarlyMedia, 0x2 vibrateOnIncomingCall, 0x4 enableOpenLight, 0x8
     * incomingTimeout, 0x10 overlay, 0x20 inCallTimeout, 0x40 deviceRingtone (each a LiveData of
     * the view model), 0x80 backClickListener, 0x100 viewModel, 0x200 full invalidation. It starts
     * at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point; mapBindings walks the inflated tree and fills a 12-slot array using
     * sIncludes and sViewsWithIds before the private constructor casts the slots.
     */
    public SettingsCallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its expected type; a layout that does not match the slot plan fails
     * here with ClassCastException.
     */
    private SettingsCallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the superclass how many observable local fields to track, ids 0 to 6 in
        // onFieldChange; slot 1 becomes the back field and slot 11 the top bar.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clearing the tags left by mapBindings keeps them from being mistaken for binding markers
        // later.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pridator.vdp.databinding.SettingsWidgetSwitchBinding) bindings[3];
        // Registering each child as contained ties it to this binding's lifecycle and rebinding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.pridator.vdp.databinding.SettingsWidgetSwitchBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.pridator.vdp.databinding.SettingsWidgetSwitchBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.pridator.vdp.databinding.SettingsWidgetSwitchBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.pridator.vdp.databinding.SettingsWidgetTextBinding) bindings[7];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.pridator.vdp.databinding.SettingsWidgetTextBinding) bindings[8];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.pridator.vdp.databinding.SettingsWidgetBasicBinding) bindings[9];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (com.pridator.vdp.databinding.SettingsWidgetSwitchBinding) bindings[10];
        setContainedBinding(this.mboundView28);
        // Tags the root so this binding can later be looked up from the root view.
        setRootTag(root);
        // Queues a first full pass (0x200) so every widget gets its title and listeners even
        // before any variable is set.
        invalidateAll();
    }

    /**
     * Forces the next pass to redo everything, here and in all eight children.
     */
    @Override
    public void invalidateAll() {
        // Assignment rather than OR: any pending bits are replaced, but 0x200 alone selects every
        // block in executeBindings, so nothing is lost.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated too, since their own flags are separate from this mask.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        // Schedules executeBindings; several invalidations before it runs merge into one pass.
        requestRebind();
    }

    /**
     * Reports work pending here or in any child; the first hit returns true without asking the
     * rest.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters and LiveData callbacks may update the mask from
            // other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked only after this binding's own mask is clean.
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
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by layout inflation and include handling; the variable ids come from the
     * existing comments (4 and 73).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Defaults to true and flips to false only for ids this binding does not declare.
        boolean variableSet = true;
        // 4: backClickListener
        if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        // 73: viewModel
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.setting.viewmodels.CallSettingsViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported back, so a caller can tell the variable was not
            // taken.
            variableSet = false;
        }
            // A value of the wrong type for a known id is not filtered; the cast in the matching
            // branch throws ClassCastException.
            return variableSet;
    }

    /**
     * Storing the listener alone does nothing to the view; the dirty bit makes the next pass call
     * back.setOnClickListener.
     */
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // 0x80 matches only the 0x280 block, so just the back button is touched.
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding see the variable change.
        notifyPropertyChanged(4);
        // Without this request the new listener would stay unused until some other change
        // triggered a pass.
        super.requestRebind();
    }
    /**
     * Swapping the view model refreshes every view-model-driven widget, since 0x100 is part of
     * every 0x3xx mask in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.main.setting.viewmodels.CallSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with the view model changed alone, the mask is 0x100; executeBindings reads
            // all seven LiveData, moves each registration to the new instances and re-pushes all
            // values and listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * The owner is passed down so LiveData observers here and in every child follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding needs the owner itself; the superclass call does not reach the
        // contained bindings.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the id used in the matching
     * updateLiveDataRegistration call in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id-to-property mapping here must stay in step with executeBindings: 0
        // acceptEarlyMedia, 1 vibrate, 2 openLight, 3 incomingTimeout, 4 overlay, 5 inCallTimeout,
        // 6 ringtone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptEarlyMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVibrateOnIncomingCall((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableOpenLight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIncomingTimeout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOverlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInCallTimeout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDeviceRingtone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 6 cause no rebind.
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0; the returned true tells the caller a rebind is needed.
     */
    private boolean onChangeViewModelAcceptEarlyMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAcceptEarlyMedia, int fieldId) {
        // Any nonzero fieldId is ignored and returns false, leaving the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so only the vibrate switch is rebound on the next pass.
     */
    private boolean onChangeViewModelVibrateOnIncomingCall(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVibrateOnIncomingCall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the open-light switch.
     */
    private boolean onChangeViewModelEnableOpenLight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableOpenLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for the incoming-timeout field.
     */
    private boolean onChangeViewModelIncomingTimeout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIncomingTimeout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for the overlay switch.
     */
    private boolean onChangeViewModelOverlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for the in-call-timeout field.
     */
    private boolean onChangeViewModelInCallTimeout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInCallTimeout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for the ringtone switch.
     */
    private boolean onChangeViewModelDeviceRingtone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeviceRingtone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies one batch of pending changes: it reads every needed value first, then writes to the
     * views in fixed blocks, each guarded by the bits that can affect it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; a change arriving mid-pass sets fresh bits and
        // gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model and back listener are copied into locals once, so the whole pass uses one
        // consistent pair even if a setter runs meanwhile.
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptEarlyMedia = null;
        java.lang.Integer viewModelIncomingTimeoutGetValue = null;
        java.lang.Boolean viewModelAcceptEarlyMediaGetValue = null;
        com.pridator.vdp.main.setting.viewmodels.CallSettingsViewModel viewModel = mViewModel;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelAcceptEarlyMediaListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVibrateOnIncomingCall = null;
        java.lang.Boolean viewModelVibrateOnIncomingCallGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableOpenLight = null;
        java.lang.Boolean viewModelOverlayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIncomingTimeout = null;
        java.lang.Boolean viewModelEnableOpenLightGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOverlay = null;
        java.lang.Integer viewModelInCallTimeoutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInCallTimeout = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelOverlayListener = null;
        java.lang.String viewModelInCallTimeoutGetValueToString = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelIncomingTimeoutListener = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelVibrateOnIncomingCallListener = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelOpenLightListener = null;
        java.lang.String viewModelIncomingTimeoutGetValueToString = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelInCallTimeoutListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDeviceRingtone = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelGoToAndroidNotificationSettingsListener = null;
        java.lang.Boolean viewModelDeviceRingtoneGetValue = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelDeviceRingtoneListener = null;

        // 0x37f covers every bit except 0x80, so a pass caused only by the back listener skips all
        // view-model reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x301 is full invalidation, a view-model swap or an early-media change; each
            // LiveData block below follows the same three-bit pattern with its own bit.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.acceptEarlyMedia
                        viewModelAcceptEarlyMedia = viewModel.getAcceptEarlyMedia();
                    }
                // Always runs in this block, even with a null LiveData: it moves observation for
                // id 0 to the current instance, or stops it when null, so a replaced view model's
                // LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelAcceptEarlyMedia);


                // A null LiveData or an unset value leaves the local null, and the switch later
                // receives null.
                if (viewModelAcceptEarlyMedia != null) {
                    // read viewModel.acceptEarlyMedia.getValue()
                    viewModelAcceptEarlyMediaGetValue = viewModelAcceptEarlyMedia.getValue();
                }
            }
            // Listeners are plain getters, not LiveData, so they refresh only on full invalidation
            // or a view-model swap; a null view model leaves all eight null.
            if ((dirtyFlags & 0x300L) != 0) {



                    // All eight listeners are fetched together because they share the same trigger
                    // bits.
                    if (viewModel != null) {
                        // read viewModel.getAcceptEarlyMediaListener()
                        viewModelAcceptEarlyMediaListener = viewModel.getAcceptEarlyMediaListener();
                        // read viewModel.getOverlayListener()
                        viewModelOverlayListener = viewModel.getOverlayListener();
                        // read viewModel.getIncomingTimeoutListener()
                        viewModelIncomingTimeoutListener = viewModel.getIncomingTimeoutListener();
                        // read viewModel.getVibrateOnIncomingCallListener()
                        viewModelVibrateOnIncomingCallListener = viewModel.getVibrateOnIncomingCallListener();
                        // read viewModel.getOpenLightListener()
                        viewModelOpenLightListener = viewModel.getOpenLightListener();
                        // read viewModel.getInCallTimeoutListener()
                        viewModelInCallTimeoutListener = viewModel.getInCallTimeoutListener();
                        // read viewModel.getGoToAndroidNotificationSettingsListener()
                        viewModelGoToAndroidNotificationSettingsListener = viewModel.getGoToAndroidNotificationSettingsListener();
                        // read viewModel.getDeviceRingtoneListener()
                        viewModelDeviceRingtoneListener = viewModel.getDeviceRingtoneListener();
                    }
            }
            // Vibrate block, bit 0x2, observed as local field 1.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vibrateOnIncomingCall
                        viewModelVibrateOnIncomingCall = viewModel.getVibrateOnIncomingCall();
                    }
                updateLiveDataRegistration(1, viewModelVibrateOnIncomingCall);


                if (viewModelVibrateOnIncomingCall != null) {
                    // read viewModel.vibrateOnIncomingCall.getValue()
                    viewModelVibrateOnIncomingCallGetValue = viewModelVibrateOnIncomingCall.getValue();
                }
            }
            // Open-light block, bit 0x4, observed as local field 2.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableOpenLight
                        viewModelEnableOpenLight = viewModel.getEnableOpenLight();
                    }
                updateLiveDataRegistration(2, viewModelEnableOpenLight);


                if (viewModelEnableOpenLight != null) {
                    // read viewModel.enableOpenLight.getValue()
                    viewModelEnableOpenLightGetValue = viewModelEnableOpenLight.getValue();
                }
            }
            // Incoming-timeout block, bit 0x8, observed as local field 3; its Integer value
            // becomes text.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.incomingTimeout
                        viewModelIncomingTimeout = viewModel.getIncomingTimeout();
                    }
                updateLiveDataRegistration(3, viewModelIncomingTimeout);


                if (viewModelIncomingTimeout != null) {
                    // read viewModel.incomingTimeout.getValue()
                    viewModelIncomingTimeoutGetValue = viewModelIncomingTimeout.getValue();
                }


                // Example: a value of 30 becomes "30"; a null value leaves the string null rather
                // than "null".
                if (viewModelIncomingTimeoutGetValue != null) {
                    // read viewModel.incomingTimeout.getValue().toString()
                    viewModelIncomingTimeoutGetValueToString = viewModelIncomingTimeoutGetValue.toString();
                }
            }
            // Overlay block, bit 0x10, observed as local field 4.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.overlay
                        viewModelOverlay = viewModel.getOverlay();
                    }
                updateLiveDataRegistration(4, viewModelOverlay);


                if (viewModelOverlay != null) {
                    // read viewModel.overlay.getValue()
                    viewModelOverlayGetValue = viewModelOverlay.getValue();
                }
            }
            // In-call-timeout block, bit 0x20, observed as local field 5, converted to text the
            // same way as the incoming timeout.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inCallTimeout
                        viewModelInCallTimeout = viewModel.getInCallTimeout();
                    }
                updateLiveDataRegistration(5, viewModelInCallTimeout);


                if (viewModelInCallTimeout != null) {
                    // read viewModel.inCallTimeout.getValue()
                    viewModelInCallTimeoutGetValue = viewModelInCallTimeout.getValue();
                }


                // The null guard keeps an unset timeout from throwing in toString.
                if (viewModelInCallTimeoutGetValue != null) {
                    // read viewModel.inCallTimeout.getValue().toString()
                    viewModelInCallTimeoutGetValueToString = viewModelInCallTimeoutGetValue.toString();
                }
            }
            // Ringtone block, bit 0x40, observed as local field 6.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deviceRingtone
                        viewModelDeviceRingtone = viewModel.getDeviceRingtone();
                    }
                updateLiveDataRegistration(6, viewModelDeviceRingtone);


                if (viewModelDeviceRingtone != null) {
                    // read viewModel.deviceRingtone.getValue()
                    viewModelDeviceRingtoneGetValue = viewModelDeviceRingtone.getValue();
                }
            }
        }
        // 0x280 refreshes the click listener on full invalidation or after setBackClickListener; a
        // null listener is passed through as is.
        if ((dirtyFlags & 0x280L) != 0) {

            this.back.setOnClickListener(backClickListener);
        }
        // Static text and input types depend on no variable, so they are written only on full
        // invalidation, normally once after construction.
        if ((dirtyFlags & 0x200L) != 0) {

            // Strings are resolved from the root view's resources, so they follow the current
            // configuration at the time of the pass.
            this.mboundView21.setTitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_device_ringtone_title));
            this.mboundView21.setSubtitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_device_ringtone_summary));
            // Replaces the previously registered listener (null on the first pass) with the
            // current one on the child binding, so repeated full invalidations never stack
            // duplicate listeners.
            setBindingInverseListener(mboundView21, mOldEventChecked462175466, mboundView21checked);
            this.mboundView22.setTitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_vibrate_title));
            this.mboundView22.setSubtitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_vibrate_summary));
            setBindingInverseListener(mboundView22, mOldEventChecked1397963869, mboundView22checked);
            this.mboundView23.setTitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_overlay_title));
            this.mboundView23.setSubtitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_overlay_summary));
            setBindingInverseListener(mboundView23, mOldEventChecked2013654776, mboundView23checked);
            this.mboundView24.setTitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_accept_early_media_title));
            this.mboundView24.setSubtitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_accept_early_media_summary));
            setBindingInverseListener(mboundView24, mOldEventChecked454364128, mboundView24checked);
            this.mboundView25.setTitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_incoming_timeout_title));
            this.mboundView25.setSubtitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_incoming_timeout_summary));
            // Both timeout fields take numeric input only, which matches the Integer values they
            // show.
            this.mboundView25.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.mboundView26.setTitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_in_call_timeout_title));
            this.mboundView26.setSubtitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_in_call_timeout_summary));
            this.mboundView26.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The plain entry gets only a title; it has no subtitle or state.
            this.mboundView27.setTitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_go_to_android_notification_settings));
            this.mboundView28.setTitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_open_light_title));
            this.mboundView28.setSubtitle(this.getRoot().getResources().getString(com.pridator.vdp.R.string.call_settings_open_light_summary));
            setBindingInverseListener(mboundView28, mOldEventChecked970300030, mboundView28checked);
        }
        // Same trigger as the listener reads above, so each child receives the freshly read
        // listener or null.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView21.setListener(viewModelDeviceRingtoneListener);
            this.mboundView22.setListener(viewModelVibrateOnIncomingCallListener);
            this.mboundView23.setListener(viewModelOverlayListener);
            this.mboundView24.setListener(viewModelAcceptEarlyMediaListener);
            this.mboundView25.setListener(viewModelIncomingTimeoutListener);
            this.mboundView26.setListener(viewModelInCallTimeoutListener);
            this.mboundView27.setListener(viewModelGoToAndroidNotificationSettingsListener);
            this.mboundView28.setListener(viewModelOpenLightListener);
        }
        // Each checked write runs only when its own LiveData bit, a view-model swap or full
        // invalidation is set; example: toggling vibrate alone sets 0x2, so only the block for
        // mboundView22 runs.
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView21.setChecked(viewModelDeviceRingtoneGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView22.setChecked(viewModelVibrateOnIncomingCallGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView23.setChecked(viewModelOverlayGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView24.setChecked(viewModelAcceptEarlyMediaGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The timeout fields receive the text form built above; null clears or keeps whatever
            // the child does with a null default.
            this.mboundView25.setDefaultValue(viewModelIncomingTimeoutGetValueToString);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView26.setDefaultValue(viewModelInCallTimeoutGetValueToString);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView28.setChecked(viewModelEnableOpenLightGetValue);
        }
        // Recorded only after the listeners were registered above, so the next full pass removes
        // exactly the instances now attached.
        if ((dirtyFlags & 0x200L) != 0) {

                mOldEventChecked462175466 = mboundView21checked;
                mOldEventChecked1397963869 = mboundView22checked;
                mOldEventChecked2013654776 = mboundView23checked;
                mOldEventChecked454364128 = mboundView24checked;
                mOldEventChecked970300030 = mboundView28checked;
        }
        // Children run last so the titles, listeners and checked values set in this pass are
        // applied to their views in the same frame.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
    }
}
