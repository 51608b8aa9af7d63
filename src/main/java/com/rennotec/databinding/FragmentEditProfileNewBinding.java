/*
 * Binds the edit-profile layout resource to typed view references, so callers reach each view
 * through a field instead of repeated ID lookups. The three-argument inflate builds the view tree
 * from R.layout.fragment_edit_profile_new and passes its root to bind; the one-argument inflate
 * delegates to it, and bind can also be called on a root inflated elsewhere. bind looks up every
 * required ID below the root in a fixed order, and only when all are found does it call the
 * private constructor, which stores each reference in a final public field. The first ID that
 * cannot be found ends the lookups with a NullPointerException naming that ID, so a binding never
 * exists with a null field.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;
import com.rennotec.utils.MyFrameLayout;
import com.hbb20.CountryCodePicker;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * Holds strong references to the root and to each bound view, so none of those views can be
 * garbage collected while the binding itself is still reachable. Instances come only from bind,
 * because the constructor is private. Implementing ViewBinding lets code that accepts any binding
 * call getRoot on it.
 */
public final class FragmentEditProfileNewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind fills it by casting its argument to
     * RelativeLayout, so a layout whose top element is another class fails with a
     * ClassCastException, and only after every child lookup has already succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field from here on is final and set once by the constructor. The NonNull
     * annotation holds because bind returns before construction whenever any lookup yields null.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatCheckBox cbSelect;

    /**
     * ccp, ccp2 and ccpStc are three separate CountryCodePicker instances bound to three different
     * IDs, so each one must be read or configured on its own.
     */
    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final CountryCodePicker ccp2;

    @NonNull
    public final CountryCodePicker ccpStc;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Typed as the app's MyFrameLayout, not as a card view, whatever the prefix suggests. The
     * layout must declare this ID with that class or a subclass, or the lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final MyFrameLayout cvCard;

    /**
     * A MaterialCardView bound by its own ID. lytSuggestion and tvSuggestion are looked up
     * separately, and this class does not check how the three are nested.
     */
    @NonNull
    public final MaterialCardView cvSuggestion;

    /**
     * A plain EditText, unlike the ClearFocusTextInputEditText fields that follow it, so only
     * EditText methods are available on it without a cast.
     */
    @NonNull
    public final EditText etAddress;

    /**
     * The ClearFocusTextInputEditText fields use the class from com.rennotec.utils; its behavior
     * lives there, and this class only finds and stores the reference.
     */
    @NonNull
    public final ClearFocusTextInputEditText etBio;

    @NonNull
    public final ClearFocusTextInputEditText etCity;

    @NonNull
    public final ClearFocusTextInputEditText etCountry;

    @NonNull
    public final ClearFocusTextInputEditText etDob;

    @NonNull
    public final ClearFocusTextInputEditText etEmail;

    @NonNull
    public final ClearFocusTextInputEditText etFullName;

    /**
     * Like etAddress, this field and etIqamaNumber, etMobileNo, etMobileNoStc, etParentsMobileNo
     * and etSchoolName are plain EditText, so swapping one of them in the layout for the
     * ClearFocus class still binds, but not the reverse.
     */
    @NonNull
    public final EditText etIdNumber;

    @NonNull
    public final EditText etIqamaNumber;

    @NonNull
    public final EditText etMobileNo;

    @NonNull
    public final EditText etMobileNoStc;

    @NonNull
    public final ClearFocusTextInputEditText etNationality;

    @NonNull
    public final EditText etParentsMobileNo;

    @NonNull
    public final EditText etSchoolName;

    @NonNull
    public final ClearFocusTextInputEditText etUsername;

    /**
     * An AppCompatImageView rather than a container, even though frameCDM and frameLayout, which
     * share its prefix, are FrameLayouts.
     */
    @NonNull
    public final AppCompatImageView frame;

    @NonNull
    public final FrameLayout frameCDM;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivAvgRating;

    @NonNull
    public final ImageView ivBirthCertificate;

    @NonNull
    public final ImageView ivBlurUser;

    @NonNull
    public final ImageView ivClubLogo;

    /**
     * Typed MaterialCardView rather than ImageView despite the prefix, so ImageView methods such
     * as setImageResource are not available on this field.
     */
    @NonNull
    public final MaterialCardView ivEditCoverPic;

    @NonNull
    public final ImageView ivIdProof;

    @NonNull
    public final ImageView ivIqamaCard;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPassport;

    @NonNull
    public final ImageView ivStcPay;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final LinearLayout layoutLogo;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llRating;

    @NonNull
    public final LinearLayout lytIdNumber;

    @NonNull
    public final LinearLayout lytIqamaNumber;

    @NonNull
    public final LinearLayout lytOtherProofs;

    @NonNull
    public final LinearLayout lytSkills;

    @NonNull
    public final LinearLayout lytSuggestion;

    /**
     * rbFemale and rbMale are found by their own IDs, independently of radioGroup. This class does
     * not check that the buttons sit inside that group.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * A RatingBar whose rating, step and star count are left as inflation set them; nothing here
     * changes them.
     */
    @NonNull
    public final RatingBar rating;

    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final VectorMasterView referenceView;

    @NonNull
    public final RelativeLayout rlBirthCertificate;

    @NonNull
    public final RelativeLayout rlIdProof;

    @NonNull
    public final RelativeLayout rlIqamaCard;

    /**
     * Looked up below the root by its own ID, so it is a separate field from rootView, which
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlMainLayout;

    @NonNull
    public final RelativeLayout rlParentsPhone;

    @NonNull
    public final RelativeLayout rlPassport;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final RelativeLayout rlProfilePic;

    @NonNull
    public final RelativeLayout rlStcPhone;

    @NonNull
    public final RelativeLayout rlType;

    /**
     * A MaterialCardView despite the rl prefix that the RelativeLayout fields above it use.
     */
    @NonNull
    public final MaterialCardView rlUpdatePic;

    /**
     * Typed as plain View, as are viewBottom, viewBtm, viewCover and viewTool, so any view class
     * in the layout satisfies these lookups.
     */
    @NonNull
    public final View seperator;

    /**
     * A Spinner with no adapter or listener set here; this class only finds it.
     */
    @NonNull
    public final Spinner spinnerClub;

    /**
     * The TextInputLayout fields are bound by their own IDs, separately from the edit fields. This
     * class does not link any layout to an edit text.
     */
    @NonNull
    public final TextInputLayout tilBio;

    @NonNull
    public final TextInputLayout tilCity;

    @NonNull
    public final TextInputLayout tilCountry;

    @NonNull
    public final TextInputLayout tilDob;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilFullName;

    @NonNull
    public final TextInputLayout tilNationality;

    @NonNull
    public final TextInputLayout tilPrimary;

    @NonNull
    public final TextInputLayout tilSecondary;

    @NonNull
    public final TextInputLayout tilUserName;

    /**
     * The androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
     * AppCompatActivity.setSupportActionBar accepts.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAgeBadge;

    @NonNull
    public final TextView tvAvgRating;

    @NonNull
    public final TextView tvBarValue;

    @NonNull
    public final TextView tvBirthCertificate;

    /**
     * A MaterialCardView despite the tv prefix, so TextView methods such as setText are not
     * available on it.
     */
    @NonNull
    public final MaterialCardView tvChangeCard;

    @NonNull
    public final TextView tvClub;

    @NonNull
    public final TextView tvDRI;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvFlagClub;

    @NonNull
    public final TextView tvGRT;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvIdProof;

    @NonNull
    public final TextView tvIqamaCard;

    @NonNull
    public final TextView tvPAC;

    @NonNull
    public final TextView tvPAS;

    @NonNull
    public final TextView tvPassport;

    @NonNull
    public final TextView tvPeopleName;

    @NonNull
    public final TextView tvPosition;

    /**
     * An editable ClearFocusTextInputEditText despite the tv prefix, as is tvSecondary. Read its
     * text with getText rather than treating it as a label.
     */
    @NonNull
    public final ClearFocusTextInputEditText tvPrimary;

    @NonNull
    public final TextView tvSHO;

    @NonNull
    public final TextView tvSTM;

    @NonNull
    public final TextView tvSche;

    @NonNull
    public final ClearFocusTextInputEditText tvSecondary;

    @NonNull
    public final TextView tvSuggestion;

    @NonNull
    public final TextView tvTapupload;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUname;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewBtm;

    @NonNull
    public final View viewCover;

    @NonNull
    public final View viewTool;

    /**
     * Called only from bind, with references it has already checked for null. The arguments are
     * positional and long runs share a type, such as the TextViews. Reordering them here or in
     * bind's call still compiles, but it silently stores views in the wrong fields, so the
     * parameter list and that call must change together.
     */
    private FragmentEditProfileNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull AppCompatCheckBox cbSelect, @NonNull CountryCodePicker ccp, @NonNull CountryCodePicker ccp2,
            @NonNull CountryCodePicker ccpStc, @NonNull ConstraintLayout clMain,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MyFrameLayout cvCard,
            @NonNull MaterialCardView cvSuggestion, @NonNull EditText etAddress,
            @NonNull ClearFocusTextInputEditText etBio, @NonNull ClearFocusTextInputEditText etCity,
            @NonNull ClearFocusTextInputEditText etCountry, @NonNull ClearFocusTextInputEditText etDob,
            @NonNull ClearFocusTextInputEditText etEmail, @NonNull ClearFocusTextInputEditText etFullName,
            @NonNull EditText etIdNumber, @NonNull EditText etIqamaNumber, @NonNull EditText etMobileNo,
            @NonNull EditText etMobileNoStc, @NonNull ClearFocusTextInputEditText etNationality,
            @NonNull EditText etParentsMobileNo, @NonNull EditText etSchoolName,
            @NonNull ClearFocusTextInputEditText etUsername, @NonNull AppCompatImageView frame,
            @NonNull FrameLayout frameCDM, @NonNull FrameLayout frameLayout, @NonNull ImageView iv,
            @NonNull ImageView ivAvgRating, @NonNull ImageView ivBirthCertificate, @NonNull ImageView ivBlurUser,
            @NonNull ImageView ivClubLogo, @NonNull MaterialCardView ivEditCoverPic, @NonNull ImageView ivIdProof,
            @NonNull ImageView ivIqamaCard, @NonNull ImageView ivLogo, @NonNull ImageView ivPassport,
            @NonNull ImageView ivStcPay, @NonNull ImageView ivUser, @NonNull LinearLayout layoutLogo,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llButtons, @NonNull LinearLayout llName,
            @NonNull LinearLayout llRating, @NonNull LinearLayout lytIdNumber, @NonNull LinearLayout lytIqamaNumber,
            @NonNull LinearLayout lytOtherProofs, @NonNull LinearLayout lytSkills, @NonNull LinearLayout lytSuggestion,
            @NonNull RadioGroup radioGroup, @NonNull RatingBar rating, @NonNull RadioButton rbFemale,
            @NonNull RadioButton rbMale, @NonNull VectorMasterView referenceView,
            @NonNull RelativeLayout rlBirthCertificate, @NonNull RelativeLayout rlIdProof,
            @NonNull RelativeLayout rlIqamaCard, @NonNull RelativeLayout rlMainLayout,
            @NonNull RelativeLayout rlParentsPhone, @NonNull RelativeLayout rlPassport,
            @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlProfilePic,
            @NonNull RelativeLayout rlStcPhone, @NonNull RelativeLayout rlType,
            @NonNull MaterialCardView rlUpdatePic, @NonNull View seperator, @NonNull Spinner spinnerClub,
            @NonNull TextInputLayout tilBio, @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCountry,
            @NonNull TextInputLayout tilDob, @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFullName,
            @NonNull TextInputLayout tilNationality, @NonNull TextInputLayout tilPrimary,
            @NonNull TextInputLayout tilSecondary, @NonNull TextInputLayout tilUserName,
            @NonNull Toolbar toolbar, @NonNull TextView tvAgeBadge, @NonNull TextView tvAvgRating,
            @NonNull TextView tvBarValue, @NonNull TextView tvBirthCertificate,
            @NonNull MaterialCardView tvChangeCard, @NonNull TextView tvClub, @NonNull TextView tvDRI,
            @NonNull TextView tvDone, @NonNull TextView tvFlag, @NonNull TextView tvFlagClub, @NonNull TextView tvGRT,
            @NonNull TextView tvGender, @NonNull TextView tvIdProof, @NonNull TextView tvIqamaCard,
            @NonNull TextView tvPAC, @NonNull TextView tvPAS, @NonNull TextView tvPassport,
            @NonNull TextView tvPeopleName, @NonNull TextView tvPosition, @NonNull ClearFocusTextInputEditText tvPrimary,
            @NonNull TextView tvSHO, @NonNull TextView tvSTM, @NonNull TextView tvSche,
            @NonNull ClearFocusTextInputEditText tvSecondary, @NonNull TextView tvSuggestion,
            @NonNull TextView tvTapupload, @NonNull TextView tvTitle, @NonNull TextView tvUname,
            @NonNull View viewBottom, @NonNull View viewBtm, @NonNull View viewCover, @NonNull View viewTool) {
        // There are no null checks here. The NonNull contract on the fields rests on bind having
        // left its block early for any missing view.
        this.rootView = rootView;
        this.appBar = appBar;
        this.cbSelect = cbSelect;
        this.ccp = ccp;
        this.ccp2 = ccp2;
        this.ccpStc = ccpStc;
        this.clMain = clMain;
        this.collapsingToolbar = collapsingToolbar;
        this.cvCard = cvCard;
        this.cvSuggestion = cvSuggestion;
        this.etAddress = etAddress;
        this.etBio = etBio;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etDob = etDob;
        this.etEmail = etEmail;
        this.etFullName = etFullName;
        this.etIdNumber = etIdNumber;
        this.etIqamaNumber = etIqamaNumber;
        this.etMobileNo = etMobileNo;
        this.etMobileNoStc = etMobileNoStc;
        this.etNationality = etNationality;
        this.etParentsMobileNo = etParentsMobileNo;
        this.etSchoolName = etSchoolName;
        this.etUsername = etUsername;
        this.frame = frame;
        this.frameCDM = frameCDM;
        this.frameLayout = frameLayout;
        this.iv = iv;
        this.ivAvgRating = ivAvgRating;
        this.ivBirthCertificate = ivBirthCertificate;
        this.ivBlurUser = ivBlurUser;
        this.ivClubLogo = ivClubLogo;
        this.ivEditCoverPic = ivEditCoverPic;
        this.ivIdProof = ivIdProof;
        this.ivIqamaCard = ivIqamaCard;
        this.ivLogo = ivLogo;
        this.ivPassport = ivPassport;
        this.ivStcPay = ivStcPay;
        this.ivUser = ivUser;
        this.layoutLogo = layoutLogo;
        this.llBottom = llBottom;
        this.llButtons = llButtons;
        this.llName = llName;
        this.llRating = llRating;
        this.lytIdNumber = lytIdNumber;
        this.lytIqamaNumber = lytIqamaNumber;
        this.lytOtherProofs = lytOtherProofs;
        this.lytSkills = lytSkills;
        this.lytSuggestion = lytSuggestion;
        this.radioGroup = radioGroup;
        this.rating = rating;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.referenceView = referenceView;
        this.rlBirthCertificate = rlBirthCertificate;
        this.rlIdProof = rlIdProof;
        this.rlIqamaCard = rlIqamaCard;
        this.rlMainLayout = rlMainLayout;
        this.rlParentsPhone = rlParentsPhone;
        this.rlPassport = rlPassport;
        this.rlPhone = rlPhone;
        this.rlProfilePic = rlProfilePic;
        this.rlStcPhone = rlStcPhone;
        this.rlType = rlType;
        this.rlUpdatePic = rlUpdatePic;
        this.seperator = seperator;
        this.spinnerClub = spinnerClub;
        this.tilBio = tilBio;
        this.tilCity = tilCity;
        this.tilCountry = tilCountry;
        this.tilDob = tilDob;
        this.tilEmail = tilEmail;
        this.tilFullName = tilFullName;
        this.tilNationality = tilNationality;
        this.tilPrimary = tilPrimary;
        this.tilSecondary = tilSecondary;
        this.tilUserName = tilUserName;
        this.toolbar = toolbar;
        this.tvAgeBadge = tvAgeBadge;
        this.tvAvgRating = tvAvgRating;
        this.tvBarValue = tvBarValue;
        this.tvBirthCertificate = tvBirthCertificate;
        this.tvChangeCard = tvChangeCard;
        this.tvClub = tvClub;
        this.tvDRI = tvDRI;
        this.tvDone = tvDone;
        this.tvFlag = tvFlag;
        this.tvFlagClub = tvFlagClub;
        this.tvGRT = tvGRT;
        this.tvGender = tvGender;
        this.tvIdProof = tvIdProof;
        this.tvIqamaCard = tvIqamaCard;
        this.tvPAC = tvPAC;
        this.tvPAS = tvPAS;
        this.tvPassport = tvPassport;
        this.tvPeopleName = tvPeopleName;
        this.tvPosition = tvPosition;
        this.tvPrimary = tvPrimary;
        this.tvSHO = tvSHO;
        this.tvSTM = tvSTM;
        this.tvSche = tvSche;
        this.tvSecondary = tvSecondary;
        this.tvSuggestion = tvSuggestion;
        this.tvTapupload = tvTapupload;
        this.tvTitle = tvTitle;
        this.tvUname = tvUname;
        this.viewBottom = viewBottom;
        this.viewBtm = viewBtm;
        this.viewCover = viewCover;
        this.viewTool = viewTool;
    }

    /**
     * Returns the RelativeLayout that bind received, the same object on every call. The return
     * type narrows ViewBinding's View to RelativeLayout, so callers need no cast to use
     * RelativeLayout methods.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. With no container, LayoutInflater gives the root no layout
     * parameters from a parent, and the root is attached to nothing, so the caller must add
     * getRoot to a hierarchy itself.
     */
    @NonNull
    public static FragmentEditProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets LayoutInflater build layout parameters for the root from that container,
     * even though attachToRoot is always false below. When attachToParent is true, parent must not
     * be null, because addView is then called on it.
     */
    @NonNull
    public static FragmentEditProfileNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. With attachToRoot true, LayoutInflater would return
        // parent instead of the layout's own root, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.fragment_edit_profile_new, parent, false);
        if (attachToParent) {
            // Adds the inflated root as the last child of parent, using the layout parameters that
            // inflation created from parent.
            parent.addView(root);
        }
        // bind runs after any attachment, so if a required view is missing, the exception is
        // thrown while root is already a child of parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere. rootView must be a RelativeLayout containing every ID
     * looked up below, or this throws. Each lookup searches the tree, so callers should keep the
     * returned binding rather than binding the same root repeatedly.
     */
    @NonNull
    public static FragmentEditProfileNewBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left with id holding that view's ID for the error.
        int id;
        // The labeled block turns each failed lookup into a jump straight to the throw after it.
        // Because the block's first statement assigns id before any break can run, the compiler
        // treats id as definitely assigned at the throw; a break placed above that assignment
        // would not compile.
        missingId: {
            // Each step sets id before its lookup, not after, so that when a null check breaks
            // out, id already names the view that was missing. Reversing the two lines would
            // report the previously found view's ID instead.
            id = R.id.appBar;
            // The target type comes from the declared local. If the layout has a view of an
            // unrelated class under this ID, the assignment throws ClassCastException here rather
            // than reaching the NullPointerException at the end.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cbSelect;
            AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.ccp;
            CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
            if (ccp == null) {
                break missingId;
            }

            id = R.id.ccp2;
            CountryCodePicker ccp2 = ViewBindings.findChildViewById(rootView, id);
            if (ccp2 == null) {
                break missingId;
            }

            id = R.id.ccpStc;
            CountryCodePicker ccpStc = ViewBindings.findChildViewById(rootView, id);
            if (ccpStc == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.cvCard;
            // The layout must use MyFrameLayout or a subclass for this ID; a plain FrameLayout
            // would fail the cast.
            MyFrameLayout cvCard = ViewBindings.findChildViewById(rootView, id);
            if (cvCard == null) {
                break missingId;
            }

            id = R.id.cvSuggestion;
            MaterialCardView cvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (cvSuggestion == null) {
                break missingId;
            }

            id = R.id.etAddress;
            EditText etAddress = ViewBindings.findChildViewById(rootView, id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.etBio;
            // This and the other ClearFocusTextInputEditText lookups require that class or a
            // subclass in the layout; a plain EditText there fails the cast.
            ClearFocusTextInputEditText etBio = ViewBindings.findChildViewById(rootView, id);
            if (etBio == null) {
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

            // Worked case: if the layout lacks etEmail, id becomes R.id.etEmail here and the
            // lookup returns null. The break then skips every later lookup and the return, and the
            // message built after the block ends with a name of the form package:id/etEmail.
            id = R.id.etEmail;
            ClearFocusTextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.etFullName;
            ClearFocusTextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
            if (etFullName == null) {
                break missingId;
            }

            id = R.id.etIdNumber;
            EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (etIdNumber == null) {
                break missingId;
            }

            id = R.id.etIqamaNumber;
            EditText etIqamaNumber = ViewBindings.findChildViewById(rootView, id);
            if (etIqamaNumber == null) {
                break missingId;
            }

            id = R.id.etMobileNo;
            EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (etMobileNo == null) {
                break missingId;
            }

            id = R.id.etMobileNoStc;
            EditText etMobileNoStc = ViewBindings.findChildViewById(rootView, id);
            if (etMobileNoStc == null) {
                break missingId;
            }

            id = R.id.etNationality;
            ClearFocusTextInputEditText etNationality = ViewBindings.findChildViewById(rootView, id);
            if (etNationality == null) {
                break missingId;
            }

            id = R.id.etParentsMobileNo;
            EditText etParentsMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (etParentsMobileNo == null) {
                break missingId;
            }

            id = R.id.etSchoolName;
            EditText etSchoolName = ViewBindings.findChildViewById(rootView, id);
            if (etSchoolName == null) {
                break missingId;
            }

            id = R.id.etUsername;
            ClearFocusTextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.frame;
            AppCompatImageView frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.frameCDM;
            FrameLayout frameCDM = ViewBindings.findChildViewById(rootView, id);
            if (frameCDM == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivAvgRating;
            ImageView ivAvgRating = ViewBindings.findChildViewById(rootView, id);
            if (ivAvgRating == null) {
                break missingId;
            }

            id = R.id.ivBirthCertificate;
            ImageView ivBirthCertificate = ViewBindings.findChildViewById(rootView, id);
            if (ivBirthCertificate == null) {
                break missingId;
            }

            id = R.id.ivBlurUser;
            ImageView ivBlurUser = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurUser == null) {
                break missingId;
            }

            id = R.id.ivClubLogo;
            ImageView ivClubLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivClubLogo == null) {
                break missingId;
            }

            id = R.id.ivEditCoverPic;
            // Expects MaterialCardView, so an ImageView placed under this ID would throw
            // ClassCastException despite the prefix.
            MaterialCardView ivEditCoverPic = ViewBindings.findChildViewById(rootView, id);
            if (ivEditCoverPic == null) {
                break missingId;
            }

            id = R.id.ivIdProof;
            ImageView ivIdProof = ViewBindings.findChildViewById(rootView, id);
            if (ivIdProof == null) {
                break missingId;
            }

            id = R.id.ivIqamaCard;
            ImageView ivIqamaCard = ViewBindings.findChildViewById(rootView, id);
            if (ivIqamaCard == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivPassport;
            ImageView ivPassport = ViewBindings.findChildViewById(rootView, id);
            if (ivPassport == null) {
                break missingId;
            }

            id = R.id.ivStcPay;
            ImageView ivStcPay = ViewBindings.findChildViewById(rootView, id);
            if (ivStcPay == null) {
                break missingId;
            }

            id = R.id.ivUser;
            ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.layoutLogo;
            LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogo == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.llRating;
            LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
            if (llRating == null) {
                break missingId;
            }

            id = R.id.lytIdNumber;
            LinearLayout lytIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (lytIdNumber == null) {
                break missingId;
            }

            id = R.id.lytIqamaNumber;
            LinearLayout lytIqamaNumber = ViewBindings.findChildViewById(rootView, id);
            if (lytIqamaNumber == null) {
                break missingId;
            }

            id = R.id.lytOtherProofs;
            LinearLayout lytOtherProofs = ViewBindings.findChildViewById(rootView, id);
            if (lytOtherProofs == null) {
                break missingId;
            }

            id = R.id.lytSkills;
            LinearLayout lytSkills = ViewBindings.findChildViewById(rootView, id);
            if (lytSkills == null) {
                break missingId;
            }

            id = R.id.lytSuggestion;
            LinearLayout lytSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (lytSuggestion == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rating;
            RatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.rbFemale;
            RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rbMale;
            RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.referenceView;
            VectorMasterView referenceView = ViewBindings.findChildViewById(rootView, id);
            if (referenceView == null) {
                break missingId;
            }

            id = R.id.rlBirthCertificate;
            RelativeLayout rlBirthCertificate = ViewBindings.findChildViewById(rootView, id);
            if (rlBirthCertificate == null) {
                break missingId;
            }

            id = R.id.rlIdProof;
            RelativeLayout rlIdProof = ViewBindings.findChildViewById(rootView, id);
            if (rlIdProof == null) {
                break missingId;
            }

            id = R.id.rlIqamaCard;
            RelativeLayout rlIqamaCard = ViewBindings.findChildViewById(rootView, id);
            if (rlIqamaCard == null) {
                break missingId;
            }

            id = R.id.rlMainLayout;
            RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlMainLayout == null) {
                break missingId;
            }

            id = R.id.rlParentsPhone;
            RelativeLayout rlParentsPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlParentsPhone == null) {
                break missingId;
            }

            id = R.id.rlPassport;
            RelativeLayout rlPassport = ViewBindings.findChildViewById(rootView, id);
            if (rlPassport == null) {
                break missingId;
            }

            id = R.id.rlPhone;
            RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.rlProfilePic;
            RelativeLayout rlProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (rlProfilePic == null) {
                break missingId;
            }

            id = R.id.rlStcPhone;
            RelativeLayout rlStcPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlStcPhone == null) {
                break missingId;
            }

            id = R.id.rlType;
            RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.rlUpdatePic;
            MaterialCardView rlUpdatePic = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdatePic == null) {
                break missingId;
            }

            id = R.id.seperator;
            // Typed View, so only the absence of this ID can fail the lookup, never its class.
            View seperator = ViewBindings.findChildViewById(rootView, id);
            if (seperator == null) {
                break missingId;
            }

            id = R.id.spinnerClub;
            Spinner spinnerClub = ViewBindings.findChildViewById(rootView, id);
            if (spinnerClub == null) {
                break missingId;
            }

            id = R.id.tilBio;
            TextInputLayout tilBio = ViewBindings.findChildViewById(rootView, id);
            if (tilBio == null) {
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

            id = R.id.tilEmail;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.tilFullName;
            TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
            if (tilFullName == null) {
                break missingId;
            }

            id = R.id.tilNationality;
            TextInputLayout tilNationality = ViewBindings.findChildViewById(rootView, id);
            if (tilNationality == null) {
                break missingId;
            }

            id = R.id.tilPrimary;
            TextInputLayout tilPrimary = ViewBindings.findChildViewById(rootView, id);
            if (tilPrimary == null) {
                break missingId;
            }

            id = R.id.tilSecondary;
            TextInputLayout tilSecondary = ViewBindings.findChildViewById(rootView, id);
            if (tilSecondary == null) {
                break missingId;
            }

            id = R.id.tilUserName;
            TextInputLayout tilUserName = ViewBindings.findChildViewById(rootView, id);
            if (tilUserName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAgeBadge;
            TextView tvAgeBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvAgeBadge == null) {
                break missingId;
            }

            id = R.id.tvAvgRating;
            TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgRating == null) {
                break missingId;
            }

            id = R.id.tvBarValue;
            TextView tvBarValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBarValue == null) {
                break missingId;
            }

            id = R.id.tvBirthCertificate;
            TextView tvBirthCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthCertificate == null) {
                break missingId;
            }

            id = R.id.tvChangeCard;
            // Expects MaterialCardView; a TextView under this ID fails the cast.
            MaterialCardView tvChangeCard = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeCard == null) {
                break missingId;
            }

            id = R.id.tvClub;
            TextView tvClub = ViewBindings.findChildViewById(rootView, id);
            if (tvClub == null) {
                break missingId;
            }

            id = R.id.tvDRI;
            TextView tvDRI = ViewBindings.findChildViewById(rootView, id);
            if (tvDRI == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvFlag;
            TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tvFlagClub;
            TextView tvFlagClub = ViewBindings.findChildViewById(rootView, id);
            if (tvFlagClub == null) {
                break missingId;
            }

            id = R.id.tvGRT;
            TextView tvGRT = ViewBindings.findChildViewById(rootView, id);
            if (tvGRT == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvIdProof;
            TextView tvIdProof = ViewBindings.findChildViewById(rootView, id);
            if (tvIdProof == null) {
                break missingId;
            }

            id = R.id.tvIqamaCard;
            TextView tvIqamaCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIqamaCard == null) {
                break missingId;
            }

            id = R.id.tvPAC;
            TextView tvPAC = ViewBindings.findChildViewById(rootView, id);
            if (tvPAC == null) {
                break missingId;
            }

            id = R.id.tvPAS;
            TextView tvPAS = ViewBindings.findChildViewById(rootView, id);
            if (tvPAS == null) {
                break missingId;
            }

            id = R.id.tvPassport;
            TextView tvPassport = ViewBindings.findChildViewById(rootView, id);
            if (tvPassport == null) {
                break missingId;
            }

            id = R.id.tvPeopleName;
            TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleName == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvPrimary;
            // Expects ClearFocusTextInputEditText, so a plain TextView or EditText under this ID
            // fails the cast.
            ClearFocusTextInputEditText tvPrimary = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimary == null) {
                break missingId;
            }

            id = R.id.tvSHO;
            TextView tvSHO = ViewBindings.findChildViewById(rootView, id);
            if (tvSHO == null) {
                break missingId;
            }

            id = R.id.tvSTM;
            TextView tvSTM = ViewBindings.findChildViewById(rootView, id);
            if (tvSTM == null) {
                break missingId;
            }

            id = R.id.tvSche;
            TextView tvSche = ViewBindings.findChildViewById(rootView, id);
            if (tvSche == null) {
                break missingId;
            }

            id = R.id.tvSecondary;
            ClearFocusTextInputEditText tvSecondary = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondary == null) {
                break missingId;
            }

            id = R.id.tvSuggestion;
            TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion == null) {
                break missingId;
            }

            id = R.id.tvTapupload;
            TextView tvTapupload = ViewBindings.findChildViewById(rootView, id);
            if (tvTapupload == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUname;
            TextView tvUname = ViewBindings.findChildViewById(rootView, id);
            if (tvUname == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewBtm;
            View viewBtm = ViewBindings.findChildViewById(rootView, id);
            if (viewBtm == null) {
                break missingId;
            }

            id = R.id.viewCover;
            View viewCover = ViewBindings.findChildViewById(rootView, id);
            if (viewCover == null) {
                break missingId;
            }

            // This is the last lookup. Once it passes, every local in the block is non-null and
            // construction can go ahead.
            id = R.id.viewTool;
            View viewTool = ViewBindings.findChildViewById(rootView, id);
            if (viewTool == null) {
                break missingId;
            }

            // The cast of rootView happens only after every lookup has succeeded, so a root of the
            // wrong class reports ClassCastException rather than a missing ID. The arguments
            // follow the constructor's exact parameter order.
            return new FragmentEditProfileNewBinding((RelativeLayout) rootView, appBar, cbSelect, ccp, ccp2, ccpStc,
                    clMain, collapsingToolbar, cvCard, cvSuggestion, etAddress, etBio, etCity, etCountry, etDob, etEmail,
                    etFullName, etIdNumber, etIqamaNumber, etMobileNo, etMobileNoStc, etNationality, etParentsMobileNo,
                    etSchoolName, etUsername, frame, frameCDM, frameLayout, iv, ivAvgRating, ivBirthCertificate,
                    ivBlurUser, ivClubLogo, ivEditCoverPic, ivIdProof, ivIqamaCard, ivLogo, ivPassport, ivStcPay,
                    ivUser, layoutLogo, llBottom, llButtons, llName, llRating, lytIdNumber, lytIqamaNumber,
                    lytOtherProofs, lytSkills, lytSuggestion, radioGroup, rating, rbFemale, rbMale, referenceView,
                    rlBirthCertificate, rlIdProof, rlIqamaCard, rlMainLayout, rlParentsPhone, rlPassport, rlPhone,
                    rlProfilePic, rlStcPhone, rlType, rlUpdatePic, seperator, spinnerClub, tilBio, tilCity, tilCountry,
                    tilDob, tilEmail, tilFullName, tilNationality, tilPrimary, tilSecondary, tilUserName, toolbar,
                    tvAgeBadge, tvAvgRating, tvBarValue, tvBirthCertificate, tvChangeCard, tvClub, tvDRI, tvDone, tvFlag,
                    tvFlagClub, tvGRT, tvGender, tvIdProof, tvIqamaCard, tvPAC, tvPAS, tvPassport, tvPeopleName,
                    tvPosition, tvPrimary, tvSHO, tvSTM, tvSche, tvSecondary, tvSuggestion, tvTapupload, tvTitle, tvUname,
                    viewBottom, viewBtm, viewCover, viewTool);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a
        // package:type/entry name, so the message names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that drops or renames any required view therefore fails on its first bind,
        // instead of leaving a null field to fail later. If several views are missing, only the
        // first in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
