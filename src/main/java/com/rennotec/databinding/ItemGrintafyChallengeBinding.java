/*
 * Gives typed access to the views of the challenge item layout, whose root is a CardView. Both
 * inflate overloads build the layout and forward its root to bind. bind looks up two ImageViews
 * and two TextViews by id, in order, and builds the binding only if all four exist. The first id
 * with no view is reported by name in a NullPointerException.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemGrintafyChallengeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, not a child: bind fills it from the cast root, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvVideosCount;

  private ItemGrintafyChallengeBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView ivChallenge, @NonNull ImageView ivType,
      @NonNull TextView tvChallengeName, @NonNull TextView tvVideosCount) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivChallenge = ivChallenge;
    this.ivType = ivType;
    this.tvChallengeName = tvChallengeName;
    this.tvVideosCount = tvVideosCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrintafyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true. Otherwise parent only shapes the
   * layout params, and the root stays unattached.
   */
  @NonNull
  public static ItemGrintafyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grintafy_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrintafyChallengeBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Throws ClassCastException before any id lookup if the view passed in is not a CardView.
      CardView root = (CardView) rootView;

      id = R.id.ivChallenge;
      ImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvChallengeName;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tvVideosCount;
      TextView tvVideosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosCount == null) {
        break missingId;
      }

      return new ItemGrintafyChallengeBinding((CardView) rootView, root, ivChallenge, ivType,
          tvChallengeName, tvVideosCount);
    }
    // Reached only through a break, so id holds the lookup that failed; a missing tvVideosCount
    // gives a message ending in id/tvVideosCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
