/*
 * Gives typed access to the root LinearLayout and twenty-seven named child views of the
 * item_fixture_tryout_play layout: card views, plain marker views, images, a seek bar, a custom
 * ShapedDraweeView, a RelativeLayout and sixteen TextViews. The inflate overloads produce the root
 * view and pass it to bind, the single path that fills the fields. bind checks the children one
 * after another in a fixed order and calls the private constructor only once every lookup has
 * returned a view, so every public field of an existing binding is non-null. The first child found
 * missing ends the search with a NullPointerException that names it.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * View binding for the item_fixture_tryout_play layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemFixtureTryoutPlayBinding implements ViewBinding {
  /**
   * The layout's root. Unlike the child fields it is private, and it is exposed only through
   * getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFlag;

  @NonNull
  public final MaterialCardView cvTryOut;

  /**
   * dotAddress, dotCity and dotPrice are typed as plain View, so bind accepts any view class under
   * their ids and only View methods are available on them without a cast.
   */
  @NonNull
  public final View dotAddress;

  @NonNull
  public final View dotCity;

  @NonNull
  public final View dotPrice;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShirt;

  /**
   * A ShapedDraweeView from the app's customViews package. bind requires the view under this id to
   * be of that class, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapedDraweeView ivTryOrganiser;

  @NonNull
  public final RelativeLayout rlBottomView;

  /**
   * An AppCompatSeekBar; like every typed field, a view of another class under this id fails the
   * cast in bind instead of being stored.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlag2;

  @NonNull
  public final TextView tvJoinedCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartProgress;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagTryout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYearOfBirth;

  /**
   * Private, so bind is the only way to create a binding. The argument order must match the call
   * at the end of bind: many parameters share the TextView type, so a swap would compile but wire
   * the wrong views.
   */
  private ItemFixtureTryoutPlayBinding(@NonNull LinearLayout rootView, @NonNull CardView cvFlag,
      @NonNull MaterialCardView cvTryOut, @NonNull View dotAddress, @NonNull View dotCity,
      @NonNull View dotPrice, @NonNull ImageView ivGame, @NonNull ImageView ivShare,
      @NonNull ImageView ivShirt, @NonNull ShapedDraweeView ivTryOrganiser,
      @NonNull RelativeLayout rlBottomView, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView tvCity, @NonNull TextView tvDate, @NonNull TextView tvDayTime,
      @NonNull TextView tvDescription, @NonNull TextView tvDistance, @NonNull TextView tvFlag,
      @NonNull TextView tvFlag2, @NonNull TextView tvJoinedCount, @NonNull TextView tvPrice,
      @NonNull TextView tvStartProgress, @NonNull TextView tvTag, @NonNull TextView tvTagTryout,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvYearOfBirth) {
    this.rootView = rootView;
    this.cvFlag = cvFlag;
    this.cvTryOut = cvTryOut;
    this.dotAddress = dotAddress;
    this.dotCity = dotCity;
    this.dotPrice = dotPrice;
    this.ivGame = ivGame;
    this.ivShare = ivShare;
    this.ivShirt = ivShirt;
    this.ivTryOrganiser = ivTryOrganiser;
    this.rlBottomView = rlBottomView;
    this.seekbar = seekbar;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvDayTime = tvDayTime;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvFlag = tvFlag;
    this.tvFlag2 = tvFlag2;
    this.tvJoinedCount = tvJoinedCount;
    this.tvPrice = tvPrice;
    this.tvStartProgress = tvStartProgress;
    this.tvTag = tvTag;
    this.tvTagTryout = tvTagTryout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvYearOfBirth = tvYearOfBirth;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixtureTryoutPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixtureTryoutPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself. When a
    // parent is given, it only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_fixture_tryout_play, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixtureTryoutPlayBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Labeled block: each failed lookup breaks out of it with id already set to the missing child,
    // so one report after the block serves all twenty-seven checks.
    missingId: {
      id = R.id.cvFlag;
      // findChildViewById is generic, so the declared local type decides the cast. A view of
      // another class under this id throws ClassCastException at this assignment rather than at
      // later use.
      CardView cvFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvFlag == null) {
        break missingId;
      }

      id = R.id.cvTryOut;
      MaterialCardView cvTryOut = ViewBindings.findChildViewById(rootView, id);
      if (cvTryOut == null) {
        break missingId;
      }

      id = R.id.dotAddress;
      // Order matters only for the message. If both dotAddress and tvTitle are absent, dotAddress
      // is checked first and is the one named in the exception.
      View dotAddress = ViewBindings.findChildViewById(rootView, id);
      if (dotAddress == null) {
        break missingId;
      }

      id = R.id.dotCity;
      View dotCity = ViewBindings.findChildViewById(rootView, id);
      if (dotCity == null) {
        break missingId;
      }

      id = R.id.dotPrice;
      View dotPrice = ViewBindings.findChildViewById(rootView, id);
      if (dotPrice == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShirt;
      ImageView ivShirt = ViewBindings.findChildViewById(rootView, id);
      if (ivShirt == null) {
        break missingId;
      }

      id = R.id.ivTryOrganiser;
      ShapedDraweeView ivTryOrganiser = ViewBindings.findChildViewById(rootView, id);
      if (ivTryOrganiser == null) {
        break missingId;
      }

      id = R.id.rlBottomView;
      RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayTime;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvFlag2;
      TextView tvFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag2 == null) {
        break missingId;
      }

      id = R.id.tvJoinedCount;
      TextView tvJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStartProgress;
      TextView tvStartProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartProgress == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagTryout;
      TextView tvTagTryout = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTryout == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvYearOfBirth;
      TextView tvYearOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOfBirth == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned views, and the cast also requires the
      // root to be a LinearLayout. The argument order follows the constructor's parameter list.
      return new ItemFixtureTryoutPlayBinding((LinearLayout) rootView, cvFlag, cvTryOut, dotAddress,
          dotCity, dotPrice, ivGame, ivShare, ivShirt, ivTryOrganiser, rlBottomView, seekbar,
          tvCity, tvDate, tvDayTime, tvDescription, tvDistance, tvFlag, tvFlag2, tvJoinedCount,
          tvPrice, tvStartProgress, tvTag, tvTagTryout, tvTime, tvTitle, tvTotal, tvYearOfBirth);
    }
    // id holds the resource of the first missing child, and getResourceName turns it into the text
    // form of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
