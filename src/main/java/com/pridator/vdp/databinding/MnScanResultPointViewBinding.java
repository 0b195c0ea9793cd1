/*
 * Gives typed access to the views of the mn_scan_result_point_view layout. inflate inflates the
 * layout detached, optionally adds it to the given parent, and hands the layout root to bind. bind
 * looks up each required child by ID and either builds the binding or throws, naming the first ID
 * it could not find. The root RelativeLayout doubles as rlResultRoot, so getRoot() and
 * rlResultRoot return the same view.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridator.vdp.R;

public final class MnScanResultPointViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fakeStatusBar2;

  @NonNull
  public final FrameLayout flResultPointRoot;

  @NonNull
  public final ImageView ivShowResult;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlResultRoot;

  @NonNull
  public final TextView tvCancle;

  private MnScanResultPointViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View fakeStatusBar2, @NonNull FrameLayout flResultPointRoot,
      @NonNull ImageView ivShowResult, @NonNull RelativeLayout rlResultRoot,
      @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.fakeStatusBar2 = fakeStatusBar2;
    this.flResultPointRoot = flResultPointRoot;
    this.ivShowResult = ivShowResult;
    this.rlResultRoot = rlResultRoot;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnScanResultPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from its XML layout_ attributes
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnScanResultPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind needs; the manual addView then supplies the attach behaviour.
    View root = inflater.inflate(R.layout.mn_scan_result_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnScanResultPointViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the missing ID. The code after the block
    // runs only on such a break, since success returns inside it.
    missingId: {
      id = R.id.fakeStatusBar2;
      View fakeStatusBar2 = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar2 == null) {
        break missingId;
      }

      id = R.id.fl_result_point_root;
      FrameLayout flResultPointRoot = ViewBindings.findChildViewById(rootView, id);
      if (flResultPointRoot == null) {
        break missingId;
      }

      id = R.id.iv_show_result;
      ImageView ivShowResult = ViewBindings.findChildViewById(rootView, id);
      if (ivShowResult == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root of another type throws ClassCastException rather
      // than the missing-view error.
      RelativeLayout rlResultRoot = (RelativeLayout) rootView;

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      return new MnScanResultPointViewBinding((RelativeLayout) rootView, fakeStatusBar2,
          flResultPointRoot, ivShowResult, rlResultRoot, tvCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
