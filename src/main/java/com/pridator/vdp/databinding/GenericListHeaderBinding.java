/*
 * Declares the bindable title for the generic_list_header layout, along with static factories that
 * inflate that layout or bind an existing view to it. setTitle is abstract; the concrete binding
 * returned by inflateInternal or bind implements it and refreshes the view. getTitle simply
 * returns the last stored value.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

public abstract class GenericListHeaderBinding extends ViewDataBinding {
  /**
   * Read by getTitle and written by the subclass's setTitle; assigning it directly would skip the
   * refresh that setTitle requests.
   */
  @Bindable
  protected String mTitle;

  protected GenericListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static GenericListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, while the deprecated
    // ones take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<GenericListHeaderBinding>inflateInternal(inflater, R.layout.generic_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static GenericListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenericListHeaderBinding>inflateInternal(inflater, R.layout.generic_list_header, null, false, component);
  }

  @NonNull
  public static GenericListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from generic_list_header.
    return (GenericListHeaderBinding)bind(component, view, R.layout.generic_list_header);
  }
}
