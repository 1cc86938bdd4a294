/*
 * Binds the config_activity layout, a ConstraintLayout root holding the config_container fragment
 * container, to typed fields. inflate inflates the layout and optionally adds it to a parent, then
 * bind looks up the one required child and throws with its resource name if it is absent.
 */
package com.evdavex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavex.sdk.R;

public final class ConfigActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView configContainer;

  private ConfigActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView configContainer) {
    this.rootView = rootView;
    this.configContainer = configContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.config_container;
      FragmentContainerView configContainer = ViewBindings.findChildViewById(rootView, id);
      if (configContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ConfigActivityBinding((ConstraintLayout) rootView, configContainer);
    }
    // getResourceName gives the package-qualified name, for example
    // com.evdavex.sdk:id/config_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
