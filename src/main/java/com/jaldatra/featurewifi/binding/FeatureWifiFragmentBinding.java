/*
 * Binds the fragment layout to typed fields under a LinearLayout root. The fields are two
 * RecyclerViews and their title TextViews, three option rows, three state layouts with two action
 * TextViews, a Lottie scan animation, a NestedScrollView and a SmartRefreshLayout. inflate creates
 * the tree and passes it to bind; bind can also be used on an existing tree. bind checks fifteen
 * child ids one after another and throws naming the first one that is absent, so every field of a
 * returned binding is non-null. Each field is set once, in the private constructor.
 */
package com.jaldatra.featurewifi.binding;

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
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: this one is found under
   * R.id.feature_wifi_f_wifi_optimization, and the other fields map the same way in bind. Trace a
   * field through bind before renaming an id.
   */
  @NonNull
  public final LinearLayout optimizationLayout;

  @NonNull
  public final LinearLayout speedTestLayout;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final TextView wifiListTitleTv;

  /**
   * Found under R.id.wifi_home_free_wifi_rv.
   */
  @NonNull
  public final RecyclerView freeWifiRv;

  @NonNull
  public final LinearLayout noFreeWifiLayout;

  @NonNull
  public final LinearLayout noLocationLayout;

  @NonNull
  public final LinearLayout wifiDisableLayout;

  @NonNull
  public final TextView openLocationTv;

  @NonNull
  public final TextView openWifiTv;

  @NonNull
  public final TextView passwordWifiListTitleTv;

  /**
   * Found under R.id.wifi_home_password_wifi_rv, so it is a different view from freeWifiRv.
   */
  @NonNull
  public final RecyclerView passwordWifiRv;

  @NonNull
  public final LottieAnimationView scanAnimationView;

  @NonNull
  public final NestedScrollView wifiListScroll;

  @NonNull
  public final SmartRefreshLayout wifiRefreshLayout;

  /**
   * Takes the root first, then the children in the order bind resolves them. Adding a view means
   * changing the field, this parameter list, its assignment and the lookup in bind together.
   */
  private FeatureWifiFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optimizationLayout, @NonNull LinearLayout speedTestLayout,
      @NonNull LinearLayout testLayout, @NonNull TextView wifiListTitleTv,
      @NonNull RecyclerView freeWifiRv, @NonNull LinearLayout noFreeWifiLayout,
      @NonNull LinearLayout noLocationLayout, @NonNull LinearLayout wifiDisableLayout,
      @NonNull TextView openLocationTv, @NonNull TextView openWifiTv,
      @NonNull TextView passwordWifiListTitleTv, @NonNull RecyclerView passwordWifiRv,
      @NonNull LottieAnimationView scanAnimationView, @NonNull NestedScrollView wifiListScroll,
      @NonNull SmartRefreshLayout wifiRefreshLayout) {
    this.rootView = rootView;
    this.optimizationLayout = optimizationLayout;
    this.speedTestLayout = speedTestLayout;
    this.testLayout = testLayout;
    this.wifiListTitleTv = wifiListTitleTv;
    this.freeWifiRv = freeWifiRv;
    this.noFreeWifiLayout = noFreeWifiLayout;
    this.noLocationLayout = noLocationLayout;
    this.wifiDisableLayout = wifiDisableLayout;
    this.openLocationTv = openLocationTv;
    this.openWifiTv = openWifiTv;
    this.passwordWifiListTitleTv = passwordWifiListTitleTv;
    this.passwordWifiRv = passwordWifiRv;
    this.scanAnimationView = scanAnimationView;
    this.wifiListScroll = wifiListScroll;
    this.wifiRefreshLayout = wifiRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureWifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent, if non-null, only supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.feature_wifi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureWifiFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in alphabetical order of their names. When several views are missing, only
    // the first in this order is reported. For example, if both the scan animation and the refresh
    // layout are absent, the message names wifi_home_scan_animation_view.
    missingId:
    {
      id = R.id.feature_wifi_f_wifi_optimization;
      LinearLayout optimizationLayout = rootView.findViewById(id);
      if (optimizationLayout == null) {
        break missingId;
      }

      id = R.id.feature_wifi_f_wifi_speed_test;
      LinearLayout speedTestLayout = rootView.findViewById(id);
      if (speedTestLayout == null) {
        break missingId;
      }

      id = R.id.feature_wifi_f_wifi_test;
      LinearLayout testLayout = rootView.findViewById(id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.wifi_home_free_wifi_list_title;
      TextView wifiListTitleTv = rootView.findViewById(id);
      if (wifiListTitleTv == null) {
        break missingId;
      }

      id = R.id.wifi_home_free_wifi_rv;
      RecyclerView freeWifiRv = rootView.findViewById(id);
      if (freeWifiRv == null) {
        break missingId;
      }

      id = R.id.wifi_home_layout_no_free_wifi;
      LinearLayout noFreeWifiLayout = rootView.findViewById(id);
      if (noFreeWifiLayout == null) {
        break missingId;
      }

      id = R.id.wifi_home_layout_no_location;
      LinearLayout noLocationLayout = rootView.findViewById(id);
      if (noLocationLayout == null) {
        break missingId;
      }

      id = R.id.wifi_home_layout_wifi_disable;
      LinearLayout wifiDisableLayout = rootView.findViewById(id);
      if (wifiDisableLayout == null) {
        break missingId;
      }

      id = R.id.wifi_home_open_location_tv;
      TextView openLocationTv = rootView.findViewById(id);
      if (openLocationTv == null) {
        break missingId;
      }

      id = R.id.wifi_home_open_wifi_tv;
      TextView openWifiTv = rootView.findViewById(id);
      if (openWifiTv == null) {
        break missingId;
      }

      id = R.id.wifi_home_password_wifi_list_title;
      TextView passwordWifiListTitleTv = rootView.findViewById(id);
      if (passwordWifiListTitleTv == null) {
        break missingId;
      }

      id = R.id.wifi_home_password_wifi_rv;
      RecyclerView passwordWifiRv = rootView.findViewById(id);
      if (passwordWifiRv == null) {
        break missingId;
      }

      id = R.id.wifi_home_scan_animation_view;
      // findViewById is generic, so the view is cast to LottieAnimationView at this assignment. A
      // different view class under this id throws ClassCastException rather than reaching the null
      // check.
      LottieAnimationView scanAnimationView = rootView.findViewById(id);
      if (scanAnimationView == null) {
        break missingId;
      }

      id = R.id.wifi_home_wifi_list;
      NestedScrollView wifiListScroll = rootView.findViewById(id);
      if (wifiListScroll == null) {
        break missingId;
      }

      id = R.id.wifi_home_wifi_refresh_layout;
      // The refresh layout is required like every other view here; a layout without it fails at
      // this check.
      SmartRefreshLayout wifiRefreshLayout = rootView.findViewById(id);
      if (wifiRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new FeatureWifiFragmentBinding((LinearLayout) rootView, optimizationLayout,
          speedTestLayout, testLayout, wifiListTitleTv, freeWifiRv, noFreeWifiLayout,
          noLocationLayout, wifiDisableLayout, openLocationTv, openWifiTv, passwordWifiListTitleTv,
          passwordWifiRv, scanAnimationView, wifiListScroll, wifiRefreshLayout);
    }
    // getResourceName turns the int id kept from the failed step into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
