/*
 * Declares typed, non-null handles to the views of the item_joined_new layout and the static entry
 * points that produce them. The inflate overloads create a fresh view tree from that layout, and
 * bind wraps a tree that already exists. Both paths end in the data binding library, which
 * supplies an instance of a concrete subclass that hands each view to the protected constructor.
 * Callers then read the public final fields directly instead of looking views up by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * Abstract so that callers depend only on the view fields; construction happens in a subclass that
 * locates each view and passes it to the protected constructor.
 */
public abstract class ItemJoinedNewBinding extends ViewDataBinding {

  /**
   * Each field below holds one view from the layout and is set once in the constructor, never
   * reassigned; its declared type must match the widget used at that id, because the subclass
   * casts each view to it.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Declared as the app's own MyFrameLayout, so the layout element at this id has to be that
   * class, not a plain FrameLayout, or the cast during construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final MyFrameLayout cvCard;

  @NonNull
  public final FrameLayout flStats;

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
  public final ImageView ivGoatTop;

  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivTopView;

  @NonNull
  public final ImageView ivTopView2;

  @NonNull
  public final ImageView ivTopView3;

  @NonNull
  public final ImageView ivTopView4;

  @NonNull
  public final ImageView ivTopView5;

  @NonNull
  public final ImageView ivTopView6;

  @NonNull
  public final ImageView ivTopView7;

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

  /**
   * Typed as VectorMasterView from the imported vectormaster package, so the same cast rule as for
   * cvCard applies here.
   */
  @NonNull
  public final VectorMasterView referenceView;

  /**
   * rlChat, rlChatPremium and rlNotification are ImageViews even though other rl fields are
   * RelativeLayouts or FrameLayouts; go by the declared type when calling methods on them.
   */
  @NonNull
  public final ImageView rlChat;

  @NonNull
  public final ImageView rlChatPremium;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final FrameLayout rlMonth;

  @NonNull
  public final RelativeLayout rlMonthMain;

  @NonNull
  public final ImageView rlNotification;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final FrameLayout rlTrophy;

  @NonNull
  public final RelativeLayout rlTrophyMain;

  @NonNull
  public final FrameLayout rlWeek;

  @NonNull
  public final RelativeLayout rlWeekMain;

  /**
   * seperator, viewBottom and viewBtm are plain Views, so only View methods such as visibility and
   * background are available without a further cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvAgeBadge;

  @NonNull
  public final TextView tvAssists;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvCountMan;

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
  public final TextView tvGoals;

  @NonNull
  public final TextView tvMonthCount;

  @NonNull
  public final TextView tvNutmegs;

  @NonNull
  public final TextView tvPAC;

  @NonNull
  public final TextView tvPAS;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSHO;

  @NonNull
  public final TextView tvSTM;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final TextView tvWeekCount;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBtm;

  /**
   * Parameters arrive in the same order as the fields are declared, and the subclass passes them
   * by position. Inserting, removing or reordering a parameter here means the argument list there
   * must change to match, or views land in the wrong fields or fail their casts.
   */
  protected ItemJoinedNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, MyFrameLayout cvCard, FrameLayout flStats,
      AppCompatImageView frame, FrameLayout frameCDM, FrameLayout frameLayout, ImageView ivAvgRating,
      ImageView ivBgWithInShield, ImageView ivBgWithInShield2, ImageView ivClubLogo,
      ImageView ivGoatTop, ImageView ivKing, ImageView ivLogo, ImageView ivPeople,
      ImageView ivTopView, ImageView ivTopView2, ImageView ivTopView3, ImageView ivTopView4,
      ImageView ivTopView5, ImageView ivTopView6, ImageView ivTopView7, ImageView ivlight,
      ImageView ivlight2, LinearLayout layoutLogo, LinearLayout llGameNew, LinearLayout llLower,
      LinearLayout llName, LinearLayout llStats, LinearLayout llUpper, LinearLayout lytSkills,
      ConstraintLayout mainCard, VectorMasterView referenceView, ImageView rlChat,
      ImageView rlChatPremium, LinearLayout rlMain, RelativeLayout rlMainLayout,
      FrameLayout rlMonth, RelativeLayout rlMonthMain, ImageView rlNotification,
      RelativeLayout rlProfilePic, FrameLayout rlTrophy, RelativeLayout rlTrophyMain,
      FrameLayout rlWeek, RelativeLayout rlWeekMain, View seperator, TextView tvAgeBadge,
      TextView tvAssists, TextView tvAvgRating, TextView tvCountMan, TextView tvDRI,
      TextView tvFlag, TextView tvFlagClub, TextView tvGRT, TextView tvGames, TextView tvGamesNew,
      TextView tvGoals, TextView tvMonthCount, TextView tvNutmegs, TextView tvPAC, TextView tvPAS,
      TextView tvPeopleName, TextView tvPosition, TextView tvRate, TextView tvSHO, TextView tvSTM,
      TextView tvUname, TextView tvWeekCount, View viewBottom, View viewBtm) {
    // The base class keeps the binding component and root view and sizes its table of observed
    // local fields from _localFieldCount, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments run only after super returns, so none of the fields is set yet while the
    // base constructor is executing.
    this.clMain = clMain;
    this.cvCard = cvCard;
    this.flStats = flStats;
    this.frame = frame;
    this.frameCDM = frameCDM;
    this.frameLayout = frameLayout;
    this.ivAvgRating = ivAvgRating;
    this.ivBgWithInShield = ivBgWithInShield;
    this.ivBgWithInShield2 = ivBgWithInShield2;
    this.ivClubLogo = ivClubLogo;
    this.ivGoatTop = ivGoatTop;
    this.ivKing = ivKing;
    this.ivLogo = ivLogo;
    this.ivPeople = ivPeople;
    this.ivTopView = ivTopView;
    this.ivTopView2 = ivTopView2;
    this.ivTopView3 = ivTopView3;
    this.ivTopView4 = ivTopView4;
    this.ivTopView5 = ivTopView5;
    this.ivTopView6 = ivTopView6;
    this.ivTopView7 = ivTopView7;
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
    this.rlMonth = rlMonth;
    this.rlMonthMain = rlMonthMain;
    this.rlNotification = rlNotification;
    this.rlProfilePic = rlProfilePic;
    this.rlTrophy = rlTrophy;
    this.rlTrophyMain = rlTrophyMain;
    this.rlWeek = rlWeek;
    this.rlWeekMain = rlWeekMain;
    this.seperator = seperator;
    this.tvAgeBadge = tvAgeBadge;
    this.tvAssists = tvAssists;
    this.tvAvgRating = tvAvgRating;
    this.tvCountMan = tvCountMan;
    this.tvDRI = tvDRI;
    this.tvFlag = tvFlag;
    this.tvFlagClub = tvFlagClub;
    this.tvGRT = tvGRT;
    this.tvGames = tvGames;
    this.tvGamesNew = tvGamesNew;
    this.tvGoals = tvGoals;
    this.tvMonthCount = tvMonthCount;
    this.tvNutmegs = tvNutmegs;
    this.tvPAC = tvPAC;
    this.tvPAS = tvPAS;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.tvSHO = tvSHO;
    this.tvSTM = tvSTM;
    this.tvUname = tvUname;
    this.tvWeekCount = tvWeekCount;
    this.viewBottom = viewBottom;
    this.viewBtm = viewBtm;
  }

  /**
   * Uses the process-wide default binding component and otherwise follows LayoutInflater.inflate
   * semantics for root and attachToRoot; for example, passing a parent with false gives the
   * layout's root view proper layout params without adding it to the parent.
   */
  @NonNull
  public static ItemJoinedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The library inflates R.layout.item_joined_new through the
   * given inflater and returns the binding it created for the resulting root view.
   */
  @NonNull
  @Deprecated
  public static ItemJoinedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the returned binding still
    // refers to the layout's own root view, not to root.
    return ViewDataBinding.<ItemJoinedNewBinding>inflateInternal(inflater, R.layout.item_joined_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes written on the
   * layout's root element are dropped until the view is added somewhere with its own params.
   */
  @NonNull
  public static ItemJoinedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJoinedNewBinding>inflateInternal(inflater, R.layout.item_joined_new, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_joined_new; if a binding is already stored on
   * that view, DataBindingUtil returns the existing one instead of building a second.
   */
  public static ItemJoinedNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinedNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base method returns a general ViewDataBinding; the layout id
    // tells the library which concrete binding to create.
    return (ItemJoinedNewBinding)bind(component, view, R.layout.item_joined_new);
  }
}
