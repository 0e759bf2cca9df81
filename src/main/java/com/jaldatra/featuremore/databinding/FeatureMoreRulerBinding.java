/*
 * Wraps the ruler layout, whose binding holds only its LinearLayout root and no child views.
 */
package com.jaldatra.featuremore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featuremore.R;

public final class FeatureMoreRulerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeatureMoreRulerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMoreRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMoreRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_more_ruler, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMoreRulerBinding bind(@NonNull View rootView) {
    // With no required children there is nothing to look up and no missing-view error; the only
    // check is the cast, which throws ClassCastException for a root that is not a LinearLayout.
    return new FeatureMoreRulerBinding((LinearLayout) rootView);
  }
}
