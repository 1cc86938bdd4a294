/*
 * Binds the dialog_camera layout, whose LinearLayout root holds a platform empty text view,
 * spinner1 and textView1, to typed fields. inflate inflates it, optionally adds it to a parent,
 * then calls bind. bind checks the three children in that order and throws naming the first one
 * missing.
 */
package com.evdavex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavex.sdk.R;

public final class DialogCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView empty;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView textView1;

  private DialogCameraBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull TextView empty, @NonNull Spinner spinner1,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.empty = empty;
    this.spinner1 = spinner1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camera, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // LinearLayout1 is the root view itself, so it needs no lookup, but this cast makes bind
      // throw ClassCastException for a root of another type.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      // This id is the platform's android.R.id.empty rather than one from this library's R.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // rootView and LinearLayout1 end up as the same object.
      return new DialogCameraBinding((LinearLayout) rootView, LinearLayout1, empty, spinner1,
          textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
