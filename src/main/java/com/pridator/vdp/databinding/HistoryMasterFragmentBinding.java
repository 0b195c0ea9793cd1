/*
 * Declares the typed view references and bindable variables for the history_master_fragment
 * layout: the call log RecyclerView, a bar of filter cells, an edit icon, the container for the
 * edit top bar fragment, and the top bar. Each variable has a protected field and a getter here,
 * but its setter is abstract, so a concrete subclass decides how a new value reaches the views.
 * The static inflate and bind methods are the entry points, and each ends in
 * ViewDataBinding.inflateInternal or bind for this layout. They use DataBindingUtil's default
 * component unless the caller passes one.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pridator.vdp.R;
import com.pridator.vdp.main.history.viewmodels.CallLogsListViewModel;

public abstract class HistoryMasterFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, assigned once in the constructor from views the subclass
   * has already located in the inflated layout.
   */
  @NonNull
  public final RecyclerView callLogsList;

  @NonNull
  public final RelativeLayout filterAll;

  @NonNull
  public final RelativeLayout filterBar;

  @NonNull
  public final RelativeLayout filterDs;

  @NonNull
  public final ImageView filterEdit;

  @NonNull
  public final RelativeLayout filterIncoming;

  @NonNull
  public final RelativeLayout filterIpc;

  @NonNull
  public final RelativeLayout filterMissed;

  @NonNull
  public final RelativeLayout filterUnlock;

  @NonNull
  public final FragmentContainerView listEditTopBarFragment;

  /**
   * The bindable fields are protected so that subclass setters can assign them; until then each
   * getter returns null.
   */
  @Bindable
  protected View.OnClickListener mEditClickListener;

  @Bindable
  protected View.OnClickListener mFilterAllLogsToggleClickListener;

  @Bindable
  protected View.OnClickListener mFilterIncomingCallLogsToggleClickListener;

  @Bindable
  protected View.OnClickListener mFilterMissedCallLogsToggleClickListener;

  @Bindable
  protected View.OnClickListener mFilterMonitorDSLogsToggleClickListener;

  @Bindable
  protected View.OnClickListener mFilterMonitorIPCLogsToggleClickListener;

  @Bindable
  protected View.OnClickListener mFilterUnlockLogsToggleClickListener;

  /**
   * The list screen's model; like the listeners, it is stored only through the abstract
   * setViewModel.
   */
  @Bindable
  protected CallLogsListViewModel mViewModel;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Only subclasses can call this. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks, and the views are stored in the order received.
   */
  protected HistoryMasterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView callLogsList, RelativeLayout filterAll, RelativeLayout filterBar,
      RelativeLayout filterDs, ImageView filterEdit, RelativeLayout filterIncoming,
      RelativeLayout filterIpc, RelativeLayout filterMissed, RelativeLayout filterUnlock,
      FragmentContainerView listEditTopBarFragment, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLogsList = callLogsList;
    this.filterAll = filterAll;
    this.filterBar = filterBar;
    this.filterDs = filterDs;
    this.filterEdit = filterEdit;
    this.filterIncoming = filterIncoming;
    this.filterIpc = filterIpc;
    this.filterMissed = filterMissed;
    this.filterUnlock = filterUnlock;
    this.listEditTopBarFragment = listEditTopBarFragment;
    this.topBar = topBar;
  }

  /**
   * Abstract, like every setter in this class; getEditClickListener only reflects what the
   * subclass has stored in mEditClickListener.
   */
  public abstract void setEditClickListener(@Nullable View.OnClickListener editClickListener);

  @Nullable
  public View.OnClickListener getEditClickListener() {
    return mEditClickListener;
  }

  public abstract void setFilterAllLogsToggleClickListener(
      @Nullable View.OnClickListener filterAllLogsToggleClickListener);

  @Nullable
  public View.OnClickListener getFilterAllLogsToggleClickListener() {
    return mFilterAllLogsToggleClickListener;
  }

  public abstract void setFilterIncomingCallLogsToggleClickListener(
      @Nullable View.OnClickListener filterIncomingCallLogsToggleClickListener);

  @Nullable
  public View.OnClickListener getFilterIncomingCallLogsToggleClickListener() {
    return mFilterIncomingCallLogsToggleClickListener;
  }

  public abstract void setFilterMissedCallLogsToggleClickListener(
      @Nullable View.OnClickListener filterMissedCallLogsToggleClickListener);

  @Nullable
  public View.OnClickListener getFilterMissedCallLogsToggleClickListener() {
    return mFilterMissedCallLogsToggleClickListener;
  }

  public abstract void setFilterMonitorDSLogsToggleClickListener(
      @Nullable View.OnClickListener filterMonitorDSLogsToggleClickListener);

  @Nullable
  public View.OnClickListener getFilterMonitorDSLogsToggleClickListener() {
    return mFilterMonitorDSLogsToggleClickListener;
  }

  public abstract void setFilterMonitorIPCLogsToggleClickListener(
      @Nullable View.OnClickListener filterMonitorIPCLogsToggleClickListener);

  @Nullable
  public View.OnClickListener getFilterMonitorIPCLogsToggleClickListener() {
    return mFilterMonitorIPCLogsToggleClickListener;
  }

  public abstract void setFilterUnlockLogsToggleClickListener(
      @Nullable View.OnClickListener filterUnlockLogsToggleClickListener);

  @Nullable
  public View.OnClickListener getFilterUnlockLogsToggleClickListener() {
    return mFilterUnlockLogsToggleClickListener;
  }

  public abstract void setViewModel(@Nullable CallLogsListViewModel viewModel);

  @Nullable
  public CallLogsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HistoryMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Lets the caller pass its own binding component; following LayoutInflater's rule, the root
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<HistoryMasterFragmentBinding>inflateInternal(inflater, R.layout.history_master_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HistoryMasterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false attachToRoot, so the inflated root stays detached.
    return ViewDataBinding.<HistoryMasterFragmentBinding>inflateInternal(inflater, R.layout.history_master_fragment, null, false, bindingComponent);
  }

  public static HistoryMasterFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryMasterFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to create, and the result is cast to this
    // type.
    return (HistoryMasterFragmentBinding)bind(bindingComponent, view, R.layout.history_master_fragment);
  }
}
