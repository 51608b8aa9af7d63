/*
 * Binds the create_post_dialog layout: a LinearLayout root holding three TextViews, reached
 * through txtCancel, txtChallenge and txtCreatePost. inflate produces the tree and passes it to
 * bind. bind finds each text view by id below the root and builds the binding only when all three
 * exist. Otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class CreatePostDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtChallenge;

  @NonNull
  public final TextView txtCreatePost;

  /**
   * Private, so the only way in is bind, which ensures none of the three views is null.
   */
  private CreatePostDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtChallenge, @NonNull TextView txtCreatePost) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtChallenge = txtChallenge;
    this.txtCreatePost = txtCreatePost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_post_dialog, parent, false);
    // Attaching is a separate step from inflating, so a true attachToParent with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePostDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. Views are
    // checked in the order cancel, challenge, create post.
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtChallenge;
      TextView txtChallenge = ViewBindings.findChildViewById(rootView, id);
      if (txtChallenge == null) {
        break missingId;
      }

      id = R.id.txtCreatePost;
      TextView txtCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatePost == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new CreatePostDialogBinding((LinearLayout) rootView, txtCancel, txtChallenge,
          txtCreatePost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
