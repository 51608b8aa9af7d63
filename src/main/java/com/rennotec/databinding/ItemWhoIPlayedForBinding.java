/*
 * Wraps an inflated item_who_i_played_for row and exposes its four required child views as final
 * fields. The inflate methods build the view tree and pass it to bind. bind looks up each child by
 * id and creates the binding only when all four are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.R;

/**
 * View binding for the item_who_i_played_for layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemWhoIPlayedForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivClub;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToFrom;

  private ItemWhoIPlayedForBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivClub,
      @NonNull ImageView ivMore, @NonNull TextView tvTitle, @NonNull TextView tvToFrom) {
    this.rootView = rootView;
    this.ivClub = ivClub;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
    this.tvToFrom = tvToFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhoIPlayedForBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhoIPlayedForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // adding the view; the view is added by hand below. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_who_i_played_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhoIPlayedForBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several children are missing the message names the
    // earliest one. For example, if ivClub is found and ivMore is not, id still holds R.id.ivMore
    // at the break.
    missingId: {
      id = R.id.ivClub;
      SimpleDraweeView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToFrom;
      TextView tvToFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvToFrom == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWhoIPlayedForBinding((LinearLayout) rootView, ivClub, ivMore, tvTitle, tvToFrom);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
