/*
 * Declares the typed binding for settings_advanced_fragment. It exposes a back button, a header
 * text view and the top bar, plus two bindable variables: an AdvancedSettingsViewModel and the
 * back click listener. The setters are abstract so the generated implementation can mark a change
 * dirty and rebind, while the getters return the stored fields. The inflate and bind factories go
 * to ViewDataBinding.inflateInternal or bind with R.layout.settings_advanced_fragment, using the
 * default component when none is passed.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.main.setting.viewmodels.AdvancedSettingsViewModel;

public abstract class SettingsAdvancedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView prefVideoCodecsHeader;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Written only by the subclass setters, so these stay null until set.
   */
  @Bindable
  protected AdvancedSettingsViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * View references arrive already resolved from the inflated hierarchy by the subclass.
   */
  protected SettingsAdvancedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView prefVideoCodecsHeader, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.prefVideoCodecsHeader = prefVideoCodecsHeader;
    this.topBar = topBar;
  }

  /**
   * Implementations store the model and schedule a rebind, so views update on the next binding
   * pass rather than at once.
   */
  public abstract void setViewModel(@Nullable AdvancedSettingsViewModel viewModel);

  @Nullable
  public AdvancedSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  /**
   * With attachToRoot false, the root only supplies layout params.
   */
  @NonNull
  public static SettingsAdvancedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsAdvancedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsAdvancedFragmentBinding>inflateInternal(inflater, R.layout.settings_advanced_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and has no parent layout params.
   */
  @NonNull
  public static SettingsAdvancedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsAdvancedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsAdvancedFragmentBinding>inflateInternal(inflater, R.layout.settings_advanced_fragment, null, false, component);
  }

  /**
   * Wraps an existing view inflated from settings_advanced_fragment rather than inflating a new
   * one.
   */
  public static SettingsAdvancedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsAdvancedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsAdvancedFragmentBinding)bind(component, view, R.layout.settings_advanced_fragment);
  }
}
