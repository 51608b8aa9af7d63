/*
 * Holds the root LinearLayout and three TextViews of layout_item_summary for direct access without
 * data binding. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by id and builds the binding only when all three exist. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * View binding for the layout_item_summary layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class LayoutItemSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSummaryItemDesc;

  @NonNull
  public final TextView tvSummaryItemPts;

  @NonNull
  public final TextView tvSummaryItemTitle;

  private LayoutItemSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSummaryItemDesc, @NonNull TextView tvSummaryItemPts,
      @NonNull TextView tvSummaryItemTitle) {
    this.rootView = rootView;
    this.tvSummaryItemDesc = tvSummaryItemDesc;
    this.tvSummaryItemPts = tvSummaryItemPts;
    this.tvSummaryItemTitle = tvSummaryItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. When attachToParent is true the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSummaryBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvSummaryItemDesc;
      TextView tvSummaryItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryItemDesc == null) {
        break missingId;
      }

      id = R.id.tvSummaryItemPts;
      TextView tvSummaryItemPts = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryItemPts == null) {
        break missingId;
      }

      id = R.id.tvSummaryItemTitle;
      TextView tvSummaryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutItemSummaryBinding((LinearLayout) rootView, tvSummaryItemDesc,
          tvSummaryItemPts, tvSummaryItemTitle);
    }
    // id still holds the last id tried, so the message names the first child found missing,
    // checking in the order desc, pts, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
