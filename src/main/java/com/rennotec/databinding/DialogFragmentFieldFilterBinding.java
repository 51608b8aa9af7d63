/*
 * Wraps a game filter dialog layout in a view binding that holds its root and twelve child views
 * as final fields. inflate creates the view tree and passes it to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when every lookup succeeds. At the first
 * missing view it throws a NullPointerException naming that view's resource. The private
 * constructor means an instance exists only after all the lookups have passed.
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
import com.rennotec.utils.RangeSeekBarFilter;

public final class DialogFragmentFieldFilterBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind's cast requires the root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView etType;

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
  public final TextInputLayout tilType;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGameLevel;

  @NonNull
  public final View viewTool;

  private DialogFragmentFieldFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialAutoCompleteTextView etType, @NonNull ImageView ivReset,
      @NonNull LinearLayout llBottom, @NonNull RangeSeekBarFilter rangeAge,
      @NonNull RangeSeekBarFilter rangeDistance, @NonNull RangeSeekBarFilter rangePrice,
      @NonNull TextInputLayout tilType, @NonNull MaterialToolbar toolbar, @NonNull TextView tvApply,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleGameLevel, @NonNull View viewTool) {
    this.rootView = rootView;
    this.etType = etType;
    this.ivReset = ivReset;
    this.llBottom = llBottom;
    this.rangeAge = rangeAge;
    this.rangeDistance = rangeDistance;
    this.rangePrice = rangePrice;
    this.tilType = tilType;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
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
  public static DialogFragmentFieldFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFieldFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for that container type,
    // while false delays attaching until the next step. When attachToParent is true, parent must
    // be non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_field_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFieldFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Any null result breaks out of this labeled block past the return and falls through to the
    // exception below.
    missingId: {
      id = R.id.etType;
      // findChildViewById returns null when no view with this id lies under rootView. It infers
      // the result type from the variable, so a view of another class with this id fails with
      // ClassCastException instead of breaking.
      MaterialAutoCompleteTextView etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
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

      id = R.id.tilType;
      TextInputLayout tilType = ViewBindings.findChildViewById(rootView, id);
      if (tilType == null) {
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

      // Runs only after all twelve lookups returned views. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new DialogFragmentFieldFilterBinding((RelativeLayout) rootView, etType, ivReset,
          llBottom, rangeAge, rangeDistance, rangePrice, tilType, toolbar, tvApply, tvTitle,
          tvTitleGameLevel, viewTool);
    }
    // For example, if tvApply is absent, id still holds R.id.tvApply and the message ends with its
    // full resource name. The views checked before it were found, and the ones after it were never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
