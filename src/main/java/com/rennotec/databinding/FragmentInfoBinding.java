/*
 * Declares the view fields for the fragment_info layout and the static methods that inflate or
 * bind it. The binding behaviour itself is left to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_info, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id, so the data binding library supplies the concrete
 * subclass that fills these fields. The constructor takes the views in a fixed parameter order,
 * and the subclass must match that order when it casts its mapped view array. Callers then reach
 * the cards, edit texts, icons, rows and the two lists directly through the public final fields.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

/**
 * Abstract, so callers obtain instances through inflate or bind rather than with new. Every view
 * reference is final and is set once in the constructor.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMan;

  @NonNull
  public final CardView cvOthers;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final EditText etChampions;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etTshirt;

  @NonNull
  public final EditText etYearOfEstablishment;

  @NonNull
  public final ImageView ivCrossBio;

  @NonNull
  public final ImageView ivCrossOther;

  @NonNull
  public final ImageView ivCrossTwo;

  @NonNull
  public final ImageView ivEditBio;

  @NonNull
  public final ImageView ivEditFour;

  @NonNull
  public final ImageView ivEditThree;

  @NonNull
  public final ImageView ivEditTwo;

  @NonNull
  public final ImageView ivFavBrand;

  @NonNull
  public final ImageView ivFavClub;

  /**
   * This is the layout's root view. The subclass takes it from slot 0 of its mapped views, the one
   * slot that has no entry in its id table.
   */
  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final LinearLayout rlAgeTitle;

  @NonNull
  public final LinearLayout rlBrand;

  @NonNull
  public final LinearLayout rlChampions;

  @NonNull
  public final LinearLayout rlCity;

  @NonNull
  public final LinearLayout rlEstablishment;

  @NonNull
  public final LinearLayout rlFavourite;

  @NonNull
  public final LinearLayout rlFoot;

  @NonNull
  public final LinearLayout rlHeight;

  @NonNull
  public final RelativeLayout rlOtherActivities;

  @NonNull
  public final RelativeLayout rlPlayerFor;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopOthers;

  @NonNull
  public final RelativeLayout rlTopPlayed;

  @NonNull
  public final LinearLayout rlTshirt;

  @NonNull
  public final LinearLayout rlWeight;

  /**
   * Neither this list nor rvClubs gets an adapter or layout manager here. The code that owns this
   * binding must attach them before any rows can show.
   */
  @NonNull
  public final RecyclerView rvCamps;

  @NonNull
  public final RecyclerView rvClubs;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeUnit;

  @NonNull
  public final TextView tvAssists;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvHow;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvNutmegs;

  @NonNull
  public final TextView tvOtherActivities;

  /**
   * Unlike tvWeightUnit and the other tv fields, this one is typed EditText. Its text is editable
   * like the et fields, and the view mapped to this position must be an EditText.
   */
  @NonNull
  public final EditText tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Every parameter after the first three is matched by position to a cast in the subclass
   * constructor. Reordering parameters here without reordering those casts puts views in the wrong
   * fields or throws ClassCastException.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMan, CardView cvOthers, EditText etBio, EditText etChampions, EditText etCity,
      EditText etHeight, EditText etTshirt, EditText etYearOfEstablishment, ImageView ivCrossBio,
      ImageView ivCrossOther, ImageView ivCrossTwo, ImageView ivEditBio, ImageView ivEditFour,
      ImageView ivEditThree, ImageView ivEditTwo, ImageView ivFavBrand, ImageView ivFavClub,
      NestedScrollView nested, RelativeLayout rlAge, LinearLayout rlAgeTitle, LinearLayout rlBrand,
      LinearLayout rlChampions, LinearLayout rlCity, LinearLayout rlEstablishment,
      LinearLayout rlFavourite, LinearLayout rlFoot, LinearLayout rlHeight,
      RelativeLayout rlOtherActivities, RelativeLayout rlPlayerFor, RelativeLayout rlTop,
      RelativeLayout rlTopOthers, RelativeLayout rlTopPlayed, LinearLayout rlTshirt,
      LinearLayout rlWeight, RecyclerView rvCamps, RecyclerView rvClubs, TextView tvAge,
      TextView tvAgeUnit, TextView tvAssists, TextView tvFoot, TextView tvGames, TextView tvGet,
      TextView tvGoals, TextView tvHeightUnit, TextView tvHow, TextView tvMoreInfo,
      TextView tvNutmegs, TextView tvOtherActivities, EditText tvWeight, TextView tvWeightUnit) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMan = cvMan;
    this.cvOthers = cvOthers;
    this.etBio = etBio;
    this.etChampions = etChampions;
    this.etCity = etCity;
    this.etHeight = etHeight;
    this.etTshirt = etTshirt;
    this.etYearOfEstablishment = etYearOfEstablishment;
    this.ivCrossBio = ivCrossBio;
    this.ivCrossOther = ivCrossOther;
    this.ivCrossTwo = ivCrossTwo;
    this.ivEditBio = ivEditBio;
    this.ivEditFour = ivEditFour;
    this.ivEditThree = ivEditThree;
    this.ivEditTwo = ivEditTwo;
    this.ivFavBrand = ivFavBrand;
    this.ivFavClub = ivFavClub;
    this.nested = nested;
    this.rlAge = rlAge;
    this.rlAgeTitle = rlAgeTitle;
    this.rlBrand = rlBrand;
    this.rlChampions = rlChampions;
    this.rlCity = rlCity;
    this.rlEstablishment = rlEstablishment;
    this.rlFavourite = rlFavourite;
    this.rlFoot = rlFoot;
    this.rlHeight = rlHeight;
    this.rlOtherActivities = rlOtherActivities;
    this.rlPlayerFor = rlPlayerFor;
    this.rlTop = rlTop;
    this.rlTopOthers = rlTopOthers;
    this.rlTopPlayed = rlTopPlayed;
    this.rlTshirt = rlTshirt;
    this.rlWeight = rlWeight;
    this.rvCamps = rvCamps;
    this.rvClubs = rvClubs;
    this.tvAge = tvAge;
    this.tvAgeUnit = tvAgeUnit;
    this.tvAssists = tvAssists;
    this.tvFoot = tvFoot;
    this.tvGames = tvGames;
    this.tvGet = tvGet;
    this.tvGoals = tvGoals;
    this.tvHeightUnit = tvHeightUnit;
    this.tvHow = tvHow;
    this.tvMoreInfo = tvMoreInfo;
    this.tvNutmegs = tvNutmegs;
    this.tvOtherActivities = tvOtherActivities;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  /**
   * Passes the app-wide default binding component, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other overloads route here with the default component. inflateInternal inflates
   * fragment_info with the given parent and attach flag and returns the binding for the inflated
   * layout.
   */
  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes produce no layout params
   * until the caller adds the view to a parent.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parentless overload but with an explicit component. The null parent and false
    // flag mean the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_info. It hands the view to the overload below
   * with the default component.
   */
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to produce for the view. The cast
    // relies on that binding being a subclass of this class.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
