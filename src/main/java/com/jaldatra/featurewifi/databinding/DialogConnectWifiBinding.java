/*
 * Binds the Wi-Fi connect dialog layout, whose root is a FrameLayout, to its four required child
 * views. The only inflate overload takes a parent and an attach flag and passes the inflated root
 * to bind. bind requires every view and fails with a NullPointerException naming the first ID it
 * cannot find.
 */
package com.jaldatra.featurewifi.databinding;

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
  public final TextView dialogConnectWifiConnectTv;

  @NonNull
  public final EditText dialogConnectWifiPassword;

  @NonNull
  public final ImageView dialogConnectWifiShowPassword;

  @NonNull
  public final TextView dialogConnectWifiSsid;

  private DialogConnectWifiBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogConnectWifiConnectTv, @NonNull EditText dialogConnectWifiPassword,
      @NonNull ImageView dialogConnectWifiShowPassword, @NonNull TextView dialogConnectWifiSsid) {
    this.rootView = rootView;
    this.dialogConnectWifiConnectTv = dialogConnectWifiConnectTv;
    this.dialogConnectWifiPassword = dialogConnectWifiPassword;
    this.dialogConnectWifiShowPassword = dialogConnectWifiShowPassword;
    this.dialogConnectWifiSsid = dialogConnectWifiSsid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. A given parent still shapes
    // that root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_connect_wifi, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectWifiBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id holding its ID. For example, if
    // dialog_connect_wifi_show_password is absent, the SSID lookup after it never runs.
    missingId: {
      id = R.id.dialog_connect_wifi_connect_tv;
      TextView dialogConnectWifiConnectTv = rootView.findViewById(id);
      if (dialogConnectWifiConnectTv == null) {
        break missingId;
      }

      id = R.id.dialog_connect_wifi_password;
      EditText dialogConnectWifiPassword = rootView.findViewById(id);
      if (dialogConnectWifiPassword == null) {
        break missingId;
      }

      id = R.id.dialog_connect_wifi_show_password;
      ImageView dialogConnectWifiShowPassword = rootView.findViewById(id);
      if (dialogConnectWifiShowPassword == null) {
        break missingId;
      }

      id = R.id.dialog_connect_wifi_ssid;
      TextView dialogConnectWifiSsid = rootView.findViewById(id);
      if (dialogConnectWifiSsid == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException.
      return new DialogConnectWifiBinding((FrameLayout) rootView, dialogConnectWifiConnectTv,
          dialogConnectWifiPassword, dialogConnectWifiShowPassword, dialogConnectWifiSsid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
