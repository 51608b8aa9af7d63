/*
 * Binds item_discover_grintafy_plus_active, whose root is a MaterialCardView, to the card and its
 * one title text. Both inflate overloads go through bind. bind needs tvTitle below the root and
 * throws a NullPointerException naming that id when it is absent.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class ItemDiscoverGrintafyPlusActiveBinding implements ViewBinding {
  /**
   * Same object as cvGrintafy, because bind passes the cast root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvGrintafy;

  @NonNull
  public final TextView tvTitle;

  private ItemDiscoverGrintafyPlusActiveBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvGrintafy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvGrintafy = cvGrintafy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverGrintafyPlusActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverGrintafyPlusActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent layout params apply, then attaches by hand; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_grintafy_plus_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverGrintafyPlusActiveBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails with a ClassCastException
    // first.
    MaterialCardView cvGrintafy = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDiscoverGrintafyPlusActiveBinding((MaterialCardView) rootView, cvGrintafy,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
