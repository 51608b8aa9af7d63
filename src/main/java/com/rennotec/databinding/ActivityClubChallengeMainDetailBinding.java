/*
 * Gives direct typed access to the seven views of layout activity_club_challenge_main_detail
 * beneath a RelativeLayout root. inflate creates the view tree and passes its root to bind. bind
 * resolves each child by ID in declaration order and constructs the binding only if all of them
 * exist. Otherwise it throws a NullPointerException that names the first absent ID.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ActivityClubChallengeMainDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtClubDesc;

  @NonNull
  public final TextView txtClubName;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private ActivityClubChallengeMainDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPlay, @NonNull ImageView ivGame, @NonNull ImageView ivShare,
      @NonNull RecyclerView rvChallenges, @NonNull Toolbar toolbar, @NonNull TextView txtClubDesc,
      @NonNull TextView txtClubName) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.ivGame = ivGame;
    this.ivShare = ivShare;
    this.rvChallenges = rvChallenges;
    this.toolbar = toolbar;
    this.txtClubDesc = txtClubDesc;
    this.txtClubName = txtClubName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubChallengeMainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot into a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubChallengeMainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can compute layout params; attaching is done separately
    // so that the root, and not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_club_challenge_main_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubChallengeMainDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and goes to the error path with id set to the
    // view that failed.
    missingId: {
      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rvChallenges;
      // The RecyclerView is only located here; its adapter and layout manager are left to the
      // caller.
      RecyclerView rvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenges == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtClubDesc;
      TextView txtClubDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtClubDesc == null) {
        break missingId;
      }

      id = R.id.txtClubName;
      TextView txtClubName = ViewBindings.findChildViewById(rootView, id);
      if (txtClubName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other class throws
      // ClassCastException.
      return new ActivityClubChallengeMainDetailBinding((RelativeLayout) rootView, imgPlay, ivGame,
          ivShare, rvChallenges, toolbar, txtClubDesc, txtClubName);
    }
    // getResourceName turns the int ID back into its declared name so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
