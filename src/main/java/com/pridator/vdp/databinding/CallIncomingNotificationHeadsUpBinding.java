/*
 * Holds direct references to the four child views of the incoming call heads-up layout under its
 * RelativeLayout root. The views are found by id, with no expressions or observers involved.
 * inflate creates the layout and passes the root to bind, which checks that each required child
 * exists before building the holder.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridator.vdp.R;

public final class CallIncomingNotificationHeadsUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caller;

  @NonNull
  public final ImageView callerPicture;

  @NonNull
  public final TextView incomingCallInfo;

  @NonNull
  public final TextView sipUri;

  private CallIncomingNotificationHeadsUpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView caller, @NonNull ImageView callerPicture,
      @NonNull TextView incomingCallInfo, @NonNull TextView sipUri) {
    this.rootView = rootView;
    this.caller = caller;
    this.callerPicture = callerPicture;
    this.incomingCallInfo = incomingCallInfo;
    this.sipUri = sipUri;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallIncomingNotificationHeadsUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallIncomingNotificationHeadsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand. With attachToParent true, the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.call_incoming_notification_heads_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallIncomingNotificationHeadsUpBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // The lookups run in order and leave the block at the first view that is null, so only the
    // first missing view is reported. The root must also be a RelativeLayout for the cast below to
    // succeed.
    missingId: {
      id = R.id.caller;
      TextView caller = ViewBindings.findChildViewById(rootView, id);
      if (caller == null) {
        break missingId;
      }

      id = R.id.caller_picture;
      ImageView callerPicture = ViewBindings.findChildViewById(rootView, id);
      if (callerPicture == null) {
        break missingId;
      }

      id = R.id.incoming_call_info;
      TextView incomingCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallInfo == null) {
        break missingId;
      }

      id = R.id.sip_uri;
      TextView sipUri = ViewBindings.findChildViewById(rootView, id);
      if (sipUri == null) {
        break missingId;
      }

      return new CallIncomingNotificationHeadsUpBinding((RelativeLayout) rootView, caller,
          callerPicture, incomingCallInfo, sipUri);
    }
    // The id is turned into its full resource name for the message, so a missing sip_uri view is
    // reported under that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
