/*
 * Gives typed access to the listitem_device layout, whose root element is itself the
 * CheckedTextView exposed as nameText, so bind finds nothing by id and only casts the root.
 */
package com.evdavex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdavex.sdk.R;

public final class ListitemDeviceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * The same object as rootView, so nameText and getRoot return one view.
   */
  @NonNull
  public final CheckedTextView nameText;

  private ListitemDeviceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the view when asked and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.listitem_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDeviceBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, so without this check a null root would
    // build a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView throws ClassCastException here.
    CheckedTextView nameText = (CheckedTextView) rootView;

    return new ListitemDeviceBinding((CheckedTextView) rootView, nameText);
  }
}
