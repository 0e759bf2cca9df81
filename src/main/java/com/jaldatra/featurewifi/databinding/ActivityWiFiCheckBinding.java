/*
 * Binds the activity_wi_fi_check layout, which has a checking area (animation, progress bar, SSID
 * text), a result area (header, icons, title, description, SSID text, button), a RecyclerView list
 * and a toolbar. inflate produces the view tree and hands it to bind. bind resolves fourteen child
 * views and passes them to the private constructor; an absent view instead ends in a
 * NullPointerException that names it. Every field is final, so a binding refers to the same views
 * for its whole life.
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

import com.jaldatra.featurewifi.R;

public final class ActivityWiFiCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animView;

  @NonNull
  public final LinearLayout checkingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resultButton;

  @NonNull
  public final TextView resultDescText;

  @NonNull
  public final LinearLayout resultHeader;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView resultSsidText;

  @NonNull
  public final TextView resultTitleText;

  @NonNull
  public final ImageView resultTopIcon;

  @NonNull
  public final RecyclerView wifiList;

  @NonNull
  public final TextView ssidText;

  /**
   * Found under R.id.setting_toolbar, the same id the define-hack-info binding looks up.
   * findViewById returns the first match in the tree, so only one view with that id is reachable
   * here.
   */
  @NonNull
  public final FrameLayout toolbar;

  /**
   * The parameter order differs from bind's lookup order: the toolbar is looked up first but
   * passed last. A new view must be added to the fields, this constructor and the call in bind at
   * matching positions.
   */
  private ActivityWiFiCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animView, @NonNull LinearLayout checkingLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView resultButton,
      @NonNull TextView resultDescText, @NonNull LinearLayout resultHeader,
      @NonNull ImageView resultIcon, @NonNull LinearLayout resultLayout,
      @NonNull TextView resultSsidText, @NonNull TextView resultTitleText,
      @NonNull ImageView resultTopIcon, @NonNull RecyclerView wifiList, @NonNull TextView ssidText,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.animView = animView;
    this.checkingLayout = checkingLayout;
    this.progressBar = progressBar;
    this.resultButton = resultButton;
    this.resultDescText = resultDescText;
    this.resultHeader = resultHeader;
    this.resultIcon = resultIcon;
    this.resultLayout = resultLayout;
    this.resultSsidText = resultSsidText;
    this.resultTitleText = resultTitleText;
    this.resultTopIcon = resultTopIcon;
    this.wifiList = wifiList;
    this.ssidText = ssidText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWiFiCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWiFiCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately keeps root as the inflated layout root
    // even when it gets attached. With attachToRoot true, LayoutInflater would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_wi_fi_check, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWiFiCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Lookups run toolbar first, then the wifi_check ids in alphabetical order. The error names
    // the first missing view in this order: with both the progress bar and the list absent, the
    // message names wifi_check_progress.
    missingId: {
      id = R.id.setting_toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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
      TextView resultDescText = rootView.findViewById(id);
      if (resultDescText == null) {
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
      TextView resultSsidText = rootView.findViewById(id);
      if (resultSsidText == null) {
        break missingId;
      }

      id = R.id.wifi_check_result_title;
      TextView resultTitleText = rootView.findViewById(id);
      if (resultTitleText == null) {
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

      // The cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout, such as a child of the layout instead of its root.
      return new ActivityWiFiCheckBinding((ConstraintLayout) rootView, animView, checkingLayout,
          progressBar, resultButton, resultDescText, resultHeader, resultIcon, resultLayout,
          resultSsidText, resultTitleText, resultTopIcon, wifiList, ssidText, toolbar);
    }
    // Reached only through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
