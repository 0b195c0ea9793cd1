/*
 * Declares the binding type for the audio settings layout. It holds the back ImageView and the
 * top-bar LinearLayout, plus two bindable variables: a back-click listener and an
 * AudioSettingsViewModel. Their setters are abstract, and a concrete subclass implements them to
 * record the change and request a rebind. The static inflate and bind methods create instances for
 * R.layout.settings_audio_fragment, either by inflating a new view or by wrapping one that already
 * exists.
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
import com.pridator.vdp.main.setting.viewmodels.AudioSettingsViewModel;

public abstract class SettingsAudioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout topBar;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected AudioSettingsViewModel mViewModel;

  protected SettingsAudioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout topBar) {
    // _localFieldCount is the number of observable slots the concrete binding will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.topBar = topBar;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setViewModel(@Nullable AudioSettingsViewModel viewModel);

  @Nullable
  public AudioSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload adds the default component and delegates to its deprecated
    // counterpart.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsAudioFragmentBinding>inflateInternal(inflater, R.layout.settings_audio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<SettingsAudioFragmentBinding>inflateInternal(inflater, R.layout.settings_audio_fragment, null, false, component);
  }

  public static SettingsAudioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsAudioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from settings_audio_fragment, instead of inflating a
    // new one.
    return (SettingsAudioFragmentBinding)bind(component, view, R.layout.settings_audio_fragment);
  }
}
