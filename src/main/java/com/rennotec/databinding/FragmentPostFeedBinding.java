/*
 * Declares a typed field for every ID-bearing view in the post-feed layout and provides static
 * inflate and bind entry points, all of which go through the ViewDataBinding machinery with
 * R.layout.fragment_post_feed. The class is abstract: the concrete instance comes back from
 * inflateInternal or from the inherited three-argument bind. Its protected constructor only stores
 * the views it is handed and passes the binding component, root and local field count up to
 * ViewDataBinding. The non-deprecated overloads fill in the component from
 * DataBindingUtil.getDefaultComponent, so callers normally never supply one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;
import com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView;

/**
 * Each public field is assigned once in the constructor and never changes. The views are supplied
 * by a subclass, so the NonNull promise holds only as far as that subclass passes real views.
 */
public abstract class FragmentPostFeedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPostFeedAtivity;

  @NonNull
  public final CheckBox cbChallenge;

  @NonNull
  public final MaterialCardView challengeCard;

  @NonNull
  public final ClearFocusTextInputEditText etCategory;

  @NonNull
  public final SocialAutoCompleteTextView etChallenge;

  @NonNull
  public final ClearFocusTextInputEditText etLocation;

  @NonNull
  public final SocialAutoCompleteTextView etWrite;

  @NonNull
  public final ImageView imagePlayPause;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivPlaceHolderTagged;

  @NonNull
  public final LinearLayout layoutChallengeUser;

  @NonNull
  public final RelativeLayout layoutPlay;

  @NonNull
  public final RelativeLayout layoutTrim;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This field is typed as a TextView even though its name begins with ll.
   */
  @NonNull
  public final TextView llLocation;

  @NonNull
  public final ImageView loaderTagged;

  @NonNull
  public final FrameLayout lytClickableTagged;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final FrameLayout lytPlaceHolderTagged;

  @NonNull
  public final NestedScrollView nested;

  /**
   * A Media3 PlayerView held alongside the play, pause and loader image views in this layout.
   */
  @NonNull
  public final PlayerView playerViewLibTagged;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final RecyclerView rvHashtag;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAllChallenge;

  @NonNull
  public final TextView tvCategoryHeader;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSelectChallenge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserChallenge;

  @NonNull
  public final View vThree;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewTool;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track. The concrete
   * subclass in this package passes 0. The remaining parameters map one to one onto the public
   * fields, in the same order.
   */
  protected FragmentPostFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPostFeedAtivity, CheckBox cbChallenge,
      MaterialCardView challengeCard, ClearFocusTextInputEditText etCategory,
      SocialAutoCompleteTextView etChallenge, ClearFocusTextInputEditText etLocation,
      SocialAutoCompleteTextView etWrite, ImageView imagePlayPause, ImageView imgPause,
      ImageView imgPlay, ImageView ivPlaceHolderTagged, LinearLayout layoutChallengeUser,
      RelativeLayout layoutPlay, RelativeLayout layoutTrim, LinearLayout llBottom,
      TextView llLocation, ImageView loaderTagged, FrameLayout lytClickableTagged,
      LinearLayout lytMain, FrameLayout lytPlaceHolderTagged, NestedScrollView nested,
      PlayerView playerViewLibTagged, RecyclerView rvCategories, RecyclerView rvChallenges,
      RecyclerView rvHashtag, RecyclerView rvPost, TextInputLayout tilCategory,
      TextInputLayout tilLocation, MaterialToolbar toolbar, TextView tvAllChallenge,
      TextView tvCategoryHeader, TextView tvChallenge, TextView tvDesc, TextView tvPost,
      TextView tvSelectChallenge, TextView tvTitle, TextView tvUser, TextView tvUserChallenge,
      View vThree, View view1, View viewTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPostFeedAtivity = activityPostFeedAtivity;
    this.cbChallenge = cbChallenge;
    this.challengeCard = challengeCard;
    this.etCategory = etCategory;
    this.etChallenge = etChallenge;
    this.etLocation = etLocation;
    this.etWrite = etWrite;
    this.imagePlayPause = imagePlayPause;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.ivPlaceHolderTagged = ivPlaceHolderTagged;
    this.layoutChallengeUser = layoutChallengeUser;
    this.layoutPlay = layoutPlay;
    this.layoutTrim = layoutTrim;
    this.llBottom = llBottom;
    this.llLocation = llLocation;
    this.loaderTagged = loaderTagged;
    this.lytClickableTagged = lytClickableTagged;
    this.lytMain = lytMain;
    this.lytPlaceHolderTagged = lytPlaceHolderTagged;
    this.nested = nested;
    this.playerViewLibTagged = playerViewLibTagged;
    this.rvCategories = rvCategories;
    this.rvChallenges = rvChallenges;
    this.rvHashtag = rvHashtag;
    this.rvPost = rvPost;
    this.tilCategory = tilCategory;
    this.tilLocation = tilLocation;
    this.toolbar = toolbar;
    this.tvAllChallenge = tvAllChallenge;
    this.tvCategoryHeader = tvCategoryHeader;
    this.tvChallenge = tvChallenge;
    this.tvDesc = tvDesc;
    this.tvPost = tvPost;
    this.tvSelectChallenge = tvSelectChallenge;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.tvUserChallenge = tvUserChallenge;
    this.vThree = vThree;
    this.view1 = view1;
    this.viewTool = viewTool;
  }

  @NonNull
  public static FragmentPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever DataBindingUtil currently holds as its default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result return as
    // FragmentPostFeedBinding without a cast.
    return ViewDataBinding.<FragmentPostFeedBinding>inflateInternal(inflater, R.layout.fragment_post_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false): there is no parent, nothing is attached, and
    // the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentPostFeedBinding>inflateInternal(inflater, R.layout.fragment_post_feed, null, false, component);
  }

  @NonNull
  public static FragmentPostFeedBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding type, which is why the cast is
    // needed. The layout ID tells the data-binding mapper which concrete class to build for this
    // view.
    return (FragmentPostFeedBinding)bind(component, view, R.layout.fragment_post_feed);
  }
}
