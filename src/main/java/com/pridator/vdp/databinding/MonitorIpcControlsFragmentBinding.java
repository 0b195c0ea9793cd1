/*
 * Abstract binding for the monitor_ipc_controls_fragment layout. It exposes the call header, the
 * call timer and a nested MonitorIpcControlButtonsBinding for the included buttons. It holds two
 * bindable view models: CallsViewModel in mViewModel and MonitorIPCControlsViewModel in
 * mControlsViewModel. Each has an abstract setter and a getter that returns the last stored value,
 * or null if none was stored. Every static factory inflates or binds this fixed layout id, and the
 * overloads without a component use the default component.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.call.viewmodels.CallsViewModel;
import com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel;

public abstract class MonitorIpcControlsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeCallHeader;

  @NonNull
  public final Chronometer activeCallTimer;

  /**
   * A child binding rather than a View. Its own views are reached through it, and the concrete
   * subclass forwards the controls view model into it.
   */
  @NonNull
  public final MonitorIpcControlButtonsBinding controlButtons;

  @Bindable
  protected CallsViewModel mViewModel;

  @Bindable
  protected MonitorIPCControlsViewModel mControlsViewModel;

  /**
   * The concrete subclass passes 3 as _localFieldCount, one slot for each observable it can track.
   */
  protected MonitorIpcControlsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activeCallHeader, Chronometer activeCallTimer,
      MonitorIpcControlButtonsBinding controlButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCallHeader = activeCallHeader;
    this.activeCallTimer = activeCallTimer;
    this.controlButtons = controlButtons;
  }

  /**
   * Left abstract so the subclass can mark the bits that re-read the call LiveData values.
   */
  public abstract void setViewModel(@Nullable CallsViewModel viewModel);

  /**
   * Left abstract so the subclass can mark the bit that pushes this model into controlButtons.
   */
  public abstract void setControlsViewModel(@Nullable MonitorIPCControlsViewModel controlsViewModel);

  @Nullable
  public CallsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public MonitorIPCControlsViewModel getControlsViewModel() {
    return mControlsViewModel;
  }

  @NonNull
  public static MonitorIpcControlsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorIpcControlsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<MonitorIpcControlsFragmentBinding>inflateInternal(inflater, R.layout.monitor_ipc_controls_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorIpcControlsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorIpcControlsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's layout parameters are not resolved.
    return ViewDataBinding.<MonitorIpcControlsFragmentBinding>inflateInternal(inflater, R.layout.monitor_ipc_controls_fragment, null, false, component);
  }

  @NonNull
  public static MonitorIpcControlsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorIpcControlsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from monitor_ipc_controls_fragment for the cast to succeed.
    return (MonitorIpcControlsFragmentBinding)bind(component, view, R.layout.monitor_ipc_controls_fragment);
  }
}
