/*
 * Exposes the views of the monitor_ds_outgoing_activity layout as one binding object, together
 * with three bindable variables: a terminate-call click listener, a MonitorViewModel and a
 * MonitorDSControlsViewModel. The static inflate and bind methods create the binding through
 * ViewDataBinding with the layout id fixed. The view fields are final references that the subclass
 * constructor hands in once. The setters are abstract so the concrete subclass can record each
 * change and schedule a rebind, while the getters only return the last stored value.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel;
import com.pridator.vdp.main.monitor.viewmodels.MonitorViewModel;

public abstract class MonitorDsOutgoingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomArea;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * Holds the name text, which the concrete binding keeps in step with the view model's name
   * LiveData.
   */
  @NonNull
  public final TextView dsName;

  @NonNull
  public final RelativeLayout dsTitle;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Protected so the subclass setter can write it; it stays null until
   * setTerminateCallClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mTerminateCallClickListener;

  @Bindable
  protected MonitorViewModel mViewModel;

  @Bindable
  protected MonitorDSControlsViewModel mControlsViewModel;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  protected MonitorDsOutgoingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomArea, RelativeLayout contentContainer, TextView dsName,
      RelativeLayout dsTitle, RelativeLayout topBar, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArea = bottomArea;
    this.contentContainer = contentContainer;
    this.dsName = dsName;
    this.dsTitle = dsTitle;
    this.topBar = topBar;
    this.topLayout = topLayout;
  }

  public abstract void setTerminateCallClickListener(@Nullable View.OnClickListener terminateCallClickListener);

  @Nullable
  public View.OnClickListener getTerminateCallClickListener() {
    return mTerminateCallClickListener;
  }

  public abstract void setViewModel(@Nullable MonitorViewModel viewModel);

  @Nullable
  public MonitorViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setControlsViewModel(@Nullable MonitorDSControlsViewModel controlsViewModel);

  @Nullable
  public MonitorDSControlsViewModel getControlsViewModel() {
    return mControlsViewModel;
  }

  @NonNull
  public static MonitorDsOutgoingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot true the inflated layout is added
    // to root; otherwise root only shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorDsOutgoingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this layout and no other.
    return ViewDataBinding.<MonitorDsOutgoingActivityBinding>inflateInternal(inflater, R.layout.monitor_ds_outgoing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorDsOutgoingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is attached nowhere and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorDsOutgoingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonitorDsOutgoingActivityBinding>inflateInternal(inflater, R.layout.monitor_ds_outgoing_activity, null, false, component);
  }

  /**
   * Expects a view that is the root of a monitor_ds_outgoing_activity hierarchy.
   */
  public static MonitorDsOutgoingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorDsOutgoingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MonitorDsOutgoingActivityBinding)bind(component, view, R.layout.monitor_ds_outgoing_activity);
  }
}
