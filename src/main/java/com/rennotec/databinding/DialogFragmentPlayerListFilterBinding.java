/*
 * Binds the views of the player-list filter dialog layout to typed fields, so callers reach each
 * one without repeated lookups. inflate builds the view tree from that layout without letting the
 * inflater attach it, adds it to the parent itself when asked, and then hands the root to bind.
 * bind looks up the thirteen child views by id in a fixed order and, only if all are found, builds
 * the binding. Otherwise it throws an exception that names the first id it could not find. The
 * layout root must be a RelativeLayout, because bind casts it to that type.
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

public final class DialogFragmentPlayerListFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView etCity;

  @NonNull
  public final ClearFocusTextInputEditText etSort;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This field and rangeRating share the type RangeSeekBarFilter, so only their ids in the layout
   * tell them apart.
   */
  @NonNull
  public final RangeSeekBarFilter rangeAge;

  @NonNull
  public final RangeSeekBarFilter rangeRating;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilSort;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTool;

  /**
   * Private: the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a non-null view.
   */
  private DialogFragmentPlayerListFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialAutoCompleteTextView etCity, @NonNull ClearFocusTextInputEditText etSort,
      @NonNull ImageView ivReset, @NonNull LinearLayout llBottom,
      @NonNull RangeSeekBarFilter rangeAge, @NonNull RangeSeekBarFilter rangeRating,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilSort,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvApply, @NonNull TextView tvGender,
      @NonNull TextView tvTitle, @NonNull View viewTool) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etSort = etSort;
    this.ivReset = ivReset;
    this.llBottom = llBottom;
    this.rangeAge = rangeAge;
    this.rangeRating = rangeRating;
    this.tilCity = tilCity;
    this.tilSort = tilSort;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvGender = tvGender;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPlayerListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build the root's layout params from, so
    // the root's layout_ attributes are dropped until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPlayerListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, so the parent only supplies layout params. With true, the inflater
    // would return the parent rather than the layout root, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.dialog_fragment_player_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing view fails the same way however the binding was
    // created.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPlayerListFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block while id still holds the failing
    // resource id, so one error path below serves all thirteen lookups.
    missingId: {
      // The order of the lookups decides which id is reported. For example, if etSort and tvTitle
      // are both absent, the message names etSort because it is checked first.
      id = R.id.etCity;
      // findChildViewById returns null when no descendant has the id. If the view exists but has
      // another class, the implicit generic cast throws ClassCastException here instead of
      // reaching the error path.
      MaterialAutoCompleteTextView etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etSort;
      ClearFocusTextInputEditText etSort = ViewBindings.findChildViewById(rootView, id);
      if (etSort == null) {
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

      id = R.id.rangeRating;
      RangeSeekBarFilter rangeRating = ViewBindings.findChildViewById(rootView, id);
      if (rangeRating == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilSort;
      TextInputLayout tilSort = ViewBindings.findChildViewById(rootView, id);
      if (tilSort == null) {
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

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new DialogFragmentPlayerListFilterBinding((RelativeLayout) rootView, etCity, etSort,
          ivReset, llBottom, rangeAge, rangeRating, tilCity, tilSort, toolbar, tvApply, tvGender,
          tvTitle, viewTool);
    }
    // getResourceName turns the numeric id into its full resource name, which ends in the form
    // id/tvApply, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
