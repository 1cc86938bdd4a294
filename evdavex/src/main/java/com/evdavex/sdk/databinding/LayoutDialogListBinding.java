/*
 * Gives typed access to the layout_dialog_list layout, whose one required child is a ListView.
 * inflate builds the view tree and passes its root to bind, which finds the list by id or throws a
 * NullPointerException naming the missing resource.
 */
package com.evdavex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavex.sdk.R;

public final class LayoutDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewDialog;

  private LayoutDialogListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewDialog) {
    this.rootView = rootView;
    this.listviewDialog = listviewDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params; addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listview_dialog;
      // A view with this id that is not a ListView throws ClassCastException here rather than the
      // missing-id error.
      ListView listviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (listviewDialog == null) {
        break missingId;
      }

      return new LayoutDialogListBinding((LinearLayout) rootView, listviewDialog);
    }
    // id here is always R.id.listview_dialog, the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
