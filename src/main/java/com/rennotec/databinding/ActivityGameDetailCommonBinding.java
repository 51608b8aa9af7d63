/*
 * Binds the views of the activity_game_detail_common layout to typed final fields, so callers can
 * reach them without their own findViewById calls. A caller gets an instance in one of two ways.
 * The inflate methods inflate the layout and pass the new root to bind. Or the caller calls bind
 * directly on a root that is already inflated. bind looks up each child view by its R.id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id. Otherwise it passes every found view to the private constructor, and after that
 * the instance's references never change.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ActivityGameDetailCommonBinding implements ViewBinding {
    /**
     * Like the other five Team* frames, this field's name starts with a capital letter because the
     * view id does. The field is filled from the lookup of R.id.TeamAOne, which is the first check
     * bind makes.
     */
    @NonNull
    public final FrameLayout TeamAOne;
    @NonNull
    public final FrameLayout TeamAThree;
    @NonNull
    public final FrameLayout TeamATwo;
    @NonNull
    public final FrameLayout TeamBOne;
    @NonNull
    public final FrameLayout TeamBThree;
    @NonNull
    public final FrameLayout TeamBTwo;
    /**
     * Comes from the Material components library, and so does the CollapsingToolbarLayout further
     * down. If the layout declares a different class under this id, bind fails with a
     * ClassCastException at the assignment rather than with the missing-view exception.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout clAddress;
    @NonNull
    public final ConstraintLayout clAnnouncement;
    @NonNull
    public final ConstraintLayout clDescription;
    /**
     * Unlike every other field, this one is not found by a lookup. bind sets it by casting the
     * root itself, so clMain and rootView are the same object. Its declared type is
     * RelativeLayout, whatever its prefix suggests. If the layout's root element changes type,
     * this field, rootView, getRoot and the casts in bind must all change together.
     */
    @NonNull
    public final RelativeLayout clMain;
    @NonNull
    public final ConstraintLayout clOwner;
    @NonNull
    public final ConstraintLayout clVs;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * The dot* fields, and the other fields declared as View, accept any view class found under
     * their id. Only View methods are available on them without a cast.
     */
    @NonNull
    public final View dotAddress;
    @NonNull
    public final View dotDate;
    @NonNull
    public final View dotDuration;
    @NonNull
    public final View dotMatchType;
    @NonNull
    public final View dotPrice;
    @NonNull
    public final View dotTime;
    @NonNull
    public final View dotVs;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout frameLayoutAOne;
    @NonNull
    public final FrameLayout frameLayoutAThree;
    @NonNull
    public final FrameLayout frameLayoutATwo;
    @NonNull
    public final FrameLayout frameLayoutBOne;
    @NonNull
    public final FrameLayout frameLayoutBThree;
    @NonNull
    public final FrameLayout frameLayoutBTwo;
    @NonNull
    public final ImageView ivChat;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivGame;
    @NonNull
    public final ImageView ivMenu;
    /**
     * ShapedDraweeView is a class from this project's customViews package. bind assigns the found
     * view to a variable of this type, so the view under R.id.ivPeople must be an instance of it
     * or bind fails with a ClassCastException.
     */
    @NonNull
    public final ShapedDraweeView ivPeople;
    /**
     * Declared as a TextView, so the view under R.id.ivQuestionMark must be a TextView or one of
     * its subclasses. The binding offers ImageView methods here only if the layout changes and
     * this type changes with it.
     */
    @NonNull
    public final TextView ivQuestionMark;
    @NonNull
    public final ImageView ivReceipt;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ShapedDraweeView ivTeamAPlayerOne;
    @NonNull
    public final ShapedDraweeView ivTeamAPlayerThree;
    @NonNull
    public final ShapedDraweeView ivTeamAPlayerTwo;
    @NonNull
    public final ShapedDraweeView ivTeamBPlayerOne;
    @NonNull
    public final ShapedDraweeView ivTeamBPlayerThree;
    @NonNull
    public final ShapedDraweeView ivTeamBPlayerTwo;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llTeams;
    /**
     * A NestedScrollView from androidx.core. A platform ScrollView under the same id would not
     * pass the typed assignment in bind.
     */
    @NonNull
    public final NestedScrollView nestedJoinedPlayers;
    /**
     * rbTeamA, rbTeamB and rgTeams are each looked up separately from the root. bind does not
     * check that the buttons sit inside the group; any such nesting comes from the layout alone.
     */
    @NonNull
    public final RadioButton rbTeamA;
    @NonNull
    public final RadioButton rbTeamB;
    @NonNull
    public final RadioGroup rgTeams;
    @NonNull
    public final RelativeLayout rlPlayerCount;
    @NonNull
    public final RelativeLayout rlTeamAOne;
    @NonNull
    public final RelativeLayout rlTeamAThree;
    @NonNull
    public final RelativeLayout rlTeamATwo;
    @NonNull
    public final RelativeLayout rlTeamBOne;
    @NonNull
    public final RelativeLayout rlTeamBThree;
    @NonNull
    public final RelativeLayout rlTeamBTwo;
    @NonNull
    public final RelativeLayout rlUser;
    @NonNull
    public final RecyclerView rvJoinedPlayers;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View tabViewLine;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Declared as a FrameLayout, as are tvChat and tvTeamSorting, so these fields offer container
     * methods and not TextView methods.
     */
    @NonNull
    public final FrameLayout tvBroadcasts;
    /**
     * Declared as an ImageView. Text methods need a different view type here.
     */
    @NonNull
    public final ImageView tvCall;
    @NonNull
    public final FrameLayout tvChat;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDecline;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvEarnedCoins;
    @NonNull
    public final TextView tvFieldType;
    @NonNull
    public final TextView tvGameLevel;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvGroupChatTitle;
    @NonNull
    public final TextView tvJoinA;
    @NonNull
    public final TextView tvJoinB;
    @NonNull
    public final TextView tvJoinNow;
    @NonNull
    public final TextView tvJoinedCount;
    @NonNull
    public final TextView tvLocationNameCard;
    @NonNull
    public final TextView tvMatchType;
    @NonNull
    public final TextView tvNoDataSecond;
    @NonNull
    public final TextView tvOrgName;
    @NonNull
    public final TextView tvOrganizer;
    @NonNull
    public final TextView tvPayCoin;
    @NonNull
    public final TextView tvPayOnline;
    /**
     * This is the only field whose name differs from its id. It is looked up with
     * R.id.tvPrice_Dis, so a search for the id in the layout or in R must use the underscore form.
     */
    @NonNull
    public final TextView tvPriceDis;
    @NonNull
    public final TextView tvScoreA;
    @NonNull
    public final TextView tvScoreB;
    @NonNull
    public final TextView tvSeeMore;
    /**
     * A MaterialButton is a Button, and a Button is a TextView, so text methods work on this field
     * as well as the Material button styling calls.
     */
    @NonNull
    public final MaterialButton tvSendRequest;
    @NonNull
    public final TextView tvSupport;
    @NonNull
    public final FrameLayout tvTeamSorting;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final TextView tvVs;
    @NonNull
    public final TextView tvVsText;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final TextView tvYearOfBirth;
    @NonNull
    public final View viewShield;
    @NonNull
    public final View viewTeamAOne;
    @NonNull
    public final View viewTeamAThree;
    @NonNull
    public final View viewTeamATwo;
    @NonNull
    public final View viewTeamBOne;
    @NonNull
    public final View viewTeamBThree;
    @NonNull
    public final View viewTeamBTwo;
    @NonNull
    public final View viewTool;
    /**
     * vpPlayerStatus and vpTeams are ViewPager2 instances from androidx. Adapters and page
     * callbacks on them are set by callers; the binding only supplies the references.
     */
    @NonNull
    public final ViewPager2 vpPlayerStatus;
    @NonNull
    public final ViewPager2 vpTeams;
    /**
     * Holds the root view that bind received, and getRoot exposes it. It is private, so callers
     * reach the root only through getRoot or through clMain, which refers to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so the only way to construct an instance is through bind, and the only call site is
     * bind's return statement. Parameters are matched by position, and many neighbours share a
     * type. For example, TeamAThree and TeamATwo are both FrameLayout. If the order here and the
     * order in that call disagree, the code still compiles but two fields end up pointing at each
     * other's views.
     */
    private ActivityGameDetailCommonBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout TeamAOne,
                                            @NonNull FrameLayout TeamAThree, @NonNull FrameLayout TeamATwo, @NonNull FrameLayout TeamBOne,
                                            @NonNull FrameLayout TeamBThree, @NonNull FrameLayout TeamBTwo, @NonNull AppBarLayout appBar,
                                            @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clAnnouncement,
                                            @NonNull ConstraintLayout clDescription, @NonNull RelativeLayout clMain,
                                            @NonNull ConstraintLayout clOwner, @NonNull ConstraintLayout clVs,
                                            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View dotAddress,
                                            @NonNull View dotDate, @NonNull View dotDuration, @NonNull View dotMatchType,
                                            @NonNull View dotPrice, @NonNull View dotTime, @NonNull View dotVs,
                                            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayoutAOne,
                                            @NonNull FrameLayout frameLayoutAThree, @NonNull FrameLayout frameLayoutATwo,
                                            @NonNull FrameLayout frameLayoutBOne, @NonNull FrameLayout frameLayoutBThree,
                                            @NonNull FrameLayout frameLayoutBTwo, @NonNull ImageView ivChat, @NonNull ImageView ivEdit,
                                            @NonNull ImageView ivGame, @NonNull ImageView ivMenu, @NonNull ShapedDraweeView ivPeople,
                                            @NonNull TextView ivQuestionMark, @NonNull ImageView ivReceipt, @NonNull ImageView ivShare,
                                            @NonNull ShapedDraweeView ivTeamAPlayerOne,
                                            @NonNull ShapedDraweeView ivTeamAPlayerThree,
                                            @NonNull ShapedDraweeView ivTeamAPlayerTwo,
                                            @NonNull ShapedDraweeView ivTeamBPlayerOne,
                                            @NonNull ShapedDraweeView ivTeamBPlayerThree,
                                            @NonNull ShapedDraweeView ivTeamBPlayerTwo, @NonNull LinearLayout llBottom,
                                            @NonNull LinearLayout llNoData, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTeams,
                                            @NonNull NestedScrollView nestedJoinedPlayers, @NonNull RadioButton rbTeamA,
                                            @NonNull RadioButton rbTeamB, @NonNull RadioGroup rgTeams,
                                            @NonNull RelativeLayout rlPlayerCount, @NonNull RelativeLayout rlTeamAOne,
                                            @NonNull RelativeLayout rlTeamAThree, @NonNull RelativeLayout rlTeamATwo,
                                            @NonNull RelativeLayout rlTeamBOne, @NonNull RelativeLayout rlTeamBThree,
                                            @NonNull RelativeLayout rlTeamBTwo, @NonNull RelativeLayout rlUser,
                                            @NonNull RecyclerView rvJoinedPlayers, @NonNull TabLayout tabLayout,
                                            @NonNull View tabViewLine, @NonNull Toolbar toolbar, @NonNull FrameLayout tvBroadcasts,
                                            @NonNull ImageView tvCall, @NonNull FrameLayout tvChat, @NonNull TextView tvDate,
                                            @NonNull TextView tvDecline, @NonNull TextView tvDescription, @NonNull TextView tvDiscount,
                                            @NonNull TextView tvDistance, @NonNull TextView tvDuration, @NonNull TextView tvEarnedCoins,
                                            @NonNull TextView tvFieldType, @NonNull TextView tvGameLevel, @NonNull TextView tvGender,
                                            @NonNull TextView tvGroupChatTitle, @NonNull TextView tvJoinA, @NonNull TextView tvJoinB,
                                            @NonNull TextView tvJoinNow, @NonNull TextView tvJoinedCount,
                                            @NonNull TextView tvLocationNameCard, @NonNull TextView tvMatchType,
                                            @NonNull TextView tvNoDataSecond, @NonNull TextView tvOrgName, @NonNull TextView tvOrganizer,
                                            @NonNull TextView tvPayCoin, @NonNull TextView tvPayOnline, @NonNull TextView tvPriceDis,
                                            @NonNull TextView tvScoreA, @NonNull TextView tvScoreB, @NonNull TextView tvSeeMore,
                                            @NonNull MaterialButton tvSendRequest, @NonNull TextView tvSupport,
                                            @NonNull FrameLayout tvTeamSorting, @NonNull TextView tvTime, @NonNull TextView tvTitle,
                                            @NonNull TextView tvToolbarTitle, @NonNull TextView tvVs, @NonNull TextView tvVsText,
                                            @NonNull TextView tvWithdraw, @NonNull TextView tvYearOfBirth, @NonNull View viewShield,
                                            @NonNull View viewTeamAOne, @NonNull View viewTeamAThree, @NonNull View viewTeamATwo,
                                            @NonNull View viewTeamBOne, @NonNull View viewTeamBThree, @NonNull View viewTeamBTwo,
                                            @NonNull View viewTool, @NonNull ViewPager2 vpPlayerStatus, @NonNull ViewPager2 vpTeams) {
        // The assignments copy references with no checks. The @NonNull annotations are not
        // enforced at run time, so the guarantee that no field is null rests entirely on bind's
        // lookups.
        this.rootView = rootView;
        this.TeamAOne = TeamAOne;
        this.TeamAThree = TeamAThree;
        this.TeamATwo = TeamATwo;
        this.TeamBOne = TeamBOne;
        this.TeamBThree = TeamBThree;
        this.TeamBTwo = TeamBTwo;
        this.appBar = appBar;
        this.clAddress = clAddress;
        this.clAnnouncement = clAnnouncement;
        this.clDescription = clDescription;
        this.clMain = clMain;
        this.clOwner = clOwner;
        this.clVs = clVs;
        this.collapsingToolbar = collapsingToolbar;
        this.dotAddress = dotAddress;
        this.dotDate = dotDate;
        this.dotDuration = dotDuration;
        this.dotMatchType = dotMatchType;
        this.dotPrice = dotPrice;
        this.dotTime = dotTime;
        this.dotVs = dotVs;
        this.frameLayout = frameLayout;
        this.frameLayoutAOne = frameLayoutAOne;
        this.frameLayoutAThree = frameLayoutAThree;
        this.frameLayoutATwo = frameLayoutATwo;
        this.frameLayoutBOne = frameLayoutBOne;
        this.frameLayoutBThree = frameLayoutBThree;
        this.frameLayoutBTwo = frameLayoutBTwo;
        this.ivChat = ivChat;
        this.ivEdit = ivEdit;
        this.ivGame = ivGame;
        this.ivMenu = ivMenu;
        this.ivPeople = ivPeople;
        this.ivQuestionMark = ivQuestionMark;
        this.ivReceipt = ivReceipt;
        this.ivShare = ivShare;
        this.ivTeamAPlayerOne = ivTeamAPlayerOne;
        this.ivTeamAPlayerThree = ivTeamAPlayerThree;
        this.ivTeamAPlayerTwo = ivTeamAPlayerTwo;
        this.ivTeamBPlayerOne = ivTeamBPlayerOne;
        this.ivTeamBPlayerThree = ivTeamBPlayerThree;
        this.ivTeamBPlayerTwo = ivTeamBPlayerTwo;
        this.llBottom = llBottom;
        this.llNoData = llNoData;
        this.llPrice = llPrice;
        this.llTeams = llTeams;
        this.nestedJoinedPlayers = nestedJoinedPlayers;
        this.rbTeamA = rbTeamA;
        this.rbTeamB = rbTeamB;
        this.rgTeams = rgTeams;
        this.rlPlayerCount = rlPlayerCount;
        this.rlTeamAOne = rlTeamAOne;
        this.rlTeamAThree = rlTeamAThree;
        this.rlTeamATwo = rlTeamATwo;
        this.rlTeamBOne = rlTeamBOne;
        this.rlTeamBThree = rlTeamBThree;
        this.rlTeamBTwo = rlTeamBTwo;
        this.rlUser = rlUser;
        this.rvJoinedPlayers = rvJoinedPlayers;
        this.tabLayout = tabLayout;
        this.tabViewLine = tabViewLine;
        this.toolbar = toolbar;
        this.tvBroadcasts = tvBroadcasts;
        this.tvCall = tvCall;
        this.tvChat = tvChat;
        this.tvDate = tvDate;
        this.tvDecline = tvDecline;
        this.tvDescription = tvDescription;
        this.tvDiscount = tvDiscount;
        this.tvDistance = tvDistance;
        this.tvDuration = tvDuration;
        this.tvEarnedCoins = tvEarnedCoins;
        this.tvFieldType = tvFieldType;
        this.tvGameLevel = tvGameLevel;
        this.tvGender = tvGender;
        this.tvGroupChatTitle = tvGroupChatTitle;
        this.tvJoinA = tvJoinA;
        this.tvJoinB = tvJoinB;
        this.tvJoinNow = tvJoinNow;
        this.tvJoinedCount = tvJoinedCount;
        this.tvLocationNameCard = tvLocationNameCard;
        this.tvMatchType = tvMatchType;
        this.tvNoDataSecond = tvNoDataSecond;
        this.tvOrgName = tvOrgName;
        this.tvOrganizer = tvOrganizer;
        this.tvPayCoin = tvPayCoin;
        this.tvPayOnline = tvPayOnline;
        this.tvPriceDis = tvPriceDis;
        this.tvScoreA = tvScoreA;
        this.tvScoreB = tvScoreB;
        this.tvSeeMore = tvSeeMore;
        this.tvSendRequest = tvSendRequest;
        this.tvSupport = tvSupport;
        this.tvTeamSorting = tvTeamSorting;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvVs = tvVs;
        this.tvVsText = tvVsText;
        this.tvWithdraw = tvWithdraw;
        this.tvYearOfBirth = tvYearOfBirth;
        this.viewShield = viewShield;
        this.viewTeamAOne = viewTeamAOne;
        this.viewTeamAThree = viewTeamAThree;
        this.viewTeamATwo = viewTeamATwo;
        this.viewTeamBOne = viewTeamBOne;
        this.viewTeamBThree = viewTeamBThree;
        this.viewTeamBTwo = viewTeamBTwo;
        this.viewTool = viewTool;
        this.vpPlayerStatus = vpPlayerStatus;
        this.vpTeams = vpTeams;
    }

    /**
     * The override narrows ViewBinding's View return type to RelativeLayout, so callers can use
     * RelativeLayout methods on the root without a cast. It returns the same object on every call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent set to false. The inflated root therefore
     * gets no layout params from a parent, and the caller must add it to a window or view itself,
     * for example by passing getRoot() to an activity's setContentView.
     */
    @NonNull
    public static ActivityGameDetailCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The code calls parent.addView without
     * a check, so a null parent in that case throws a NullPointerException. When attachToParent is
     * false, parent may be null and is used only during inflation.
     */
    @NonNull
    public static ActivityGameDetailCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false, even when the caller asked to attach.
        // LayoutInflater still uses a non-null parent to build layout params that suit that
        // parent's type, but it does not add the view. Adding the view as a separate step keeps
        // the returned root the inflated layout's own root and not the parent. That root is what
        // bind casts.
        View root = inflater.inflate(R.layout.activity_game_detail_common, parent, false);
        // The root is attached before bind runs. If bind then throws because a view is missing,
        // the root stays in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout that has lost a required id fails in the same
        // way whether it was inflated here or passed to bind directly.
        return bind(root);
    }

    /**
     * rootView must be the root of an inflated activity_game_detail_common layout, and it must be
     * a RelativeLayout; otherwise the casts below throw a ClassCastException. The result is a new
     * binding each time, with views that are the children of rootView. The method inflates nothing
     * and does not change the view tree.
     */
    @NonNull
    public static ActivityGameDetailCommonBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block, so after a break it still holds the id of the lookup
        // that failed, and the code after the block can name that id.
        int id;
        // Labeled block. Each failed lookup breaks out of it to the error path below, and the
        // success path returns from inside it. The label and the String variable after the block
        // share the name missingId without clashing, because Java keeps labels and variables in
        // separate namespaces.
        missingId:
        {
            // Each lookup sets id first and then searches. That order matters: if a lookup were
            // written before its id assignment, a failure would report the previous view's id.
            // ViewBindings.findChildViewById searches the root's child views, not the root itself,
            // and returns null when nothing matches. Its generic return type lets the result be
            // assigned straight to the declared type.
            id = R.id.TeamAOne;
            FrameLayout TeamAOne = ViewBindings.findChildViewById(rootView, id);
            if (TeamAOne == null) {
                break missingId;
            }

            id = R.id.TeamAThree;
            FrameLayout TeamAThree = ViewBindings.findChildViewById(rootView, id);
            if (TeamAThree == null) {
                break missingId;
            }

            id = R.id.TeamATwo;
            FrameLayout TeamATwo = ViewBindings.findChildViewById(rootView, id);
            if (TeamATwo == null) {
                break missingId;
            }

            id = R.id.TeamBOne;
            FrameLayout TeamBOne = ViewBindings.findChildViewById(rootView, id);
            if (TeamBOne == null) {
                break missingId;
            }

            id = R.id.TeamBThree;
            FrameLayout TeamBThree = ViewBindings.findChildViewById(rootView, id);
            if (TeamBThree == null) {
                break missingId;
            }

            id = R.id.TeamBTwo;
            FrameLayout TeamBTwo = ViewBindings.findChildViewById(rootView, id);
            if (TeamBTwo == null) {
                break missingId;
            }

            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.clAddress;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.clAnnouncement;
            ConstraintLayout clAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (clAnnouncement == null) {
                break missingId;
            }

            id = R.id.clDescription;
            ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
            if (clDescription == null) {
                break missingId;
            }

            // The root is not searched for an id; clMain is simply the root cast. The cast runs
            // only after the ten lookups above it have succeeded. So a root that is not a
            // RelativeLayout but is also missing, say, R.id.clAddress reports the missing view,
            // and a root with all ten present fails here with a ClassCastException.
            RelativeLayout clMain = (RelativeLayout) rootView;

            id = R.id.clOwner;
            ConstraintLayout clOwner = ViewBindings.findChildViewById(rootView, id);
            if (clOwner == null) {
                break missingId;
            }

            id = R.id.clVs;
            ConstraintLayout clVs = ViewBindings.findChildViewById(rootView, id);
            if (clVs == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.dotAddress;
            View dotAddress = ViewBindings.findChildViewById(rootView, id);
            if (dotAddress == null) {
                break missingId;
            }

            id = R.id.dotDate;
            View dotDate = ViewBindings.findChildViewById(rootView, id);
            if (dotDate == null) {
                break missingId;
            }

            id = R.id.dotDuration;
            View dotDuration = ViewBindings.findChildViewById(rootView, id);
            if (dotDuration == null) {
                break missingId;
            }

            id = R.id.dotMatchType;
            View dotMatchType = ViewBindings.findChildViewById(rootView, id);
            if (dotMatchType == null) {
                break missingId;
            }

            id = R.id.dotPrice;
            View dotPrice = ViewBindings.findChildViewById(rootView, id);
            if (dotPrice == null) {
                break missingId;
            }

            id = R.id.dotTime;
            View dotTime = ViewBindings.findChildViewById(rootView, id);
            if (dotTime == null) {
                break missingId;
            }

            id = R.id.dotVs;
            View dotVs = ViewBindings.findChildViewById(rootView, id);
            if (dotVs == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.frameLayoutAOne;
            FrameLayout frameLayoutAOne = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutAOne == null) {
                break missingId;
            }

            id = R.id.frameLayoutAThree;
            FrameLayout frameLayoutAThree = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutAThree == null) {
                break missingId;
            }

            id = R.id.frameLayoutATwo;
            FrameLayout frameLayoutATwo = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutATwo == null) {
                break missingId;
            }

            id = R.id.frameLayoutBOne;
            FrameLayout frameLayoutBOne = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutBOne == null) {
                break missingId;
            }

            id = R.id.frameLayoutBThree;
            FrameLayout frameLayoutBThree = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutBThree == null) {
                break missingId;
            }

            id = R.id.frameLayoutBTwo;
            FrameLayout frameLayoutBTwo = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutBTwo == null) {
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

            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            // The first lookup of the project's own ShapedDraweeView type. The same unchecked
            // assignment applies to the six ivTeam*Player* lookups that follow, so each of those
            // ids must carry that class in the layout.
            id = R.id.ivPeople;
            ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
            if (ivPeople == null) {
                break missingId;
            }

            // Typed as a TextView, so an ImageView or other non-text view under
            // R.id.ivQuestionMark fails at this assignment with a ClassCastException. It does not
            // fail through the null check that follows.
            id = R.id.ivQuestionMark;
            TextView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestionMark == null) {
                break missingId;
            }

            id = R.id.ivReceipt;
            ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
            if (ivReceipt == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivTeamAPlayerOne;
            ShapedDraweeView ivTeamAPlayerOne = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamAPlayerOne == null) {
                break missingId;
            }

            id = R.id.ivTeamAPlayerThree;
            ShapedDraweeView ivTeamAPlayerThree = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamAPlayerThree == null) {
                break missingId;
            }

            id = R.id.ivTeamAPlayerTwo;
            ShapedDraweeView ivTeamAPlayerTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamAPlayerTwo == null) {
                break missingId;
            }

            id = R.id.ivTeamBPlayerOne;
            ShapedDraweeView ivTeamBPlayerOne = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamBPlayerOne == null) {
                break missingId;
            }

            id = R.id.ivTeamBPlayerThree;
            ShapedDraweeView ivTeamBPlayerThree = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamBPlayerThree == null) {
                break missingId;
            }

            id = R.id.ivTeamBPlayerTwo;
            ShapedDraweeView ivTeamBPlayerTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamBPlayerTwo == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llTeams;
            LinearLayout llTeams = ViewBindings.findChildViewById(rootView, id);
            if (llTeams == null) {
                break missingId;
            }

            id = R.id.nestedJoinedPlayers;
            NestedScrollView nestedJoinedPlayers = ViewBindings.findChildViewById(rootView, id);
            if (nestedJoinedPlayers == null) {
                break missingId;
            }

            // The radio buttons and their group are found independently from the root. A button
            // that moved out of rgTeams would still bind without error.
            id = R.id.rbTeamA;
            RadioButton rbTeamA = ViewBindings.findChildViewById(rootView, id);
            if (rbTeamA == null) {
                break missingId;
            }

            id = R.id.rbTeamB;
            RadioButton rbTeamB = ViewBindings.findChildViewById(rootView, id);
            if (rbTeamB == null) {
                break missingId;
            }

            id = R.id.rgTeams;
            RadioGroup rgTeams = ViewBindings.findChildViewById(rootView, id);
            if (rgTeams == null) {
                break missingId;
            }

            id = R.id.rlPlayerCount;
            RelativeLayout rlPlayerCount = ViewBindings.findChildViewById(rootView, id);
            if (rlPlayerCount == null) {
                break missingId;
            }

            id = R.id.rlTeamAOne;
            RelativeLayout rlTeamAOne = ViewBindings.findChildViewById(rootView, id);
            if (rlTeamAOne == null) {
                break missingId;
            }

            id = R.id.rlTeamAThree;
            RelativeLayout rlTeamAThree = ViewBindings.findChildViewById(rootView, id);
            if (rlTeamAThree == null) {
                break missingId;
            }

            id = R.id.rlTeamATwo;
            RelativeLayout rlTeamATwo = ViewBindings.findChildViewById(rootView, id);
            if (rlTeamATwo == null) {
                break missingId;
            }

            id = R.id.rlTeamBOne;
            RelativeLayout rlTeamBOne = ViewBindings.findChildViewById(rootView, id);
            if (rlTeamBOne == null) {
                break missingId;
            }

            id = R.id.rlTeamBThree;
            RelativeLayout rlTeamBThree = ViewBindings.findChildViewById(rootView, id);
            if (rlTeamBThree == null) {
                break missingId;
            }

            id = R.id.rlTeamBTwo;
            RelativeLayout rlTeamBTwo = ViewBindings.findChildViewById(rootView, id);
            if (rlTeamBTwo == null) {
                break missingId;
            }

            id = R.id.rlUser;
            RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
            if (rlUser == null) {
                break missingId;
            }

            // Only the reference is obtained here. The binding sets no layout manager or adapter
            // on the RecyclerView; that is left to the caller.
            id = R.id.rvJoinedPlayers;
            RecyclerView rvJoinedPlayers = ViewBindings.findChildViewById(rootView, id);
            if (rvJoinedPlayers == null) {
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

            // The type is androidx.appcompat.widget.Toolbar. A platform android.widget.Toolbar
            // under R.id.toolbar would not match and would fail at this assignment.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBroadcasts;
            FrameLayout tvBroadcasts = ViewBindings.findChildViewById(rootView, id);
            if (tvBroadcasts == null) {
                break missingId;
            }

            // Bound as an ImageView. Callers use image APIs on it, and text APIs are not
            // available.
            id = R.id.tvCall;
            ImageView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvChat;
            FrameLayout tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDecline;
            TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
            if (tvDecline == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvEarnedCoins;
            TextView tvEarnedCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvEarnedCoins == null) {
                break missingId;
            }

            id = R.id.tvFieldType;
            TextView tvFieldType = ViewBindings.findChildViewById(rootView, id);
            if (tvFieldType == null) {
                break missingId;
            }

            id = R.id.tvGameLevel;
            TextView tvGameLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvGameLevel == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tvGroupChatTitle;
            TextView tvGroupChatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupChatTitle == null) {
                break missingId;
            }

            id = R.id.tvJoinA;
            TextView tvJoinA = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinA == null) {
                break missingId;
            }

            id = R.id.tvJoinB;
            TextView tvJoinB = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinB == null) {
                break missingId;
            }

            id = R.id.tvJoinNow;
            TextView tvJoinNow = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinNow == null) {
                break missingId;
            }

            id = R.id.tvJoinedCount;
            TextView tvJoinedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinedCount == null) {
                break missingId;
            }

            id = R.id.tvLocationNameCard;
            TextView tvLocationNameCard = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationNameCard == null) {
                break missingId;
            }

            id = R.id.tvMatchType;
            TextView tvMatchType = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchType == null) {
                break missingId;
            }

            id = R.id.tvNoDataSecond;
            TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataSecond == null) {
                break missingId;
            }

            id = R.id.tvOrgName;
            TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrgName == null) {
                break missingId;
            }

            id = R.id.tvOrganizer;
            TextView tvOrganizer = ViewBindings.findChildViewById(rootView, id);
            if (tvOrganizer == null) {
                break missingId;
            }

            id = R.id.tvPayCoin;
            TextView tvPayCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvPayCoin == null) {
                break missingId;
            }

            id = R.id.tvPayOnline;
            TextView tvPayOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvPayOnline == null) {
                break missingId;
            }

            // The lookup uses R.id.tvPrice_Dis, while the local variable and the field drop the
            // underscore. If this lookup fails, the error names the id with the underscore.
            id = R.id.tvPrice_Dis;
            TextView tvPriceDis = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDis == null) {
                break missingId;
            }

            id = R.id.tvScoreA;
            TextView tvScoreA = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreA == null) {
                break missingId;
            }

            id = R.id.tvScoreB;
            TextView tvScoreB = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreB == null) {
                break missingId;
            }

            id = R.id.tvSeeMore;
            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }

            // Bound as a MaterialButton, so the view under R.id.tvSendRequest must be that class
            // or a subclass of it.
            id = R.id.tvSendRequest;
            MaterialButton tvSendRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvSendRequest == null) {
                break missingId;
            }

            id = R.id.tvSupport;
            TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
            if (tvSupport == null) {
                break missingId;
            }

            id = R.id.tvTeamSorting;
            FrameLayout tvTeamSorting = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamSorting == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvVs;
            TextView tvVs = ViewBindings.findChildViewById(rootView, id);
            if (tvVs == null) {
                break missingId;
            }

            id = R.id.tvVsText;
            TextView tvVsText = ViewBindings.findChildViewById(rootView, id);
            if (tvVsText == null) {
                break missingId;
            }

            id = R.id.tvWithdraw;
            TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }

            id = R.id.tvYearOfBirth;
            TextView tvYearOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvYearOfBirth == null) {
                break missingId;
            }

            id = R.id.viewShield;
            View viewShield = ViewBindings.findChildViewById(rootView, id);
            if (viewShield == null) {
                break missingId;
            }

            id = R.id.viewTeamAOne;
            View viewTeamAOne = ViewBindings.findChildViewById(rootView, id);
            if (viewTeamAOne == null) {
                break missingId;
            }

            id = R.id.viewTeamAThree;
            View viewTeamAThree = ViewBindings.findChildViewById(rootView, id);
            if (viewTeamAThree == null) {
                break missingId;
            }

            id = R.id.viewTeamATwo;
            View viewTeamATwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTeamATwo == null) {
                break missingId;
            }

            id = R.id.viewTeamBOne;
            View viewTeamBOne = ViewBindings.findChildViewById(rootView, id);
            if (viewTeamBOne == null) {
                break missingId;
            }

            id = R.id.viewTeamBThree;
            View viewTeamBThree = ViewBindings.findChildViewById(rootView, id);
            if (viewTeamBThree == null) {
                break missingId;
            }

            id = R.id.viewTeamBTwo;
            View viewTeamBTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTeamBTwo == null) {
                break missingId;
            }

            id = R.id.viewTool;
            View viewTool = ViewBindings.findChildViewById(rootView, id);
            if (viewTool == null) {
                break missingId;
            }

            id = R.id.vpPlayerStatus;
            ViewPager2 vpPlayerStatus = ViewBindings.findChildViewById(rootView, id);
            if (vpPlayerStatus == null) {
                break missingId;
            }

            // The last of the lookups. Reaching the return below means every id was found and
            // every cast succeeded.
            id = R.id.vpTeams;
            ViewPager2 vpTeams = ViewBindings.findChildViewById(rootView, id);
            if (vpTeams == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly, beginning
            // with the root cast to RelativeLayout. The root is passed twice: once as rootView and
            // once, already cast, as clMain.
            return new ActivityGameDetailCommonBinding((RelativeLayout) rootView, TeamAOne, TeamAThree,
                    TeamATwo, TeamBOne, TeamBThree, TeamBTwo, appBar, clAddress, clAnnouncement,
                    clDescription, clMain, clOwner, clVs, collapsingToolbar, dotAddress, dotDate,
                    dotDuration, dotMatchType, dotPrice, dotTime, dotVs, frameLayout, frameLayoutAOne,
                    frameLayoutAThree, frameLayoutATwo, frameLayoutBOne, frameLayoutBThree,
                    frameLayoutBTwo, ivChat, ivEdit, ivGame, ivMenu, ivPeople, ivQuestionMark,
                    ivReceipt, ivShare, ivTeamAPlayerOne, ivTeamAPlayerThree, ivTeamAPlayerTwo,
                    ivTeamBPlayerOne, ivTeamBPlayerThree, ivTeamBPlayerTwo, llBottom, llNoData,
                    llPrice, llTeams, nestedJoinedPlayers, rbTeamA, rbTeamB, rgTeams, rlPlayerCount,
                    rlTeamAOne, rlTeamAThree, rlTeamATwo, rlTeamBOne, rlTeamBThree, rlTeamBTwo, rlUser,
                    rvJoinedPlayers, tabLayout, tabViewLine, toolbar, tvBroadcasts, tvCall, tvChat,
                    tvDate, tvDecline, tvDescription, tvDiscount, tvDistance, tvDuration, tvEarnedCoins,
                    tvFieldType, tvGameLevel, tvGender, tvGroupChatTitle, tvJoinA, tvJoinB, tvJoinNow,
                    tvJoinedCount, tvLocationNameCard, tvMatchType, tvNoDataSecond, tvOrgName,
                    tvOrganizer, tvPayCoin, tvPayOnline, tvPriceDis, tvScoreA, tvScoreB, tvSeeMore,
                    tvSendRequest, tvSupport, tvTeamSorting, tvTime, tvTitle, tvToolbarTitle, tvVs,
                    tvVsText, tvWithdraw, tvYearOfBirth, viewShield, viewTeamAOne, viewTeamAThree,
                    viewTeamATwo, viewTeamBOne, viewTeamBThree, viewTeamBTwo, viewTool, vpPlayerStatus,
                    vpTeams);
        }
        // Reached only after a break, with id still set to the lookup that failed. getResourceName
        // returns the full name in package:type/entry form, for example
        // "com.rennotec:id/tvVs" when the tvVs lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though no null was dereferenced. The message names
        // only the first missing id in lookup order, so after a layout edit that drops several
        // ids, each must be fixed and bind re-run to reveal the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
