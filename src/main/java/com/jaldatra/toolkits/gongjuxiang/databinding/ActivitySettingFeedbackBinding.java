/*
 * Binds the activity_setting_feedback layout, whose root is a FrameLayout holding two text inputs,
 * a submit TextView and a loading group with a LoadingView spinner. inflate builds the layout and
 * passes its top view to bind. bind resolves each required id in turn, typing each result by the
 * field it fills, and either returns one binding with all five views or throws naming the first id
 * not found. Its root type differs from the other screens, so getRoot returns a FrameLayout.
 */
package com.jaldatra.toolkits.gongjuxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.toolkits.gongjuxiang.R;
import com.jaldatra.toolkits.gongjuxiang.view.LoadingView;

public final class ActivitySettingFeedbackBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout only after every lookup succeeds, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText settingFeedbackAddress;

  @NonNull
  public final LinearLayout settingFeedbackLoading;

  @NonNull
  public final EditText settingFeedbackMessage;

  @NonNull
  public final LoadingView settingFeedbackProgress;

  @NonNull
  public final TextView settingFeedbackSubmit;

  private ActivitySettingFeedbackBinding(@NonNull FrameLayout rootView, @NonNull EditText settingFeedbackAddress, @NonNull LinearLayout settingFeedbackLoading, @NonNull EditText settingFeedbackMessage, @NonNull LoadingView settingFeedbackProgress, @NonNull TextView settingFeedbackSubmit) {
    this.rootView = rootView;
    this.settingFeedbackAddress = settingFeedbackAddress;
    this.settingFeedbackLoading = settingFeedbackLoading;
    this.settingFeedbackMessage = settingFeedbackMessage;
    this.settingFeedbackProgress = settingFeedbackProgress;
    this.settingFeedbackSubmit = settingFeedbackSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, LayoutInflater returns the inflated view itself rather than the parent,
    // keeping bind's argument the layout root.
    View root = inflater.inflate(R.layout.activity_setting_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_feedback_address;
      EditText settingFeedbackAddress = rootView.findViewById(id);
      if (settingFeedbackAddress == null) {
        break missingId;
      }

      id = R.id.setting_feedback_loading;
      LinearLayout settingFeedbackLoading = rootView.findViewById(id);
      if (settingFeedbackLoading == null) {
        break missingId;
      }

      id = R.id.setting_feedback_message;
      EditText settingFeedbackMessage = rootView.findViewById(id);
      if (settingFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.setting_feedback_progress;
      // The generic findViewById casts to LoadingView on assignment, so a view with this id but of
      // another class throws ClassCastException rather than yielding null.
      LoadingView settingFeedbackProgress = rootView.findViewById(id);
      if (settingFeedbackProgress == null) {
        break missingId;
      }

      id = R.id.setting_feedback_submit;
      TextView settingFeedbackSubmit = rootView.findViewById(id);
      if (settingFeedbackSubmit == null) {
        break missingId;
      }

      return new ActivitySettingFeedbackBinding((FrameLayout) rootView, settingFeedbackAddress, settingFeedbackLoading, settingFeedbackMessage, settingFeedbackProgress, settingFeedbackSubmit);
    }
    // Reached only by break; id then names the lookup that failed, formatted as package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
