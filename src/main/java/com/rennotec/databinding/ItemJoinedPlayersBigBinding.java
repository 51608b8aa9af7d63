/*
 * Gives typed references to the views of the item_joined_players_big layout, so callers reach them
 * through fields instead of looking each one up. Both inflate overloads go through the
 * three-argument one, which inflates the layout and hands the root to bind. bind resolves the
 * children by resource ID and only then calls the private constructor, so an instance exists only
 * after every lookup has succeeded. If a view is absent, bind throws rather than returning a
 * partial object. All fields are final, so nothing is reassigned after construction, and getRoot
 * exposes the outer RelativeLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * Implements ViewBinding, whose contract is getRoot; the rest of the public surface is the static
 * factories and the final view fields.
 */
public final class ItemJoinedPlayersBigBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view; bind casts it to RelativeLayout, so a layout whose root
   * has another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Declared as the project's MyFrameLayout, so the view bind finds under R.id.cvCard must be an
   * instance of that class.
   */
  @NonNull
  public final MyFrameLayout cvCard;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final AppCompatImageView frame;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAvgRating;

  @NonNull
  public final ImageView ivBgWithInShield;

  @NonNull
  public final ImageView ivBgWithInShield2;

  @NonNull
  public final ImageView ivClubLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivlight;

  @NonNull
  public final ImageView ivlight2;

  @NonNull
  public final LinearLayout layoutLogo;

  @NonNull
  public final LinearLayout llGameNew;

  @NonNull
  public final LinearLayout llLower;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llStats;

  @NonNull
  public final LinearLayout llUpper;

  @NonNull
  public final LinearLayout lytSkills;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final VectorMasterView referenceView;

  @NonNull
  public final ImageView rlChat;

  @NonNull
  public final ImageView rlChatPremium;

  /**
   * Not a separate child: bind fills it with the root view itself, so rlMain and getRoot() return
   * the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final ImageView rlNotification;

  @NonNull
  public final RelativeLayout rlProfilePic;

  /**
   * Declared as plain View, as are viewBottom and viewBtm, so only the base View API is available
   * on them without a cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvAgeBadge;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvDRI;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagClub;

  @NonNull
  public final TextView tvGRT;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvGamesNew;

  @NonNull
  public final TextView tvGrinta;

  @NonNull
  public final TextView tvMom;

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
  public final TextView tvTotm;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBtm;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ItemJoinedPlayersBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull MyFrameLayout cvCard, @NonNull FrameLayout flTop,
      @NonNull AppCompatImageView frame, @NonNull FrameLayout frameCDM,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivAvgRating,
      @NonNull ImageView ivBgWithInShield, @NonNull ImageView ivBgWithInShield2,
      @NonNull ImageView ivClubLogo, @NonNull ImageView ivLogo, @NonNull ImageView ivPeople,
      @NonNull ImageView ivlight, @NonNull ImageView ivlight2, @NonNull LinearLayout layoutLogo,
      @NonNull LinearLayout llGameNew, @NonNull LinearLayout llLower, @NonNull LinearLayout llName,
      @NonNull LinearLayout llStats, @NonNull LinearLayout llUpper, @NonNull LinearLayout lytSkills,
      @NonNull ConstraintLayout mainCard, @NonNull VectorMasterView referenceView,
      @NonNull ImageView rlChat, @NonNull ImageView rlChatPremium, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMainLayout, @NonNull ImageView rlNotification,
      @NonNull RelativeLayout rlProfilePic, @NonNull View seperator,
      @NonNull TextView tvAgeBadge, @NonNull TextView tvAvgRating, @NonNull TextView tvDRI,
      @NonNull TextView tvFlag, @NonNull TextView tvFlagClub, @NonNull TextView tvGRT,
      @NonNull TextView tvGames, @NonNull TextView tvGamesNew, @NonNull TextView tvGrinta,
      @NonNull TextView tvMom, @NonNull TextView tvPAC, @NonNull TextView tvPAS,
      @NonNull TextView tvPeopleName, @NonNull TextView tvPosition, @NonNull TextView tvSHO,
      @NonNull TextView tvSTM, @NonNull TextView tvTotm, @NonNull TextView tvUname,
      @NonNull View viewBottom, @NonNull View viewBtm) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvCard = cvCard;
    this.flTop = flTop;
    this.frame = frame;
    this.frameCDM = frameCDM;
    this.frameLayout = frameLayout;
    this.ivAvgRating = ivAvgRating;
    this.ivBgWithInShield = ivBgWithInShield;
    this.ivBgWithInShield2 = ivBgWithInShield2;
    this.ivClubLogo = ivClubLogo;
    this.ivLogo = ivLogo;
    this.ivPeople = ivPeople;
    this.ivlight = ivlight;
    this.ivlight2 = ivlight2;
    this.layoutLogo = layoutLogo;
    this.llGameNew = llGameNew;
    this.llLower = llLower;
    this.llName = llName;
    this.llStats = llStats;
    this.llUpper = llUpper;
    this.lytSkills = lytSkills;
    this.mainCard = mainCard;
    this.referenceView = referenceView;
    this.rlChat = rlChat;
    this.rlChatPremium = rlChatPremium;
    this.rlMain = rlMain;
    this.rlMainLayout = rlMainLayout;
    this.rlNotification = rlNotification;
    this.rlProfilePic = rlProfilePic;
    this.seperator = seperator;
    this.tvAgeBadge = tvAgeBadge;
    this.tvAvgRating = tvAvgRating;
    this.tvDRI = tvDRI;
    this.tvFlag = tvFlag;
    this.tvFlagClub = tvFlagClub;
    this.tvGRT = tvGRT;
    this.tvGames = tvGames;
    this.tvGamesNew = tvGamesNew;
    this.tvGrinta = tvGrinta;
    this.tvMom = tvMom;
    this.tvPAC = tvPAC;
    this.tvPAS = tvPAS;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvSHO = tvSHO;
    this.tvSTM = tvSTM;
    this.tvTotm = tvTotm;
    this.tvUname = tvUname;
    this.viewBottom = viewBottom;
    this.viewBtm = viewBtm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object held in rlMain.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes get no
   * LayoutParams from a parent; the three-argument overload, given a parent, keeps them.
   */
  @NonNull
  public static ItemJoinedPlayersBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to build LayoutParams from the root's layout_*
   * attributes; attaching is handled separately below.
   */
  @NonNull
  public static ItemJoinedPlayersBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent; whether to attach is decided by attachToParent on the next lines.
    View root = inflater.inflate(R.layout.item_joined_players_big, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the root is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails, the exception is thrown while the view
    // is already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, provided it is a RelativeLayout whose descendants carry the
   * required IDs; it returns a fully populated binding or throws, and never returns null.
   */
  @NonNull
  public static ItemJoinedPlayersBigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failure path leaves the labeled block through a break to the shared throw after it,
    // while the success path returns from inside, so the code after the block runs only when a
    // lookup returned null.
    missingId: {
      // Assigning id before each lookup is what lets the throw name the failing view, so each
      // assignment must stay ahead of its check. For example, if clMain is found but cvCard is
      // not, id holds R.id.cvCard when the break runs.
      id = R.id.clMain;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the variable's declared type, so a view with this ID but another class raises
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cvCard;
      MyFrameLayout cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.frame;
      // Declared as AppCompatImageView rather than ImageView, so the view found under R.id.frame
      // must be an instance of that subclass.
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

      id = R.id.ivAvgRating;
      ImageView ivAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgRating == null) {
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

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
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

      id = R.id.llGameNew;
      LinearLayout llGameNew = ViewBindings.findChildViewById(rootView, id);
      if (llGameNew == null) {
        break missingId;
      }

      id = R.id.llLower;
      LinearLayout llLower = ViewBindings.findChildViewById(rootView, id);
      if (llLower == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llStats;
      LinearLayout llStats = ViewBindings.findChildViewById(rootView, id);
      if (llStats == null) {
        break missingId;
      }

      id = R.id.llUpper;
      LinearLayout llUpper = ViewBindings.findChildViewById(rootView, id);
      if (llUpper == null) {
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
      // Declared as VectorMasterView from the vectormaster library, so the view under
      // R.id.referenceView must be of that class.
      VectorMasterView referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
        break missingId;
      }

      id = R.id.rlChat;
      ImageView rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rlChatPremium;
      ImageView rlChatPremium = ViewBindings.findChildViewById(rootView, id);
      if (rlChatPremium == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because the searches above skip the
      // root view. If the root is not a RelativeLayout, this cast throws ClassCastException even
      // though all earlier lookups succeeded.
      RelativeLayout rlMain = (RelativeLayout) rootView;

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

      id = R.id.seperator;
      // Requested as plain View, like viewBottom and viewBtm, so a view of any class with this ID
      // passes the type check.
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

      id = R.id.tvGames;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      id = R.id.tvGamesNew;
      TextView tvGamesNew = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesNew == null) {
        break missingId;
      }

      id = R.id.tvGrinta;
      TextView tvGrinta = ViewBindings.findChildViewById(rootView, id);
      if (tvGrinta == null) {
        break missingId;
      }

      id = R.id.tvMom;
      TextView tvMom = ViewBindings.findChildViewById(rootView, id);
      if (tvMom == null) {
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

      id = R.id.tvTotm;
      TextView tvTotm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotm == null) {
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
      // Once this final lookup passes, every constructor argument is known to be non-null.
      View viewBtm = ViewBindings.findChildViewById(rootView, id);
      if (viewBtm == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlMain. Argument order must match the
      // constructor's parameters, and many of them share a type, so a swap would still compile but
      // wire the wrong view to a field.
      return new ItemJoinedPlayersBigBinding((RelativeLayout) rootView, clMain, cvCard, flTop,
          frame, frameCDM, frameLayout, ivAvgRating, ivBgWithInShield, ivBgWithInShield2, ivClubLogo,
          ivLogo, ivPeople, ivlight, ivlight2, layoutLogo, llGameNew, llLower, llName, llStats,
          llUpper, lytSkills, mainCard, referenceView, rlChat, rlChatPremium, rlMain, rlMainLayout,
          rlNotification, rlProfilePic, seperator, tvAgeBadge, tvAvgRating, tvDRI, tvFlag,
          tvFlagClub, tvGRT, tvGames, tvGamesNew, tvGrinta, tvMom, tvPAC, tvPAS, tvPeopleName,
          tvPosition, tvSHO, tvSTM, tvTotm, tvUname, viewBottom, viewBtm);
    }
    // `id` is the last ID assigned before the break, which is the one not found. getResourceName
    // yields the full "package:type/entry" form, e.g. "com.rennotec:id/tvUname".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with null
    // fields; the message is "Missing required view with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
