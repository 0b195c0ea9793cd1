/*
 * Exposes the views of the monitor_ipc_activity layout, rooted in a DrawerLayout, as one binding
 * object. It also carries three bindable variables: a CallsViewModel, a click listener for
 * showIPCList and a MonitorControlsFadingViewModel. The static inflate and bind methods build the
 * binding through ViewDataBinding with that layout id fixed, and the subclass constructor hands in
 * each final view reference once. The setters are abstract so the concrete subclass can mark what
 * changed and request a rebind; the getters only return the last stored value.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pridator.vdp.R;
import com.pridator.vdp.call.viewmodels.CallsViewModel;
import com.pridator.vdp.main.monitor.viewmodels.MonitorControlsFadingViewModel;

public abstract class MonitorIpcActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomReserved;

  @NonNull
  public final RelativeLayout controlBar;

  @NonNull
  public final FragmentContainerView controlFragment;

  @NonNull
  public final TextView dsName;

  @NonNull
  public final LinearLayout nameContent;

  @NonNull
  public final TextView poolnetworkTip;

  /**
   * Clicks on this surface are routed by the concrete binding to the fading view model's
   * showMomentarily.
   */
  @NonNull
  public final TextureView remoteVideoSurface;

  /**
   * Receives the showIPC listener on each pass that touches the listener bit.
   */
  @NonNull
  public final ImageView showIPCList;

  @NonNull
  public final RelativeLayout sideMenuContent;

  @NonNull
  public final FragmentContainerView statsFragment;

  @NonNull
  public final FragmentContainerView statusFragment;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout topHeader;

  /**
   * This is the root view, held at slot 0 of the mapped bindings.
   */
  @NonNull
  public final DrawerLayout topLayout;

  /**
   * Held for callers; the concrete binding reads nothing from it.
   */
  @Bindable
  protected CallsViewModel mCallViewModel;

  @Bindable
  protected View.OnClickListener mShowIPCClickListener;

  /**
   * Provides the three Boolean LiveData values that set view visibility, and receives clicks on
   * the video surface.
   */
  @Bindable
  protected MonitorControlsFadingViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots; the subclass passes 3, one for each
   * watched LiveData.
   */
  protected MonitorIpcActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomReserved, RelativeLayout controlBar, FragmentContainerView controlFragment,
      TextView dsName, LinearLayout nameContent, TextView poolnetworkTip,
      TextureView remoteVideoSurface, ImageView showIPCList, RelativeLayout sideMenuContent,
      FragmentContainerView statsFragment, FragmentContainerView statusFragment,
      RelativeLayout topBar, RelativeLayout topHeader, DrawerLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomReserved = bottomReserved;
    this.controlBar = controlBar;
    this.controlFragment = controlFragment;
    this.dsName = dsName;
    this.nameContent = nameContent;
    this.poolnetworkTip = poolnetworkTip;
    this.remoteVideoSurface = remoteVideoSurface;
    this.showIPCList = showIPCList;
    this.sideMenuContent = sideMenuContent;
    this.statsFragment = statsFragment;
    this.statusFragment = statusFragment;
    this.topBar = topBar;
    this.topHeader = topHeader;
    this.topLayout = topLayout;
  }

  public abstract void setCallViewModel(@Nullable CallsViewModel callViewModel);

  @Nullable
  public CallsViewModel getCallViewModel() {
    return mCallViewModel;
  }

  public abstract void setShowIPCClickListener(@Nullable View.OnClickListener showIPCClickListener);

  @Nullable
  public View.OnClickListener getShowIPCClickListener() {
    return mShowIPCClickListener;
  }

  public abstract void setViewModel(@Nullable MonitorControlsFadingViewModel viewModel);

  @Nullable
  public MonitorControlsFadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MonitorIpcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot true the layout is added to root;
    // otherwise root only shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorIpcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorIpcActivityBinding>inflateInternal(inflater, R.layout.monitor_ipc_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorIpcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorIpcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonitorIpcActivityBinding>inflateInternal(inflater, R.layout.monitor_ipc_activity, null, false, component);
  }

  /**
   * Expects a view that is the root of a monitor_ipc_activity hierarchy.
   */
  public static MonitorIpcActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorIpcActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonitorIpcActivityBinding)bind(component, view, R.layout.monitor_ipc_activity);
  }
}
