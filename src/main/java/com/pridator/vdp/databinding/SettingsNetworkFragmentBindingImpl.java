/*
 * Binds the network settings screen: three included switch rows and one text row inside a
 * container take their values from a NetworkSettingsViewModel, and the back button takes a click
 * listener. Setters and LiveData callbacks only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, re-reads just the affected LiveData values and pushes
 * them into the included bindings. User toggles travel the other way through three inverse
 * listeners, which write each switch's checked state into the matching MutableLiveData; that
 * change then returns as a dirty bit. LiveData is observed through the lifecycle owner given to
 * setLifecycleOwner, which is also handed to each included row.
 */
package com.pridator.vdp.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pridator.vdp.R;
import com.pridator.vdp.main.setting.SettingListenerStub;
import com.pridator.vdp.main.setting.viewmodels.NetworkSettingsViewModel;

public class SettingsNetworkFragmentBindingImpl extends SettingsNetworkFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots, matching the constructor's casts: 0 root, 1 back image, 2 switches
        // container, 3 to 6 the included rows, 7 the top bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The four included layouts sit under the view in slot 2 and take binding slots 3 to 6 in
        // order: three switch rows, then the text row.
        sIncludes.setIncludes(2, 
            new String[] {"settings_widget_switch", "settings_widget_switch", "settings_widget_switch", "settings_widget_text"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_switch, R.layout.settings_widget_text});
        sViewsWithIds = new SparseIntArray();
        // top_bar has an id but no binding expression, so it is found by id into slot 7 and passed
        // to the base class.
        sViewsWithIds.put(R.id.top_bar, 7);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout switchesContainer;
    /**
     * Allow IPv6 row; executeBindings wires mboundView2 as push notifications, mboundView3 as
     * random ports and mboundView4 as the SIP port text row.
     */
    @Nullable
    private final SettingsWidgetSwitchBinding mboundView1;
    @Nullable
    private final SettingsWidgetSwitchBinding mboundView2;
    @Nullable
    private final SettingsWidgetSwitchBinding mboundView3;
    @Nullable
    private final SettingsWidgetTextBinding mboundView4;
    /**
     * Last inverse listener installed on each switch row, given to setBindingInverseListener so
     * the earlier one can be swapped out; these are stored after each full pass.
     */
    @Nullable
    private InverseBindingListener oldAllowIpv6Listener;
    @Nullable
    private InverseBindingListener oldPushNotificationsListener;
    @Nullable
    private InverseBindingListener oldRandomPortsListener;
    /**
     * Runs when the allow IPv6 switch's checked state changes. A null view model or null LiveData
     * drops the change. Otherwise setValue stores it, and because executeBindings registered that
     * LiveData as field 0, the update comes back as flag 0x1 and is written back to the switch.
     */
    private ViewDataBinding.PropertyChangedInverseListener allowIpv6CheckedListener = new ViewDataBinding.PropertyChangedInverseListener(7) {
                @Override
                public void onChange() {
                    // Writes the switch state back to viewModel.allowIpv6
                    Boolean viewModelAllowIpv6ValueGet = mboundView1.getChecked();
                    NetworkSettingsViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        MutableLiveData<Boolean> viewModelAllowIpv6Value = viewModel.getAllowIpv6();
                        if (viewModelAllowIpv6Value != null) {
                            viewModelAllowIpv6Value.setValue(viewModelAllowIpv6ValueGet);
                        }
                    }
                }
            };
    /**
     * Same path as the IPv6 listener, for the push notifications row, returning through field 3
     * and flag 0x8.
     */
    private ViewDataBinding.PropertyChangedInverseListener pushNotificationsCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(7) {
                @Override
                public void onChange() {
                    // Writes the switch state back to viewModel.pushNotifications
                    Boolean viewModelPushNotificationsValueGet = mboundView2.getChecked();
                    NetworkSettingsViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        MutableLiveData<Boolean> viewModelPushNotificationsValue = viewModel.getPushNotifications();
                        if (viewModelPushNotificationsValue != null) {
                            viewModelPushNotificationsValue.setValue(viewModelPushNotificationsValueGet);
                        }
                    }
                }
            };
    /**
     * Same path for the random ports row, returning through field 1 and flag 0x2, which also
     * updates the SIP port row.
     */
    private ViewDataBinding.PropertyChangedInverseListener randomPortsCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(7) {
                @Override
                public void onChange() {
                    // Writes the switch state back to viewModel.randomPorts
                    Boolean viewModelRandomPortsValueGet = mboundView3.getChecked();
                    NetworkSettingsViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        MutableLiveData<Boolean> viewModelRandomPortsValue = viewModel.getRandomPorts();
                        if (viewModelRandomPortsValue != null) {
                            viewModelRandomPortsValue.setValue(viewModelRandomPortsValueGet);
                        }
                    }
                }
            };

    public SettingsNetworkFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the 8-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsNetworkFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData slot handled in onFieldChange (0 to 3).
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            );
        this.back.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchesContainer = (LinearLayout) bindings[2];
        this.switchesContainer.setTag(null);
        this.mboundView1 = (SettingsWidgetSwitchBinding) bindings[3];
        // setContainedBinding links each included row as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (SettingsWidgetSwitchBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (SettingsWidgetSwitchBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (SettingsWidgetTextBinding) bindings[6];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40, so the first pass runs
        // every block through that one bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested in executeBindings, so a full invalidation redoes
                // every block, including the one-time titles and inverse listeners; the included
                // rows are invalidated too.
                mDirtyFlags = 0x40L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits or any included row still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to the back listener and 73 to the view model; any other id returns
        // false to report that it was not taken.
        if (4 == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((NetworkSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 0x10 only reaches the 0x50 block, so a new back listener touches nothing but the
            // back button.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NetworkSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask (0x61, 0x60, 0x62, 0x64, 0x68). Swapping the
            // view model therefore re-reads and re-registers all four LiveData fields and rebinds
            // the row listeners and SIP port text, while the 0x40-only titles stay as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to each included row lets their own bindings observe LiveData on the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 allowIpv6, 1
        // randomPorts, 2 pushNotificationsAvailable, 3 pushNotifications. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllowIpv6((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRandomPorts((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPushNotificationsAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPushNotifications((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllowIpv6(MutableLiveData<Boolean> ViewModelAllowIpv6, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the bit; returning true
        // tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRandomPorts(MutableLiveData<Boolean> ViewModelRandomPorts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPushNotificationsAvailable(MutableLiveData<Boolean> ViewModelPushNotificationsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPushNotifications(MutableLiveData<Boolean> ViewModelPushNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener backClickListener = mBackClickListener;
        Boolean viewModelAllowIpv6Value = null;
        NetworkSettingsViewModel viewModel = mViewModel;
        SettingListenerStub viewModelRandomPortsListener = null;
        MutableLiveData<Boolean> viewModelRandomPorts = null;
        MutableLiveData<Boolean> viewModelPushNotificationsAvailable = null;
        SettingListenerStub viewModelAllowIpv6Listener = null;
        SettingListenerStub viewModelSipPortListener = null;
        String viewModelSipPortStr = null;
        int viewModelRandomPortsViewGONEViewVISIBLE = 0;
        Boolean viewModelPushNotificationsAvailableValue = null;
        SettingListenerStub viewModelPushNotificationsListener = null;
        Boolean viewModelRandomPortsValue = null;
        MutableLiveData<Boolean> viewModelPushNotifications = null;
        MutableLiveData<Boolean> viewModelAllowIpv6 = null;
        Boolean viewModelPushNotificationsValue = null;
        boolean viewModelRandomPortsInverse = false;

        // 0x6f joins every bit that needs a read from the view model.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.allowIpv6
                viewModelAllowIpv6 = (viewModel != null) ? viewModel.getAllowIpv6() : null;
                // Re-registering on each read moves the observer to the current LiveData; a null
                // view model passes null and drops the old registration.
                updateLiveDataRegistration(0, viewModelAllowIpv6);
                viewModelAllowIpv6Value = (viewModelAllowIpv6 != null) ? viewModelAllowIpv6.getValue() : null;
            }
            // Listeners and the SIP port string are plain getters, so they are read only on a full
            // invalidation or a new view model.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelSipPortStr = viewModel.getSipPortStr();
                viewModelRandomPortsListener = viewModel.getRandomPortsListener();
                viewModelSipPortListener = viewModel.getSipPortListener();
                viewModelAllowIpv6Listener = viewModel.getAllowIpv6Listener();
                viewModelPushNotificationsListener = viewModel.getPushNotificationsListener();
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.randomPorts
                viewModelRandomPorts = (viewModel != null) ? viewModel.getRandomPorts() : null;
                updateLiveDataRegistration(1, viewModelRandomPorts);
                viewModelRandomPortsValue = (viewModelRandomPorts != null) ? viewModelRandomPorts.getValue() : null;
                // safeUnbox turns null into false. For example, randomPorts holding null gives
                // false, so the SIP port row stays enabled and VISIBLE; true makes it disabled and
                // GONE.
                boolean viewModelRandomPortsSafeUnbox = ViewDataBinding.safeUnbox(viewModelRandomPortsValue);
                if (viewModelRandomPortsSafeUnbox) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                // the SIP port can only be edited and is only shown when random ports are off
                viewModelRandomPortsInverse = !viewModelRandomPortsSafeUnbox;
                viewModelRandomPortsViewGONEViewVISIBLE = viewModelRandomPortsSafeUnbox ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.pushNotificationsAvailable
                viewModelPushNotificationsAvailable = (viewModel != null) ? viewModel.getPushNotificationsAvailable() : null;
                updateLiveDataRegistration(2, viewModelPushNotificationsAvailable);
                viewModelPushNotificationsAvailableValue = (viewModelPushNotificationsAvailable != null) ? viewModelPushNotificationsAvailable.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.pushNotifications
                viewModelPushNotifications = (viewModel != null) ? viewModel.getPushNotifications() : null;
                updateLiveDataRegistration(3, viewModelPushNotifications);
                viewModelPushNotificationsValue = (viewModelPushNotifications != null) ? viewModelPushNotifications.getValue() : null;
            }
        }

        // Each block below writes only the views whose source bits are dirty; 0x40 in every mask
        // makes the first pass write all of them.
        if ((dirtyFlags & 0x50L) != 0) {
            this.back.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView1.setChecked(viewModelAllowIpv6Value);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setListener(viewModelAllowIpv6Listener);
            this.mboundView2.setListener(viewModelPushNotificationsListener);
            this.mboundView3.setListener(viewModelRandomPortsListener);
            this.mboundView4.setDefaultValue(viewModelSipPortStr);
            this.mboundView4.setListener(viewModelSipPortListener);
        }
        // A randomPorts change updates its own switch and also the SIP port row's enabled state
        // and visibility.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView3.setChecked(viewModelRandomPortsValue);
            this.mboundView4.setEnabled(viewModelRandomPortsInverse);
            this.mboundView4.getRoot().setVisibility(viewModelRandomPortsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView2.setEnabled(viewModelPushNotificationsAvailableValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView2.setChecked(viewModelPushNotificationsValue);
        }
        // Titles, subtitles, the numeric input type and the inverse listeners never change, so
        // they are set only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.network_settings_allow_ipv6_title));
            this.mboundView1.setSubtitle(getRoot().getResources().getString(R.string.network_settings_allow_ipv6_summary));
            // Passing the previously stored listener lets the row replace it with the new one
            // instead of adding a second.
            setBindingInverseListener(this.mboundView1, oldAllowIpv6Listener, allowIpv6CheckedListener);
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.network_settings_push_notifications_title));
            this.mboundView2.setSubtitle(getRoot().getResources().getString(R.string.network_settings_push_notifications_summary));
            setBindingInverseListener(this.mboundView2, oldPushNotificationsListener, pushNotificationsCheckedListener);
            this.mboundView3.setTitle(getRoot().getResources().getString(R.string.network_settings_random_ports_title));
            this.mboundView3.setSubtitle(getRoot().getResources().getString(R.string.network_settings_random_ports_summary));
            setBindingInverseListener(this.mboundView3, oldRandomPortsListener, randomPortsCheckedListener);
            this.mboundView4.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.mboundView4.setTitle(getRoot().getResources().getString(R.string.network_settings_sip_port_title));
            this.mboundView4.setSubtitle(getRoot().getResources().getString(R.string.network_settings_sip_port_summary));
        }
        // Stored after installing, so the next full pass replaces these listeners rather than
        // stacking them.
        if ((dirtyFlags & 0x40L) != 0) {
                this.oldAllowIpv6Listener = allowIpv6CheckedListener;
                this.oldPushNotificationsListener = pushNotificationsCheckedListener;
                this.oldRandomPortsListener = randomPortsCheckedListener;
        }
        // Runs the included rows' pending bindings now, so the values set above reach their views
        // in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allowIpv6
        flag 1 (0x2L): viewModel.randomPorts
        flag 2 (0x4L): viewModel.pushNotificationsAvailable
        flag 3 (0x8L): viewModel.pushNotifications
        flag 4 (0x10L): backClickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.randomPorts.getValue() is false
        flag 8 (0x100L): viewModel.randomPorts.getValue() is true
    flag mapping end*/
}
