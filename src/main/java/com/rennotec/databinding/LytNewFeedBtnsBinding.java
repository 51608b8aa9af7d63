/*
 * Holds final, typed references to the sixteen views of lyt_new_feed_btns and offers static
 * inflate and bind factories that produce an instance. Every factory ends in ViewDataBinding with
 * the same layout id, which returns the subclass that fills the fields through the protected
 * constructor. The overloads that take no component pass DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.like.LikeButton;

public abstract class LytNewFeedBtnsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivComments;

  /**
   * This is a LikeButton rather than an ImageView. The subclass casts slot 5 to that type, so the
   * layout must declare that class for this id.
   */
  @NonNull
  public final LikeButton ivLike;

  @NonNull
  public final ImageView ivPremiumPost;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  /**
   * Unlike the plain ImageView fields, this one is typed as AppCompatImageView, and the subclass's
   * cast fails if the layout declares a different class.
   */
  @NonNull
  public final AppCompatImageView ivView;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutReport;

  @NonNull
  public final RelativeLayout layoutViews;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout relativeLayoutShare;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvViews;

  /**
   * Parameters follow field order. With five ImageView and five RelativeLayout parameters, a
   * mix-up among them compiles but stores the wrong view.
   */
  protected LytNewFeedBtnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivComments, LikeButton ivLike, ImageView ivPremiumPost,
      ImageView ivReport, ImageView ivShare, AppCompatImageView ivView,
      RelativeLayout layoutComment, RelativeLayout layoutLike, RelativeLayout layoutReport,
      RelativeLayout layoutViews, LinearLayout llMain, RelativeLayout relativeLayoutShare,
      TextView tvComments, TextView tvLikes, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivComments = ivComments;
    this.ivLike = ivLike;
    this.ivPremiumPost = ivPremiumPost;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.ivView = ivView;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutReport = layoutReport;
    this.layoutViews = layoutViews;
    this.llMain = llMain;
    this.relativeLayoutShare = relativeLayoutShare;
    this.tvComments = tvComments;
    this.tvLikes = tvLikes;
    this.tvViews = tvViews;
  }

  /**
   * With attachToRoot true the tree is added to root; with a non-null root and false, root only
   * supplies layout params for the inflated root.
   */
  @NonNull
  public static LytNewFeedBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static LytNewFeedBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytNewFeedBtnsBinding>inflateInternal(inflater, R.layout.lyt_new_feed_btns, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are dropped.
   */
  @NonNull
  public static LytNewFeedBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LytNewFeedBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, mirroring the one-argument form with the caller's component.
    return ViewDataBinding.<LytNewFeedBtnsBinding>inflateInternal(inflater, R.layout.lyt_new_feed_btns, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from lyt_new_feed_btns, because that layout id
   * selects the binding class that is created.
   */
  public static LytNewFeedBtnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytNewFeedBtnsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LytNewFeedBtnsBinding)bind(component, view, R.layout.lyt_new_feed_btns);
  }
}
