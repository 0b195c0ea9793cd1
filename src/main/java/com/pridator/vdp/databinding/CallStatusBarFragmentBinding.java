/*
 * Declares the data-binding base for the call_status_bar_fragment layout, with two ImageViews and
 * three bindable variables: a stats click listener, a refresh click listener and a
 * StatusViewModel. Each getter returns a protected field that a concrete subclass sets through its
 * abstract setter, so every getter returns null until the matching setter has run. The inflate and
 * bind factories pass the layout id to ViewDataBinding; the non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones take a component explicitly.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.call.viewmodels.StatusViewModel;

public abstract class CallStatusBarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statsButton;

  @NonNull
  public final ImageView statusLed;

  @Bindable
  protected View.OnClickListener mStatsClickListener;

  @Bindable
  protected View.OnClickListener mRefreshClickListener;

  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observable fields
   * by it; the two ImageViews are stored as non-null finals.
   */
  protected CallStatusBarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView statsButton, @NonNull ImageView statusLed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statsButton = statsButton;
    this.statusLed = statusLed;
  }

  /**
   * Abstract, so the subclass decides how storing the listener refreshes the bound views.
   */
  public abstract void setStatsClickListener(@Nullable View.OnClickListener statsClickListener);

  @Nullable
  public View.OnClickListener getStatsClickListener() {
    return mStatsClickListener;
  }

  public abstract void setRefreshClickListener(@Nullable View.OnClickListener refreshClickListener);

  @Nullable
  public View.OnClickListener getRefreshClickListener() {
    return mRefreshClickListener;
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallStatusBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload using the default component, so both overloads
    // inflate the same layout in the same way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallStatusBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal both inflates call_status_bar_fragment and creates the binding for it,
    // attaching the result to parent when attachToParent is true.
    return ViewDataBinding.<CallStatusBarFragmentBinding>inflateInternal(inflater, R.layout.call_status_bar_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static CallStatusBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallStatusBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<CallStatusBarFragmentBinding>inflateInternal(inflater, R.layout.call_status_bar_fragment, null, false, component);
  }

  @NonNull
  public static CallStatusBarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallStatusBarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns its base type, so the result is cast; a view that was not
    // inflated from call_status_bar_fragment does not yield this binding.
    return (CallStatusBarFragmentBinding)bind(component, view, R.layout.call_status_bar_fragment);
  }
}
