/*
 * Binds the captain score-card layout with plain view binding and no dirty state or rebinding.
 * bind finds each of the twelve child views by id, and the inflate methods inflate
 * R.layout.fragment_score_card_for_captain and then call bind on the result. The object holds the
 * RelativeLayout root and final references to the twelve views. The first id that cannot be found
 * ends binding with a NullPointerException naming it.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class FragmentScoreCardForCaptainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutA;

  @NonNull
  public final FrameLayout frameLayoutB;

  @NonNull
  public final ShapedDraweeView ivPeopleA;

  @NonNull
  public final ShapedDraweeView ivPeopleB;

  @NonNull
  public final RelativeLayout rlUserB;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final WheelPicker wheelDataA;

  @NonNull
  public final WheelPicker wheelDataB;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded.
   */
  private FragmentScoreCardForCaptainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutA, @NonNull FrameLayout frameLayoutB,
      @NonNull ShapedDraweeView ivPeopleA, @NonNull ShapedDraweeView ivPeopleB,
      @NonNull RelativeLayout rlUserB, @NonNull Toolbar toolbar, @NonNull TextView tvUpload,
      @NonNull View viewA, @NonNull View viewB, @NonNull View viewEmpty,
      @NonNull WheelPicker wheelDataA, @NonNull WheelPicker wheelDataB) {
    this.rootView = rootView;
    this.frameLayoutA = frameLayoutA;
    this.frameLayoutB = frameLayoutB;
    this.ivPeopleA = ivPeopleA;
    this.ivPeopleB = ivPeopleB;
    this.rlUserB = rlUserB;
    this.toolbar = toolbar;
    this.tvUpload = tvUpload;
    this.viewA = viewA;
    this.viewB = viewB;
    this.viewEmpty = viewEmpty;
    this.wheelDataA = wheelDataA;
    this.wheelDataB = wheelDataB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreCardForCaptainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, parent layout params are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreCardForCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is the layout's own top view rather than the parent,
    // which bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_score_card_for_captain, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the twelve ids.
    return bind(root);
  }

  @NonNull
  public static FragmentScoreCardForCaptainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found.
    missingId: {
      id = R.id.frameLayoutA;
      // findChildViewById searches the children of rootView, not rootView itself.
      FrameLayout frameLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutA == null) {
        break missingId;
      }

      id = R.id.frameLayoutB;
      FrameLayout frameLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutB == null) {
        break missingId;
      }

      id = R.id.ivPeopleA;
      ShapedDraweeView ivPeopleA = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleA == null) {
        break missingId;
      }

      id = R.id.ivPeopleB;
      ShapedDraweeView ivPeopleB = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleB == null) {
        break missingId;
      }

      id = R.id.rlUserB;
      RelativeLayout rlUserB = ViewBindings.findChildViewById(rootView, id);
      if (rlUserB == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.viewA;
      View viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      id = R.id.viewB;
      View viewB = ViewBindings.findChildViewById(rootView, id);
      if (viewB == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.wheelDataA;
      WheelPicker wheelDataA = ViewBindings.findChildViewById(rootView, id);
      if (wheelDataA == null) {
        break missingId;
      }

      id = R.id.wheelDataB;
      WheelPicker wheelDataB = ViewBindings.findChildViewById(rootView, id);
      if (wheelDataB == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentScoreCardForCaptainBinding((RelativeLayout) rootView, frameLayoutA,
          frameLayoutB, ivPeopleA, ivPeopleB, rlUserB, toolbar, tvUpload, viewA, viewB, viewEmpty,
          wheelDataA, wheelDataB);
    }
    // Example: with tvUpload absent, the first six lookups succeed, id is R.id.tvUpload, and the
    // message ends with its resource name, which ends in id/tvUpload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
