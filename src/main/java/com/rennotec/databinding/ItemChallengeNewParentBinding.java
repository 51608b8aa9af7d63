/*
 * Gives typed access to two ImageView children and a RecyclerView inside the
 * item_challenge_new_parent layout, whose root is a LinearLayout. Both inflate overloads inflate
 * the layout and pass its root to bind(), which can also be called on an already inflated view.
 * bind() looks the three ids up in a fixed order and either returns a binding holding all of them
 * or throws for the first id it cannot find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * View binding for the item_challenge_new_parent layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemChallengeNewParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icArrowEnd;

  @NonNull
  public final ImageView icArrowStart;

  @NonNull
  public final RecyclerView rvChallenges;

  private ItemChallengeNewParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icArrowEnd, @NonNull ImageView icArrowStart,
      @NonNull RecyclerView rvChallenges) {
    this.rootView = rootView;
    this.icArrowEnd = icArrowEnd;
    this.icArrowStart = icArrowStart;
    this.rvChallenges = rvChallenges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeNewParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeNewParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching is done by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_new_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeNewParentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icArrowEnd;
      ImageView icArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (icArrowEnd == null) {
        break missingId;
      }

      id = R.id.icArrowStart;
      ImageView icArrowStart = ViewBindings.findChildViewById(rootView, id);
      if (icArrowStart == null) {
        break missingId;
      }

      id = R.id.rvChallenges;
      RecyclerView rvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenges == null) {
        break missingId;
      }

      return new ItemChallengeNewParentBinding((LinearLayout) rootView, icArrowEnd, icArrowStart,
          rvChallenges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
