/*
 * Binds the views of the dialog_congratulation layout to typed, final fields so callers reach them
 * without their own id lookups. Both inflate overloads lead into bind, which looks up each
 * required child by id in a fixed order and hands them to the private constructor only when all
 * are found. The first id that cannot be found stops the lookups and becomes a
 * NullPointerException naming it, so a binding object, once made, never holds a null view. getRoot
 * then returns the MaterialCardView at the top of the layout, which a dialog or parent displays.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

import developer.shivam.crescento.CrescentoContainer;

public final class DialogCongratulationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the given root to MaterialCardView, so the
   * layout's outer element must be that class or a subclass.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public field from here on is set once in the private constructor from a lookup in bind,
   * so it refers to a view found under the root passed to bind and is never null while the binding
   * exists.
   */
  @NonNull
  public final CrescentoContainer crescentoContainer;

  /**
   * Fields keep the exact class used for each id, such as MyFrameLayout here; if the layout's
   * element for that id changes to an unrelated class, the typed assignment in bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyFrameLayout cvCard;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final AppCompatImageView frameDialog;

  @NonNull
  public final ImageView ivAvgRating;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgWithInShield;

  @NonNull
  public final ImageView ivBgWithInShield2;

  @NonNull
  public final ImageView ivClubLogo;

  @NonNull
  public final ImageView ivGoatTop;

  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoGolden;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ImageView ivlight;

  @NonNull
  public final ImageView ivlight2;

  @NonNull
  public final LinearLayout layoutLogo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout lytSkills;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final VectorMasterView referenceView;

  @NonNull
  public final ImageView rlChat;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final ImageView rlNotification;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvAgeBadge;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDRI;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagClub;

  @NonNull
  public final TextView tvGRT;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final TextView tvPAC;

  @NonNull
  public final TextView tvPAS;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSHO;

  @NonNull
  public final TextView tvSTM;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBtm;

  /**
   * Private, so bind is the only way in; it receives views already checked for null and only
   * stores them, with no further checks.
   */
  private DialogCongratulationBinding(@NonNull MaterialCardView rootView,
      @NonNull CrescentoContainer crescentoContainer, @NonNull MyFrameLayout cvCard,
      @NonNull FrameLayout frameCDM, @NonNull AppCompatImageView frameDialog,
      @NonNull ImageView ivAvgRating, @NonNull ImageView ivBg, @NonNull ImageView ivBgWithInShield,
      @NonNull ImageView ivBgWithInShield2, @NonNull ImageView ivClubLogo,
      @NonNull ImageView ivGoatTop, @NonNull ImageView ivKing, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoGolden, @NonNull ImageView ivPeople, @NonNull ImageView ivProfilePic,
      @NonNull ImageView ivlight, @NonNull ImageView ivlight2, @NonNull LinearLayout layoutLogo,
      @NonNull LinearLayout llName, @NonNull LinearLayout lytSkills,
      @NonNull ConstraintLayout mainCard, @NonNull VectorMasterView referenceView,
      @NonNull ImageView rlChat, @NonNull RelativeLayout rlMainLayout,
      @NonNull ImageView rlNotification, @NonNull RelativeLayout rlProfilePic,
      @NonNull View seperator, @NonNull TextView tvAgeBadge, @NonNull TextView tvAvgRating,
      @NonNull TextView tvContinue, @NonNull TextView tvDRI, @NonNull TextView tvFlag,
      @NonNull TextView tvFlagClub, @NonNull TextView tvGRT, @NonNull AppCompatTextView tvMessage,
      @NonNull TextView tvPAC, @NonNull TextView tvPAS, @NonNull TextView tvPeopleName,
      @NonNull TextView tvPosition, @NonNull TextView tvSHO, @NonNull TextView tvSTM,
      @NonNull TextView tvUname, @NonNull View viewBottom, @NonNull View viewBtm) {
    this.rootView = rootView;
    this.crescentoContainer = crescentoContainer;
    this.cvCard = cvCard;
    this.frameCDM = frameCDM;
    this.frameDialog = frameDialog;
    this.ivAvgRating = ivAvgRating;
    this.ivBg = ivBg;
    this.ivBgWithInShield = ivBgWithInShield;
    this.ivBgWithInShield2 = ivBgWithInShield2;
    this.ivClubLogo = ivClubLogo;
    this.ivGoatTop = ivGoatTop;
    this.ivKing = ivKing;
    this.ivLogo = ivLogo;
    this.ivLogoGolden = ivLogoGolden;
    this.ivPeople = ivPeople;
    this.ivProfilePic = ivProfilePic;
    this.ivlight = ivlight;
    this.ivlight2 = ivlight2;
    this.layoutLogo = layoutLogo;
    this.llName = llName;
    this.lytSkills = lytSkills;
    this.mainCard = mainCard;
    this.referenceView = referenceView;
    this.rlChat = rlChat;
    this.rlMainLayout = rlMainLayout;
    this.rlNotification = rlNotification;
    this.rlProfilePic = rlProfilePic;
    this.seperator = seperator;
    this.tvAgeBadge = tvAgeBadge;
    this.tvAvgRating = tvAvgRating;
    this.tvContinue = tvContinue;
    this.tvDRI = tvDRI;
    this.tvFlag = tvFlag;
    this.tvFlagClub = tvFlagClub;
    this.tvGRT = tvGRT;
    this.tvMessage = tvMessage;
    this.tvPAC = tvPAC;
    this.tvPAS = tvPAS;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvSHO = tvSHO;
    this.tvSTM = tvSTM;
    this.tvUname = tvUname;
    this.viewBottom = viewBottom;
    this.viewBtm = viewBtm;
  }

  /**
   * Returns the same root view that bind received, typed as MaterialCardView, so callers can pass
   * it to a dialog or add it to a parent.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the inflater cannot build layout
   * params for the root from a parent, so layout attributes on the root element are not applied
   * until the view is added somewhere with its own params.
   */
  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. attachToParent true needs a
   * non-null parent, since parent.addView is called directly; a null parent there throws
   * NullPointerException.
   */
  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent's
    // type without adding the view, so the returned view is the layout's own root and not parent,
    // which bind needs to cast and search.
    View root = inflater.inflate(R.layout.dialog_congratulation, parent, false);
    if (attachToParent) {
      // Added here by hand so the child keeps the params the inflater built from parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the layout is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view tree, such as one a dialog or fragment inflated
   * itself. Every id below must exist under rootView, and rootView itself must be a
   * MaterialCardView; the order of lookups fixes which id is reported when several are missing.
   */
  @NonNull
  public static DialogCongratulationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // Labeled block: any break jumps past the return to the error code after the block, leaving id
    // set to the lookup that failed; only a full pass reaches the return inside.
    missingId: {
      id = R.id.crescentoContainer;
      // findChildViewById is generic, so the result is cast to the local's declared type on this
      // assignment. It searches each direct child's subtree in turn and returns the first match,
      // so rootView itself is never matched and a duplicated id resolves to the earliest child
      // that holds it.
      CrescentoContainer crescentoContainer = ViewBindings.findChildViewById(rootView, id);
      if (crescentoContainer == null) {
        break missingId;
      }

      id = R.id.cvCard;
      MyFrameLayout cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.frameCDM;
      FrameLayout frameCDM = ViewBindings.findChildViewById(rootView, id);
      if (frameCDM == null) {
        break missingId;
      }

      id = R.id.frameDialog;
      AppCompatImageView frameDialog = ViewBindings.findChildViewById(rootView, id);
      if (frameDialog == null) {
        break missingId;
      }

      id = R.id.ivAvgRating;
      ImageView ivAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgRating == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgWithInShield;
      ImageView ivBgWithInShield = ViewBindings.findChildViewById(rootView, id);
      if (ivBgWithInShield == null) {
        break missingId;
      }

      id = R.id.ivBgWithInShield2;
      ImageView ivBgWithInShield2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgWithInShield2 == null) {
        break missingId;
      }

      id = R.id.ivClubLogo;
      ImageView ivClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLogo == null) {
        break missingId;
      }

      id = R.id.ivGoatTop;
      ImageView ivGoatTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoatTop == null) {
        break missingId;
      }

      id = R.id.ivKing;
      ImageView ivKing = ViewBindings.findChildViewById(rootView, id);
      if (ivKing == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoGolden;
      ImageView ivLogoGolden = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoGolden == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivlight;
      ImageView ivlight = ViewBindings.findChildViewById(rootView, id);
      if (ivlight == null) {
        break missingId;
      }

      id = R.id.ivlight2;
      ImageView ivlight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivlight2 == null) {
        break missingId;
      }

      id = R.id.layoutLogo;
      LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.lytSkills;
      LinearLayout lytSkills = ViewBindings.findChildViewById(rootView, id);
      if (lytSkills == null) {
        break missingId;
      }

      id = R.id.mainCard;
      ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.referenceView;
      VectorMasterView referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
        break missingId;
      }

      // rlChat, like rlNotification two lookups later, is read as an ImageView, so the layout
      // element with this id must be an ImageView or a subclass.
      id = R.id.rlChat;
      ImageView rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rlMainLayout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      ImageView rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlProfilePic;
      RelativeLayout rlProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (rlProfilePic == null) {
        break missingId;
      }

      // seperator, viewBottom and viewBtm are typed plain View, so any element class passes for
      // them; only their presence is checked.
      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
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

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDRI;
      TextView tvDRI = ViewBindings.findChildViewById(rootView, id);
      if (tvDRI == null) {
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

      // tvMessage needs AppCompatTextView; a plain TextView under this id fails with
      // ClassCastException on this assignment, before the null check is reached.
      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // Last lookup; if it succeeds, all required views exist and control falls through to the
      // constructor call.
      id = R.id.viewBtm;
      View viewBtm = ViewBindings.findChildViewById(rootView, id);
      if (viewBtm == null) {
        break missingId;
      }

      // The MaterialCardView cast comes only after every lookup, so a missing child is reported
      // before a wrong root type, which would throw ClassCastException here.
      return new DialogCongratulationBinding((MaterialCardView) rootView, crescentoContainer,
          cvCard, frameCDM, frameDialog, ivAvgRating, ivBg, ivBgWithInShield, ivBgWithInShield2,
          ivClubLogo, ivGoatTop, ivKing, ivLogo, ivLogoGolden, ivPeople, ivProfilePic, ivlight,
          ivlight2, layoutLogo, llName, lytSkills, mainCard, referenceView, rlChat, rlMainLayout,
          rlNotification, rlProfilePic, seperator, tvAgeBadge, tvAvgRating, tvContinue, tvDRI,
          tvFlag, tvFlagClub, tvGRT, tvMessage, tvPAC, tvPAS, tvPeopleName, tvPosition, tvSHO,
          tvSTM, tvUname, viewBottom, viewBtm);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.rennotec:id/cvCard", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing; a layout lacking an
    // id fails here at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
