/*
 * Provides view binding for dialog_confirm_info_for_register, a form layout with twenty-six
 * required children. These include a country picker, several ClearFocusTextInputEditText inputs,
 * their TextInputLayout wrappers, a scroll view and a toolbar. inflate builds the layout and
 * passes its root to bind. bind resolves the children one at a time in a fixed order, then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find. The binding keeps only these final view references and the
 * RelativeLayout root.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;
import com.hbb20.CountryCodePicker;

/**
 * Implements ViewBinding, so getRoot is the only interface method it must supply.
 */
public final class DialogConfirmInfoForRegisterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot and kept private, so callers reach
   * children through the public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Country picker view; it is the first id bind checks.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ClearFocusTextInputEditText etCity;

  @NonNull
  public final ClearFocusTextInputEditText etCountry;

  @NonNull
  public final ClearFocusTextInputEditText etDob;

  @NonNull
  public final ClearFocusTextInputEditText etMobileNo;

  @NonNull
  public final ClearFocusTextInputEditText etName;

  @NonNull
  public final ClearFocusTextInputEditText etNationality;

  @NonNull
  public final LinearLayout llCcp;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilNationality;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPrimary;

  /**
   * The field is spelled tilSecondry while its input is tvSecondary; both ids are used exactly as
   * spelled.
   */
  @NonNull
  public final TextInputLayout tilSecondry;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPositionTitle;

  /**
   * Despite its prefix, this field is a ClearFocusTextInputEditText, as is tvSecondary, not a
   * plain TextView.
   */
  @NonNull
  public final ClearFocusTextInputEditText tvPrimary;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final ClearFocusTextInputEditText tvSecondary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical by field name, and bind passes its arguments in exactly this
   * order.
   */
  private DialogConfirmInfoForRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull ClearFocusTextInputEditText etCity,
      @NonNull ClearFocusTextInputEditText etCountry, @NonNull ClearFocusTextInputEditText etDob,
      @NonNull ClearFocusTextInputEditText etMobileNo, @NonNull ClearFocusTextInputEditText etName,
      @NonNull ClearFocusTextInputEditText etNationality, @NonNull LinearLayout llCcp,
      @NonNull LinearLayout llPhone, @NonNull RelativeLayout rlPhone,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilCategory,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCountry,
      @NonNull TextInputLayout tilDob, @NonNull TextInputLayout tilNationality,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilPrimary,
      @NonNull TextInputLayout tilSecondry, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvPositionTitle,
      @NonNull ClearFocusTextInputEditText tvPrimary, @NonNull TextView tvProceed,
      @NonNull ClearFocusTextInputEditText tvSecondary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etDob = etDob;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.etNationality = etNationality;
    this.llCcp = llCcp;
    this.llPhone = llPhone;
    this.rlPhone = rlPhone;
    this.scrollView = scrollView;
    this.tilCategory = tilCategory;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilDob = tilDob;
    this.tilNationality = tilNationality;
    this.tilPhone = tilPhone;
    this.tilPrimary = tilPrimary;
    this.tilSecondry = tilSecondry;
    this.toolbar = toolbar;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPositionTitle = tvPositionTitle;
    this.tvPrimary = tvPrimary;
    this.tvProceed = tvProceed;
    this.tvSecondary = tvSecondary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static DialogConfirmInfoForRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmInfoForRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given, so the parent only provides layout parameters
    // and the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_confirm_info_for_register, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmInfoForRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break straight to the error path, with id still set
    // to the view that was missing.
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported;
      // if both etCity and toolbar are missing, the message names etCity.
      id = R.id.ccp;
      // findChildViewById returns null when no view with this id exists below rootView, which is
      // what each check tests.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.etCity;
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

      id = R.id.etMobileNo;
      ClearFocusTextInputEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etName;
      ClearFocusTextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNationality;
      ClearFocusTextInputEditText etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.llCcp;
      LinearLayout llCcp = ViewBindings.findChildViewById(rootView, id);
      if (llCcp == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      // The scroll container is checked before the TextInputLayout wrappers, so a missing
      // scrollView is reported ahead of any missing til view.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The eight TextInputLayout wrappers follow in alphabetical order, from tilCategory to
      // tilSecondry.
      id = R.id.tilCategory;
      TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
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

      id = R.id.tilNationality;
      TextInputLayout tilNationality = ViewBindings.findChildViewById(rootView, id);
      if (tilNationality == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tilPrimary;
      TextInputLayout tilPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tilPrimary == null) {
        break missingId;
      }

      id = R.id.tilSecondry;
      TextInputLayout tilSecondry = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondry == null) {
        break missingId;
      }

      // The toolbar is a MaterialToolbar; it is bound like the other views and gets no setup here.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvPositionTitle;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      // tvPrimary is assigned to an edit text type, so if the layout declared a different view
      // class under this id the assignment would fail with a ClassCastException.
      id = R.id.tvPrimary;
      ClearFocusTextInputEditText tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      ClearFocusTextInputEditText tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Several arguments share a type, for example the eight ClearFocusTextInputEditText fields,
      // so swapping two of them would still compile but wire the wrong views; keep this list in
      // constructor order.
      return new DialogConfirmInfoForRegisterBinding((RelativeLayout) rootView, ccp, etCity,
          etCountry, etDob, etMobileNo, etName, etNationality, llCcp, llPhone, rlPhone, scrollView,
          tilCategory, tilCity, tilCountry, tilDob, tilNationality, tilPhone, tilPrimary,
          tilSecondry, toolbar, tvDialogTitle, tvPositionTitle, tvPrimary, tvProceed, tvSecondary,
          tvTitle);
    }
    // Builds the message from the full resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
