/*
 * Wraps the item_fdl_club layout, whose FrameLayout root contains an app-defined frame layout,
 * several images, a vector view, text views and a plain View. inflate builds the layout and passes
 * it to bind, which looks up sixteen children by id in a fixed order. If any is missing, bind
 * throws an exception naming the first id it cannot find. The root itself is exposed twice,
 * through getRoot and the mainCard field, and is cast rather than looked up. Every field is final
 * and set only by the private constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

public final class ItemFdlClubBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is stored in mainCard.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found by id, distinct from the root even though both are frame layouts. It is typed as
   * the app's MyFrameLayout, so a view of another class under this id fails with
   * ClassCastException.
   */
  @NonNull
  public final MyFrameLayout cvCard;

  /**
   * Typed as AppCompatImageView, narrower than the plain ImageView fields, so the view under this
   * id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView frame;

  @NonNull
  public final ImageView ivGoatTop;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivlight;

  @NonNull
  public final ImageView ivlight2;

  @NonNull
  public final FrameLayout layoutLogo;

  @NonNull
  public final LinearLayout llName;

  /**
   * Not a child: bind casts the root and stores it here, so mainCard and getRoot() are one view.
   */
  @NonNull
  public final FrameLayout mainCard;

  /**
   * Must be a VectorMasterView under the referenceView id, because the generic lookup casts on
   * assignment.
   */
  @NonNull
  public final VectorMasterView referenceView;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final TextView tvFlagClub;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final View viewBottom;

  /**
   * Arguments must follow the order of the call in bind. Many share the ImageView or TextView
   * type, so a swapped pair still compiles and wires the wrong view.
   */
  private ItemFdlClubBinding(@NonNull FrameLayout rootView, @NonNull MyFrameLayout cvCard,
      @NonNull AppCompatImageView frame, @NonNull ImageView ivGoatTop, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPeople, @NonNull ImageView ivlight, @NonNull ImageView ivlight2,
      @NonNull FrameLayout layoutLogo, @NonNull LinearLayout llName, @NonNull FrameLayout mainCard,
      @NonNull VectorMasterView referenceView, @NonNull RelativeLayout rlProfilePic,
      @NonNull TextView tvFlagClub, @NonNull TextView tvPeopleName, @NonNull TextView tvPosition,
      @NonNull TextView tvUname, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.frame = frame;
    this.ivGoatTop = ivGoatTop;
    this.ivLogo = ivLogo;
    this.ivPeople = ivPeople;
    this.ivlight = ivlight;
    this.ivlight2 = ivlight2;
    this.layoutLogo = layoutLogo;
    this.llName = llName;
    this.mainCard = mainCard;
    this.referenceView = referenceView;
    this.rlProfilePic = rlProfilePic;
    this.tvFlagClub = tvFlagClub;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvUname = tvUname;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFdlClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. The root is added to it
   * afterwards, and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemFdlClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fdl_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first null result stops the block with id still
   * holding that view's id. Example: with ivlight2 absent, the six lookups before it succeed, the
   * break leaves id equal to R.id.ivlight2, and the thrown message names it.
   */
  @NonNull
  public static ItemFdlClubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.cvCard;
      MyFrameLayout cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.frame;
      AppCompatImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ivGoatTop;
      ImageView ivGoatTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoatTop == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivlight;
      ImageView ivlight = ViewBindings.findChildViewById(rootView, id);
      if (ivlight == null) {
        break missingId;
      }

      id = R.id.ivlight2;
      ImageView ivlight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivlight2 == null) {
        break missingId;
      }

      id = R.id.layoutLogo;
      FrameLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // The root cast sits between lookups but checks no id. A root that is not a FrameLayout
      // therefore throws ClassCastException only after the nine earlier lookups have passed.
      FrameLayout mainCard = (FrameLayout) rootView;

      id = R.id.referenceView;
      VectorMasterView referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
        break missingId;
      }

      id = R.id.rlProfilePic;
      RelativeLayout rlProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (rlProfilePic == null) {
        break missingId;
      }

      id = R.id.tvFlagClub;
      TextView tvFlagClub = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagClub == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvUname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is passed both as rootView and
      // as mainCard.
      return new ItemFdlClubBinding((FrameLayout) rootView, cvCard, frame, ivGoatTop, ivLogo,
          ivPeople, ivlight, ivlight2, layoutLogo, llName, mainCard, referenceView, rlProfilePic,
          tvFlagClub, tvPeopleName, tvPosition, tvUname, viewBottom);
    }
    // Falling out of the labeled block always leads here, so bind either returns a full holder or
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
