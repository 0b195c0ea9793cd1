/*
 * Abstract base for one account list cell's binding. Unlike AboutFragmentBinding it exposes no
 * views, only three bindable variables: a click listener, a boxed Integer position and an
 * AcctViewModel. Setters are left to a subclass, and getters return the stored field, which is
 * null until set. The static inflate and bind overloads obtain the concrete binding for
 * R.layout.acct_list_cell through ViewDataBinding, with the default component when none is given.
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
import com.pridator.vdp.account.viewmodels.AcctViewModel;

public abstract class AcctListCellBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected AcctViewModel mViewModel;

  /**
   * Takes no view arguments, since the layout exposes no views as fields of this binding.
   */
  protected AcctListCellBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPosition(Integer position);

  /**
   * Because the type is Integer rather than int, this returns null until setPosition is called.
   */
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(AcctViewModel viewModel);

  public AcctViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcctListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcctListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters and the caller decides
    // when the cell view is attached.
    return ViewDataBinding.<AcctListCellBinding>inflateInternal(inflater, R.layout.acct_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static AcctListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcctListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcctListCellBinding>inflateInternal(inflater, R.layout.acct_list_cell, null, false, component);
  }

  @NonNull
  public static AcctListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcctListCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcctListCellBinding)bind(component, view, R.layout.acct_list_cell);
  }
}
