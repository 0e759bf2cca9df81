/*
 * Gives typed access to the views of the activity_main layout, a LinearLayout root holding one
 * FrameLayout container and several TextViews. Both inflate overloads inflate that layout and pass
 * its top view to bind. bind finds every required id beneath that view and either returns a
 * binding holding all of them or throws, naming the first id it could not find. Callers set
 * getRoot as content and use the public fields instead of their own lookups.
 */
package com.jaldatra.toolkits.gongjuxiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.toolkits.gongjuxiang.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to LinearLayout in bind only after every lookup has succeeded; a
   * different root type would fail there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView mainSearch;

  @NonNull
  public final TextView mainSetting;

  @NonNull
  public final TextView mainTabClean;

  @NonNull
  public final TextView mainTabTools;

  @NonNull
  public final TextView mainTabWifi;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainContainer, @NonNull TextView mainSearch, @NonNull TextView mainSetting, @NonNull TextView mainTabClean, @NonNull TextView mainTabTools, @NonNull TextView mainTabWifi) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mainSearch = mainSearch;
    this.mainSetting = mainSetting;
    this.mainTabClean = mainTabClean;
    this.mainTabTools = mainTabTools;
    this.mainTabWifi = mainTabWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view, which bind needs; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; the one-argument overload always passes null and
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before its lookup, so a break leaves id holding the first missing
    // one; lookups stop at that first miss.
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_search;
      TextView mainSearch = rootView.findViewById(id);
      if (mainSearch == null) {
        break missingId;
      }

      id = R.id.main_setting;
      TextView mainSetting = rootView.findViewById(id);
      if (mainSetting == null) {
        break missingId;
      }

      id = R.id.main_tab_clean;
      TextView mainTabClean = rootView.findViewById(id);
      if (mainTabClean == null) {
        break missingId;
      }

      id = R.id.main_tab_tools;
      TextView mainTabTools = rootView.findViewById(id);
      if (mainTabTools == null) {
        break missingId;
      }

      id = R.id.main_tab_wifi;
      TextView mainTabWifi = rootView.findViewById(id);
      if (mainTabWifi == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, mainContainer, mainSearch, mainSetting, mainTabClean, mainTabTools, mainTabWifi);
    }
    // getResourceName gives the package:type/name form, so a missing search view is reported with
    // a name ending in id/main_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
