/*
 * Binds a title and subtitle to two TextViews, and checked and enabled flags to a Switch, carrying
 * the checked state both ways. A user toggle reaches the SettingListenerStub through mCallback14
 * and is also copied back into mChecked through the inverse listener. Setters other than
 * setListener mark a bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * the bits under the lock and touches only the views whose bits are set. Both switch listeners are
 * installed together on the pass carrying the invalidate bit 0x10.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsWidgetSwitchBindingImpl extends SettingsWidgetSwitchBinding implements com.pridator.vdp.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Switch mboundView3;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes and feeds the new state into setChecked.
        // That call marks bit 0x4 so the next pass writes it back to the switch, unless the value
        // is unchanged.
        @Override
        public void onChange() {
            // Inverse of checked
            //         is setChecked((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();

            setChecked(((java.lang.Boolean) (callbackArg_0)));
        }
    };

    public SettingsWidgetSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout at index 0, the title and subtitle TextViews at 1 and 2,
        // and the Switch at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsWidgetSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.pridator.vdp.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single invalidate bit 0x10 lies inside every mask executeBindings tests, so
                // the first pass sets all texts and states and installs both listeners.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setListener((com.pridator.vdp.main.setting.SettingListenerStub) variable);
        }
        else if (7 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setListener(@Nullable com.pridator.vdp.main.setting.SettingListenerStub Listener) {
        // No dirty bit or rebind, because _internalCallbackOnCheckedChanged reads mListener when
        // the switch fires.
        this.mListener = Listener;
    }
    /**
     * An unchanged value returns at once: the parents copy it back into their LiveData on every
     * notification, which would otherwise rebind them again without end.
     */
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        if (java.util.Objects.equals(this.mChecked, Checked)) {
            return;
        }
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // Has no equality check, so every call marks bit 0x8 and requests a rebind even when the
        // value is the same.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean checked = mChecked;
        java.lang.Boolean enabled = mEnabled;
        // These defaults are only read under the same masks that compute them, so they are never
        // applied unset.
        boolean androidxDatabindingViewDataBindingSafeUnboxChecked = false;
        boolean enabledJavaLangObjectNullBooleanTrueEnabled = false;

        // 0x14 is checked plus invalidate; safeUnbox maps a null checked to false.
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        // 0x18 is enabled plus invalidate. For example, setEnabled(null) leaves 0x8: 0x8 & 0x18 is
        // nonzero, so the switch is enabled. 0x8 & 0x14 is 0, so its checked state is untouched.
        if ((dirtyFlags & 0x18L) != 0) {

                // read enabled ?? true
                enabledJavaLangObjectNullBooleanTrueEnabled = ((enabled) == (null)) ? (true) : (androidx.databinding.ViewDataBinding.safeUnbox(enabled));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setEnabled(enabledJavaLangObjectNullBooleanTrueEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback14 reports toggles to the listener, and
            // mboundView3androidCheckedAttrChanged copies the new state into mChecked; both are
            // attached in one call.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback14, mboundView3androidCheckedAttrChanged);
        }
    }
    /**
     * Passes only the new checked value. sourceId and the button are ignored, and a null listener
     * drops the event.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // listener
        com.pridator.vdp.main.setting.SettingListenerStub listener = mListener;

        if ((listener) != (null)) {

            listener.onBoolValueChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): checked
        flag 3 (0x8L): enabled
        flag 4 (0x10L): null
    flag mapping end*/
}
