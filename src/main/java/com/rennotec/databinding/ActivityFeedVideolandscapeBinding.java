/*
 * Binds layout activity_feed_videolandscape: a FrameLayout root with a single required FrameLayout
 * child, flContainer. inflate builds the tree and hands the root to bind. bind either returns the
 * binding or throws a NullPointerException that names the missing ID.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ActivityFeedVideolandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested container inside the root; holding it lets callers add or replace content without
   * touching the root itself.
   */
  @NonNull
  public final FrameLayout flContainer;

  private ActivityFeedVideolandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedVideolandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedVideolandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; a parent, when given, only
    // provides layout params here.
    View root = inflater.inflate(R.layout.activity_feed_videolandscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child still throws after the root was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedVideolandscapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.flContainer;
      // Returns null when no descendant of rootView has this ID, which sends control to the error
      // path below.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; a different root class throws ClassCastException.
      return new ActivityFeedVideolandscapeBinding((FrameLayout) rootView, flContainer);
    }
    // Converts the failing ID into its declared name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
