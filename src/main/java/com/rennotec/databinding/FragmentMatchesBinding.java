/*
 * Holds typed references to the two RecyclerViews of the fragment_matches layout, whose root must
 * be a LinearLayout. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and hand it to bind. bind looks up each child by id and throws before construction
 * if one is missing, so every field is non-null.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final RecyclerView rvRounds;

  private FragmentMatchesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMatches,
      @NonNull RecyclerView rvRounds) {
    this.rootView = rootView;
    this.rvMatches = rvMatches;
    this.rvRounds = rvRounds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_matches, parent, false);
    // The inflater is told not to attach, so the parent only supplies layout params; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rvMatches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.rvRounds;
      RecyclerView rvRounds = ViewBindings.findChildViewById(rootView, id);
      if (rvRounds == null) {
        break missingId;
      }

      return new FragmentMatchesBinding((LinearLayout) rootView, rvMatches, rvRounds);
    }
    // id still holds the lookup that failed; for example, a missing rvRounds yields a message
    // ending in that id's resource name, in the form package:id/rvRounds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
