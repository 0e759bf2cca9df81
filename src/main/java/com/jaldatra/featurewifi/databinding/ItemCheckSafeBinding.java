/*
 * Binds a list-row layout with a ConstraintLayout root to its name text and state icon. inflate
 * passes the inflated root to bind, which requires both views and throws a NullPointerException
 * naming the first missing ID.
 */
package com.jaldatra.featurewifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featurewifi.R;

public final class ItemCheckSafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCheckSafeNameTv;

  @NonNull
  public final ImageView itemCheckSafeStateIcon;

  private ItemCheckSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCheckSafeNameTv, @NonNull ImageView itemCheckSafeStateIcon) {
    this.rootView = rootView;
    this.itemCheckSafeNameTv = itemCheckSafeNameTv;
    this.itemCheckSafeStateIcon = itemCheckSafeStateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root for bind, and a given parent supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_check_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckSafeBinding bind(@NonNull View rootView) {
    int id;
    // If item_check_safe_name_tv is missing, id keeps that ID and the state icon is never looked
    // up.
    missingId: {
      id = R.id.item_check_safe_name_tv;
      TextView itemCheckSafeNameTv = rootView.findViewById(id);
      if (itemCheckSafeNameTv == null) {
        break missingId;
      }

      id = R.id.item_check_safe_state_icon;
      ImageView itemCheckSafeStateIcon = rootView.findViewById(id);
      if (itemCheckSafeStateIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ItemCheckSafeBinding((ConstraintLayout) rootView, itemCheckSafeNameTv,
          itemCheckSafeStateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
