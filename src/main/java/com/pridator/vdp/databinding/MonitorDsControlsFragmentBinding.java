/*
 * Declares the views and bindable variables of the monitor_ds_controls_fragment layout, and the
 * static ways to create a binding for it. Subclasses receive the header, the call timer and the
 * nested buttons binding through the constructor and implement the two variable setters; each
 * getter returns the last value set. The inflate and bind overloads resolve this layout id through
 * ViewDataBinding and DataBindingUtil. Overloads without a component argument use the default
 * DataBindingComponent.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.call.viewmodels.CallsViewModel;
import com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel;

public abstract class MonitorDsControlsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activeCallHeader;

  @NonNull
  public final Chronometer activeCallTimer;

  /**
   * This is the binding of the included buttons layout; the subclass forwards its controls view
   * model and lifecycle owner to it.
   */
  @NonNull
  public final MonitorDsControlButtonsBinding controlButtons;

  @Bindable
  protected MonitorDSControlsViewModel mControlsViewModel;

  @Bindable
  protected CallsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass uses.
   */
  protected MonitorDsControlsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activeCallHeader, Chronometer activeCallTimer,
      MonitorDsControlButtonsBinding controlButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCallHeader = activeCallHeader;
    this.activeCallTimer = activeCallTimer;
    this.controlButtons = controlButtons;
  }

  public abstract void setControlsViewModel(@Nullable MonitorDSControlsViewModel controlsViewModel);

  @Nullable
  public MonitorDSControlsViewModel getControlsViewModel() {
    return mControlsViewModel;
  }

  public abstract void setViewModel(@Nullable CallsViewModel viewModel);

  @Nullable
  public CallsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. root supplies the layout parameters and, when
   * attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static MonitorDsControlsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorDsControlsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorDsControlsFragmentBinding>inflateInternal(inflater, R.layout.monitor_ds_controls_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static MonitorDsControlsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorDsControlsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonitorDsControlsFragmentBinding>inflateInternal(inflater, R.layout.monitor_ds_controls_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static MonitorDsControlsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorDsControlsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MonitorDsControlsFragmentBinding)bind(component, view, R.layout.monitor_ds_controls_fragment);
  }
}
