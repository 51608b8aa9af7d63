/*
 * Wraps a layout whose RelativeLayout root must contain a RecyclerView with id rvClubStanding.
 * inflate builds the tree from R.layout.fragment_standing, and bind looks up the list, returning
 * the binding or throwing when the list is absent.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentStandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvClubStanding;

  private FragmentStandingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvClubStanding) {
    this.rootView = rootView;
    this.rvClubStanding = rvClubStanding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it receives the view only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.fragment_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rvClubStanding;
      // The search runs below the root, so the root's own id is not matched.
      RecyclerView rvClubStanding = ViewBindings.findChildViewById(rootView, id);
      if (rvClubStanding == null) {
        break missingId;
      }

      return new FragmentStandingBinding((RelativeLayout) rootView, rvClubStanding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that was being sought when the lookup
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
