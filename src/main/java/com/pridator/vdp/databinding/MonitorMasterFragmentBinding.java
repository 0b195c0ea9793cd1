/*
 * Declares the views of the monitor master layout that callers reach by field, plus two bindable
 * variables. Static factories either inflate R.layout.monitor_master_fragment or wrap a view
 * already inflated from it. A subclass supplies the two setters, which mark its dirty bits and
 * request a rebind. The getters here only return the stored fields.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridator.vdp.R;
import com.pridator.vdp.main.monitor.viewmodels.MonitorMasterViewModel;

public abstract class MonitorMasterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acctNamePanel;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout dsContainer;

  @NonNull
  public final LinearLayout dsContent;

  @NonNull
  public final RecyclerView dsList;

  @NonNull
  public final RelativeLayout dsTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView home;

  @NonNull
  public final RelativeLayout ipcContainer;

  @NonNull
  public final LinearLayout ipcContent;

  @NonNull
  public final RecyclerView ipcList;

  @NonNull
  public final RelativeLayout ipcTitle;

  @NonNull
  public final TextView labelUpdateIpc;

  @NonNull
  public final RelativeLayout noIpc;

  @NonNull
  public final LinearLayout split;

  @NonNull
  public final RelativeLayout topLayout;

  @Bindable
  protected View.OnClickListener mUpdateIPCClickListener;

  @Bindable
  protected MonitorMasterViewModel mViewModel;

  /**
   * The views arrive already cast from the bindings array in this fixed order. Several parameters
   * share a type, so a swapped argument still compiles but wires the wrong view to a field.
   * _localFieldCount sets how many LiveData registrations the base class tracks.
   */
  protected MonitorMasterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acctNamePanel, RelativeLayout content, RelativeLayout dsContainer,
      LinearLayout dsContent, RecyclerView dsList, RelativeLayout dsTitle,
      RelativeLayout header, TextView home, RelativeLayout ipcContainer,
      LinearLayout ipcContent, RecyclerView ipcList, RelativeLayout ipcTitle,
      TextView labelUpdateIpc, RelativeLayout noIpc, LinearLayout split,
      RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acctNamePanel = acctNamePanel;
    this.content = content;
    this.dsContainer = dsContainer;
    this.dsContent = dsContent;
    this.dsList = dsList;
    this.dsTitle = dsTitle;
    this.header = header;
    this.home = home;
    this.ipcContainer = ipcContainer;
    this.ipcContent = ipcContent;
    this.ipcList = ipcList;
    this.ipcTitle = ipcTitle;
    this.labelUpdateIpc = labelUpdateIpc;
    this.noIpc = noIpc;
    this.split = split;
    this.topLayout = topLayout;
  }

  /**
   * The implementation must set a dirty bit and request a rebind; storing the field alone would
   * leave the bound views unchanged.
   */
  public abstract void setUpdateIPCClickListener(@Nullable View.OnClickListener updateIPCClickListener);

  @Nullable
  public View.OnClickListener getUpdateIPCClickListener() {
    // Returns null until a listener has been set.
    return mUpdateIPCClickListener;
  }

  public abstract void setViewModel(@Nullable MonitorMasterViewModel viewModel);

  @Nullable
  public MonitorMasterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MonitorMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<MonitorMasterFragmentBinding>inflateInternal(inflater, R.layout.monitor_master_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorMasterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is built without parent layout params and is not attached.
    return ViewDataBinding.<MonitorMasterFragmentBinding>inflateInternal(inflater, R.layout.monitor_master_fragment, null, false, component);
  }

  public static MonitorMasterFragmentBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; the binding is created over the
    // existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorMasterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonitorMasterFragmentBinding)bind(component, view, R.layout.monitor_master_fragment);
  }
}
