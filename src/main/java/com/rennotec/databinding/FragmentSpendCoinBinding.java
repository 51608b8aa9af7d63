/*
 * Holds typed references to a RecyclerView, a SwipeRefreshLayout and a ViewFlipper under a
 * RelativeLayout root. inflate builds the view tree from R.layout.fragment_spend_coin and passes
 * it to bind. bind looks each child up by id and either returns the binding or throws, naming the
 * first view it could not find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentSpendCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSpendCoins;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewFlipper viewFilpper;

  private FragmentSpendCoinBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSpendCoins, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewFlipper viewFilpper) {
    this.rootView = rootView;
    this.rvSpendCoins = rvSpendCoins;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewFilpper = viewFilpper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpendCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpendCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters; attaching happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spend_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpendCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the lookup being tried, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.rvSpendCoins;
      RecyclerView rvSpendCoins = ViewBindings.findChildViewById(rootView, id);
      if (rvSpendCoins == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewFilpper;
      ViewFlipper viewFilpper = ViewBindings.findChildViewById(rootView, id);
      if (viewFilpper == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentSpendCoinBinding((RelativeLayout) rootView, rvSpendCoins,
          swipeRefreshLayout, viewFilpper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if swipeRefreshLayout is absent, the block breaks with id set to
    // R.id.swipeRefreshLayout, and the message carries that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
