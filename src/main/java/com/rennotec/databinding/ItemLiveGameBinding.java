/*
 * Declares typed references to the twenty-five named views of the item_live_game data-binding
 * layout, plus the static ways to create a binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind. Those calls pick the concrete subclass that fills these fields. The fields
 * are final and set once in the constructor, so a binding keeps pointing at the views of the tree
 * it was made for.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;

public abstract class ItemLiveGameBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPlace;

  @NonNull
  public final CardView cardViewFieldResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGameType;

  /**
   * The six image fields are declared alphabetically, Five before One, and the constructor takes
   * them in that same order; callers must match it rather than the numeric order.
   */
  @NonNull
  public final ImageView ivImageFive;

  @NonNull
  public final ImageView ivImageFour;

  @NonNull
  public final ImageView ivImageOne;

  @NonNull
  public final ImageView ivImageSix;

  @NonNull
  public final ImageView ivImageThree;

  @NonNull
  public final ImageView ivImageTwo;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as the app's AVLoadingIndicatorView rather than a platform widget, so subclasses must
   * cast to that class.
   */
  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlUpper;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateGame;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvPrice;

  /**
   * viewTest and viewVisible are held only as plain View references.
   */
  @NonNull
  public final View viewTest;

  @NonNull
  public final View viewVisible;

  /**
   * Takes twenty-five views in field declaration order; since many share a type, passing two of
   * them swapped would still compile, so subclasses must keep this order.
   */
  protected ItemLiveGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPlace, CardView cardViewFieldResult, ImageView ivBack, ImageView ivGameType,
      ImageView ivImageFive, ImageView ivImageFour, ImageView ivImageOne, ImageView ivImageSix,
      ImageView ivImageThree, ImageView ivImageTwo, ImageView ivShare, AVLoadingIndicatorView progress,
      RelativeLayout rlName, RelativeLayout rlUpper, TextView tvCount, TextView tvCreateGame,
      TextView tvDate, TextView tvDayTime, TextView tvDistance, TextView tvExplore, TextView tvJoin,
      TextView tvMatchName, TextView tvPrice, View viewTest, View viewVisible) {
    // The superclass is set up with the component, root and observable field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPlace = cardPlace;
    this.cardViewFieldResult = cardViewFieldResult;
    this.ivBack = ivBack;
    this.ivGameType = ivGameType;
    this.ivImageFive = ivImageFive;
    this.ivImageFour = ivImageFour;
    this.ivImageOne = ivImageOne;
    this.ivImageSix = ivImageSix;
    this.ivImageThree = ivImageThree;
    this.ivImageTwo = ivImageTwo;
    this.ivShare = ivShare;
    this.progress = progress;
    this.rlName = rlName;
    this.rlUpper = rlUpper;
    this.tvCount = tvCount;
    this.tvCreateGame = tvCreateGame;
    this.tvDate = tvDate;
    this.tvDayTime = tvDayTime;
    this.tvDistance = tvDistance;
    this.tvExplore = tvExplore;
    this.tvJoin = tvJoin;
    this.tvMatchName = tvMatchName;
    this.tvPrice = tvPrice;
    this.viewTest = viewTest;
    this.viewVisible = viewVisible;
  }

  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root, while false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_live_game and returns the library's binding for it, typed as this class.
    return ViewDataBinding.<ItemLiveGameBinding>inflateInternal(inflater, R.layout.item_live_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGameBinding>inflateInternal(inflater, R.layout.item_live_game, null, false, component);
  }

  public static ItemLiveGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the existing view to this layout's binding before the
    // cast.
    return (ItemLiveGameBinding)bind(component, view, R.layout.item_live_game);
  }
}
