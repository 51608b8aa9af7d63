/*
 * Binds the fragment_login_with_password layout to an object whose final fields hold its required
 * views. inflate turns the layout resource into a view tree and passes the root to bind, which
 * runs twenty-six lookups in a fixed order and throws on the first id it cannot find. If all are
 * found, bind casts the root to RelativeLayout and calls the private constructor, so a returned
 * binding never holds a null field.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;
import com.hbb20.CountryCodePicker;

/**
 * Keeps no state beyond the view references set in the constructor, so each instance stays tied to
 * the one view tree it was bound from.
 */
public final class FragmentLoginWithPasswordBinding implements ViewBinding {
  /**
   * The root handed to bind, reached from outside through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialCardView cvError;

  @NonNull
  public final MaterialCardView cvFb;

  @NonNull
  public final MaterialCardView cvGmail;

  @NonNull
  public final ClearFocusTextInputEditText etMobileNo;

  @NonNull
  public final ClearFocusTextInputEditText etPassword;

  /**
   * Declared here as a FrameLayout, so the view with this id in fragment_login_with_password must
   * be a FrameLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView ivAppIconRegister;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCcp;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvLetsGo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every argument has already been checked against null; the constructor
   * just stores them. Several arguments share a type, such as etMobileNo and etPassword, so
   * keeping this parameter order in step with the call in bind is what keeps each field on its
   * intended view.
   */
  private FragmentLoginWithPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbAgree, @NonNull CountryCodePicker ccp,
      @NonNull MaterialCardView cvError, @NonNull MaterialCardView cvFb,
      @NonNull MaterialCardView cvGmail, @NonNull ClearFocusTextInputEditText etMobileNo,
      @NonNull ClearFocusTextInputEditText etPassword, @NonNull FrameLayout frameLayout,
      @NonNull View gradientView, @NonNull ImageView ivAppIconRegister, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull LinearLayout llCcp, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llPhone, @NonNull NestedScrollView nested,
      @NonNull RelativeLayout rlAgree, @NonNull RelativeLayout rlPhone,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPhone,
      @NonNull TextView tvAgree, @NonNull TextView tvErrorMsg, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvGuest, @NonNull TextView tvLetsGo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ccp = ccp;
    this.cvError = cvError;
    this.cvFb = cvFb;
    this.cvGmail = cvGmail;
    this.etMobileNo = etMobileNo;
    this.etPassword = etPassword;
    this.frameLayout = frameLayout;
    this.gradientView = gradientView;
    this.ivAppIconRegister = ivAppIconRegister;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llCcp = llCcp;
    this.llLogin = llLogin;
    this.llPhone = llPhone;
    this.nested = nested;
    this.rlAgree = rlAgree;
    this.rlPhone = rlPhone;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.tvAgree = tvAgree;
    this.tvErrorMsg = tvErrorMsg;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGuest = tvGuest;
    this.tvLetsGo = tvLetsGo;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored RelativeLayout, so callers need no cast from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes get no LayoutParams and the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent reaches the inflater only so it can generate LayoutParams for the root; attaching is
   * left to addView below.
   */
  @NonNull
  public static FragmentLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_with_password, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException, so callers
    // that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so a failed bind leaves it attached.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, but that cast only happens in the return below, after all
   * lookups, so a wrong root type with every id present ends in ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static FragmentLoginWithPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup jumps out of this labeled block with id still set to the id that was not
    // found. For example, with cbAgree present and ccp absent, the break leaves id equal to
    // R.id.ccp, the message names ccp, and the remaining twenty-four ids are not checked.
    missingId: {
      id = R.id.cbAgree;
      // findChildViewById is generic, so the cast to AppCompatCheckBox happens on this assignment
      // and a different view class under this id throws ClassCastException.
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.cvError;
      MaterialCardView cvError = ViewBindings.findChildViewById(rootView, id);
      if (cvError == null) {
        break missingId;
      }

      id = R.id.cvFb;
      MaterialCardView cvFb = ViewBindings.findChildViewById(rootView, id);
      if (cvFb == null) {
        break missingId;
      }

      id = R.id.cvGmail;
      MaterialCardView cvGmail = ViewBindings.findChildViewById(rootView, id);
      if (cvGmail == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      ClearFocusTextInputEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etPassword;
      ClearFocusTextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ivAppIconRegister;
      ImageView ivAppIconRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIconRegister == null) {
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

      id = R.id.llCcp;
      LinearLayout llCcp = ViewBindings.findChildViewById(rootView, id);
      if (llCcp == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.rlAgree;
      RelativeLayout rlAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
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

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvGuest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tvLetsGo;
      TextView tvLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (tvLetsGo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed, so every field passed here is non-null.
      return new FragmentLoginWithPasswordBinding((RelativeLayout) rootView, cbAgree, ccp, cvError,
          cvFb, cvGmail, etMobileNo, etPassword, frameLayout, gradientView, ivAppIconRegister,
          ivBack, ivImage, llCcp, llLogin, llPhone, nested, rlAgree, rlPhone, tilPassword, tilPhone,
          tvAgree, tvErrorMsg, tvForgetPassword, tvGuest, tvLetsGo, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/tvTitle for the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that drops or renames one of these ids fails when the layout is
    // bound, not later when code reads the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
