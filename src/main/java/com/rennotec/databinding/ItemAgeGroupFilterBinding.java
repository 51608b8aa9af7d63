/*
 * Binds the item_age_group_filter layout, whose FrameLayout root is exposed both as rootView and
 * as flMain, plus one child TextView, tvTitle. bind casts the root first, then looks up tvTitle,
 * throwing a NullPointerException with the resource name if it is absent.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemAgeGroupFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TextView tvTitle;

  private ItemAgeGroupFilterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeGroupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_age_group_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeGroupFilterBinding bind(@NonNull View rootView) {
    // flMain is the root itself, so it is cast rather than searched for. A root that is not a
    // FrameLayout throws ClassCastException before any lookup runs.
    FrameLayout flMain = (FrameLayout) rootView;

    int id;
    // With a single lookup, the only id this block can exit with is R.id.tvTitle.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and flMain receive the same object, so changes through either affect one view.
      return new ItemAgeGroupFilterBinding((FrameLayout) rootView, flMain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
