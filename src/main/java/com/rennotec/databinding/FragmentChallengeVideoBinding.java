/*
 * Wraps the challenge video layout as a plain view binding: a RelativeLayout root holding a
 * LinearLayout and a RecyclerView. Both inflate overloads end in bind. bind looks up each required
 * child by id and either builds the binding or throws an exception naming the first id it could
 * not find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentChallengeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rVideo;

  /**
   * The constructor is private, so instances come only from bind, after both views have been
   * found.
   */
  private FragmentChallengeVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rVideo) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rVideo = rVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_challenge_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still names the missing view; for example,
    // if llNoData is found but rVideo is not, the message names rVideo.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rVideo;
      RecyclerView rVideo = ViewBindings.findChildViewById(rootView, id);
      if (rVideo == null) {
        break missingId;
      }

      // A ClassCastException is thrown if rootView is not a RelativeLayout, even when both
      // children were found.
      return new FragmentChallengeVideoBinding((RelativeLayout) rootView, llNoData, rVideo);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
