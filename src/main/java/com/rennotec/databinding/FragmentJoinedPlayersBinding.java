/*
 * Holds direct references to four views of fragment_joined_players: a no-data LinearLayout, a
 * RecyclerView, a MaterialToolbar and a plain View. inflate always inflates unattached, optionally
 * adds the root to the parent, and then hands the root to bind. bind looks up each child by id and
 * builds the object only when all four are present. If a view is missing, bind ends with a
 * NullPointerException that names that view's resource.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;

public final class FragmentJoinedPlayersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvChallenge;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewTool;

  private FragmentJoinedPlayersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvChallenge,
      @NonNull MaterialToolbar toolbar, @NonNull View viewTool) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvChallenge = rvChallenge;
    this.toolbar = toolbar;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinedPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinedPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating attached would return the parent instead of the
    // layout root, and bind casts that root to RelativeLayout. The attach is done by hand below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_joined_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinedPlayersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves id
    // pointing at the first view not found. For example, if the toolbar is missing, id holds
    // R.id.toolbar when the exception is built.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvChallenge;
      RecyclerView rvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails this cast.
      return new FragmentJoinedPlayersBinding((RelativeLayout) rootView, llNoData, rvChallenge,
          toolbar, viewTool);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
