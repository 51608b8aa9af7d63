/*
 * Declares the typed view fields of the reply dialog's data-binding layout, together with the
 * static entry points that create or attach a binding for it. The class is abstract. Its inflate
 * and bind methods hand off to ViewDataBinding's inflateInternal and bind with the
 * dialog_fragment_reply layout id, and that id is what selects the concrete binding object
 * returned. Overloads without a component argument pass DataBindingUtil's default component, while
 * the overloads that take one explicitly are deprecated.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView;

public abstract class DialogFragmentReplyBinding extends ViewDataBinding {
  @NonNull
  public final SocialAutoCompleteTextView etComment;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final ConstraintLayout llAddCom;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewShield;

  @NonNull
  public final View viewTool;

  /**
   * The parent constructor receives _localFieldCount, the number of observable fields the binding
   * tracks. Each view field is assigned exactly once here and is final.
   */
  protected DialogFragmentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SocialAutoCompleteTextView etComment, FrameLayout frameLayout, ImageView ivBgShield,
      ShapedDraweeView ivUser, ConstraintLayout llAddCom, NestedScrollView nested,
      RelativeLayout rlUser, RecyclerView rvComment, MaterialToolbar toolbar, TextView tvPost,
      TextView tvTitle, View viewShield, View viewTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivUser = ivUser;
    this.llAddCom = llAddCom;
    this.nested = nested;
    this.rlUser = rlUser;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
    this.viewShield = viewShield;
    this.viewTool = viewTool;
  }

  @NonNull
  public static DialogFragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps attachToRoot as given, with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding pattern, attachToRoot is passed straight through, so the inflater
    // itself attaches the root when it is true.
    return ViewDataBinding.<DialogFragmentReplyBinding>inflateInternal(inflater, R.layout.dialog_fragment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<DialogFragmentReplyBinding>inflateInternal(inflater, R.layout.dialog_fragment_reply, null, false, component);
  }

  /**
   * For a view that is already inflated from dialog_fragment_reply, as opposed to inflating a new
   * one.
   */
  public static DialogFragmentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, and the layout id tells it which
    // binding to build, so the cast relies on the view coming from this layout.
    return (DialogFragmentReplyBinding)bind(component, view, R.layout.dialog_fragment_reply);
  }
}
