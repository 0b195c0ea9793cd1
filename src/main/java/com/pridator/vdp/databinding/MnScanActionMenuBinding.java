/*
 * Gives typed access to the views of the mn_scan_action_menu layout without data binding: inflate
 * creates the hierarchy and bind looks up each required child by id. bind checks seven child ids
 * in a fixed order and fails on the first absent one with a NullPointerException that names it. An
 * instance therefore exists only when every field is set. getRoot returns the FrameLayout at the
 * root of the layout.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridator.vdp.R;

public final class MnScanActionMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnPhoto;

  @NonNull
  public final LinearLayout btnScanLight;

  @NonNull
  public final ImageView ivScanLight;

  @NonNull
  public final LinearLayout llCustomView;

  @NonNull
  public final RelativeLayout rlDefaultMenu;

  @NonNull
  public final TextView tvScanLight;

  /**
   * Private, because instances are built only by bind after every view has been found.
   */
  private MnScanActionMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout btnPhoto, @NonNull LinearLayout btnScanLight,
      @NonNull ImageView ivScanLight, @NonNull LinearLayout llCustomView,
      @NonNull RelativeLayout rlDefaultMenu, @NonNull TextView tvScanLight) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPhoto = btnPhoto;
    this.btnScanLight = btnScanLight;
    this.ivScanLight = ivScanLight;
    this.llCustomView = llCustomView;
    this.rlDefaultMenu = rlDefaultMenu;
    this.tvScanLight = tvScanLight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnScanActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy with default layout parameters, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnScanActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed together with false, so it supplies layout parameters without attaching
    // the view; attaching happens explicitly below. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.mn_scan_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnScanActionMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the children of rootView and their descendants, so each view
      // may sit at any depth below the root but not be the root itself.
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      LinearLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_scan_light;
      LinearLayout btnScanLight = ViewBindings.findChildViewById(rootView, id);
      if (btnScanLight == null) {
        break missingId;
      }

      id = R.id.iv_scan_light;
      ImageView ivScanLight = ViewBindings.findChildViewById(rootView, id);
      if (ivScanLight == null) {
        break missingId;
      }

      id = R.id.ll_custom_view;
      LinearLayout llCustomView = ViewBindings.findChildViewById(rootView, id);
      if (llCustomView == null) {
        break missingId;
      }

      id = R.id.rl_default_menu;
      RelativeLayout rlDefaultMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultMenu == null) {
        break missingId;
      }

      id = R.id.tv_scan_light;
      TextView tvScanLight = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is called on a view from another layout.
      return new MnScanActionMenuBinding((FrameLayout) rootView, btnClose, btnPhoto, btnScanLight,
          ivScanLight, llCustomView, rlDefaultMenu, tvScanLight);
    }
    // getResourceName gives "package:type/entry", for example "com.pridator.vdp:id/btn_photo",
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
