/*
 * Concrete binding for the contact avatar layout; it maps the single root view and accepts the
 * four avatar values. Each setter only stores its value in the parent field, and none sets a dirty
 * bit or requests a rebind. executeBindings applies nothing to the views, so the values can be
 * read back through the getters but do not change the layout here. The only rebind request comes
 * from invalidateAll in the constructor.
 */
package com.pridator.vdp.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ContactAvatarBindingImpl extends ContactAvatarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// With no views looked up by id, mapBindings finds the one view through its tag.
		sViewsWithIds = null;
	}

	private long mDirtyFlags = -1L;

	public ContactAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One view is mapped, the root RelativeLayout, which becomes avatarLayout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ContactAvatarBindingImpl(DataBindingComponent bindingComponent, View root,
	                                 Object[] bindings) {
		// Zero observed fields means no value change ever reaches onFieldChange, which returns
		// false in any case.
		super(bindingComponent, root, 0,
				(RelativeLayout) bindings[0]
		);
		this.avatarLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is the only bit ever set; it keeps hasPendingBindings true until the next
			// executeBindings clears it.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Four ids are accepted, and each value is cast to its setter's type, so a value of the
		// wrong type for a known id throws ClassCastException; an unknown id returns false.
		if (36 == variableId) {
			setInitials((String) variable);
		} else if (64 == variableId) {
			setShowLimeCapability((Boolean) variable);
		} else if (35 == variableId) {
			setImagePath((Uri) variable);
		} else if (27 == variableId) {
			setGeneratedAvatarVisibility((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setInitials(@Nullable String Initials) {
		this.mInitials = Initials;
	}

	@Override
	public void setShowLimeCapability(@Nullable Boolean ShowLimeCapability) {
		this.mShowLimeCapability = ShowLimeCapability;
	}

	@Override
	public void setImagePath(@Nullable Uri ImagePath) {
		this.mImagePath = ImagePath;
	}

	@Override
	public void setGeneratedAvatarVisibility(
			@Nullable Boolean GeneratedAvatarVisibility) {
		this.mGeneratedAvatarVisibility = GeneratedAvatarVisibility;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flags under the lock is all this pass does, which ends the pending
			// state set by invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
