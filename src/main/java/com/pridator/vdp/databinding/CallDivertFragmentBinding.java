/*
 * Declares the views and bindable variables of the call_divert_fragment layout. There are three
 * views: a back ImageView, a SwipeRefreshLayout and a top-bar LinearLayout. There are five
 * variables: four click listeners and a CallDivertViewModel. Each variable has an abstract setter
 * left to a concrete subclass and a getter that returns the stored field. Static inflate and bind
 * overloads map to the ViewDataBinding helpers for R.layout.call_divert_fragment, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridator.vdp.R;
import com.pridator.vdp.main.setting.viewmodels.CallDivertViewModel;

public abstract class CallDivertFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topBar;

  /**
   * The four listeners are separate variables, so each can be set or replaced on its own; only the
   * subclass's setters assign them.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected View.OnClickListener mDivertOnClickListener;

  @Bindable
  protected View.OnClickListener mDivertOffClickListener;

  @Bindable
  protected View.OnClickListener mDivertCheckClickListener;

  /**
   * Like the listeners, this is assigned only by the subclass's setter and read back by
   * getViewModel.
   */
  @Bindable
  protected CallDivertViewModel mViewModel;

  /**
   * The local field count sizes the base class's table of observed fields, and each view field is
   * final and set once here.
   */
  protected CallDivertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, SwipeRefreshLayout refreshLayout, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    // Returns the field as it stands, which is null until a setter stores a value.
    return mBackClickListener;
  }

  public abstract void setDivertOnClickListener(@Nullable View.OnClickListener divertOnClickListener);

  @Nullable
  public View.OnClickListener getDivertOnClickListener() {
    return mDivertOnClickListener;
  }

  public abstract void setDivertOffClickListener(@Nullable View.OnClickListener divertOffClickListener);

  @Nullable
  public View.OnClickListener getDivertOffClickListener() {
    return mDivertOffClickListener;
  }

  public abstract void setDivertCheckClickListener(@Nullable View.OnClickListener divertCheckClickListener);

  @Nullable
  public View.OnClickListener getDivertCheckClickListener() {
    return mDivertCheckClickListener;
  }

  public abstract void setViewModel(@Nullable CallDivertViewModel viewModel);

  @Nullable
  public CallDivertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallDivertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload that takes an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallDivertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallDivertFragmentBinding>inflateInternal(inflater, R.layout.call_divert_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CallDivertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallDivertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the returned root view unattached; the caller must add it
    // to a parent.
    return ViewDataBinding.<CallDivertFragmentBinding>inflateInternal(inflater, R.layout.call_divert_fragment, null, false, component);
  }

  @NonNull
  public static CallDivertFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallDivertFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from call_divert_fragment.
    return (CallDivertFragmentBinding)bind(component, view, R.layout.call_divert_fragment);
  }
}
