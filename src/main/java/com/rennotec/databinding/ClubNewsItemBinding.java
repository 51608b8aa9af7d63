/*
 * Holds typed references to the club news item layout's children: a logo image, a name text and
 * six count texts under a LinearLayout root. inflate creates the view and passes it to bind. bind
 * resolves each child by id in a fixed order and, at the first one not found, throws a
 * NullPointerException naming that id. The instance is immutable once built, and getRoot returns
 * the LinearLayout it was built from.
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

// clang-format off
public final class ClubNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCount;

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
   * Reachable only from bind, so every argument here has already passed its null check.
   */
  private ClubNewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvCount, @NonNull TextView tvDCount, @NonNull TextView tvLCount,
      @NonNull TextView tvName, @NonNull TextView tvPCount, @NonNull TextView tvPMCount,
      @NonNull TextView tvWCount) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCount = tvCount;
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
  public static ClubNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout item root rather than the parent,
    // which bind depends on.
    View root = inflater.inflate(R.layout.club_news_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubNewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order, so when several views are missing only the first is
    // reported: ivLogo before tvCount, and so on.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // A root that is not a LinearLayout fails here with ClassCastException, after all lookups
      // have succeeded.
      return new ClubNewsItemBinding((LinearLayout) rootView, ivLogo, tvCount, tvDCount, tvLCount,
          tvName, tvPCount, tvPMCount, tvWCount);
    }
    // Only reached through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// clang-format on
