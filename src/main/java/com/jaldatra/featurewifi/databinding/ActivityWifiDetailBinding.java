/*
 * Binds the activity_wifi_detail layout, which holds row containers and text views named for IP,
 * gateway, subnet mask, MAC, DNS servers, signal strength, connect count, device count and
 * password, plus connect, disconnect and forget containers. inflate builds the tree and calls
 * bind, which resolves twenty-five child views in a fixed order. The private constructor then
 * stores nineteen of them as public final fields. A missing view stops bind at that lookup and
 * raises a NullPointerException with the view's resource name, so an instance always holds every
 * required view.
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
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featurewifi.R;

public final class ActivityWifiDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wifiDetailBack;

  @NonNull
  public final LinearLayout wifiDetailConnect;

  @NonNull
  public final LinearLayout wifiDetailDisconnect;

  /**
   * Both the DNS row containers and their text views are exposed. For gateway, MAC and subnet only
   * the text views are kept, while their containers are just checked by bind.
   */
  @NonNull
  public final LinearLayout wifiDetailDns1;

  @NonNull
  public final TextView wifiDetailDns1Tv;

  @NonNull
  public final LinearLayout wifiDetailDns2;

  @NonNull
  public final TextView wifiDetailDns2Tv;

  @NonNull
  public final LinearLayout wifiDetailForget;

  @NonNull
  public final TextView wifiDetailGatewayTv;

  @NonNull
  public final LinearLayout wifiDetailIp;

  @NonNull
  public final TextView wifiDetailIpTv;

  @NonNull
  public final TextView wifiDetailMacTv;

  @NonNull
  public final TextView wifiDetailPasswordDetailTv;

  @NonNull
  public final TextView wifiDetailSubnetMaskTv;

  @NonNull
  public final TextView wifiDetailTitle;

  @NonNull
  public final TextView wifiDetailWifiConnectTimesTv;

  @NonNull
  public final LinearLayout wifiDetailWifiDevices;

  @NonNull
  public final TextView wifiDetailWifiDevicesCountTv;

  @NonNull
  public final TextView wifiDetailWifiSignalStrengthTv;

  /**
   * Takes twenty-five views in bind's lookup order. wifiDetailBottomMenu, wifiDetailGateway,
   * wifiDetailMac, wifiDetailSubnet, wifiDetailToolbar and wifiDetailWifiHeader reach no field,
   * yet removing any of them from the layout still makes bind fail.
   */
  private ActivityWifiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wifiDetailBack, @NonNull LinearLayout wifiDetailBottomMenu,
      @NonNull LinearLayout wifiDetailConnect, @NonNull LinearLayout wifiDetailDisconnect,
      @NonNull LinearLayout wifiDetailDns1, @NonNull TextView wifiDetailDns1Tv,
      @NonNull LinearLayout wifiDetailDns2, @NonNull TextView wifiDetailDns2Tv,
      @NonNull LinearLayout wifiDetailForget, @NonNull LinearLayout wifiDetailGateway,
      @NonNull TextView wifiDetailGatewayTv, @NonNull LinearLayout wifiDetailIp,
      @NonNull TextView wifiDetailIpTv, @NonNull LinearLayout wifiDetailMac,
      @NonNull TextView wifiDetailMacTv, @NonNull TextView wifiDetailPasswordDetailTv,
      @NonNull LinearLayout wifiDetailSubnet, @NonNull TextView wifiDetailSubnetMaskTv,
      @NonNull TextView wifiDetailTitle, @NonNull FrameLayout wifiDetailToolbar,
      @NonNull TextView wifiDetailWifiConnectTimesTv, @NonNull LinearLayout wifiDetailWifiDevices,
      @NonNull TextView wifiDetailWifiDevicesCountTv, @NonNull LinearLayout wifiDetailWifiHeader,
      @NonNull TextView wifiDetailWifiSignalStrengthTv) {
    this.rootView = rootView;
    this.wifiDetailBack = wifiDetailBack;
    this.wifiDetailConnect = wifiDetailConnect;
    this.wifiDetailDisconnect = wifiDetailDisconnect;
    this.wifiDetailDns1 = wifiDetailDns1;
    this.wifiDetailDns1Tv = wifiDetailDns1Tv;
    this.wifiDetailDns2 = wifiDetailDns2;
    this.wifiDetailDns2Tv = wifiDetailDns2Tv;
    this.wifiDetailForget = wifiDetailForget;
    this.wifiDetailGatewayTv = wifiDetailGatewayTv;
    this.wifiDetailIp = wifiDetailIp;
    this.wifiDetailIpTv = wifiDetailIpTv;
    this.wifiDetailMacTv = wifiDetailMacTv;
    this.wifiDetailPasswordDetailTv = wifiDetailPasswordDetailTv;
    this.wifiDetailSubnetMaskTv = wifiDetailSubnetMaskTv;
    this.wifiDetailTitle = wifiDetailTitle;
    this.wifiDetailWifiConnectTimesTv = wifiDetailWifiConnectTimesTv;
    this.wifiDetailWifiDevices = wifiDetailWifiDevices;
    this.wifiDetailWifiDevicesCountTv = wifiDetailWifiDevicesCountTv;
    this.wifiDetailWifiSignalStrengthTv = wifiDetailWifiSignalStrengthTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed narrowly so callers get a
    // ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout parameters from, so
    // they are set only once the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view; attaching, if requested,
    // happens afterwards by hand.
    View root = inflater.inflate(R.layout.activity_wifi_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Each found view stays in a local until the end of the block, and the first null skips past
    // the return with id left at that view. For example, if wifi_detail_dns_2_tv is absent, the
    // lookups from back through dns_2 succeed, id becomes R.id.wifi_detail_dns_2_tv, and the
    // exception names it.
    missingId: {
      id = R.id.wifi_detail_back;
      ImageView wifiDetailBack = rootView.findViewById(id);
      if (wifiDetailBack == null) {
        break missingId;
      }

      id = R.id.wifi_detail_bottom_menu;
      LinearLayout wifiDetailBottomMenu = rootView.findViewById(id);
      if (wifiDetailBottomMenu == null) {
        break missingId;
      }

      id = R.id.wifi_detail_connect;
      LinearLayout wifiDetailConnect = rootView.findViewById(id);
      if (wifiDetailConnect == null) {
        break missingId;
      }

      id = R.id.wifi_detail_disconnect;
      LinearLayout wifiDetailDisconnect = rootView.findViewById(id);
      if (wifiDetailDisconnect == null) {
        break missingId;
      }

      id = R.id.wifi_detail_dns_1;
      LinearLayout wifiDetailDns1 = rootView.findViewById(id);
      if (wifiDetailDns1 == null) {
        break missingId;
      }

      id = R.id.wifi_detail_dns_1_tv;
      TextView wifiDetailDns1Tv = rootView.findViewById(id);
      if (wifiDetailDns1Tv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_dns_2;
      LinearLayout wifiDetailDns2 = rootView.findViewById(id);
      if (wifiDetailDns2 == null) {
        break missingId;
      }

      id = R.id.wifi_detail_dns_2_tv;
      TextView wifiDetailDns2Tv = rootView.findViewById(id);
      if (wifiDetailDns2Tv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_forget;
      LinearLayout wifiDetailForget = rootView.findViewById(id);
      if (wifiDetailForget == null) {
        break missingId;
      }

      id = R.id.wifi_detail_gateway;
      LinearLayout wifiDetailGateway = rootView.findViewById(id);
      if (wifiDetailGateway == null) {
        break missingId;
      }

      id = R.id.wifi_detail_gateway_tv;
      TextView wifiDetailGatewayTv = rootView.findViewById(id);
      if (wifiDetailGatewayTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_ip;
      LinearLayout wifiDetailIp = rootView.findViewById(id);
      if (wifiDetailIp == null) {
        break missingId;
      }

      id = R.id.wifi_detail_ip_tv;
      TextView wifiDetailIpTv = rootView.findViewById(id);
      if (wifiDetailIpTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_mac;
      LinearLayout wifiDetailMac = rootView.findViewById(id);
      if (wifiDetailMac == null) {
        break missingId;
      }

      id = R.id.wifi_detail_mac_tv;
      TextView wifiDetailMacTv = rootView.findViewById(id);
      if (wifiDetailMacTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_password_detail_tv;
      TextView wifiDetailPasswordDetailTv = rootView.findViewById(id);
      if (wifiDetailPasswordDetailTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_subnet;
      LinearLayout wifiDetailSubnet = rootView.findViewById(id);
      if (wifiDetailSubnet == null) {
        break missingId;
      }

      id = R.id.wifi_detail_subnet_mask_tv;
      TextView wifiDetailSubnetMaskTv = rootView.findViewById(id);
      if (wifiDetailSubnetMaskTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_title;
      TextView wifiDetailTitle = rootView.findViewById(id);
      if (wifiDetailTitle == null) {
        break missingId;
      }

      // The toolbar is only checked for presence; the constructor receives it but keeps no field
      // for it.
      id = R.id.wifi_detail_toolbar;
      FrameLayout wifiDetailToolbar = rootView.findViewById(id);
      if (wifiDetailToolbar == null) {
        break missingId;
      }

      id = R.id.wifi_detail_wifi_connect_times_tv;
      TextView wifiDetailWifiConnectTimesTv = rootView.findViewById(id);
      if (wifiDetailWifiConnectTimesTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_wifi_devices;
      LinearLayout wifiDetailWifiDevices = rootView.findViewById(id);
      if (wifiDetailWifiDevices == null) {
        break missingId;
      }

      id = R.id.wifi_detail_wifi_devices_count_tv;
      TextView wifiDetailWifiDevicesCountTv = rootView.findViewById(id);
      if (wifiDetailWifiDevicesCountTv == null) {
        break missingId;
      }

      id = R.id.wifi_detail_wifi_header;
      LinearLayout wifiDetailWifiHeader = rootView.findViewById(id);
      if (wifiDetailWifiHeader == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twenty-five views were found and the return
      // below runs.
      id = R.id.wifi_detail_wifi_signal_strength_tv;
      TextView wifiDetailWifiSignalStrengthTv = rootView.findViewById(id);
      if (wifiDetailWifiSignalStrengthTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which here matches the lookup
      // order. The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityWifiDetailBinding((ConstraintLayout) rootView, wifiDetailBack,
          wifiDetailBottomMenu, wifiDetailConnect, wifiDetailDisconnect, wifiDetailDns1,
          wifiDetailDns1Tv, wifiDetailDns2, wifiDetailDns2Tv, wifiDetailForget, wifiDetailGateway,
          wifiDetailGatewayTv, wifiDetailIp, wifiDetailIpTv, wifiDetailMac, wifiDetailMacTv,
          wifiDetailPasswordDetailTv, wifiDetailSubnet, wifiDetailSubnetMaskTv, wifiDetailTitle,
          wifiDetailToolbar, wifiDetailWifiConnectTimesTv, wifiDetailWifiDevices,
          wifiDetailWifiDevicesCountTv, wifiDetailWifiHeader, wifiDetailWifiSignalStrengthTv);
    }
    // Runs only after a break, so id is always the view that failed. The message follows
    // getResourceName's package:type/entry form, ending for example in id/wifi_detail_dns_2_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
