/*
 * Binds the about screen's LinearLayout root and its five text views. inflate builds the tree
 * without attaching it, adds it by hand when asked, and then calls bind. bind finds each view by
 * ID and, if any is missing, throws with the first missing ID before an instance is made, so every
 * field is non-null.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutVersionName;

  @NonNull
  public final TextView aboutWifi1;

  @NonNull
  public final TextView aboutWifi2;

  @NonNull
  public final TextView aboutWifi3;

  @NonNull
  public final TextView aboutWifi4;

  /**
   * Private, so bind is the only way in, and it constructs only after all five views were found.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutVersionName, @NonNull TextView aboutWifi1, @NonNull TextView aboutWifi2, @NonNull TextView aboutWifi3, @NonNull TextView aboutWifi4) {
    this.rootView = rootView;
    this.aboutVersionName = aboutVersionName;
    this.aboutWifi1 = aboutWifi1;
    this.aboutWifi2 = aboutWifi2;
    this.aboutWifi3 = aboutWifi3;
    this.aboutWifi4 = aboutWifi4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflated root take layout params from it, even though attaching
    // is done below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about_version_name;
      TextView aboutVersionName = rootView.findViewById(id);
      if (aboutVersionName == null) {
        break missingId;
      }

      id = R.id.about_wifi_1;
      TextView aboutWifi1 = rootView.findViewById(id);
      if (aboutWifi1 == null) {
        break missingId;
      }

      id = R.id.about_wifi_2;
      TextView aboutWifi2 = rootView.findViewById(id);
      if (aboutWifi2 == null) {
        break missingId;
      }

      id = R.id.about_wifi_3;
      TextView aboutWifi3 = rootView.findViewById(id);
      if (aboutWifi3 == null) {
        break missingId;
      }

      id = R.id.about_wifi_4;
      TextView aboutWifi4 = rootView.findViewById(id);
      if (aboutWifi4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutVersionName, aboutWifi1, aboutWifi2, aboutWifi3, aboutWifi4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the full resource name, so a layout out of step with this class fails at bind time
    // rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
