/*
 * Builds a typed holder for item_man_of_the_match_pop_up, a LinearLayout root with two images and
 * seven text views. inflate produces the tree, and bind looks up the nine children under the root
 * in declaration order. It stops at the first id it cannot find and turns it into a
 * NullPointerException carrying that resource's name.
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

import com.rennotec.R;

/**
 * View binding for the item_man_of_the_match_pop_up layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemManOfTheMatchPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivManofTheMatchIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVote;

  private ItemManOfTheMatchPopUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGame,
      @NonNull ImageView ivManofTheMatchIcon, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull TextView tvGameTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.ivManofTheMatchIcon = ivManofTheMatchIcon;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvGameTitle = tvGameTitle;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvVote = tvVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManOfTheMatchPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManOfTheMatchPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so parent only supplies layout parameters. The root joins
    // parent below when attachToParent is true, where a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_man_of_the_match_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManOfTheMatchPopUpBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup, so after a break it still holds the failing id. For
    // example, if tvDistance is the first absent view, the search stops there and tvGameTitle
    // through tvVote are never looked up.
    missingId: {
      id = R.id.ivGame;
      // findChildViewById looks below rootView only and returns null rather than throwing when
      // nothing matches.
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivManofTheMatchIcon;
      ImageView ivManofTheMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivManofTheMatchIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVote;
      // This is the last lookup; reaching the return below means all nine children were found.
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new ItemManOfTheMatchPopUpBinding((LinearLayout) rootView, ivGame, ivManofTheMatchIcon,
          tvAddress, tvDate, tvDistance, tvGameTitle, tvPrice, tvTime, tvVote);
    }
    // getResourceName returns the full package:id/entry name, for example one ending in
    // id/tvDistance for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
