/*
 * Exposes the views of the mn_scan_activity_scan_preview layout as typed final fields under the
 * data binding framework: a camera PreviewView, a ViewfinderView, a ScanResultPointView, a
 * ScanActionMenuView, a plain View and the ConstraintLayout root. The layout declares no bindable
 * variables, so callers only inflate or bind and then use the fields. Overloads without a
 * component argument insert DataBindingUtil's default component and forward to the deprecated
 * variants, which pass the layout id to the library.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;
import com.pridator.vdp.mlkitscanner.scan.view.ScanActionMenuView;
import com.pridator.vdp.mlkitscanner.scan.view.ScanResultPointView;
import com.pridator.vdp.mlkitscanner.scan.view.ViewfinderView;

public abstract class MnScanActivityScanPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ScanActionMenuView actionMenuView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ScanResultPointView resultPointView;

  @NonNull
  public final ConstraintLayout rlActRoot;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * The views arrive already resolved by the concrete subclass; this constructor only stores them.
   */
  protected MnScanActivityScanPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScanActionMenuView actionMenuView, View fakeStatusBar,
      PreviewView previewView, ScanResultPointView resultPointView, ConstraintLayout rlActRoot,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuView = actionMenuView;
    this.fakeStatusBar = fakeStatusBar;
    this.previewView = previewView;
    this.resultPointView = resultPointView;
    this.rlActRoot = rlActRoot;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static MnScanActivityScanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MnScanActivityScanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library selects the binding class it has for this layout id, and the result is returned
    // as this abstract type.
    return ViewDataBinding.<MnScanActivityScanPreviewBinding>inflateInternal(inflater, R.layout.mn_scan_activity_scan_preview, root, attachToRoot, component);
  }

  @NonNull
  public static MnScanActivityScanPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MnScanActivityScanPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached hierarchy; the caller attaches the root, for example with
    // setContentView.
    return ViewDataBinding.<MnScanActivityScanPreviewBinding>inflateInternal(inflater, R.layout.mn_scan_activity_scan_preview, null, false, component);
  }

  public static MnScanActivityScanPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MnScanActivityScanPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view from this layout that is already inflated, instead of inflating a new one.
    return (MnScanActivityScanPreviewBinding)bind(component, view, R.layout.mn_scan_activity_scan_preview);
  }
}
