/*
 * Binds the item_discover_challenge layout, a FrameLayout holding two arrow images and a
 * RecyclerView. inflate builds the layout from resources and passes its root to bind. bind looks
 * up the three children in order and either returns the finished object or throws a
 * NullPointerException naming the first absent id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemDiscoverChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icArrowEnd;

  @NonNull
  public final ImageView icArrowStart;

  @NonNull
  public final RecyclerView rvChallenges;

  private ItemDiscoverChallengeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icArrowEnd, @NonNull ImageView icArrowStart,
      @NonNull RecyclerView rvChallenges) {
    this.rootView = rootView;
    this.icArrowEnd = icArrowEnd;
    this.icArrowStart = icArrowStart;
    this.rvChallenges = rvChallenges;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout parameters here; attaching is a separate addView
    // step.
    View root = inflater.inflate(R.layout.item_discover_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverChallengeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run icArrowEnd, then icArrowStart, then rvChallenges, and a break leaves id at the
    // one that failed; if only rvChallenges is absent, the message names rvChallenges.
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

      // The cast to FrameLayout comes only after all three children are found, so a root of the
      // wrong type fails here with ClassCastException rather than at the start.
      return new ItemDiscoverChallengeBinding((FrameLayout) rootView, icArrowEnd, icArrowStart,
          rvChallenges);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
