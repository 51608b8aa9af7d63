/*
 * Exposes the seventy-three identified views of the fragment_create_game_step_one layout as public
 * final fields. Static methods inflate that layout or wrap a view already inflated from it. The
 * views include EditText and TextView inputs, two checkboxes, four spinners, a radio group
 * declared alongside three radio buttons, fifteen image views, an AppCompat toolbar and plain
 * layout containers. Callers read and write these views directly, and the class keeps no other
 * state. The deprecated overloads taking a component do the real work; the others supply
 * DataBindingUtil's default component and delegate.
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

import com.rennotec.R;

public abstract class FragmentCreateGameStepOneBinding extends ViewDataBinding {
  /**
   * Typed as a TextView rather than a button class; click listeners still work because every View
   * accepts one.
   */
  @NonNull
  public final TextView btnInvitePeople;

  /**
   * Both checkboxes are independent CheckBox views; RadioGroup manages only RadioButton children,
   * so they can be checked together.
   */
  @NonNull
  public final CheckBox cbPinGame;

  @NonNull
  public final CheckBox cbPreviousGame;

  @NonNull
  public final EditText etDes;

  /**
   * Typed as TextView, not EditText, so getText returns a CharSequence rather than an Editable;
   * etLocation is typed the same way.
   */
  @NonNull
  public final TextView etDuration;

  @NonNull
  public final EditText etGameTitle;

  @NonNull
  public final TextView etLocation;

  /**
   * Holds text, not a number; Integer.parseInt throws NumberFormatException on blank or
   * non-numeric input, so any conversion must handle that case.
   */
  @NonNull
  public final EditText etNoOfPlayers;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivDuration;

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
  public final LinearLayout llCardsType;

  @NonNull
  public final RelativeLayout lyt;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final RelativeLayout lytSpinner;

  /**
   * getCheckedRadioButtonId returns -1 while nothing is checked. Comparing the result with rbCash,
   * rbFree or rbOnline ids identifies the choice only if those buttons are children of this group
   * in the layout.
   */
  @NonNull
  public final RadioGroup radioGroupPayment;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbFree;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final RelativeLayout rlField;

  @NonNull
  public final RelativeLayout rlMatchType;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlPaymentOption;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlUpper;

  /**
   * Spinner.getSelectedItem returns null when the adapter is missing or empty, so each of the four
   * spinners needs a populated adapter before its selection is read.
   */
  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final Spinner spinnerMatchType;

  @NonNull
  public final Spinner spinnerNumber;

  @NonNull
  public final Spinner spinnerType;

  /**
   * This is the AppCompat Toolbar, the type AppCompatActivity.setSupportActionBar accepts; the
   * platform android.widget.Toolbar would not match that method.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tt1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDescHeader;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvHrs;

  @NonNull
  public final TextView tvLocationHeader;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvNumberPlayers;

  @NonNull
  public final TextView tvPaymentOption;

  @NonNull
  public final TextView tvPaymentOptionValue;

  @NonNull
  public final TextView tvPaymentinfo;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPriceAndPayment;

  @NonNull
  public final TextView tvPriceHeader;

  @NonNull
  public final TextView tvSche;

  @NonNull
  public final TextView tvTapupload;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHeader;

  /**
   * vOne, vTwo and vThree are plain View references, so without a cast only View methods such as
   * setVisibility or setBackground apply.
   */
  @NonNull
  public final View vOne;

  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  @NonNull
  public final View viewPrice;

  /**
   * A RelativeLayout container; changing its visibility shows or hides all of its children at
   * once.
   */
  @NonNull
  public final RelativeLayout viewProgress;

  /**
   * Parameters follow the field order, sorted by name in character-code order. That puts
   * tvPaymentOptionValue before tvPaymentinfo, because uppercase letters sort before lowercase.
   * Long runs of same-typed parameters, such as the fifteen ImageViews from iv to ivVisa, mean a
   * misordered call still compiles.
   */
  protected FragmentCreateGameStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnInvitePeople, CheckBox cbPinGame, CheckBox cbPreviousGame,
      EditText etDes, TextView etDuration, EditText etGameTitle, TextView etLocation,
      EditText etNoOfPlayers, EditText etPrice, ImageView iv, ImageView ivCoverPic,
      ImageView ivCurrency, ImageView ivDuration, ImageView ivMada, ImageView ivMasterCard,
      ImageView ivMatch, ImageView ivNumber, ImageView ivOne, ImageView ivPaymentInfo,
      ImageView ivPaymentOption, ImageView ivStc, ImageView ivThree, ImageView ivTwo,
      ImageView ivVisa, LinearLayout llCardsType, RelativeLayout lyt, LinearLayout lytBottom,
      RelativeLayout lytSpinner, RadioGroup radioGroupPayment, RadioButton rbCash,
      RadioButton rbFree, RadioButton rbOnline, RelativeLayout rlDuration, RelativeLayout rlField,
      RelativeLayout rlMatchType, RelativeLayout rlNumber, RelativeLayout rlPaymentOption,
      RelativeLayout rlPrice, RelativeLayout rlType, RelativeLayout rlUpper, Spinner spinnerCurrency,
      Spinner spinnerMatchType, Spinner spinnerNumber, Spinner spinnerType, Toolbar toolbar,
      TextView tt1, TextView tvDate, TextView tvDateValue, TextView tvDescHeader, TextView tvEnter,
      TextView tvField, TextView tvFieldName, TextView tvHrs, TextView tvLocationHeader,
      TextView tvMatch, TextView tvNumberPlayers, TextView tvPaymentOption,
      TextView tvPaymentOptionValue, TextView tvPaymentinfo, TextView tvPost,
      TextView tvPriceAndPayment, TextView tvPriceHeader, TextView tvSche, TextView tvTapupload,
      TextView tvTime, TextView tvTimeValue, TextView tvTitle, TextView tvTitleHeader, View vOne,
      View vThree, View vTwo, View viewPrice, RelativeLayout viewProgress) {
    // _localFieldCount reaches ViewDataBinding unchanged; the subclass chooses its value.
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
    this.iv = iv;
    this.ivCoverPic = ivCoverPic;
    this.ivCurrency = ivCurrency;
    this.ivDuration = ivDuration;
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
    this.llCardsType = llCardsType;
    this.lyt = lyt;
    this.lytBottom = lytBottom;
    this.lytSpinner = lytSpinner;
    this.radioGroupPayment = radioGroupPayment;
    this.rbCash = rbCash;
    this.rbFree = rbFree;
    this.rbOnline = rbOnline;
    this.rlDuration = rlDuration;
    this.rlField = rlField;
    this.rlMatchType = rlMatchType;
    this.rlNumber = rlNumber;
    this.rlPaymentOption = rlPaymentOption;
    this.rlPrice = rlPrice;
    this.rlType = rlType;
    this.rlUpper = rlUpper;
    this.spinnerCurrency = spinnerCurrency;
    this.spinnerMatchType = spinnerMatchType;
    this.spinnerNumber = spinnerNumber;
    this.spinnerType = spinnerType;
    this.toolbar = toolbar;
    this.tt1 = tt1;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvDescHeader = tvDescHeader;
    this.tvEnter = tvEnter;
    this.tvField = tvField;
    this.tvFieldName = tvFieldName;
    this.tvHrs = tvHrs;
    this.tvLocationHeader = tvLocationHeader;
    this.tvMatch = tvMatch;
    this.tvNumberPlayers = tvNumberPlayers;
    this.tvPaymentOption = tvPaymentOption;
    this.tvPaymentOptionValue = tvPaymentOptionValue;
    this.tvPaymentinfo = tvPaymentinfo;
    this.tvPost = tvPost;
    this.tvPriceAndPayment = tvPriceAndPayment;
    this.tvPriceHeader = tvPriceHeader;
    this.tvSche = tvSche;
    this.tvTapupload = tvTapupload;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
    this.tvTitleHeader = tvTitleHeader;
    this.vOne = vOne;
    this.vThree = vThree;
    this.vTwo = vTwo;
    this.viewPrice = viewPrice;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static FragmentCreateGameStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGameStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_create_game_step_one under root; whether the new tree is added to root
    // follows attachToRoot, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCreateGameStepOneBinding>inflateInternal(inflater, R.layout.fragment_create_game_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateGameStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateGameStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the XML root's layout parameters are dropped, and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<FragmentCreateGameStepOneBinding>inflateInternal(inflater, R.layout.fragment_create_game_step_one, null, false, component);
  }

  public static FragmentCreateGameStepOneBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateGameStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout; the cast assumes the
    // library returns this binding type for that layout id.
    return (FragmentCreateGameStepOneBinding)bind(component, view, R.layout.fragment_create_game_step_one);
  }
}
