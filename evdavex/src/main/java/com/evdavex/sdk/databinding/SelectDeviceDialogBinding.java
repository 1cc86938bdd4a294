package com.evdavex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdavex.sdk.R;

/**
 * The layout's root is itself the RecyclerView, so getRoot and devicesRecyclerView return the same
 * object.
 */
public final class SelectDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  private SelectDeviceDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView devicesRecyclerView) {
    this.rootView = rootView;
    this.devicesRecyclerView = devicesRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDeviceDialogBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null from a caller still reaches this runtime check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException.
    RecyclerView devicesRecyclerView = (RecyclerView) rootView;

    return new SelectDeviceDialogBinding((RecyclerView) rootView, devicesRecyclerView);
  }
}
