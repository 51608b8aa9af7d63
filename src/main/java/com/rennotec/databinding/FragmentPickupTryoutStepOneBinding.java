/*
 * Gives typed, non-null references to a fixed set of children of the
 * fragment_pickup_tryout_step_one layout, whose root must be a RelativeLayout. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated view to
 * bind. Both paths end in bind, which looks up each child by its R.id and hands all of them to the
 * private constructor. The resulting object holds only final references captured at bind time. If
 * any lookup fails, bind throws a NullPointerException naming that id rather than returning a
 * partial binding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;
import com.rennotec.utils.RangeSeekBarFilter;

/**
 * Implements ViewBinding, so generic code can call getRoot without knowing this type. Instances
 * come only from bind, because the constructor is private and both inflate overloads delegate to
 * bind.
 */
public final class FragmentPickupTryoutStepOneBinding implements ViewBinding {
  /**
   * The layout root, stored as RelativeLayout because bind casts the view it receives to that
   * class; getRoot returns this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child found under the matching R.id by bind. No field can be null
   * once an instance exists, because bind throws before reaching the constructor if any lookup
   * returns null.
   */
  @NonNull
  public final TextView btnInvitePeople;

  @NonNull
  public final CheckBox cbPreviousGame;

  @NonNull
  public final MaterialCardView cvYearsSelection;

  /**
   * The declared field type is also the type bind assigns the lookup result to. If the layout
   * element with this id is not a ClearFocusTextInputEditText or a subclass, bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ClearFocusTextInputEditText etDate;

  @NonNull
  public final ClearFocusTextInputEditText etDes;

  /**
   * Three of the fields are MaterialAutoCompleteTextView, and they share that type with no other
   * field.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etDuration;

  @NonNull
  public final MaterialAutoCompleteTextView etFieldType;

  @NonNull
  public final ClearFocusTextInputEditText etGameTitle;

  @NonNull
  public final ClearFocusTextInputEditText etLocation;

  @NonNull
  public final MaterialAutoCompleteTextView etMatchType;

  @NonNull
  public final ClearFocusTextInputEditText etNoOfPlayers;

  @NonNull
  public final ClearFocusTextInputEditText etPrice;

  @NonNull
  public final ClearFocusTextInputEditText etTime;

  /**
   * Declared only as TextView, so callers get only the TextView API on it unless they cast.
   */
  @NonNull
  public final TextView etYear;

  @NonNull
  public final FrameLayout flbuttons;

  /**
   * The two ImageView fields are interchangeable by type, which matters for the positional
   * constructor call in bind.
   */
  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final RelativeLayout lytAge;

  @NonNull
  public final ConstraintLayout lytBottom;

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
   * The scroll container is bound like any other child. This binding neither scrolls it nor reads
   * its state.
   */
  @NonNull
  public final NestedScrollView nested;

  /**
   * The three progress fields and the four View fields further down are typed as plain View. Their
   * lookups therefore accept any widget class carrying those ids, and callers have only View
   * methods without a cast.
   */
  @NonNull
  public final View progressOne;

  @NonNull
  public final View progressThree;

  @NonNull
  public final View progressTwo;

  @NonNull
  public final RadioGroup radioGroupPayment;

  /**
   * RangeSeekBarFilter is a project class. This binding only stores the found instance and does
   * not configure it.
   */
  @NonNull
  public final RangeSeekBarFilter rangeAge;

  /**
   * Nine RadioButton fields follow, all of the same type. A swapped argument in bind's constructor
   * call would still compile and would silently bind the wrong button.
   */
  @NonNull
  public final RadioButton rbAge;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbDOB;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbFree;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbMix;

  @NonNull
  public final RadioButton rbPayOnline;

  @NonNull
  public final RadioButton rbYear;

  /**
   * The two RadioGroup fields here and radioGroupPayment above are held separately from their
   * RadioButton children. The binding does not record which button belongs to which group.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgYearsSelection;

  @NonNull
  public final RelativeLayout rlPrice;

  /**
   * Only the reference is captured here. This binding sets no adapter or layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView rvYears;

  /**
   * Found and stored as-is. This binding assigns no adapter or selection to the spinner.
   */
  @NonNull
  public final Spinner spinnerCurrency;

  /**
   * Twelve TextInputLayout fields share one type, so their order in the constructor and in bind's
   * call must stay aligned by hand.
   */
  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilDuration;

  @NonNull
  public final TextInputLayout tilFieldName;

  @NonNull
  public final TextInputLayout tilFieldType;

  @NonNull
  public final TextInputLayout tilGameDiscription;

  @NonNull
  public final TextInputLayout tilGameTitle;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilMatchType;

  @NonNull
  public final TextInputLayout tilNationality;

  @NonNull
  public final TextInputLayout tilPlayerNeeded;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilTime;

  /**
   * Typed as MaterialToolbar, so the layout's toolbar element must be that class or a subclass for
   * the typed lookup in bind to pass.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeGrpInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErrorGender;

  /**
   * Declared as ClearFocusTextInputEditText, like tvNationality below. Both are held with the
   * edit-text type, not TextView.
   */
  @NonNull
  public final ClearFocusTextInputEditText tvFieldName;

  @NonNull
  public final TextView tvGameDetails;

  @NonNull
  public final ClearFocusTextInputEditText tvNationality;

  @NonNull
  public final TextView tvPaymentinfo;

  @NonNull
  public final TextView tvPlayerAge;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTapupload;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryoutSchedule;

  /**
   * The last four fields are plain View, and their lookups accept any view class carrying those
   * ids.
   */
  @NonNull
  public final View vTwoo;

  @NonNull
  public final View vYear;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTool;

  /**
   * Private, so the only way to get a valid, fully populated instance is through bind. Parameters
   * come in the same order as the fields, and bind passes its locals positionally in that order.
   */
  private FragmentPickupTryoutStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnInvitePeople, @NonNull CheckBox cbPreviousGame,
      @NonNull MaterialCardView cvYearsSelection, @NonNull ClearFocusTextInputEditText etDate,
      @NonNull ClearFocusTextInputEditText etDes, @NonNull MaterialAutoCompleteTextView etDuration,
      @NonNull MaterialAutoCompleteTextView etFieldType,
      @NonNull ClearFocusTextInputEditText etGameTitle,
      @NonNull ClearFocusTextInputEditText etLocation,
      @NonNull MaterialAutoCompleteTextView etMatchType,
      @NonNull ClearFocusTextInputEditText etNoOfPlayers,
      @NonNull ClearFocusTextInputEditText etPrice, @NonNull ClearFocusTextInputEditText etTime,
      @NonNull TextView etYear, @NonNull FrameLayout flbuttons, @NonNull ImageView ivCoverPic,
      @NonNull ImageView ivCurrency, @NonNull RelativeLayout lytAge,
      @NonNull ConstraintLayout lytBottom, @NonNull RelativeLayout lytDOB,
      @NonNull RelativeLayout lytSelection, @NonNull RelativeLayout lytSpinner,
      @NonNull RelativeLayout lytYear, @NonNull RelativeLayout lytttt,
      @NonNull NestedScrollView nested, @NonNull View progressOne, @NonNull View progressThree,
      @NonNull View progressTwo, @NonNull RadioGroup radioGroupPayment,
      @NonNull RangeSeekBarFilter rangeAge, @NonNull RadioButton rbAge,
      @NonNull RadioButton rbCash, @NonNull RadioButton rbDOB, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbFree, @NonNull RadioButton rbMale, @NonNull RadioButton rbMix,
      @NonNull RadioButton rbPayOnline, @NonNull RadioButton rbYear,
      @NonNull RadioGroup rgGender, @NonNull RadioGroup rgYearsSelection,
      @NonNull RelativeLayout rlPrice, @NonNull RecyclerView rvYears,
      @NonNull Spinner spinnerCurrency, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilDuration, @NonNull TextInputLayout tilFieldName,
      @NonNull TextInputLayout tilFieldType, @NonNull TextInputLayout tilGameDiscription,
      @NonNull TextInputLayout tilGameTitle, @NonNull TextInputLayout tilLocation,
      @NonNull TextInputLayout tilMatchType, @NonNull TextInputLayout tilNationality,
      @NonNull TextInputLayout tilPlayerNeeded, @NonNull TextInputLayout tilPrice,
      @NonNull TextInputLayout tilTime, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAge,
      @NonNull TextView tvAgeGrpInfo, @NonNull TextView tvCancel, @NonNull TextView tvErrorGender,
      @NonNull ClearFocusTextInputEditText tvFieldName, @NonNull TextView tvGameDetails,
      @NonNull ClearFocusTextInputEditText tvNationality, @NonNull TextView tvPaymentinfo,
      @NonNull TextView tvPlayerAge, @NonNull TextView tvPost, @NonNull TextView tvPrice,
      @NonNull TextView tvSteps, @NonNull TextView tvTapupload, @NonNull TextView tvTarget,
      @NonNull TextView tvTitle, @NonNull TextView tvTryoutSchedule, @NonNull View vTwoo,
      @NonNull View vYear, @NonNull View viewBottom, @NonNull View viewTool) {
    // Only assignments happen here, with no view calls. Construction cannot fail once bind has
    // found every child.
    this.rootView = rootView;
    this.btnInvitePeople = btnInvitePeople;
    this.cbPreviousGame = cbPreviousGame;
    this.cvYearsSelection = cvYearsSelection;
    this.etDate = etDate;
    this.etDes = etDes;
    this.etDuration = etDuration;
    this.etFieldType = etFieldType;
    this.etGameTitle = etGameTitle;
    this.etLocation = etLocation;
    this.etMatchType = etMatchType;
    this.etNoOfPlayers = etNoOfPlayers;
    this.etPrice = etPrice;
    this.etTime = etTime;
    this.etYear = etYear;
    this.flbuttons = flbuttons;
    this.ivCoverPic = ivCoverPic;
    this.ivCurrency = ivCurrency;
    this.lytAge = lytAge;
    this.lytBottom = lytBottom;
    this.lytDOB = lytDOB;
    this.lytSelection = lytSelection;
    this.lytSpinner = lytSpinner;
    this.lytYear = lytYear;
    this.lytttt = lytttt;
    this.nested = nested;
    this.progressOne = progressOne;
    this.progressThree = progressThree;
    this.progressTwo = progressTwo;
    this.radioGroupPayment = radioGroupPayment;
    this.rangeAge = rangeAge;
    this.rbAge = rbAge;
    this.rbCash = rbCash;
    this.rbDOB = rbDOB;
    this.rbFemale = rbFemale;
    this.rbFree = rbFree;
    this.rbMale = rbMale;
    this.rbMix = rbMix;
    this.rbPayOnline = rbPayOnline;
    this.rbYear = rbYear;
    this.rgGender = rgGender;
    this.rgYearsSelection = rgYearsSelection;
    this.rlPrice = rlPrice;
    this.rvYears = rvYears;
    this.spinnerCurrency = spinnerCurrency;
    this.tilDate = tilDate;
    this.tilDuration = tilDuration;
    this.tilFieldName = tilFieldName;
    this.tilFieldType = tilFieldType;
    this.tilGameDiscription = tilGameDiscription;
    this.tilGameTitle = tilGameTitle;
    this.tilLocation = tilLocation;
    this.tilMatchType = tilMatchType;
    this.tilNationality = tilNationality;
    this.tilPlayerNeeded = tilPlayerNeeded;
    this.tilPrice = tilPrice;
    this.tilTime = tilTime;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAgeGrpInfo = tvAgeGrpInfo;
    this.tvCancel = tvCancel;
    this.tvErrorGender = tvErrorGender;
    this.tvFieldName = tvFieldName;
    this.tvGameDetails = tvGameDetails;
    this.tvNationality = tvNationality;
    this.tvPaymentinfo = tvPaymentinfo;
    this.tvPlayerAge = tvPlayerAge;
    this.tvPost = tvPost;
    this.tvPrice = tvPrice;
    this.tvSteps = tvSteps;
    this.tvTapupload = tvTapupload;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.tvTryoutSchedule = tvTryoutSchedule;
    this.vTwoo = vTwoo;
    this.vYear = vYear;
    this.viewBottom = viewBottom;
    this.viewTool = viewTool;
  }

  /**
   * Returns the same RelativeLayout that bind received, which a fragment can return as its content
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupTryoutStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is inflated without a parent. Layout
    // params the root declares for a parent container are then not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise the addView call below throws
   * a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentPickupTryoutStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater would return parent instead of the layout's own root, and bind needs the
    // layout root to cast and search.
    View root = inflater.inflate(R.layout.fragment_pickup_tryout_step_one, parent, false);
    // Attaching by hand after inflating keeps the returned root the layout's own RelativeLayout,
    // while parent still receives it as a child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, the inflated root remains attached to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, for example one created by a fragment. rootView must be a
   * RelativeLayout for the final cast to succeed, and it must contain every required id or the
   * method throws.
   */
  @NonNull
  public static FragmentPickupTryoutStepOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block gives one exit path for all lookups. Any break jumps past the return to
    // the exception code below, carrying in id the value set just before the failed lookup.
    missingId: {
      // id is assigned before each lookup, not after. A break therefore leaves id naming exactly
      // the view that was not found, which the error message at the end depends on.
      id = R.id.btnInvitePeople;
      // ViewBindings.findChildViewById returns the generic type inferred from the variable. The
      // cast to TextView is checked here at the assignment, so a mismatched widget class fails
      // with ClassCastException on this line.
      TextView btnInvitePeople = ViewBindings.findChildViewById(rootView, id);
      // A null result means no matching descendant exists under rootView. Breaking here stops all
      // later lookups, so only this first missing id is ever reported.
      if (btnInvitePeople == null) {
        break missingId;
      }

      id = R.id.cbPreviousGame;
      CheckBox cbPreviousGame = ViewBindings.findChildViewById(rootView, id);
      if (cbPreviousGame == null) {
        break missingId;
      }

      id = R.id.cvYearsSelection;
      MaterialCardView cvYearsSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvYearsSelection == null) {
        break missingId;
      }

      id = R.id.etDate;
      ClearFocusTextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etDes;
      ClearFocusTextInputEditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.etDuration;
      MaterialAutoCompleteTextView etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.etFieldType;
      MaterialAutoCompleteTextView etFieldType = ViewBindings.findChildViewById(rootView, id);
      if (etFieldType == null) {
        break missingId;
      }

      id = R.id.etGameTitle;
      ClearFocusTextInputEditText etGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (etGameTitle == null) {
        break missingId;
      }

      id = R.id.etLocation;
      ClearFocusTextInputEditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etMatchType;
      MaterialAutoCompleteTextView etMatchType = ViewBindings.findChildViewById(rootView, id);
      if (etMatchType == null) {
        break missingId;
      }

      id = R.id.etNoOfPlayers;
      ClearFocusTextInputEditText etNoOfPlayers = ViewBindings.findChildViewById(rootView, id);
      if (etNoOfPlayers == null) {
        break missingId;
      }

      id = R.id.etPrice;
      ClearFocusTextInputEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etTime;
      ClearFocusTextInputEditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      // Looked up as a TextView. Any TextView subclass in the layout passes, but a non-TextView
      // element with this id does not.
      id = R.id.etYear;
      TextView etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.flbuttons;
      FrameLayout flbuttons = ViewBindings.findChildViewById(rootView, id);
      if (flbuttons == null) {
        break missingId;
      }

      id = R.id.ivCoverPic;
      ImageView ivCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPic == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.lytAge;
      RelativeLayout lytAge = ViewBindings.findChildViewById(rootView, id);
      if (lytAge == null) {
        break missingId;
      }

      // The only ConstraintLayout lookup. Its type check is independent of the RelativeLayout cast
      // applied to rootView later.
      id = R.id.lytBottom;
      ConstraintLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.lytDOB;
      RelativeLayout lytDOB = ViewBindings.findChildViewById(rootView, id);
      if (lytDOB == null) {
        break missingId;
      }

      id = R.id.lytSelection;
      RelativeLayout lytSelection = ViewBindings.findChildViewById(rootView, id);
      if (lytSelection == null) {
        break missingId;
      }

      id = R.id.lytSpinner;
      RelativeLayout lytSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lytSpinner == null) {
        break missingId;
      }

      id = R.id.lytYear;
      RelativeLayout lytYear = ViewBindings.findChildViewById(rootView, id);
      if (lytYear == null) {
        break missingId;
      }

      id = R.id.lytttt;
      RelativeLayout lytttt = ViewBindings.findChildViewById(rootView, id);
      if (lytttt == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      // Typed as View, so this lookup can fail only by returning null, never by a class mismatch.
      id = R.id.progressOne;
      View progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.progressThree;
      View progressThree = ViewBindings.findChildViewById(rootView, id);
      if (progressThree == null) {
        break missingId;
      }

      id = R.id.progressTwo;
      View progressTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressTwo == null) {
        break missingId;
      }

      id = R.id.radioGroupPayment;
      RadioGroup radioGroupPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPayment == null) {
        break missingId;
      }

      // The project's RangeSeekBarFilter type is checked here. A layout swapping in a different
      // widget under rangeAge would fail at this assignment.
      id = R.id.rangeAge;
      RangeSeekBarFilter rangeAge = ViewBindings.findChildViewById(rootView, id);
      if (rangeAge == null) {
        break missingId;
      }

      id = R.id.rbAge;
      RadioButton rbAge = ViewBindings.findChildViewById(rootView, id);
      if (rbAge == null) {
        break missingId;
      }

      id = R.id.rbCash;
      RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rbDOB;
      RadioButton rbDOB = ViewBindings.findChildViewById(rootView, id);
      if (rbDOB == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbFree;
      RadioButton rbFree = ViewBindings.findChildViewById(rootView, id);
      if (rbFree == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbMix;
      RadioButton rbMix = ViewBindings.findChildViewById(rootView, id);
      if (rbMix == null) {
        break missingId;
      }

      id = R.id.rbPayOnline;
      RadioButton rbPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbPayOnline == null) {
        break missingId;
      }

      id = R.id.rbYear;
      RadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rgYearsSelection;
      RadioGroup rgYearsSelection = ViewBindings.findChildViewById(rootView, id);
      if (rgYearsSelection == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      // Only existence and type are checked. The RecyclerView is returned unconfigured, with
      // whatever state inflation left it in.
      id = R.id.rvYears;
      RecyclerView rvYears = ViewBindings.findChildViewById(rootView, id);
      if (rvYears == null) {
        break missingId;
      }

      id = R.id.spinnerCurrency;
      Spinner spinnerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrency == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilDuration;
      TextInputLayout tilDuration = ViewBindings.findChildViewById(rootView, id);
      if (tilDuration == null) {
        break missingId;
      }

      id = R.id.tilFieldName;
      TextInputLayout tilFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tilFieldName == null) {
        break missingId;
      }

      id = R.id.tilFieldType;
      TextInputLayout tilFieldType = ViewBindings.findChildViewById(rootView, id);
      if (tilFieldType == null) {
        break missingId;
      }

      id = R.id.tilGameDiscription;
      TextInputLayout tilGameDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tilGameDiscription == null) {
        break missingId;
      }

      id = R.id.tilGameTitle;
      TextInputLayout tilGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilGameTitle == null) {
        break missingId;
      }

      id = R.id.tilLocation;
      TextInputLayout tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.tilMatchType;
      TextInputLayout tilMatchType = ViewBindings.findChildViewById(rootView, id);
      if (tilMatchType == null) {
        break missingId;
      }

      id = R.id.tilNationality;
      TextInputLayout tilNationality = ViewBindings.findChildViewById(rootView, id);
      if (tilNationality == null) {
        break missingId;
      }

      id = R.id.tilPlayerNeeded;
      TextInputLayout tilPlayerNeeded = ViewBindings.findChildViewById(rootView, id);
      if (tilPlayerNeeded == null) {
        break missingId;
      }

      id = R.id.tilPrice;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.tilTime;
      TextInputLayout tilTime = ViewBindings.findChildViewById(rootView, id);
      if (tilTime == null) {
        break missingId;
      }

      // Lookups continue in the same order as the fields. If both toolbar and tvAge were missing,
      // the message would name toolbar, since it is checked first.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAgeGrpInfo;
      TextView tvAgeGrpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeGrpInfo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvErrorGender;
      TextView tvErrorGender = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorGender == null) {
        break missingId;
      }

      // Expected to be a ClearFocusTextInputEditText. Declaring it as a TextView here while
      // keeping the field type would no longer compile, so the field and local types must change
      // together.
      id = R.id.tvFieldName;
      ClearFocusTextInputEditText tvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tvGameDetails;
      TextView tvGameDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetails == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      ClearFocusTextInputEditText tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvPaymentinfo;
      TextView tvPaymentinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentinfo == null) {
        break missingId;
      }

      id = R.id.tvPlayerAge;
      TextView tvPlayerAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerAge == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tvTapupload;
      TextView tvTapupload = ViewBindings.findChildViewById(rootView, id);
      if (tvTapupload == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTryoutSchedule;
      TextView tvTryoutSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvTryoutSchedule == null) {
        break missingId;
      }

      id = R.id.vTwoo;
      View vTwoo = ViewBindings.findChildViewById(rootView, id);
      if (vTwoo == null) {
        break missingId;
      }

      id = R.id.vYear;
      View vYear = ViewBindings.findChildViewById(rootView, id);
      if (vYear == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required child was found and none of
      // the constructor arguments is null.
      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly. Many
      // neighbours share a type, so a misordering compiles and binds the wrong views. The cast
      // throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentPickupTryoutStepOneBinding((RelativeLayout) rootView, btnInvitePeople,
          cbPreviousGame, cvYearsSelection, etDate, etDes, etDuration, etFieldType, etGameTitle,
          etLocation, etMatchType, etNoOfPlayers, etPrice, etTime, etYear, flbuttons, ivCoverPic,
          ivCurrency, lytAge, lytBottom, lytDOB, lytSelection, lytSpinner, lytYear, lytttt, nested,
          progressOne, progressThree, progressTwo, radioGroupPayment, rangeAge, rbAge, rbCash,
          rbDOB, rbFemale, rbFree, rbMale, rbMix, rbPayOnline, rbYear, rgGender, rgYearsSelection,
          rlPrice, rvYears, spinnerCurrency, tilDate, tilDuration, tilFieldName, tilFieldType,
          tilGameDiscription, tilGameTitle, tilLocation, tilMatchType, tilNationality,
          tilPlayerNeeded, tilPrice, tilTime, toolbar, tvAge, tvAgeGrpInfo, tvCancel, tvErrorGender,
          tvFieldName, tvGameDetails, tvNationality, tvPaymentinfo, tvPlayerAge, tvPost, tvPrice,
          tvSteps, tvTapupload, tvTarget, tvTitle, tvTryoutSchedule, vTwoo, vYear, viewBottom,
          viewTool);
    }
    // Only reached through a break, with id holding the failed lookup's resource id.
    // getResourceName turns it into package:type/entry form; for example, a missing etDate gives
    // com.rennotec:id/etDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout missing a required view surfaces at bind time.
    // With one missing etDate, the message reads "Missing required view with ID:
    // com.rennotec:id/etDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
