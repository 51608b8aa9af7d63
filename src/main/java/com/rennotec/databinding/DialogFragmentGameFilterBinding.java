/*
 * Wraps the game filter dialog layout in a view binding that holds its RelativeLayout root and
 * twenty child views, among them date, level, gender and payment inputs, range bars and toolbar
 * parts. Both inflate overloads produce a view tree and hand it to bind. bind resolves every child
 * by id in one fixed order and constructs the binding only when none is missing. If one is
 * missing, it reports the first absent id through a NullPointerException. Callers get the root
 * from getRoot and reach the children through the public final fields, which never change after
 * construction.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;
import com.rennotec.utils.RangeSeekBarFilter;

public final class DialogFragmentGameFilterBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. Its declared type fixes the cast that bind applies
   * to the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearFocusTextInputEditText etDate;

  @NonNull
  public final MaterialAutoCompleteTextView etGameLevel;

  @NonNull
  public final MaterialAutoCompleteTextView etGender;

  @NonNull
  public final MaterialAutoCompleteTextView etPaymentType;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RangeSeekBarFilter rangeAge;

  @NonNull
  public final RangeSeekBarFilter rangeDistance;

  @NonNull
  public final RangeSeekBarFilter rangePrice;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilGameLevel;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilPaymentType;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGameLevel;

  @NonNull
  public final View viewTool;

  private DialogFragmentGameFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearFocusTextInputEditText etDate,
      @NonNull MaterialAutoCompleteTextView etGameLevel,
      @NonNull MaterialAutoCompleteTextView etGender,
      @NonNull MaterialAutoCompleteTextView etPaymentType, @NonNull ImageView ivClear,
      @NonNull ImageView ivReset, @NonNull LinearLayout llBottom,
      @NonNull RangeSeekBarFilter rangeAge, @NonNull RangeSeekBarFilter rangeDistance,
      @NonNull RangeSeekBarFilter rangePrice, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilGameLevel, @NonNull TextInputLayout tilGender,
      @NonNull TextInputLayout tilPaymentType, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvApply, @NonNull TextView tvGender, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleGameLevel, @NonNull View viewTool) {
    // Stores each view exactly as bind found it. Because the constructor is private, a binding
    // never holds a null child: bind calls it only once all twenty lookups have succeeded.
    this.rootView = rootView;
    this.etDate = etDate;
    this.etGameLevel = etGameLevel;
    this.etGender = etGender;
    this.etPaymentType = etPaymentType;
    this.ivClear = ivClear;
    this.ivReset = ivReset;
    this.llBottom = llBottom;
    this.rangeAge = rangeAge;
    this.rangeDistance = rangeDistance;
    this.rangePrice = rangePrice;
    this.tilDate = tilDate;
    this.tilGameLevel = tilGameLevel;
    this.tilGender = tilGender;
    this.tilPaymentType = tilPaymentType;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvGender = tvGender;
    this.tvTitle = tvTitle;
    this.tvTitleGameLevel = tvTitleGameLevel;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters; attaching
    // is done separately below. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_game_filter, parent, false);
    if (attachToParent) {
      // The view is added to the parent before bind runs. If bind then throws, the incomplete
      // layout remains in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGameFilterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it identifies the view that
    // could not be found.
    int id;
    // A null from any lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw after the block.
    missingId: {
      id = R.id.etDate;
      // The lookup is generic and infers its type from this variable. If a view with this id
      // exists but is not of this class, the assignment throws ClassCastException instead of
      // taking the missing-view path.
      ClearFocusTextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etGameLevel;
      // The level, gender and payment fields all share the MaterialAutoCompleteTextView type, so
      // swapping two of their ids would still pass the casts but connect the wrong inputs.
      MaterialAutoCompleteTextView etGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (etGameLevel == null) {
        break missingId;
      }

      id = R.id.etGender;
      MaterialAutoCompleteTextView etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etPaymentType;
      MaterialAutoCompleteTextView etPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentType == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rangeAge;
      RangeSeekBarFilter rangeAge = ViewBindings.findChildViewById(rootView, id);
      if (rangeAge == null) {
        break missingId;
      }

      id = R.id.rangeDistance;
      RangeSeekBarFilter rangeDistance = ViewBindings.findChildViewById(rootView, id);
      if (rangeDistance == null) {
        break missingId;
      }

      id = R.id.rangePrice;
      RangeSeekBarFilter rangePrice = ViewBindings.findChildViewById(rootView, id);
      if (rangePrice == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilGameLevel;
      TextInputLayout tilGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tilGameLevel == null) {
        break missingId;
      }

      id = R.id.tilGender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.tilPaymentType;
      TextInputLayout tilPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tilPaymentType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleGameLevel;
      TextView tvTitleGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGameLevel == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views. If the root is not a
      // RelativeLayout, this cast throws ClassCastException.
      return new DialogFragmentGameFilterBinding((RelativeLayout) rootView, etDate, etGameLevel,
          etGender, etPaymentType, ivClear, ivReset, llBottom, rangeAge, rangeDistance, rangePrice,
          tilDate, tilGameLevel, tilGender, tilPaymentType, toolbar, tvApply, tvGender, tvTitle,
          tvTitleGameLevel, viewTool);
    }
    // For example, if tilGender is missing, the checks stop there and id holds R.id.tilGender.
    // getResourceName turns it into the full resource name, which ends the message. Views later in
    // the order, from tilPaymentType to viewTool, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
