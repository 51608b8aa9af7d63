/*
 * Builds a typed holder for item_past_games. bind finds an included layout and three views under
 * the root, in that order, and throws a NullPointerException naming the first id it cannot find.
 * The included layout is not kept as a View but wrapped through
 * FragmentRecommendedPlayersBinding.bind, so its own children are checked before the rest of this
 * layout.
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
 * View binding for the item_past_games layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemPastGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view with id extraLayout, not the view itself.
   */
  @NonNull
  public final FragmentRecommendedPlayersBinding extraLayout;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemPastGamesBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentRecommendedPlayersBinding extraLayout, @NonNull ImageView ivGameImage,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.extraLayout = extraLayout;
    this.ivGameImage = ivGameImage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only lends layout parameters. The add below runs when
    // attachToParent is true and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_past_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastGamesBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.extraLayout;
      View extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }
      // Called as soon as the view is found, before ivGameImage is searched. Any exception it
      // throws leaves this method without reaching the missingId report.
      FragmentRecommendedPlayersBinding binding_extraLayout = FragmentRecommendedPlayersBinding.bind(extraLayout);

      id = R.id.ivGameImage;
      ImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after the included layout and all three views are found; the root cast to
      // LinearLayout can still throw ClassCastException.
      return new ItemPastGamesBinding((LinearLayout) rootView, binding_extraLayout, ivGameImage,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
