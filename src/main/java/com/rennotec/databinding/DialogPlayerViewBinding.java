/*
 * Binds the dialog_player_view layout, exposing an ImageView and a media3 PlayerView alongside the
 * RelativeLayout root. inflate delegates to bind, which resolves both children by id and builds
 * the binding only when both are found.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class DialogPlayerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final PlayerView playerView;

  private DialogPlayerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCross,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent sets layout parameters during inflation, while attaching happens via addView, so a null
   * parent with attachToParent true throws.
   */
  @NonNull
  public static DialogPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivCross is looked up before playerView, so when both are missing the message names ivCross.
   */
  @NonNull
  public static DialogPlayerViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The result is assigned to a PlayerView, so a view with this id of another type throws
      // ClassCastException rather than being treated as missing.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new DialogPlayerViewBinding((RelativeLayout) rootView, ivCross, playerView);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
