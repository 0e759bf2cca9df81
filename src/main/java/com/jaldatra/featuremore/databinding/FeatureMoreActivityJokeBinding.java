/*
 * Binds the joke screen's layout: a LinearLayout root holding three TextViews, looked up by id and
 * kept in final fields. The inflate overloads inflate the layout and hand the root to bind, which
 * checks every view exists before building the binding.
 */
package com.jaldatra.featuremore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featuremore.R;

public final class FeatureMoreActivityJokeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView jokeTv;

  @NonNull
  public final TextView refreshBtn;

  private FeatureMoreActivityJokeBinding(@NonNull LinearLayout rootView, @NonNull TextView copyBtn, @NonNull TextView jokeTv, @NonNull TextView refreshBtn) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.jokeTv = jokeTv;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMoreActivityJokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMoreActivityJokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the root returned is the layout itself, not the parent, and
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.feature_more_activity_joke, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMoreActivityJokeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view; if
    // copy_btn exists but joke_tv does not, the message names joke_tv.
    missingId: {
      id = R.id.copy_btn;
      TextView copyBtn = rootView.findViewById(id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.joke_tv;
      TextView jokeTv = rootView.findViewById(id);
      if (jokeTv == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextView refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws otherwise.
      return new FeatureMoreActivityJokeBinding((LinearLayout) rootView, copyBtn, jokeTv, refreshBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
