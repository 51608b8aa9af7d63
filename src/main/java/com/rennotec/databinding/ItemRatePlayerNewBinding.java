/*
 * Binds the views of one player-rating card layout to typed, final fields, so callers can reach
 * each widget without repeated lookups. Callers get an instance in one of two ways: through either
 * inflate method, both of which end in bind, or by calling bind directly on a view tree that is
 * already inflated. bind looks up every required child by resource id in a fixed order and builds
 * the object only after all lookups succeed. The first id that is not found stops the process with
 * an exception that names it. The card at the root is kept private and exposed through getRoot.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.utils.RangeSeekBarFilter;

/**
 * Holds only view references and no other state, so binding the same root again gives an
 * equivalent object that points at the same views.
 */
public final class ItemRatePlayerNewBinding implements ViewBinding {
  /**
   * The card at the top of the layout; it is private so callers reach it only through getRoot,
   * which returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Every public view field is final and assigned once in the constructor; bind refuses to build
   * an instance while any of them would be null, so the NonNull annotations hold for every
   * instance.
   */
  @NonNull
  public final ConstraintLayout clAttitude;

  @NonNull
  public final ConstraintLayout clDefence;

  @NonNull
  public final ConstraintLayout clDribbling;

  @NonNull
  public final ConstraintLayout clGoalKeeping;

  @NonNull
  public final ConstraintLayout clPassing;

  @NonNull
  public final ConstraintLayout clShooting;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final ConstraintLayout clStamina;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivDropDownEnd;

  @NonNull
  public final ImageView ivDropDownStart;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llDetailRate;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llSkills;

  @NonNull
  public final RangeSeekBarFilter range;

  @NonNull
  public final RangeSeekBarFilter rangeSeekbarDefence;

  @NonNull
  public final RangeSeekBarFilter rangeSeekbarGoalKeeping;

  @NonNull
  public final RangeSeekBarFilter rangeSeekbarGrinta;

  @NonNull
  public final RatingBar ratingAttitude;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RangeSeekBarFilter seekbarDribbling;

  @NonNull
  public final RangeSeekBarFilter seekbarPassing;

  @NonNull
  public final RangeSeekBarFilter seekbarSpeed;

  @NonNull
  public final RangeSeekBarFilter seekbarStamina;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final TextView tvBarValue;

  @NonNull
  public final TextView tvDefence;

  @NonNull
  public final TextView tvDribbling;

  @NonNull
  public final TextView tvGoalKeeping;

  @NonNull
  public final TextView tvPassing;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvShooting;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStamina;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as plain View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance. The parameter order here must match
   * the argument order in bind's constructor call: many neighbouring parameters share a type, so a
   * swapped pair would still compile.
   */
  private ItemRatePlayerNewBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clAttitude, @NonNull ConstraintLayout clDefence,
      @NonNull ConstraintLayout clDribbling, @NonNull ConstraintLayout clGoalKeeping,
      @NonNull ConstraintLayout clPassing, @NonNull ConstraintLayout clShooting,
      @NonNull ConstraintLayout clSpeed, @NonNull ConstraintLayout clStamina,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivDropDownEnd,
      @NonNull ImageView ivDropDownStart, @NonNull ShapedDraweeView ivPeople,
      @NonNull LinearLayout llDetailRate, @NonNull LinearLayout llPosition,
      @NonNull LinearLayout llSkills, @NonNull RangeSeekBarFilter range,
      @NonNull RangeSeekBarFilter rangeSeekbarDefence,
      @NonNull RangeSeekBarFilter rangeSeekbarGoalKeeping,
      @NonNull RangeSeekBarFilter rangeSeekbarGrinta, @NonNull RatingBar ratingAttitude,
      @NonNull RelativeLayout rlUser, @NonNull RangeSeekBarFilter seekbarDribbling,
      @NonNull RangeSeekBarFilter seekbarPassing, @NonNull RangeSeekBarFilter seekbarSpeed,
      @NonNull RangeSeekBarFilter seekbarStamina, @NonNull TextView tvAttitude,
      @NonNull TextView tvBarValue, @NonNull TextView tvDefence, @NonNull TextView tvDribbling,
      @NonNull TextView tvGoalKeeping, @NonNull TextView tvPassing, @NonNull TextView tvPosition,
      @NonNull TextView tvRate, @NonNull TextView tvShooting, @NonNull TextView tvSpeed,
      @NonNull TextView tvStamina, @NonNull TextView tvUserName, @NonNull View view) {
    // Stores references only; the views stay part of the inflated hierarchy, and no checks happen
    // here because bind has already made them.
    this.rootView = rootView;
    this.clAttitude = clAttitude;
    this.clDefence = clDefence;
    this.clDribbling = clDribbling;
    this.clGoalKeeping = clGoalKeeping;
    this.clPassing = clPassing;
    this.clShooting = clShooting;
    this.clSpeed = clSpeed;
    this.clStamina = clStamina;
    this.frameLayout = frameLayout;
    this.ivDropDownEnd = ivDropDownEnd;
    this.ivDropDownStart = ivDropDownStart;
    this.ivPeople = ivPeople;
    this.llDetailRate = llDetailRate;
    this.llPosition = llPosition;
    this.llSkills = llSkills;
    this.range = range;
    this.rangeSeekbarDefence = rangeSeekbarDefence;
    this.rangeSeekbarGoalKeeping = rangeSeekbarGoalKeeping;
    this.rangeSeekbarGrinta = rangeSeekbarGrinta;
    this.ratingAttitude = ratingAttitude;
    this.rlUser = rlUser;
    this.seekbarDribbling = seekbarDribbling;
    this.seekbarPassing = seekbarPassing;
    this.seekbarSpeed = seekbarSpeed;
    this.seekbarStamina = seekbarStamina;
    this.tvAttitude = tvAttitude;
    this.tvBarValue = tvBarValue;
    this.tvDefence = tvDefence;
    this.tvDribbling = tvDribbling;
    this.tvGoalKeeping = tvGoalKeeping;
    this.tvPassing = tvPassing;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.tvShooting = tvShooting;
    this.tvSpeed = tvSpeed;
    this.tvStamina = tvStamina;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  /**
   * Returns the card that bind received as its root, already cast, so this is the view to hand to
   * a parent container.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the card's root element are not
   * resolved against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ItemRatePlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemRatePlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the inflater returns
    // the card itself rather than the parent, and bind depends on receiving the card.
    View root = inflater.inflate(R.layout.item_rate_player_new, parent, false);
    if (attachToParent) {
      // addView appends the card as the parent's last child, while the returned root stays the
      // card.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a MaterialCardView holding all required ids; a root of
   * another type passes every lookup but fails with a ClassCastException at the final cast.
   */
  @NonNull
  public static ItemRatePlayerNewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup jumps past the return to the error code below, so there is
    // no need for one throw statement per view.
    missingId: {
      id = R.id.clAttitude;
      // findChildViewById searches below rootView, never rootView itself, and returns null when no
      // view has the id; the result is cast to the declared local type.
      ConstraintLayout clAttitude = ViewBindings.findChildViewById(rootView, id);
      if (clAttitude == null) {
        break missingId;
      }

      id = R.id.clDefence;
      ConstraintLayout clDefence = ViewBindings.findChildViewById(rootView, id);
      if (clDefence == null) {
        break missingId;
      }

      id = R.id.clDribbling;
      ConstraintLayout clDribbling = ViewBindings.findChildViewById(rootView, id);
      if (clDribbling == null) {
        break missingId;
      }

      id = R.id.clGoalKeeping;
      ConstraintLayout clGoalKeeping = ViewBindings.findChildViewById(rootView, id);
      if (clGoalKeeping == null) {
        break missingId;
      }

      id = R.id.clPassing;
      ConstraintLayout clPassing = ViewBindings.findChildViewById(rootView, id);
      if (clPassing == null) {
        break missingId;
      }

      id = R.id.clShooting;
      ConstraintLayout clShooting = ViewBindings.findChildViewById(rootView, id);
      if (clShooting == null) {
        break missingId;
      }

      id = R.id.clSpeed;
      ConstraintLayout clSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.clStamina;
      ConstraintLayout clStamina = ViewBindings.findChildViewById(rootView, id);
      if (clStamina == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivDropDownEnd;
      ImageView ivDropDownEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownEnd == null) {
        break missingId;
      }

      id = R.id.ivDropDownStart;
      ImageView ivDropDownStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownStart == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llDetailRate;
      LinearLayout llDetailRate = ViewBindings.findChildViewById(rootView, id);
      if (llDetailRate == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.llSkills;
      LinearLayout llSkills = ViewBindings.findChildViewById(rootView, id);
      if (llSkills == null) {
        break missingId;
      }

      id = R.id.range;
      RangeSeekBarFilter range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.rangeSeekbarDefence;
      RangeSeekBarFilter rangeSeekbarDefence = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbarDefence == null) {
        break missingId;
      }

      id = R.id.rangeSeekbarGoalKeeping;
      RangeSeekBarFilter rangeSeekbarGoalKeeping = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbarGoalKeeping == null) {
        break missingId;
      }

      id = R.id.rangeSeekbarGrinta;
      RangeSeekBarFilter rangeSeekbarGrinta = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbarGrinta == null) {
        break missingId;
      }

      id = R.id.ratingAttitude;
      RatingBar ratingAttitude = ViewBindings.findChildViewById(rootView, id);
      if (ratingAttitude == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.seekbarDribbling;
      RangeSeekBarFilter seekbarDribbling = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDribbling == null) {
        break missingId;
      }

      id = R.id.seekbarPassing;
      RangeSeekBarFilter seekbarPassing = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPassing == null) {
        break missingId;
      }

      id = R.id.seekbarSpeed;
      RangeSeekBarFilter seekbarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpeed == null) {
        break missingId;
      }

      id = R.id.seekbarStamina;
      RangeSeekBarFilter seekbarStamina = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStamina == null) {
        break missingId;
      }

      id = R.id.tvAttitude;
      TextView tvAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitude == null) {
        break missingId;
      }

      id = R.id.tvBarValue;
      TextView tvBarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBarValue == null) {
        break missingId;
      }

      id = R.id.tvDefence;
      TextView tvDefence = ViewBindings.findChildViewById(rootView, id);
      if (tvDefence == null) {
        break missingId;
      }

      id = R.id.tvDribbling;
      TextView tvDribbling = ViewBindings.findChildViewById(rootView, id);
      if (tvDribbling == null) {
        break missingId;
      }

      id = R.id.tvGoalKeeping;
      TextView tvGoalKeeping = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalKeeping == null) {
        break missingId;
      }

      id = R.id.tvPassing;
      TextView tvPassing = ViewBindings.findChildViewById(rootView, id);
      if (tvPassing == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvShooting;
      TextView tvShooting = ViewBindings.findChildViewById(rootView, id);
      if (tvShooting == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStamina;
      TextView tvStamina = ViewBindings.findChildViewById(rootView, id);
      if (tvStamina == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required view was found; a layout
      // lacking tvRate, for example, would stop at that step with id set to R.id.tvRate.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing id is reported before a wrong
      // root type.
      return new ItemRatePlayerNewBinding((MaterialCardView) rootView, clAttitude, clDefence,
          clDribbling, clGoalKeeping, clPassing, clShooting, clSpeed, clStamina, frameLayout,
          ivDropDownEnd, ivDropDownStart, ivPeople, llDetailRate, llPosition, llSkills, range,
          rangeSeekbarDefence, rangeSeekbarGoalKeeping, rangeSeekbarGrinta, ratingAttitude, rlUser,
          seekbarDribbling, seekbarPassing, seekbarSpeed, seekbarStamina, tvAttitude, tvBarValue,
          tvDefence, tvDribbling, tvGoalKeeping, tvPassing, tvPosition, tvRate, tvShooting,
          tvSpeed, tvStamina, tvUserName, view);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, so the message
    // reads like com.rennotec:id/tvRate instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to match the promise that every bound field is non-null;
    // callers see it only when the layout and this class disagree about which ids exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
