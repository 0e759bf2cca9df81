/*
 * Binds the activity_wi_fi_check layout to typed fields so callers can reach its views without
 * lookups of their own. inflate builds the view tree, optionally adds it to a parent and passes
 * the root to bind, which finds fourteen views by id in a fixed order. The first id not found ends
 * the search and is reported by resource name in a NullPointerException. When all are found, every
 * one is kept in a public final field alongside the root.
 */
package com.jaldatra.featurewifi.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featurewifi.R;

public final class WifiCheckBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout settingToolbar;

  public final ImageView animView;

  public final LinearLayout checkingLayout;

  public final ProgressBar progressBar;

  public final TextView resultButton;

  public final TextView resultDesc;

  public final LinearLayout resultHeader;

  public final ImageView resultIcon;

  public final LinearLayout resultLayout;

  public final TextView resultSsid;

  public final TextView resultTitle;

  public final ImageView resultTopIcon;

  public final RecyclerView wifiList;

  public final TextView ssidText;

  private WifiCheckBinding(ConstraintLayout rootView, FrameLayout settingToolbar,
      ImageView animView, LinearLayout checkingLayout, ProgressBar progressBar,
      TextView resultButton, TextView resultDesc, LinearLayout resultHeader, ImageView resultIcon,
      LinearLayout resultLayout, TextView resultSsid, TextView resultTitle,
      ImageView resultTopIcon, RecyclerView wifiList, TextView ssidText) {
    this.rootView = rootView;
    this.settingToolbar = settingToolbar;
    this.animView = animView;
    this.checkingLayout = checkingLayout;
    this.progressBar = progressBar;
    this.resultButton = resultButton;
    this.resultDesc = resultDesc;
    this.resultHeader = resultHeader;
    this.resultIcon = resultIcon;
    this.resultLayout = resultLayout;
    this.resultSsid = resultSsid;
    this.resultTitle = resultTitle;
    this.resultTopIcon = resultTopIcon;
    this.wifiList = wifiList;
    this.ssidText = ssidText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WifiCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WifiCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root rather than parent; parent, if
    // given, only supplies layout params. Attaching happens by hand next, so passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_wi_fi_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiCheckBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still set to the view it sought, so the
    // error path knows which one failed. If both wifi_check_progress and wifi_check_rv were
    // absent, the search stops at wifi_check_progress and only that id is named.
    missingId: {
      id = R.id.setting_toolbar;
      // findViewById infers the target type from the variable. A view with this id but of another
      // class therefore throws ClassCastException here, not the NullPointerException below.
      FrameLayout settingToolbar = rootView.findViewById(id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.wifi_check_anim_view;
      ImageView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.wifi_check_checking_layout;
      LinearLayout checkingLayout = rootView.findViewById(id);
      if (checkingLayout == null) {
        break missingId;
      }

      id = R.id.wifi_check_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wifi_check_result_btn;
      TextView resultButton = rootView.findViewById(id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.wifi_check_result_desc;
      TextView resultDesc = rootView.findViewById(id);
      if (resultDesc == null) {
        break missingId;
      }

      id = R.id.wifi_check_result_header;
      LinearLayout resultHeader = rootView.findViewById(id);
      if (resultHeader == null) {
        break missingId;
      }

      id = R.id.wifi_check_result_icon;
      ImageView resultIcon = rootView.findViewById(id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.wifi_check_result_layout;
      LinearLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.wifi_check_result_ssid_tv;
      TextView resultSsid = rootView.findViewById(id);
      if (resultSsid == null) {
        break missingId;
      }

      id = R.id.wifi_check_result_title;
      TextView resultTitle = rootView.findViewById(id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.wifi_check_result_top_icon;
      ImageView resultTopIcon = rootView.findViewById(id);
      if (resultTopIcon == null) {
        break missingId;
      }

      id = R.id.wifi_check_rv;
      RecyclerView wifiList = rootView.findViewById(id);
      if (wifiList == null) {
        break missingId;
      }

      id = R.id.wifi_check_ssid_tv;
      TextView ssidText = rootView.findViewById(id);
      if (ssidText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast fails with ClassCastException if
      // the root view is not a ConstraintLayout.
      return new WifiCheckBinding((ConstraintLayout) rootView, settingToolbar, animView,
          checkingLayout, progressBar, resultButton, resultDesc, resultHeader, resultIcon,
          resultLayout, resultSsid, resultTitle, resultTopIcon, wifiList, ssidText);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows the layout's id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
