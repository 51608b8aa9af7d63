/*
 * Wraps the views of the dialog_nearby layout so callers reach a seek bar, three text views and a
 * plain view through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, which resolves each child by id and throws if one is absent.
 * bind can also be called directly on a tree that was inflated elsewhere. The resulting object
 * only holds these references and keeps no other state.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class DialogNearbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewGold;

  private DialogNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvCount, @NonNull TextView tvDistance,
      @NonNull TextView tvSend, @NonNull View viewGold) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
    this.tvSend = tvSend;
    this.viewGold = viewGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only so the root gets layout parameters suited to it. Attaching
   * is done separately with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order, seekbar, tvCount, tvDistance, tvSend, viewGold, so if
   * both tvCount and viewGold are absent the exception names tvCount.
   */
  @NonNull
  public static DialogNearbyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewGold;
      View viewGold = ViewBindings.findChildViewById(rootView, id);
      if (viewGold == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout fails here with
      // ClassCastException even when every child was found.
      return new DialogNearbyBinding((RelativeLayout) rootView, seekbar, tvCount, tvDistance,
          tvSend, viewGold);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
