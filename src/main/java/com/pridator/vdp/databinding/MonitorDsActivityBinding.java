/*
 * Declares typed fields for the views of the monitor_ds_activity layout and three bindable
 * variables: a click listener, a CallsViewModel and a MonitorControlsFadingViewModel. The setters
 * are abstract; MonitorDsActivityBindingImpl stores each value in the matching protected field,
 * marks it dirty and asks for a rebind, and the getters read those fields back. Every static
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with this
 * layout's ID. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class MonitorDsActivityBinding extends ViewDataBinding {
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

  @NonNull
  public final TextureView remoteVideoSurface;

  @NonNull
  public final ImageView showDSList;

  @NonNull
  public final RelativeLayout sideMenuContent;

  @NonNull
  public final FragmentContainerView statsFragment;

  @NonNull
  public final FragmentContainerView statusFragment;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout topHeader;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final DrawerLayout topLayout;

  /**
   * Applied to showDSList by the subclass whenever it changes; null until set.
   */
  @Bindable
  protected View.OnClickListener mShowDSClickListener;

  /**
   * Source of the dsName text through its dsName LiveData.
   */
  @Bindable
  protected CallsViewModel mCallViewModel;

  /**
   * Drives the visibility of poolnetworkTip and of an unnamed ImageView, and receives
   * remoteVideoSurface clicks through showMomentarily().
   */
  @Bindable
  protected MonitorControlsFadingViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their field names. Several share a type, so a swapped
   * argument would still compile and bind the wrong view. _localFieldCount is how many observable
   * fields the subclass tracks, 3 in the shown subclass.
   */
  protected MonitorDsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomReserved, RelativeLayout controlBar,
      FragmentContainerView controlFragment, TextView dsName, LinearLayout nameContent,
      TextView poolnetworkTip, TextureView remoteVideoSurface, ImageView showDSList,
      RelativeLayout sideMenuContent, FragmentContainerView statsFragment,
      FragmentContainerView statusFragment, RelativeLayout topBar, LinearLayout topHeader,
      DrawerLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomReserved = bottomReserved;
    this.controlBar = controlBar;
    this.controlFragment = controlFragment;
    this.dsName = dsName;
    this.nameContent = nameContent;
    this.poolnetworkTip = poolnetworkTip;
    this.remoteVideoSurface = remoteVideoSurface;
    this.showDSList = showDSList;
    this.sideMenuContent = sideMenuContent;
    this.statsFragment = statsFragment;
    this.statusFragment = statusFragment;
    this.topBar = topBar;
    this.topHeader = topHeader;
    this.topLayout = topLayout;
  }

  public abstract void setShowDSClickListener(@Nullable View.OnClickListener showDSClickListener);

  @Nullable
  public View.OnClickListener getShowDSClickListener() {
    return mShowDSClickListener;
  }

  public abstract void setCallViewModel(@Nullable CallsViewModel callViewModel);

  @Nullable
  public CallsViewModel getCallViewModel() {
    return mCallViewModel;
  }

  public abstract void setViewModel(@Nullable MonitorControlsFadingViewModel viewModel);

  @Nullable
  public MonitorControlsFadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MonitorDsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorDsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return ViewDataBinding.<MonitorDsActivityBinding>inflateInternal(inflater, R.layout.monitor_ds_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorDsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorDsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<MonitorDsActivityBinding>inflateInternal(inflater, R.layout.monitor_ds_activity, null, false, component);
  }

  public static MonitorDsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorDsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated monitor_ds_activity view instead of inflating a new one.
    return (MonitorDsActivityBinding)bind(component, view, R.layout.monitor_ds_activity);
  }
}
