/*
 * Connects the three tab listeners to the three TextViews inside the tabs row. Each setter stores
 * its listener, sets one bit and requests a rebind. executeBindings then takes and clears the bits
 * and re-sets only the listeners whose own bit, or the invalidate-all bit 0x8, is set. Nothing
 * observable is watched, so values reach the views only through these setters.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabsFragmentBindingImpl extends TabsFragmentBinding  {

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
    private final android.widget.TextView mboundView3;

    public TabsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, the root LinearLayout and three TextViews; none come from
        // includes or id-only lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange below has no case and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8, which all three masks contain, so the first pass sets every
        // listener, including null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and leave the binding unchanged.
        if (42 == variableId) {
            setMonitorClickListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setHistoryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setRecordClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMonitorClickListener(@Nullable android.view.View.OnClickListener MonitorClickListener) {
        this.mMonitorClickListener = MonitorClickListener;
        synchronized(this) {
            // Bit 0x1 selects only the first TextView; history uses 0x2 and record 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setHistoryClickListener(@Nullable android.view.View.OnClickListener HistoryClickListener) {
        this.mHistoryClickListener = HistoryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setRecordClickListener(@Nullable android.view.View.OnClickListener RecordClickListener) {
        this.mRecordClickListener = RecordClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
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
        // Take and clear the bits under the lock, so a setter called during this pass schedules
        // its own update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener monitorClickListener = mMonitorClickListener;
        android.view.View.OnClickListener historyClickListener = mHistoryClickListener;
        android.view.View.OnClickListener recordClickListener = mRecordClickListener;

        // 0x9 is the monitor bit 0x1 or the invalidate bit 0x8. Example: after
        // setHistoryClickListener alone the flags are 0x2. Only 0x2 & 0xa is nonzero, so just the
        // second TextView's listener is replaced.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(monitorClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setOnClickListener(historyClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setOnClickListener(recordClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monitorClickListener
        flag 1 (0x2L): historyClickListener
        flag 2 (0x4L): recordClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
