/*
 * Inflates or wraps the Wi-Fi optimization screen layout and exposes its required child views as
 * typed final fields. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order. Only after every lookup succeeds does bind build the instance through the private
 * constructor. The first missing ID stops binding with a NullPointerException that names that ID,
 * so a caller gets either a fully populated object or an exception. The object holds nothing but
 * the view references taken at bind time.
 */
package com.jaldatra.featurewifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldatra.featurewifi.R;

public final class ActivityWifiOptimizationBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ConstraintLayout type depends on the cast in bind, which throws
   * ClassCastException if the layout's root is a different view class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView wifiOptimizationAnimView;

  @NonNull
  public final LinearLayout wifiOptimizationDoingLayout;

  @NonNull
  public final ProgressBar wifiOptimizationProgress;

  @NonNull
  public final ImageView wifiOptimizationResultIcon;

  @NonNull
  public final TextView wifiOptimizationResultJokeTv;

  @NonNull
  public final LinearLayout wifiOptimizationResultLayout;

  @NonNull
  public final TextView wifiOptimizationResultSsidTv;

  @NonNull
  public final RecyclerView wifiOptimizationRv;

  @NonNull
  public final TextView wifiOptimizationSsidTv;

  /**
   * Receives the toolbar frame from bind but keeps no field for it, so the view is required to
   * exist yet cannot be reached through this object.
   */
  private ActivityWifiOptimizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout settingToolbar, @NonNull LottieAnimationView wifiOptimizationAnimView,
      @NonNull LinearLayout wifiOptimizationDoingLayout,
      @NonNull ProgressBar wifiOptimizationProgress,
      @NonNull ImageView wifiOptimizationResultIcon,
      @NonNull TextView wifiOptimizationResultJokeTv,
      @NonNull LinearLayout wifiOptimizationResultLayout,
      @NonNull TextView wifiOptimizationResultSsidTv, @NonNull RecyclerView wifiOptimizationRv,
      @NonNull TextView wifiOptimizationSsidTv) {
    this.rootView = rootView;
    this.wifiOptimizationAnimView = wifiOptimizationAnimView;
    this.wifiOptimizationDoingLayout = wifiOptimizationDoingLayout;
    this.wifiOptimizationProgress = wifiOptimizationProgress;
    this.wifiOptimizationResultIcon = wifiOptimizationResultIcon;
    this.wifiOptimizationResultJokeTv = wifiOptimizationResultJokeTv;
    this.wifiOptimizationResultLayout = wifiOptimizationResultLayout;
    this.wifiOptimizationResultSsidTv = wifiOptimizationResultSsidTv;
    this.wifiOptimizationRv = wifiOptimizationRv;
    this.wifiOptimizationSsidTv = wifiOptimizationSsidTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root is inflated without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. A parent, when given, still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_wifi_optimization, parent, false);
    // Attaching is done by hand here, so passing attachToParent true with a null parent throws a
    // NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiOptimizationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID being tried, which
    // skips the return and reaches the error path. For example, if wifi_optimization_progress is
    // absent, the four lookups before it have succeeded and id holds the progress bar's ID.
    missingId: {
      // The toolbar is looked up only so that its absence fails binding.
      id = R.id.setting_toolbar;
      FrameLayout settingToolbar = rootView.findViewById(id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_anim_view;
      LottieAnimationView wifiOptimizationAnimView = rootView.findViewById(id);
      if (wifiOptimizationAnimView == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_doing_layout;
      LinearLayout wifiOptimizationDoingLayout = rootView.findViewById(id);
      if (wifiOptimizationDoingLayout == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_progress;
      ProgressBar wifiOptimizationProgress = rootView.findViewById(id);
      if (wifiOptimizationProgress == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_result_icon;
      ImageView wifiOptimizationResultIcon = rootView.findViewById(id);
      if (wifiOptimizationResultIcon == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_result_joke_tv;
      TextView wifiOptimizationResultJokeTv = rootView.findViewById(id);
      if (wifiOptimizationResultJokeTv == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_result_layout;
      LinearLayout wifiOptimizationResultLayout = rootView.findViewById(id);
      if (wifiOptimizationResultLayout == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_result_ssid_tv;
      TextView wifiOptimizationResultSsidTv = rootView.findViewById(id);
      if (wifiOptimizationResultSsidTv == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_rv;
      RecyclerView wifiOptimizationRv = rootView.findViewById(id);
      if (wifiOptimizationRv == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_ssid_tv;
      TextView wifiOptimizationSsidTv = rootView.findViewById(id);
      if (wifiOptimizationSsidTv == null) {
        break missingId;
      }

      return new ActivityWifiOptimizationBinding((ConstraintLayout) rootView, settingToolbar,
          wifiOptimizationAnimView, wifiOptimizationDoingLayout, wifiOptimizationProgress,
          wifiOptimizationResultIcon, wifiOptimizationResultJokeTv, wifiOptimizationResultLayout,
          wifiOptimizationResultSsidTv, wifiOptimizationRv, wifiOptimizationSsidTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message reads
    // "Missing required view with ID: <package>:id/wifi_optimization_progress" in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
