/*
 * Binds the activity_wifi_detail layout to typed fields so callers can reach its views directly.
 * inflate builds the view tree, optionally adds it to a parent and hands the root to bind. bind
 * looks up twenty-five views by id in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it. When every lookup succeeds it builds the binding, which keeps
 * the root and nineteen of those views in public final fields.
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
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featurewifi.R;

public final class WifiDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView backButton;

  public final LinearLayout connectButton;

  public final LinearLayout disconnectButton;

  public final LinearLayout dns1Layout;

  public final TextView dns1Tv;

  public final LinearLayout dns2Layout;

  public final TextView dns2Tv;

  public final LinearLayout forget;

  public final TextView gatewayTv;

  public final LinearLayout ipLayout;

  public final TextView ipTv;

  public final TextView macTv;

  public final TextView passwordDetailTv;

  public final TextView signalStrengthTv;

  public final TextView subnetMaskTv;

  public final TextView title;

  public final LinearLayout wifiDevices;

  public final TextView wifiDevicesCountTv;

  public final TextView connectTimesTv;

  /**
   * Parameter order must match the argument list at the end of bind. Several neighbours share a
   * type, so a swap such as dns1Tv with dns2Tv would still compile but wire the wrong view.
   */
  private WifiDetailBinding(ConstraintLayout rootView, ImageView backButton,
      LinearLayout bottomMenu, LinearLayout connectButton, LinearLayout disconnectButton,
      LinearLayout dns1Layout, TextView dns1Tv, LinearLayout dns2Layout, TextView dns2Tv,
      LinearLayout forget, LinearLayout gateway, TextView gatewayTv, LinearLayout ipLayout,
      TextView ipTv, LinearLayout macLayout, TextView macTv, TextView passwordDetailTv,
      LinearLayout subnetLayout, TextView subnetMaskTv, TextView title, FrameLayout toolbar,
      TextView connectTimesTv, LinearLayout wifiDevices, TextView wifiDevicesCountTv,
      LinearLayout wifiHeader, TextView signalStrengthTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.connectButton = connectButton;
    this.disconnectButton = disconnectButton;
    this.dns1Layout = dns1Layout;
    this.dns1Tv = dns1Tv;
    this.dns2Layout = dns2Layout;
    this.dns2Tv = dns2Tv;
    this.forget = forget;
    this.gatewayTv = gatewayTv;
    this.ipLayout = ipLayout;
    this.ipTv = ipTv;
    this.macTv = macTv;
    this.passwordDetailTv = passwordDetailTv;
    this.signalStrengthTv = signalStrengthTv;
    this.subnetMaskTv = subnetMaskTv;
    this.title = title;
    this.wifiDevices = wifiDevices;
    this.wifiDevicesCountTv = wifiDevicesCountTv;
    this.connectTimesTv = connectTimesTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  public static WifiDetailBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams, so
    // they are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static WifiDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not parent;
    // parent, when present, lends layout params only. Because of the manual addView below,
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wifi_detail, parent, false);
    // Adding after inflation keeps the return value as the layout root either way, so bind always
    // receives the view that carries the ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiDetailBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks here with id left at the view being sought, which is how the error
    // path names it. For example, if wifi_detail_gateway_tv is absent, the ten earlier views are
    // found, id is set to that view's id, and the message names it even if later views are absent
    // too.
    missingId: {
      id = R.id.wifi_detail_back;
      // findViewById searches the root and its descendants and casts to the variable's type. An id
      // bound to a different view class therefore fails here with ClassCastException.
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.wifi_detail_bottom_menu;
      LinearLayout bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.wifi_detail_connect;
      LinearLayout connectButton = rootView.findViewById(id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.wifi_detail_disconnect;
      LinearLayout disconnectButton = rootView.findViewById(id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.wifi_detail_dns_1;
      LinearLayout dns1Layout = rootView.findViewById(id);
      if (dns1Layout == null) {
        break missingId;
      }

      id = R.id.wifi_detail_dns_1_tv;
      TextView dns1Tv = rootView.findViewById(id);
      if (dns1Tv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_dns_2;
      LinearLayout dns2Layout = rootView.findViewById(id);
      if (dns2Layout == null) {
        break missingId;
      }

      id = R.id.wifi_detail_dns_2_tv;
      TextView dns2Tv = rootView.findViewById(id);
      if (dns2Tv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_forget;
      LinearLayout forget = rootView.findViewById(id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.wifi_detail_gateway;
      LinearLayout gateway = rootView.findViewById(id);
      if (gateway == null) {
        break missingId;
      }

      id = R.id.wifi_detail_gateway_tv;
      TextView gatewayTv = rootView.findViewById(id);
      if (gatewayTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_ip;
      LinearLayout ipLayout = rootView.findViewById(id);
      if (ipLayout == null) {
        break missingId;
      }

      id = R.id.wifi_detail_ip_tv;
      TextView ipTv = rootView.findViewById(id);
      if (ipTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_mac;
      LinearLayout macLayout = rootView.findViewById(id);
      if (macLayout == null) {
        break missingId;
      }

      id = R.id.wifi_detail_mac_tv;
      TextView macTv = rootView.findViewById(id);
      if (macTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_password_detail_tv;
      TextView passwordDetailTv = rootView.findViewById(id);
      if (passwordDetailTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_subnet;
      LinearLayout subnetLayout = rootView.findViewById(id);
      if (subnetLayout == null) {
        break missingId;
      }

      id = R.id.wifi_detail_subnet_mask_tv;
      TextView subnetMaskTv = rootView.findViewById(id);
      if (subnetMaskTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wifi_detail_toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wifi_detail_wifi_connect_times_tv;
      TextView connectTimesTv = rootView.findViewById(id);
      if (connectTimesTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_wifi_devices;
      LinearLayout wifiDevices = rootView.findViewById(id);
      if (wifiDevices == null) {
        break missingId;
      }

      id = R.id.wifi_detail_wifi_devices_count_tv;
      TextView wifiDevicesCountTv = rootView.findViewById(id);
      if (wifiDevicesCountTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_wifi_header;
      LinearLayout wifiHeader = rootView.findViewById(id);
      if (wifiHeader == null) {
        break missingId;
      }

      id = R.id.wifi_detail_wifi_signal_strength_tv;
      TextView signalStrengthTv = rootView.findViewById(id);
      if (signalStrengthTv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. Arguments follow the constructor's
      // parameter order, and the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new WifiDetailBinding((ConstraintLayout) rootView, backButton, bottomMenu,
          connectButton, disconnectButton, dns1Layout, dns1Tv, dns2Layout, dns2Tv, forget, gateway,
          gatewayTv, ipLayout, ipTv, macLayout, macTv, passwordDetailTv, subnetLayout,
          subnetMaskTv, title, toolbar, connectTimesTv, wifiDevices, wifiDevicesCountTv, wifiHeader,
          signalStrengthTv);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message
    // identifies the layout's id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
