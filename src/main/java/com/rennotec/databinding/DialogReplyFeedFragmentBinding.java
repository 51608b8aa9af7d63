/*
 * Abstract data binding for the reply-feed dialog layout. It exposes each view with an id as a
 * public final field, and these are set once by the subclass constructor. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_reply_feed_fragment, so the data-binding framework creates the concrete
 * instance. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one, and those are deprecated.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;
import com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView;

public abstract class DialogReplyFeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SocialAutoCompleteTextView etComment;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout llAddCom;

  @NonNull
  public final NestedScrollView nested;

  /**
   * Holds the layout's root view: the implementation fills it from binding slot 0, not from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlMian;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTool;

  /**
   * Receives views the subclass has already located and stores them. _localFieldCount is forwarded
   * to ViewDataBinding, and the implementation passes 0 because it observes no fields.
   */
  protected DialogReplyFeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SocialAutoCompleteTextView etComment, ImageView imgSend, RelativeLayout layoutComment,
      RelativeLayout llAddCom, NestedScrollView nested, RelativeLayout rlMian,
      RelativeLayout rlMsg, RecyclerView rvComment, MaterialToolbar toolbar, TextView tvPost,
      TextView tvTitle, View viewTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.imgSend = imgSend;
    this.layoutComment = layoutComment;
    this.llAddCom = llAddCom;
    this.nested = nested;
    this.rlMian = rlMian;
    this.rlMsg = rlMsg;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
  }

  @NonNull
  public static DialogReplyFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component first, so callers never handle the deprecated
    // component parameter themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReplyFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in a typed binding. When attachToRoot is true the new view
    // is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogReplyFeedFragmentBinding>inflateInternal(inflater, R.layout.dialog_reply_feed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReplyFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReplyFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<DialogReplyFeedFragmentBinding>inflateInternal(inflater, R.layout.dialog_reply_feed_fragment, null, false, component);
  }

  @NonNull
  public static DialogReplyFeedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReplyFeedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the framework's untyped result to
    // this type.
    return (DialogReplyFeedFragmentBinding)bind(component, view, R.layout.dialog_reply_feed_fragment);
  }
}
