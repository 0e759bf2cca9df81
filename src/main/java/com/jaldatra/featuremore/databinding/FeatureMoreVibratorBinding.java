/*
 * Binds the vibrator screen's layout: a LinearLayout root with a back ImageView, two EditTexts and
 * three TextViews, each found by id. bind looks the six views up in a fixed order and builds the
 * binding only if all are present; otherwise it throws naming the first absent one. The inflate
 * overloads produce the root and pass it to bind.
 */
package com.jaldatra.featuremore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featuremore.R;

public final class FeatureMoreVibratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView vibratorIntervalStart;

  @NonNull
  public final EditText vibratorIntervalTime;

  @NonNull
  public final TextView vibratorStart;

  @NonNull
  public final TextView vibratorStopTv;

  @NonNull
  public final EditText vibratorTime;

  private FeatureMoreVibratorBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView vibratorIntervalStart, @NonNull EditText vibratorIntervalTime, @NonNull TextView vibratorStart, @NonNull TextView vibratorStopTv, @NonNull EditText vibratorTime) {
    this.rootView = rootView;
    this.back = back;
    this.vibratorIntervalStart = vibratorIntervalStart;
    this.vibratorIntervalTime = vibratorIntervalTime;
    this.vibratorStart = vibratorStart;
    this.vibratorStopTv = vibratorStopTv;
    this.vibratorTime = vibratorTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMoreVibratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMoreVibratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself; attaching is done by
    // hand so bind never receives the parent.
    View root = inflater.inflate(R.layout.feature_more_vibrator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMoreVibratorBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is back, vibrator_interval_start, vibrator_interval_time, vibrator_start,
    // vibrator_stop_tv, vibrator_time; id is updated before each lookup, so when vibrator_start
    // and vibrator_time are both absent the error names vibrator_start.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.vibrator_interval_start;
      TextView vibratorIntervalStart = rootView.findViewById(id);
      if (vibratorIntervalStart == null) {
        break missingId;
      }

      id = R.id.vibrator_interval_time;
      // The two EditText lookups need views that are EditTexts; a TextView with that id would fail
      // the cast.
      EditText vibratorIntervalTime = rootView.findViewById(id);
      if (vibratorIntervalTime == null) {
        break missingId;
      }

      id = R.id.vibrator_start;
      TextView vibratorStart = rootView.findViewById(id);
      if (vibratorStart == null) {
        break missingId;
      }

      id = R.id.vibrator_stop_tv;
      TextView vibratorStopTv = rootView.findViewById(id);
      if (vibratorStopTv == null) {
        break missingId;
      }

      id = R.id.vibrator_time;
      EditText vibratorTime = rootView.findViewById(id);
      if (vibratorTime == null) {
        break missingId;
      }

      // All six views exist here; the root is cast to LinearLayout.
      return new FeatureMoreVibratorBinding((LinearLayout) rootView, back, vibratorIntervalStart, vibratorIntervalTime, vibratorStart, vibratorStopTv, vibratorTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message is the fixed prefix followed by the resource name, for instance ending in id/back
    // when the back view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
