/*
 * Implements the settings screen binding by tracking which inputs changed in a bit mask and
 * applying only the view updates those inputs affect. The array from mapBindings supplies the
 * root, the back button, a container holding four included widget bindings, and the top bar. Each
 * setter sets its bit, notifies observers and requests a rebind. executeBindings snapshots and
 * clears the mask under the object's lock, then pushes the back listener to the button and the
 * view model's four listeners to the widgets; on a full invalidation it also sets the four titles
 * from string resources. Lifecycle owner, invalidation and pending checks are forwarded to the
 * included bindings so they stay in step.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eight slots; setIncludes(2, ...) records that the four
        // settings_widget_basic layouts sit inside the view at slot 2, with their bindings stored
        // in slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
         sIncludes.setIncludes(2,
            new String[] {"settings_widget_basic","settings_widget_basic","settings_widget_basic","settings_widget_basic"},
            new int[] {3,4,5,6},
            new int[] {R.layout.settings_widget_basic,
                R.layout.settings_widget_basic,
                R.layout.settings_widget_basic,
                R.layout.settings_widget_basic});
        // top_bar has an id but no expressions, so it is only looked up and stored at slot 7 for
        // the topBar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.pridator.vdp.databinding.SettingsWidgetBasicBinding mboundView21;
    @Nullable
    private final com.pridator.vdp.databinding.SettingsWidgetBasicBinding mboundView22;
    @Nullable
    private final com.pridator.vdp.databinding.SettingsWidgetBasicBinding mboundView23;
    @Nullable
    private final com.pridator.vdp.databinding.SettingsWidgetBasicBinding mboundView24;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight-slot array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags the views carried into mapBindings; the root instead gets this binding's
        // tag through setRootTag.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pridator.vdp.databinding.SettingsWidgetBasicBinding) bindings[3];
        // Marks each included binding as contained by this one, so its rebinds are driven through
        // the outer binding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.pridator.vdp.databinding.SettingsWidgetBasicBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.pridator.vdp.databinding.SettingsWidgetBasicBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.pridator.vdp.databinding.SettingsWidgetBasicBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        setRootTag(root);
        // Schedules a first full binding pass so titles and listeners are applied before the views
        // are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x4 is enough because it falls inside
                // both the 0x5 and 0x6 masks, so executeBindings runs every block: 0x4 & 0x5 = 0x4
                // and 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read is locked; the included bindings are asked afterwards, and the
            // method returns true at the first one with pending work.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4 or 73, so callers can tell the variable is not
        // part of this layout; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 4: backClickListener, 73: viewModel
        if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.setting.viewmodels.SettingsViewModel) variable);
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
            // Bit 0x1 matches only the 0x5 check in executeBindings, so a new listener re-sets the
            // button's click listener without touching the widgets or titles.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.main.setting.viewmodels.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 checks, so a new view model re-reads and re-applies the
            // four widget listeners while the titles stay unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, since the super call passes a local field count of 0, so
        // a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setter running meanwhile sets a
            // fresh bit that the next pass handles instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        com.pridator.vdp.main.setting.viewmodels.SettingsViewModel viewModel = mViewModel;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelAudioSettingsListener = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelCallSettingsListener = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelVideoSettingsListener = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelNetworkSettingsListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the four listener locals stay null, and each widget then
                // receives a null listener.
                if (viewModel != null) {
                    // read viewModel.audioSettingsListener
                    viewModelAudioSettingsListener = viewModel.getAudioSettingsListener();
                    // read viewModel.videoSettingsListener
                    viewModelVideoSettingsListener = viewModel.getVideoSettingsListener();
                    // read viewModel.callSettingsListener
                    viewModelCallSettingsListener = viewModel.getCallSettingsListener();
                    // read viewModel.networkSettingsListener
                    viewModelNetworkSettingsListener = viewModel.getNetworkSettingsListener();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.back.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView21.setListener(viewModelAudioSettingsListener);
            this.mboundView22.setListener(viewModelVideoSettingsListener);
            this.mboundView23.setListener(viewModelCallSettingsListener);
            this.mboundView24.setListener(viewModelNetworkSettingsListener);
        }
        // Only a full invalidation sets 0x4, so titles are loaded from resources then rather than
        // on every listener or view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.settings_audio_title));
            this.mboundView22.setTitle(getRoot().getResources().getString(R.string.settings_video_title));
            this.mboundView23.setTitle(getRoot().getResources().getString(R.string.settings_call_title));
            this.mboundView24.setTitle(getRoot().getResources().getString(R.string.settings_network_title));
        }
        // Runs each included binding's pending work in this pass, so widget title and listener
        // changes appear together with this binding's own updates.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
