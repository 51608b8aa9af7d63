/*
 * Builds and returns a typed holder for the views of the fragment_discover_home layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind. Bind looks up thirteen ids under the root
 * in a fixed order and passes the found views to the private constructor. The public fields are
 * final and set only there. If any id is absent, bind stops at the first missing one and throws a
 * NullPointerException naming it, so a caller gets either a fully populated binding or an
 * exception.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class FragmentDiscoverHomeBinding implements ViewBinding {
  /**
   * Top-level view of the layout; held as a LinearLayout because bind casts the root it receives
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvCoins;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View dotMsg;

  @NonNull
  public final View dotNotification;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtCoin;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * no argument is null here.
   */
  private FragmentDiscoverHomeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvCoins, @NonNull View dotMsg, @NonNull View dotNotification,
      @NonNull FrameLayout flChat, @NonNull FrameLayout flNotification, @NonNull ImageView ivChat,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvDiscover, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView txtCoin) {
    this.rootView = rootView;
    this.cvCoins = cvCoins;
    this.dotMsg = dotMsg;
    this.dotNotification = dotNotification;
    this.flChat = flChat;
    this.flNotification = flNotification;
    this.ivChat = ivChat;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.rvDiscover = rvDiscover;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.txtCoin = txtCoin;
  }

  /**
   * Returns the same root view that bind received, whether it was inflated here or passed in from
   * elsewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes yield no layout params until it is
   * added to a container.
   */
  @NonNull
  public static FragmentDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_discover_home, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids. Checks run in the listed order, so
   * when several views are missing only the first is named; a layout lacking both cvCoins and
   * txtCoin reports cvCoins.
   */
  @NonNull
  public static FragmentDiscoverHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cvCoins;
      MaterialCardView cvCoins = ViewBindings.findChildViewById(rootView, id);
      if (cvCoins == null) {
        break missingId;
      }

      id = R.id.dotMsg;
      View dotMsg = ViewBindings.findChildViewById(rootView, id);
      if (dotMsg == null) {
        break missingId;
      }

      id = R.id.dotNotification;
      View dotNotification = ViewBindings.findChildViewById(rootView, id);
      if (dotNotification == null) {
        break missingId;
      }

      id = R.id.flChat;
      FrameLayout flChat = ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = R.id.flNotification;
      FrameLayout flNotification = ViewBindings.findChildViewById(rootView, id);
      if (flNotification == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvDiscover;
      RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;

      }
      id = R.id.txtCoin;
      AppCompatTextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }
      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here even after every id was found.
      return new FragmentDiscoverHomeBinding((LinearLayout) rootView, cvCoins, dotMsg, dotNotification, flChat, flNotification, ivChat, ivNotification, ivSearch, rvDiscover, swipeRefreshLayout, tabLayout, tvTitle, txtCoin);
    }
    // getResourceName gives the "package:type/entry" form. For example, a missing tvTitle is
    // reported as "com.rennotec:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
