/*
 * Declares the typed data binding for the call statistics cell layout. It keeps a bindable
 * CallStatisticsViewModel in mData and requires a subclass to supply setData. The public inflate
 * and bind methods fill in DataBindingUtil's default component and pass on to the overloads that
 * take a component, which use R.layout.call_statistics_cell.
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
import com.pridator.vdp.call.viewmodels.CallStatisticsViewModel;

public abstract class CallStatisticsCellBinding extends ViewDataBinding {
  /**
   * mData stays null until setData is called, and getData simply returns it.
   */
  @Bindable
  protected CallStatisticsViewModel mData;

  protected CallStatisticsCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable CallStatisticsViewModel data);

  @Nullable
  public CallStatisticsViewModel getData() {
    return mData;
  }

  @NonNull
  public static CallStatisticsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved here, so both the three-argument and the one-argument call
    // end in the component-taking variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallStatisticsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallStatisticsCellBinding>inflateInternal(inflater, R.layout.call_statistics_cell, root, attachToRoot, component);
  }

  @NonNull
  public static CallStatisticsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallStatisticsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached.
    return ViewDataBinding.<CallStatisticsCellBinding>inflateInternal(inflater, R.layout.call_statistics_cell, null, false, component);
  }

  @NonNull
  public static CallStatisticsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallStatisticsCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout is cast to the statistics cell type.
    return (CallStatisticsCellBinding)bind(component, view, R.layout.call_statistics_cell);
  }
}
