/*
 * Binds item_all_club_item, a RelativeLayout root with six required children: a constraint layout,
 * three image views and two text views. inflate builds the tree and passes it to bind, which looks
 * up the children by id in the order the fields are declared. The first missing child aborts
 * binding with a NullPointerException naming it. Otherwise the private constructor stores each
 * reference once in a final field, and getRoot returns the root for the caller to place.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemAllClubItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clubLayout;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNewActivity;

  @NonNull
  public final TextView txtClub;

  @NonNull
  public final TextView txtClubName;

  private ItemAllClubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clubLayout, @NonNull ImageView ivFollow,
      @NonNull ImageView ivLogo, @NonNull ImageView ivNewActivity, @NonNull TextView txtClub,
      @NonNull TextView txtClubName) {
    this.rootView = rootView;
    this.clubLayout = clubLayout;
    this.ivFollow = ivFollow;
    this.ivLogo = ivLogo;
    this.ivNewActivity = ivNewActivity;
    this.txtClub = txtClub;
    this.txtClubName = txtClubName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, addView does the
    // attaching, and a null parent makes it throw.
    View root = inflater.inflate(R.layout.item_all_club_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllClubItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clubLayout;
      // Lookups run in field order and the block exits at the first null. For example, if both
      // ivLogo and txtClub were missing, only ivLogo would be reported.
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

      id = R.id.txtClub;
      TextView txtClub = ViewBindings.findChildViewById(rootView, id);
      if (txtClub == null) {
        break missingId;
      }

      id = R.id.txtClubName;
      TextView txtClubName = ViewBindings.findChildViewById(rootView, id);
      if (txtClubName == null) {
        break missingId;
      }

      // Every argument here is non-null because each lookup above broke out on null. The root cast
      // assumes a RelativeLayout and throws ClassCastException otherwise.
      return new ItemAllClubItemBinding((RelativeLayout) rootView, clubLayout, ivFollow, ivLogo,
          ivNewActivity, txtClub, txtClubName);
    }
    // id is the resource that failed, and getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
