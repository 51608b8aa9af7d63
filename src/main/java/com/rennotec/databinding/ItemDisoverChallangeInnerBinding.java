/*
 * Binds the inner challenge card layout, exposing two images, two constraint containers and the
 * join label as typed fields. The inflate overloads create the tree and call bind, which casts the
 * root and finds the five children in order. cvChallenges and rootView refer to the same CardView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemDisoverChallangeInnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvChallenges;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutJoin;

  @NonNull
  public final ConstraintLayout lytChallengeBg;

  @NonNull
  public final TextView tvJoinNow;

  private ItemDisoverChallangeInnerBinding(@NonNull CardView rootView,
      @NonNull CardView cvChallenges, @NonNull ImageView ivChallenge, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout layoutJoin, @NonNull ConstraintLayout lytChallengeBg,
      @NonNull TextView tvJoinNow) {
    this.rootView = rootView;
    this.cvChallenges = cvChallenges;
    this.ivChallenge = ivChallenge;
    this.ivImage = ivImage;
    this.layoutJoin = layoutJoin;
    this.lytChallengeBg = lytChallengeBg;
    this.tvJoinNow = tvJoinNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisoverChallangeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisoverChallangeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the root view, not the parent, is returned. With attachToParent
    // true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_disover_challange_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisoverChallangeInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by cast because the child search looks only below it. A root that is not
      // a CardView throws ClassCastException before any search.
      CardView cvChallenges = (CardView) rootView;

      // id is set before every search so that a break leaves it naming the view not found. If
      // ivImage is null, ivChallenge was already found and everything from layoutJoin onward is
      // skipped.
      id = R.id.ivChallenge;
      ImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutJoin;
      ConstraintLayout layoutJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = R.id.lytChallengeBg;
      ConstraintLayout lytChallengeBg = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengeBg == null) {
        break missingId;
      }

      id = R.id.tvJoinNow;
      TextView tvJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNow == null) {
        break missingId;
      }

      return new ItemDisoverChallangeInnerBinding((CardView) rootView, cvChallenges, ivChallenge,
          ivImage, layoutJoin, lytChallengeBg, tvJoinNow);
    }
    // The id becomes its resource name, so for the case above the message ends in id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
