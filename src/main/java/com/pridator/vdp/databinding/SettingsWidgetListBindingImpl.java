/*
 * Binds a title and subtitle to two TextViews, and a list of labels plus a selected index to a
 * Spinner. Item selection on that Spinner is forwarded to a SettingListenerStub as a position.
 * Each setter except setListener ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits under the lock and applies only the affected
 * views. The selection listener is installed on the pass carrying the invalidate bit 0x10 and
 * reads mListener at event time.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsWidgetListBindingImpl extends SettingsWidgetListBinding implements com.pridator.vdp.generated.callback.OnItemSelected.Listener {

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
    private final android.widget.Spinner mboundView3;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback17;

    public SettingsWidgetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout at index 0, the title and subtitle TextViews at 1 and 2,
        // and the Spinner at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsWidgetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Spinner) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.pridator.vdp.generated.callback.OnItemSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is needed. 0x10 lies inside every mask executeBindings
                // tests (0x1c, 0x11, 0x12, 0x18, 0x10), so all views are refreshed and the
                // listener is installed.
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
        else if (59 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            // This cast is unchecked, so the list's element type is not verified here.
            setLabels((java.util.ArrayList<java.lang.String>) variable);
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
        // Stored with no dirty bit or rebind, since the selection callback reads mListener each
        // time it fires.
        this.mListener = Listener;
    }
    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setLabels(@Nullable java.util.ArrayList<java.lang.String> Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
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
        java.lang.Integer selectedIndex = mSelectedIndex;
        java.util.ArrayList<java.lang.String> labels = mLabels;
        // Stays 0 when no relevant bit is set. It is only read under the same 0x1c mask that
        // computes it, so the default is never applied.
        int androidxDatabindingViewDataBindingSafeUnboxSelectedIndex = 0;

        // 0x1c covers selectedIndex, labels and invalidate, so the index is recomputed whenever
        // the entries change too; safeUnbox turns a null index into 0.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex)
                androidxDatabindingViewDataBindingSafeUnboxSelectedIndex = androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        // Entries are set before the selection below, so the index is applied to the new labels.
        // For example, setLabels alone leaves 0x8: 0x8 & 0x18 and 0x8 & 0x1c are nonzero, so
        // entries and selection are reapplied. Meanwhile 0x8 & 0x11 and 0x8 & 0x12 are 0, so the
        // texts are left alone.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.mboundView3, labels);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelection(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxSelectedIndex);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the item-selected callback is passed; the nothing-selected and inverse-binding
            // listeners are null, so a user's selection is not written back into mSelectedIndex.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView3, mCallback17, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Only the position, callbackArg_2, reaches the listener. sourceId, the AdapterView, the row
     * view and the row id are ignored, and a null listener drops the event.
     */
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // listener
        com.pridator.vdp.main.setting.SettingListenerStub listener = mListener;

        if ((listener) != (null)) {

            listener.onListValueChanged(callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): selectedIndex
        flag 3 (0x8L): labels
        flag 4 (0x10L): null
    flag mapping end*/
}
