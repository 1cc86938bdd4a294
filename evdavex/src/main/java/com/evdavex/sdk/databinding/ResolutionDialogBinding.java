package com.evdavex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavex.sdk.R;

/**
 * Binds resolution_dialog. The root must be a LinearLayout holding button, value1_editText and
 * value2_editText.
 */
public final class ResolutionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText value1EditText;

  @NonNull
  public final EditText value2EditText;

  private ResolutionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText value1EditText, @NonNull EditText value2EditText) {
    this.rootView = rootView;
    this.button = button;
    this.value1EditText = value1EditText;
    this.value2EditText = value2EditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResolutionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResolutionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand below, so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.resolution_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResolutionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order button, value1_editText, value2_editText, and only the
    // first missing one is reported.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.value1_editText;
      EditText value1EditText = ViewBindings.findChildViewById(rootView, id);
      if (value1EditText == null) {
        break missingId;
      }

      id = R.id.value2_editText;
      EditText value2EditText = ViewBindings.findChildViewById(rootView, id);
      if (value2EditText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ResolutionDialogBinding((LinearLayout) rootView, button, value1EditText,
          value2EditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though the cause is a missing view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
