/*
 * Wraps layout item_login_signup_image, whose root is itself the image view. bind therefore needs
 * no child lookup, and both references end up on one object.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennotec.R;

/**
 * Typed reference to the single view of layout item_login_signup_image: the ImageView root,
 * ivImage, that shows one banner of the login pager.
 */
public final class ItemLoginSignupImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, so setting an image through either reference changes the one view.
   */
  @NonNull
  public final ImageView ivImage;

  private ItemLoginSignupImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginSignupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginSignupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root takes parent's layout parameters. The add
    // happens below only when attachToParent is true, and then a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_login_signup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginSignupImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting rootView is enough because the root is the image. A root of another type throws
    // ClassCastException.
    ImageView ivImage = (ImageView) rootView;

    return new ItemLoginSignupImageBinding((ImageView) rootView, ivImage);
  }
}
