/*
 * Declares the typed data binding for the single statistic cell layout. It holds a bindable
 * StatItemViewModel in mData and leaves setData to a subclass. Every static inflate and bind
 * method ends in a ViewDataBinding call with R.layout.call_single_statistic_cell, passing
 * DataBindingUtil's default component when the caller gives none.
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
import com.pridator.vdp.call.viewmodels.StatItemViewModel;

public abstract class CallSingleStatisticCellBinding extends ViewDataBinding {
  /**
   * mData is written only through the subclass's setData. getData returns the last value set, or
   * null if none has been set yet.
   */
  @Bindable
  protected StatItemViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * through to ViewDataBinding unchanged.
   */
  protected CallSingleStatisticCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable StatItemViewModel data);

  @Nullable
  public StatItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static CallSingleStatisticCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallSingleStatisticCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and bound, and the result is typed to this
    // class.
    return ViewDataBinding.<CallSingleStatisticCellBinding>inflateInternal(inflater, R.layout.call_single_statistic_cell, root, attachToRoot, component);
  }

  @NonNull
  public static CallSingleStatisticCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallSingleStatisticCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallSingleStatisticCellBinding>inflateInternal(inflater, R.layout.call_single_statistic_cell, null, false, component);
  }

  @NonNull
  public static CallSingleStatisticCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallSingleStatisticCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and casts the general binding to
    // this type.
    return (CallSingleStatisticCellBinding)bind(component, view, R.layout.call_single_statistic_cell);
  }
}
