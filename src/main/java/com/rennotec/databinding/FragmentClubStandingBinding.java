/*
 * Gives typed, non-null access to the views of the fragment_club_standing layout: a LinearLayout
 * root holding one RecyclerView and six TextViews. Both inflate overloads end in bind, which looks
 * up every child by id and calls the private constructor only after all of them are found. The
 * object keeps fixed references, so there is one instance per inflated view, and the root is
 * reached through getRoot.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentClubStandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClubStanding;

  @NonNull
  public final TextView tvDCount;

  @NonNull
  public final TextView tvLCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPCount;

  @NonNull
  public final TextView tvPMCount;

  @NonNull
  public final TextView tvWCount;

  /**
   * Only bind calls this, and only after every argument has been found, so no field of a built
   * instance is null.
   */
  private FragmentClubStandingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClubStanding, @NonNull TextView tvDCount, @NonNull TextView tvLCount,
      @NonNull TextView tvName, @NonNull TextView tvPCount, @NonNull TextView tvPMCount,
      @NonNull TextView tvWCount) {
    this.rootView = rootView;
    this.rvClubStanding = rvClubStanding;
    this.tvDCount = tvDCount;
    this.tvLCount = tvLCount;
    this.tvName = tvName;
    this.tvPCount = tvPCount;
    this.tvPMCount = tvPMCount;
    this.tvWCount = tvWCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params for the
    // root while still returning the root itself. With attach true the inflater would return
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_club_standing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubStandingBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each break leaves id holding the id whose lookup just failed, so the code after the block
    // can name it. For example, if tvName is absent, the search ends there and tvPCount, tvPMCount
    // and tvWCount are never looked up.
    missingId: {
      id = R.id.rvClubStanding;
      RecyclerView rvClubStanding = ViewBindings.findChildViewById(rootView, id);
      if (rvClubStanding == null) {
        break missingId;
      }

      id = R.id.tvDCount;
      TextView tvDCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDCount == null) {
        break missingId;
      }

      id = R.id.tvLCount;
      TextView tvLCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPCount;
      TextView tvPCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPCount == null) {
        break missingId;
      }

      id = R.id.tvPMCount;
      TextView tvPMCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPMCount == null) {
        break missingId;
      }

      id = R.id.tvWCount;
      TextView tvWCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWCount == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new FragmentClubStandingBinding((LinearLayout) rootView, rvClubStanding, tvDCount,
          tvLCount, tvName, tvPCount, tvPMCount, tvWCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
