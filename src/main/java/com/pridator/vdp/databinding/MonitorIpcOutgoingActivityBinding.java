/*
 * Abstract binding for the monitor_ipc_outgoing_activity layout. It exposes six views (content,
 * dsName, dsTitle, menu, topBar, topLayout) as final fields. It holds three bindable variables: a
 * terminate-call click listener, a MonitorViewModel and a MonitorIPCControlsViewModel. Each
 * variable has an abstract setter and a getter that returns the last stored value, or null if none
 * was stored. The static factories inflate or bind this one fixed layout id, and the overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.main.monitor.viewmodels.MonitorIPCControlsViewModel;
import com.pridator.vdp.main.monitor.viewmodels.MonitorViewModel;

public abstract class MonitorIpcOutgoingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView dsName;

  @NonNull
  public final LinearLayout dsTitle;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Null until setTerminateCallClickListener stores a listener; the getter returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mTerminateCallClickListener;

  @Bindable
  protected MonitorViewModel mViewModel;

  @Bindable
  protected MonitorIPCControlsViewModel mControlsViewModel;

  /**
   * The six view arguments are assigned in declaration order, so a subclass must pass them in
   * exactly this sequence.
   */
  protected MonitorIpcOutgoingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content, TextView dsName, LinearLayout dsTitle,
      RelativeLayout menu, LinearLayout topBar, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dsName = dsName;
    this.dsTitle = dsTitle;
    this.menu = menu;
    this.topBar = topBar;
    this.topLayout = topLayout;
  }

  /**
   * Left abstract so a subclass can store the listener and schedule the views that use it.
   */
  public abstract void setTerminateCallClickListener(@Nullable View.OnClickListener terminateCallClickListener);

  /**
   * Left abstract; the concrete subclass decides which bound views depend on this model.
   */
  public abstract void setViewModel(@Nullable MonitorViewModel viewModel);

  /**
   * Left abstract like the other setters; the field is exposed only through getControlsViewModel.
   */
  public abstract void setControlsViewModel(@Nullable MonitorIPCControlsViewModel controlsViewModel);

  @Nullable
  public View.OnClickListener getTerminateCallClickListener() {
    return mTerminateCallClickListener;
  }

  @Nullable
  public MonitorViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public MonitorIPCControlsViewModel getControlsViewModel() {
    return mControlsViewModel;
  }

  @NonNull
  public static MonitorIpcOutgoingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both inflate paths share one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorIpcOutgoingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters to the inflated tree.
    return ViewDataBinding.<MonitorIpcOutgoingActivityBinding>inflateInternal(inflater, R.layout.monitor_ipc_outgoing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorIpcOutgoingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorIpcOutgoingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<MonitorIpcOutgoingActivityBinding>inflateInternal(inflater, R.layout.monitor_ipc_outgoing_activity, null, false, component);
  }

  @NonNull
  public static MonitorIpcOutgoingActivityBinding bind(@NonNull View view) {
    // Delegates to the component-taking overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorIpcOutgoingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from monitor_ipc_outgoing_activity for the cast to hold.
    return (MonitorIpcOutgoingActivityBinding)bind(component, view, R.layout.monitor_ipc_outgoing_activity);
  }
}
