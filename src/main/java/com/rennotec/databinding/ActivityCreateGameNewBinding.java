/*
 * Wraps layout activity_create_game_new: a RelativeLayout root with one required FrameLayout
 * child, fragmentContainer. inflate creates the tree, optionally adds it to a parent, and passes
 * the root to bind. bind returns a binding only when the container is found and throws a
 * NullPointerException naming the ID otherwise.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ActivityCreateGameNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child that serves as the container for whatever content the caller places in it, such as
   * fragments.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityCreateGameNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the layout root is returned, and attaching happens in
    // the step below; a null parent with attachToParent true throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_create_game_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGameNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, the label still gives a single exit path that reports the missing ID.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout; otherwise
      // ClassCastException.
      return new ActivityCreateGameNewBinding((RelativeLayout) rootView, fragmentContainer);
    }
    // Reached only when fragmentContainer was not found; id still holds its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
