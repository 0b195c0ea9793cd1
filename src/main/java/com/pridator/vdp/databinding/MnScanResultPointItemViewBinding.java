/*
 * Gives typed access to the views of the mn_scan_result_point_item_view layout: inflate creates
 * the hierarchy, and bind finds two ImageViews by id below the root. The root RelativeLayout is
 * itself exposed as rlRoot, so getRoot and rlRoot return the same object. A missing image view
 * makes bind throw a NullPointerException that names its id.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridator.vdp.R;

public final class MnScanResultPointItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPointArrow;

  @NonNull
  public final ImageView ivPointBg;

  @NonNull
  public final RelativeLayout rlRoot;

  private MnScanResultPointItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPointArrow, @NonNull ImageView ivPointBg,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.ivPointArrow = ivPointArrow;
    this.ivPointBg = ivPointBg;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnScanResultPointItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy with default layout parameters, since there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnScanResultPointItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.mn_scan_result_point_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnScanResultPointItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_point_arrow;
      ImageView ivPointArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPointArrow == null) {
        break missingId;
      }

      id = R.id.iv_point_bg;
      ImageView ivPointBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPointBg == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than a lookup, because findChildViewById searches
      // only below the root. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new MnScanResultPointItemViewBinding((RelativeLayout) rootView, ivPointArrow, ivPointBg,
          rlRoot);
    }
    // Gives "package:type/entry", for example "com.pridator.vdp:id/iv_point_bg", for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
