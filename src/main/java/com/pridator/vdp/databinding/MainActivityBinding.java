/*
 * Exposes the views of the main_activity layout as typed final fields and holds two bindable
 * variables: a click listener and a SharedMainViewModel. Callers get an instance through inflate
 * or bind. Each overload without a component argument fills in DataBindingUtil's default component
 * and forwards to the deprecated overload, which passes the layout id to the data binding library.
 * The abstract setters leave storing the variables to a concrete subclass, and the getters here
 * read back the protected fields that subclass writes.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pridator.vdp.R;
import com.pridator.vdp.main.viewmodels.SharedMainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final DrawerLayout sideMenu;

  @NonNull
  public final RelativeLayout sideMenuContent;

  @NonNull
  public final FragmentContainerView sideMenuFragment;

  @NonNull
  public final FragmentContainerView statusFragment;

  /**
   * Protected rather than private so the concrete subclass's setter can assign it; it stays null
   * until a setter runs.
   */
  @Bindable
  protected View.OnClickListener mGoBackToCallClickListener;

  @Bindable
  protected SharedMainViewModel mViewModel;

  /**
   * Receives views that the subclass has already looked up, and passes _localFieldCount on to
   * ViewDataBinding unchanged.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, CoordinatorLayout coordinator,
      FragmentContainerView navHostFragment, DrawerLayout sideMenu,
      RelativeLayout sideMenuContent, FragmentContainerView sideMenuFragment,
      FragmentContainerView statusFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.coordinator = coordinator;
    this.navHostFragment = navHostFragment;
    this.sideMenu = sideMenu;
    this.sideMenuContent = sideMenuContent;
    this.sideMenuFragment = sideMenuFragment;
    this.statusFragment = statusFragment;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener is stored; the getter below
   * returns whatever was last stored.
   */
  public abstract void setGoBackToCallClickListener(@Nullable View.OnClickListener goBackToCallClickListener);

  @Nullable
  public View.OnClickListener getGoBackToCallClickListener() {
    return mGoBackToCallClickListener;
  }

  public abstract void setViewModel(@Nullable SharedMainViewModel viewModel);

  @Nullable
  public SharedMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the binding class it has registered for R.layout.main_activity, and the
    // result is returned typed as this abstract class.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached and the caller
    // must attach it, for example with setContentView.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the library resolves
    // the binding by the main_activity layout id.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
