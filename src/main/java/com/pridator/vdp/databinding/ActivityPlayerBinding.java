/*
 * Declares typed references to the views of the activity_player layout and the PlayerViewModel
 * variable, plus static factories that inflate or bind that layout. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. The twin
 * calls the ViewDataBinding helper with R.layout.activity_player. A concrete subclass supplies
 * setViewModel and all binding logic, so this type only holds state.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.pridator.vdp.player.PlayerViewModel;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audiomedia;

  @NonNull
  public final ImageView cancel;

  /**
   * This is the nested binding of an included layout rather than a plain view, so the player
   * controls' own variables are set through it.
   */
  @NonNull
  public final ChunkPlayerControlsBinding chunkPlayerControls;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final TextureView video;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected PlayerViewModel mViewModel;

  /**
   * Receives views that the subclass has already located; the local field count sizes the base
   * class's table of observed fields.
   */
  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audiomedia, ImageView cancel, ChunkPlayerControlsBinding chunkPlayerControls,
      LinearLayout controls, TextureView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiomedia = audiomedia;
    this.cancel = cancel;
    this.chunkPlayerControls = chunkPlayerControls;
    this.controls = controls;
    this.video = video;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned root view is not attached; the caller must
    // add it to a parent.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_player layout.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
