/*
 * Gives typed access to the settings screen layout. The static inflate and bind methods create an
 * instance through ViewDataBinding for R.layout.settings_fragment. The instance exposes the back
 * button, the top bar and two bindable variables: a SettingsViewModel and a back click listener.
 * Getters read the protected fields directly, while the abstract setters are left to a subclass,
 * which must store the value and schedule a rebind so the views pick it up.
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
import com.pridator.vdp.main.setting.viewmodels.SettingsViewModel;

/**
 * Auto generated binding for res/layout/settings_fragment.xml.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Protected so the implementing subclass can read it while binding; the getter returns it as is,
   * so it may be null.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * The views are handed in already located by the subclass, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout topBar) {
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
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  /**
   * Fills in the default binding component from DataBindingUtil, then delegates to the
   * four-argument overload.
   */
  @NonNull
  @SuppressWarnings("deprecation")
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from settings_fragment, since bind resolves
   * the binding by that layout id.
   */
  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
