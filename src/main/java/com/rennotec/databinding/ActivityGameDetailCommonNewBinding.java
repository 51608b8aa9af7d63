/*
 * Gives typed access to the views of the activity_game_detail_common_new layout, whose root is a
 * RelativeLayout, so callers read fields instead of searching the tree for each id. Control enters
 * through one of the two inflate methods, which inflate the layout and pass its root to bind, or
 * directly through bind when a root view already exists. bind looks up each id in a fixed order
 * and stops at the first id with no matching view, then throws an exception that names that id.
 * When every lookup succeeds, bind passes the views to the private constructor, which only stores
 * them in final fields. The binding holds the same view objects that are attached to the tree, so
 * changes made through a field show on screen.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Each field is final and set once in the private constructor, so a binding stays tied to the tree
 * it was bound from; a fresh inflation needs a new instance from inflate or bind. Only the static
 * factories below can create instances, and they return one only after every lookup has found a
 * view. That is why all fields are marked non-null.
 */
public final class ActivityGameDetailCommonNewBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot to satisfy ViewBinding. It is the same object as
     * the public field clMain, because bind assigns both from the one rootView argument.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First of six FrameLayout fields, TeamAOne through TeamBTwo. Fields are named after their ids
     * and listed alphabetically, so the Three entries come before the Two entries here, in the
     * constructor parameters and in bind. Keep that order in mind when matching positions in the
     * constructor call, since a swap between two FrameLayouts would still compile.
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
     * Stored as found; this class adds no offset listener or scroll flags, so any collapsing
     * behaviour comes from the layout attributes and from callers.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * Declared as LinearLayout, so code must use LinearLayout methods and layout params here, not
     * ConstraintLayout ones. Go by this declared type rather than the name's prefix.
     */
    @NonNull
    public final LinearLayout clAnnouncement;

    @NonNull
    public final ConstraintLayout clDescription;

    /**
     * Same object as rootView and getRoot(), not a child of it. bind takes it by casting the root
     * instead of looking it up by id, so it can never be the cause of a missing-view exception.
     */
    @NonNull
    public final RelativeLayout clMain;

    @NonNull
    public final ConstraintLayout clOwner;

    @NonNull
    public final ConstraintLayout clVs;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final MaterialCardView cvPayLeftTimer;

    /**
     * Declared as a plain View, so only View members such as visibility and background are usable
     * without a cast. The same holds for dotDate, tabViewLine, viewShield, viewTool and the six
     * viewTeam fields.
     */
    @NonNull
    public final View dot;

    @NonNull
    public final View dotDate;

    @NonNull
    public final FrameLayout flCity;

    /**
     * Declared as LinearLayout, not FrameLayout; setting FrameLayout-specific layout params on its
     * children would not apply.
     */
    @NonNull
    public final LinearLayout flDateTime;

    /**
     * Declared as TextView, so it carries text directly rather than holding child views like the
     * other fl-prefixed FrameLayout fields.
     */
    @NonNull
    public final TextView flEarnedCoins;

    @NonNull
    public final FrameLayout flFieldType;

    @NonNull
    public final FrameLayout flMatchType;

    @NonNull
    public final FrameLayout flVs;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Six FrameLayout fields, frameLayoutAOne to frameLayoutBTwo. They are separate views from
     * TeamAOne to TeamBTwo because bind reads them under different ids.
     */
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

    /**
     * Declared as TextView although its prefix matches the ImageView fields; set its content
     * through TextView calls such as text or compound drawables.
     */
    @NonNull
    public final TextView ivEdit;

    @NonNull
    public final ImageView ivGame;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivListType;

    @NonNull
    public final ImageView ivMenu;

    /**
     * Typed as ShapedDraweeView from the app's customViews package. bind only checks that the view
     * under this id can be assigned to that class; any image loading is up to callers.
     */
    @NonNull
    public final ShapedDraweeView ivPeople;

    /**
     * Declared as TextView, like ivEdit, so ImageView calls are not available on it.
     */
    @NonNull
    public final TextView ivQuestionMark;

    @NonNull
    public final ImageView ivReceipt;

    @NonNull
    public final ImageView ivShare;

    /**
     * Six ShapedDraweeView fields, ivTeamAPlayerOne to ivTeamBPlayerTwo, in the same alphabetical
     * One, Three, Two order as the other per-slot groups.
     */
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
    public final LinearLayout llBottomRequest;

    @NonNull
    public final LinearLayout llCoins;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final LinearLayout llGameTime;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout llTeams;

    @NonNull
    public final NestedScrollView nestedJoinedPlayers;

    /**
     * rbTeamA, rbTeamB and rgTeams are each found by their own id. This class sets no checked
     * state and no change listener on them.
     */
    @NonNull
    public final RadioButton rbTeamA;

    @NonNull
    public final RadioButton rbTeamB;

    @NonNull
    public final RadioGroup rgTeams;

    @NonNull
    public final RelativeLayout rlPlayerCount;

    /**
     * Six RelativeLayout fields, rlTeamAOne to rlTeamBTwo, one per A/B slot. Like the other slot
     * groups, they are bound independently, and nothing here ties a slot's views together.
     */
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

    /**
     * Stored without an adapter or layout manager; the list shows nothing until a caller supplies
     * both.
     */
    @NonNull
    public final RecyclerView rvJoinedPlayers;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View tabViewLine;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAcceptInvite;

    /**
     * Declared as FrameLayout despite the tv prefix; it has no text of its own, so text must go to
     * a child view.
     */
    @NonNull
    public final FrameLayout tvBroadcasts;

    /**
     * Declared as ImageView, so TextView calls such as setText do not exist on it.
     */
    @NonNull
    public final ImageView tvCall;

    @NonNull
    public final TextView tvCancleInvite;

    /**
     * Declared as FrameLayout, like tvBroadcasts and tvTeamSorting; treat it as a container, not
     * as a text view.
     */
    @NonNull
    public final FrameLayout tvChat;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDecline;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDescriptionTitle;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvFieldType;

    @NonNull
    public final TextView tvGameLevel;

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
    public final TextView tvMatchType;

    @NonNull
    public final TextView tvNoDataSecond;

    @NonNull
    public final TextView tvOrgName;

    @NonNull
    public final TextView tvOrganizer;

    @NonNull
    public final TextView tvPayOnline;

    /**
     * Field name differs from its id: bind reads it from the id tvPrice_Dis, with the underscore
     * dropped in the Java name. Searching the layout for tvPriceDis will not find it.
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
     * Declared as MaterialButton. Because MaterialButton descends from TextView, text calls work
     * as on the tv fields, plus the button's own styling members.
     */
    @NonNull
    public final MaterialButton tvSendRequest;

    @NonNull
    public final TextView tvSupport;

    /**
     * Declared as FrameLayout, so any label it shows belongs to one of its children.
     */
    @NonNull
    public final FrameLayout tvTeamSorting;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvTimeValue;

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

    /**
     * Six plain View fields, viewTeamAOne to viewTeamBTwo, one per A/B slot. Only View members are
     * available without a cast.
     */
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
     * ViewPager2 shows no pages until it has an adapter. This class only stores the view, so
     * setting the adapter and linking it to tabLayout are up to callers; the same applies to
     * vpTeams.
     */
    @NonNull
    public final ViewPager2 vpPlayerStatus;

    @NonNull
    public final ViewPager2 vpTeams;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup returned a view. The parameters follow field order. Several neighbours share a type,
     * for example many TextViews in a row, so a reordered argument would compile and silently bind
     * the wrong view.
     */
    private ActivityGameDetailCommonNewBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout TeamAOne, @NonNull FrameLayout TeamAThree,
            @NonNull FrameLayout TeamATwo, @NonNull FrameLayout TeamBOne,
            @NonNull FrameLayout TeamBThree, @NonNull FrameLayout TeamBTwo,
            @NonNull AppBarLayout appBar, @NonNull LinearLayout clAnnouncement,
            @NonNull ConstraintLayout clDescription, @NonNull RelativeLayout clMain,
            @NonNull ConstraintLayout clOwner, @NonNull ConstraintLayout clVs,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull MaterialCardView cvPayLeftTimer, @NonNull View dot, @NonNull View dotDate,
            @NonNull FrameLayout flCity, @NonNull LinearLayout flDateTime,
            @NonNull TextView flEarnedCoins, @NonNull FrameLayout flFieldType,
            @NonNull FrameLayout flMatchType, @NonNull FrameLayout flVs,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayoutAOne,
            @NonNull FrameLayout frameLayoutAThree, @NonNull FrameLayout frameLayoutATwo,
            @NonNull FrameLayout frameLayoutBOne, @NonNull FrameLayout frameLayoutBThree,
            @NonNull FrameLayout frameLayoutBTwo, @NonNull ImageView ivChat,
            @NonNull TextView ivEdit, @NonNull ImageView ivGame, @NonNull ImageView ivInfo,
            @NonNull ImageView ivListType, @NonNull ImageView ivMenu,
            @NonNull ShapedDraweeView ivPeople, @NonNull TextView ivQuestionMark,
            @NonNull ImageView ivReceipt, @NonNull ImageView ivShare,
            @NonNull ShapedDraweeView ivTeamAPlayerOne, @NonNull ShapedDraweeView ivTeamAPlayerThree,
            @NonNull ShapedDraweeView ivTeamAPlayerTwo, @NonNull ShapedDraweeView ivTeamBPlayerOne,
            @NonNull ShapedDraweeView ivTeamBPlayerThree, @NonNull ShapedDraweeView ivTeamBPlayerTwo,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomRequest,
            @NonNull LinearLayout llCoins, @NonNull LinearLayout llEdit,
            @NonNull LinearLayout llGameTime, @NonNull LinearLayout llMain,
            @NonNull LinearLayout llNoData, @NonNull LinearLayout llTeams,
            @NonNull NestedScrollView nestedJoinedPlayers, @NonNull RadioButton rbTeamA,
            @NonNull RadioButton rbTeamB, @NonNull RadioGroup rgTeams,
            @NonNull RelativeLayout rlPlayerCount, @NonNull RelativeLayout rlTeamAOne,
            @NonNull RelativeLayout rlTeamAThree, @NonNull RelativeLayout rlTeamATwo,
            @NonNull RelativeLayout rlTeamBOne, @NonNull RelativeLayout rlTeamBThree,
            @NonNull RelativeLayout rlTeamBTwo, @NonNull RelativeLayout rlUser,
            @NonNull RecyclerView rvJoinedPlayers, @NonNull TabLayout tabLayout,
            @NonNull View tabViewLine, @NonNull Toolbar toolbar, @NonNull TextView tvAcceptInvite,
            @NonNull FrameLayout tvBroadcasts, @NonNull ImageView tvCall,
            @NonNull TextView tvCancleInvite, @NonNull FrameLayout tvChat,
            @NonNull TextView tvCityName, @NonNull TextView tvDate, @NonNull TextView tvDecline,
            @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTitle,
            @NonNull TextView tvDiscount, @NonNull TextView tvDuration, @NonNull TextView tvFieldType,
            @NonNull TextView tvGameLevel, @NonNull TextView tvGroupChatTitle, @NonNull TextView tvJoinA,
            @NonNull TextView tvJoinB, @NonNull TextView tvJoinNow, @NonNull TextView tvJoinedCount,
            @NonNull TextView tvMatchType, @NonNull TextView tvNoDataSecond, @NonNull TextView tvOrgName,
            @NonNull TextView tvOrganizer, @NonNull TextView tvPayOnline, @NonNull TextView tvPriceDis,
            @NonNull TextView tvScoreA, @NonNull TextView tvScoreB, @NonNull TextView tvSeeMore,
            @NonNull MaterialButton tvSendRequest, @NonNull TextView tvSupport,
            @NonNull FrameLayout tvTeamSorting, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
            @NonNull TextView tvTimeValue, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle,
            @NonNull TextView tvVs, @NonNull TextView tvVsText, @NonNull TextView tvWithdraw,
            @NonNull TextView tvYearOfBirth, @NonNull View viewShield, @NonNull View viewTeamAOne,
            @NonNull View viewTeamAThree, @NonNull View viewTeamATwo, @NonNull View viewTeamBOne,
            @NonNull View viewTeamBThree, @NonNull View viewTeamBTwo, @NonNull View viewTool,
            @NonNull ViewPager2 vpPlayerStatus, @NonNull ViewPager2 vpTeams) {
        // Plain assignments with no checks. Non-null fields rely on bind having rejected every
        // missing view before it calls this constructor.
        this.rootView = rootView;
        this.TeamAOne = TeamAOne;
        this.TeamAThree = TeamAThree;
        this.TeamATwo = TeamATwo;
        this.TeamBOne = TeamBOne;
        this.TeamBThree = TeamBThree;
        this.TeamBTwo = TeamBTwo;
        this.appBar = appBar;
        this.clAnnouncement = clAnnouncement;
        this.clDescription = clDescription;
        this.clMain = clMain;
        this.clOwner = clOwner;
        this.clVs = clVs;
        this.collapsingToolbar = collapsingToolbar;
        this.cvPayLeftTimer = cvPayLeftTimer;
        this.dot = dot;
        this.dotDate = dotDate;
        this.flCity = flCity;
        this.flDateTime = flDateTime;
        this.flEarnedCoins = flEarnedCoins;
        this.flFieldType = flFieldType;
        this.flMatchType = flMatchType;
        this.flVs = flVs;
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
        this.ivInfo = ivInfo;
        this.ivListType = ivListType;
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
        this.llBottomRequest = llBottomRequest;
        this.llCoins = llCoins;
        this.llEdit = llEdit;
        this.llGameTime = llGameTime;
        this.llMain = llMain;
        this.llNoData = llNoData;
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
        this.tvAcceptInvite = tvAcceptInvite;
        this.tvBroadcasts = tvBroadcasts;
        this.tvCall = tvCall;
        this.tvCancleInvite = tvCancleInvite;
        this.tvChat = tvChat;
        this.tvCityName = tvCityName;
        this.tvDate = tvDate;
        this.tvDecline = tvDecline;
        this.tvDescription = tvDescription;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvDiscount = tvDiscount;
        this.tvDuration = tvDuration;
        this.tvFieldType = tvFieldType;
        this.tvGameLevel = tvGameLevel;
        this.tvGroupChatTitle = tvGroupChatTitle;
        this.tvJoinA = tvJoinA;
        this.tvJoinB = tvJoinB;
        this.tvJoinNow = tvJoinNow;
        this.tvJoinedCount = tvJoinedCount;
        this.tvMatchType = tvMatchType;
        this.tvNoDataSecond = tvNoDataSecond;
        this.tvOrgName = tvOrgName;
        this.tvOrganizer = tvOrganizer;
        this.tvPayOnline = tvPayOnline;
        this.tvPriceDis = tvPriceDis;
        this.tvScoreA = tvScoreA;
        this.tvScoreB = tvScoreB;
        this.tvSeeMore = tvSeeMore;
        this.tvSendRequest = tvSendRequest;
        this.tvSupport = tvSupport;
        this.tvTeamSorting = tvTeamSorting;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTimeValue = tvTimeValue;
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
     * Returns the RelativeLayout root, the view a caller passes to setContentView or returns from
     * a fragment's view creation. It is the same object as clMain.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attach. The root is inflated without parent layout params,
     * which suits a view that is about to become an activity's content.
     */
    @NonNull
    public static ActivityGameDetailCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null for the parent is allowed here only because attachToParent is false, so
        // addView is never reached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * because its addView is called directly. When it is false, parent may be null and only
     * affects how the root's layout params are built.
     */
    @NonNull
    public static ActivityGameDetailCommonNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, even when the caller asked to attach. That
        // way inflate returns the layout's own root rather than the parent, which bind needs as a
        // RelativeLayout; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_game_detail_common_new, parent, false);
        // The attach step is done by hand after inflation, so the returned root is the inflated
        // RelativeLayout and is added to parent only when the caller asked for it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw here, after the root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * Binds an existing tree. rootView must be the RelativeLayout root of this layout; otherwise
     * the cast that produces clMain fails with ClassCastException. Each id is looked up among
     * rootView's descendants in field order, and the first id without a view ends the search with
     * an exception. It returns a new binding on every call, holding the same view objects each
     * time.
     */
    @NonNull
    public static ActivityGameDetailCommonNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block used as a single exit for every failed lookup: break leaves the block and
        // skips the return, so control reaches the exception code. The local id carries the
        // failing id out of the block.
        missingId: {
            // id is assigned before each lookup, so that after a break it still holds the id that
            // failed. The exception message depends on this order of steps.
            id = R.id.TeamAOne;
            // findChildViewById is generic in its return type, so this assignment casts the result
            // to FrameLayout. A view under this id of an unrelated class throws ClassCastException
            // here, not the missing-view exception.
            FrameLayout TeamAOne = ViewBindings.findChildViewById(rootView, id);
            if (TeamAOne == null) {
                // A null result means no descendant has this id. Every later lookup is skipped, so
                // only the first missing id in field order is reported even if several are absent.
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

            id = R.id.clAnnouncement;
            LinearLayout clAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (clAnnouncement == null) {
                break missingId;
            }

            id = R.id.clDescription;
            ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
            if (clDescription == null) {
                break missingId;
            }

            // clMain is the layout's root view itself
            RelativeLayout clMain = (RelativeLayout) rootView;

            // Lookups resume with clOwner. clMain was taken just before by casting rootView, since
            // the child search skips the root itself and would not find it by id.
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

            id = R.id.cvPayLeftTimer;
            MaterialCardView cvPayLeftTimer = ViewBindings.findChildViewById(rootView, id);
            if (cvPayLeftTimer == null) {
                break missingId;
            }

            id = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.dotDate;
            View dotDate = ViewBindings.findChildViewById(rootView, id);
            if (dotDate == null) {
                break missingId;
            }

            id = R.id.flCity;
            FrameLayout flCity = ViewBindings.findChildViewById(rootView, id);
            if (flCity == null) {
                break missingId;
            }

            id = R.id.flDateTime;
            LinearLayout flDateTime = ViewBindings.findChildViewById(rootView, id);
            if (flDateTime == null) {
                break missingId;
            }

            id = R.id.flEarnedCoins;
            TextView flEarnedCoins = ViewBindings.findChildViewById(rootView, id);
            if (flEarnedCoins == null) {
                break missingId;
            }

            id = R.id.flFieldType;
            FrameLayout flFieldType = ViewBindings.findChildViewById(rootView, id);
            if (flFieldType == null) {
                break missingId;
            }

            id = R.id.flMatchType;
            FrameLayout flMatchType = ViewBindings.findChildViewById(rootView, id);
            if (flMatchType == null) {
                break missingId;
            }

            id = R.id.flVs;
            FrameLayout flVs = ViewBindings.findChildViewById(rootView, id);
            if (flVs == null) {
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

            // Worked example: if the tree had every view up to frameLayoutBTwo but no ivChat, this
            // lookup returns null and breaks. id still equals the ivChat id, so the message ends
            // in the resource name of ivChat, such as "<package>:id/ivChat".
            id = R.id.ivChat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            // Read as TextView, so the view under this id must be a TextView or a subclass of it,
            // or the assignment throws ClassCastException.
            id = R.id.ivEdit;
            TextView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivGame;
            ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
            if (ivGame == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ivListType;
            ImageView ivListType = ViewBindings.findChildViewById(rootView, id);
            if (ivListType == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            // The result is cast to ShapedDraweeView, so the view in the tree must be that class
            // or a subclass of it.
            id = R.id.ivPeople;
            ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
            if (ivPeople == null) {
                break missingId;
            }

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

            id = R.id.llBottomRequest;
            LinearLayout llBottomRequest = ViewBindings.findChildViewById(rootView, id);
            if (llBottomRequest == null) {
                break missingId;
            }

            id = R.id.llCoins;
            LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
            if (llCoins == null) {
                break missingId;
            }

            id = R.id.llEdit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.llGameTime;
            LinearLayout llGameTime = ViewBindings.findChildViewById(rootView, id);
            if (llGameTime == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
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

            // Each radio view is looked up independently of rgTeams. Finding rbTeamA here does not
            // mean it sits inside rgTeams; the layout alone decides that.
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

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAcceptInvite;
            TextView tvAcceptInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceptInvite == null) {
                break missingId;
            }

            // Read as FrameLayout, matching the field type; a TextView under this id would fail
            // the cast even though the name's prefix suggests one.
            id = R.id.tvBroadcasts;
            FrameLayout tvBroadcasts = ViewBindings.findChildViewById(rootView, id);
            if (tvBroadcasts == null) {
                break missingId;
            }

            id = R.id.tvCall;
            ImageView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvCancleInvite;
            TextView tvCancleInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvCancleInvite == null) {
                break missingId;
            }

            id = R.id.tvChat;
            FrameLayout tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tvCityName;
            TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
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

            id = R.id.tvDescriptionTitle;
            TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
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

            id = R.id.tvPayOnline;
            TextView tvPayOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvPayOnline == null) {
                break missingId;
            }

            // The only lookup whose id and local name differ; the local and field are named
            // tvPriceDis while the id is tvPrice_Dis. Renaming the id in the layout changes this
            // reference, not the field name.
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

            // Cast to MaterialButton, so a plain Button under this id would throw
            // ClassCastException, since Button is a superclass, not a subclass.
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

            id = R.id.tvTimeTitle;
            TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvTimeValue;
            TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeValue == null) {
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

            // Last lookup. Passing it means every id was found and control reaches the constructor
            // call; failing it still reports vpTeams by name.
            id = R.id.vpTeams;
            ViewPager2 vpTeams = ViewBindings.findChildViewById(rootView, id);
            if (vpTeams == null) {
                break missingId;
            }

            // Reached only if no lookup broke out of the block. rootView is cast again for the
            // root field; clMain gets the same object. Arguments follow the constructor's
            // alphabetical parameter order, and that order must be kept in step with it.
            return new ActivityGameDetailCommonNewBinding((RelativeLayout) rootView, TeamAOne,
                    TeamAThree, TeamATwo, TeamBOne, TeamBThree, TeamBTwo, appBar, clAnnouncement,
                    clDescription, clMain, clOwner, clVs, collapsingToolbar, cvPayLeftTimer, dot,
                    dotDate, flCity, flDateTime, flEarnedCoins, flFieldType, flMatchType, flVs,
                    frameLayout, frameLayoutAOne, frameLayoutAThree, frameLayoutATwo,
                    frameLayoutBOne, frameLayoutBThree, frameLayoutBTwo, ivChat, ivEdit, ivGame,
                    ivInfo, ivListType, ivMenu, ivPeople, ivQuestionMark, ivReceipt, ivShare,
                    ivTeamAPlayerOne, ivTeamAPlayerThree, ivTeamAPlayerTwo, ivTeamBPlayerOne,
                    ivTeamBPlayerThree, ivTeamBPlayerTwo, llBottom, llBottomRequest, llCoins, llEdit,
                    llGameTime, llMain, llNoData, llTeams, nestedJoinedPlayers, rbTeamA, rbTeamB,
                    rgTeams, rlPlayerCount, rlTeamAOne, rlTeamAThree, rlTeamATwo, rlTeamBOne,
                    rlTeamBThree, rlTeamBTwo, rlUser, rvJoinedPlayers, tabLayout, tabViewLine,
                    toolbar, tvAcceptInvite, tvBroadcasts, tvCall, tvCancleInvite, tvChat, tvCityName,
                    tvDate, tvDecline, tvDescription, tvDescriptionTitle, tvDiscount, tvDuration,
                    tvFieldType, tvGameLevel, tvGroupChatTitle, tvJoinA, tvJoinB, tvJoinNow,
                    tvJoinedCount, tvMatchType, tvNoDataSecond, tvOrgName, tvOrganizer, tvPayOnline,
                    tvPriceDis, tvScoreA, tvScoreB, tvSeeMore, tvSendRequest, tvSupport,
                    tvTeamSorting, tvTime, tvTimeTitle, tvTimeValue, tvTitle, tvToolbarTitle, tvVs,
                    tvVsText, tvWithdraw, tvYearOfBirth, viewShield, viewTeamAOne, viewTeamAThree,
                    viewTeamATwo, viewTeamBOne, viewTeamBThree, viewTeamBTwo, viewTool, vpPlayerStatus,
                    vpTeams);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full name in the
        // form package:type/entry, which is easier to read than the integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the view's resource name appended. Callers of
        // inflate and bind see the same exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
