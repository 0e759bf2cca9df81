/*
 * Binds the shared tool-screen layout: a LinearLayout root with one title TextView, used as the
 * content view by several feature activities that only set its title.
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

public final class FeatureMoreToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureMoreToolTitle;

  private FeatureMoreToolBinding(@NonNull LinearLayout rootView, @NonNull TextView featureMoreToolTitle) {
    this.rootView = rootView;
    this.featureMoreToolTitle = featureMoreToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMoreToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMoreToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached afterwards only on request, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.feature_more_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMoreToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feature_more_tool_title;
      // Looks for the title anywhere under rootView; a null result jumps past the return to the
      // error path.
      TextView featureMoreToolTitle = rootView.findViewById(id);
      if (featureMoreToolTitle == null) {
        break missingId;
      }

      return new FeatureMoreToolBinding((LinearLayout) rootView, featureMoreToolTitle);
    }
    // getResourceName gives the package, type and entry, for example a name ending in
    // id/feature_more_tool_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
