/*
 * Gives the custom theme screen direct, non-null handles to its LinearLayout root, back button and
 * RecyclerView. inflate creates the view tree without attaching it and then hands it to bind. bind
 * looks up both children and throws, naming the missing ID, if either is absent, so an instance
 * only exists once every view has been found.
 */
package com.jaldatra.toolkits.feature_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.toolkits.feature_wallpaper.R;

public final class ActivityCustomThemeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customThemeBack;

  @NonNull
  public final RecyclerView customThemeRv;

  private ActivityCustomThemeHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView customThemeBack, @NonNull RecyclerView customThemeRv) {
    this.rootView = rootView;
    this.customThemeBack = customThemeBack;
    this.customThemeRv = customThemeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomThemeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomThemeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is set, the root is added by hand, so root stays the inflated view that
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_custom_theme_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomThemeHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after the block reports whichever view was
    // missing first.
    missingId: {
      id = R.id.custom_theme_back;
      ImageView customThemeBack = rootView.findViewById(id);
      if (customThemeBack == null) {
        break missingId;
      }

      id = R.id.custom_theme_rv;
      RecyclerView customThemeRv = rootView.findViewById(id);
      if (customThemeRv == null) {
        break missingId;
      }

      return new ActivityCustomThemeHomeBinding((LinearLayout) rootView, customThemeBack, customThemeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
