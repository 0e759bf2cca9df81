/*
 * Gives the art detail screen typed, non-null handles to its FrameLayout root and to its controls,
 * image, video surface and progress views. inflate builds the view tree and passes it to bind. A
 * caller that already has the tree can call bind directly. bind resolves every view by ID up front
 * and throws before constructing the holder if any one is absent, so no field is ever null
 * afterwards.
 */
package com.jaldatra.toolkits.feature_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.toolkits.feature_wallpaper.R;

public final class ActivityArtDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnArtDADownload;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivArtDA;

  @NonNull
  public final LinearLayout llArtDADownload;

  @NonNull
  public final ProgressBar pbArtDADownload;

  @NonNull
  public final TextureView playerView;

  @NonNull
  public final TextView tvProgressInfo;

  /**
   * Private, so instances only come from bind, and bind calls it only after every view has been
   * found.
   */
  private ActivityArtDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView btnArtDADownload, @NonNull ImageView btnBack, @NonNull ImageView ivArtDA, @NonNull LinearLayout llArtDADownload, @NonNull ProgressBar pbArtDADownload, @NonNull TextureView playerView, @NonNull TextView tvProgressInfo) {
    this.rootView = rootView;
    this.btnArtDADownload = btnArtDADownload;
    this.btnBack = btnBack;
    this.ivArtDA = ivArtDA;
    this.llArtDADownload = llArtDADownload;
    this.pbArtDADownload = pbArtDADownload;
    this.playerView = playerView;
    this.tvProgressInfo = tvProgressInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root separately, so the returned view is the
    // inflated root rather than the parent. bind relies on this when it casts to FrameLayout.
    View root = inflater.inflate(R.layout.activity_art_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id naming the first view not found, in the order listed.
    missingId: {
      id = R.id.btn_artDA_download;
      TextView btnArtDADownload = rootView.findViewById(id);
      if (btnArtDADownload == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_artDA;
      ImageView ivArtDA = rootView.findViewById(id);
      if (ivArtDA == null) {
        break missingId;
      }

      id = R.id.ll_artDA_download;
      LinearLayout llArtDADownload = rootView.findViewById(id);
      if (llArtDADownload == null) {
        break missingId;
      }

      id = R.id.pb_artDA_download;
      ProgressBar pbArtDADownload = rootView.findViewById(id);
      if (pbArtDADownload == null) {
        break missingId;
      }

      id = R.id.player_view;
      TextureView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_progress_info;
      TextView tvProgressInfo = rootView.findViewById(id);
      if (tvProgressInfo == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a FrameLayout; any other root throws
      // ClassCastException here.
      return new ActivityArtDetailBinding((FrameLayout) rootView, btnArtDADownload, btnBack, ivArtDA, llArtDADownload, pbArtDADownload, playerView, tvProgressInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
