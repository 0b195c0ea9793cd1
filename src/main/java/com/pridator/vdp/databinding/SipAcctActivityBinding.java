/*
 * Declares the typed view fields and two bindable variables of the sip_acct_activity layout, plus
 * static factories that inflate or bind that layout; a subclass supplies the setters that store a
 * variable and schedule a rebind.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pridator.vdp.R;
import com.pridator.vdp.account.viewmodels.AcctViewModel;

public abstract class SipAcctActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView account;

  @NonNull
  public final TextView acctName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView homeID;

  @NonNull
  public final TextView labelAccount;

  @NonNull
  public final TextView labelAcctName;

  @NonNull
  public final TextView labelHomeid;

  @NonNull
  public final TextView labelServer;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView server;

  @NonNull
  public final FragmentContainerView statusFragment;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Holds the last value passed to setBackClickListener and is read through getBackClickListener.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * The view model set through setViewModel; null until one is set.
   */
  @Bindable
  protected AcctViewModel mViewModel;

  /**
   * Views arrive already cast in this fixed order and are stored once; a subclass must pass them
   * in the same order.
   */
  protected SipAcctActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView account, TextView acctName, ImageView back, ConstraintLayout container,
      TextView homeID, TextView labelAccount, TextView labelAcctName, TextView labelHomeid,
      TextView labelServer, ImageView scan, TextView server, FragmentContainerView statusFragment,
      RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.acctName = acctName;
    this.back = back;
    this.container = container;
    this.homeID = homeID;
    this.labelAccount = labelAccount;
    this.labelAcctName = labelAcctName;
    this.labelHomeid = labelHomeid;
    this.labelServer = labelServer;
    this.scan = scan;
    this.server = server;
    this.statusFragment = statusFragment;
    this.topBar = topBar;
  }

  /**
   * Implemented by the subclass, which also marks the back button's listener for the next rebind.
   */
  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  /**
   * Implemented by the subclass, which stores the model and marks the four text bindings for the
   * next rebind.
   */
  public abstract void setViewModel(@Nullable AcctViewModel viewModel);

  @Nullable
  public AcctViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static SipAcctActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SipAcctActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding, which inflates this layout id and creates the matching binding
    // object.
    return ViewDataBinding.<SipAcctActivityBinding>inflateInternal(inflater, R.layout.sip_acct_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached.
   */
  @NonNull
  public static SipAcctActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SipAcctActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SipAcctActivityBinding>inflateInternal(inflater, R.layout.sip_acct_activity, null, false, component);
  }

  /**
   * The view must be the root of this layout; the binding found for it is cast to this type.
   */
  public static SipAcctActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SipAcctActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SipAcctActivityBinding)bind(component, view, R.layout.sip_acct_activity);
  }
}
