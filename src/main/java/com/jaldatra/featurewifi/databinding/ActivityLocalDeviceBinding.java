/*
 * Wraps the inflated activity_local_device layout and exposes its back button, RecyclerView and
 * device-count text as public fields. Control runs from inflate to bind to the private
 * constructor. bind looks up six views in a fixed order and stops at the first one that is absent,
 * so a binding exists only when all six were found. Callers use getRoot for the tree and the
 * fields to reach its parts.
 */
package com.jaldatra.featurewifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featurewifi.R;

public final class ActivityLocalDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView localDeviceBack;

  @NonNull
  public final RecyclerView localDeviceRv;

  @NonNull
  public final TextView localDeviceTopHeaderDeviceNumberTv;

  /**
   * Receives all six looked-up views but keeps only the back button, list and count text as
   * fields. The title, toolbar and header act as presence checks in bind.
   */
  private ActivityLocalDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView localDeviceBack, @NonNull RecyclerView localDeviceRv,
      @NonNull TextView localDeviceTitle, @NonNull FrameLayout localDeviceToolbar,
      @NonNull LinearLayout localDeviceTopHeader,
      @NonNull TextView localDeviceTopHeaderDeviceNumberTv) {
    this.rootView = rootView;
    this.localDeviceBack = localDeviceBack;
    this.localDeviceRv = localDeviceRv;
    this.localDeviceTopHeaderDeviceNumberTv = localDeviceTopHeaderDeviceNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // and bind needs that root. parent, if given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_local_device, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block leaves id set to the view that failed. For example, if
    // the back button and list are found but the title is not, id holds R.id.local_device_title.
    missingId: {
      id = R.id.local_device_back;
      ImageView localDeviceBack = rootView.findViewById(id);
      if (localDeviceBack == null) {
        break missingId;
      }

      id = R.id.local_device_rv;
      RecyclerView localDeviceRv = rootView.findViewById(id);
      if (localDeviceRv == null) {
        break missingId;
      }

      id = R.id.local_device_title;
      TextView localDeviceTitle = rootView.findViewById(id);
      if (localDeviceTitle == null) {
        break missingId;
      }

      id = R.id.local_device_toolbar;
      FrameLayout localDeviceToolbar = rootView.findViewById(id);
      if (localDeviceToolbar == null) {
        break missingId;
      }

      id = R.id.local_device_top_header;
      LinearLayout localDeviceTopHeader = rootView.findViewById(id);
      if (localDeviceTopHeader == null) {
        break missingId;
      }

      id = R.id.local_device_top_header_device_number_tv;
      TextView localDeviceTopHeaderDeviceNumberTv = rootView.findViewById(id);
      if (localDeviceTopHeaderDeviceNumberTv == null) {
        break missingId;
      }

      return new ActivityLocalDeviceBinding((ConstraintLayout) rootView, localDeviceBack,
          localDeviceRv, localDeviceTitle, localDeviceToolbar, localDeviceTopHeader,
          localDeviceTopHeaderDeviceNumberTv);
    }
    // getResourceName gives the package:type/entry form, so the message reads "Missing required
    // view with ID: <package>:id/local_device_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
