/*
 * Binds the fragment_share_basic_detail_new layout, twenty-nine child views plus the
 * RelativeLayout root, to typed final fields. Both inflate overloads inflate the layout and then
 * call bind, and a root inflated elsewhere can be passed straight to bind. bind tries each
 * required id in a fixed order and builds the instance only when none is missing. Otherwise it
 * throws with the name of the first missing id. Several fields use project view classes,
 * ClearFocusTextInputEditText and ShapedDraweeView, so the layout must declare those exact classes
 * or subclasses for the casts in bind to pass. After construction the object only holds references
 * and exposes the root through getRoot.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.utils.ClearFocusTextInputEditText;

/**
 * Every instance comes from bind, so all thirty fields are non-null and stay fixed for the
 * binding's life.
 */
public final class FragmentShareBasicDetailNewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final MaterialCardView cvSuggestion;

  /**
   * Typed as the project's ClearFocusTextInputEditText, so a plain edit text carrying this id in
   * the layout would fail the cast in bind.
   */
  @NonNull
  public final ClearFocusTextInputEditText etCity;

  @NonNull
  public final ClearFocusTextInputEditText etCountry;

  @NonNull
  public final ClearFocusTextInputEditText etDob;

  @NonNull
  public final ClearFocusTextInputEditText etFullName;

  @NonNull
  public final ClearFocusTextInputEditText etNationality;

  @NonNull
  public final ClearFocusTextInputEditText etUsername;

  @NonNull
  public final FrameLayout flProfilePic;

  /**
   * Typed as ShapedDraweeView, and bind casts to that class.
   */
  @NonNull
  public final ShapedDraweeView ivSTOne;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout lytSuggestion;

  @NonNull
  public final RelativeLayout rlAgree;

  /**
   * Held as a LinearLayout, whatever its name suggests. bind casts the view with this id to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlLogin;

  /**
   * The TextInputLayout fields are looked up independently of the ClearFocusTextInputEditText
   * fields; bind does not check which container holds which field.
   */
  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilNationality;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvProfilePic;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so the only way to get an instance is through bind after all twenty-nine lookups
   * return non-null.
   */
  private FragmentShareBasicDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRegister, @NonNull AppCompatCheckBox cbAgree,
      @NonNull MaterialCardView cvSuggestion, @NonNull ClearFocusTextInputEditText etCity,
      @NonNull ClearFocusTextInputEditText etCountry, @NonNull ClearFocusTextInputEditText etDob,
      @NonNull ClearFocusTextInputEditText etFullName, @NonNull ClearFocusTextInputEditText etNationality,
      @NonNull ClearFocusTextInputEditText etUsername, @NonNull FrameLayout flProfilePic,
      @NonNull ShapedDraweeView ivSTOne, @NonNull LinearLayout llMain,
      @NonNull LinearLayout lytSuggestion, @NonNull RelativeLayout rlAgree,
      @NonNull LinearLayout rlLogin, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilDob,
      @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilNationality,
      @NonNull TextInputLayout tilUserName, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAgree, @NonNull TextView tvFemale, @NonNull TextView tvGender,
      @NonNull TextView tvMale, @NonNull TextView tvProfilePic, @NonNull TextView tvSuggestion,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbAgree = cbAgree;
    this.cvSuggestion = cvSuggestion;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etDob = etDob;
    this.etFullName = etFullName;
    this.etNationality = etNationality;
    this.etUsername = etUsername;
    this.flProfilePic = flProfilePic;
    this.ivSTOne = ivSTOne;
    this.llMain = llMain;
    this.lytSuggestion = lytSuggestion;
    this.rlAgree = rlAgree;
    this.rlLogin = rlLogin;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilDob = tilDob;
    this.tilFullName = tilFullName;
    this.tilNationality = tilNationality;
    this.tilUserName = tilUserName;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvFemale = tvFemale;
    this.tvGender = tvGender;
    this.tvMale = tvMale;
    this.tvProfilePic = tvProfilePic;
    this.tvSuggestion = tvSuggestion;
    this.tvTerms = tvTerms;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which is the type bind casts the
   * root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root receives no container layout parameters and is not attached
   * to anything.
   */
  @NonNull
  public static FragmentShareBasicDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBasicDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; attachToRoot stays
    // false and attaching happens below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_share_basic_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookups with callers that inflate on their own, so a layout lacking one of these
    // ids fails the same way either way.
    return bind(root);
  }

  @NonNull
  public static FragmentShareBasicDetailNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and id is overwritten before each one. If etDob and tvMale were
      // both missing, the block is left at etDob and tvMale is never checked.
      id = R.id.btnRegister;
      // findChildViewById searches below rootView, not rootView itself. Assigning the result to a
      // typed local casts it, so a view with the right id but the wrong class throws
      // ClassCastException instead of the missing-view error.
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cvSuggestion;
      MaterialCardView cvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestion == null) {
        break missingId;
      }

      id = R.id.etCity;
      // Same lookup as the others; the local's declared type, here ClearFocusTextInputEditText,
      // decides the cast applied to the found view.
      ClearFocusTextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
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

      id = R.id.etNationality;
      ClearFocusTextInputEditText etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.etUsername;
      ClearFocusTextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.flProfilePic;
      FrameLayout flProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (flProfilePic == null) {
        break missingId;
      }

      id = R.id.ivSTOne;
      // The cast to ShapedDraweeView happens here, so a layout that declares this id on an
      // ordinary image view fails at this line.
      ShapedDraweeView ivSTOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSTOne == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.lytSuggestion;
      LinearLayout lytSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (lytSuggestion == null) {
        break missingId;
      }

      id = R.id.rlAgree;
      RelativeLayout rlAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      // Cast to LinearLayout because that is the local's type.
      LinearLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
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

      id = R.id.tilNationality;
      TextInputLayout tilNationality = ViewBindings.findChildViewById(rootView, id);
      if (tilNationality == null) {
        break missingId;
      }

      id = R.id.tilUserName;
      TextInputLayout tilUserName = ViewBindings.findChildViewById(rootView, id);
      if (tilUserName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is the same constant the settings binding uses, since id constants are per
      // name. Which toolbar is found depends only on the rootView passed in.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvProfilePic;
      TextView tvProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePic == null) {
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

      // The root itself must be a RelativeLayout. A root of another type throws ClassCastException
      // here even after all lookups succeed.
      return new FragmentShareBasicDetailNewBinding((RelativeLayout) rootView, btnRegister, cbAgree,
          cvSuggestion, etCity, etCountry, etDob, etFullName, etNationality, etUsername,
          flProfilePic, ivSTOne, llMain, lytSuggestion, rlAgree, rlLogin, tilCity, tilCountry,
          tilDob, tilFullName, tilNationality, tilUserName, toolbar, tvAgree, tvFemale, tvGender,
          tvMale, tvProfilePic, tvSuggestion, tvTerms);
    }
    // The message carries the full resource name, for example "com.rennotec:id/tilDob" when
    // tilDob is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by breaking out of the block, so id here is always the first id whose lookup
    // returned null, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
