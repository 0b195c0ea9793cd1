/*
 * Binds the statistics screen layout call_statistics_fragment to a StatisticsViewModel. It exposes
 * the callName text view and statsContent, the nested binding of an included statistics cell. The
 * model is held in mViewModel and set through the abstract setViewModel, which a concrete subclass
 * implements. Every inflate and bind overload passes that layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.call.viewmodels.StatisticsViewModel;

public abstract class CallStatisticsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView callName;

  /**
   * A child binding for the included cell layout; the implementation forwards the lifecycle owner,
   * invalidation and pending-binding checks to it.
   */
  @NonNull
  public final CallStatisticsCellBinding statsContent;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected StatisticsViewModel mViewModel;

  protected CallStatisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callName, CallStatisticsCellBinding statsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callName = callName;
    this.statsContent = statsContent;
  }

  public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);

  @Nullable
  public StatisticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallStatisticsFragmentBinding>inflateInternal(inflater, R.layout.call_statistics_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CallStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<CallStatisticsFragmentBinding>inflateInternal(inflater, R.layout.call_statistics_fragment, null, false, component);
  }

  @NonNull
  public static CallStatisticsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallStatisticsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view, and the cast assumes it is of this
    // type.
    return (CallStatisticsFragmentBinding)bind(component, view, R.layout.call_statistics_fragment);
  }
}
