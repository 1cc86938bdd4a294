/*
 * Binds the adapter_string_only layout, a LinearLayout root holding a divider2 view and the
 * string_textView text view, to typed fields. Both inflate forms end in bind, which looks up each
 * child by id and throws with the resource name of the first one missing.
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

public final class AdapterStringOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView stringTextView;

  private AdapterStringOnlyBinding(@NonNull LinearLayout rootView, @NonNull View divider2,
      @NonNull TextView stringTextView) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.stringTextView = stringTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStringOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStringOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params apply, and the root is
    // then added explicitly; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.adapter_string_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStringOnlyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.string_textView;
      TextView stringTextView = ViewBindings.findChildViewById(rootView, id);
      if (stringTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new AdapterStringOnlyBinding((LinearLayout) rootView, divider2, stringTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
