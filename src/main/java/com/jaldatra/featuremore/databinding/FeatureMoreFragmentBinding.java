/*
 * Binds the more-features fragment layout, whose LinearLayout root must contain one RecyclerView
 * found by id. Both inflate overloads end in bind, which throws when the RecyclerView is missing.
 */
package com.jaldatra.featuremore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featuremore.R;

public final class FeatureMoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView featureMoreToolsRv;

  private FeatureMoreFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView featureMoreToolsRv) {
    this.rootView = rootView;
    this.featureMoreToolsRv = featureMoreToolsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout's own root comes back; attaching, when
    // asked, is a separate addView.
    View root = inflater.inflate(R.layout.feature_more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feature_more_tools_rv;
      // Searches the whole tree under rootView, including rootView itself.
      RecyclerView featureMoreToolsRv = rootView.findViewById(id);
      if (featureMoreToolsRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FeatureMoreFragmentBinding((LinearLayout) rootView, featureMoreToolsRv);
    }
    // Turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
