/*
 * Holds typed references to the views of the fragment_pick_up_game_step_one layout, so a fragment
 * can reach each one without calling findViewById. The class only stores views handed to its
 * constructor. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root view that is already
 * inflated; both return an instance of this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every entry point ends at
 * the same layout id. Each field is final and set once in the constructor, so one binding always
 * refers to a single view tree.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.utils.RangeSeekBarFilter;
import com.wefika.flowlayout.FlowLayout;

/**
 * The class is abstract, so callers get instances only from the static inflate and bind methods
 * below, which obtain them from the data binding library.
 */
public abstract class FragmentPickUpGameStepOneBinding extends ViewDataBinding {
  /**
   * This is declared as a TextView, not a Button, so only TextView and View methods such as
   * setOnClickListener are available on it.
   */
  @NonNull
  public final TextView btnInvitePeople;

  @NonNull
  public final CheckBox cbPinGame;

  @NonNull
  public final CheckBox cbPreviousGame;

  @NonNull
  public final EditText etDes;

  /**
   * The declared type is TextView even though the prefix matches the EditText fields around it.
   * Its getText therefore returns a CharSequence, not the Editable that etDes, etGameTitle,
   * etNoOfPlayers and etPrice return.
   */
  @NonNull
  public final TextView etDuration;

  @NonNull
  public final EditText etGameTitle;

  /**
   * This is also a TextView, like etDuration and etYear, so code that changes it must use setText
   * rather than editing an Editable in place.
   */
  @NonNull
  public final TextView etLocation;

  @NonNull
  public final EditText etNoOfPlayers;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView etYear;

  /**
   * FlowLayout comes from the com.wefika library, not the platform, so child handling and layout
   * params follow that library's rules.
   */
  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMada;

  @NonNull
  public final ImageView ivMasterCard;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivPaymentInfo;

  @NonNull
  public final ImageView ivPaymentOption;

  @NonNull
  public final ImageView ivStc;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final ImageView ivv;

  @NonNull
  public final LinearLayout llCardsType;

  @NonNull
  public final RelativeLayout lyt;

  @NonNull
  public final RelativeLayout lytAge;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final RelativeLayout lytDOB;

  @NonNull
  public final RelativeLayout lytSelection;

  @NonNull
  public final RelativeLayout lytSpinner;

  @NonNull
  public final RelativeLayout lytYear;

  @NonNull
  public final RelativeLayout lytttt;

  /**
   * The payment RadioButtons rbCash, rbFree and rbOnline sit beside this group as fields; the
   * group tracks one checked id only among the RadioButtons that are its direct children in the
   * layout.
   */
  @NonNull
  public final RadioGroup radioGroupPayment;

  /**
   * RangeSeekBarFilter is the app's own class from com.rennotec.utils, so reading or setting the
   * age range depends on that class's API, not on a platform widget.
   */
  @NonNull
  public final RangeSeekBarFilter rangeAge;

  @NonNull
  public final RadioButton rbAge;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbDOB;

  @NonNull
  public final RadioButton rbFree;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioButton rbYear;

  /**
   * This group and radioGroupPayment are separate RadioGroup instances, so a check in one never
   * clears a check in the other.
   */
  @NonNull
  public final RadioGroup rgYearsSelection;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final RelativeLayout rlField;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlMatchType;

  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlPaymentOption;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlUpper;

  /**
   * A RecyclerView draws nothing until the calling code gives it a LayoutManager and an adapter;
   * the binding sets neither.
   */
  @NonNull
  public final RecyclerView rvYears;

  /**
   * The Spinner fields show no entries and report no selection until an adapter is attached.
   */
  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerMatchType;

  /**
   * Unlike the other spinner fields, this one is a TextView, so it has no adapter or selection
   * methods, and any choice shown in it must be written with setText.
   */
  @NonNull
  public final TextView spinnerNationality;

  @NonNull
  public final Spinner spinnerNumber;

  @NonNull
  public final Spinner spinnerType;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tt1;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeGrpInfo;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDescHeader;

  @NonNull
  public final TextView tvErrorGender;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHrs;

  @NonNull
  public final TextView tvLocationHeader;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNumberPlayers;

  @NonNull
  public final TextView tvPaymentOption;

  @NonNull
  public final TextView tvPaymentOptionValue;

  @NonNull
  public final TextView tvPaymentinfo;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvPlayerAge;

  @NonNull
  public final TextView tvPlayersSkill;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTapupload;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final TextView tvTryoutSchedule;

  /**
   * vOne, vThree, vTwo, vTwoo, vYear and viewPrice are typed as plain View, so only base View
   * methods such as setVisibility apply to them without a cast.
   */
  @NonNull
  public final View vOne;

  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  @NonNull
  public final View vTwoo;

  @NonNull
  public final View vYear;

  @NonNull
  public final View viewPrice;

  @NonNull
  public final RelativeLayout viewProgress;

  /**
   * The views arrive as parameters in the same alphabetical order as the field declarations. Many
   * neighbouring parameters share a type, so two swapped arguments would still compile but would
   * assign views to the wrong fields. _bindingComponent and _localFieldCount are consumed by
   * ViewDataBinding and are not kept here.
   */
  protected FragmentPickUpGameStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInvitePeople, CheckBox cbPinGame, CheckBox cbPreviousGame, EditText etDes,
      TextView etDuration, EditText etGameTitle, TextView etLocation, EditText etNoOfPlayers,
      EditText etPrice, TextView etYear, FlowLayout flowlayout, ImageView iv, ImageView ivCoverPic,
      ImageView ivCurrency, ImageView ivDuration, ImageView ivGender, ImageView ivMada,
      ImageView ivMasterCard, ImageView ivMatch, ImageView ivNumber, ImageView ivOne,
      ImageView ivPaymentInfo, ImageView ivPaymentOption, ImageView ivStc, ImageView ivThree,
      ImageView ivTwo, ImageView ivVisa, ImageView ivv, LinearLayout llCardsType,
      RelativeLayout lyt, RelativeLayout lytAge, LinearLayout lytBottom, RelativeLayout lytDOB,
      RelativeLayout lytSelection, RelativeLayout lytSpinner, RelativeLayout lytYear,
      RelativeLayout lytttt, RadioGroup radioGroupPayment, RangeSeekBarFilter rangeAge,
      RadioButton rbAge, RadioButton rbCash, RadioButton rbDOB, RadioButton rbFree,
      RadioButton rbOnline, RadioButton rbYear, RadioGroup rgYearsSelection,
      RelativeLayout rlDuration, RelativeLayout rlField, RelativeLayout rlGender,
      RelativeLayout rlMatchType, RelativeLayout rlNationality, RelativeLayout rlNumber,
      RelativeLayout rlPaymentOption, RelativeLayout rlPlayer, RelativeLayout rlPrice,
      RelativeLayout rlType, RelativeLayout rlUpper, RecyclerView rvYears, Spinner spinnerCurrency,
      Spinner spinnerGender, Spinner spinnerMatchType, TextView spinnerNationality,
      Spinner spinnerNumber, Spinner spinnerType, Toolbar toolbar, TextView tt1, TextView tvAge,
      TextView tvAgeGrpInfo, TextView tvAll, TextView tvDate, TextView tvDateValue,
      TextView tvDescHeader, TextView tvErrorGender, TextView tvField, TextView tvFieldName,
      TextView tvGender, TextView tvHrs, TextView tvLocationHeader, TextView tvMatch,
      TextView tvNationality, TextView tvNumberPlayers, TextView tvPaymentOption,
      TextView tvPaymentOptionValue, TextView tvPaymentinfo, TextView tvPlayer, TextView tvPlayerAge,
      TextView tvPlayersSkill, TextView tvPost, TextView tvPrice, TextView tvTapupload,
      TextView tvTarget, TextView tvTime, TextView tvTimeValue, TextView tvTitle,
      TextView tvTitleHeader, TextView tvTryoutSchedule, View vOne, View vThree, View vTwo,
      View vTwoo, View vYear, View viewPrice, RelativeLayout viewProgress) {
    // Java requires the super call to come before the field assignments; it also gives the base
    // class the root view that getRoot() later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvitePeople = btnInvitePeople;
    this.cbPinGame = cbPinGame;
    this.cbPreviousGame = cbPreviousGame;
    this.etDes = etDes;
    this.etDuration = etDuration;
    this.etGameTitle = etGameTitle;
    this.etLocation = etLocation;
    this.etNoOfPlayers = etNoOfPlayers;
    this.etPrice = etPrice;
    this.etYear = etYear;
    this.flowlayout = flowlayout;
    this.iv = iv;
    this.ivCoverPic = ivCoverPic;
    this.ivCurrency = ivCurrency;
    this.ivDuration = ivDuration;
    this.ivGender = ivGender;
    this.ivMada = ivMada;
    this.ivMasterCard = ivMasterCard;
    this.ivMatch = ivMatch;
    this.ivNumber = ivNumber;
    this.ivOne = ivOne;
    this.ivPaymentInfo = ivPaymentInfo;
    this.ivPaymentOption = ivPaymentOption;
    this.ivStc = ivStc;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivVisa = ivVisa;
    this.ivv = ivv;
    this.llCardsType = llCardsType;
    this.lyt = lyt;
    this.lytAge = lytAge;
    this.lytBottom = lytBottom;
    this.lytDOB = lytDOB;
    this.lytSelection = lytSelection;
    this.lytSpinner = lytSpinner;
    this.lytYear = lytYear;
    this.lytttt = lytttt;
    this.radioGroupPayment = radioGroupPayment;
    this.rangeAge = rangeAge;
    this.rbAge = rbAge;
    this.rbCash = rbCash;
    this.rbDOB = rbDOB;
    this.rbFree = rbFree;
    this.rbOnline = rbOnline;
    this.rbYear = rbYear;
    this.rgYearsSelection = rgYearsSelection;
    this.rlDuration = rlDuration;
    this.rlField = rlField;
    this.rlGender = rlGender;
    this.rlMatchType = rlMatchType;
    this.rlNationality = rlNationality;
    this.rlNumber = rlNumber;
    this.rlPaymentOption = rlPaymentOption;
    this.rlPlayer = rlPlayer;
    this.rlPrice = rlPrice;
    this.rlType = rlType;
    this.rlUpper = rlUpper;
    this.rvYears = rvYears;
    this.spinnerCurrency = spinnerCurrency;
    this.spinnerGender = spinnerGender;
    this.spinnerMatchType = spinnerMatchType;
    this.spinnerNationality = spinnerNationality;
    this.spinnerNumber = spinnerNumber;
    this.spinnerType = spinnerType;
    this.toolbar = toolbar;
    this.tt1 = tt1;
    this.tvAge = tvAge;
    this.tvAgeGrpInfo = tvAgeGrpInfo;
    this.tvAll = tvAll;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvDescHeader = tvDescHeader;
    this.tvErrorGender = tvErrorGender;
    this.tvField = tvField;
    this.tvFieldName = tvFieldName;
    this.tvGender = tvGender;
    this.tvHrs = tvHrs;
    this.tvLocationHeader = tvLocationHeader;
    this.tvMatch = tvMatch;
    this.tvNationality = tvNationality;
    this.tvNumberPlayers = tvNumberPlayers;
    this.tvPaymentOption = tvPaymentOption;
    this.tvPaymentOptionValue = tvPaymentOptionValue;
    this.tvPaymentinfo = tvPaymentinfo;
    this.tvPlayer = tvPlayer;
    this.tvPlayerAge = tvPlayerAge;
    this.tvPlayersSkill = tvPlayersSkill;
    this.tvPost = tvPost;
    this.tvPrice = tvPrice;
    this.tvTapupload = tvTapupload;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
    this.tvTitleHeader = tvTitleHeader;
    this.tvTryoutSchedule = tvTryoutSchedule;
    this.vOne = vOne;
    this.vThree = vThree;
    this.vTwo = vTwo;
    this.vTwoo = vTwoo;
    this.vYear = vYear;
    this.viewPrice = viewPrice;
    this.viewProgress = viewProgress;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root view, which is
   * not added to root. The caller must add it or return getRoot() itself, as a fragment's
   * onCreateView does.
   */
  @NonNull
  public static FragmentPickUpGameStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickUpGameStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed. The layout id ties the inflated tree to the views this class expects.
    return ViewDataBinding.<FragmentPickUpGameStepOneBinding>inflateInternal(inflater, R.layout.fragment_pick_up_game_step_one, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so LayoutInflater builds no layout params for the root element, and its
   * layout_ attributes have no effect until the view is added to a parent.
   */
  @NonNull
  public static FragmentPickUpGameStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickUpGameStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, the same as inflate(inflater,
    // null, false) with an explicit component.
    return ViewDataBinding.<FragmentPickUpGameStepOneBinding>inflateInternal(inflater, R.layout.fragment_pick_up_game_step_one, null, false, component);
  }

  /**
   * The view passed here must be the root of a fragment_pick_up_game_step_one tree that is already
   * inflated, because the lookup is keyed to that layout id.
   */
  public static FragmentPickUpGameStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickUpGameStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding for the given layout id, and the cast
    // narrows it to this class. The cast holds only when the view comes from this layout.
    return (FragmentPickUpGameStepOneBinding)bind(component, view, R.layout.fragment_pick_up_game_step_one);
  }
}
