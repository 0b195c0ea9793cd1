/*
 * Abstract base for the about screen's layout binding. It holds the five views the layout exposes
 * by id and three bindable variables, and leaves the setters to a subclass. Getters return the
 * value last stored by a setter, or null before any set. The static inflate and bind overloads all
 * end in ViewDataBinding helpers given R.layout.about_fragment; those without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
import com.pridator.vdp.main.about.AboutViewModel;

public abstract class AboutFragmentBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected View.OnClickListener mPrivacyPolicyClickListener;

  @Bindable
  protected AboutViewModel mViewModel;

  public final TextView aboutText;

  public final ImageView back;

  public final TextView privacyPolicyLink;

  public final LinearLayout topBar;

  public final TextView versionText;

  /**
   * The subclass has already found these views in the inflated tree, and this only stores them.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText, ImageView back, TextView privacyPolicyLink, LinearLayout topBar,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.back = back;
    this.privacyPolicyLink = privacyPolicyLink;
    this.topBar = topBar;
    this.versionText = versionText;
  }

  public abstract void setBackClickListener(View.OnClickListener backClickListener);

  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setPrivacyPolicyClickListener(
      View.OnClickListener privacyPolicyClickListener);

  public View.OnClickListener getPrivacyPolicyClickListener() {
    return mPrivacyPolicyClickListener;
  }

  public abstract void setViewModel(AboutViewModel viewModel);

  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a view that has no parent and no layout parameters taken
    // from one.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, null, false, component);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id chooses which binding class is built
    // for it.
    return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
  }
}
