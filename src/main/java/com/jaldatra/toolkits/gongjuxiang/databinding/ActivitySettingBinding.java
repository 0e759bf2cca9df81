/*
 * Binds the activity_setting layout, a LinearLayout whose five TextViews are the entries of a
 * settings screen. inflate creates the layout, adds it to a parent only when asked, and hands the
 * top view to bind. bind resolves all five ids under that view in a fixed order and builds the
 * binding only when none is missing; otherwise it throws with the resource name of the first
 * absent one.
 */
package com.jaldatra.toolkits.gongjuxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.toolkits.gongjuxiang.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingAbout;

  @NonNull
  public final TextView settingAgreement;

  @NonNull
  public final TextView settingFeedback;

  @NonNull
  public final TextView settingPrivacy;

  @NonNull
  public final TextView settingWifi;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView settingAbout, @NonNull TextView settingAgreement, @NonNull TextView settingFeedback, @NonNull TextView settingPrivacy, @NonNull TextView settingWifi) {
    this.rootView = rootView;
    this.settingAbout = settingAbout;
    this.settingAgreement = settingAgreement;
    this.settingFeedback = settingFeedback;
    this.settingPrivacy = settingPrivacy;
    this.settingWifi = settingWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the inflated top view; attaching, when
    // requested, happens by hand below so the value passed to bind stays that view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument overload never reaches this line because it
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup. break skips the constructor
    // and lands on the throw with id still set to the lookup that failed, for example
    // setting_privacy when that view is absent but the three before it were found.
    missingId: {
      id = R.id.setting_about;
      TextView settingAbout = rootView.findViewById(id);
      if (settingAbout == null) {
        break missingId;
      }

      id = R.id.setting_agreement;
      TextView settingAgreement = rootView.findViewById(id);
      if (settingAgreement == null) {
        break missingId;
      }

      id = R.id.setting_feedback;
      TextView settingFeedback = rootView.findViewById(id);
      if (settingFeedback == null) {
        break missingId;
      }

      id = R.id.setting_privacy;
      TextView settingPrivacy = rootView.findViewById(id);
      if (settingPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_wifi;
      TextView settingWifi = rootView.findViewById(id);
      if (settingWifi == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, settingAbout, settingAgreement, settingFeedback, settingPrivacy, settingWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
