/*
 * Builds and returns a typed holder for the views of the fragment_edit_info layout, rooted at a
 * LinearLayout. Either inflate overload ends in bind, which checks sixteen ids under the root one
 * after another and passes the results to the private constructor. The public fields are final and
 * set only in that constructor. An absent id stops bind at that id with a NullPointerException
 * carrying its resource name, so a binding object exists only when all sixteen views were found.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;

public final class FragmentEditInfoBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCurrent;

  @NonNull
  public final ClearFocusTextInputEditText etName;

  @NonNull
  public final SimpleDraweeView ivImage;

  /**
   * A LinearLayout found beneath the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final RecyclerView rvClubs;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilTime;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvCancel;

  /**
   * Despite the tv prefix, tvFromDate and tvToDate are typed ClearFocusTextInputEditText, the same
   * type as etName, not TextView.
   */
  @NonNull
  public final ClearFocusTextInputEditText tvFromDate;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ClearFocusTextInputEditText tvToDate;

  /**
   * Plain View, so any widget type that has this id in the layout is accepted.
   */
  @NonNull
  public final View viewTool;

  /**
   * Reached only from bind, once all sixteen lookups have returned non-null views.
   */
  private FragmentEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbCurrent, @NonNull ClearFocusTextInputEditText etName,
      @NonNull SimpleDraweeView ivImage, @NonNull LinearLayout llDates,
      @NonNull RecyclerView rvClubs, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilTime,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddNew, @NonNull TextView tvCancel,
      @NonNull ClearFocusTextInputEditText tvFromDate, @NonNull TextView tvGet,
      @NonNull TextView tvTitle, @NonNull ClearFocusTextInputEditText tvToDate,
      @NonNull View viewTool) {
    this.rootView = rootView;
    this.cbCurrent = cbCurrent;
    this.etName = etName;
    this.ivImage = ivImage;
    this.llDates = llDates;
    this.rvClubs = rvClubs;
    this.tilDate = tilDate;
    this.tilName = tilName;
    this.tilTime = tilTime;
    this.toolbar = toolbar;
    this.tvAddNew = tvAddNew;
    this.tvCancel = tvCancel;
    this.tvFromDate = tvFromDate;
    this.tvGet = tvGet;
    this.tvTitle = tvTitle;
    this.tvToDate = tvToDate;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no layout params until the root
   * is added to a container.
   */
  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call, so the inflater returns this layout's root and not
    // the parent. Passing parent still lets the root's layout params be built for that container
    // type.
    View root = inflater.inflate(R.layout.fragment_edit_info, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id is reported when several are missing. cbCurrent is checked
   * first and viewTool last, so a layout lacking both reports cbCurrent.
   */
  @NonNull
  public static FragmentEditInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cbCurrent;
      AppCompatCheckBox cbCurrent = ViewBindings.findChildViewById(rootView, id);
      if (cbCurrent == null) {
        break missingId;
      }

      id = R.id.etName;
      ClearFocusTextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivImage;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llDates;
      LinearLayout llDates = ViewBindings.findChildViewById(rootView, id);
      if (llDates == null) {
        break missingId;
      }

      id = R.id.rvClubs;
      RecyclerView rvClubs = ViewBindings.findChildViewById(rootView, id);
      if (rvClubs == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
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

      id = R.id.tvAddNew;
      TextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      ClearFocusTextInputEditText tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      ClearFocusTextInputEditText tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout; any other root type raises
      // ClassCastException after all lookups passed.
      return new FragmentEditInfoBinding((LinearLayout) rootView, cbCurrent, etName, ivImage,
          llDates, rvClubs, tilDate, tilName, tilTime, toolbar, tvAddNew, tvCancel, tvFromDate,
          tvGet, tvTitle, tvToDate, viewTool);
    }
    // The name has the "package:type/entry" form. A missing viewTool gives "Missing required view
    // with ID: com.rennotec:id/viewTool".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
