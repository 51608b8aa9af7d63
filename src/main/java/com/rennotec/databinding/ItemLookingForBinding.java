/*
 * Builds a typed holder for the item_looking_for layout. inflate creates the tree, and bind looks
 * up four FrameLayout children and a title TextView under the root in a fixed order. The first id
 * not found stops the search and is turned into a NullPointerException that names that resource.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * View binding for the item_looking_for layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemLookingForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final FrameLayout flPlayers;

  @NonNull
  public final FrameLayout flTopFeed;

  @NonNull
  public final FrameLayout flTryout;

  @NonNull
  public final TextView tvTitle;

  private ItemLookingForBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPlay,
      @NonNull FrameLayout flPlayers, @NonNull FrameLayout flTopFeed, @NonNull FrameLayout flTryout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flPlay = flPlay;
    this.flPlayers = flPlayers;
    this.flTopFeed = flTopFeed;
    this.flTryout = flTryout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookingForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root gets parent's layout parameters. Attaching is
    // done by hand below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_looking_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookingForBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // id always holds the id being searched, so on a break it names the first missing view. For
    // example, with flTopFeed and tvTitle both absent, the message reports flTopFeed.
    missingId: {
      id = R.id.flPlay;
      // findChildViewById searches the views under rootView, not rootView itself.
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.flPlayers;
      FrameLayout flPlayers = ViewBindings.findChildViewById(rootView, id);
      if (flPlayers == null) {
        break missingId;
      }

      id = R.id.flTopFeed;
      FrameLayout flTopFeed = ViewBindings.findChildViewById(rootView, id);
      if (flTopFeed == null) {
        break missingId;
      }

      id = R.id.flTryout;
      FrameLayout flTryout = ViewBindings.findChildViewById(rootView, id);
      if (flTryout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found, and another root
      // type throws ClassCastException here.
      return new ItemLookingForBinding((LinearLayout) rootView, flPlay, flPlayers, flTopFeed,
          flTryout, tvTitle);
    }
    // getResourceName gives the full name in the form package:id/entry, for example one ending in
    // id/flPlayers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
