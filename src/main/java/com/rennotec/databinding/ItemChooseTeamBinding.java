/*
 * Gives typed access to the ImageView and TextView of the item_choose_team layout under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind(), which
 * looks up ivTeam and then tvTeamName and either returns a binding with both or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * View binding for the item_choose_team layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemChooseTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final TextView tvTeamName;

  private ItemChooseTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeam,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivTeam = ivTeam;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind(); the parent only lends
    // layout params, and addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTeamBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivTeam;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed.
      return new ItemChooseTeamBinding((LinearLayout) rootView, ivTeam, tvTeamName);
    }
    // For example, with ivTeam found but tvTeamName missing, id is R.id.tvTeamName here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
