/*
 * Wraps the item_fdl layout, a CardView root with two image views and two text views. inflate
 * creates the layout and hands it to bind, which checks ivChallenge, ivType, tvChallengeName and
 * tvVideosCount in that order and throws for the first one that is absent. Otherwise the private
 * constructor stores the four views in final fields.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemFdlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind casts the root rather than looking cvMain up by id.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvVideosCount;

  private ItemFdlBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView ivChallenge, @NonNull ImageView ivType,
      @NonNull TextView tvChallengeName, @NonNull TextView tvVideosCount) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivChallenge = ivChallenge;
    this.ivType = ivType;
    this.tvChallengeName = tvChallengeName;
    this.tvVideosCount = tvVideosCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFdlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A supplied parent only shapes the root's layout params during inflation. Attaching happens
   * afterwards through addView, only when attachToParent is true.
   */
  @NonNull
  public static ItemFdlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fdl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only tvVideosCount is absent, three lookups succeed, id still holds
   * R.id.tvVideosCount at the break, and the exception names that id.
   */
  @NonNull
  public static ItemFdlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a CardView, before any id is checked.
      CardView cvMain = (CardView) rootView;

      id = R.id.ivChallenge;
      ImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvChallengeName;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tvVideosCount;
      TextView tvVideosCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosCount == null) {
        break missingId;
      }

      return new ItemFdlBinding((CardView) rootView, cvMain, ivChallenge, ivType, tvChallengeName,
          tvVideosCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
