/*
 * Binds the device_item layout, a LinearLayout root holding device_name_textView, to a typed
 * field. The inflate forms inflate the layout, optionally add it to a parent and then call bind,
 * which throws with the id's resource name if the text view is missing.
 */
package com.evdavex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavex.sdk.R;

public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNameTextView;

  private DeviceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceNameTextView) {
    this.rootView = rootView;
    this.deviceNameTextView = deviceNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item, parent, false);
    // attachToParent true with a null parent throws here, since the inflater was told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.device_name_textView;
      TextView deviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTextView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or the cast throws.
      return new DeviceItemBinding((LinearLayout) rootView, deviceNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
