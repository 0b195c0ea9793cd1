/*
 * Abstract binding for the monitor_ipc_control_buttons layout. It exposes three views as final
 * fields and keeps a MonitorIPCControlsViewModel that subclasses store through setViewModel. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with this one layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). getViewModel
 * returns whatever was last stored, which is null until a view model is set.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel;

public abstract class MonitorIpcControlButtonsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout downButtons;

  @NonNull
  public final ImageView hangupContainer;

  @NonNull
  public final LinearLayout split;

  @Bindable
  protected MonitorIPCControlsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The concrete
   * subclass passes 0 because this layout observes nothing.
   */
  protected MonitorIpcControlButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout downButtons, ImageView hangupContainer, LinearLayout split) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downButtons = downButtons;
    this.hangupContainer = hangupContainer;
    this.split = split;
  }

  /**
   * Left abstract so the subclass can also mark its dirty bit and request a rebind when the field
   * changes.
   */
  public abstract void setViewModel(@Nullable MonitorIPCControlsViewModel viewModel);

  @Nullable
  public MonitorIPCControlsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MonitorIpcControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so both paths share the same layout id and
    // inflation logic.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorIpcControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not yet added to it.
    return ViewDataBinding.<MonitorIpcControlButtonsBinding>inflateInternal(inflater, R.layout.monitor_ipc_control_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorIpcControlButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorIpcControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree, so the layout parameters of
    // the layout's root element are not resolved against any parent.
    return ViewDataBinding.<MonitorIpcControlButtonsBinding>inflateInternal(inflater, R.layout.monitor_ipc_control_buttons, null, false, component);
  }

  @NonNull
  public static MonitorIpcControlButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorIpcControlButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must come from this same layout for the cast to hold.
    return (MonitorIpcControlButtonsBinding)bind(component, view, R.layout.monitor_ipc_control_buttons);
  }
}
