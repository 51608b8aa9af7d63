/*
 * Holds typed references to the views of the dialog_fragment_skills layout, so callers reach them
 * as fields instead of calling findViewById again and again. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up each required child by id, in field order, and
 * throws a NullPointerException naming the first one absent. A successful bind passes everything
 * to the private constructor. The root RelativeLayout doubles as rlClick, so getRoot() and rlClick
 * are one object.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class DialogFragmentSkillsBinding implements ViewBinding {
  /**
   * The layout root, set from the view passed to bind; getRoot returns it, and rlClick points at
   * the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout frameAttittude;

  @NonNull
  public final FrameLayout frameDefence;

  @NonNull
  public final FrameLayout frameDribbling;

  @NonNull
  public final FrameLayout frameGoalKeeping;

  @NonNull
  public final FrameLayout frameOverAll;

  @NonNull
  public final FrameLayout framePassing;

  @NonNull
  public final FrameLayout frameShooting;

  @NonNull
  public final FrameLayout frameSkills;

  @NonNull
  public final FrameLayout frameStamina;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as the custom ShapedDraweeView type, and bind's assignment casts the found view to
   * it, so the layout must use that class for this id.
   */
  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llSkills;

  @NonNull
  public final AppCompatSeekBar rangeSeekbarDefence;

  @NonNull
  public final AppCompatSeekBar rangeSeekbarGoalKeeping;

  @NonNull
  public final AppCompatSeekBar rangeSeekbarGrinta;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Not looked up by id: bind stores the root itself here, so rlClick == getRoot() and a listener
   * set on it is set on the whole root layout.
   */
  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final RelativeLayout rlDefence;

  @NonNull
  public final RelativeLayout rlGoalKeeping;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final AppCompatSeekBar seekbarDribbling;

  @NonNull
  public final AppCompatSeekBar seekbarPassing;

  @NonNull
  public final AppCompatSeekBar seekbarShooting;

  @NonNull
  public final AppCompatSeekBar seekbarSpeed;

  @NonNull
  public final AppCompatSeekBar seekbarStamina;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final TextView tvAttitudeValue;

  @NonNull
  public final TextView tvDefence;

  @NonNull
  public final TextView tvDefenceValue;

  @NonNull
  public final TextView tvDribbling;

  @NonNull
  public final TextView tvDribblingValue;

  @NonNull
  public final TextView tvGoalKeeping;

  @NonNull
  public final TextView tvGoalKeepingValue;

  @NonNull
  public final TextView tvOverAllRating;

  @NonNull
  public final TextView tvOverAllRatingCopy;

  @NonNull
  public final TextView tvPassing;

  @NonNull
  public final TextView tvPassingValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShooting;

  @NonNull
  public final TextView tvShootingValue;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvStamina;

  @NonNull
  public final TextView tvStaminaValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewShield;

  private DialogFragmentSkillsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout frameAttittude,
      @NonNull FrameLayout frameDefence, @NonNull FrameLayout frameDribbling,
      @NonNull FrameLayout frameGoalKeeping, @NonNull FrameLayout frameOverAll,
      @NonNull FrameLayout framePassing, @NonNull FrameLayout frameShooting,
      @NonNull FrameLayout frameSkills, @NonNull FrameLayout frameStamina,
      @NonNull ImageView ivBack, @NonNull ShapedDraweeView ivPeople, @NonNull LinearLayout llSkills,
      @NonNull AppCompatSeekBar rangeSeekbarDefence,
      @NonNull AppCompatSeekBar rangeSeekbarGoalKeeping,
      @NonNull AppCompatSeekBar rangeSeekbarGrinta, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlClick, @NonNull RelativeLayout rlDefence,
      @NonNull RelativeLayout rlGoalKeeping, @NonNull RelativeLayout rlUser,
      @NonNull AppCompatSeekBar seekbarDribbling, @NonNull AppCompatSeekBar seekbarPassing,
      @NonNull AppCompatSeekBar seekbarShooting, @NonNull AppCompatSeekBar seekbarSpeed,
      @NonNull AppCompatSeekBar seekbarStamina, @NonNull TextView tvAttitude,
      @NonNull TextView tvAttitudeValue, @NonNull TextView tvDefence,
      @NonNull TextView tvDefenceValue, @NonNull TextView tvDribbling,
      @NonNull TextView tvDribblingValue, @NonNull TextView tvGoalKeeping,
      @NonNull TextView tvGoalKeepingValue, @NonNull TextView tvOverAllRating,
      @NonNull TextView tvOverAllRatingCopy, @NonNull TextView tvPassing,
      @NonNull TextView tvPassingValue, @NonNull TextView tvSave, @NonNull TextView tvShooting,
      @NonNull TextView tvShootingValue, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedValue,
      @NonNull TextView tvStamina, @NonNull TextView tvStaminaValue, @NonNull TextView tvTitle,
      @NonNull View viewShield) {
    // Plain one-to-one field copies; no view is touched or configured here, so creating a binding
    // has no visible effect on the UI.
    this.rootView = rootView;
    this.clTop = clTop;
    this.frameAttittude = frameAttittude;
    this.frameDefence = frameDefence;
    this.frameDribbling = frameDribbling;
    this.frameGoalKeeping = frameGoalKeeping;
    this.frameOverAll = frameOverAll;
    this.framePassing = framePassing;
    this.frameShooting = frameShooting;
    this.frameSkills = frameSkills;
    this.frameStamina = frameStamina;
    this.ivBack = ivBack;
    this.ivPeople = ivPeople;
    this.llSkills = llSkills;
    this.rangeSeekbarDefence = rangeSeekbarDefence;
    this.rangeSeekbarGoalKeeping = rangeSeekbarGoalKeeping;
    this.rangeSeekbarGrinta = rangeSeekbarGrinta;
    this.rlBack = rlBack;
    this.rlClick = rlClick;
    this.rlDefence = rlDefence;
    this.rlGoalKeeping = rlGoalKeeping;
    this.rlUser = rlUser;
    this.seekbarDribbling = seekbarDribbling;
    this.seekbarPassing = seekbarPassing;
    this.seekbarShooting = seekbarShooting;
    this.seekbarSpeed = seekbarSpeed;
    this.seekbarStamina = seekbarStamina;
    this.tvAttitude = tvAttitude;
    this.tvAttitudeValue = tvAttitudeValue;
    this.tvDefence = tvDefence;
    this.tvDefenceValue = tvDefenceValue;
    this.tvDribbling = tvDribbling;
    this.tvDribblingValue = tvDribblingValue;
    this.tvGoalKeeping = tvGoalKeeping;
    this.tvGoalKeepingValue = tvGoalKeepingValue;
    this.tvOverAllRating = tvOverAllRating;
    this.tvOverAllRatingCopy = tvOverAllRatingCopy;
    this.tvPassing = tvPassing;
    this.tvPassingValue = tvPassingValue;
    this.tvSave = tvSave;
    this.tvShooting = tvShooting;
    this.tvShootingValue = tvShootingValue;
    this.tvSpeed = tvSpeed;
    this.tvSpeedValue = tvSpeedValue;
    this.tvStamina = tvStamina;
    this.tvStaminaValue = tvStaminaValue;
    this.tvTitle = tvTitle;
    this.viewShield = viewShield;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout that bind received, the same object as
   * rlClick.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater ignores the
   * root's layout_ attributes, so its sizing is settled by whatever container later adds it.
   */
  @NonNull
  public static DialogFragmentSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is dereferenced directly.
   * Passing a parent with attachToParent false still gives the root layout params generated by
   * that parent, without adding it.
   */
  @NonNull
  public static DialogFragmentSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return parent
    // instead of the inflated root, and bind would search the wrong view. Attachment is done by
    // hand just below.
    View root = inflater.inflate(R.layout.dialog_fragment_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, but rootView must be a RelativeLayout or the casts
   * for rlClick and the constructor call throw ClassCastException. Lookups run in field order and
   * stop at the first failure; if both tvSave and tvTitle are absent, for example, the message
   * names tvSave, because it is checked earlier.
   */
  @NonNull
  public static DialogFragmentSkillsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, while full success
    // returns from inside, so the code past the block runs only on failure.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that failed.
      id = R.id.clTop;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast to the declared type on assignment; a view with this id but another class
      // throws ClassCastException here instead of reaching the null check.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.frameAttittude;
      FrameLayout frameAttittude = ViewBindings.findChildViewById(rootView, id);
      if (frameAttittude == null) {
        break missingId;
      }

      id = R.id.frameDefence;
      FrameLayout frameDefence = ViewBindings.findChildViewById(rootView, id);
      if (frameDefence == null) {
        break missingId;
      }

      id = R.id.frameDribbling;
      FrameLayout frameDribbling = ViewBindings.findChildViewById(rootView, id);
      if (frameDribbling == null) {
        break missingId;
      }

      id = R.id.frameGoalKeeping;
      FrameLayout frameGoalKeeping = ViewBindings.findChildViewById(rootView, id);
      if (frameGoalKeeping == null) {
        break missingId;
      }

      id = R.id.frameOverAll;
      FrameLayout frameOverAll = ViewBindings.findChildViewById(rootView, id);
      if (frameOverAll == null) {
        break missingId;
      }

      id = R.id.framePassing;
      FrameLayout framePassing = ViewBindings.findChildViewById(rootView, id);
      if (framePassing == null) {
        break missingId;
      }

      id = R.id.frameShooting;
      FrameLayout frameShooting = ViewBindings.findChildViewById(rootView, id);
      if (frameShooting == null) {
        break missingId;
      }

      id = R.id.frameSkills;
      FrameLayout frameSkills = ViewBindings.findChildViewById(rootView, id);
      if (frameSkills == null) {
        break missingId;
      }

      id = R.id.frameStamina;
      FrameLayout frameStamina = ViewBindings.findChildViewById(rootView, id);
      if (frameStamina == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      // The cast target is the custom view class, so a plain ImageView with this id in the XML
      // fails at this line.
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llSkills;
      LinearLayout llSkills = ViewBindings.findChildViewById(rootView, id);
      if (llSkills == null) {
        break missingId;
      }

      id = R.id.rangeSeekbarDefence;
      AppCompatSeekBar rangeSeekbarDefence = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbarDefence == null) {
        break missingId;
      }

      id = R.id.rangeSeekbarGoalKeeping;
      AppCompatSeekBar rangeSeekbarGoalKeeping = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbarGoalKeeping == null) {
        break missingId;
      }

      id = R.id.rangeSeekbarGrinta;
      AppCompatSeekBar rangeSeekbarGrinta = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbarGrinta == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Taken straight from the root with no id lookup or null check, so this step can never break
      // out; it only relies on the root being a RelativeLayout.
      RelativeLayout rlClick = (RelativeLayout) rootView;

      id = R.id.rlDefence;
      RelativeLayout rlDefence = ViewBindings.findChildViewById(rootView, id);
      if (rlDefence == null) {
        break missingId;
      }

      id = R.id.rlGoalKeeping;
      RelativeLayout rlGoalKeeping = ViewBindings.findChildViewById(rootView, id);
      if (rlGoalKeeping == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.seekbarDribbling;
      AppCompatSeekBar seekbarDribbling = ViewBindings.findChildViewById(rootView, id);
      if (seekbarDribbling == null) {
        break missingId;
      }

      id = R.id.seekbarPassing;
      AppCompatSeekBar seekbarPassing = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPassing == null) {
        break missingId;
      }

      id = R.id.seekbarShooting;
      AppCompatSeekBar seekbarShooting = ViewBindings.findChildViewById(rootView, id);
      if (seekbarShooting == null) {
        break missingId;
      }

      id = R.id.seekbarSpeed;
      AppCompatSeekBar seekbarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpeed == null) {
        break missingId;
      }

      id = R.id.seekbarStamina;
      AppCompatSeekBar seekbarStamina = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStamina == null) {
        break missingId;
      }

      id = R.id.tvAttitude;
      TextView tvAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitude == null) {
        break missingId;
      }

      id = R.id.tvAttitudeValue;
      TextView tvAttitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeValue == null) {
        break missingId;
      }

      id = R.id.tvDefence;
      TextView tvDefence = ViewBindings.findChildViewById(rootView, id);
      if (tvDefence == null) {
        break missingId;
      }

      id = R.id.tvDefenceValue;
      TextView tvDefenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDefenceValue == null) {
        break missingId;
      }

      id = R.id.tvDribbling;
      TextView tvDribbling = ViewBindings.findChildViewById(rootView, id);
      if (tvDribbling == null) {
        break missingId;
      }

      id = R.id.tvDribblingValue;
      TextView tvDribblingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDribblingValue == null) {
        break missingId;
      }

      id = R.id.tvGoalKeeping;
      TextView tvGoalKeeping = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalKeeping == null) {
        break missingId;
      }

      id = R.id.tvGoalKeepingValue;
      TextView tvGoalKeepingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalKeepingValue == null) {
        break missingId;
      }

      id = R.id.tvOverAllRating;
      TextView tvOverAllRating = ViewBindings.findChildViewById(rootView, id);
      if (tvOverAllRating == null) {
        break missingId;
      }

      id = R.id.tvOverAllRatingCopy;
      TextView tvOverAllRatingCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOverAllRatingCopy == null) {
        break missingId;
      }

      id = R.id.tvPassing;
      TextView tvPassing = ViewBindings.findChildViewById(rootView, id);
      if (tvPassing == null) {
        break missingId;
      }

      id = R.id.tvPassingValue;
      TextView tvPassingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPassingValue == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShooting;
      TextView tvShooting = ViewBindings.findChildViewById(rootView, id);
      if (tvShooting == null) {
        break missingId;
      }

      id = R.id.tvShootingValue;
      TextView tvShootingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShootingValue == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvStamina;
      TextView tvStamina = ViewBindings.findChildViewById(rootView, id);
      if (tvStamina == null) {
        break missingId;
      }

      id = R.id.tvStaminaValue;
      TextView tvStaminaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStaminaValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup found its view.
      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // The only path that returns. The root is cast again for the rootView field, which is why
      // rootView and rlClick end up as the same object.
      return new DialogFragmentSkillsBinding((RelativeLayout) rootView, clTop, frameAttittude,
          frameDefence, frameDribbling, frameGoalKeeping, frameOverAll, framePassing, frameShooting,
          frameSkills, frameStamina, ivBack, ivPeople, llSkills, rangeSeekbarDefence,
          rangeSeekbarGoalKeeping, rangeSeekbarGrinta, rlBack, rlClick, rlDefence, rlGoalKeeping,
          rlUser, seekbarDribbling, seekbarPassing, seekbarShooting, seekbarSpeed, seekbarStamina,
          tvAttitude, tvAttitudeValue, tvDefence, tvDefenceValue, tvDribbling, tvDribblingValue,
          tvGoalKeeping, tvGoalKeepingValue, tvOverAllRating, tvOverAllRatingCopy, tvPassing,
          tvPassingValue, tvSave, tvShooting, tvShootingValue, tvSpeed, tvSpeedValue, tvStamina,
          tvStaminaValue, tvTitle, viewShield);
    }
    // Turns the numeric id into a readable name of the form package:type/entry, e.g.
    // "com.rennotec:id/tvSave", so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; it surfaces at inflate or bind time, before any
    // field can be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
