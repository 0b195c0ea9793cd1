/*
 * Declares the view references for the chunk_player_controls layout: play and restart floating
 * action buttons, a seek bar and a chronometer. It also holds one bindable PlayerViewModel. The
 * static inflate and bind methods build an instance either by inflating that layout or from a view
 * that was already inflated. setPlayermodel is left to a subclass, and getPlayermodel returns
 * whatever was last stored, which is null before it is set.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pridator.vdp.R;
import com.pridator.vdp.player.PlayerViewModel;

public abstract class ChunkPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton play;

  @NonNull
  public final FloatingActionButton restart;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final Chronometer timer;

  /**
   * The last value passed to setPlayermodel, or null before any call.
   */
  @Bindable
  protected PlayerViewModel mPlayermodel;

  /**
   * Receives the views already located in the inflated layout and passes the local field count on
   * to the superclass.
   */
  protected ChunkPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton play, FloatingActionButton restart, SeekBar seek, Chronometer timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.play = play;
    this.restart = restart;
    this.seek = seek;
    this.timer = timer;
  }

  public abstract void setPlayermodel(@Nullable PlayerViewModel playermodel);

  @Nullable
  public PlayerViewModel getPlayermodel() {
    return mPlayermodel;
  }

  @NonNull
  public static ChunkPlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root may be null, and attachToRoot keeps its
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChunkPlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChunkPlayerControlsBinding>inflateInternal(inflater, R.layout.chunk_player_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ChunkPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChunkPlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent layout parameters apply.
    return ViewDataBinding.<ChunkPlayerControlsBinding>inflateInternal(inflater, R.layout.chunk_player_controls, null, false, component);
  }

  /**
   * Wraps a view already inflated from chunk_player_controls instead of inflating a new one.
   */
  public static ChunkPlayerControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChunkPlayerControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ChunkPlayerControlsBinding)bind(component, view, R.layout.chunk_player_controls);
  }
}
