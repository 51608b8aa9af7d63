/*
 * Binds item_challenge_new, a MaterialCardView root holding one ImageView found by id. inflate
 * inflates detached and attaches by hand when asked, and bind throws a NullPointerException naming
 * ivChallenge if that view is absent.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class ItemChallengeNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivChallenge;

  private ItemChallengeNewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivChallenge) {
    this.rootView = rootView;
    this.ivChallenge = ivChallenge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflated card, not the parent, is what gets bound;
    // a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_challenge_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivChallenge;
      ImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      // The root is cast here, after the child lookup, so a root of another class fails with
      // ClassCastException only once ivChallenge has been found.
      return new ItemChallengeNewBinding((MaterialCardView) rootView, ivChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
