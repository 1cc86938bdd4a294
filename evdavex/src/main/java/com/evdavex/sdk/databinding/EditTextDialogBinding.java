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
 * Binds edit_text_dialog, whose root must be a LinearLayout containing views with ids button and
 * valur_editText.
 */
public final class EditTextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText valurEditText;

  private EditTextDialogBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText valurEditText) {
    this.rootView = rootView;
    this.button = button;
    this.valurEditText = valurEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, because attaching makes inflate return the parent, and bind
    // needs the inflated root itself.
    View root = inflater.inflate(R.layout.edit_text_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block leaves id at the first view not found, so the exception
    // names that resource.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.valur_editText;
      EditText valurEditText = ViewBindings.findChildViewById(rootView, id);
      if (valurEditText == null) {
        break missingId;
      }

      return new EditTextDialogBinding((LinearLayout) rootView, button, valurEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
