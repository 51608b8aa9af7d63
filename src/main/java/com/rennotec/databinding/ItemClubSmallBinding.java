/*
 * Finds the five views with ids in item_club_small and keeps them with the root LinearLayout.
 * inflate inflates the layout without attaching it, adds it to parent when asked, and passes the
 * root to bind, which looks up each id under the root in a fixed order. The first id not found
 * ends the search and is reported in a NullPointerException, so no partly filled binding is
 * returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * View binding for the item_club_small layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemClubSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clubLayout;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNewActivity;

  @NonNull
  public final TextView txtClubName;

  private ItemClubSmallBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clubLayout,
      @NonNull ImageView ivFollow, @NonNull ImageView ivLogo, @NonNull ImageView ivNewActivity,
      @NonNull TextView txtClubName) {
    this.rootView = rootView;
    this.clubLayout = clubLayout;
    this.ivFollow = ivFollow;
    this.ivLogo = ivLogo;
    this.ivNewActivity = ivNewActivity;
    this.txtClubName = txtClubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only gives layout parameters; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_club_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubSmallBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path while id
    // still holds the id that failed; for example, if ivLogo is absent, clubLayout and ivFollow
    // were found, id equals R.id.ivLogo, and the message names that id.
    missingId: {
      id = R.id.clubLayout;
      ConstraintLayout clubLayout = ViewBindings.findChildViewById(rootView, id);
      if (clubLayout == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivNewActivity;
      ImageView ivNewActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivNewActivity == null) {
        break missingId;
      }

      id = R.id.txtClubName;
      TextView txtClubName = ViewBindings.findChildViewById(rootView, id);
      if (txtClubName == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout.
      return new ItemClubSmallBinding((LinearLayout) rootView, clubLayout, ivFollow, ivLogo,
          ivNewActivity, txtClubName);
    }
    // getResourceName gives the id's full name, in the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
