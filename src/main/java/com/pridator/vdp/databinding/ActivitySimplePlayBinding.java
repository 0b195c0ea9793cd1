/*
 * A view binding for a layout whose root is a RelativeLayout holding a StandardGSYVideoPlayer.
 * bind casts the root, looks the player up by R.id.video_player and throws at once if it is
 * absent. Each inflate overload inflates the layout and then calls bind.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.pridator.vdp.R;

public final class ActivitySimplePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPlay;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  private ActivitySimplePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPlay, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself only when asked. attachToParent true
    // therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_simple_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimplePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as activityPlay; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout activityPlay = (RelativeLayout) rootView;

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        // Leaves the labelled block while id still holds the missing view's id, which the error
        // message below uses.
        break missingId;
      }

      return new ActivitySimplePlayBinding((RelativeLayout) rootView, activityPlay, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
