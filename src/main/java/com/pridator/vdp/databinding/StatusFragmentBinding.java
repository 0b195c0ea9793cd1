/*
 * Declares the view fields and three bindable variables of the status_fragment layout (a menu
 * listener, a refresh listener and a StatusViewModel), with static factories that inflate or bind
 * it; a subclass implements the setters for each variable.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.main.viewmodels.StatusViewModel;

/**
 * Each public view field is final and set once by the constructor.
 */
public abstract class StatusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView statusLed;

  /**
   * Each bindable field holds the last value stored for it and is null until then; the getters
   * below only return it.
   */
  @Bindable
  protected View.OnClickListener mMenuClickListener;

  @Bindable
  protected View.OnClickListener mRefreshClickListener;

  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * The three views come in already cast and are stored once; subclasses pass them in this order.
   */
  protected StatusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView menuButton, ImageView statusLed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.menuButton = menuButton;
    this.statusLed = statusLed;
  }

  public abstract void setMenuClickListener(@Nullable View.OnClickListener menuClickListener);

  @Nullable
  public View.OnClickListener getMenuClickListener() {
    return mMenuClickListener;
  }

  public abstract void setRefreshClickListener(@Nullable
      View.OnClickListener refreshClickListener);

  @Nullable
  public View.OnClickListener getRefreshClickListener() {
    return mRefreshClickListener;
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusFragmentBinding>inflateInternal(inflater, R.layout.status_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is returned unattached.
    return ViewDataBinding.<StatusFragmentBinding>inflateInternal(inflater, R.layout.status_fragment, null, false, component);
  }

  /**
   * The view must be the root of status_fragment; the result is cast to this type.
   */
  public static StatusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusFragmentBinding)bind(component, view, R.layout.status_fragment);
  }
}
