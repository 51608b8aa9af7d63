/*
 * Wraps the LinearLayout root of tem_discover_challange_inner_new together with its card, two
 * images, a ConstraintLayout and a TextView. Both inflate overloads finish in bind, which looks up
 * the five children by id in a fixed order. It returns the binding only when all five are found
 * and otherwise throws, naming the first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

/**
 * View binding for the tem_discover_challange_inner_new layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class TemDiscoverChallangeInnerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvChallenges;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout lytChallengeBg;

  @NonNull
  public final TextView tvJoinNow;

  private TemDiscoverChallangeInnerNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvChallenges, @NonNull ImageView ivChallenge,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout lytChallengeBg,
      @NonNull TextView tvJoinNow) {
    this.rootView = rootView;
    this.cvChallenges = cvChallenges;
    this.ivChallenge = ivChallenge;
    this.ivImage = ivImage;
    this.lytChallengeBg = lytChallengeBg;
    this.tvJoinNow = tvJoinNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemDiscoverChallangeInnerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemDiscoverChallangeInnerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only provides layout params. When attachToParent is
    // true, parent is dereferenced and must not be null.
    View root = inflater.inflate(R.layout.tem_discover_challange_inner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemDiscoverChallangeInnerNewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order and stop at the first failure. For example, if ivImage is
    // absent, id still holds R.id.ivImage when the break happens, so the message names ivImage and
    // lytChallengeBg and tvJoinNow are never searched.
    missingId: {
      id = R.id.cvChallenges;
      // ViewBindings.findChildViewById returns null when no child has the id. The null checks
      // below rely on that.
      MaterialCardView cvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (cvChallenges == null) {
        break missingId;
      }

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

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TemDiscoverChallangeInnerNewBinding((LinearLayout) rootView, cvChallenges,
          ivChallenge, ivImage, lytChallengeBg, tvJoinNow);
    }
    // Converts the id of the failed lookup into a full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
