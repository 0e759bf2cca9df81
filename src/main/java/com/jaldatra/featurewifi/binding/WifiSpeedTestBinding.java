/*
 * Binds the speed test screen, whose layout is R.layout.activity_wifi_speed_test, under a
 * ConstraintLayout root. There are two ways in. The one-argument inflate builds the tree with no
 * parent, and the three-argument form may attach it to a parent; both end in bind. bind checks
 * twelve ids in alphabetical order, including two custom view classes from the speed module. It
 * throws a NullPointerException naming the first id that is absent, so the returned binding's
 * fields are all non-null. The fields are public final, and the private constructor is their only
 * assignment.
 */
package com.jaldatra.featurewifi.binding;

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

public final class WifiSpeedTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView jokeTitleTv;

  @NonNull
  public final TextView jokeTv;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView resultUnitTv;

  @NonNull
  public final TextView testAgainTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WifiSpeedBgView topBgView;

  /**
   * Typed as the module's WifiSpeedProgressView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final WifiSpeedProgressView topProgressView;

  /**
   * Private, so a binding can only come from bind, after every lookup has passed.
   */
  private WifiSpeedTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
      @NonNull ScrollView jokeScroll, @NonNull TextView jokeTitleTv, @NonNull TextView jokeTv,
      @NonNull LinearLayout resultLayout, @NonNull TextView resultTv,
      @NonNull TextView resultUnitTv, @NonNull TextView testAgainTv, @NonNull TextView titleTv,
      @NonNull FrameLayout toolbar, @NonNull WifiSpeedBgView topBgView,
      @NonNull WifiSpeedProgressView topProgressView) {
    this.rootView = rootView;
    this.backView = backView;
    this.jokeTitleTv = jokeTitleTv;
    this.jokeTv = jokeTv;
    this.resultLayout = resultLayout;
    this.resultTv = resultTv;
    this.resultUnitTv = resultUnitTv;
    this.testAgainTv = testAgainTv;
    this.titleTv = titleTv;
    this.topBgView = topBgView;
    this.topProgressView = topProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater creates no layout params for the root from
    // the layout's attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. Attaching
    // happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wifi_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSpeedTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId:
    {
      id = R.id.wifi_speed_back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      // This id must exist and be a ScrollView. Without it bind throws here, before the text views
      // are checked.
      id = R.id.wifi_speed_joke;
      ScrollView jokeScroll = rootView.findViewById(id);
      if (jokeScroll == null) {
        break missingId;
      }

      id = R.id.wifi_speed_joke_title_tv;
      TextView jokeTitleTv = rootView.findViewById(id);
      if (jokeTitleTv == null) {
        break missingId;
      }

      id = R.id.wifi_speed_joke_tv;
      TextView jokeTv = rootView.findViewById(id);
      if (jokeTv == null) {
        break missingId;
      }

      id = R.id.wifi_speed_result;
      LinearLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.wifi_speed_result_tv;
      TextView resultTv = rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.wifi_speed_result_unit_tv;
      TextView resultUnitTv = rootView.findViewById(id);
      if (resultUnitTv == null) {
        break missingId;
      }

      id = R.id.wifi_speed_test_again;
      TextView testAgainTv = rootView.findViewById(id);
      if (testAgainTv == null) {
        break missingId;
      }

      id = R.id.wifi_speed_title;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Required like the rest: a layout without this FrameLayout fails here, even though all the
      // views above were found.
      id = R.id.wifi_speed_toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wifi_speed_top_bg_view;
      // findViewById is generic, so the cast to WifiSpeedBgView happens at this assignment.
      // Another class under this id throws ClassCastException rather than reaching the null check.
      WifiSpeedBgView topBgView = rootView.findViewById(id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.wifi_speed_top_progress_view;
      WifiSpeedProgressView topProgressView = rootView.findViewById(id);
      if (topProgressView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new WifiSpeedTestBinding((ConstraintLayout) rootView, backView, jokeScroll,
          jokeTitleTv, jokeTv, resultLayout, resultTv, resultUnitTv, testAgainTv, titleTv, toolbar,
          topBgView, topProgressView);
    }
    // Example: with only the progress view missing, id holds R.id.wifi_speed_top_progress_view,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
