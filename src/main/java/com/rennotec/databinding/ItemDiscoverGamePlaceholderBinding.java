/*
 * Wraps the card inflated from item_discover_game_placeholder and holds typed references to the
 * card and four of its children, so callers do not need repeated findViewById calls. Both inflate
 * overloads inflate the layout and pass the root to bind. bind casts the root, looks up each child
 * by id and builds the instance. The references are final and never change after construction.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class ItemDiscoverGamePlaceholderBinding implements ViewBinding {
  /**
   * Same object as cvGame, because bind passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvGame;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ConstraintLayout rlFriends;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvUpload;

  private ItemDiscoverGamePlaceholderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvGame, @NonNull ImageView ivUpload,
      @NonNull ConstraintLayout rlFriends, @NonNull TextView tvFriends,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.cvGame = cvGame;
    this.ivUpload = ivUpload;
    this.rlFriends = rlFriends;
    this.tvFriends = tvFriends;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverGamePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no parent to supply layout params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverGamePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can still supply layout params, then attaches
    // by hand below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_discover_game_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverGamePlaceholderBinding bind(@NonNull View rootView) {
    // The root itself is the card, so a root of any other type fails here with a
    // ClassCastException before any child lookup.
    MaterialCardView cvGame = (MaterialCardView) rootView;

    int id;
    // id always holds the id being looked up, so when a lookup returns null, the break leaves the
    // block and the code after it names that exact id. For example, a layout without tvFriends
    // stops at the third lookup and reports tvFriends, and tvUpload is never searched.
    missingId: {
      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.rlFriends;
      ConstraintLayout rlFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlFriends == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ItemDiscoverGamePlaceholderBinding((MaterialCardView) rootView, cvGame, ivUpload,
          rlFriends, tvFriends, tvUpload);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
