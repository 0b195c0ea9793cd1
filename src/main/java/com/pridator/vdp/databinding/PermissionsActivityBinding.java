/*
 * Declares the views of the permissions layout that callers reach by field, plus seven bindable
 * click listener variables. Static factories either inflate R.layout.permissions_activity or wrap
 * a view already inflated from it. A subclass implements each setter. Each getter only returns its
 * stored field, which is null until a value has been stored. Which view each listener reaches is
 * decided by the layout's expressions.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

public abstract class PermissionsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accessCameraIcon;

  @NonNull
  public final AppCompatTextView accessCameraTitle;

  @NonNull
  public final ImageView accessMicrophoneIcon;

  @NonNull
  public final AppCompatTextView accessMicrophoneTitle;

  @NonNull
  public final AppCompatTextView grantAllPermissions;

  @NonNull
  public final ImageView postNotificationsIcon;

  @NonNull
  public final AppCompatTextView postNotificationsTitle;

  @NonNull
  public final ImageView readPhoneStateIcon;

  @NonNull
  public final AppCompatTextView readPhoneStateTitle;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView useFullScreenIntentIcon;

  @NonNull
  public final AppCompatTextView useFullScreenIntentTitle;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected View.OnClickListener mGrantReadContactsClickListener;

  @Bindable
  protected View.OnClickListener mGrantPostNotificationsClickListener;

  @Bindable
  protected View.OnClickListener mGrantRecordAudioClickListener;

  @Bindable
  protected View.OnClickListener mGrantAccessCameraClickListener;

  @Bindable
  protected View.OnClickListener mSkipClickListener;

  @Bindable
  protected View.OnClickListener mGrantAllClickListener;

  /**
   * The views arrive already cast from the bindings array in this fixed order. Nine parameters are
   * AppCompatTextView and five are ImageView, so swapping two of the same type still compiles but
   * wires a view to the wrong field.
   */
  protected PermissionsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accessCameraIcon, AppCompatTextView accessCameraTitle, ImageView accessMicrophoneIcon,
      AppCompatTextView accessMicrophoneTitle, AppCompatTextView grantAllPermissions,
      ImageView postNotificationsIcon, AppCompatTextView postNotificationsTitle,
      ImageView readPhoneStateIcon, AppCompatTextView readPhoneStateTitle,
      AppCompatTextView skip, AppCompatTextView subtitle, AppCompatTextView title,
      ImageView useFullScreenIntentIcon, AppCompatTextView useFullScreenIntentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessCameraIcon = accessCameraIcon;
    this.accessCameraTitle = accessCameraTitle;
    this.accessMicrophoneIcon = accessMicrophoneIcon;
    this.accessMicrophoneTitle = accessMicrophoneTitle;
    this.grantAllPermissions = grantAllPermissions;
    this.postNotificationsIcon = postNotificationsIcon;
    this.postNotificationsTitle = postNotificationsTitle;
    this.readPhoneStateIcon = readPhoneStateIcon;
    this.readPhoneStateTitle = readPhoneStateTitle;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
    this.useFullScreenIntentIcon = useFullScreenIntentIcon;
    this.useFullScreenIntentTitle = useFullScreenIntentTitle;
  }

  /**
   * This is abstract: storing the listener, marking it dirty and updating the views all happen in
   * the implementing class.
   */
  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    // Returns mBackClickListener, which is null until an implementation stores one.
    return mBackClickListener;
  }

  public abstract void setGrantReadContactsClickListener(
      @Nullable View.OnClickListener grantReadContactsClickListener);

  @Nullable
  public View.OnClickListener getGrantReadContactsClickListener() {
    return mGrantReadContactsClickListener;
  }

  public abstract void setGrantPostNotificationsClickListener(
      @Nullable View.OnClickListener grantPostNotificationsClickListener);

  @Nullable
  public View.OnClickListener getGrantPostNotificationsClickListener() {
    return mGrantPostNotificationsClickListener;
  }

  public abstract void setGrantRecordAudioClickListener(
      @Nullable View.OnClickListener grantRecordAudioClickListener);

  @Nullable
  public View.OnClickListener getGrantRecordAudioClickListener() {
    return mGrantRecordAudioClickListener;
  }

  public abstract void setGrantAccessCameraClickListener(
      @Nullable View.OnClickListener grantAccessCameraClickListener);

  @Nullable
  public View.OnClickListener getGrantAccessCameraClickListener() {
    return mGrantAccessCameraClickListener;
  }

  public abstract void setSkipClickListener(@Nullable View.OnClickListener skipClickListener);

  @Nullable
  public View.OnClickListener getSkipClickListener() {
    return mSkipClickListener;
  }

  public abstract void setGrantAllClickListener(@Nullable View.OnClickListener grantAllClickListener);

  @Nullable
  public View.OnClickListener getGrantAllClickListener() {
    return mGrantAllClickListener;
  }

  @NonNull
  public static PermissionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload below does the actual
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates permissions_activity into root, attaches it when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<PermissionsActivityBinding>inflateInternal(inflater, R.layout.permissions_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is built without a parent, so it is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<PermissionsActivityBinding>inflateInternal(inflater, R.layout.permissions_activity, null, false, component);
  }

  public static PermissionsActivityBinding bind(@NonNull View view) {
    // Wraps an existing view tree from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed first here, the reverse of this method's own parameter order.
    return (PermissionsActivityBinding)bind(component, view, R.layout.permissions_activity);
  }
}
