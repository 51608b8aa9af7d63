/*
 * Holds a final reference to each view of the item_advertisement_new layout. The MaterialCardView
 * root contains two parallel content blocks, one with plain names and one with names ending in
 * Two, plus a single tvLearnRed. Each block has a RecyclerView with a CircleIndicator2, constraint
 * layouts, a ShapedDraweeView, relative layouts, text views and a plain View. inflate builds the
 * view tree and hands its root to bind. bind looks up each child by id in a fixed order, then
 * either calls the private constructor with all of them or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

import me.relex.circleindicator.CircleIndicator2;

public final class ItemAdvertisementNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView adRecyclerview;

  /**
   * Each field ending in Two mirrors the unsuffixed field of the same name for the second content
   * block. The two are separate views with separate ids and bind requires both, so removing either
   * from the layout breaks binding.
   */
  @NonNull
  public final RecyclerView adRecyclerviewTwo;

  @NonNull
  public final CircleIndicator2 circleIndictor;

  @NonNull
  public final CircleIndicator2 circleIndictorTwo;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContentTwo;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  /**
   * cvGame is not a child lookup: bind casts the root itself into it, so it is the same
   * MaterialCardView object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cvGame;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final ShapedDraweeView ivPeopleTwo;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final RelativeLayout rlBottomViewTwo;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUserTwo;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAdTwo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTwo;

  @NonNull
  public final TextView tvLearnRed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTwo;

  private ItemAdvertisementNewBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView adRecyclerview, @NonNull RecyclerView adRecyclerviewTwo,
      @NonNull CircleIndicator2 circleIndictor, @NonNull CircleIndicator2 circleIndictorTwo,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContentTwo,
      @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clTwo,
      @NonNull MaterialCardView cvGame, @NonNull ShapedDraweeView ivPeople,
      @NonNull ShapedDraweeView ivPeopleTwo, @NonNull RelativeLayout rlBottomView,
      @NonNull RelativeLayout rlBottomViewTwo, @NonNull RelativeLayout rlUser,
      @NonNull RelativeLayout rlUserTwo, @NonNull TextView tvAd, @NonNull TextView tvAdTwo,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTwo,
      @NonNull TextView tvLearnRed, @NonNull TextView tvTitle, @NonNull TextView tvTitleTwo,
      @NonNull View view, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.adRecyclerview = adRecyclerview;
    this.adRecyclerviewTwo = adRecyclerviewTwo;
    this.circleIndictor = circleIndictor;
    this.circleIndictorTwo = circleIndictorTwo;
    this.clContent = clContent;
    this.clContentTwo = clContentTwo;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.cvGame = cvGame;
    this.ivPeople = ivPeople;
    this.ivPeopleTwo = ivPeopleTwo;
    this.rlBottomView = rlBottomView;
    this.rlBottomViewTwo = rlBottomViewTwo;
    this.rlUser = rlUser;
    this.rlUserTwo = rlUserTwo;
    this.tvAd = tvAd;
    this.tvAdTwo = tvAdTwo;
    this.tvDescription = tvDescription;
    this.tvDescriptionTwo = tvDescriptionTwo;
    this.tvLearnRed = tvLearnRed;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
    this.view = view;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertisementNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached and the layout_ attributes on
    // its root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertisementNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params suited to parent
    // without attaching; the explicit addView below does the attaching instead. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_advertisement_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertisementNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // The labeled block is the single failure exit: each step assigns id before its lookup, so
    // when a lookup yields null and breaks, id still holds the id that failed. Lookups stop at the
    // first missing view. For example, if adRecyclerview and adRecyclerviewTwo are found but
    // circleIndictor is absent, the third step breaks and the error names circleIndictor without
    // checking the remaining views.
    missingId: {
      id = R.id.adRecyclerview;
      // findChildViewById returns null unless rootView is a ViewGroup with a descendant of this
      // id. It searches each child and that child's subtree, never matching rootView itself, and
      // returns the first hit.
      RecyclerView adRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (adRecyclerview == null) {
        break missingId;
      }

      id = R.id.adRecyclerviewTwo;
      RecyclerView adRecyclerviewTwo = ViewBindings.findChildViewById(rootView, id);
      if (adRecyclerviewTwo == null) {
        break missingId;
      }

      id = R.id.circleIndictor;
      CircleIndicator2 circleIndictor = ViewBindings.findChildViewById(rootView, id);
      if (circleIndictor == null) {
        break missingId;
      }

      id = R.id.circleIndictorTwo;
      CircleIndicator2 circleIndictorTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleIndictorTwo == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clContentTwo;
      ConstraintLayout clContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (clContentTwo == null) {
        break missingId;
      }

      id = R.id.clOne;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clTwo;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because findChildViewById never matches
      // the root. No null check is needed, but a root that is not a MaterialCardView throws
      // ClassCastException at this point.
      MaterialCardView cvGame = (MaterialCardView) rootView;

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivPeopleTwo;
      ShapedDraweeView ivPeopleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleTwo == null) {
        break missingId;
      }

      id = R.id.rlBottomView;
      RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.rlBottomViewTwo;
      RelativeLayout rlBottomViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomViewTwo == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rlUserTwo;
      RelativeLayout rlUserTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserTwo == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvAdTwo;
      TextView tvAdTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTwo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTwo;
      TextView tvDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.tvLearnRed;
      TextView tvLearnRed = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnRed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and cvGame end up as the same object.
      return new ItemAdvertisementNewBinding((MaterialCardView) rootView, adRecyclerview,
          adRecyclerviewTwo, circleIndictor, circleIndictorTwo, clContent, clContentTwo, clOne,
          clTwo, cvGame, ivPeople, ivPeopleTwo, rlBottomView, rlBottomViewTwo, rlUser, rlUserTwo,
          tvAd, tvAdTwo, tvDescription, tvDescriptionTwo, tvLearnRed, tvTitle, tvTitleTwo, view,
          viewTwo);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // "package:id/name" form, e.g. "com.rennotec:id/tvAd", so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partially
    // bound object; the message carries the resource name obtained above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
