/*
 * Holds direct references to the views of the item_club_small_parent layout: a ConstraintLayout
 * root with a RecyclerView, a title TextView and an AppCompatImageView. Both inflate overloads end
 * in bind. bind looks up each required child by id and then either builds the holder or throws,
 * naming the first absent view. Callers therefore get a fully populated object or an exception,
 * never a holder with a null view.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemClubSmallParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClubs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView txtSeeAll;

  private ItemClubSmallParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvClubs, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView txtSeeAll) {
    this.rootView = rootView;
    this.rvClubs = rvClubs;
    this.tvTitle = tvTitle;
    this.txtSeeAll = txtSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubSmallParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubSmallParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from
    // parent without adding the view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_club_small_parent, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubSmallParentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rvClubs;
      RecyclerView rvClubs = ViewBindings.findChildViewById(rootView, id);
      if (rvClubs == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type makes
      // bind throw ClassCastException here.
      return new ItemClubSmallParentBinding((ConstraintLayout) rootView, rvClubs, tvTitle,
          txtSeeAll);
    }
    // Turns the numeric id into a name such as "com.rennotec:id/rvClubs" so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
