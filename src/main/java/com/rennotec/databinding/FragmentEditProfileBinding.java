/*
 * Declares an abstract data-binding holder for the fragment_edit_profile layout, exposing its
 * views as public final fields filled by the protected constructor. Every factory goes through
 * ViewDataBinding: the inflate overloads call inflateInternal with this layout id, and the bind
 * overloads call bind with the same id and cast the result to this type. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one. As a result, every path ends in one of the same two library calls. No
 * id lookup or missing-view check happens here; the views arrive at the constructor as arguments.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.hbb20.CountryCodePicker;

/**
 * Abstract, so it is never built directly with new. Instances come from the static inflate and
 * bind methods, which return the binding ViewDataBinding creates for this layout id.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CountryCodePicker ccp2;

  @NonNull
  public final CountryCodePicker ccpStc;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etIqamaNumber;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etMobileNoStc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etParentsMobileNo;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBirthCertificate;

  @NonNull
  public final ImageView ivBlurUser;

  @NonNull
  public final ImageView ivCheck;

  /**
   * ivEditCoverPic, rlUpdatePic and tvChangeCard are all MaterialCardView despite their iv, rl and
   * tv prefixes. Treat them as cards, not as image, relative-layout or text views.
   */
  @NonNull
  public final MaterialCardView ivEditCoverPic;

  @NonNull
  public final ImageView ivIdProof;

  @NonNull
  public final ImageView ivIqamaCard;

  @NonNull
  public final ImageView ivPassport;

  @NonNull
  public final ImageView ivStcPay;

  /**
   * Typed ShapedDraweeView, unlike the ImageView-typed iv fields around it, so ImageView-only
   * assumptions should not be carried over to it.
   */
  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final LinearLayout llPrimary;

  @NonNull
  public final LinearLayout llSecondary;

  @NonNull
  public final RelativeLayout lytCoverPic;

  @NonNull
  public final LinearLayout lytIdNumber;

  @NonNull
  public final LinearLayout lytIqamaNumber;

  @NonNull
  public final LinearLayout lytOtherProofs;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RelativeLayout rlBirthCertificate;

  @NonNull
  public final RelativeLayout rlIdProof;

  @NonNull
  public final RelativeLayout rlIqamaCard;

  @NonNull
  public final RelativeLayout rlParentsPhone;

  @NonNull
  public final RelativeLayout rlPassport;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlStcPhone;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final MaterialCardView rlUpdatePic;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final Spinner spinnerClub;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBirthCertificate;

  @NonNull
  public final MaterialCardView tvChangeCard;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvIdProof;

  @NonNull
  public final TextView tvIqamaCard;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSche;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView tvTapupload;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvUsername is an EditText even with its tv prefix, while tvUsernameError just below is a
   * TextView.
   */
  @NonNull
  public final EditText tvUsername;

  @NonNull
  public final TextView tvUsernameError;

  @NonNull
  public final View viewCover;

  @NonNull
  public final View viewShield;

  @NonNull
  public final View viewUsername;

  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelect, CountryCodePicker ccp, CountryCodePicker ccp2,
      CountryCodePicker ccpStc, EditText etAddress, EditText etBio, EditText etDob, EditText etEmail,
      EditText etIdNumber, EditText etIqamaNumber, EditText etMobileNo, EditText etMobileNoStc,
      EditText etName, EditText etParentsMobileNo, EditText etSchoolName,
      FrameLayout frameLayout, ImageView iv, ImageView ivBirthCertificate, ImageView ivBlurUser,
      ImageView ivCheck, MaterialCardView ivEditCoverPic, ImageView ivIdProof, ImageView ivIqamaCard,
      ImageView ivPassport, ImageView ivStcPay, ShapedDraweeView ivUser, LinearLayout llPrimary,
      LinearLayout llSecondary, RelativeLayout lytCoverPic, LinearLayout lytIdNumber,
      LinearLayout lytIqamaNumber, LinearLayout lytOtherProofs, RadioGroup radioGroup,
      RadioButton rbFemale, RadioButton rbMale, RelativeLayout rlBirthCertificate,
      RelativeLayout rlIdProof, RelativeLayout rlIqamaCard, RelativeLayout rlParentsPhone,
      RelativeLayout rlPassport, RelativeLayout rlPhone, RelativeLayout rlStcPhone,
      RelativeLayout rlType, MaterialCardView rlUpdatePic, RelativeLayout rlUser, Spinner spinnerClub,
      Toolbar toolbar, TextView tvBirthCertificate, MaterialCardView tvChangeCard, TextView tvCity,
      TextView tvClub, TextView tvCountry, TextView tvDOB, TextView tvDone, TextView tvIdProof,
      TextView tvIqamaCard, TextView tvNationality, TextView tvPassport, TextView tvPrimary,
      TextView tvSche, TextView tvSecondary, TextView tvTapupload, TextView tvTitle, EditText tvUsername,
      TextView tvUsernameError, View viewCover, View viewShield, View viewUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ccp = ccp;
    this.ccp2 = ccp2;
    this.ccpStc = ccpStc;
    this.etAddress = etAddress;
    this.etBio = etBio;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etIdNumber = etIdNumber;
    this.etIqamaNumber = etIqamaNumber;
    this.etMobileNo = etMobileNo;
    this.etMobileNoStc = etMobileNoStc;
    this.etName = etName;
    this.etParentsMobileNo = etParentsMobileNo;
    this.etSchoolName = etSchoolName;
    this.frameLayout = frameLayout;
    this.iv = iv;
    this.ivBirthCertificate = ivBirthCertificate;
    this.ivBlurUser = ivBlurUser;
    this.ivCheck = ivCheck;
    this.ivEditCoverPic = ivEditCoverPic;
    this.ivIdProof = ivIdProof;
    this.ivIqamaCard = ivIqamaCard;
    this.ivPassport = ivPassport;
    this.ivStcPay = ivStcPay;
    this.ivUser = ivUser;
    this.llPrimary = llPrimary;
    this.llSecondary = llSecondary;
    this.lytCoverPic = lytCoverPic;
    this.lytIdNumber = lytIdNumber;
    this.lytIqamaNumber = lytIqamaNumber;
    this.lytOtherProofs = lytOtherProofs;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rlBirthCertificate = rlBirthCertificate;
    this.rlIdProof = rlIdProof;
    this.rlIqamaCard = rlIqamaCard;
    this.rlParentsPhone = rlParentsPhone;
    this.rlPassport = rlPassport;
    this.rlPhone = rlPhone;
    this.rlStcPhone = rlStcPhone;
    this.rlType = rlType;
    this.rlUpdatePic = rlUpdatePic;
    this.rlUser = rlUser;
    this.spinnerClub = spinnerClub;
    this.toolbar = toolbar;
    this.tvBirthCertificate = tvBirthCertificate;
    this.tvChangeCard = tvChangeCard;
    this.tvCity = tvCity;
    this.tvClub = tvClub;
    this.tvCountry = tvCountry;
    this.tvDOB = tvDOB;
    this.tvDone = tvDone;
    this.tvIdProof = tvIdProof;
    this.tvIqamaCard = tvIqamaCard;
    this.tvNationality = tvNationality;
    this.tvPassport = tvPassport;
    this.tvPrimary = tvPrimary;
    this.tvSche = tvSche;
    this.tvSecondary = tvSecondary;
    this.tvTapupload = tvTapupload;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvUsernameError = tvUsernameError;
    this.viewCover = viewCover;
    this.viewShield = viewShield;
    this.viewUsername = viewUsername;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set with
   * setDefaultComponent, and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding for the inflated root. The explicit type argument means no cast is needed on the
    // result.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is added nowhere and gets no layout params from a
    // container. The caller must place getRoot into a hierarchy itself.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_edit_profile, using the default component.
   */
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast to this abstract
    // type relies on that binding being the one created for fragment_edit_profile.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
