/*
 * Declares a typed reference to each view of the item_top_three layout, so callers reach them
 * without findViewById, and offers factory methods that produce a binding. The views form a header
 * row plus three parallel blocks, gold, silver and bronze. Fields in those blocks share a base
 * name and differ by suffix, and the gold block's fields carry no suffix. Every inflate overload
 * and bind ends in ViewDataBinding's inflateInternal or bind with R.layout.item_top_three. The
 * concrete subclass ItemTopThreeBindingImpl fills every field through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * Abstract, so only a subclass that knows where each view sits in the inflated tree can build it;
 * callers get instances only through inflate or bind.
 */
public abstract class ItemTopThreeBinding extends ViewDataBinding {
  /**
   * Root view of the layout: the subclass passes slot 0 of its bindings array here, the one slot
   * that no view id maps to.
   */
  @NonNull
  public final CardView cvTop;

  /**
   * One frame per tier; the subclass takes frameSilver, frameBronze and frameGold from slots 6, 24
   * and 42, each the second slot of its tier's block.
   */
  @NonNull
  public final MyFrameLayout frameBronze;

  @NonNull
  public final MyFrameLayout frameGold;

  @NonNull
  public final MyFrameLayout frameSilver;

  /**
   * Unsuffixed views such as ivAvgRating belong to the gold block: the subclass takes them from
   * slots 41 to 58, the same range that holds rlGold.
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
  public final ImageView ivGoldImage;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLogoBronze;

  @NonNull
  public final ImageView ivLogoGold;

  @NonNull
  public final ImageView ivLogoSilver;

  @NonNull
  public final ImageView ivRight;

  /**
   * Silver tier image, taken from slot 12, which sViewsWithIds assigns to R.id.ivSliverImage.
   */
  @NonNull
  public final ImageView ivSliverImage;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNameBronze;

  @NonNull
  public final LinearLayout llNameSilver;

  @NonNull
  public final LinearLayout llTop;

  /**
   * One per tier, at slots 43, 25 and 7; the rule that unsuffixed means gold applies to
   * referenceView too.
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

  /**
   * Numbering follows tier rank, not slot order: tvNameTwo sits in the silver block at slot 14,
   * tvNameThree in bronze at 32 and tvNameOne in gold at 50.
   */
  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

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

  /**
   * Together with llTop, ivLeft and ivRight, this forms the header row at slots 1 to 4, outside
   * the three tier blocks.
   */
  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final TextView tvUnameBronze;

  @NonNull
  public final TextView tvUnameSilver;

  /**
   * Parameters follow the fields in alphabetical order, and the subclass passes views by position.
   * Two same-typed arguments swapped there would still compile but would wire each field to the
   * wrong view. A new view must therefore be added to the field list, to this parameter list and
   * to the subclass call, all at the same position.
   */
  protected ItemTopThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTop, MyFrameLayout frameBronze, MyFrameLayout frameGold, MyFrameLayout frameSilver,
      ImageView ivAvgRating, ImageView ivAvgRatingBronze, ImageView ivAvgRatingSilver,
      ImageView ivBronzeImage, ImageView ivGoldImage, ImageView ivLeft, ImageView ivLogoBronze,
      ImageView ivLogoGold, ImageView ivLogoSilver, ImageView ivRight, ImageView ivSliverImage,
      LinearLayout llName, LinearLayout llNameBronze, LinearLayout llNameSilver,
      LinearLayout llTop, VectorMasterView referenceView, VectorMasterView referenceViewBronze,
      VectorMasterView referenceViewSilver, RelativeLayout rlBronze, RelativeLayout rlGold,
      RelativeLayout rlSilver, TextView tvAvgRating, TextView tvAvgRatingBronze,
      TextView tvAvgRatingSilver, TextView tvDRI, TextView tvDRIBronze, TextView tvDRISilver,
      TextView tvFlag, TextView tvFlagBronze, TextView tvFlagSilver, TextView tvGRT,
      TextView tvGRTBronze, TextView tvGRTSilver, TextView tvNameOne, TextView tvNameThree,
      TextView tvNameTwo, TextView tvPAC, TextView tvPACBronze, TextView tvPACSilver,
      TextView tvPAS, TextView tvPASBronze, TextView tvPASSilver, TextView tvPosition,
      TextView tvPositionBronze, TextView tvPositionSilver, TextView tvSHO, TextView tvSHOBronze,
      TextView tvSHOSilver, TextView tvSTM, TextView tvSTMBronze, TextView tvSTMSilver,
      TextView tvTop, TextView tvUname, TextView tvUnameBronze, TextView tvUnameSilver) {
    // Must run first; _localFieldCount sizes the superclass's table of observed fields, and the
    // subclass passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTop = cvTop;
    this.frameBronze = frameBronze;
    this.frameGold = frameGold;
    this.frameSilver = frameSilver;
    this.ivAvgRating = ivAvgRating;
    this.ivAvgRatingBronze = ivAvgRatingBronze;
    this.ivAvgRatingSilver = ivAvgRatingSilver;
    this.ivBronzeImage = ivBronzeImage;
    this.ivGoldImage = ivGoldImage;
    this.ivLeft = ivLeft;
    this.ivLogoBronze = ivLogoBronze;
    this.ivLogoGold = ivLogoGold;
    this.ivLogoSilver = ivLogoSilver;
    this.ivRight = ivRight;
    this.ivSliverImage = ivSliverImage;
    this.llName = llName;
    this.llNameBronze = llNameBronze;
    this.llNameSilver = llNameSilver;
    this.llTop = llTop;
    this.referenceView = referenceView;
    this.referenceViewBronze = referenceViewBronze;
    this.referenceViewSilver = referenceViewSilver;
    this.rlBronze = rlBronze;
    this.rlGold = rlGold;
    this.rlSilver = rlSilver;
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
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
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
    this.tvTop = tvTop;
    this.tvUname = tvUname;
    this.tvUnameBronze = tvUnameBronze;
    this.tvUnameSilver = tvUnameSilver;
  }

  /**
   * Inflates a fresh tree with the default component; with a parent as root and attachToRoot
   * false, the XML layout params are resolved against that parent without adding the view to it.
   */
  @NonNull
  public static ItemTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths with a parent meet here; inflateInternal inflates
    // R.layout.item_top_three and returns the binding, typed by the explicit type argument.
    return ViewDataBinding.<ItemTopThreeBinding>inflateInternal(inflater, R.layout.item_top_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and the root's layout params from the XML are
   * not applied until a parent adds it.
   */
  @NonNull
  public static ItemTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopThreeBinding>inflateInternal(inflater, R.layout.item_top_three, null, false, component);
  }

  /**
   * Returns a binding for a tree already inflated from item_top_three instead of inflating a new
   * one; the view passed must be that layout's root.
   */
  @NonNull
  public static ItemTopThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here being item_top_three, so the binding returned
    // is of this class's type.
    return (ItemTopThreeBinding)bind(component, view, R.layout.item_top_three);
  }
}
