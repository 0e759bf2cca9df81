/*
 * Binds the activity_wifi_optimization layout, including a Lottie animation view, to typed fields.
 * inflate builds the view tree, optionally adds it to a parent and hands the root to bind, which
 * finds ten views by id in a fixed order. The first id not found stops the search and is named in
 * a NullPointerException. Otherwise the root and nine of the views are kept in public final
 * fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jaldatra.featurewifi.R;

public final class WifiOptimizationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout view with this id must be that class or a
   * subclass, or bind throws ClassCastException when looking it up.
   */
  public final LottieAnimationView animView;

  public final LinearLayout doingLayout;

  public final ProgressBar progressBar;

  public final ImageView resultIcon;

  public final TextView resultJokeTv;

  public final LinearLayout resultLayout;

  public final TextView resultSsidTv;

  public final RecyclerView rv;

  public final TextView ssidTv;

  private WifiOptimizationBinding(ConstraintLayout rootView, FrameLayout settingToolbar,
      LottieAnimationView animView, LinearLayout doingLayout, ProgressBar progressBar,
      ImageView resultIcon, TextView resultJokeTv, LinearLayout resultLayout,
      TextView resultSsidTv, RecyclerView rv, TextView ssidTv) {
    this.rootView = rootView;
    this.animView = animView;
    this.doingLayout = doingLayout;
    this.progressBar = progressBar;
    this.resultIcon = resultIcon;
    this.resultJokeTv = resultJokeTv;
    this.resultLayout = resultLayout;
    this.resultSsidTv = resultSsidTv;
    this.rv = rv;
    this.ssidTv = ssidTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WifiOptimizationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WifiOptimizationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; parent, if any, only
    // supplies layout params. The manual addView below throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_wifi_optimization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiOptimizationBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed check breaks here with id still naming the view being sought. If only
    // wifi_optimization_result_layout is absent, the six views before it are found and the message
    // names wifi_optimization_result_layout. The rv and ssid_tv views are never checked.
    missingId: {
      id = R.id.setting_toolbar;
      FrameLayout settingToolbar = rootView.findViewById(id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_anim_view;
      LottieAnimationView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_doing_layout;
      LinearLayout doingLayout = rootView.findViewById(id);
      if (doingLayout == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_result_icon;
      ImageView resultIcon = rootView.findViewById(id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_result_joke_tv;
      TextView resultJokeTv = rootView.findViewById(id);
      if (resultJokeTv == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_result_layout;
      LinearLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_result_ssid_tv;
      TextView resultSsidTv = rootView.findViewById(id);
      if (resultSsidTv == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.wifi_optimization_ssid_tv;
      TextView ssidTv = rootView.findViewById(id);
      if (ssidTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new WifiOptimizationBinding((ConstraintLayout) rootView, settingToolbar, animView,
          doingLayout, progressBar, resultIcon, resultJokeTv, resultLayout, resultSsidTv, rv,
          ssidTv);
    }
    // getResourceName expands the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
