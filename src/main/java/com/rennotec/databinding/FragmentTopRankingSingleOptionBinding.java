/*
 * Holds typed references to the views of the fragment_top_ranking_single_option layout, so callers
 * reach each one without their own findViewById calls. Either inflate overload turns that layout
 * resource into a view tree and hands its root to bind. bind looks up every required child by id,
 * stops at the first one that is absent and throws, and otherwise passes all of them to the
 * private constructor. The resulting object keeps a LinearLayout root plus one public final field
 * per child view, and none of them changes after construction. Instances come only from inflate or
 * bind, because the constructor is private.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view; getRoot narrows
 * that return type to LinearLayout.
 */
public final class FragmentTopRankingSingleOptionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is set from the view passed to bind after a cast
   * to LinearLayout, so the top element of the layout has to be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field type must match the class of the view with the same id in the layout.
   * findChildViewById casts to the declared type on assignment in bind, so a mismatch shows up
   * there as a ClassCastException.
   */
  @NonNull
  public final MyFrameLayout frameBronze;

  @NonNull
  public final MyFrameLayout frameGold;

  @NonNull
  public final MyFrameLayout frameSilver;

  /**
   * Fields with no Bronze or Silver suffix are separate views from their suffixed counterparts;
   * each has its own id and its own lookup in bind.
   */
  @NonNull
  public final ImageView ivAvgRating;

  @NonNull
  public final ImageView ivAvgRatingBronze;

  @NonNull
  public final ImageView ivAvgRatingSilver;

  @NonNull
  public final ImageView ivBronzeImage;

  @NonNull
  public final AppCompatImageView ivCrownBronze;

  @NonNull
  public final AppCompatImageView ivCrownGold;

  @NonNull
  public final AppCompatImageView ivCrownSilver;

  @NonNull
  public final ImageView ivGoldImage;

  @NonNull
  public final ImageView ivLogoBronze;

  @NonNull
  public final ImageView ivLogoGold;

  @NonNull
  public final ImageView ivLogoSilver;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Field name and id share the spelling ivSliverImage; a rename has to change the layout id and
   * the lookup in bind together.
   */
  @NonNull
  public final ImageView ivSliverImage;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNameBronze;

  @NonNull
  public final LinearLayout llNameGold;

  @NonNull
  public final LinearLayout llNameSilver;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * Typed as VectorMasterView; bind only checks that the view exists and sets nothing on it.
   */
  @NonNull
  public final VectorMasterView referenceView;

  @NonNull
  public final VectorMasterView referenceViewBronze;

  @NonNull
  public final VectorMasterView referenceViewSilver;

  @NonNull
  public final RelativeLayout rlBronze;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlSilver;

  /**
   * Typed AppBarLayout, and the lookup in bind casts to this type, so the layout element with id
   * rlUpper has to be an AppBarLayout or a subclass of it.
   */
  @NonNull
  public final AppBarLayout rlUpper;

  /**
   * Only the RecyclerView reference is held; this class attaches no adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView rvElite;

  @NonNull
  public final TabLayout tablayout;

  /**
   * The androidx.appcompat Toolbar, per the import, not android.widget.Toolbar; the element in the
   * layout has to be that class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvAvgRatingBronze;

  @NonNull
  public final TextView tvAvgRatingSilver;

  @NonNull
  public final TextView tvDRI;

  @NonNull
  public final TextView tvDRIBronze;

  @NonNull
  public final TextView tvDRISilver;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagBronze;

  @NonNull
  public final TextView tvFlagSilver;

  @NonNull
  public final TextView tvGRT;

  @NonNull
  public final TextView tvGRTBronze;

  @NonNull
  public final TextView tvGRTSilver;

  @NonNull
  public final TextView tvLocation;

  /**
   * tvNameOne, tvNameTwo and tvNameThree are bound independently of llName and its siblings; bind
   * only requires each to sit somewhere below the root, not inside a particular container.
   */
  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  /**
   * Like ivNoData, this view must exist in every bound tree. bind sets no visibility or text, so
   * whatever the layout declares is its starting state.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPAC;

  @NonNull
  public final TextView tvPACBronze;

  @NonNull
  public final TextView tvPACSilver;

  @NonNull
  public final TextView tvPAS;

  @NonNull
  public final TextView tvPASBronze;

  @NonNull
  public final TextView tvPASSilver;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionBronze;

  @NonNull
  public final TextView tvPositionSilver;

  @NonNull
  public final TextView tvSHO;

  @NonNull
  public final TextView tvSHOBronze;

  @NonNull
  public final TextView tvSHOSilver;

  @NonNull
  public final TextView tvSTM;

  @NonNull
  public final TextView tvSTMBronze;

  @NonNull
  public final TextView tvSTMSilver;

  @NonNull
  public final TextView tvTimesBronze;

  @NonNull
  public final TextView tvTimesGold;

  @NonNull
  public final TextView tvTimesSilver;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final TextView tvUnameBronze;

  @NonNull
  public final TextView tvUnameSilver;

  private FragmentTopRankingSingleOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MyFrameLayout frameBronze, @NonNull MyFrameLayout frameGold,
      @NonNull MyFrameLayout frameSilver, @NonNull ImageView ivAvgRating,
      @NonNull ImageView ivAvgRatingBronze, @NonNull ImageView ivAvgRatingSilver,
      @NonNull ImageView ivBronzeImage, @NonNull AppCompatImageView ivCrownBronze,
      @NonNull AppCompatImageView ivCrownGold, @NonNull AppCompatImageView ivCrownSilver,
      @NonNull ImageView ivGoldImage, @NonNull ImageView ivLogoBronze,
      @NonNull ImageView ivLogoGold, @NonNull ImageView ivLogoSilver, @NonNull ImageView ivNoData,
      @NonNull ImageView ivSliverImage, @NonNull LinearLayout llName,
      @NonNull LinearLayout llNameBronze, @NonNull LinearLayout llNameGold,
      @NonNull LinearLayout llNameSilver, @NonNull LinearLayout llTabs,
      @NonNull VectorMasterView referenceView, @NonNull VectorMasterView referenceViewBronze,
      @NonNull VectorMasterView referenceViewSilver, @NonNull RelativeLayout rlBronze,
      @NonNull RelativeLayout rlGold, @NonNull RelativeLayout rlSilver,
      @NonNull AppBarLayout rlUpper, @NonNull RecyclerView rvElite, @NonNull TabLayout tablayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAvgRating, @NonNull TextView tvAvgRatingBronze,
      @NonNull TextView tvAvgRatingSilver, @NonNull TextView tvDRI, @NonNull TextView tvDRIBronze,
      @NonNull TextView tvDRISilver, @NonNull TextView tvFlag, @NonNull TextView tvFlagBronze,
      @NonNull TextView tvFlagSilver, @NonNull TextView tvGRT, @NonNull TextView tvGRTBronze,
      @NonNull TextView tvGRTSilver, @NonNull TextView tvLocation, @NonNull TextView tvNameOne,
      @NonNull TextView tvNameThree, @NonNull TextView tvNameTwo, @NonNull TextView tvNoData,
      @NonNull TextView tvPAC, @NonNull TextView tvPACBronze, @NonNull TextView tvPACSilver,
      @NonNull TextView tvPAS, @NonNull TextView tvPASBronze, @NonNull TextView tvPASSilver,
      @NonNull TextView tvPosition, @NonNull TextView tvPositionBronze,
      @NonNull TextView tvPositionSilver, @NonNull TextView tvSHO, @NonNull TextView tvSHOBronze,
      @NonNull TextView tvSHOSilver, @NonNull TextView tvSTM, @NonNull TextView tvSTMBronze,
      @NonNull TextView tvSTMSilver, @NonNull TextView tvTimesBronze, @NonNull TextView tvTimesGold,
      @NonNull TextView tvTimesSilver, @NonNull TextView tvTitleToolbar, @NonNull TextView tvUname,
      @NonNull TextView tvUnameBronze, @NonNull TextView tvUnameSilver) {
    // One plain assignment per parameter. The argument order in the call from bind must match this
    // parameter list exactly. Many parameters share a type, so a swapped pair of TextViews would
    // still compile and bind the wrong views.
    this.rootView = rootView;
    this.frameBronze = frameBronze;
    this.frameGold = frameGold;
    this.frameSilver = frameSilver;
    this.ivAvgRating = ivAvgRating;
    this.ivAvgRatingBronze = ivAvgRatingBronze;
    this.ivAvgRatingSilver = ivAvgRatingSilver;
    this.ivBronzeImage = ivBronzeImage;
    this.ivCrownBronze = ivCrownBronze;
    this.ivCrownGold = ivCrownGold;
    this.ivCrownSilver = ivCrownSilver;
    this.ivGoldImage = ivGoldImage;
    this.ivLogoBronze = ivLogoBronze;
    this.ivLogoGold = ivLogoGold;
    this.ivLogoSilver = ivLogoSilver;
    this.ivNoData = ivNoData;
    this.ivSliverImage = ivSliverImage;
    this.llName = llName;
    this.llNameBronze = llNameBronze;
    this.llNameGold = llNameGold;
    this.llNameSilver = llNameSilver;
    this.llTabs = llTabs;
    this.referenceView = referenceView;
    this.referenceViewBronze = referenceViewBronze;
    this.referenceViewSilver = referenceViewSilver;
    this.rlBronze = rlBronze;
    this.rlGold = rlGold;
    this.rlSilver = rlSilver;
    this.rlUpper = rlUpper;
    this.rvElite = rvElite;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.tvAvgRating = tvAvgRating;
    this.tvAvgRatingBronze = tvAvgRatingBronze;
    this.tvAvgRatingSilver = tvAvgRatingSilver;
    this.tvDRI = tvDRI;
    this.tvDRIBronze = tvDRIBronze;
    this.tvDRISilver = tvDRISilver;
    this.tvFlag = tvFlag;
    this.tvFlagBronze = tvFlagBronze;
    this.tvFlagSilver = tvFlagSilver;
    this.tvGRT = tvGRT;
    this.tvGRTBronze = tvGRTBronze;
    this.tvGRTSilver = tvGRTSilver;
    this.tvLocation = tvLocation;
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
    this.tvNoData = tvNoData;
    this.tvPAC = tvPAC;
    this.tvPACBronze = tvPACBronze;
    this.tvPACSilver = tvPACSilver;
    this.tvPAS = tvPAS;
    this.tvPASBronze = tvPASBronze;
    this.tvPASSilver = tvPASSilver;
    this.tvPosition = tvPosition;
    this.tvPositionBronze = tvPositionBronze;
    this.tvPositionSilver = tvPositionSilver;
    this.tvSHO = tvSHO;
    this.tvSHOBronze = tvSHOBronze;
    this.tvSHOSilver = tvSHOSilver;
    this.tvSTM = tvSTM;
    this.tvSTMBronze = tvSTMBronze;
    this.tvSTMSilver = tvSTMSilver;
    this.tvTimesBronze = tvTimesBronze;
    this.tvTimesGold = tvTimesGold;
    this.tvTimesSilver = tvTimesSilver;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvUname = tvUname;
    this.tvUnameBronze = tvUnameBronze;
    this.tvUnameSilver = tvUnameSilver;
  }

  /**
   * Returns the same LinearLayout that bind received, which, when built through inflate, is the
   * view produced by inflater.inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the layout_width and layout_height of the layout's top
   * element are not turned into LayoutParams until the view is added to a parent.
   */
  @NonNull
  public static FragmentTopRankingSingleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must pass a non-null parent, or parent.addView throws
   * NullPointerException. When it is false, parent may be null and is used only to build
   * LayoutParams.
   */
  @NonNull
  public static FragmentTopRankingSingleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // the parent's tree and cast the parent to LinearLayout. Passing parent here still lets the
    // inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.fragment_top_ranking_single_option, parent, false);
    if (attachToParent) {
      // Adds the root after inflation and before bind; the added view keeps the LayoutParams
      // created in the inflate call.
      parent.addView(root);
    }
    // bind runs even after the view was attached, so a missing id throws while the new root
    // already sits inside parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a LinearLayout and it contains
   * every id looked up below. Each call returns a new binding; two calls on one tree give two
   * bindings that hold the same view objects.
   */
  @NonNull
  public static FragmentTopRankingSingleOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup leaves it with break, which skips the return, so control
    // reaches the throw with id still holding the id that failed. Only a full pass through every
    // lookup returns a binding.
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent, the first in this order is
      // the one reported. For example, with both frameGold and tvNoData missing, the message names
      // frameGold and the later lookups never run.
      id = R.id.frameBronze;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. The result is cast to MyFrameLayout on assignment, so a view of another class with
      // this id throws ClassCastException instead of taking the break.
      MyFrameLayout frameBronze = ViewBindings.findChildViewById(rootView, id);
      if (frameBronze == null) {
        break missingId;
      }

      id = R.id.frameGold;
      MyFrameLayout frameGold = ViewBindings.findChildViewById(rootView, id);
      if (frameGold == null) {
        break missingId;
      }

      id = R.id.frameSilver;
      MyFrameLayout frameSilver = ViewBindings.findChildViewById(rootView, id);
      if (frameSilver == null) {
        break missingId;
      }

      id = R.id.ivAvgRating;
      ImageView ivAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgRating == null) {
        break missingId;
      }

      id = R.id.ivAvgRatingBronze;
      ImageView ivAvgRatingBronze = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgRatingBronze == null) {
        break missingId;
      }

      id = R.id.ivAvgRatingSilver;
      ImageView ivAvgRatingSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgRatingSilver == null) {
        break missingId;
      }

      id = R.id.ivBronzeImage;
      ImageView ivBronzeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBronzeImage == null) {
        break missingId;
      }

      id = R.id.ivCrownBronze;
      AppCompatImageView ivCrownBronze = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownBronze == null) {
        break missingId;
      }

      id = R.id.ivCrownGold;
      AppCompatImageView ivCrownGold = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownGold == null) {
        break missingId;
      }

      id = R.id.ivCrownSilver;
      AppCompatImageView ivCrownSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownSilver == null) {
        break missingId;
      }

      id = R.id.ivGoldImage;
      ImageView ivGoldImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldImage == null) {
        break missingId;
      }

      id = R.id.ivLogoBronze;
      ImageView ivLogoBronze = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBronze == null) {
        break missingId;
      }

      id = R.id.ivLogoGold;
      ImageView ivLogoGold = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoGold == null) {
        break missingId;
      }

      id = R.id.ivLogoSilver;
      ImageView ivLogoSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSilver == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivSliverImage;
      ImageView ivSliverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSliverImage == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llNameBronze;
      LinearLayout llNameBronze = ViewBindings.findChildViewById(rootView, id);
      if (llNameBronze == null) {
        break missingId;
      }

      id = R.id.llNameGold;
      LinearLayout llNameGold = ViewBindings.findChildViewById(rootView, id);
      if (llNameGold == null) {
        break missingId;
      }

      id = R.id.llNameSilver;
      LinearLayout llNameSilver = ViewBindings.findChildViewById(rootView, id);
      if (llNameSilver == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.referenceView;
      VectorMasterView referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
        break missingId;
      }

      id = R.id.referenceViewBronze;
      VectorMasterView referenceViewBronze = ViewBindings.findChildViewById(rootView, id);
      if (referenceViewBronze == null) {
        break missingId;
      }

      id = R.id.referenceViewSilver;
      VectorMasterView referenceViewSilver = ViewBindings.findChildViewById(rootView, id);
      if (referenceViewSilver == null) {
        break missingId;
      }

      id = R.id.rlBronze;
      RelativeLayout rlBronze = ViewBindings.findChildViewById(rootView, id);
      if (rlBronze == null) {
        break missingId;
      }

      id = R.id.rlGold;
      RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, id);
      if (rlGold == null) {
        break missingId;
      }

      id = R.id.rlSilver;
      RelativeLayout rlSilver = ViewBindings.findChildViewById(rootView, id);
      if (rlSilver == null) {
        break missingId;
      }

      id = R.id.rlUpper;
      AppBarLayout rlUpper = ViewBindings.findChildViewById(rootView, id);
      if (rlUpper == null) {
        break missingId;
      }

      id = R.id.rvElite;
      // A missing RecyclerView stops the whole bind just as a missing label does; none of the ids
      // in this block is optional.
      RecyclerView rvElite = ViewBindings.findChildViewById(rootView, id);
      if (rvElite == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // If the tree holds more than one view with this id, the first match the search reaches is
      // the one bound.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAvgRating;
      TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRating == null) {
        break missingId;
      }

      id = R.id.tvAvgRatingBronze;
      TextView tvAvgRatingBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRatingBronze == null) {
        break missingId;
      }

      id = R.id.tvAvgRatingSilver;
      TextView tvAvgRatingSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRatingSilver == null) {
        break missingId;
      }

      id = R.id.tvDRI;
      TextView tvDRI = ViewBindings.findChildViewById(rootView, id);
      if (tvDRI == null) {
        break missingId;
      }

      id = R.id.tvDRIBronze;
      TextView tvDRIBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvDRIBronze == null) {
        break missingId;
      }

      id = R.id.tvDRISilver;
      TextView tvDRISilver = ViewBindings.findChildViewById(rootView, id);
      if (tvDRISilver == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvFlagBronze;
      TextView tvFlagBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagBronze == null) {
        break missingId;
      }

      id = R.id.tvFlagSilver;
      TextView tvFlagSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagSilver == null) {
        break missingId;
      }

      id = R.id.tvGRT;
      TextView tvGRT = ViewBindings.findChildViewById(rootView, id);
      if (tvGRT == null) {
        break missingId;
      }

      id = R.id.tvGRTBronze;
      TextView tvGRTBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvGRTBronze == null) {
        break missingId;
      }

      id = R.id.tvGRTSilver;
      TextView tvGRTSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvGRTSilver == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNameOne;
      TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tvNameThree;
      TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      id = R.id.tvNameTwo;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPAC;
      TextView tvPAC = ViewBindings.findChildViewById(rootView, id);
      if (tvPAC == null) {
        break missingId;
      }

      id = R.id.tvPACBronze;
      TextView tvPACBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvPACBronze == null) {
        break missingId;
      }

      id = R.id.tvPACSilver;
      TextView tvPACSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvPACSilver == null) {
        break missingId;
      }

      id = R.id.tvPAS;
      TextView tvPAS = ViewBindings.findChildViewById(rootView, id);
      if (tvPAS == null) {
        break missingId;
      }

      id = R.id.tvPASBronze;
      TextView tvPASBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvPASBronze == null) {
        break missingId;
      }

      id = R.id.tvPASSilver;
      TextView tvPASSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvPASSilver == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPositionBronze;
      TextView tvPositionBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionBronze == null) {
        break missingId;
      }

      id = R.id.tvPositionSilver;
      TextView tvPositionSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSilver == null) {
        break missingId;
      }

      id = R.id.tvSHO;
      TextView tvSHO = ViewBindings.findChildViewById(rootView, id);
      if (tvSHO == null) {
        break missingId;
      }

      id = R.id.tvSHOBronze;
      TextView tvSHOBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvSHOBronze == null) {
        break missingId;
      }

      id = R.id.tvSHOSilver;
      TextView tvSHOSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvSHOSilver == null) {
        break missingId;
      }

      id = R.id.tvSTM;
      TextView tvSTM = ViewBindings.findChildViewById(rootView, id);
      if (tvSTM == null) {
        break missingId;
      }

      id = R.id.tvSTMBronze;
      TextView tvSTMBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvSTMBronze == null) {
        break missingId;
      }

      id = R.id.tvSTMSilver;
      TextView tvSTMSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvSTMSilver == null) {
        break missingId;
      }

      id = R.id.tvTimesBronze;
      TextView tvTimesBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesBronze == null) {
        break missingId;
      }

      id = R.id.tvTimesGold;
      TextView tvTimesGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesGold == null) {
        break missingId;
      }

      id = R.id.tvTimesSilver;
      TextView tvTimesSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesSilver == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvUname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      id = R.id.tvUnameBronze;
      TextView tvUnameBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvUnameBronze == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local is non-null, so the constructor call
      // below never receives a null view.
      id = R.id.tvUnameSilver;
      TextView tvUnameSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvUnameSilver == null) {
        break missingId;
      }

      // The lookups above never check the root's class. A root that is not a LinearLayout throws
      // ClassCastException here, after all children were found. The argument order mirrors the
      // constructor's parameter list.
      return new FragmentTopRankingSingleOptionBinding((LinearLayout) rootView, frameBronze,
          frameGold, frameSilver, ivAvgRating, ivAvgRatingBronze, ivAvgRatingSilver, ivBronzeImage,
          ivCrownBronze, ivCrownGold, ivCrownSilver, ivGoldImage, ivLogoBronze, ivLogoGold,
          ivLogoSilver, ivNoData, ivSliverImage, llName, llNameBronze, llNameGold, llNameSilver,
          llTabs, referenceView, referenceViewBronze, referenceViewSilver, rlBronze, rlGold,
          rlSilver, rlUpper, rvElite, tablayout, toolbar, tvAvgRating, tvAvgRatingBronze,
          tvAvgRatingSilver, tvDRI, tvDRIBronze, tvDRISilver, tvFlag, tvFlagBronze, tvFlagSilver,
          tvGRT, tvGRTBronze, tvGRTSilver, tvLocation, tvNameOne, tvNameThree, tvNameTwo, tvNoData,
          tvPAC, tvPACBronze, tvPACSilver, tvPAS, tvPASBronze, tvPASSilver, tvPosition,
          tvPositionBronze, tvPositionSilver, tvSHO, tvSHOBronze, tvSHOSilver, tvSTM, tvSTMBronze,
          tvSTMSilver, tvTimesBronze, tvTimesGold, tvTimesSilver, tvTitleToolbar, tvUname,
          tvUnameBronze, tvUnameSilver);
    }
    // Reached only through a break. getResourceName turns the recorded id into its full resource
    // name in package:type/entry form, so the message names the exact layout id. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause. For
    // example, when tvNoData is the first missing view, the message ends with :id/tvNoData.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
