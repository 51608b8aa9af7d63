/*
 * Inflates the summer-camp layout and gathers its fourteen public view fields into one immutable
 * holder. bind looks up each required id in a fixed sequence and records that id in a local before
 * each lookup. The first lookup that returns null breaks out of the labelled block, and the
 * recorded id becomes the message of a NullPointerException. Both inflate overloads end in bind,
 * so every instance handed out has all of its fields set. llMain is not looked up: it is the root
 * cast to LinearLayout, the same object as rootView.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;

public final class ActivitySummercampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ImageView ivSearchToolbar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout lytAds;

  @NonNull
  public final NestedScrollView nestedScrollCamps;

  @NonNull
  public final RecyclerView rvClubs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPast;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpAds;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivitySummercampBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivInfo, @NonNull ImageView ivSearchToolbar,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llType, @NonNull LinearLayout lytAds,
      @NonNull NestedScrollView nestedScrollCamps, @NonNull RecyclerView rvClubs,
      @NonNull Toolbar toolbar, @NonNull TextView tvAds, @NonNull TextView tvNoData,
      @NonNull TextView tvOpen, @NonNull TextView tvPast, @NonNull TextView tvTitle,
      @NonNull ViewPager vpAds) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivSearchToolbar = ivSearchToolbar;
    this.llMain = llMain;
    this.llType = llType;
    this.lytAds = lytAds;
    this.nestedScrollCamps = nestedScrollCamps;
    this.rvClubs = rvClubs;
    this.toolbar = toolbar;
    this.tvAds = tvAds;
    this.tvNoData = tvNoData;
    this.tvOpen = tvOpen;
    this.tvPast = tvPast;
    this.tvTitle = tvTitle;
    this.vpAds = vpAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummercampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummercampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater uses parent only to build layout params; the view is added
    // by hand below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_summercamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummercampBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Any break leaves this block and falls through to the exception; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.ivInfo;
      // Searches the root's descendants by id; null means the inflated tree has no view with this
      // id.
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivSearchToolbar;
      ImageView ivSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchToolbar == null) {
        break missingId;
      }

      // The root itself serves as llMain, so no lookup or null check is needed, and id keeps
      // R.id.ivSearchToolbar at this step.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.lytAds;
      LinearLayout lytAds = ViewBindings.findChildViewById(rootView, id);
      if (lytAds == null) {
        break missingId;
      }

      id = R.id.nestedScrollCamps;
      NestedScrollView nestedScrollCamps = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollCamps == null) {
        break missingId;
      }

      id = R.id.rvClubs;
      RecyclerView rvClubs = ViewBindings.findChildViewById(rootView, id);
      if (rvClubs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvPast;
      TextView tvPast = ViewBindings.findChildViewById(rootView, id);
      if (tvPast == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpAds;
      ViewPager vpAds = ViewBindings.findChildViewById(rootView, id);
      if (vpAds == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivitySummercampBinding((LinearLayout) rootView, ivInfo, ivSearchToolbar,
          llMain, llType, lytAds, nestedScrollCamps, rvClubs, toolbar, tvAds, tvNoData, tvOpen,
          tvPast, tvTitle, vpAds);
    }
    // Gives the full resource name, for example com.rennotec:id/tvOpen when tvOpen was the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time surfaces a layout mismatch at once, rather than as a null
    // dereference later in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
