/*
 * Binds a row layout with a ConstraintLayout root, a name TextView and a state ImageView. inflate
 * builds the row and passes it to bind. bind finds both children by id and throws naming the first
 * one missing, so a returned binding never holds a null view.
 */
package com.jaldatra.featurewifi.binding;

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
  public final TextView safeNameTv;

  @NonNull
  public final ImageView safeStateIcon;

  /**
   * Private, so every instance passes the lookups in bind first.
   */
  private ItemCheckSafeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView safeNameTv,
      @NonNull ImageView safeStateIcon) {
    this.rootView = rootView;
    this.safeNameTv = safeNameTv;
    this.safeStateIcon = safeStateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens below and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_check_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckSafeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId:
    {
      // The name text is checked before the icon, so if both are missing the message names
      // item_check_safe_name_tv.
      id = R.id.item_check_safe_name_tv;
      TextView safeNameTv = rootView.findViewById(id);
      if (safeNameTv == null) {
        break missingId;
      }

      id = R.id.item_check_safe_state_icon;
      ImageView safeStateIcon = rootView.findViewById(id);
      if (safeStateIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemCheckSafeBinding((ConstraintLayout) rootView, safeNameTv, safeStateIcon);
    }
    // id still holds the lookup that failed, for example R.id.item_check_safe_state_icon when only
    // the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
