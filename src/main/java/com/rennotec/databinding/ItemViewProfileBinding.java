/*
 * Resolves the fifteen views of the item_view_profile layout once, by id, into typed fields. Both
 * inflate overloads build the tree and route it through bind, which searches for fourteen child
 * views in a fixed order. It stops at the first one that is absent and throws a
 * NullPointerException naming it. Otherwise it passes them all, with the root, to the private
 * constructor. Two fields use the app's own view classes, so the matching views in the layout must
 * be those classes for bind to succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemViewProfileBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to RelativeLayout by a cast there; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivLook;

  /**
   * The view with id ivPeople must be a ShapedDraweeView or a subclass. Otherwise, assigning the
   * lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llLock;

  /**
   * The same type rule holds here: the view with id progress must be an AVLoadingIndicatorView.
   */
  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlItemPeopleSearch;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvPepleName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as plain View, so any widget type carrying the id viewShield satisfies bind;
   * viewShieldBlur below works the same way.
   */
  @NonNull
  public final View viewShield;

  @NonNull
  public final View viewShieldBlur;

  /**
   * Only bind calls this, and it passes views it has already checked for null.
   */
  private ItemViewProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBgShield, @NonNull ImageView ivLook, @NonNull ShapedDraweeView ivPeople,
      @NonNull LinearLayout llLock, @NonNull AVLoadingIndicatorView progress,
      @NonNull RelativeLayout rlItemPeopleSearch, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvPepleName, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull View viewShield, @NonNull View viewShieldBlur) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivLook = ivLook;
    this.ivPeople = ivPeople;
    this.llLock = llLock;
    this.progress = progress;
    this.rlItemPeopleSearch = rlItemPeopleSearch;
    this.rlUser = rlUser;
    this.tvPepleName = tvPepleName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewShield = viewShield;
    this.viewShieldBlur = viewShieldBlur;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached, as the three-argument overload does
    // when given null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be built for it; the root is never
    // attached here.
    View root = inflater.inflate(R.layout.item_view_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step writes id before searching, so whichever check breaks out of this block leaves id
    // naming the missing view. The lookups after it are skipped.
    missingId: {
      id = R.id.clMain;
      // ViewBindings.findChildViewById returns null when the root is not a ViewGroup, so such a
      // root is reported as missing clMain.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBgShield;
      ImageView ivBgShield = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShield == null) {
        break missingId;
      }

      id = R.id.ivLook;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llLock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlItemPeopleSearch;
      RelativeLayout rlItemPeopleSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlItemPeopleSearch == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tvPepleName;
      TextView tvPepleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPepleName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      id = R.id.viewShieldBlur;
      View viewShieldBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewShieldBlur == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemViewProfileBinding((RelativeLayout) rootView, clMain, frameLayout, ivBgShield,
          ivLook, ivPeople, llLock, progress, rlItemPeopleSearch, rlUser, tvPepleName, tvTime,
          tvUserName, viewShield, viewShieldBlur);
    }
    // For example, if tvTime is absent, id still holds R.id.tvTime and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
