/*
 * Gives typed access to the sixteen views of a journey timeline item, among them a card, two seek
 * bars with their containers, three progress texts and a TimelineView, and creates instances for
 * the item_journey_timeline layout. Inflate overloads end in ViewDataBinding.inflateInternal and
 * bind overloads end in the base bind. The versions without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;
import com.rennotec.R;

public abstract class ItemJourneyTimelineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final AppCompatImageView frame;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusCompl;

  @NonNull
  public final ConstraintLayout layoutShieldCat;

  @NonNull
  public final RelativeLayout rlSeekbarJourney;

  @NonNull
  public final RelativeLayout rlSeekbarJourney2;

  @NonNull
  public final AppCompatSeekBar seekBarJourney;

  @NonNull
  public final AppCompatSeekBar seekBarJourney2;

  /**
   * TimelineView comes from the com.github.vipulasri.timelineview library, not the platform.
   */
  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvCompXP;

  @NonNull
  public final TextView tvJourneyHeader;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvXP;

  /**
   * Each view is stored as passed; parameters follow alphabetical order of field name, so a
   * subclass must pass them in that order, and _localFieldCount goes straight to the base class.
   */
  protected ItemJourneyTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, AppCompatImageView frame, ImageView ivStatus, ImageView ivStatusCompl,
      ConstraintLayout layoutShieldCat, RelativeLayout rlSeekbarJourney,
      RelativeLayout rlSeekbarJourney2, AppCompatSeekBar seekBarJourney,
      AppCompatSeekBar seekBarJourney2, TimelineView timeline, TextView tvCompXP,
      TextView tvJourneyHeader, TextView tvProgress, TextView tvProgress2, TextView tvProgress3,
      TextView tvXP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.frame = frame;
    this.ivStatus = ivStatus;
    this.ivStatusCompl = ivStatusCompl;
    this.layoutShieldCat = layoutShieldCat;
    this.rlSeekbarJourney = rlSeekbarJourney;
    this.rlSeekbarJourney2 = rlSeekbarJourney2;
    this.seekBarJourney = seekBarJourney;
    this.seekBarJourney2 = seekBarJourney2;
    this.timeline = timeline;
    this.tvCompXP = tvCompXP;
    this.tvJourneyHeader = tvJourneyHeader;
    this.tvProgress = tvProgress;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvXP = tvXP;
  }

  @NonNull
  public static ItemJourneyTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null here; with attachToRoot false it only shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root during inflation only when attachToRoot is true.
    return ViewDataBinding.<ItemJourneyTimelineBinding>inflateInternal(inflater, R.layout.item_journey_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJourneyTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the caller to add getRoot() to a container.
    return ViewDataBinding.<ItemJourneyTimelineBinding>inflateInternal(inflater, R.layout.item_journey_timeline, null, false, component);
  }

  @NonNull
  public static ItemJourneyTimelineBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from item_journey_timeline.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_journey_timeline.
    return (ItemJourneyTimelineBinding)bind(component, view, R.layout.item_journey_timeline);
  }
}
