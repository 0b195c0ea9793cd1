/*
 * Declares the abstract binding for the video settings layout. It holds the back button, the video
 * codecs header and the top bar, keeps the back click listener and a VideoSettingsViewModel as
 * bindable fields, and offers static inflate and bind factories that produce the concrete binding
 * for R.layout.settings_video_fragment. Subclasses implement the two setters so that a new value
 * leads to a rebind.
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
import com.pridator.vdp.main.setting.viewmodels.VideoSettingsViewModel;

public abstract class SettingsVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView prefVideoCodecsHeader;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Bindable fields written by the subclass setters and read during binding; the getters return
   * them as stored.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected VideoSettingsViewModel mViewModel;

  protected SettingsVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView prefVideoCodecsHeader, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.prefVideoCodecsHeader = prefVideoCodecsHeader;
    this.topBar = topBar;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setViewModel(@Nullable VideoSettingsViewModel viewModel);

  @Nullable
  public VideoSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form passes the layout id to inflateInternal
    // and casts the result to this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed through unchanged, so attaching follows the standard
    // inflater rules.
    return (SettingsVideoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_video_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SettingsVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return (SettingsVideoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_video_fragment, null, false, bindingComponent);
  }

  public static SettingsVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsVideoFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (SettingsVideoFragmentBinding)bind(bindingComponent, view, R.layout.settings_video_fragment);
  }
}
