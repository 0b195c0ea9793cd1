/*
 * Gives typed access to the network settings layout. The static factories inflate
 * R.layout.settings_network_fragment or bind an existing view through ViewDataBinding. The
 * resulting object exposes the back button, the top bar and two bindable variables: a
 * NetworkSettingsViewModel and a back click listener. Both variables are read through plain
 * getters, and setting them is left to the abstract setters a concrete subclass supplies.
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
import com.pridator.vdp.main.setting.viewmodels.NetworkSettingsViewModel;

/**
 * Auto generated binding for res/layout/settings_network_fragment.xml.
 */
public abstract class SettingsNetworkFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Starts out null as a Java field default, and getViewModel returns it unchecked, so callers
   * must handle null.
   */
  @Bindable
  protected NetworkSettingsViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * Receives views already located by the subclass and stores them in final fields, so both stay
   * fixed for the life of the binding.
   */
  protected SettingsNetworkFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.topBar = topBar;
  }

  @Bindable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Bindable
  public NetworkSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NetworkSettingsViewModel viewModel);

  /**
   * Fills in the default component from DataBindingUtil, then goes through the four-argument
   * overload.
   */
  @NonNull
  @SuppressWarnings("deprecation")
  public static SettingsNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsNetworkFragmentBinding>inflateInternal(inflater, R.layout.settings_network_fragment, root, attachToRoot, component);
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static SettingsNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot, so the returned root view has no parent until
   * the caller adds it.
   */
  @NonNull
  @Deprecated
  public static SettingsNetworkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsNetworkFragmentBinding>inflateInternal(inflater, R.layout.settings_network_fragment, null, false, component);
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static SettingsNetworkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from settings_network_fragment, since bind resolves the binding
   * by that layout id.
   */
  @Deprecated
  public static SettingsNetworkFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsNetworkFragmentBinding)bind(component, view, R.layout.settings_network_fragment);
  }
}
