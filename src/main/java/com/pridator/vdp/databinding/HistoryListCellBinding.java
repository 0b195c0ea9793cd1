/*
 * Declares the view fields and factories for the history_list_cell layout: a description TextView,
 * an icon ImageView and a right-hand LinearLayout. It also declares three bindable variables: a
 * position, a call-log view model and a selection-list view model. The setters are abstract, so
 * the concrete binding returned by inflate or bind decides how each value reaches the views, while
 * the getters just return the stored fields.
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
import com.pridator.vdp.main.history.viewmodels.CallLogViewModel;
import com.pridator.vdp.main.viewmodels.ListTopBarViewModel;

public abstract class HistoryListCellBinding extends ViewDataBinding {
  /**
   * The three view references are assigned once in the constructor and never change afterwards.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout right;

  /**
   * A boxed Integer, so the position reads as null until it is set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CallLogViewModel mViewModel;

  @Bindable
  protected ListTopBarViewModel mSelectionListViewModel;

  protected HistoryListCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView icon, LinearLayout right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.icon = icon;
    this.right = right;
  }

  /**
   * Callers should set values through these setters, because writing the protected fields directly
   * requests no rebind.
   */
  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(CallLogViewModel viewModel);

  public CallLogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSelectionListViewModel(ListTopBarViewModel selectionListViewModel);

  public ListTopBarViewModel getSelectionListViewModel() {
    return mSelectionListViewModel;
  }

  @NonNull
  public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component; attachToRoot decides
    // whether the inflated cell is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryListCellBinding>inflateInternal(inflater, R.layout.history_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the cell.
    return ViewDataBinding.<HistoryListCellBinding>inflateInternal(inflater, R.layout.history_list_cell, null, false, component);
  }

  @NonNull
  public static HistoryListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from history_list_cell.
    return (HistoryListCellBinding)bind(component, view, R.layout.history_list_cell);
  }
}
