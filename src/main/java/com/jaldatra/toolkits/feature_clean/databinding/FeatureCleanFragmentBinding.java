package com.jaldatra.toolkits.feature_clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.toolkits.feature_clean.R;
import com.view.WaveView;

public final class FeatureCleanFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout featureCleanApplicationManage;

  @NonNull
  public final LinearLayout featureCleanBigFile;

  @NonNull
  public final LinearLayout featureCleanCpuCool;

  @NonNull
  public final TextView featureCleanCpuTemperature;

  @NonNull
  public final LinearLayout featureCleanDuplicateFile;

  @NonNull
  public final LinearLayout featureCleanFileManager;

  @NonNull
  public final TextView featureCleanFileManagerView;

  @Nullable
  public final TextView featureCleanJoke;

  @NonNull
  public final LinearLayout featureCleanOneKeyBoost;

  @NonNull
  public final LinearLayout featureCleanPowerSave;

  @NonNull
  public final LinearLayout featureCleanRamBoost;

  @NonNull
  public final TextView featureCleanRamSizeDesc;

  @NonNull
  public final ProgressBar featureCleanRamSizePb;

  @NonNull
  public final LinearLayout featureCleanRestClean;

  @NonNull
  public final TextView featureCleanRestCleanNow;

  @NonNull
  public final TextView featureCleanRomSizeDesc;

  @NonNull
  public final ProgressBar featureCleanRomSizePb;

  @NonNull
  public final LinearLayout featureCleanSamePhoto;

  @NonNull
  public final LinearLayout featureCleanSystemInfo;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final TextView waveViewCleanNow;

  @NonNull
  public final TextView waveViewNumberTv;

  @NonNull
  public final TextView waveViewTipTv;

  private FeatureCleanFragmentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout featureCleanApplicationManage, @NonNull LinearLayout featureCleanBigFile, @NonNull LinearLayout featureCleanCpuCool, @NonNull TextView featureCleanCpuTemperature, @NonNull LinearLayout featureCleanDuplicateFile, @NonNull LinearLayout featureCleanFileManager, @NonNull TextView featureCleanFileManagerView, @Nullable TextView featureCleanJoke, @NonNull LinearLayout featureCleanOneKeyBoost, @NonNull LinearLayout featureCleanPowerSave, @NonNull LinearLayout featureCleanRamBoost, @NonNull TextView featureCleanRamSizeDesc, @NonNull ProgressBar featureCleanRamSizePb, @NonNull LinearLayout featureCleanRestClean, @NonNull TextView featureCleanRestCleanNow, @NonNull TextView featureCleanRomSizeDesc, @NonNull ProgressBar featureCleanRomSizePb, @NonNull LinearLayout featureCleanSamePhoto, @NonNull LinearLayout featureCleanSystemInfo, @NonNull WaveView waveView, @NonNull TextView waveViewCleanNow, @NonNull TextView waveViewNumberTv, @NonNull TextView waveViewTipTv) {
    this.rootView = rootView;
    this.featureCleanApplicationManage = featureCleanApplicationManage;
    this.featureCleanBigFile = featureCleanBigFile;
    this.featureCleanCpuCool = featureCleanCpuCool;
    this.featureCleanCpuTemperature = featureCleanCpuTemperature;
    this.featureCleanDuplicateFile = featureCleanDuplicateFile;
    this.featureCleanFileManager = featureCleanFileManager;
    this.featureCleanFileManagerView = featureCleanFileManagerView;
    this.featureCleanJoke = featureCleanJoke;
    this.featureCleanOneKeyBoost = featureCleanOneKeyBoost;
    this.featureCleanPowerSave = featureCleanPowerSave;
    this.featureCleanRamBoost = featureCleanRamBoost;
    this.featureCleanRamSizeDesc = featureCleanRamSizeDesc;
    this.featureCleanRamSizePb = featureCleanRamSizePb;
    this.featureCleanRestClean = featureCleanRestClean;
    this.featureCleanRestCleanNow = featureCleanRestCleanNow;
    this.featureCleanRomSizeDesc = featureCleanRomSizeDesc;
    this.featureCleanRomSizePb = featureCleanRomSizePb;
    this.featureCleanSamePhoto = featureCleanSamePhoto;
    this.featureCleanSystemInfo = featureCleanSystemInfo;
    this.waveView = waveView;
    this.waveViewCleanNow = waveViewCleanNow;
    this.waveViewNumberTv = waveViewNumberTv;
    this.waveViewTipTv = waveViewTipTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureCleanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureCleanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_clean_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureCleanFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feature_clean_application_manage;
      LinearLayout featureCleanApplicationManage = rootView.findViewById(id);
      if (featureCleanApplicationManage == null) {
        break missingId;
      }

      id = R.id.feature_clean_big_file;
      LinearLayout featureCleanBigFile = rootView.findViewById(id);
      if (featureCleanBigFile == null) {
        break missingId;
      }

      id = R.id.feature_clean_cpu_cool;
      LinearLayout featureCleanCpuCool = rootView.findViewById(id);
      if (featureCleanCpuCool == null) {
        break missingId;
      }

      id = R.id.feature_clean_cpu_temperature;
      TextView featureCleanCpuTemperature = rootView.findViewById(id);
      if (featureCleanCpuTemperature == null) {
        break missingId;
      }

      id = R.id.feature_clean_duplicate_file;
      LinearLayout featureCleanDuplicateFile = rootView.findViewById(id);
      if (featureCleanDuplicateFile == null) {
        break missingId;
      }

      id = R.id.feature_clean_file_manager;
      LinearLayout featureCleanFileManager = rootView.findViewById(id);
      if (featureCleanFileManager == null) {
        break missingId;
      }

      id = R.id.feature_clean_file_manager_view;
      TextView featureCleanFileManagerView = rootView.findViewById(id);
      if (featureCleanFileManagerView == null) {
        break missingId;
      }

      id = R.id.feature_clean_one_key_boost;
      LinearLayout featureCleanOneKeyBoost = rootView.findViewById(id);
      if (featureCleanOneKeyBoost == null) {
        break missingId;
      }

      id = R.id.feature_clean_power_save;
      LinearLayout featureCleanPowerSave = rootView.findViewById(id);
      if (featureCleanPowerSave == null) {
        break missingId;
      }

      id = R.id.feature_clean_ram_boost;
      LinearLayout featureCleanRamBoost = rootView.findViewById(id);
      if (featureCleanRamBoost == null) {
        break missingId;
      }

      id = R.id.feature_clean_ram_size_desc;
      TextView featureCleanRamSizeDesc = rootView.findViewById(id);
      if (featureCleanRamSizeDesc == null) {
        break missingId;
      }

      id = R.id.feature_clean_ram_size_pb;
      ProgressBar featureCleanRamSizePb = rootView.findViewById(id);
      if (featureCleanRamSizePb == null) {
        break missingId;
      }

      id = R.id.feature_clean_rest_clean;
      LinearLayout featureCleanRestClean = rootView.findViewById(id);
      if (featureCleanRestClean == null) {
        break missingId;
      }

      id = R.id.feature_clean_rest_clean_now;
      TextView featureCleanRestCleanNow = rootView.findViewById(id);
      if (featureCleanRestCleanNow == null) {
        break missingId;
      }

      id = R.id.feature_clean_rom_size_desc;
      TextView featureCleanRomSizeDesc = rootView.findViewById(id);
      if (featureCleanRomSizeDesc == null) {
        break missingId;
      }

      id = R.id.feature_clean_rom_size_pb;
      ProgressBar featureCleanRomSizePb = rootView.findViewById(id);
      if (featureCleanRomSizePb == null) {
        break missingId;
      }

      id = R.id.feature_clean_same_photo;
      LinearLayout featureCleanSamePhoto = rootView.findViewById(id);
      if (featureCleanSamePhoto == null) {
        break missingId;
      }

      id = R.id.feature_clean_system_info;
      LinearLayout featureCleanSystemInfo = rootView.findViewById(id);
      if (featureCleanSystemInfo == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.wave_view_clean_now;
      TextView waveViewCleanNow = rootView.findViewById(id);
      if (waveViewCleanNow == null) {
        break missingId;
      }

      id = R.id.wave_view_number_tv;
      TextView waveViewNumberTv = rootView.findViewById(id);
      if (waveViewNumberTv == null) {
        break missingId;
      }

      id = R.id.wave_view_tip_tv;
      TextView waveViewTipTv = rootView.findViewById(id);
      if (waveViewTipTv == null) {
        break missingId;
      }

      TextView featureCleanJoke = rootView.findViewById(R.id.feature_clean_joke);

      return new FeatureCleanFragmentBinding((ScrollView) rootView, featureCleanApplicationManage, featureCleanBigFile, featureCleanCpuCool, featureCleanCpuTemperature, featureCleanDuplicateFile, featureCleanFileManager, featureCleanFileManagerView, featureCleanJoke, featureCleanOneKeyBoost, featureCleanPowerSave, featureCleanRamBoost, featureCleanRamSizeDesc, featureCleanRamSizePb, featureCleanRestClean, featureCleanRestCleanNow, featureCleanRomSizeDesc, featureCleanRomSizePb, featureCleanSamePhoto, featureCleanSystemInfo, waveView, waveViewCleanNow, waveViewNumberTv, waveViewTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
