/*
 * Concrete binding for main_activity that finds the layout's views once, passes them to
 * MainActivityBinding, and tracks pending work in a single dirty-flag word. invalidateAll sets a
 * flag and requests a rebind, executeBindings clears the flags, and hasPendingBindings reports
 * whether any flag is still set. Two variable ids reach the typed setters through setVariable, and
 * those setters store the value in the inherited fields.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because
        // mapBindings puts the root there, which is why the constructor reads coordinator from
        // bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_fragment, 1);
        sViewsWithIds.put(R.id.side_menu, 2);
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
        sViewsWithIds.put(R.id.side_menu_content, 4);
        sViewsWithIds.put(R.id.side_menu_fragment, 5);
        sViewsWithIds.put(R.id.bottom_navigation, 6);
    }

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // The root's tag is cleared here and then replaced by setRootTag, which stores this
        // binding on the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Sets the initial dirty flag so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x4L;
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
        // Any other id leaves both fields unchanged and returns false, which tells the caller this
        // layout has no such variable.
        if (28 == variableId) {
            setGoBackToCallClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.viewmodels.SharedMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoBackToCallClickListener(@Nullable android.view.View.OnClickListener GoBackToCallClickListener) {
        this.mGoBackToCallClickListener = GoBackToCallClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.main.viewmodels.SharedMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change
        // ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clear happens under the same lock as invalidateAll. A concurrent invalidation
            // therefore either lands before it and is cleared here, or lands after it and leaves a
            // flag set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
