/*
 * Gives typed, final references to the thirty-eight views of the lyt_feed_bottom_user_details
 * layout, plus static factories that build an instance. Callers get one either through inflate,
 * which inflates that layout resource, or through bind, which wraps a view tree already inflated
 * from it. Both paths end in ViewDataBinding with the same layout id, which returns the subclass
 * that fills every field through the protected constructor. Each field is assigned once there and
 * never reassigned, so a binding stays tied to the single view tree it was built from.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.hanggrian.socialview.SocialTextView;

/**
 * The class is abstract and its constructor is protected, so an instance can only be a subclass,
 * obtained here from the inflate and bind factories.
 */
public abstract class LytFeedBottomUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvFollowing;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayoutTagged;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivBgShield2;

  @NonNull
  public final ImageView ivBgShieldTagged;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final ShapedDraweeView ivUser2;

  @NonNull
  public final ShapedDraweeView ivUserTagged;

  @NonNull
  public final LinearLayout layoutClub;

  @NonNull
  public final RelativeLayout layoutRequest;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final LinearLayout layoutUserDetail;

  @NonNull
  public final RelativeLayout lytUserDetails;

  @NonNull
  public final RelativeLayout rlUserLayout;

  @NonNull
  public final RelativeLayout rlUserLayout2;

  @NonNull
  public final RelativeLayout rlUserLayoutTagged;

  @NonNull
  public final TextView tvChallengeRequest;

  @NonNull
  public final SocialTextView tvClubDesc;

  @NonNull
  public final SocialTextView tvDesc;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameClubNews;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPosted;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvReadMoreClub;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeClub;

  @NonNull
  public final TextView tvTimeVote;

  @NonNull
  public final View viewShield;

  @NonNull
  public final View viewShield2;

  @NonNull
  public final View viewShieldTagged;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view parameters
   * come in the same alphabetical order as the fields, so a subclass must pass them in exactly
   * this order; swapping two of one type, such as ivUser and ivUser2, would compile but store the
   * wrong views.
   */
  protected LytFeedBottomUserDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvFollowing, FrameLayout frameLayout,
      FrameLayout frameLayout2, FrameLayout frameLayoutTagged, ImageView ivBgShield,
      ImageView ivBgShield2, ImageView ivBgShieldTagged, ImageView ivMenu, ShapedDraweeView ivUser,
      ShapedDraweeView ivUser2, ShapedDraweeView ivUserTagged, LinearLayout layoutClub,
      RelativeLayout layoutRequest, RelativeLayout layoutTime, RelativeLayout layoutUser,
      LinearLayout layoutUserDetail, RelativeLayout lytUserDetails, RelativeLayout rlUserLayout,
      RelativeLayout rlUserLayout2, RelativeLayout rlUserLayoutTagged, TextView tvChallengeRequest,
      SocialTextView tvClubDesc, SocialTextView tvDesc, TextView tvDot, TextView tvFollow,
      TextView tvJoin, TextView tvName, TextView tvNameClubNews, TextView tvPost, TextView tvPosted,
      TextView tvReadMore, TextView tvReadMoreClub, TextView tvTime, TextView tvTimeClub,
      TextView tvTimeVote, View viewShield, View viewShield2, View viewShieldTagged) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFollowing = cvFollowing;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.frameLayoutTagged = frameLayoutTagged;
    this.ivBgShield = ivBgShield;
    this.ivBgShield2 = ivBgShield2;
    this.ivBgShieldTagged = ivBgShieldTagged;
    this.ivMenu = ivMenu;
    this.ivUser = ivUser;
    this.ivUser2 = ivUser2;
    this.ivUserTagged = ivUserTagged;
    this.layoutClub = layoutClub;
    this.layoutRequest = layoutRequest;
    this.layoutTime = layoutTime;
    this.layoutUser = layoutUser;
    this.layoutUserDetail = layoutUserDetail;
    this.lytUserDetails = lytUserDetails;
    this.rlUserLayout = rlUserLayout;
    this.rlUserLayout2 = rlUserLayout2;
    this.rlUserLayoutTagged = rlUserLayoutTagged;
    this.tvChallengeRequest = tvChallengeRequest;
    this.tvClubDesc = tvClubDesc;
    this.tvDesc = tvDesc;
    this.tvDot = tvDot;
    this.tvFollow = tvFollow;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvNameClubNews = tvNameClubNews;
    this.tvPost = tvPost;
    this.tvPosted = tvPosted;
    this.tvReadMore = tvReadMore;
    this.tvReadMoreClub = tvReadMoreClub;
    this.tvTime = tvTime;
    this.tvTimeClub = tvTimeClub;
    this.tvTimeVote = tvTimeVote;
    this.viewShield = viewShield;
    this.viewShield2 = viewShield2;
    this.viewShieldTagged = viewShieldTagged;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's process-wide default component.
   */
  @NonNull
  public static LytFeedBottomUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit component. With attachToRoot true the inflated tree is
   * added to root, and with false a non-null root only supplies layout params for the inflated
   * root.
   */
  @Deprecated
  @NonNull
  public static LytFeedBottomUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytFeedBottomUserDetailsBinding>inflateInternal(inflater, R.layout.lyt_feed_bottom_user_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are dropped; use the
   * three-argument form when those matter.
   */
  @NonNull
  public static LytFeedBottomUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LytFeedBottomUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as the one-argument form but with the caller's
    // component.
    return ViewDataBinding.<LytFeedBottomUserDetailsBinding>inflateInternal(inflater, R.layout.lyt_feed_bottom_user_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view should be the root of a tree inflated from
   * lyt_feed_bottom_user_details, because that layout id is what selects the binding class that is
   * created.
   */
  public static LytFeedBottomUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytFeedBottomUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is narrowed to this class here.
    return (LytFeedBottomUserDetailsBinding)bind(component, view, R.layout.lyt_feed_bottom_user_details);
  }
}
