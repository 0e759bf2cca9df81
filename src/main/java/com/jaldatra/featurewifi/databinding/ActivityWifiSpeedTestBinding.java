/*
 * Inflates or wraps the Wi-Fi speed test screen layout and exposes most of its required child
 * views, including two custom speed views, as typed final fields. Both inflate overloads end in
 * bind, which checks twelve IDs in a fixed order and builds the instance only when all twelve
 * resolve. The first missing ID throws a NullPointerException that names it. Callers therefore
 * never see a partly bound object, and nothing changes after construction.
 */
package com.jaldatra.featurewifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featurewifi.R;
import com.jaldatra.featurewifi.module.speed.view.WifiSpeedBgView;
import com.jaldatra.featurewifi.module.speed.view.WifiSpeedProgressView;

public final class ActivityWifiSpeedTestBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so a layout with a
   * different root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wifiSpeedBack;

  @NonNull
  public final TextView wifiSpeedJokeTitleTv;

  @NonNull
  public final TextView wifiSpeedJokeTv;

  @NonNull
  public final LinearLayout wifiSpeedResult;

  @NonNull
  public final TextView wifiSpeedResultTv;

  @NonNull
  public final TextView wifiSpeedResultUnitTv;

  @NonNull
  public final TextView wifiSpeedTestAgain;

  @NonNull
  public final TextView wifiSpeedTitle;

  @NonNull
  public final WifiSpeedBgView wifiSpeedTopBgView;

  @NonNull
  public final WifiSpeedProgressView wifiSpeedTopProgressView;

  /**
   * Takes the joke scroll view and the toolbar frame but stores neither. Both must exist for bind
   * to succeed, but callers can reach them only by searching getRoot themselves.
   */
  private ActivityWifiSpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wifiSpeedBack, @NonNull ScrollView wifiSpeedJoke,
      @NonNull TextView wifiSpeedJokeTitleTv,
      @NonNull TextView wifiSpeedJokeTv, @NonNull LinearLayout wifiSpeedResult,
      @NonNull TextView wifiSpeedResultTv, @NonNull TextView wifiSpeedResultUnitTv,
      @NonNull TextView wifiSpeedTestAgain, @NonNull TextView wifiSpeedTitle,
      @NonNull FrameLayout wifiSpeedToolbar, @NonNull WifiSpeedBgView wifiSpeedTopBgView,
      @NonNull WifiSpeedProgressView wifiSpeedTopProgressView) {
    this.rootView = rootView;
    this.wifiSpeedBack = wifiSpeedBack;
    this.wifiSpeedJokeTitleTv = wifiSpeedJokeTitleTv;
    this.wifiSpeedJokeTv = wifiSpeedJokeTv;
    this.wifiSpeedResult = wifiSpeedResult;
    this.wifiSpeedResultTv = wifiSpeedResultTv;
    this.wifiSpeedResultUnitTv = wifiSpeedResultUnitTv;
    this.wifiSpeedTestAgain = wifiSpeedTestAgain;
    this.wifiSpeedTitle = wifiSpeedTitle;
    this.wifiSpeedTopBgView = wifiSpeedTopBgView;
    this.wifiSpeedTopProgressView = wifiSpeedTopProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind requires. A
    // non-null parent is still used to build that root's layout parameters.
    View root = inflater.inflate(R.layout.activity_wifi_speed_test, parent, false);
    // The view is added to the parent manually, so attachToParent true requires a non-null parent
    // or a NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSpeedTestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at the ID being tried. For example, if
    // wifi_speed_title is missing, the eight lookups before it have passed and id holds the
    // title's ID when the error path runs.
    missingId: {
      id = R.id.wifi_speed_back;
      ImageView wifiSpeedBack = rootView.findViewById(id);
      if (wifiSpeedBack == null) {
        break missingId;
      }

      id = R.id.wifi_speed_joke;
      ScrollView wifiSpeedJoke = rootView.findViewById(id);
      if (wifiSpeedJoke == null) {
        break missingId;
      }

      id = R.id.wifi_speed_joke_title_tv;
      TextView wifiSpeedJokeTitleTv = rootView.findViewById(id);
      if (wifiSpeedJokeTitleTv == null) {
        break missingId;
      }

      id = R.id.wifi_speed_joke_tv;
      TextView wifiSpeedJokeTv = rootView.findViewById(id);
      if (wifiSpeedJokeTv == null) {
        break missingId;
      }

      id = R.id.wifi_speed_result;
      LinearLayout wifiSpeedResult = rootView.findViewById(id);
      if (wifiSpeedResult == null) {
        break missingId;
      }

      id = R.id.wifi_speed_result_tv;
      TextView wifiSpeedResultTv = rootView.findViewById(id);
      if (wifiSpeedResultTv == null) {
        break missingId;
      }

      id = R.id.wifi_speed_result_unit_tv;
      TextView wifiSpeedResultUnitTv = rootView.findViewById(id);
      if (wifiSpeedResultUnitTv == null) {
        break missingId;
      }

      id = R.id.wifi_speed_test_again;
      TextView wifiSpeedTestAgain = rootView.findViewById(id);
      if (wifiSpeedTestAgain == null) {
        break missingId;
      }

      id = R.id.wifi_speed_title;
      TextView wifiSpeedTitle = rootView.findViewById(id);
      if (wifiSpeedTitle == null) {
        break missingId;
      }

      id = R.id.wifi_speed_toolbar;
      FrameLayout wifiSpeedToolbar = rootView.findViewById(id);
      if (wifiSpeedToolbar == null) {
        break missingId;
      }

      id = R.id.wifi_speed_top_bg_view;
      // findViewById infers its return type from this variable. If the view with this ID is of
      // another class, the assignment throws ClassCastException instead of breaking to the
      // missing-ID path.
      WifiSpeedBgView wifiSpeedTopBgView = rootView.findViewById(id);
      if (wifiSpeedTopBgView == null) {
        break missingId;
      }

      id = R.id.wifi_speed_top_progress_view;
      WifiSpeedProgressView wifiSpeedTopProgressView = rootView.findViewById(id);
      if (wifiSpeedTopProgressView == null) {
        break missingId;
      }

      return new ActivityWifiSpeedTestBinding((ConstraintLayout) rootView, wifiSpeedBack,
          wifiSpeedJoke, wifiSpeedJokeTitleTv, wifiSpeedJokeTv, wifiSpeedResult, wifiSpeedResultTv,
          wifiSpeedResultUnitTv, wifiSpeedTestAgain, wifiSpeedTitle, wifiSpeedToolbar,
          wifiSpeedTopBgView, wifiSpeedTopProgressView);
    }
    // The numeric ID is resolved to its package:type/entry name, so the message shows which view
    // was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
