/*
 * Wraps the connect dialog layout, with a FrameLayout root and four child views. inflate builds
 * the view tree and hands it to bind. bind can also be called on a tree that already exists. It
 * looks up each child by id and throws on the first one that is absent, so a binding that is
 * returned holds all four views.
 */
package com.jaldatra.featurewifi.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.featurewifi.R;

public final class DialogConnectWifiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView connectTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView showPasswordIv;

  @NonNull
  public final TextView ssidTv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogConnectWifiBinding(@NonNull FrameLayout rootView, @NonNull TextView connectTv,
      @NonNull EditText passwordEt, @NonNull ImageView showPasswordIv, @NonNull TextView ssidTv) {
    this.rootView = rootView;
    this.connectTv = connectTv;
    this.passwordEt = passwordEt;
    this.showPasswordIv = showPasswordIv;
    this.ssidTv = ssidTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but a non-null parent still
    // supplies layout params for it. Attaching happens in the next step, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_connect_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId:
    {
      id = R.id.dialog_connect_wifi_connect_tv;
      TextView connectTv = rootView.findViewById(id);
      if (connectTv == null) {
        break missingId;
      }

      id = R.id.dialog_connect_wifi_password;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.dialog_connect_wifi_show_password;
      ImageView showPasswordIv = rootView.findViewById(id);
      if (showPasswordIv == null) {
        break missingId;
      }

      id = R.id.dialog_connect_wifi_ssid;
      TextView ssidTv = rootView.findViewById(id);
      if (ssidTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new DialogConnectWifiBinding((FrameLayout) rootView, connectTv, passwordEt,
          showPasswordIv, ssidTv);
    }
    // Example: if the password field is absent, id still holds R.id.dialog_connect_wifi_password,
    // so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
