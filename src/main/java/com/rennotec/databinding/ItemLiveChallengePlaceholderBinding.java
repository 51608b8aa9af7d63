/*
 * Gives typed access to the views of the item_live_challenge_placeholder layout, whose root is
 * itself the LinearLayout llNoData. Both inflate overloads funnel into bind, which looks up each
 * required child by ID. If a child is missing, bind throws a NullPointerException naming the first
 * ID it could not find. The instance holds only final references, so a binding stays tied to the
 * one view tree it was built from.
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

public final class ItemLiveChallengePlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final TextView tvUpload;

  private ItemLiveChallengePlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull TextView tvNoDataSecond,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.tvNoDataSecond = tvNoDataSecond;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChallengePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChallengePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the returned root is the
    // inflated view itself, not the parent; attachToParent may only be true when parent is
    // non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.item_live_challenge_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChallengePlaceholderBinding bind(@NonNull View rootView) {
    // The root and llNoData are the same view, so it is cast rather than searched for.
    LinearLayout llNoData = (LinearLayout) rootView;

    int id;
    // The labeled block lets each failed lookup break out with id still naming the missing view,
    // e.g. if tvUpload is absent, id holds R.id.tvUpload.
    missingId: {
      id = R.id.tvNoDataSecond;
      TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecond == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ItemLiveChallengePlaceholderBinding((LinearLayout) rootView, llNoData,
          tvNoDataSecond, tvUpload);
    }
    // Turns the numeric id back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
