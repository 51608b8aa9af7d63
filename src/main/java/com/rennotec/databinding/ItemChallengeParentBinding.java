/*
 * Gives typed access to five views of the item_challenge_parent layout, a ConstraintLayout, an
 * ImageView, a RecyclerView, a TextView and an AppCompatImageView, under a LinearLayout root. The
 * inflate overloads inflate the layout and pass the root to bind(), which checks the five ids in
 * declaration order. The first id not found stops the lookups and is turned into a resource name
 * for the NullPointerException message; otherwise the binding is built with every view.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * View binding for the item_challenge_parent layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemChallengeParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as AppCompatImageView, so the view found under txtSeeAll must be that type or a
   * subclass for the assignment in bind() to hold.
   */
  @NonNull
  public final AppCompatImageView txtSeeAll;

  private ItemChallengeParentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imgNext, @NonNull RecyclerView rvItems,
      @NonNull TextView tvTitle, @NonNull AppCompatImageView txtSeeAll) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imgNext = imgNext;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
    this.txtSeeAll = txtSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root; the parent only
    // lends layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_challenge_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeParentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      AppCompatImageView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      return new ItemChallengeParentBinding((LinearLayout) rootView, clMain, imgNext, rvItems,
          tvTitle, txtSeeAll);
    }
    // For example, if clMain and imgNext are found but rvItems is not, id still holds R.id.rvItems
    // here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
