/*
 * Holds final references to the fragment_fixture_play views through plain view binding, so it has
 * no dirty flags, observers or rebinding. Both inflate methods end in bind, which looks up
 * thirteen required children by ID in a fixed order and builds the instance only when all are
 * found. If one is not found, bind throws with the resource name of the first missing ID. getRoot
 * then returns the RelativeLayout that bind was given.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentFixturePlayBinding implements ViewBinding {
  /**
   * The top view given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final CardView cvSubType;

  @NonNull
  public final CardView cvType;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llCounts;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvPaymentCount;

  @NonNull
  public final TextView tvRequestCount;

  @NonNull
  public final TextView tvSubType;

  @NonNull
  public final TextView tvType;

  private FragmentFixturePlayBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvFilter,
      @NonNull CardView cvSubType, @NonNull CardView cvType, @NonNull ImageView ivCalendar,
      @NonNull LinearLayout llCounts, @NonNull RecyclerView rvGames,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvInviteCount, @NonNull TextView tvPaymentCount,
      @NonNull TextView tvRequestCount, @NonNull TextView tvSubType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvFilter = cvFilter;
    this.cvSubType = cvSubType;
    this.cvType = cvType;
    this.ivCalendar = ivCalendar;
    this.llCounts = llCounts;
    this.rvGames = rvGames;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvInviteCount = tvInviteCount;
    this.tvPaymentCount = tvPaymentCount;
    this.tvRequestCount = tvRequestCount;
    this.tvSubType = tvSubType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always returns the same RelativeLayout that was cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentFixturePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixturePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own top view, which
    // bind needs, rather than the parent. The parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_fixture_play, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so inflation of a mismatched layout fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentFixturePlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves the block through one break, to a single throw after it. id always
    // holds the ID tried last, so it names the view that was missing.
    missingId: {
      id = R.id.cvFilter;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself; null means no
      // view with this ID was found there.
      CardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.cvSubType;
      CardView cvSubType = ViewBindings.findChildViewById(rootView, id);
      if (cvSubType == null) {
        break missingId;
      }

      id = R.id.cvType;
      CardView cvType = ViewBindings.findChildViewById(rootView, id);
      if (cvType == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.llCounts;
      LinearLayout llCounts = ViewBindings.findChildViewById(rootView, id);
      if (llCounts == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInviteCount;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tvPaymentCount;
      TextView tvPaymentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCount == null) {
        break missingId;
      }

      id = R.id.tvRequestCount;
      TextView tvRequestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCount == null) {
        break missingId;
      }

      id = R.id.tvSubType;
      TextView tvSubType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubType == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's top view
      // to be a RelativeLayout, and any other type throws ClassCastException here.
      return new FragmentFixturePlayBinding((RelativeLayout) rootView, cvFilter, cvSubType, cvType,
          ivCalendar, llCounts, rvGames, swipeRefreshLayout, toolbar, tvInviteCount, tvPaymentCount,
          tvRequestCount, tvSubType, tvType);
    }
    // Example: if cvFilter through tvRequestCount are all found but tvSubType is not, id is
    // R.id.tvSubType, and getResourceName gives its full name in the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
