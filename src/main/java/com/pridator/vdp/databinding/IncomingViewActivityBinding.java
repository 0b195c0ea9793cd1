/*
 * Declares the typed binding for the incoming_view_activity layout. It holds final references to
 * thirteen views and two bindable variables, a preview touch listener and an
 * IncomingControlsFadingViewModel, with getters. Static inflate and bind factories return it. The
 * variable setters are abstract, so a concrete subclass supplies them.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pridator.vdp.R;
import com.pridator.vdp.main.incomingcall.viewmodels.IncomingControlsFadingViewModel;

public abstract class IncomingViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomReserved;

  @NonNull
  public final FragmentContainerView callFragment;

  @NonNull
  public final RelativeLayout controlBar;

  @NonNull
  public final TextView incomingName;

  @NonNull
  public final LinearLayout nameContent;

  @NonNull
  public final TextView poolnetworkTip;

  @NonNull
  public final TextureView remoteVideoSurface;

  @NonNull
  public final RelativeLayout sideMenuContent;

  @NonNull
  public final FragmentContainerView statsFragment;

  @NonNull
  public final DrawerLayout statsMenu;

  @NonNull
  public final FragmentContainerView statusFragment;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout topHeader;

  /**
   * Read back by getPreviewTouchListener; null until a setter stores a value.
   */
  @Bindable
  protected View.OnTouchListener mPreviewTouchListener;

  @Bindable
  protected IncomingControlsFadingViewModel mViewModel;

  /**
   * Passes _localFieldCount, the number of observable slots the concrete binding tracks, to
   * ViewDataBinding, then stores each mapped view. Callers must pass the views in this exact
   * parameter order.
   */
  protected IncomingViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomReserved, FragmentContainerView callFragment, RelativeLayout controlBar,
      TextView incomingName, LinearLayout nameContent, TextView poolnetworkTip,
      TextureView remoteVideoSurface, RelativeLayout sideMenuContent,
      FragmentContainerView statsFragment, DrawerLayout statsMenu,
      FragmentContainerView statusFragment, RelativeLayout topBar, LinearLayout topHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomReserved = bottomReserved;
    this.callFragment = callFragment;
    this.controlBar = controlBar;
    this.incomingName = incomingName;
    this.nameContent = nameContent;
    this.poolnetworkTip = poolnetworkTip;
    this.remoteVideoSurface = remoteVideoSurface;
    this.sideMenuContent = sideMenuContent;
    this.statsFragment = statsFragment;
    this.statsMenu = statsMenu;
    this.statusFragment = statusFragment;
    this.topBar = topBar;
    this.topHeader = topHeader;
  }

  public abstract void setPreviewTouchListener(@Nullable View.OnTouchListener previewTouchListener);

  @Nullable
  public View.OnTouchListener getPreviewTouchListener() {
    return mPreviewTouchListener;
  }

  public abstract void setViewModel(@Nullable IncomingControlsFadingViewModel viewModel);

  @Nullable
  public IncomingControlsFadingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates incoming_view_activity with the default binding component. When attachToRoot is true
   * the new view is added to root; otherwise root only supplies its layout parameters.
   */
  @NonNull
  public static IncomingViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding created for it, using the given
   * component.
   */
  @NonNull
  @Deprecated
  public static IncomingViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncomingViewActivityBinding>inflateInternal(inflater, R.layout.incoming_view_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and its layout parameters are
   * not resolved against a container.
   */
  @NonNull
  public static IncomingViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomingViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncomingViewActivityBinding>inflateInternal(inflater, R.layout.incoming_view_activity, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  @NonNull
  public static IncomingViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomingViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from incoming_view_activity.
    return (IncomingViewActivityBinding)bind(component, view, R.layout.incoming_view_activity);
  }
}
