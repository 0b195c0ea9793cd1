/*
 * Declares typed fields for the views of the monitor_ds_control_buttons layout together with three
 * bindable variables: the P2t click listener, a hangup click listener and a
 * MonitorDSControlsViewModel. The setters are abstract and left to a subclass, while the getters
 * return the protected fields, which stay null until something writes them. Every static inflate
 * and bind overload passes this layout's ID to ViewDataBinding.inflateInternal or bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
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

import com.pridator.vdp.R;
import com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel;

public abstract class MonitorDsControlButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout downButtons;

  @NonNull
  public final ImageView hangup;

  @NonNull
  public final ImageView light;

  @NonNull
  public final TextView opTip;

  @NonNull
  public final ImageView pressToTalk;

  @NonNull
  public final ImageView routeBluetooth;

  @NonNull
  public final LinearLayout routeButtons;

  @NonNull
  public final RelativeLayout routeContainers;

  @NonNull
  public final ImageView routeEarpiece;

  @NonNull
  public final ImageView routeSpeaker;

  @NonNull
  public final ImageView router;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final LinearLayout split;

  @NonNull
  public final ImageView unlock1;

  @NonNull
  public final ImageView unlock2;

  @NonNull
  public final LinearLayout upButtons;

  /**
   * Null until a subclass sets it; getP2tClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mP2tClickListener;

  @Bindable
  protected View.OnClickListener mOnHangupClickListener;

  @Bindable
  protected MonitorDSControlsViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their field names, with router after routeSpeaker
   * because uppercase letters sort first. Ten of them are ImageViews, so a swapped argument would
   * compile and bind the wrong view. _localFieldCount is how many observable fields the subclass
   * tracks.
   */
  protected MonitorDsControlButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout downButtons, ImageView hangup, ImageView light,
      TextView opTip, ImageView pressToTalk, ImageView routeBluetooth, LinearLayout routeButtons,
      RelativeLayout routeContainers, ImageView routeEarpiece, ImageView routeSpeaker,
      ImageView router, ImageView speaker, LinearLayout split, ImageView unlock1,
      ImageView unlock2, LinearLayout upButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downButtons = downButtons;
    this.hangup = hangup;
    this.light = light;
    this.opTip = opTip;
    this.pressToTalk = pressToTalk;
    this.routeBluetooth = routeBluetooth;
    this.routeButtons = routeButtons;
    this.routeContainers = routeContainers;
    this.routeEarpiece = routeEarpiece;
    this.routeSpeaker = routeSpeaker;
    this.router = router;
    this.speaker = speaker;
    this.split = split;
    this.unlock1 = unlock1;
    this.unlock2 = unlock2;
    this.upButtons = upButtons;
  }

  /**
   * Abstract, so the concrete binding decides how the listener reaches the views.
   */
  public abstract void setP2tClickListener(@Nullable View.OnClickListener p2tClickListener);

  @Nullable
  public View.OnClickListener getP2tClickListener() {
    return mP2tClickListener;
  }

  public abstract void setOnHangupClickListener(
      @Nullable View.OnClickListener onHangupClickListener);

  @Nullable
  public View.OnClickListener getOnHangupClickListener() {
    return mOnHangupClickListener;
  }

  public abstract void setViewModel(@Nullable MonitorDSControlsViewModel viewModel);

  @Nullable
  public MonitorDSControlsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MonitorDsControlButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the caller must add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorDsControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding.
    return ViewDataBinding.<MonitorDsControlButtonsBinding>inflateInternal(inflater, R.layout.monitor_ds_control_buttons, null, false, component);
  }

  @NonNull
  public static MonitorDsControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorDsControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return ViewDataBinding.<MonitorDsControlButtonsBinding>inflateInternal(inflater, R.layout.monitor_ds_control_buttons, root, attachToRoot, component);
  }

  public static MonitorDsControlButtonsBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorDsControlButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonitorDsControlButtonsBinding)bind(component, view, R.layout.monitor_ds_control_buttons);
  }
}
