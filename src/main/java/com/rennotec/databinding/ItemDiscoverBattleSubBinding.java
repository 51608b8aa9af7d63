/*
 * Holds typed references to the views of the item_discover_battle_sub layout so callers can reach
 * them without repeated lookups. Callers get an instance through inflate, which builds the layout
 * from resources and passes its root to bind, or they call bind on a root that is already
 * inflated. bind resolves each required child by id in a fixed order. It fails with a
 * NullPointerException naming the first id it cannot find. The finished object holds only the view
 * references, and getRoot returns the card that contains them.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemDiscoverBattleSubBinding implements ViewBinding {
  /**
   * Returned by getRoot and assigned only in the constructor.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Points at the same object as rootView, because bind assigns the cast root to it rather than
   * searching for a child.
   */
  @NonNull
  public final MaterialCardView cvBattle;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayoutTagged;

  @NonNull
  public final ShapedDraweeView ivUser2;

  @NonNull
  public final ShapedDraweeView ivUserTagged;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout rlFriends;

  @NonNull
  public final ConstraintLayout rlGameCard;

  @NonNull
  public final RelativeLayout rlUserLayout2;

  @NonNull
  public final RelativeLayout rlUserLayoutTagged;

  @NonNull
  public final TextView tvChallengeRequest;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvVoteNow;

  @NonNull
  public final View viewShield2;

  @NonNull
  public final View viewShieldTagged;

  /**
   * Private, so bind is the only way to create an instance; it stores the references exactly as
   * bind passes them, after bind has checked each one for null.
   */
  private ItemDiscoverBattleSubBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvBattle, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayoutTagged, @NonNull ShapedDraweeView ivUser2,
      @NonNull ShapedDraweeView ivUserTagged, @NonNull ImageView ivVideo, @NonNull ImageView ivVs,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout rlFriends,
      @NonNull ConstraintLayout rlGameCard, @NonNull RelativeLayout rlUserLayout2,
      @NonNull RelativeLayout rlUserLayoutTagged, @NonNull TextView tvChallengeRequest,
      @NonNull TextView tvDayTime, @NonNull TextView tvFriends, @NonNull TextView tvVoteNow,
      @NonNull View viewShield2, @NonNull View viewShieldTagged) {
    this.rootView = rootView;
    this.cvBattle = cvBattle;
    this.frameLayout2 = frameLayout2;
    this.frameLayoutTagged = frameLayoutTagged;
    this.ivUser2 = ivUser2;
    this.ivUserTagged = ivUserTagged;
    this.ivVideo = ivVideo;
    this.ivVs = ivVs;
    this.llBottom = llBottom;
    this.rlFriends = rlFriends;
    this.rlGameCard = rlGameCard;
    this.rlUserLayout2 = rlUserLayout2;
    this.rlUserLayoutTagged = rlUserLayoutTagged;
    this.tvChallengeRequest = tvChallengeRequest;
    this.tvDayTime = tvDayTime;
    this.tvFriends = tvFriends;
    this.tvVoteNow = tvVoteNow;
    this.viewShield2 = viewShield2;
    this.viewShieldTagged = viewShieldTagged;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so nothing is attached and the layout root
   * gets no layout parameters from a parent.
   */
  @NonNull
  public static ItemDiscoverBattleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBattleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater uses parent only to build layout parameters; attaching
    // happens separately below, which keeps the returned view the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_discover_battle_sub, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException at addView, so true
    // must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws while the view is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBattleSubBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below while id still holds the id
    // that failed; a full pass returns from inside the block and never reaches the throw.
    missingId: {
      // The root itself serves as cvBattle; a root that is not a MaterialCardView fails here with
      // ClassCastException before any child lookup.
      MaterialCardView cvBattle = (MaterialCardView) rootView;

      id = R.id.frameLayout2;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none carries the id.
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayoutTagged;
      FrameLayout frameLayoutTagged = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTagged == null) {
        break missingId;
      }

      id = R.id.ivUser2;
      ShapedDraweeView ivUser2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser2 == null) {
        break missingId;
      }

      id = R.id.ivUserTagged;
      ShapedDraweeView ivUserTagged = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTagged == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both rlFriends and tvFriends were absent the error
      // would name rlFriends, the one checked first.
      id = R.id.rlFriends;
      ConstraintLayout rlFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlFriends == null) {
        break missingId;
      }

      id = R.id.rlGameCard;
      ConstraintLayout rlGameCard = ViewBindings.findChildViewById(rootView, id);
      if (rlGameCard == null) {
        break missingId;
      }

      id = R.id.rlUserLayout2;
      RelativeLayout rlUserLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlUserLayout2 == null) {
        break missingId;
      }

      id = R.id.rlUserLayoutTagged;
      RelativeLayout rlUserLayoutTagged = ViewBindings.findChildViewById(rootView, id);
      if (rlUserLayoutTagged == null) {
        break missingId;
      }

      id = R.id.tvChallengeRequest;
      TextView tvChallengeRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeRequest == null) {
        break missingId;
      }

      id = R.id.tvDayTime;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvVoteNow;
      TextView tvVoteNow = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteNow == null) {
        break missingId;
      }

      id = R.id.viewShield2;
      View viewShield2 = ViewBindings.findChildViewById(rootView, id);
      if (viewShield2 == null) {
        break missingId;
      }

      id = R.id.viewShieldTagged;
      View viewShieldTagged = ViewBindings.findChildViewById(rootView, id);
      if (viewShieldTagged == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so every @NonNull field is
      // filled.
      return new ItemDiscoverBattleSubBinding((MaterialCardView) rootView, cvBattle, frameLayout2,
          frameLayoutTagged, ivUser2, ivUserTagged, ivVideo, ivVs, llBottom, rlFriends, rlGameCard,
          rlUserLayout2, rlUserLayoutTagged, tvChallengeRequest, tvDayTime, tvFriends, tvVoteNow,
          viewShield2, viewShieldTagged);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tvVoteNow reports a name ending in id/tvVoteNow rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result; the caller learns only the
    // first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
