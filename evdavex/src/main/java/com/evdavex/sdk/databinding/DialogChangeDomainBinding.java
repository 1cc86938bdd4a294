/*
 * Binds the dialog_change_domain layout, a ConstraintLayout root holding a history RecyclerView, a
 * domain EditText and a save Button, to typed fields. inflate inflates the layout, optionally
 * attaches it, then calls bind, which looks the three children up in that order and throws naming
 * the first id not found.
 */
package com.evdavex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavex.sdk.R;

public final class DialogChangeDomainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView doaminHistoryRecyclerView;

  @NonNull
  public final EditText domainEditText;

  @NonNull
  public final Button saveDomainButton;

  private DialogChangeDomainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView doaminHistoryRecyclerView, @NonNull EditText domainEditText,
      @NonNull Button saveDomainButton) {
    this.rootView = rootView;
    this.doaminHistoryRecyclerView = doaminHistoryRecyclerView;
    this.domainEditText = domainEditText;
    this.saveDomainButton = saveDomainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDomainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by addView below, so the parent's layout params still apply; a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_change_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDomainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.doamin_history_recyclerView;
      RecyclerView doaminHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (doaminHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.domain_editText;
      EditText domainEditText = ViewBindings.findChildViewById(rootView, id);
      if (domainEditText == null) {
        break missingId;
      }

      id = R.id.save_domain_button;
      Button saveDomainButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDomainButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogChangeDomainBinding((ConstraintLayout) rootView, doaminHistoryRecyclerView,
          domainEditText, saveDomainButton);
    }
    // For example, with no save button the message ends with the resource name of
    // save_domain_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
