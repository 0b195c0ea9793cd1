/*
 * Concrete binding for the scan preview layout. It collects the root and the five identified views
 * into a six-slot array and passes them to the parent constructor. invalidateAll sets the single
 * dirty flag and requests a rebind, and executeBindings only clears that flag, so after a rebind
 * pass hasPendingBindings returns false.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class MnScanActivityScanPreviewBindingImpl extends MnScanActivityScanPreviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are slots 1 to 5. Slot 0 holds the root, which the constructor casts to
        // ConstraintLayout for rlActRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.viewfinderView, 2);
        sViewsWithIds.put(R.id.fakeStatusBar, 3);
        sViewsWithIds.put(R.id.action_menu_view, 4);
        sViewsWithIds.put(R.id.result_point_view, 5);
    }

    public MnScanActivityScanPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MnScanActivityScanPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pridator.vdp.mlkitscanner.scan.view.ScanActionMenuView) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (com.pridator.vdp.mlkitscanner.scan.view.ScanResultPointView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pridator.vdp.mlkitscanner.scan.view.ViewfinderView) bindings[2]
            );
        this.rlActRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding uses; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taking the same lock as invalidateAll keeps a concurrent invalidation from being
            // lost between the read and this clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
