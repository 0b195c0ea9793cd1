/*
 * Declares the views and bindable variables for the password-edit layout, plus static factories
 * that inflate or bind R.layout.edit_acct_pass_activity. The constructor stores 13 view references
 * supplied by a subclass. The three variable setters are abstract, so the subclass must record
 * each change and schedule rebinding, while the getters return the protected fields directly. Each
 * factory without a component argument forwards to its component-taking overload with
 * DataBindingUtil.getDefaultComponent().
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.pridator.vdp.R;
import com.pridator.vdp.account.viewmodels.EditAcctPwdViewModel;

public abstract class EditAcctPassActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout acctField;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialAutoCompleteTextView newConfirmPass;

  @NonNull
  public final TextInputLayout newConfirmPassField;

  @NonNull
  public final MaterialAutoCompleteTextView newPass;

  @NonNull
  public final TextInputLayout newPassField;

  @NonNull
  public final MaterialAutoCompleteTextView oldPass;

  @NonNull
  public final TextInputLayout oldpassField;

  @NonNull
  public final MaterialAutoCompleteTextView projBrief;

  @NonNull
  public final MaterialButton savePass;

  @NonNull
  public final FragmentContainerView statusFragment;

  @NonNull
  public final LinearLayout topBar;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected View.OnClickListener mSavePwdClickListener;

  @Bindable
  protected EditAcctPwdViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass unchanged and gives the number of observable slots the
   * subclass uses. View arguments are stored by position, so a subclass must pass them in exactly
   * this parameter order.
   */
  protected EditAcctPassActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout acctField, ImageView back, ConstraintLayout container,
      MaterialAutoCompleteTextView newConfirmPass, TextInputLayout newConfirmPassField,
      MaterialAutoCompleteTextView newPass, TextInputLayout newPassField,
      MaterialAutoCompleteTextView oldPass, TextInputLayout oldpassField,
      MaterialAutoCompleteTextView projBrief, MaterialButton savePass,
      FragmentContainerView statusFragment, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acctField = acctField;
    this.back = back;
    this.container = container;
    this.newConfirmPass = newConfirmPass;
    this.newConfirmPassField = newConfirmPassField;
    this.newPass = newPass;
    this.newPassField = newPassField;
    this.oldPass = oldPass;
    this.oldpassField = oldpassField;
    this.projBrief = projBrief;
    this.savePass = savePass;
    this.statusFragment = statusFragment;
    this.topBar = topBar;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener BackClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setSavePwdClickListener(
      @Nullable View.OnClickListener SavePwdClickListener);

  @Nullable
  public View.OnClickListener getSavePwdClickListener() {
    return mSavePwdClickListener;
  }

  public abstract void setViewModel(@Nullable EditAcctPwdViewModel ViewModel);

  @Nullable
  public EditAcctPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditAcctPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditAcctPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<EditAcctPassActivityBinding>inflateInternal(inflater, R.layout.edit_acct_pass_activity, null, false, component);
  }

  @NonNull
  public static EditAcctPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditAcctPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root during inflation; with a
    // null root nothing is attached.
    return ViewDataBinding.<EditAcctPassActivityBinding>inflateInternal(inflater, R.layout.edit_acct_pass_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditAcctPassActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditAcctPassActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from edit_acct_pass_activity and casts the result to this
    // type.
    return (EditAcctPassActivityBinding)bind(component, view, R.layout.edit_acct_pass_activity);
  }
}
