/*
 * Provides a typed holder for the glive option layout, rooted in a RelativeLayout with a card, an
 * image, a bottom LinearLayout, a Toolbar and four text views. Both inflate overloads create the
 * view tree and send it through bind. bind checks each of the eight children in a fixed order and
 * fails on the first one it cannot find. Callers receive only fully populated holders, since the
 * constructor is private and reached only after every lookup succeeds.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

/**
 * Every child field is final and non-null once constructed; none of the views can be swapped
 * later.
 */
public final class FragmentGliveOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvInvitePeople;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matches field order and the order of lookups in bind.
   */
  private FragmentGliveOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvCard, @NonNull ImageView ivGame, @NonNull LinearLayout llBottom,
      @NonNull Toolbar toolbar, @NonNull TextView tvFree, @NonNull TextView tvInvitePeople,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivGame = ivGame;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvFree = tvFree;
    this.tvInvitePeople = tvInvitePeople;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root carries no container layout params.
   */
  @NonNull
  public static FragmentGliveOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a parent, because addView is invoked on it
   * directly.
   */
  @NonNull
  public static FragmentGliveOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still receives parent so it can build matching layout params, but attachment is
    // deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_glive_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGliveOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching; on a miss the break leaves that ID for the
    // error message, so missing tvSkip while the first six exist reports R.id.tvSkip.
    missingId: {
      id = R.id.cvCard;
      MaterialCardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvInvitePeople;
      TextView tvInvitePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePeople == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentGliveOptionBinding((RelativeLayout) rootView, cvCard, ivGame, llBottom,
          toolbar, tvFree, tvInvitePeople, tvSkip, tvTitle);
    }
    // Resolves the last attempted ID to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
