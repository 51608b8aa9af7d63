/*
 * Holds typed references to the views of the tryout card layout so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and pass it to bind, which can also be
 * called on a view that already exists. bind casts the root, finds each required child in a fixed
 * order and throws on the first one that is absent.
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

public final class ItemDiscoverTryoutSubBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvTryout;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ConstraintLayout rlFriends;

  @NonNull
  public final ConstraintLayout rlGameCard;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvJoinedCount;

  private ItemDiscoverTryoutSubBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvTryout, @NonNull ImageView ivGame,
      @NonNull ConstraintLayout rlFriends, @NonNull ConstraintLayout rlGameCard,
      @NonNull TextView tvDayTime, @NonNull TextView tvFriends, @NonNull TextView tvJoinedCount) {
    this.rootView = rootView;
    this.cvTryout = cvTryout;
    this.ivGame = ivGame;
    this.rlFriends = rlFriends;
    this.rlGameCard = rlGameCard;
    this.tvDayTime = tvDayTime;
    this.tvFriends = tvFriends;
    this.tvJoinedCount = tvJoinedCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverTryoutSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverTryoutSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root itself comes back. It is added by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_tryout_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverTryoutSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The card comes from this cast rather than a lookup, since the child search below looks
      // only beneath the root. A root of another type throws ClassCastException before any search.
      MaterialCardView cvTryout = (MaterialCardView) rootView;

      // Storing the id before each search means a break leaves id naming the missing view. If
      // tvDayTime is absent, id holds R.id.tvDayTime and the later searches are skipped.
      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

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

      id = R.id.tvJoinedCount;
      TextView tvJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCount == null) {
        break missingId;
      }

      return new ItemDiscoverTryoutSubBinding((MaterialCardView) rootView, cvTryout, ivGame,
          rlFriends, rlGameCard, tvDayTime, tvFriends, tvJoinedCount);
    }
    // Gives the id's resource name in package:type/entry form, so in the case above the message
    // ends in id/tvDayTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
