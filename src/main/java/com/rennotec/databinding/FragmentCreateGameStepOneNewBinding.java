/*
 * Holds typed references to the views of the layout fragment_create_game_step_one_new, so a screen
 * can reach each one through a field instead of calling findViewById. Instances are built only by
 * bind, which looks up every id below a given root view in a fixed order and throws as soon as one
 * is absent. The two inflate overloads create the view tree with LayoutInflater and then hand its
 * root to bind. The only state is the set of final fields, filled once by the private constructor,
 * with the root exposed through getRoot.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;

/**
 * An immutable holder: every field is final and set once, and implementing ViewBinding lets
 * generic binding code call getRoot without knowing this concrete class.
 */
public final class FragmentCreateGameStepOneNewBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is the same view passed to bind, after the cast to
   * RelativeLayout succeeds, and it is private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatCheckBox, unlike the other check boxes, which are plain CheckBox.
   * AppCompatCheckBox extends CheckBox, so code written against CheckBox still accepts this field.
   */
  @NonNull
  public final AppCompatCheckBox cbAgree;

  /**
   * Plain CheckBox references; their checked state is read and written through the standard
   * CompoundButton methods such as isChecked and setChecked.
   */
  @NonNull
  public final CheckBox cbCaptainVsCaptain;

  @NonNull
  public final CheckBox cbPinGame;

  @NonNull
  public final CheckBox cbPreviousGame;

  @NonNull
  public final CheckBox cbPrivate;

  @NonNull
  public final CheckBox cbShowContact;

  @NonNull
  public final CheckBox cbShowStandBy;

  /**
   * ClearFocusTextInputEditText comes from the app's utils package. The binding only stores the
   * instance found for this id and adds no behavior of its own to it.
   */
  @NonNull
  public final ClearFocusTextInputEditText etAgeFrom;

  @NonNull
  public final ClearFocusTextInputEditText etAgeTo;

  @NonNull
  public final ClearFocusTextInputEditText etDate;

  @NonNull
  public final ClearFocusTextInputEditText etDiscription;

  /**
   * MaterialAutoCompleteTextView fields, here and in the four others of this type, show text that
   * can be completed from an adapter's items. Whatever adapter they use is not set by this
   * binding.
   */
  @NonNull
  public final MaterialAutoCompleteTextView etDuration;

  @NonNull
  public final MaterialAutoCompleteTextView etFieldSize;

  @NonNull
  public final MaterialAutoCompleteTextView etFieldType;

  @NonNull
  public final ClearFocusTextInputEditText etGameTitle;

  @NonNull
  public final ClearFocusTextInputEditText etLocation;

  @NonNull
  public final MaterialAutoCompleteTextView etMatchType;

  @NonNull
  public final MaterialAutoCompleteTextView etPlayerNeeded;

  @NonNull
  public final ClearFocusTextInputEditText etPrice;

  @NonNull
  public final ClearFocusTextInputEditText etTime;

  /**
   * ImageView references; the binding does not load or set any image into them.
   */
  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * A ConstraintLayout container, kept as its own type so its layout-specific APIs need no cast.
   */
  @NonNull
  public final ConstraintLayout lytBottom;

  @NonNull
  public final RelativeLayout lytSpinner;

  /**
   * The scrolling container, typed as NestedScrollView so scroll methods such as smoothScrollTo
   * are callable directly.
   */
  @NonNull
  public final NestedScrollView nested;

  /**
   * Typed as plain View, so only base View methods such as setVisibility or setBackgroundColor are
   * available without a cast. It also means any class of view with this id satisfies bind.
   */
  @NonNull
  public final View progressOne;

  @NonNull
  public final View progressTwo;

  /**
   * RadioButton references. Whether they sit inside one of the RadioGroup fields below is decided
   * by the layout, not by this binding.
   */
  @NonNull
  public final RadioButton rbAmateur;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbFemale;

  /**
   * Despite the rb prefix this is a RadioGroup, not a RadioButton. Its getCheckedRadioButtonId
   * returns -1 while no button in the group is checked, so callers should test for that value
   * before using the id.
   */
  @NonNull
  public final RadioGroup rbGameLevel;

  @NonNull
  public final RadioButton rbIntermediate;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbMix;

  @NonNull
  public final RadioButton rbPayOnline;

  /**
   * Also a RadioGroup despite the rb prefix. The same -1 result from getCheckedRadioButtonId
   * applies when nothing is selected.
   */
  @NonNull
  public final RadioGroup rbPaymentType;

  @NonNull
  public final RadioButton rbPro;

  /**
   * RadioGroup for the rbMale, rbFemale and rbMix choices only if the layout nests them there; the
   * binding looks each one up independently of this group.
   */
  @NonNull
  public final RadioGroup rgGender;

  /**
   * RelativeLayout containers below the root, looked up by id like any other view. They are
   * separate objects from rootView even though they share its type.
   */
  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlCaptainVsCaptain;

  @NonNull
  public final RelativeLayout rlPinNonPlusUsers;

  /**
   * Spinner for a currency choice. getSelectedItemPosition returns AdapterView.INVALID_POSITION,
   * which is -1, when the spinner has no adapter items, so reading the selection needs that check.
   */
  @NonNull
  public final Spinner spinnerCurrency;

  /**
   * TextInputLayout wrappers, used for hints and setError messages. Each is found by its own id,
   * and the binding records no link between a layout and any edit field.
   */
  @NonNull
  public final TextInputLayout tilAgeFrom;

  @NonNull
  public final TextInputLayout tilAgeTo;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilDuration;

  @NonNull
  public final TextInputLayout tilFieldName;

  @NonNull
  public final TextInputLayout tilFieldSize;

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
  public final TextInputLayout tilPlayerNeeded;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilTime;

  /**
   * Typed as MaterialToolbar so its Material-specific APIs are reachable without a cast.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * TextView references used for labels and tappable text.
   */
  @NonNull
  public final TextView tvAgeGrpInfo;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvErrorGender;

  /**
   * Despite the tv prefix this field is typed ClearFocusTextInputEditText, not TextView, so bind
   * fails with a ClassCastException if the view under this id is a different class.
   */
  @NonNull
  public final ClearFocusTextInputEditText tvFieldName;

  @NonNull
  public final TextView tvGameDetails;

  @NonNull
  public final TextView tvInfoGrintafyPlus;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPaymentinfo;

  @NonNull
  public final TextView tvPinned;

  @NonNull
  public final TextView tvShuffle;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadedImage;

  @NonNull
  public final TextView tvUploadedImageName;

  /**
   * Plain View fields; like progressOne, they accept any view class under their ids.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTool;

  /**
   * Private, so bind is the only way to obtain an instance. The parameter order must match the
   * argument list in bind exactly; several parameters share a type, six CheckBox and four plain
   * View among them, so a swapped pair would still compile and silently bind the wrong views.
   */
  private FragmentCreateGameStepOneNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbAgree, @NonNull CheckBox cbCaptainVsCaptain,
      @NonNull CheckBox cbPinGame, @NonNull CheckBox cbPreviousGame, @NonNull CheckBox cbPrivate,
      @NonNull CheckBox cbShowContact, @NonNull CheckBox cbShowStandBy,
      @NonNull ClearFocusTextInputEditText etAgeFrom, @NonNull ClearFocusTextInputEditText etAgeTo,
      @NonNull ClearFocusTextInputEditText etDate, @NonNull ClearFocusTextInputEditText etDiscription,
      @NonNull MaterialAutoCompleteTextView etDuration,
      @NonNull MaterialAutoCompleteTextView etFieldSize,
      @NonNull MaterialAutoCompleteTextView etFieldType,
      @NonNull ClearFocusTextInputEditText etGameTitle,
      @NonNull ClearFocusTextInputEditText etLocation,
      @NonNull MaterialAutoCompleteTextView etMatchType,
      @NonNull MaterialAutoCompleteTextView etPlayerNeeded,
      @NonNull ClearFocusTextInputEditText etPrice, @NonNull ClearFocusTextInputEditText etTime,
      @NonNull ImageView ivCoverPic, @NonNull ImageView ivCurrency, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ConstraintLayout lytBottom,
      @NonNull RelativeLayout lytSpinner, @NonNull NestedScrollView nested,
      @NonNull View progressOne, @NonNull View progressTwo, @NonNull RadioButton rbAmateur,
      @NonNull RadioButton rbCash, @NonNull RadioButton rbFemale, @NonNull RadioGroup rbGameLevel,
      @NonNull RadioButton rbIntermediate, @NonNull RadioButton rbMale, @NonNull RadioButton rbMix,
      @NonNull RadioButton rbPayOnline, @NonNull RadioGroup rbPaymentType,
      @NonNull RadioButton rbPro, @NonNull RadioGroup rgGender, @NonNull RelativeLayout rlAgree,
      @NonNull RelativeLayout rlCaptainVsCaptain, @NonNull RelativeLayout rlPinNonPlusUsers,
      @NonNull Spinner spinnerCurrency, @NonNull TextInputLayout tilAgeFrom,
      @NonNull TextInputLayout tilAgeTo, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilDuration, @NonNull TextInputLayout tilFieldName,
      @NonNull TextInputLayout tilFieldSize, @NonNull TextInputLayout tilFieldType,
      @NonNull TextInputLayout tilGameDiscription, @NonNull TextInputLayout tilGameTitle,
      @NonNull TextInputLayout tilLocation, @NonNull TextInputLayout tilMatchType,
      @NonNull TextInputLayout tilPlayerNeeded, @NonNull TextInputLayout tilPrice,
      @NonNull TextInputLayout tilTime, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAgeGrpInfo, @NonNull TextView tvAgree, @NonNull TextView tvCancel,
      @NonNull TextView tvCaptain, @NonNull TextView tvErrorGender,
      @NonNull ClearFocusTextInputEditText tvFieldName, @NonNull TextView tvGameDetails,
      @NonNull TextView tvInfoGrintafyPlus, @NonNull TextView tvNext, @NonNull TextView tvPaymentinfo,
      @NonNull TextView tvPinned, @NonNull TextView tvShuffle, @NonNull TextView tvSteps,
      @NonNull TextView tvTitle, @NonNull TextView tvUpload, @NonNull TextView tvUploadedImage,
      @NonNull TextView tvUploadedImageName, @NonNull View viewBottom, @NonNull View viewTool) {
    // Each final field must be assigned exactly once here. A field added to the class without a
    // matching assignment here fails to compile.
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.cbCaptainVsCaptain = cbCaptainVsCaptain;
    this.cbPinGame = cbPinGame;
    this.cbPreviousGame = cbPreviousGame;
    this.cbPrivate = cbPrivate;
    this.cbShowContact = cbShowContact;
    this.cbShowStandBy = cbShowStandBy;
    this.etAgeFrom = etAgeFrom;
    this.etAgeTo = etAgeTo;
    this.etDate = etDate;
    this.etDiscription = etDiscription;
    this.etDuration = etDuration;
    this.etFieldSize = etFieldSize;
    this.etFieldType = etFieldType;
    this.etGameTitle = etGameTitle;
    this.etLocation = etLocation;
    this.etMatchType = etMatchType;
    this.etPlayerNeeded = etPlayerNeeded;
    this.etPrice = etPrice;
    this.etTime = etTime;
    this.ivCoverPic = ivCoverPic;
    this.ivCurrency = ivCurrency;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.lytBottom = lytBottom;
    this.lytSpinner = lytSpinner;
    this.nested = nested;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.rbAmateur = rbAmateur;
    this.rbCash = rbCash;
    this.rbFemale = rbFemale;
    this.rbGameLevel = rbGameLevel;
    this.rbIntermediate = rbIntermediate;
    this.rbMale = rbMale;
    this.rbMix = rbMix;
    this.rbPayOnline = rbPayOnline;
    this.rbPaymentType = rbPaymentType;
    this.rbPro = rbPro;
    this.rgGender = rgGender;
    this.rlAgree = rlAgree;
    this.rlCaptainVsCaptain = rlCaptainVsCaptain;
    this.rlPinNonPlusUsers = rlPinNonPlusUsers;
    this.spinnerCurrency = spinnerCurrency;
    this.tilAgeFrom = tilAgeFrom;
    this.tilAgeTo = tilAgeTo;
    this.tilDate = tilDate;
    this.tilDuration = tilDuration;
    this.tilFieldName = tilFieldName;
    this.tilFieldSize = tilFieldSize;
    this.tilFieldType = tilFieldType;
    this.tilGameDiscription = tilGameDiscription;
    this.tilGameTitle = tilGameTitle;
    this.tilLocation = tilLocation;
    this.tilMatchType = tilMatchType;
    this.tilPlayerNeeded = tilPlayerNeeded;
    this.tilPrice = tilPrice;
    this.tilTime = tilTime;
    this.toolbar = toolbar;
    this.tvAgeGrpInfo = tvAgeGrpInfo;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvCaptain = tvCaptain;
    this.tvErrorGender = tvErrorGender;
    this.tvFieldName = tvFieldName;
    this.tvGameDetails = tvGameDetails;
    this.tvInfoGrintafyPlus = tvInfoGrintafyPlus;
    this.tvNext = tvNext;
    this.tvPaymentinfo = tvPaymentinfo;
    this.tvPinned = tvPinned;
    this.tvShuffle = tvShuffle;
    this.tvSteps = tvSteps;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.tvUploadedImage = tvUploadedImage;
    this.tvUploadedImageName = tvUploadedImageName;
    this.viewBottom = viewBottom;
    this.viewTool = viewTool;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root without a cast. It is the view to pass to setContentView or return from onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent. With a null parent, LayoutInflater does not
   * turn the root element's layout_ attributes into LayoutParams, so the returned root carries no
   * parent-specific LayoutParams until it is added somewhere.
   */
  @NonNull
  public static FragmentCreateGameStepOneNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must be non-null, because the method calls addView on it.
   */
  @NonNull
  public static FragmentCreateGameStepOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching. With true, LayoutInflater.inflate
    // would return parent instead of the layout's own root, and bind would then search from the
    // wrong view. Passing parent still lets the inflater build LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.fragment_create_game_step_one_new, parent, false);
    // Attaching is done by hand after inflation, so the local root still refers to the layout's
    // own top view.
    if (attachToParent) {
      // A null parent with attachToParent true ends here with a NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    // Binding runs after the optional addView, so an exception from bind leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up every required id below rootView and builds the binding, or throws
   * NullPointerException naming the first absent id. rootView must also be a RelativeLayout,
   * though that cast is only checked after all lookups succeed.
   */
  @NonNull
  public static FragmentCreateGameStepOneNewBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block exists only so any failed lookup can break out to the error path below.
    // Falling through to the end of the block cannot happen, since its last statement is the
    // return.
    missingId: {
      // id is set before each lookup, so when a break fires it still holds the id that failed. For
      // example, if cbAgree and cbCaptainVsCaptain are found but cbPinGame is not, id equals
      // R.id.cbPinGame at the break.
      id = R.id.cbAgree;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id. If two views share an id, the one met first in child order is
      // bound. The generic return is cast to the declared type at this assignment, so a view of
      // the wrong class fails with ClassCastException rather than a null.
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cbCaptainVsCaptain;
      CheckBox cbCaptainVsCaptain = ViewBindings.findChildViewById(rootView, id);
      if (cbCaptainVsCaptain == null) {
        break missingId;
      }

      id = R.id.cbPinGame;
      CheckBox cbPinGame = ViewBindings.findChildViewById(rootView, id);
      if (cbPinGame == null) {
        break missingId;
      }

      id = R.id.cbPreviousGame;
      CheckBox cbPreviousGame = ViewBindings.findChildViewById(rootView, id);
      if (cbPreviousGame == null) {
        break missingId;
      }

      id = R.id.cbPrivate;
      CheckBox cbPrivate = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivate == null) {
        break missingId;
      }

      id = R.id.cbShowContact;
      CheckBox cbShowContact = ViewBindings.findChildViewById(rootView, id);
      if (cbShowContact == null) {
        break missingId;
      }

      id = R.id.cbShowStandBy;
      CheckBox cbShowStandBy = ViewBindings.findChildViewById(rootView, id);
      if (cbShowStandBy == null) {
        break missingId;
      }

      id = R.id.etAgeFrom;
      ClearFocusTextInputEditText etAgeFrom = ViewBindings.findChildViewById(rootView, id);
      if (etAgeFrom == null) {
        break missingId;
      }

      id = R.id.etAgeTo;
      ClearFocusTextInputEditText etAgeTo = ViewBindings.findChildViewById(rootView, id);
      if (etAgeTo == null) {
        break missingId;
      }

      id = R.id.etDate;
      ClearFocusTextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etDiscription;
      ClearFocusTextInputEditText etDiscription = ViewBindings.findChildViewById(rootView, id);
      if (etDiscription == null) {
        break missingId;
      }

      id = R.id.etDuration;
      MaterialAutoCompleteTextView etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.etFieldSize;
      MaterialAutoCompleteTextView etFieldSize = ViewBindings.findChildViewById(rootView, id);
      if (etFieldSize == null) {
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

      id = R.id.etPlayerNeeded;
      MaterialAutoCompleteTextView etPlayerNeeded = ViewBindings.findChildViewById(rootView, id);
      if (etPlayerNeeded == null) {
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

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.lytBottom;
      ConstraintLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.lytSpinner;
      RelativeLayout lytSpinner = ViewBindings.findChildViewById(rootView, id);
      if (lytSpinner == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.progressOne;
      // With View as the target type no cast can fail, so this lookup can only fail by returning
      // null.
      View progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.progressTwo;
      View progressTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressTwo == null) {
        break missingId;
      }

      id = R.id.rbAmateur;
      RadioButton rbAmateur = ViewBindings.findChildViewById(rootView, id);
      if (rbAmateur == null) {
        break missingId;
      }

      id = R.id.rbCash;
      RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      // Fails with ClassCastException, not a null, if the view under this id is not a RadioGroup.
      id = R.id.rbGameLevel;
      RadioGroup rbGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (rbGameLevel == null) {
        break missingId;
      }

      id = R.id.rbIntermediate;
      RadioButton rbIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (rbIntermediate == null) {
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

      id = R.id.rbPaymentType;
      RadioGroup rbPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentType == null) {
        break missingId;
      }

      id = R.id.rbPro;
      RadioButton rbPro = ViewBindings.findChildViewById(rootView, id);
      if (rbPro == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rlAgree;
      RelativeLayout rlAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.rlCaptainVsCaptain;
      RelativeLayout rlCaptainVsCaptain = ViewBindings.findChildViewById(rootView, id);
      if (rlCaptainVsCaptain == null) {
        break missingId;
      }

      id = R.id.rlPinNonPlusUsers;
      RelativeLayout rlPinNonPlusUsers = ViewBindings.findChildViewById(rootView, id);
      if (rlPinNonPlusUsers == null) {
        break missingId;
      }

      id = R.id.spinnerCurrency;
      Spinner spinnerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrency == null) {
        break missingId;
      }

      id = R.id.tilAgeFrom;
      TextInputLayout tilAgeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilAgeFrom == null) {
        break missingId;
      }

      id = R.id.tilAgeTo;
      TextInputLayout tilAgeTo = ViewBindings.findChildViewById(rootView, id);
      if (tilAgeTo == null) {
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

      id = R.id.tilFieldSize;
      TextInputLayout tilFieldSize = ViewBindings.findChildViewById(rootView, id);
      if (tilFieldSize == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgeGrpInfo;
      TextView tvAgeGrpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeGrpInfo == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCaptain;
      TextView tvCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = R.id.tvErrorGender;
      TextView tvErrorGender = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorGender == null) {
        break missingId;
      }

      // The target type here is ClearFocusTextInputEditText, so the class check applies to this id
      // as it does to the et fields.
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

      id = R.id.tvInfoGrintafyPlus;
      TextView tvInfoGrintafyPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoGrintafyPlus == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPaymentinfo;
      TextView tvPaymentinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentinfo == null) {
        break missingId;
      }

      id = R.id.tvPinned;
      TextView tvPinned = ViewBindings.findChildViewById(rootView, id);
      if (tvPinned == null) {
        break missingId;
      }

      id = R.id.tvShuffle;
      TextView tvShuffle = ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadedImage;
      TextView tvUploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedImage == null) {
        break missingId;
      }

      id = R.id.tvUploadedImageName;
      TextView tvUploadedImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedImageName == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Last lookup. Lookups run in this fixed order, so when several ids are absent only the
      // earliest is reported; if both etDate and tvNext were missing, the message would name
      // etDate.
      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The RelativeLayout cast is made only
      // now, so a root of another class passes all lookups and then fails here with
      // ClassCastException.
      return new FragmentCreateGameStepOneNewBinding((RelativeLayout) rootView, cbAgree,
          cbCaptainVsCaptain, cbPinGame, cbPreviousGame, cbPrivate, cbShowContact, cbShowStandBy,
          etAgeFrom, etAgeTo, etDate, etDiscription, etDuration, etFieldSize, etFieldType,
          etGameTitle, etLocation, etMatchType, etPlayerNeeded, etPrice, etTime, ivCoverPic,
          ivCurrency, ivDelete, ivEdit, lytBottom, lytSpinner, nested, progressOne, progressTwo,
          rbAmateur, rbCash, rbFemale, rbGameLevel, rbIntermediate, rbMale, rbMix, rbPayOnline,
          rbPaymentType, rbPro, rgGender, rlAgree, rlCaptainVsCaptain, rlPinNonPlusUsers,
          spinnerCurrency, tilAgeFrom, tilAgeTo, tilDate, tilDuration, tilFieldName, tilFieldSize,
          tilFieldType, tilGameDiscription, tilGameTitle, tilLocation, tilMatchType,
          tilPlayerNeeded, tilPrice, tilTime, toolbar, tvAgeGrpInfo, tvAgree, tvCancel, tvCaptain,
          tvErrorGender, tvFieldName, tvGameDetails, tvInfoGrintafyPlus, tvNext, tvPaymentinfo,
          tvPinned, tvShuffle, tvSteps, tvTitle, tvUpload, tvUploadedImage, tvUploadedImageName,
          viewBottom, viewTool);
    }
    // getResourceName returns the package:type/entry form. For example, a missing cbAgree is
    // reported as "com.rennotec:id/cbAgree".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException rather than a checked exception, so callers of
    // bind and inflate need no throws clause and see the failure at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
