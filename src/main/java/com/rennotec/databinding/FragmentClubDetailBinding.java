/*
 * Binds the views of the fragment_club_detail layout to typed final fields. The inflate overloads
 * inflate that layout and pass its root to bind. bind walks the required ids in a fixed order,
 * leaves a labelled block at the first view not found, and throws a NullPointerException naming
 * that id. Only a full set of views reaches the private constructor. One field, clMain, is not
 * looked up at all; it is the root itself cast to ConstraintLayout, so clMain and getRoot() return
 * the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentClubDetailBinding implements ViewBinding {
  /**
   * Same object as clMain, since bind sets both from the root view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not a child view: bind stores the root here, so changing clMain's visibility, padding or
   * constraints changes the whole layout, not one section of it.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clOwner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView cvFollowing;

  /**
   * Typed as the CircleImageView library class. A view of another class under R.id.imgClub makes
   * the typed assignment in bind throw ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final CircleImageView imgClub;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutFollowBottom;

  @NonNull
  public final LinearLayout layoutFollowers;

  @NonNull
  public final LinearLayout layoutFollowing;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlOtherUser;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabViewLine;

  @NonNull
  public final TextView textFollowersCount;

  @NonNull
  public final TextView textFollowingCount;

  /**
   * Typed as the AppCompat Toolbar, so the view under R.id.toolbar must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView txtClub;

  @NonNull
  public final TextView txtClubDesc;

  @NonNull
  public final TextView txtClubName;

  @NonNull
  public final TextView txtFollowers;

  @NonNull
  public final TextView txtFollowing;

  @NonNull
  public final View viewTool;

  @NonNull
  public final ViewPager2 vpPlaySection;

  /**
   * Takes 32 views in field order and only stores them. It is private, so bind is the one entry
   * point, and every binding passes through bind's null checks.
   */
  private FragmentClubDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clOwner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialCardView cvFollowing,
      @NonNull CircleImageView imgClub, @NonNull ImageView ivChat, @NonNull ImageView ivEdit,
      @NonNull ImageView ivGame, @NonNull ImageView ivSettings, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutFollow, @NonNull LinearLayout layoutFollowBottom,
      @NonNull LinearLayout layoutFollowers, @NonNull LinearLayout layoutFollowing,
      @NonNull LinearLayout llEdit, @NonNull RelativeLayout rlOtherUser, @NonNull TabLayout tabLayout,
      @NonNull View tabViewLine, @NonNull TextView textFollowersCount,
      @NonNull TextView textFollowingCount, @NonNull Toolbar toolbar, @NonNull TextView tvFollow,
      @NonNull TextView tvToolbarTitle, @NonNull TextView txtClub, @NonNull TextView txtClubDesc,
      @NonNull TextView txtClubName, @NonNull TextView txtFollowers, @NonNull TextView txtFollowing,
      @NonNull View viewTool, @NonNull ViewPager2 vpPlaySection) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clMain = clMain;
    this.clOwner = clOwner;
    this.collapsingToolbar = collapsingToolbar;
    this.cvFollowing = cvFollowing;
    this.imgClub = imgClub;
    this.ivChat = ivChat;
    this.ivEdit = ivEdit;
    this.ivGame = ivGame;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.layoutFollow = layoutFollow;
    this.layoutFollowBottom = layoutFollowBottom;
    this.layoutFollowers = layoutFollowers;
    this.layoutFollowing = layoutFollowing;
    this.llEdit = llEdit;
    this.rlOtherUser = rlOtherUser;
    this.tabLayout = tabLayout;
    this.tabViewLine = tabViewLine;
    this.textFollowersCount = textFollowersCount;
    this.textFollowingCount = textFollowingCount;
    this.toolbar = toolbar;
    this.tvFollow = tvFollow;
    this.tvToolbarTitle = tvToolbarTitle;
    this.txtClub = txtClub;
    this.txtClubDesc = txtClubDesc;
    this.txtClubName = txtClubName;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.viewTool = viewTool;
    this.vpPlaySection = vpPlaySection;
  }

  /**
   * Returns the root passed to bind, the same reference held in clMain.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand only when attachToParent is
   * true. With attachToParent true and a null parent, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_club_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Since id is set before every lookup, a break leaves it on the first absent view. For
    // example, with appBar, clOwner and collapsingToolbar present but cvFollowing absent, the
    // block exits with id equal to R.id.cvFollowing, and the message names that entry.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup here; the root is cast directly, so id still holds R.id.appBar. This cast runs
      // only after appBar has been found. With appBar missing, the missing-view exception comes
      // first; otherwise a root that is not a ConstraintLayout throws ClassCastException on this
      // line.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clOwner;
      ConstraintLayout clOwner = ViewBindings.findChildViewById(rootView, id);
      if (clOwner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cvFollowing;
      MaterialCardView cvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (cvFollowing == null) {
        break missingId;
      }

      id = R.id.imgClub;
      CircleImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutFollow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layoutFollowBottom;
      LinearLayout layoutFollowBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowBottom == null) {
        break missingId;
      }

      id = R.id.layoutFollowers;
      LinearLayout layoutFollowers = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowers == null) {
        break missingId;
      }

      id = R.id.layoutFollowing;
      LinearLayout layoutFollowing = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowing == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rlOtherUser;
      RelativeLayout rlOtherUser = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherUser == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabViewLine;
      View tabViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLine == null) {
        break missingId;
      }

      id = R.id.textFollowersCount;
      TextView textFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (textFollowersCount == null) {
        break missingId;
      }

      id = R.id.textFollowingCount;
      TextView textFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (textFollowingCount == null) {
        break missingId;
      }

      // The AppCompat Toolbar type applies here too: a view of another class under this id throws
      // ClassCastException, not the NullPointerException below.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtClub;
      TextView txtClub = ViewBindings.findChildViewById(rootView, id);
      if (txtClub == null) {
        break missingId;
      }

      id = R.id.txtClubDesc;
      TextView txtClubDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtClubDesc == null) {
        break missingId;
      }

      id = R.id.txtClubName;
      TextView txtClubName = ViewBindings.findChildViewById(rootView, id);
      if (txtClubName == null) {
        break missingId;
      }

      id = R.id.txtFollowers;
      TextView txtFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowers == null) {
        break missingId;
      }

      id = R.id.txtFollowing;
      TextView txtFollowing = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowing == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      id = R.id.vpPlaySection;
      ViewPager2 vpPlaySection = ViewBindings.findChildViewById(rootView, id);
      if (vpPlaySection == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clMain. Argument order must match
      // the constructor's parameter order, because many arguments share TextView, ImageView or
      // LinearLayout types and a swap would still compile.
      return new FragmentClubDetailBinding((ConstraintLayout) rootView, appBar, clMain, clOwner,
          collapsingToolbar, cvFollowing, imgClub, ivChat, ivEdit, ivGame, ivSettings, ivShare,
          layoutFollow, layoutFollowBottom, layoutFollowers, layoutFollowing, llEdit, rlOtherUser,
          tabLayout, tabViewLine, textFollowersCount, textFollowingCount, toolbar, tvFollow,
          tvToolbarTitle, txtClub, txtClubDesc, txtClubName, txtFollowers, txtFollowing, viewTool,
          vpPlaySection);
    }
    // Converts the id left by the break into its resource name for the exception message. It runs
    // only when some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
