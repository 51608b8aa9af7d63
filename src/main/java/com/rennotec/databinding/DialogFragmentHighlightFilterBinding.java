/*
 * Binds the views of the dialog_fragment_highlight_filter layout to typed fields in one pass.
 * Either inflate method builds the view tree and passes its root to bind. bind looks up each
 * required child by resource id in a fixed order and gives them all to the private constructor. If
 * any lookup returns null, bind throws instead of building an instance, so a returned binding
 * never holds a missing view. The object keeps no state beyond these references, and getRoot
 * returns the same RelativeLayout that was passed to bind.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;

public final class DialogFragmentHighlightFilterBinding implements ViewBinding {
  /**
   * The root that was passed to bind, cast to RelativeLayout. The cast runs only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and is set once in the constructor from the lookup of the
   * same name in bind, so none of them can be null in a built instance.
   */
  @NonNull
  public final ClearFocusTextInputEditText etCity;

  @NonNull
  public final ClearFocusTextInputEditText etCountry;

  @NonNull
  public final ClearFocusTextInputEditText etDate;

  @NonNull
  public final ClearFocusTextInputEditText etNationality;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llAdvance;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioGroup rgFoot;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RecyclerView rvAgeGroups;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilNationality;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAdvanceSearch;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTool;

  /**
   * Private, so instances come only from bind after every view has been found; it only stores the
   * references.
   */
  private DialogFragmentHighlightFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearFocusTextInputEditText etCity, @NonNull ClearFocusTextInputEditText etCountry,
      @NonNull ClearFocusTextInputEditText etDate, @NonNull ClearFocusTextInputEditText etNationality,
      @NonNull ImageView ivDropDown, @NonNull ImageView ivReset, @NonNull LinearLayout llAdvance,
      @NonNull LinearLayout llBottom, @NonNull RadioButton rbFemale, @NonNull RadioButton rbLeft,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbRight, @NonNull RadioGroup rgFoot,
      @NonNull RadioGroup rgGender, @NonNull RecyclerView rvAgeGroups,
      @NonNull RecyclerView rvCategories, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilNationality, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAdvanceSearch, @NonNull TextView tvApply, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View viewTool) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etDate = etDate;
    this.etNationality = etNationality;
    this.ivDropDown = ivDropDown;
    this.ivReset = ivReset;
    this.llAdvance = llAdvance;
    this.llBottom = llBottom;
    this.rbFemale = rbFemale;
    this.rbLeft = rbLeft;
    this.rbMale = rbMale;
    this.rbRight = rbRight;
    this.rgFoot = rgFoot;
    this.rgGender = rgGender;
    this.rvAgeGroups = rvAgeGroups;
    this.rvCategories = rvCategories;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilDate = tilDate;
    this.tilNationality = tilNationality;
    this.toolbar = toolbar;
    this.tvAdvanceSearch = tvAdvanceSearch;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHighlightFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is not attached anywhere and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHighlightFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_highlight_filter, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the root is added to it here.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHighlightFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the error message below uses.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw. Reaching the return means all 26 views were found.
    missingId: {
      id = R.id.etCity;
      // findChildViewById searches rootView's children for the id. A view with this id but of
      // another type fails with ClassCastException at this assignment rather than being treated as
      // missing.
      ClearFocusTextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCountry;
      ClearFocusTextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etDate;
      ClearFocusTextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etNationality;
      ClearFocusTextInputEditText etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.llAdvance;
      LinearLayout llAdvance = ViewBindings.findChildViewById(rootView, id);
      if (llAdvance == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbLeft;
      RadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbRight;
      RadioButton rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rgFoot;
      RadioGroup rgFoot = ViewBindings.findChildViewById(rootView, id);
      if (rgFoot == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rvAgeGroups;
      RecyclerView rvAgeGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvAgeGroups == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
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

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilNationality;
      TextInputLayout tilNationality = ViewBindings.findChildViewById(rootView, id);
      if (tilNationality == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdvanceSearch;
      TextView tvAdvanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceSearch == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, and it runs only after all 26
      // lookups have succeeded.
      return new DialogFragmentHighlightFilterBinding((RelativeLayout) rootView, etCity, etCountry,
          etDate, etNationality, ivDropDown, ivReset, llAdvance, llBottom, rbFemale, rbLeft, rbMale,
          rbRight, rgFoot, rgGender, rvAgeGroups, rvCategories, tilCity, tilCountry, tilDate,
          tilNationality, toolbar, tvAdvanceSearch, tvApply, tvTitle, view, viewTool);
    }
    // Turns the numeric id into its full resource name, e.g. com.rennotec:id/etCity, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. For example, if both etDate and
    // tvTitle were absent, the break at etDate leaves id set to R.id.etDate, and tvTitle is never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
