/*
 * Declares the binding for the contact avatar layout: a reference to its root RelativeLayout and
 * four bindable values (two Boolean flags, initials text and an image Uri) with getters and
 * abstract setters. Static inflate and bind methods create an instance for R.layout.contact_avatar
 * or attach one to an existing view. Each shorter overload fills in the default
 * DataBindingComponent and delegates to a longer one. Subclasses supply the setters and decide
 * when the stored values reach the views.
 */
package com.pridator.vdp.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

public abstract class ContactAvatarBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout avatarLayout;
	/**
	 * The flags are boxed Booleans, so a value never set reads as null rather than false.
	 */
	@Bindable
	protected Boolean mGeneratedAvatarVisibility;
	@Bindable
	protected Boolean mShowLimeCapability;
	@Bindable
	protected String mInitials;
	@Bindable
	protected Uri mImagePath;

	protected ContactAvatarBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
	                               @NonNull RelativeLayout avatarLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		// avatarLayout is fixed here for the life of the binding and is never reassigned.
		this.avatarLayout = avatarLayout;
	}

	public abstract void setGeneratedAvatarVisibility(
		@Nullable Boolean GeneratedAvatarVisibility);

	@Nullable
	public Boolean getGeneratedAvatarVisibility() {
		return mGeneratedAvatarVisibility;
	}

	public abstract void setShowLimeCapability(@Nullable Boolean ShowLimeCapability);

	@Nullable
	public Boolean getShowLimeCapability() {
		return mShowLimeCapability;
	}

	public abstract void setInitials(@Nullable String Initials);

	@Nullable
	public String getInitials() {
		return mInitials;
	}

	public abstract void setImagePath(@Nullable Uri ImagePath);

	@Nullable
	public Uri getImagePath() {
		return mImagePath;
	}

	@NonNull
	public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
	                                           @Nullable ViewGroup root,
	                                           boolean attachToRoot) {
		// With attachToRoot true the inflated view is added to root; with false, root only
		// supplies layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
	                                           @Nullable ViewGroup root,
	                                           boolean attachToRoot,
	                                           @Nullable Object component) {
		// inflateInternal inflates R.layout.contact_avatar and returns the binding created for it,
		// typed as this class.
		return ViewDataBinding.<ContactAvatarBinding>inflateInternal(inflater, R.layout.contact_avatar, root, attachToRoot, component);
	}

	@NonNull
	public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent the view is inflated unattached, so the caller must add getRoot() to a
		// hierarchy itself.
		return ViewDataBinding.<ContactAvatarBinding>inflateInternal(inflater, R.layout.contact_avatar, null, false, component);
	}

	public static ContactAvatarBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ContactAvatarBinding bind(@NonNull View view, @Nullable Object component) {
		// Attaches to a view already inflated from R.layout.contact_avatar instead of inflating a
		// new one; the cast relies on that layout.
		return (ContactAvatarBinding) bind(component, view, R.layout.contact_avatar);
	}
}
