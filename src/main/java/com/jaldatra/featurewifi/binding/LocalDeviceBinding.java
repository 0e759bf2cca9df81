/*
 * Binds the activity_local_device layout to typed fields: inflate builds the view tree, optionally
 * adds it to a parent and hands its root to bind. bind looks up six views by id in a fixed order
 * and stops at the first missing one, throwing with that id's resource name. Only when all six are
 * found does it build the binding. Callers then reach the back button, device list and
 * device-count text through the public fields.
 */
package com.jaldatra.featurewifi.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featurewifi.R;

public final class LocalDeviceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backButton;

  public final RecyclerView deviceList;

  public final TextView deviceNumberText;

  private LocalDeviceBinding(ConstraintLayout rootView, ImageView backButton,
      RecyclerView deviceList, TextView titleText, FrameLayout toolbar, LinearLayout topHeader,
      TextView deviceNumberText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deviceList = deviceList;
    this.deviceNumberText = deviceNumberText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LocalDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LocalDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_local_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocalDeviceBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if local_device_rv is absent, backButton is found,
    // the next check breaks, and the message names local_device_rv rather than any later id.
    missingId: {
      id = R.id.local_device_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.local_device_rv;
      RecyclerView deviceList = rootView.findViewById(id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.local_device_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.local_device_toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.local_device_top_header;
      LinearLayout topHeader = rootView.findViewById(id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.local_device_top_header_device_number_tv;
      TextView deviceNumberText = rootView.findViewById(id);
      if (deviceNumberText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new LocalDeviceBinding((ConstraintLayout) rootView, backButton, deviceList,
          titleText, toolbar, topHeader, deviceNumberText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
