/*
 * Binds the fragment_login_signup layout to an object with one typed field per required view, so
 * callers use those fields instead of repeated id lookups. Either inflate overload inflates the
 * layout and passes its root to bind, or a caller hands an already inflated root straight to bind.
 * bind looks up each required id in a fixed order, stops at the first one that is absent and
 * throws with that id's resource name, and otherwise calls the private constructor with every view
 * it found. Because bind is the only path to an instance, every field of a returned binding points
 * at a view that was found in the tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;
import com.rennotec.utils.ClearFocusTextInputEditText;
import com.hbb20.CountryCodePicker;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds only view references set once at construction, so a binding stays tied to the one view
 * tree it was bound from and never looks anything up again.
 */
public final class FragmentLoginSignupBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it stays private and is handed out through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView bottomBlurView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final MaterialCardView cvError;

  @NonNull
  public final MaterialCardView cvFb;

  @NonNull
  public final MaterialCardView cvGmail;

  @NonNull
  public final LinearLayout cvOtherLang;

  @NonNull
  public final ClearFocusTextInputEditText etMobileNo;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final LinearLayout llCcp;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * The same object as rootView, exposed as a public field; bind fills both from the one root, so
   * the two never differ.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final BlurView topBlurView;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvLanOne;

  @NonNull
  public final TextView tvLanTwo;

  @NonNull
  public final TextView tvLetsGo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvlanguage;

  @NonNull
  public final ViewPager2 vpLoginSignup;

  /**
   * Private so that only bind can build a binding; it stores its arguments unchecked, relying on
   * bind having already rejected every null. The argument order must match the call in bind, since
   * two arguments of the same type in swapped places would still compile but fill the wrong
   * fields.
   */
  private FragmentLoginSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurView bottomBlurView, @NonNull CountryCodePicker ccp,
      @NonNull MaterialCardView cvError, @NonNull MaterialCardView cvFb,
      @NonNull MaterialCardView cvGmail, @NonNull LinearLayout cvOtherLang,
      @NonNull ClearFocusTextInputEditText etMobileNo, @NonNull FrameLayout flMain,
      @NonNull RelativeLayout frameLayout, @NonNull View gradientView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDrop, @NonNull LinearLayout llCcp, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llPhone, @NonNull NestedScrollView nested,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout root, @NonNull TextInputLayout tilPhone,
      @NonNull BlurView topBlurView, @NonNull TextView tvErrorMsg, @NonNull TextView tvGuest,
      @NonNull TextView tvLanOne, @NonNull TextView tvLanTwo, @NonNull TextView tvLetsGo,
      @NonNull TextView tvTitle, @NonNull TextView tvlanguage, @NonNull ViewPager2 vpLoginSignup) {
    this.rootView = rootView;
    this.bottomBlurView = bottomBlurView;
    this.ccp = ccp;
    this.cvError = cvError;
    this.cvFb = cvFb;
    this.cvGmail = cvGmail;
    this.cvOtherLang = cvOtherLang;
    this.etMobileNo = etMobileNo;
    this.flMain = flMain;
    this.frameLayout = frameLayout;
    this.gradientView = gradientView;
    this.ivBack = ivBack;
    this.ivDrop = ivDrop;
    this.llCcp = llCcp;
    this.llLogin = llLogin;
    this.llPhone = llPhone;
    this.nested = nested;
    this.pageIndicatorView = pageIndicatorView;
    this.rlPhone = rlPhone;
    this.root = root;
    this.tilPhone = tilPhone;
    this.topBlurView = topBlurView;
    this.tvErrorMsg = tvErrorMsg;
    this.tvGuest = tvGuest;
    this.tvLanOne = tvLanOne;
    this.tvLanTwo = tvLanTwo;
    this.tvLetsGo = tvLetsGo;
    this.tvTitle = tvTitle;
    this.tvlanguage = tvlanguage;
    this.vpLoginSignup = vpLoginSignup;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast, and
   * each call returns the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is handed to the inflater only so it can build LayoutParams for the root;
   * the inflater never attaches here. Passing true for attachToParent therefore needs a non-null
   * parent, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_signup, parent, false);
    // Attaching happens before bind, so if a required view is missing the root is already inside
    // parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches beneath rootView rather than
   * matching rootView itself. The declared type of each local must match the class of the view
   * found under that id, because the generic result is cast on assignment and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentLoginSignupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup that fails breaks out of this labeled block to the throw below, and the block
    // can only be left otherwise by its return. For example, with bottomBlurView and ccp present
    // but cvError absent, id holds R.id.cvError at the break, so that id is the one named, and any
    // later missing ids go unreported.
    missingId: {
      // The order of these lookups only decides which id is reported when several are missing;
      // every one must be found for a binding to be returned.
      id = R.id.bottomBlurView;
      BlurView bottomBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurView == null) {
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

      id = R.id.cvOtherLang;
      LinearLayout cvOtherLang = ViewBindings.findChildViewById(rootView, id);
      if (cvOtherLang == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      ClearFocusTextInputEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.flMain;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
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

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      // The root gets no lookup and is only cast, so a root that is not a RelativeLayout gets
      // through the eighteen lookups above and then throws ClassCastException here instead of the
      // missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.topBlurView;
      BlurView topBlurView = ViewBindings.findChildViewById(rootView, id);
      if (topBlurView == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvGuest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tvLanOne;
      TextView tvLanOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLanOne == null) {
        break missingId;
      }

      id = R.id.tvLanTwo;
      TextView tvLanTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLanTwo == null) {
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

      id = R.id.tvlanguage;
      TextView tvlanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvlanguage == null) {
        break missingId;
      }

      id = R.id.vpLoginSignup;
      ViewPager2 vpLoginSignup = ViewBindings.findChildViewById(rootView, id);
      if (vpLoginSignup == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed; the same root object is passed twice,
      // once as rootView and once as root.
      return new FragmentLoginSignupBinding((RelativeLayout) rootView, bottomBlurView, ccp, cvError,
          cvFb, cvGmail, cvOtherLang, etMobileNo, flMain, frameLayout, gradientView, ivBack, ivDrop,
          llCcp, llLogin, llPhone, nested, pageIndicatorView, rlPhone, root, tilPhone, topBlurView,
          tvErrorMsg, tvGuest, tvLanOne, tvLanTwo, tvLetsGo, tvTitle, tvlanguage, vpLoginSignup);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing ccp yields a
    // message ending in id/ccp.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception reaches the caller of bind or inflate, so a layout edit that drops or renames
    // one of these ids fails at bind time rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
