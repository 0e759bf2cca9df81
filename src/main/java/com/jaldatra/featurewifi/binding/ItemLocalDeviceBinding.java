/*
 * Binds a row layout with a ConstraintLayout root and three TextViews. inflate builds the row and
 * passes it to bind. bind looks the three views up by id and throws naming the first one not
 * found, so a binding that is returned holds all three.
 */
package com.jaldatra.featurewifi.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featurewifi.R;

public final class ItemLocalDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ipTv;

  @NonNull
  public final TextView macTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Private; instances come only from bind, after all three lookups have succeeded.
   */
  private ItemLocalDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ipTv,
      @NonNull TextView macTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.ipTv = ipTv;
    this.macTv = macTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row. A non-null parent is still used for layout
    // params, and is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_local_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId:
    {
      // Order is ip, mac, name. Only the first missing view in that order is reported.
      id = R.id.item_local_device_ip_tv;
      TextView ipTv = rootView.findViewById(id);
      if (ipTv == null) {
        break missingId;
      }

      id = R.id.item_local_device_mac_tv;
      TextView macTv = rootView.findViewById(id);
      if (macTv == null) {
        break missingId;
      }

      id = R.id.item_local_device_name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemLocalDeviceBinding((ConstraintLayout) rootView, ipTv, macTv, nameTv);
    }
    // id keeps the value from the failed step, for example R.id.item_local_device_mac_tv when only
    // the mac text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
