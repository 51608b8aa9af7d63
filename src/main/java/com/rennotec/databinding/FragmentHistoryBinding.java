/*
 * Binds the history screen layout. inflate builds the tree from R.layout.fragment_history, and
 * bind finds the list, the refresh wrapper, the toolbar and two text views by id. It returns an
 * instance only when all five exist, and otherwise throws a NullPointerException naming the first
 * one missing. The root must be a LinearLayout, because bind casts it.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBroadcast;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvToolBarFab;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBroadcast, @NonNull SwipeRefreshLayout swipe,
      @NonNull Toolbar toolbar, @NonNull TextView tvNoData, @NonNull TextView tvToolBarFab) {
    this.rootView = rootView;
    this.rvBroadcast = rvBroadcast;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvToolBarFab = tvToolBarFab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root for bind to use.
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is set before each one, so a failure reports the first
    // missing view. For example, with only tvNoData absent, the first three succeed and the
    // message names tvNoData.
    missingId: {
      id = R.id.rvBroadcast;
      RecyclerView rvBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (rvBroadcast == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvToolBarFab;
      TextView tvToolBarFab = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarFab == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is of another type.
      return new FragmentHistoryBinding((LinearLayout) rootView, rvBroadcast, swipe, toolbar,
          tvNoData, tvToolBarFab);
    }
    // Runs only after a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
