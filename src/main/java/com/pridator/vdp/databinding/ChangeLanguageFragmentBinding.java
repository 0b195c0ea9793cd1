/*
 * Declares the view references and bound variables for the change_language_fragment layout. The
 * views are a back icon, twenty-three language radio buttons, an ok icon and the top bar. The
 * variables are three click listeners and a ChangeLanguageModel. The static inflate and bind
 * methods build an instance either by inflating that layout or from a view that was already
 * inflated. A subclass implements the abstract setters, and the getters return whatever was last
 * stored, which is null before any setter runs.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.main.viewmodels.ChangeLanguageModel;

public abstract class ChangeLanguageFragmentBinding extends ViewDataBinding {
  /**
   * Back icon; its click listener comes from setBackClickListener and is applied during a binding
   * pass, not at once.
   */
  @NonNull
  public final ImageView back;

  /**
   * Every language radio button shares the single mRBClickListener. Each one's checked state comes
   * from the view model's answer for that button's language.
   */
  @NonNull
  public final RadioButton languageBg;

  @NonNull
  public final RadioButton languageCs;

  @NonNull
  public final RadioButton languageDe;

  @NonNull
  public final RadioButton languageEl;

  @NonNull
  public final RadioButton languageEn;

  @NonNull
  public final RadioButton languageEs;

  @NonNull
  public final RadioButton languageFr;

  @NonNull
  public final RadioButton languageHr;

  @NonNull
  public final RadioButton languageHu;

  @NonNull
  public final RadioButton languageIt;

  @NonNull
  public final RadioButton languageIw;

  @NonNull
  public final RadioButton languageMk;

  @NonNull
  public final RadioButton languageNo;

  @NonNull
  public final RadioButton languagePl;

  @NonNull
  public final RadioButton languagePt;

  @NonNull
  public final RadioButton languageRo;

  @NonNull
  public final RadioButton languageRu;

  @NonNull
  public final RadioButton languageSk;

  @NonNull
  public final RadioButton languageSl;

  @NonNull
  public final RadioButton languageSq;

  @NonNull
  public final RadioButton languageSr;

  @NonNull
  public final RadioButton languageSv;

  @NonNull
  public final RadioButton languageTr;

  /**
   * Ok icon; unlike the back icon, its listener is attached directly inside setOkClickListener.
   */
  @NonNull
  public final ImageView ok;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Kept only so getOkClickListener can return it; the ok view receives the listener when it is
   * set.
   */
  @Bindable
  protected View.OnClickListener mOkClickListener;

  /**
   * One listener for all twenty-three language buttons, so it has to tell languages apart from the
   * clicked view it is given.
   */
  @Bindable
  protected View.OnClickListener mRBClickListener;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * Source of isCurrentLanguage for every radio button; when it is null, every button ends
   * unchecked.
   */
  @Bindable
  protected ChangeLanguageModel mViewModel;

  /**
   * Receives the views already located in the inflated layout; the subclass passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected ChangeLanguageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RadioButton languageBg, RadioButton languageCs, RadioButton languageDe,
      RadioButton languageEl, RadioButton languageEn, RadioButton languageEs, RadioButton languageFr,
      RadioButton languageHr, RadioButton languageHu, RadioButton languageIt, RadioButton languageIw,
      RadioButton languageMk, RadioButton languageNo, RadioButton languagePl, RadioButton languagePt,
      RadioButton languageRo, RadioButton languageRu, RadioButton languageSk, RadioButton languageSl,
      RadioButton languageSq, RadioButton languageSr, RadioButton languageSv, RadioButton languageTr,
      ImageView ok, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.languageBg = languageBg;
    this.languageCs = languageCs;
    this.languageDe = languageDe;
    this.languageEl = languageEl;
    this.languageEn = languageEn;
    this.languageEs = languageEs;
    this.languageFr = languageFr;
    this.languageHr = languageHr;
    this.languageHu = languageHu;
    this.languageIt = languageIt;
    this.languageIw = languageIw;
    this.languageMk = languageMk;
    this.languageNo = languageNo;
    this.languagePl = languagePl;
    this.languagePt = languagePt;
    this.languageRo = languageRo;
    this.languageRu = languageRu;
    this.languageSk = languageSk;
    this.languageSl = languageSl;
    this.languageSq = languageSq;
    this.languageSr = languageSr;
    this.languageSv = languageSv;
    this.languageTr = languageTr;
    this.ok = ok;
    this.topBar = topBar;
  }

  /**
   * Passing null removes the ok icon's click listener.
   */
  public abstract void setOkClickListener(@Nullable View.OnClickListener okClickListener);

  public abstract void setRBClickListener(@Nullable View.OnClickListener rBClickListener);

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  /**
   * A new model makes the next binding pass re-read the checked state of all twenty-three buttons.
   */
  public abstract void setViewModel(@Nullable ChangeLanguageModel viewModel);

  @Nullable
  public View.OnClickListener getOkClickListener() {
    return mOkClickListener;
  }

  @Nullable
  public View.OnClickListener getRBClickListener() {
    return mRBClickListener;
  }

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  @Nullable
  public ChangeLanguageModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates change_language_fragment with the default binding component; root may be null, and
   * attachToRoot keeps its LayoutInflater meaning.
   */
  @NonNull
  public static ChangeLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through unchanged to inflateInternal along with the layout
    // id.
    return ViewDataBinding.<ChangeLanguageFragmentBinding>inflateInternal(inflater, R.layout.change_language_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout parameters apply.
   */
  @NonNull
  public static ChangeLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeLanguageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChangeLanguageFragmentBinding>inflateInternal(inflater, R.layout.change_language_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from change_language_fragment instead of inflating a
   * new one.
   */
  public static ChangeLanguageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeLanguageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ChangeLanguageFragmentBinding)bind(component, view, R.layout.change_language_fragment);
  }
}
