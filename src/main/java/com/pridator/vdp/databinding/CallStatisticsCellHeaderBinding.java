/*
 * Binds the header row layout call_statistics_cell_header to a CallStatisticsViewModel, exposing
 * the dropdown ImageView and keeping the bound model in mData, while a concrete subclass supplies
 * setData and the binding logic. All inflate and bind overloads pass that layout id to
 * ViewDataBinding. The overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.call.viewmodels.CallStatisticsViewModel;

public abstract class CallStatisticsCellHeaderBinding extends ViewDataBinding {
  /**
   * Dropdown arrow.
   */
  @NonNull
  public final ImageView dropdown;

  /**
   * Read by getData and by the subclass's bindings; it stays null until setData is called, and the
   * subclass treats null as having no data to show.
   */
  @Bindable
  protected CallStatisticsViewModel mData;

  protected CallStatisticsCellHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
  }

  /**
   * In CallStatisticsCellHeaderBindingImpl this stores the model, marks it dirty and requests a
   * rebind, so the views change on the next binding pass rather than at once.
   */
  public abstract void setData(@Nullable CallStatisticsViewModel data);

  @Nullable
  public CallStatisticsViewModel getData() {
    return mData;
  }

  @NonNull
  public static CallStatisticsCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallStatisticsCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallStatisticsCellHeaderBinding>inflateInternal(inflater, R.layout.call_statistics_cell_header, root, attachToRoot, component);
  }

  @NonNull
  public static CallStatisticsCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallStatisticsCellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<CallStatisticsCellHeaderBinding>inflateInternal(inflater, R.layout.call_statistics_cell_header, null, false, component);
  }

  @NonNull
  public static CallStatisticsCellHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallStatisticsCellHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view, and the cast assumes that binding is
    // of this type.
    return (CallStatisticsCellHeaderBinding)bind(component, view, R.layout.call_statistics_cell_header);
  }
}
