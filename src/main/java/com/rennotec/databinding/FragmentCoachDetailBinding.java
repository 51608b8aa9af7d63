/*
 * Binds the fragment_coach_detail layout, a RelativeLayout root holding thirteen required
 * children. These include a MaterialToolbar, a nested RelativeLayout, image views of three
 * different classes and several text views. Both inflate and bind end with the private constructor
 * receiving every child already resolved, so all public fields stay non-null for the life of the
 * instance. Lookups follow the field order, and bind gives up at the first id it cannot find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.joooonho.SelectableRoundedImageView;

public final class FragmentCoachDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed by the external SelectableRoundedImageView class, so the element with this id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView ivProfilePc;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final RelativeLayout rlUserLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view found under this id must be an
   * AppCompatTextView instance, or bind fails on assignment.
   */
  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final AppCompatTextView tvExp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewShield;

  private FragmentCoachDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgShield, @NonNull ImageView ivClose,
      @NonNull SelectableRoundedImageView ivProfilePc, @NonNull ShapedDraweeView ivUser,
      @NonNull RelativeLayout rlUserLayout, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView tvAbout, @NonNull TextView tvDesignation,
      @NonNull AppCompatTextView tvExp, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull View viewShield) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivClose = ivClose;
    this.ivProfilePc = ivProfilePc;
    this.ivUser = ivUser;
    this.rlUserLayout = rlUserLayout;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvDesignation = tvDesignation;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout params; attaching happens separately below, so
    // bind always receives the RelativeLayout root, not parent.
    View root = inflater.inflate(R.layout.fragment_coach_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // With thirteen lookups in sequence, a missing viewShield is detected only after the twelve
    // before it succeed, and the thrown message then carries viewShield's resource name.
    missingId: {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivProfilePc;
      SelectableRoundedImageView ivProfilePc = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePc == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapedDraweeView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // findChildViewById calls findViewById on each child of the root, so rlUserLayout and the
      // other views may sit at any depth below the root, not only as direct children.
      id = R.id.rlUserLayout;
      RelativeLayout rlUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUserLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tvExp;
      AppCompatTextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a different top element throws ClassCastException
      // here even when every child was found.
      return new FragmentCoachDetailBinding((RelativeLayout) rootView, frameLayout, ivBgShield,
          ivClose, ivProfilePc, ivUser, rlUserLayout, toolbar, tvAbout, tvDesignation, tvExp, tvName,
          tvTitle, viewShield);
    }
    // Reached only through a break; the numeric id left from the last failed lookup is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
