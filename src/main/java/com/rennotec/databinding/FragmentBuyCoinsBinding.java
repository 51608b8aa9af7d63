/*
 * View binding for the buy-coins layout, whose root is a ViewFlipper. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id and fails with the first
 * id it cannot find. The root view is exposed both through getRoot and through the viewFilpper
 * field.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentBuyCoinsBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final Space emptyView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvBuyCoins;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final ViewFlipper viewFilpper;

  private FragmentBuyCoinsBinding(@NonNull ViewFlipper rootView, @NonNull Space emptyView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvBuyCoins,
      @NonNull TextView tvNoDataSecond, @NonNull ViewFlipper viewFilpper) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llNoData = llNoData;
    this.rvBuyCoins = rvBuyCoins;
    this.tvNoDataSecond = tvNoDataSecond;
    this.viewFilpper = viewFilpper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind gets the layout root and
    // not the parent. A true attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_buy_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCoinsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. The order checked is emptyView, llNoData, rvBuyCoins, tvNoDataSecond.
    missingId: {
      id = R.id.emptyView;
      Space emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvBuyCoins;
      RecyclerView rvBuyCoins = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyCoins == null) {
        break missingId;
      }

      id = R.id.tvNoDataSecond;
      TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecond == null) {
        break missingId;
      }

      // The root itself serves as the flipper field; a root that is not a ViewFlipper fails with
      // ClassCastException here.
      ViewFlipper viewFilpper = (ViewFlipper) rootView;

      return new FragmentBuyCoinsBinding((ViewFlipper) rootView, emptyView, llNoData, rvBuyCoins,
          tvNoDataSecond, viewFilpper);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing
    // rvBuyCoins yields a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
