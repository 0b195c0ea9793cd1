/*
 * Holds the five @Bindable variables of the list_edit_top_bar_fragment layout and provides static
 * inflate and bind entry points for it. It declares no view fields, so callers reach views through
 * getRoot(). The variables are written through abstract setters that a subclass implements, and
 * the getters only return the stored field. The shorter inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.main.viewmodels.ListTopBarViewModel;

/**
 * Base binding for list_edit_top_bar_fragment: four click listeners and the ListTopBarViewModel
 * whose edition state shows the bar.
 */
public abstract class ListEditTopBarFragmentBinding extends ViewDataBinding {
  /**
   * Protected and null until assigned, so subclasses write them directly while outside code reads
   * them through the getters.
   */
  @Bindable
  protected View.OnClickListener mCancelClickListener;

  @Bindable
  protected View.OnClickListener mDeleteClickListener;

  @Bindable
  protected View.OnClickListener mSelectAllClickListener;

  @Bindable
  protected View.OnClickListener mUnSelectAllClickListener;

  @Bindable
  protected ListTopBarViewModel mViewModel;

  /**
   * Takes no view arguments because the class exposes none; _localFieldCount tells the base class
   * how many observable slots the subclass registers.
   */
  protected ListEditTopBarFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCancelClickListener(@Nullable View.OnClickListener cancelClickListener);

  @Nullable
  public View.OnClickListener getCancelClickListener() {
    return mCancelClickListener;
  }

  public abstract void setDeleteClickListener(@Nullable View.OnClickListener deleteClickListener);

  @Nullable
  public View.OnClickListener getDeleteClickListener() {
    return mDeleteClickListener;
  }

  public abstract void setSelectAllClickListener(
      @Nullable View.OnClickListener selectAllClickListener);

  @Nullable
  public View.OnClickListener getSelectAllClickListener() {
    return mSelectAllClickListener;
  }

  public abstract void setUnSelectAllClickListener(
      @Nullable View.OnClickListener unSelectAllClickListener);

  @Nullable
  public View.OnClickListener getUnSelectAllClickListener() {
    return mUnSelectAllClickListener;
  }

  public abstract void setViewModel(@Nullable ListTopBarViewModel viewModel);

  @Nullable
  public ListTopBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListEditTopBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEditTopBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, root only supplies layout params for
    // the returned root view.
    return ViewDataBinding.<ListEditTopBarFragmentBinding>inflateInternal(inflater, R.layout.list_edit_top_bar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ListEditTopBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with a null parent and attachToRoot false, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEditTopBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListEditTopBarFragmentBinding>inflateInternal(inflater, R.layout.list_edit_top_bar_fragment, null, false, component);
  }

  @NonNull
  public static ListEditTopBarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListEditTopBarFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from list_edit_top_bar_fragment.
    return (ListEditTopBarFragmentBinding)bind(component, view, R.layout.list_edit_top_bar_fragment);
  }
}
