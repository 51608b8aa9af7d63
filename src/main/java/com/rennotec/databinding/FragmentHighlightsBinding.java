/*
 * Wraps the highlights screen layout. inflate builds the view tree from
 * R.layout.fragment_highlights and passes its root to bind. bind looks up each required child by
 * id and builds an instance only if all seventeen are found, storing each as a final public field.
 * The root must be a RelativeLayout, because bind casts it. If a child is missing, bind stops at
 * the first absent id in lookup order and throws a NullPointerException naming that id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class FragmentHighlightsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; it is private, so callers reach it
   * only through that typed getter.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View circleFilter;

  @NonNull
  public final MaterialCardView cvCoins;

  @NonNull
  public final ImageView imgCreatePost;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView ivGliveActive;

  @NonNull
  public final RelativeLayout lytFilter;

  @NonNull
  public final LinearLayout lytFollowing2;

  @NonNull
  public final LinearLayout lytForYou2;

  @NonNull
  public final RelativeLayout lytTabs;

  @NonNull
  public final View lytTopMargin;

  @NonNull
  public final View readStatusFollowingFeeds;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvForYou;

  @NonNull
  public final AppCompatTextView txtCoin;

  @NonNull
  public final View viewFollowing;

  @NonNull
  public final View viewForYou;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only after checking that every argument is non-null, so each public
   * field refers to a view found under the same rootView.
   */
  private FragmentHighlightsBinding(@NonNull RelativeLayout rootView, @NonNull View circleFilter,
      @NonNull MaterialCardView cvCoins, @NonNull ImageView imgCreatePost,
      @NonNull ImageView imgFilter, @NonNull ImageView ivGliveActive,
      @NonNull RelativeLayout lytFilter, @NonNull LinearLayout lytFollowing2,
      @NonNull LinearLayout lytForYou2, @NonNull RelativeLayout lytTabs, @NonNull View lytTopMargin,
      @NonNull View readStatusFollowingFeeds, @NonNull TextView tvFollowing,
      @NonNull TextView tvForYou, @NonNull AppCompatTextView txtCoin, @NonNull View viewFollowing,
      @NonNull View viewForYou, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.circleFilter = circleFilter;
    this.cvCoins = cvCoins;
    this.imgCreatePost = imgCreatePost;
    this.imgFilter = imgFilter;
    this.ivGliveActive = ivGliveActive;
    this.lytFilter = lytFilter;
    this.lytFollowing2 = lytFollowing2;
    this.lytForYou2 = lytForYou2;
    this.lytTabs = lytTabs;
    this.lytTopMargin = lytTopMargin;
    this.readStatusFollowingFeeds = readStatusFollowingFeeds;
    this.tvFollowing = tvFollowing;
    this.tvForYou = tvForYou;
    this.txtCoin = txtCoin;
    this.viewFollowing = viewFollowing;
    this.viewForYou = viewForYou;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the inflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach stays
    // false so the call returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_highlights, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // not found. For example, if lytTabs is absent, the eight lookups before it succeed and id is
    // R.id.lytTabs when control jumps past the block.
    missingId: {
      id = R.id.circleFilter;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none has the id. Its generic return is assigned to the declared type, so a view of
      // another class under this id fails with ClassCastException.
      View circleFilter = ViewBindings.findChildViewById(rootView, id);
      if (circleFilter == null) {
        break missingId;
      }

      id = R.id.cvCoins;
      MaterialCardView cvCoins = ViewBindings.findChildViewById(rootView, id);
      if (cvCoins == null) {
        break missingId;
      }

      id = R.id.imgCreatePost;
      ImageView imgCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (imgCreatePost == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.ivGliveActive;
      ImageView ivGliveActive = ViewBindings.findChildViewById(rootView, id);
      if (ivGliveActive == null) {
        break missingId;
      }

      id = R.id.lytFilter;
      RelativeLayout lytFilter = ViewBindings.findChildViewById(rootView, id);
      if (lytFilter == null) {
        break missingId;
      }

      id = R.id.lytFollowing2;
      LinearLayout lytFollowing2 = ViewBindings.findChildViewById(rootView, id);
      if (lytFollowing2 == null) {
        break missingId;
      }

      id = R.id.lytForYou2;
      LinearLayout lytForYou2 = ViewBindings.findChildViewById(rootView, id);
      if (lytForYou2 == null) {
        break missingId;
      }

      id = R.id.lytTabs;
      RelativeLayout lytTabs = ViewBindings.findChildViewById(rootView, id);
      if (lytTabs == null) {
        break missingId;
      }

      id = R.id.lytTopMargin;
      View lytTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (lytTopMargin == null) {
        break missingId;
      }

      id = R.id.readStatusFollowingFeeds;
      View readStatusFollowingFeeds = ViewBindings.findChildViewById(rootView, id);
      if (readStatusFollowingFeeds == null) {
        break missingId;
      }

      id = R.id.tvFollowing;
      TextView tvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowing == null) {
        break missingId;
      }

      id = R.id.tvForYou;
      TextView tvForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvForYou == null) {
        break missingId;
      }

      id = R.id.txtCoin;
      AppCompatTextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.viewFollowing;
      View viewFollowing = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowing == null) {
        break missingId;
      }

      id = R.id.viewForYou;
      View viewForYou = ViewBindings.findChildViewById(rootView, id);
      if (viewForYou == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup has passed; the cast requires rootView to be a
      // RelativeLayout.
      return new FragmentHighlightsBinding((RelativeLayout) rootView, circleFilter, cvCoins,
          imgCreatePost, imgFilter, ivGliveActive, lytFilter, lytFollowing2, lytForYou2, lytTabs,
          lytTopMargin, readStatusFollowingFeeds, tvFollowing, tvForYou, txtCoin, viewFollowing,
          viewForYou, viewPager);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
