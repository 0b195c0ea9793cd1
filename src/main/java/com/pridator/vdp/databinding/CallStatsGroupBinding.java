/*
 * Binds an inflated call_stats_group layout, a RelativeLayout row with an avatar container, a
 * dropdown icon and two MarqueeTextViews for a name and a SIP URI. The inflate overloads inflate
 * the layout without attaching it, add it to the parent when asked, and pass the root to bind.
 * bind finds the four children in order and throws a NullPointerException naming the first id it
 * cannot find.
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
import com.pridator.vdp.views.MarqueeTextView;

/**
 * Built only by bind through the private constructor, so all four public fields are non-null views
 * taken from beneath the root.
 */
public final class CallStatsGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout avatar;

  @NonNull
  public final ImageView dropdown;

  @NonNull
  public final MarqueeTextView name;

  @NonNull
  public final MarqueeTextView sipUri;

  private CallStatsGroupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout avatar,
      @NonNull ImageView dropdown, @NonNull MarqueeTextView name, @NonNull MarqueeTextView sipUri) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dropdown = dropdown;
    this.name = name;
    this.sipUri = sipUri;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallStatsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallStatsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.call_stats_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallStatsGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of the block with id still holding that view's id, which the
    // throw below uses; success returns from inside the block.
    missingId: {
      id = R.id.avatar;
      RelativeLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dropdown;
      ImageView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.name;
      // A view with the id name that is not a MarqueeTextView fails the cast with
      // ClassCastException rather than counting as missing.
      MarqueeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sipUri;
      MarqueeTextView sipUri = ViewBindings.findChildViewById(rootView, id);
      if (sipUri == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups have succeeded.
      return new CallStatsGroupBinding((RelativeLayout) rootView, avatar, dropdown, name, sipUri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
