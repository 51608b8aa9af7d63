/*
 * Holds typed, final references to the views of the fragment_game_detail_played_new layout and
 * offers static factories that produce a binding for it. The inflate overloads create a new view
 * tree from the layout, and the bind overloads wrap a tree already inflated from it. Both paths go
 * through ViewDataBinding, which builds the concrete subclass; that subclass resolves each view
 * and passes it into the protected constructor. Callers then read views through these fields
 * instead of repeated findViewById lookups. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * Abstract, so the concrete subclass does the view lookup. Every field is final and is assigned
 * only in the constructor, so an instance stays tied to the one view tree it was built from.
 */
public abstract class FragmentGameDetailPlayedNewBinding extends ViewDataBinding {
  /**
   * Progress ring from a third-party library, held under its own type so its API needs no cast.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivAvgRating;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Typed as TextView despite the iv prefix, so ImageView methods such as setImageResource are not
   * available on it. The same holds for ivNoMOTM, ivReceipt and ivStcPay.
   */
  @NonNull
  public final TextView ivChatSupport;

  @NonNull
  public final ImageView ivCopyBg;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final AppCompatImageView ivCrown;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final ImageView ivGlive;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMOTM;

  @NonNull
  public final ImageView ivManBg;

  @NonNull
  public final TextView ivNoMOTM;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final ImageView ivRateBg;

  @NonNull
  public final ImageView ivRateFieldsBg;

  @NonNull
  public final ImageView ivRateOrganizer;

  @NonNull
  public final TextView ivReceipt;

  @NonNull
  public final ImageView ivScoreBg;

  @NonNull
  public final TextView ivStcPay;

  @NonNull
  public final ImageView ivVoteBg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout lytPercent;

  @NonNull
  public final RelativeLayout lytPro;

  @NonNull
  public final MyFrameLayout main;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final VectorMasterView referenceView;

  /**
   * Filled from bindings[0] in FragmentGameDetailPlayedNewBindingImpl, the slot mapBindings fills
   * with the layout root. This is therefore the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlGone;

  @NonNull
  public final RelativeLayout rlMan;

  @NonNull
  public final RelativeLayout rlRateOrganizer;

  @NonNull
  public final RelativeLayout rlbanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvBroadcasts;

  @NonNull
  public final TextView tvChatGroups;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDRI;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvGRT;

  @NonNull
  public final TextView tvGameStatus;

  @NonNull
  public final TextView tvInProcess;

  @NonNull
  public final TextView tvInProcessOrganizer;

  @NonNull
  public final TextView tvInProcessVote;

  /**
   * A CardView despite the tv prefix. tvRateField, tvRatePlayers, tvRequest, tvScoreCard and
   * tvSelectMan are likewise RelativeLayouts rather than TextViews, so setText cannot be called on
   * any of them.
   */
  @NonNull
  public final CardView tvManOf;

  @NonNull
  public final TextView tvManResult;

  @NonNull
  public final TextView tvMarkNoShow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoMan;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvOrganizerText;

  @NonNull
  public final TextView tvPAC;

  @NonNull
  public final TextView tvPAS;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPriceDis;

  @NonNull
  public final RelativeLayout tvRateField;

  @NonNull
  public final TextView tvRateOtherPlayers;

  @NonNull
  public final RelativeLayout tvRatePlayers;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final RelativeLayout tvRequest;

  @NonNull
  public final TextView tvSHO;

  @NonNull
  public final TextView tvSTM;

  @NonNull
  public final RelativeLayout tvScoreCard;

  @NonNull
  public final TextView tvScoreCardTitile;

  @NonNull
  public final TextView tvScorecardSubTitle;

  @NonNull
  public final RelativeLayout tvSelectMan;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvVoteText;

  @NonNull
  public final View viewBG;

  /**
   * Receives every view already resolved and cast by the subclass. Many parameters share the type
   * TextView or ImageView, so swapping two of them would still compile but wire a field to the
   * wrong view; parameter order must match the order in which the subclass passes its bindings
   * entries.
   */
  protected FragmentGameDetailPlayedNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressBar circularProgressBar, RelativeLayout frame,
      View horizontalLine, ImageView ivAvgRating, ImageView ivBanner, TextView ivChatSupport,
      ImageView ivCopyBg, ImageView ivCross, AppCompatImageView ivCrown,
      AppCompatImageView ivFrame, ImageView ivGlive, ImageView ivLogo, ImageView ivMOTM,
      ImageView ivManBg, TextView ivNoMOTM, ImageView ivPlayer, ImageView ivQuestionMark,
      ImageView ivRateBg, ImageView ivRateFieldsBg, ImageView ivRateOrganizer, TextView ivReceipt,
      ImageView ivScoreBg, TextView ivStcPay, ImageView ivVoteBg, LinearLayout llName,
      RelativeLayout lytPercent, RelativeLayout lytPro, MyFrameLayout main,
      NestedScrollView nested, VectorMasterView referenceView, RelativeLayout rlGone,
      RelativeLayout rlMan, RelativeLayout rlRateOrganizer, RelativeLayout rlbanner, Toolbar toolbar,
      TextView tvAvgRating, TextView tvBroadcasts, TextView tvChatGroups, TextView tvCopy,
      TextView tvCount, TextView tvDRI, TextView tvDate, TextView tvField, TextView tvFlag,
      TextView tvGRT, TextView tvGameStatus, TextView tvInProcess, TextView tvInProcessOrganizer,
      TextView tvInProcessVote, CardView tvManOf, TextView tvManResult, TextView tvMarkNoShow,
      TextView tvName, TextView tvNoMan, TextView tvOrganizer, TextView tvOrganizerText,
      TextView tvPAC, TextView tvPAS, TextView tvPercent, TextView tvPosition, TextView tvPriceDis,
      RelativeLayout tvRateField, TextView tvRateOtherPlayers, RelativeLayout tvRatePlayers,
      TextView tvRating, RelativeLayout tvRequest, TextView tvSHO, TextView tvSTM,
      RelativeLayout tvScoreCard, TextView tvScoreCardTitile, TextView tvScorecardSubTitle,
      RelativeLayout tvSelectMan, TextView tvShareText, TextView tvTitle, TextView tvTitleToolbar,
      TextView tvUname, TextView tvViewDetails, TextView tvVote, TextView tvVoteText, View viewBG) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0, so
    // no change listeners are ever registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.frame = frame;
    this.horizontalLine = horizontalLine;
    this.ivAvgRating = ivAvgRating;
    this.ivBanner = ivBanner;
    this.ivChatSupport = ivChatSupport;
    this.ivCopyBg = ivCopyBg;
    this.ivCross = ivCross;
    this.ivCrown = ivCrown;
    this.ivFrame = ivFrame;
    this.ivGlive = ivGlive;
    this.ivLogo = ivLogo;
    this.ivMOTM = ivMOTM;
    this.ivManBg = ivManBg;
    this.ivNoMOTM = ivNoMOTM;
    this.ivPlayer = ivPlayer;
    this.ivQuestionMark = ivQuestionMark;
    this.ivRateBg = ivRateBg;
    this.ivRateFieldsBg = ivRateFieldsBg;
    this.ivRateOrganizer = ivRateOrganizer;
    this.ivReceipt = ivReceipt;
    this.ivScoreBg = ivScoreBg;
    this.ivStcPay = ivStcPay;
    this.ivVoteBg = ivVoteBg;
    this.llName = llName;
    this.lytPercent = lytPercent;
    this.lytPro = lytPro;
    this.main = main;
    this.nested = nested;
    this.referenceView = referenceView;
    this.rlGone = rlGone;
    this.rlMan = rlMan;
    this.rlRateOrganizer = rlRateOrganizer;
    this.rlbanner = rlbanner;
    this.toolbar = toolbar;
    this.tvAvgRating = tvAvgRating;
    this.tvBroadcasts = tvBroadcasts;
    this.tvChatGroups = tvChatGroups;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvDRI = tvDRI;
    this.tvDate = tvDate;
    this.tvField = tvField;
    this.tvFlag = tvFlag;
    this.tvGRT = tvGRT;
    this.tvGameStatus = tvGameStatus;
    this.tvInProcess = tvInProcess;
    this.tvInProcessOrganizer = tvInProcessOrganizer;
    this.tvInProcessVote = tvInProcessVote;
    this.tvManOf = tvManOf;
    this.tvManResult = tvManResult;
    this.tvMarkNoShow = tvMarkNoShow;
    this.tvName = tvName;
    this.tvNoMan = tvNoMan;
    this.tvOrganizer = tvOrganizer;
    this.tvOrganizerText = tvOrganizerText;
    this.tvPAC = tvPAC;
    this.tvPAS = tvPAS;
    this.tvPercent = tvPercent;
    this.tvPosition = tvPosition;
    this.tvPriceDis = tvPriceDis;
    this.tvRateField = tvRateField;
    this.tvRateOtherPlayers = tvRateOtherPlayers;
    this.tvRatePlayers = tvRatePlayers;
    this.tvRating = tvRating;
    this.tvRequest = tvRequest;
    this.tvSHO = tvSHO;
    this.tvSTM = tvSTM;
    this.tvScoreCard = tvScoreCard;
    this.tvScoreCardTitile = tvScoreCardTitile;
    this.tvScorecardSubTitle = tvScorecardSubTitle;
    this.tvSelectMan = tvSelectMan;
    this.tvShareText = tvShareText;
    this.tvTitle = tvTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvUname = tvUname;
    this.tvViewDetails = tvViewDetails;
    this.tvVote = tvVote;
    this.tvVoteText = tvVoteText;
    this.viewBG = viewBG;
  }

  /**
   * Uses the process-wide default component, which is null unless one was set through
   * DataBindingUtil. With attachToRoot true, the inflated tree is also added to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static FragmentGameDetailPlayedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailPlayedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it. The explicit type argument is an unchecked cast, so this layout id must stay the one
    // this class describes.
    return ViewDataBinding.<FragmentGameDetailPlayedNewBinding>inflateInternal(inflater, R.layout.fragment_game_detail_played_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container. This suits callers that attach the view themselves.
   */
  @NonNull
  public static FragmentGameDetailPlayedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailPlayedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new tree comes back detached from any parent.
    return ViewDataBinding.<FragmentGameDetailPlayedNewBinding>inflateInternal(inflater, R.layout.fragment_game_detail_played_new, null, false, component);
  }

  /**
   * Wraps a hierarchy that was already inflated instead of inflating a new one. The view must come
   * from fragment_game_detail_played_new, because the lookup is keyed on that layout id.
   */
  public static FragmentGameDetailPlayedNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailPlayedNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's static bind with this layout id, then casts the result to this
    // type.
    return (FragmentGameDetailPlayedNewBinding)bind(component, view, R.layout.fragment_game_detail_played_new);
  }
}
