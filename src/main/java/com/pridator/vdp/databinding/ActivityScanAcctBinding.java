/*
 * Holds typed references to the views of the activity_scan_acct layout: a CameraX PreviewView, a
 * ViewfinderView, a ShapeableImageView and two image views, and a TextView within a LinearLayout.
 * It declares no bindable variables, so its only use is direct access to these views. The static
 * inflate and bind overloads resolve to the ViewDataBinding helpers for
 * R.layout.activity_scan_acct. They use the default component when none is given. A concrete
 * subclass locates the views and passes them to the constructor.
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
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.king.view.viewfinderview.ViewfinderView;
import com.pridator.vdp.R;

public abstract class ActivityScanAcctBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView back;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Every field is final and set once here, from views the subclass has already found in the
   * inflated tree and passed in parameter order.
   */
  protected ActivityScanAcctBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView back, ImageView ivFlashlight, ImageView ivRight, PreviewView previewView,
      LinearLayout topPanel, TextView tvTitle, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivFlashlight = ivFlashlight;
    this.ivRight = ivRight;
    this.previewView = previewView;
    this.topPanel = topPanel;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static ActivityScanAcctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanAcctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanAcctBinding>inflateInternal(inflater, R.layout.activity_scan_acct, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanAcctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanAcctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is returned unattached because root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityScanAcctBinding>inflateInternal(inflater, R.layout.activity_scan_acct, null, false, component);
  }

  @NonNull
  public static ActivityScanAcctBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanAcctBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_scan_acct layout for the cast to hold.
    return (ActivityScanAcctBinding)bind(component, view, R.layout.activity_scan_acct);
  }
}
