/*
 * Holds typed references to the views of the fragment_share_basic_details layout, so callers reach
 * them without repeated lookups. The two inflate methods build the view tree from that layout and
 * pass its root to bind. bind can also be called directly on a root that is already inflated; it
 * finds each required child by resource ID and passes them all to the private constructor. Every
 * reference is final and set once, so a binding reflects only the tree it was built from and must
 * be rebuilt if that tree is replaced. A missing child stops construction with an exception naming
 * its ID.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;

/**
 * Instances can only come from inflate or bind, because the constructor is private; getRoot hands
 * back the RelativeLayout root that bind received.
 */
public final class FragmentShareBasicDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final MaterialCardView cvError;

  /**
   * Each et field is the project's ClearFocusTextInputEditText type, and bind requires all nine of
   * them to be present before a binding is built.
   */
  @NonNull
  public final ClearFocusTextInputEditText etCity;

  @NonNull
  public final ClearFocusTextInputEditText etConfirmPassword;

  @NonNull
  public final ClearFocusTextInputEditText etCountry;

  @NonNull
  public final ClearFocusTextInputEditText etDob;

  @NonNull
  public final ClearFocusTextInputEditText etFullName;

  @NonNull
  public final ClearFocusTextInputEditText etNationalID;

  @NonNull
  public final ClearFocusTextInputEditText etNationality;

  @NonNull
  public final ClearFocusTextInputEditText etPassword;

  @NonNull
  public final ClearFocusTextInputEditText etUsername;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lytSuggestion;

  @NonNull
  public final MaterialCardView nested;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final LinearLayout rlLogin;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * bind requires all nine til fields as TextInputLayout instances.
   */
  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilNationalID;

  @NonNull
  public final TextInputLayout tilNationality;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns and checks no argument; the non-null guarantee comes from bind, which reaches
   * this call only after every lookup succeeded. The parameter order must match the argument order
   * in bind, because many parameters share a type and a swap would still compile while wiring the
   * wrong view to a field.
   */
  private FragmentShareBasicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRegister, @NonNull AppCompatCheckBox cbAgree,
      @NonNull MaterialCardView cvError, @NonNull ClearFocusTextInputEditText etCity,
      @NonNull ClearFocusTextInputEditText etConfirmPassword,
      @NonNull ClearFocusTextInputEditText etCountry, @NonNull ClearFocusTextInputEditText etDob,
      @NonNull ClearFocusTextInputEditText etFullName,
      @NonNull ClearFocusTextInputEditText etNationalID,
      @NonNull ClearFocusTextInputEditText etNationality,
      @NonNull ClearFocusTextInputEditText etPassword,
      @NonNull ClearFocusTextInputEditText etUsername, @NonNull FrameLayout frameLayout,
      @NonNull View gradientView, @NonNull ImageView ivBack, @NonNull ImageView ivImage,
      @NonNull LinearLayout lytSuggestion, @NonNull MaterialCardView nested,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull RelativeLayout rlAgree, @NonNull LinearLayout rlLogin,
      @NonNull RelativeLayout rlTitle, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilCountry,
      @NonNull TextInputLayout tilDob, @NonNull TextInputLayout tilFullName,
      @NonNull TextInputLayout tilNationalID, @NonNull TextInputLayout tilNationality,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUserName,
      @NonNull TextView tvAgree, @NonNull TextView tvErrorMsg, @NonNull TextView tvGender,
      @NonNull TextView tvSuggestion, @NonNull TextView tvTerms, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbAgree = cbAgree;
    this.cvError = cvError;
    this.etCity = etCity;
    this.etConfirmPassword = etConfirmPassword;
    this.etCountry = etCountry;
    this.etDob = etDob;
    this.etFullName = etFullName;
    this.etNationalID = etNationalID;
    this.etNationality = etNationality;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.frameLayout = frameLayout;
    this.gradientView = gradientView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.lytSuggestion = lytSuggestion;
    this.nested = nested;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rlAgree = rlAgree;
    this.rlLogin = rlLogin;
    this.rlTitle = rlTitle;
    this.tilCity = tilCity;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilCountry = tilCountry;
    this.tilDob = tilDob;
    this.tilFullName = tilFullName;
    this.tilNationalID = tilNationalID;
    this.tilNationality = tilNationality;
    this.tilPassword = tilPassword;
    this.tilUserName = tilUserName;
    this.tvAgree = tvAgree;
    this.tvErrorMsg = tvErrorMsg;
    this.tvGender = tvGender;
    this.tvSuggestion = tvSuggestion;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call, the one cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentShareBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and is not added
    // to any hierarchy; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; a non-null parent still lets the inflater give the root layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.fragment_share_basic_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is invoked on null
    // and a NullPointerException is thrown.
    if (attachToParent) {
      // Since the root was inflated against this parent, it already carries matching layout params
      // when it is added.
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails the root has already been added to parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentShareBasicDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first ID that
    // was not found, and the code after this block turns it into the error message; the success
    // path returns from inside the block and never reaches that code.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one here
      // is reported; for example, if both etCity and tvTitle are missing, the message names
      // etCity.
      id = R.id.btnRegister;
      // findChildViewById searches below rootView and yields null when nothing has the ID. Its
      // result type is inferred from the variable, so a view of another class under this ID fails
      // at assignment with a ClassCastException rather than a null.
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cvError;
      MaterialCardView cvError = ViewBindings.findChildViewById(rootView, id);
      if (cvError == null) {
        break missingId;
      }

      id = R.id.etCity;
      ClearFocusTextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      ClearFocusTextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etCountry;
      ClearFocusTextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etDob;
      ClearFocusTextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etFullName;
      ClearFocusTextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etNationalID;
      ClearFocusTextInputEditText etNationalID = ViewBindings.findChildViewById(rootView, id);
      if (etNationalID == null) {
        break missingId;
      }

      id = R.id.etNationality;
      ClearFocusTextInputEditText etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.etPassword;
      ClearFocusTextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      ClearFocusTextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gradientView;
      // Declared as plain View, so whatever view class carries this ID is accepted without a cast
      // failure.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lytSuggestion;
      LinearLayout lytSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (lytSuggestion == null) {
        break missingId;
      }

      id = R.id.nested;
      MaterialCardView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rlAgree;
      RelativeLayout rlAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      LinearLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilCountry;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.tilDob;
      TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
      if (tilDob == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilNationalID;
      TextInputLayout tilNationalID = ViewBindings.findChildViewById(rootView, id);
      if (tilNationalID == null) {
        break missingId;
      }

      id = R.id.tilNationality;
      TextInputLayout tilNationality = ViewBindings.findChildViewById(rootView, id);
      if (tilNationality == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilUserName;
      TextInputLayout tilUserName = ViewBindings.findChildViewById(rootView, id);
      if (tilUserName == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root class throws
      // ClassCastException here even after every child was found.
      return new FragmentShareBasicDetailsBinding((RelativeLayout) rootView, btnRegister, cbAgree,
          cvError, etCity, etConfirmPassword, etCountry, etDob, etFullName, etNationalID,
          etNationality, etPassword, etUsername, frameLayout, gradientView, ivBack, ivImage,
          lytSuggestion, nested, radioGroup, rbFemale, rbMale, rlAgree, rlLogin, rlTitle, tilCity,
          tilConfirmPassword, tilCountry, tilDob, tilFullName, tilNationalID, tilNationality,
          tilPassword, tilUserName, tvAgree, tvErrorMsg, tvGender, tvSuggestion, tvTerms, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which is more
    // readable in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
