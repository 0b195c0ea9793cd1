/*
 * Abstract binding for the call settings layout, holding the back image and top bar views and the
 * bindable back-click listener and CallSettingsViewModel variables, plus static inflate and bind
 * entry points. Subclasses implement the two setters, and the getters only return the stored
 * fields.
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

import com.pridator.vdp.R;
import com.pridator.vdp.main.setting.viewmodels.CallSettingsViewModel;

public abstract class SettingsCallFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout topBar;

  /**
   * The subclass setters write these fields; the getters here only read them.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected CallSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks.
   */
  protected SettingsCallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.topBar = topBar;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setViewModel(@Nullable CallSettingsViewModel viewModel);

  @Nullable
  public CallSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the deprecated overloads take a component from the caller.
   */
  @NonNull
  public static SettingsCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates settings_call_fragment and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SettingsCallFragmentBinding>inflateInternal(inflater, R.layout.settings_call_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached.
    return ViewDataBinding.<SettingsCallFragmentBinding>inflateInternal(inflater, R.layout.settings_call_fragment, null, false, component);
  }

  public static SettingsCallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsCallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from settings_call_fragment and casts the result to this type.
    return (SettingsCallFragmentBinding)bind(component, view, R.layout.settings_call_fragment);
  }
}
