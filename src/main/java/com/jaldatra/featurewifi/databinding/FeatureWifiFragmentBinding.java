/*
 * Inflates or wraps the Wi-Fi home fragment layout and exposes its fifteen required child views as
 * typed final fields. These include library views: a Lottie animation view and a
 * SmartRefreshLayout. inflate delegates to bind, which resolves the IDs one by one and constructs
 * the instance only when all of them are found. The first missing ID throws a NullPointerException
 * that names it. The constructor stores every view that bind checks, and the object keeps no other
 * state.
 */
package com.jaldatra.featurewifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jaldatra.featurewifi.R;

public final class FeatureWifiFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to LinearLayout, so a different root class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout featureWifiFWifiOptimization;

  @NonNull
  public final LinearLayout featureWifiFWifiSpeedTest;

  @NonNull
  public final LinearLayout featureWifiFWifiTest;

  @NonNull
  public final TextView wifiHomeFreeWifiListTitle;

  @NonNull
  public final RecyclerView wifiHomeFreeWifiRv;

  @NonNull
  public final LinearLayout wifiHomeLayoutNoFreeWifi;

  @NonNull
  public final LinearLayout wifiHomeLayoutNoLocation;

  @NonNull
  public final LinearLayout wifiHomeLayoutWifiDisable;

  @NonNull
  public final TextView wifiHomeOpenLocationTv;

  @NonNull
  public final TextView wifiHomeOpenWifiTv;

  @NonNull
  public final TextView wifiHomePasswordWifiListTitle;

  @NonNull
  public final RecyclerView wifiHomePasswordWifiRv;

  @NonNull
  public final LottieAnimationView wifiHomeScanAnimationView;

  @NonNull
  public final NestedScrollView wifiHomeWifiList;

  @NonNull
  public final SmartRefreshLayout wifiHomeWifiRefreshLayout;

  /**
   * Parameters arrive in the same order as bind's lookups. Each is copied into a field, so every
   * view whose presence bind enforces is reachable from this object.
   */
  private FeatureWifiFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout featureWifiFWifiOptimization,
      @NonNull LinearLayout featureWifiFWifiSpeedTest, @NonNull LinearLayout featureWifiFWifiTest,
      @NonNull TextView wifiHomeFreeWifiListTitle, @NonNull RecyclerView wifiHomeFreeWifiRv,
      @NonNull LinearLayout wifiHomeLayoutNoFreeWifi, @NonNull LinearLayout wifiHomeLayoutNoLocation,
      @NonNull LinearLayout wifiHomeLayoutWifiDisable, @NonNull TextView wifiHomeOpenLocationTv,
      @NonNull TextView wifiHomeOpenWifiTv, @NonNull TextView wifiHomePasswordWifiListTitle,
      @NonNull RecyclerView wifiHomePasswordWifiRv,
      @NonNull LottieAnimationView wifiHomeScanAnimationView,
      @NonNull NestedScrollView wifiHomeWifiList,
      @NonNull SmartRefreshLayout wifiHomeWifiRefreshLayout) {
    this.rootView = rootView;
    this.featureWifiFWifiOptimization = featureWifiFWifiOptimization;
    this.featureWifiFWifiSpeedTest = featureWifiFWifiSpeedTest;
    this.featureWifiFWifiTest = featureWifiFWifiTest;
    this.wifiHomeFreeWifiListTitle = wifiHomeFreeWifiListTitle;
    this.wifiHomeFreeWifiRv = wifiHomeFreeWifiRv;
    this.wifiHomeLayoutNoFreeWifi = wifiHomeLayoutNoFreeWifi;
    this.wifiHomeLayoutNoLocation = wifiHomeLayoutNoLocation;
    this.wifiHomeLayoutWifiDisable = wifiHomeLayoutWifiDisable;
    this.wifiHomeOpenLocationTv = wifiHomeOpenLocationTv;
    this.wifiHomeOpenWifiTv = wifiHomeOpenWifiTv;
    this.wifiHomePasswordWifiListTitle = wifiHomePasswordWifiListTitle;
    this.wifiHomePasswordWifiRv = wifiHomePasswordWifiRv;
    this.wifiHomeScanAnimationView = wifiHomeScanAnimationView;
    this.wifiHomeWifiList = wifiHomeWifiList;
    this.wifiHomeWifiRefreshLayout = wifiHomeWifiRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureWifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind, while a non-null parent still
    // supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.feature_wifi_fragment, parent, false);
    // Attaching happens here by hand, so attachToParent true with a null parent ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureWifiFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID being tried, which skips
    // construction. For example, if wifi_home_open_wifi_tv is missing, nine lookups have
    // succeeded, id holds that text view's ID, and the remaining five views are never searched.
    missingId: {
      id = R.id.feature_wifi_f_wifi_optimization;
      LinearLayout featureWifiFWifiOptimization = rootView.findViewById(id);
      if (featureWifiFWifiOptimization == null) {
        break missingId;
      }

      id = R.id.feature_wifi_f_wifi_speed_test;
      LinearLayout featureWifiFWifiSpeedTest = rootView.findViewById(id);
      if (featureWifiFWifiSpeedTest == null) {
        break missingId;
      }

      id = R.id.feature_wifi_f_wifi_test;
      LinearLayout featureWifiFWifiTest = rootView.findViewById(id);
      if (featureWifiFWifiTest == null) {
        break missingId;
      }

      id = R.id.wifi_home_free_wifi_list_title;
      TextView wifiHomeFreeWifiListTitle = rootView.findViewById(id);
      if (wifiHomeFreeWifiListTitle == null) {
        break missingId;
      }

      id = R.id.wifi_home_free_wifi_rv;
      RecyclerView wifiHomeFreeWifiRv = rootView.findViewById(id);
      if (wifiHomeFreeWifiRv == null) {
        break missingId;
      }

      id = R.id.wifi_home_layout_no_free_wifi;
      LinearLayout wifiHomeLayoutNoFreeWifi = rootView.findViewById(id);
      if (wifiHomeLayoutNoFreeWifi == null) {
        break missingId;
      }

      id = R.id.wifi_home_layout_no_location;
      LinearLayout wifiHomeLayoutNoLocation = rootView.findViewById(id);
      if (wifiHomeLayoutNoLocation == null) {
        break missingId;
      }

      id = R.id.wifi_home_layout_wifi_disable;
      LinearLayout wifiHomeLayoutWifiDisable = rootView.findViewById(id);
      if (wifiHomeLayoutWifiDisable == null) {
        break missingId;
      }

      id = R.id.wifi_home_open_location_tv;
      TextView wifiHomeOpenLocationTv = rootView.findViewById(id);
      if (wifiHomeOpenLocationTv == null) {
        break missingId;
      }

      id = R.id.wifi_home_open_wifi_tv;
      TextView wifiHomeOpenWifiTv = rootView.findViewById(id);
      if (wifiHomeOpenWifiTv == null) {
        break missingId;
      }

      id = R.id.wifi_home_password_wifi_list_title;
      TextView wifiHomePasswordWifiListTitle = rootView.findViewById(id);
      if (wifiHomePasswordWifiListTitle == null) {
        break missingId;
      }

      id = R.id.wifi_home_password_wifi_rv;
      RecyclerView wifiHomePasswordWifiRv = rootView.findViewById(id);
      if (wifiHomePasswordWifiRv == null) {
        break missingId;
      }

      id = R.id.wifi_home_scan_animation_view;
      // findViewById infers this library type from the variable. If the view with this ID is of
      // another class, the assignment throws ClassCastException rather than taking the missing-ID
      // path.
      LottieAnimationView wifiHomeScanAnimationView = rootView.findViewById(id);
      if (wifiHomeScanAnimationView == null) {
        break missingId;
      }

      id = R.id.wifi_home_wifi_list;
      NestedScrollView wifiHomeWifiList = rootView.findViewById(id);
      if (wifiHomeWifiList == null) {
        break missingId;
      }

      id = R.id.wifi_home_wifi_refresh_layout;
      // The same inferred-type rule applies: only a view of this refresh-layout class, or a
      // subclass, can be assigned without a ClassCastException.
      SmartRefreshLayout wifiHomeWifiRefreshLayout = rootView.findViewById(id);
      if (wifiHomeWifiRefreshLayout == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups returned non-null views.
      return new FeatureWifiFragmentBinding((LinearLayout) rootView, featureWifiFWifiOptimization,
          featureWifiFWifiSpeedTest, featureWifiFWifiTest, wifiHomeFreeWifiListTitle,
          wifiHomeFreeWifiRv, wifiHomeLayoutNoFreeWifi, wifiHomeLayoutNoLocation,
          wifiHomeLayoutWifiDisable, wifiHomeOpenLocationTv, wifiHomeOpenWifiTv,
          wifiHomePasswordWifiListTitle, wifiHomePasswordWifiRv, wifiHomeScanAnimationView,
          wifiHomeWifiList, wifiHomeWifiRefreshLayout);
    }
    // getResourceName gives the package:type/entry form of the failed ID, so the exception message
    // names the absent view, for example one ending in id/wifi_home_open_wifi_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
