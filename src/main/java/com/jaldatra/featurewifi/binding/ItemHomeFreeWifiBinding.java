/*
 * Binds a list-row layout with a LinearLayout root and four children: two TextViews and two
 * ImageViews. inflate creates the row and forwards it to bind, which resolves the children by id
 * in a fixed order. The first id not found stops the lookups and raises a NullPointerException
 * naming it, so each field of a returned binding is set.
 */
package com.jaldatra.featurewifi.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featurewifi.R;

public final class ItemHomeFreeWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iconIv;

  /**
   * A second ImageView, separate from iconIv, found under R.id.item_home_free_wifi_menu.
   */
  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView ssidTv;

  private ItemHomeFreeWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView iconIv, @NonNull ImageView menuIv, @NonNull TextView ssidTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.menuIv = menuIv;
    this.ssidTv = ssidTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFreeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that a non-null parent can supply layout params without the
    // view being added twice. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_free_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFreeWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId:
    {
      // Lookups run desc, icon, menu, ssid. If several views are absent, only the earliest of
      // these is reported.
      id = R.id.item_home_free_wifi_desc;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.item_home_free_wifi_icon;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.item_home_free_wifi_menu;
      ImageView menuIv = rootView.findViewById(id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.item_home_free_wifi_ssid;
      TextView ssidTv = rootView.findViewById(id);
      if (ssidTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemHomeFreeWifiBinding((LinearLayout) rootView, descTv, iconIv, menuIv, ssidTv);
    }
    // Example: a layout that has every view except the ssid text gets here with id equal to
    // R.id.item_home_free_wifi_ssid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
