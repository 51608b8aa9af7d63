/*
 * Gives typed access to the views of the fragment_academy_registration layout using view binding,
 * with no binding expressions or dirty tracking. inflate inflates the layout, optionally adds it
 * to a parent, and hands the root to bind. bind looks up each required child by id under that root
 * and builds the binding only when all of them are found. The first id that cannot be found stops
 * the lookup and is reported by resource name in a NullPointerException. Any id renamed or removed
 * in the layout must therefore be matched here, or every inflate of this screen fails.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.hbb20.CountryCodePicker;

/**
 * Final, and built only through bind after every lookup has succeeded, so each public field is
 * non-null for the life of an instance.
 */
public final class FragmentAcademyRegistrationBinding implements ViewBinding {
  /**
   * The layout's root, cast to RelativeLayout in bind. getRoot returns it as the view to display.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbTerms;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CountryCodePicker ccpParentNumber;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etChronicDisease;

  @NonNull
  public final EditText etEducationLevel;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNationalId;

  /**
   * Declared as TextView, like etYob, so only TextView methods are available on it. The lookup in
   * bind uses the same type.
   */
  @NonNull
  public final TextView etNationality;

  @NonNull
  public final EditText etParentsMobileNo;

  @NonNull
  public final EditText etRelativeRelation;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final TextView etYob;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup radioGroupChronic;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlStcPhone;

  @NonNull
  public final Spinner spinnerSubscription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tt1;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSche;

  /**
   * Private so that bind is the only way to create an instance, and every argument has already
   * been checked for null. Arguments follow field order one to one.
   */
  private FragmentAcademyRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbTerms, @NonNull CountryCodePicker ccp,
      @NonNull CountryCodePicker ccpParentNumber, @NonNull EditText etAddress,
      @NonNull EditText etChronicDisease, @NonNull EditText etEducationLevel,
      @NonNull EditText etMobileNo, @NonNull EditText etName, @NonNull EditText etNationalId,
      @NonNull TextView etNationality, @NonNull EditText etParentsMobileNo,
      @NonNull EditText etRelativeRelation, @NonNull EditText etSchoolName,
      @NonNull TextView etYob, @NonNull ImageView iv2, @NonNull View line,
      @NonNull RadioGroup radioGroupChronic, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlStcPhone,
      @NonNull Spinner spinnerSubscription, @NonNull Toolbar toolbar, @NonNull TextView tt1,
      @NonNull TextView tvDone, @NonNull TextView tvSche) {
    this.rootView = rootView;
    this.cbTerms = cbTerms;
    this.ccp = ccp;
    this.ccpParentNumber = ccpParentNumber;
    this.etAddress = etAddress;
    this.etChronicDisease = etChronicDisease;
    this.etEducationLevel = etEducationLevel;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.etNationalId = etNationalId;
    this.etNationality = etNationality;
    this.etParentsMobileNo = etParentsMobileNo;
    this.etRelativeRelation = etRelativeRelation;
    this.etSchoolName = etSchoolName;
    this.etYob = etYob;
    this.iv2 = iv2;
    this.line = line;
    this.radioGroupChronic = radioGroupChronic;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rlPhone = rlPhone;
    this.rlStcPhone = rlStcPhone;
    this.spinnerSubscription = spinnerSubscription;
    this.toolbar = toolbar;
    this.tt1 = tt1;
    this.tvDone = tvDone;
    this.tvSche = tvSche;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcademyRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcademyRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater and attaches by hand below. As a result, root is the
    // inflated layout itself, not the parent that inflating with true would return. A non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_academy_registration, parent, false);
    // If attachToParent is true and parent is null, the next line throws NullPointerException.
    // Callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw for a missing id after the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAcademyRegistrationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, the error path still knows which id
    // was being looked up.
    int id;
    // Each lookup sets id first, then breaks on null, so one error path serves every view. For
    // example, if R.id.etName is not found, id still equals R.id.etName when control leaves the
    // block, and the views after it are never looked up.
    missingId: {
      id = R.id.cbTerms;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // none has the id, rather than throwing.
      AppCompatCheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.ccpParentNumber;
      CountryCodePicker ccpParentNumber = ViewBindings.findChildViewById(rootView, id);
      if (ccpParentNumber == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etChronicDisease;
      EditText etChronicDisease = ViewBindings.findChildViewById(rootView, id);
      if (etChronicDisease == null) {
        break missingId;
      }

      id = R.id.etEducationLevel;
      EditText etEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (etEducationLevel == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNationalId;
      EditText etNationalId = ViewBindings.findChildViewById(rootView, id);
      if (etNationalId == null) {
        break missingId;
      }

      id = R.id.etNationality;
      TextView etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.etParentsMobileNo;
      EditText etParentsMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etParentsMobileNo == null) {
        break missingId;
      }

      id = R.id.etRelativeRelation;
      EditText etRelativeRelation = ViewBindings.findChildViewById(rootView, id);
      if (etRelativeRelation == null) {
        break missingId;
      }

      id = R.id.etSchoolName;
      EditText etSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.etYob;
      TextView etYob = ViewBindings.findChildViewById(rootView, id);
      if (etYob == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radioGroupChronic;
      RadioGroup radioGroupChronic = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupChronic == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlStcPhone;
      RelativeLayout rlStcPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlStcPhone == null) {
        break missingId;
      }

      id = R.id.spinnerSubscription;
      Spinner spinnerSubscription = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubscription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tt1;
      TextView tt1 = ViewBindings.findChildViewById(rootView, id);
      if (tt1 == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSche;
      TextView tvSche = ViewBindings.findChildViewById(rootView, id);
      if (tvSche == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentAcademyRegistrationBinding((RelativeLayout) rootView, cbTerms, ccp,
          ccpParentNumber, etAddress, etChronicDisease, etEducationLevel, etMobileNo, etName,
          etNationalId, etNationality, etParentsMobileNo, etRelativeRelation, etSchoolName, etYob,
          iv2, line, radioGroupChronic, rbNo, rbYes, rlPhone, rlStcPhone, spinnerSubscription,
          toolbar, tt1, tvDone, tvSche);
    }
    // Converts the numeric id to its resource name in package:type/entry form, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
