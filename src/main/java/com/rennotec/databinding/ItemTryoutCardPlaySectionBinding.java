/*
 * Binds the views of the tryout card layout to typed, final fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates
 * R.layout.item_tryout_card_play_section and hands the root to bind. bind looks up every required
 * child by id and builds the instance only when all of them are present. The root must be a
 * MaterialCardView: it is stored as rootView, returned by getRoot and also exposed as cvTryOut. A
 * missing child makes bind throw a NullPointerException naming the first absent id, so an instance
 * always holds every view.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.utils.MaskableFrameLayout;

/**
 * Every field is assigned once in the private constructor, which only bind calls, so instances
 * come from inflate or bind and never change their views.
 */
public final class ItemTryoutCardPlaySectionBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; bind passes the same card as both rootView and
     * cvTryOut.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CardView cvFlag;

    /**
     * Not a child: bind fills this with the root card itself, so cvTryOut is the same object as
     * getRoot() and styling it styles the whole item.
     */
    @NonNull
    public final MaterialCardView cvTryOut;

    @NonNull
    public final View dotAddress;

    @NonNull
    public final View dotCity;

    @NonNull
    public final View dotPrice;

    @NonNull
    public final ImageView ivGame;

    @NonNull
    public final ImageView ivPeople;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivShirt;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final RelativeLayout lytTryoutShield;

    @NonNull
    public final MaskableFrameLayout maskThing;

    @NonNull
    public final RelativeLayout rlBottomView;

    @NonNull
    public final ConstraintLayout rlGameCard;

    @NonNull
    public final AppCompatSeekBar seekbar;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDayTime;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvFlag2;

    @NonNull
    public final TextView tvJoinedCount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStartProgress;

    @NonNull
    public final TextView tvTagTryout;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvYearOfBirth;

    @NonNull
    public final View viewShieldTry;

    /**
     * Parameters follow the field order; bind is the only caller and passes each view only after
     * its null check.
     */
    private ItemTryoutCardPlaySectionBinding(@NonNull MaterialCardView rootView,
            @NonNull CardView cvFlag,
            @NonNull MaterialCardView cvTryOut,
            @NonNull View dotAddress,
            @NonNull View dotCity,
            @NonNull View dotPrice,
            @NonNull ImageView ivGame,
            @NonNull ImageView ivPeople,
            @NonNull ImageView ivShare,
            @NonNull ImageView ivShirt,
            @NonNull LinearLayout llDate,
            @NonNull LinearLayout llPrice,
            @NonNull RelativeLayout lytTryoutShield,
            @NonNull MaskableFrameLayout maskThing,
            @NonNull RelativeLayout rlBottomView,
            @NonNull ConstraintLayout rlGameCard,
            @NonNull AppCompatSeekBar seekbar,
            @NonNull TextView tvCity,
            @NonNull TextView tvDayTime,
            @NonNull TextView tvDescription,
            @NonNull TextView tvDistance,
            @NonNull TextView tvFlag,
            @NonNull TextView tvFlag2,
            @NonNull TextView tvJoinedCount,
            @NonNull TextView tvPrice,
            @NonNull TextView tvStartProgress,
            @NonNull TextView tvTagTryout,
            @NonNull TextView tvTime,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTotal,
            @NonNull TextView tvYearOfBirth,
            @NonNull View viewShieldTry) {
        // Plain assignments with no checks; the non-null guarantee comes from bind rejecting every
        // missing view before calling here.
        this.rootView = rootView;
        this.cvFlag = cvFlag;
        this.cvTryOut = cvTryOut;
        this.dotAddress = dotAddress;
        this.dotCity = dotCity;
        this.dotPrice = dotPrice;
        this.ivGame = ivGame;
        this.ivPeople = ivPeople;
        this.ivShare = ivShare;
        this.ivShirt = ivShirt;
        this.llDate = llDate;
        this.llPrice = llPrice;
        this.lytTryoutShield = lytTryoutShield;
        this.maskThing = maskThing;
        this.rlBottomView = rlBottomView;
        this.rlGameCard = rlGameCard;
        this.seekbar = seekbar;
        this.tvCity = tvCity;
        this.tvDayTime = tvDayTime;
        this.tvDescription = tvDescription;
        this.tvDistance = tvDistance;
        this.tvFlag = tvFlag;
        this.tvFlag2 = tvFlag2;
        this.tvJoinedCount = tvJoinedCount;
        this.tvPrice = tvPrice;
        this.tvStartProgress = tvStartProgress;
        this.tvTagTryout = tvTagTryout;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvYearOfBirth = tvYearOfBirth;
        this.viewShieldTry = viewShieldTry;
    }

    /**
     * Returns the MaterialCardView given to bind, the outermost view of the inflated layout.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes yield no layout params, so the container that
     * later adds the card supplies its own.
     */
    @NonNull
    public static ItemTryoutCardPlaySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTryoutCardPlaySectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params that
        // match parent's type while still returning the card; inflating attached would return
        // parent, not the card.
        View root = inflater.inflate(R.layout.item_tryout_card_play_section, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the card is already in parent when the
        // exception is thrown.
        return bind(root);
    }

    /**
     * findChildViewById searches only below rootView, never rootView itself, which is why the root
     * is cast rather than looked up. A view found under an id but of another class fails its cast
     * with a ClassCastException, not the missing-id message.
     */
    @NonNull
    public static ItemTryoutCardPlaySectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in field order, and each failure breaks out with id still holding that
        // lookup's id. Example: with both dotAddress and tvTitle absent, the break happens at
        // dotAddress, so the message names only dotAddress and tvTitle is never checked.
        missingId: {
            id = R.id.cvFlag;
            // As the first lookup, a root with no matching children at all is reported as missing
            // cvFlag.
            CardView cvFlag = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvFlag == null) {
                break missingId;
            }

            // The cast comes after the cvFlag lookup, so a wrong root class throws a
            // ClassCastException here only when cvFlag was found.
            MaterialCardView cvTryOut = (MaterialCardView) rootView;

            id = R.id.dotAddress;
            // Typed as plain View, so no cast runs and any view class under this id is accepted;
            // the same holds for dotCity, dotPrice and viewShieldTry.
            View dotAddress = ViewBindings.findChildViewById(rootView, id);
            if (dotAddress == null) {
                break missingId;
            }

            id = R.id.dotCity;
            View dotCity = ViewBindings.findChildViewById(rootView, id);
            if (dotCity == null) {
                break missingId;
            }

            id = R.id.dotPrice;
            View dotPrice = ViewBindings.findChildViewById(rootView, id);
            if (dotPrice == null) {
                break missingId;
            }

            id = R.id.ivGame;
            // ImageView also accepts its subclasses, such as AppCompatImageView, so the layout may
            // use either under ivGame.
            ImageView ivGame = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGame == null) {
                break missingId;
            }

            id = R.id.ivPeople;
            ImageView ivPeople = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPeople == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivShirt;
            ImageView ivShirt = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShirt == null) {
                break missingId;
            }

            id = R.id.llDate;
            LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.lytTryoutShield;
            RelativeLayout lytTryoutShield = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytTryoutShield == null) {
                break missingId;
            }

            id = R.id.maskThing;
            // MaskableFrameLayout is an app class; the layout must declare it, or a subclass,
            // under maskThing for this cast to pass.
            MaskableFrameLayout maskThing = (MaskableFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (maskThing == null) {
                break missingId;
            }

            id = R.id.rlBottomView;
            RelativeLayout rlBottomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBottomView == null) {
                break missingId;
            }

            id = R.id.rlGameCard;
            ConstraintLayout rlGameCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlGameCard == null) {
                break missingId;
            }

            id = R.id.seekbar;
            // A plain SeekBar under this id would fail the cast, since the field requires
            // AppCompatSeekBar.
            AppCompatSeekBar seekbar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvDayTime;
            TextView tvDayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDayTime == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvFlag;
            TextView tvFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tvFlag2;
            TextView tvFlag2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFlag2 == null) {
                break missingId;
            }

            id = R.id.tvJoinedCount;
            TextView tvJoinedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJoinedCount == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvStartProgress;
            TextView tvStartProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStartProgress == null) {
                break missingId;
            }

            id = R.id.tvTagTryout;
            TextView tvTagTryout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTagTryout == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvYearOfBirth;
            TextView tvYearOfBirth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYearOfBirth == null) {
                break missingId;
            }

            id = R.id.viewShieldTry;
            // Last lookup: a layout missing only viewShieldTry still runs every earlier lookup
            // before failing.
            View viewShieldTry = ViewBindings.findChildViewById(rootView, id);
            if (viewShieldTry == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView is cast again for the rootView
            // field, while cvTryOut holds the earlier cast, so both name one object.
            return new ItemTryoutCardPlaySectionBinding((MaterialCardView) rootView, cvFlag, cvTryOut, dotAddress,
                    dotCity, dotPrice, ivGame, ivPeople, ivShare, ivShirt, llDate, llPrice, lytTryoutShield,
                    maskThing, rlBottomView, rlGameCard, seekbar, tvCity, tvDayTime, tvDescription, tvDistance, tvFlag,
                    tvFlag2, tvJoinedCount, tvPrice, tvStartProgress, tvTagTryout, tvTime, tvTitle, tvTotal,
                    tvYearOfBirth, viewShieldTry);
        }
        // getResourceName turns the numeric id into the "package:type/name" form for the message.
        // For example, a missing tvTitle reads "com.rennotec:id/tvTitle".
        String missingId = rootView.getResources().getResourceName(id);
        // Both inflate overloads end in bind, so removing any of these ids from the layout makes
        // inflation throw this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
