/*
 * Declares the typed binding for the recordings_master_fragment layout. It exposes eight non-null
 * views from that layout and four bindable variables: three click listeners and a
 * RecordingsViewModel. The setters for those variables are abstract, and the generated
 * implementation fills them in. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.recordings_master_fragment, and uses
 * DataBindingUtil's default component when none is given. Callers set the variables after
 * inflating, and the implementation then schedules a rebind that pushes them into the views.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridator.vdp.R;
import com.pridator.vdp.main.recordings.viewmodels.RecordingsViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class RecordingsMasterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final RelativeLayout clearArea;

  @NonNull
  public final SwipeRecyclerView recordingsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final RelativeLayout reloadArea;

  @NonNull
  public final ImageView reloadall;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Backing fields for the layout variables. Only the subclass setters write them, so the getters
   * below return whatever was last set, or null before any set.
   */
  @Bindable
  protected View.OnClickListener mReloadClickListener;

  @Bindable
  protected View.OnClickListener mReloadAllClickListener;

  @Bindable
  protected View.OnClickListener mClearClickListener;

  @Bindable
  protected RecordingsViewModel mViewModel;

  /**
   * Receives view references that the subclass has already resolved from the inflated hierarchy.
   * _localFieldCount tells the base class how many observable slots it must track.
   */
  protected RecordingsMasterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clear, RelativeLayout clearArea,
      SwipeRecyclerView recordingsList, SwipeRefreshLayout refreshLayout, ImageView reload,
      RelativeLayout reloadArea, ImageView reloadall, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.clearArea = clearArea;
    this.recordingsList = recordingsList;
    this.refreshLayout = refreshLayout;
    this.reload = reload;
    this.reloadArea = reloadArea;
    this.reloadall = reloadall;
    this.topBar = topBar;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the view gets it on
   * the next binding pass rather than at once.
   */
  public abstract void setReloadClickListener(@Nullable View.OnClickListener reloadClickListener);

  @Nullable
  public View.OnClickListener getReloadClickListener() {
    return mReloadClickListener;
  }

  public abstract void setReloadAllClickListener(@Nullable View.OnClickListener reloadClickListener);

  @Nullable
  public View.OnClickListener getReloadAllClickListener() {
    return mReloadAllClickListener;
  }

  public abstract void setClearClickListener(@Nullable View.OnClickListener clearClickListener);

  @Nullable
  public View.OnClickListener getClearClickListener() {
    return mClearClickListener;
  }

  public abstract void setViewModel(@Nullable RecordingsViewModel viewModel);

  @Nullable
  public RecordingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the root is used only to build layout params for the inflated view.
   */
  @NonNull
  public static RecordingsMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordingsMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates a fresh view hierarchy from the layout resource and returns its binding, cast to
    // this type.
    return ViewDataBinding.<RecordingsMasterFragmentBinding>inflateInternal(inflater, R.layout.recordings_master_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached and gets no parent layout params.
   */
  @NonNull
  public static RecordingsMasterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordingsMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordingsMasterFragmentBinding>inflateInternal(inflater, R.layout.recordings_master_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from recordings_master_fragment instead of inflating a
   * new one.
   */
  public static RecordingsMasterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordingsMasterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the base bind selects the binding class by
    // the given layout id.
    return (RecordingsMasterFragmentBinding)bind(component, view, R.layout.recordings_master_fragment);
  }
}
