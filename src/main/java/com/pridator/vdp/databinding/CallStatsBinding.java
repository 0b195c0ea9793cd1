/*
 * Gives direct access to the call_stats layout's views: the RelativeLayout root and the
 * ExpandableListView with id devices_list. inflate builds the layout and passes it to bind, which
 * looks the list up by id and wraps both views. If the list is absent, bind throws a
 * NullPointerException naming the missing resource.
 */
package com.pridator.vdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridator.vdp.R;

public final class CallStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView devicesList;

  private CallStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView devicesList) {
    this.rootView = rootView;
    this.devicesList = devicesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent; the view is then added to the parent only when attachToParent is set, so bind always
    // gets that root.
    View root = inflater.inflate(R.layout.call_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallStatsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path; a successful
    // lookup returns from inside the block.
    missingId: {
      id = R.id.devices_list;
      ExpandableListView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a RelativeLayout.
      return new CallStatsBinding((RelativeLayout) rootView, devicesList);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
