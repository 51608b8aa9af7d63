/*
 * Wraps layout activity_login_sign_up_main, whose root FrameLayout is itself the content
 * container. Because the container is the root, bind looks nothing up: it only checks the root for
 * null and exposes the same object both through getRoot and as fragmentContainer. inflate creates
 * the tree, optionally adds it to parent, and passes the root to bind.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennotec.R;

/**
 * Typed reference to the single view of layout activity_login_sign_up_main: the FrameLayout root,
 * fragmentContainer, that holds the sign-in screens.
 */
public final class ActivityLoginSignUpMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityLoginSignUpMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSignUpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSignUpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; a null parent with attachToParent
    // true throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_login_sign_up_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSignUpMainBinding bind(@NonNull View rootView) {
    // Explicit check so a null argument fails here with a clear message and not at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so there is nothing to look up.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    // Both constructor arguments are the same view; a root that is not a FrameLayout throws
    // ClassCastException.
    return new ActivityLoginSignUpMainBinding((FrameLayout) rootView, fragmentContainer);
  }
}
