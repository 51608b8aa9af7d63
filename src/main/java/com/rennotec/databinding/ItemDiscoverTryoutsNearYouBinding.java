/*
 * Binds the layout that lists active tryouts, giving typed access to its list, its two labels and
 * its root. inflate builds the tree and calls bind, and bind checks the three children in order
 * and throws naming the first one that is absent.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemDiscoverTryoutsNearYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytTryouts;

  @NonNull
  public final RecyclerView rvActiveTryouts;

  @NonNull
  public final TextView tvTryout;

  @NonNull
  public final TextView tvTryoutArrow;

  private ItemDiscoverTryoutsNearYouBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytTryouts, @NonNull RecyclerView rvActiveTryouts,
      @NonNull TextView tvTryout, @NonNull TextView tvTryoutArrow) {
    this.rootView = rootView;
    this.lytTryouts = lytTryouts;
    this.rvActiveTryouts = rvActiveTryouts;
    this.tvTryout = tvTryout;
    this.tvTryoutArrow = tvTryoutArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverTryoutsNearYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverTryoutsNearYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_tryouts_near_you, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because inflate above never attaches
      // and this call is the only place the root is added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverTryoutsNearYouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // lytTryouts is the root itself, taken by cast since the child search never matches the
      // root. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout lytTryouts = (LinearLayout) rootView;

      id = R.id.rvActiveTryouts;
      RecyclerView rvActiveTryouts = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveTryouts == null) {
        break missingId;
      }

      id = R.id.tvTryout;
      TextView tvTryout = ViewBindings.findChildViewById(rootView, id);
      if (tvTryout == null) {
        break missingId;
      }

      id = R.id.tvTryoutArrow;
      TextView tvTryoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTryoutArrow == null) {
        break missingId;
      }

      return new ItemDiscoverTryoutsNearYouBinding((LinearLayout) rootView, lytTryouts,
          rvActiveTryouts, tvTryout, tvTryoutArrow);
    }
    // id still holds the last searched id, which is the missing one. With rvActiveTryouts found
    // but tvTryout absent, the message names tvTryout and tvTryoutArrow is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
