/*
 * Gives typed access to the layout_camera layout, whose one required child is a
 * UVCCameraTextureView. inflate builds the view tree and hands its root to bind, which finds the
 * camera view by id or throws a NullPointerException naming the missing resource.
 */
package com.evdavex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavex.sdk.R;
import com.serenegiant.widget.UVCCameraTextureView;

public final class LayoutCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UVCCameraTextureView cameraView;

  private LayoutCameraBinding(@NonNull LinearLayout rootView,
      @NonNull UVCCameraTextureView cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; any attaching happens through addView below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.camera_view;
      UVCCameraTextureView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the camera view is found; a root of another
      // type throws ClassCastException.
      return new LayoutCameraBinding((LinearLayout) rootView, cameraView);
    }
    // id can only be R.id.camera_view here, the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
