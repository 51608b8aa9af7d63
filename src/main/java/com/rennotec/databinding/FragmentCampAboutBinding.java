/*
 * Holds typed references to the views of the fragment_camp_about layout, whose root is a
 * NestedScrollView, so callers reach each view through a field. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every child by id and either returns a
 * populated binding or throws on the first id it cannot find. The constructor is private, so
 * instances only come from bind, and every public field is non-null and final for the life of the
 * object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout. Each field
 * name matches the R.id constant that bind uses to find that view.
 */
public final class FragmentCampAboutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View
     * to NestedScrollView so callers get scroll methods without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * bind fills every public field below from the R.id constant of the same name and refuses to
     * build the object if any is absent, so code using these fields needs no null checks.
     */
    @NonNull
    public final AppCompatButton btnRegister;

    @NonNull
    public final AppCompatCheckBox cbAgree;

    @NonNull
    public final CardView cvAddress;

    @NonNull
    public final CardView cvCity;

    @NonNull
    public final MaterialCardView cvSample;

    @NonNull
    public final CardView cvViewDirections;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivDropDown;

    @NonNull
    public final ImageView ivMap;

    /**
     * ivPeople is the only field typed with one of this app's own view classes, so the layout must
     * declare a ShapedDraweeView at this id or the lookup in bind fails with a ClassCastException.
     */
    @NonNull
    public final ShapedDraweeView ivPeople;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivShirt;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llEnd;

    @NonNull
    public final LinearLayout lytAddress;

    @NonNull
    public final RelativeLayout lytSeekbar;

    @NonNull
    public final RelativeLayout rlAgree;

    @NonNull
    public final RelativeLayout rlOwner;

    @NonNull
    public final AppCompatSeekBar seekbar;

    @NonNull
    public final AppCompatTextView tvAgree;

    @NonNull
    public final ImageView tvCall;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvLocationNameCard;

    @NonNull
    public final TextView tvNameCard;

    @NonNull
    public final TextView tvOrgName;

    @NonNull
    public final TextView tvOrganizer;

    @NonNull
    public final TextView tvParticipants;

    @NonNull
    public final TextView tvSeatsLeft;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalSeats;

    @NonNull
    public final TextView tvVisa;

    @NonNull
    public final View viewGradient;

    @NonNull
    public final View viewShield;

    /**
     * Private so that an instance can only be built after bind has checked every view. It stores
     * the references and does no lookup or validation of its own.
     */
    private FragmentCampAboutBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatButton btnRegister, @NonNull AppCompatCheckBox cbAgree,
            @NonNull CardView cvAddress, @NonNull CardView cvCity, @NonNull MaterialCardView cvSample,
            @NonNull CardView cvViewDirections, @NonNull ImageView ivChat,
            @NonNull ImageView ivDropDown, @NonNull ImageView ivMap, @NonNull ShapedDraweeView ivPeople,
            @NonNull ImageView ivPlay, @NonNull ImageView ivShirt, @NonNull ImageView ivThumb,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llEnd, @NonNull LinearLayout lytAddress,
            @NonNull RelativeLayout lytSeekbar, @NonNull RelativeLayout rlAgree,
            @NonNull RelativeLayout rlOwner, @NonNull AppCompatSeekBar seekbar,
            @NonNull AppCompatTextView tvAgree, @NonNull ImageView tvCall, @NonNull TextView tvCityName,
            @NonNull TextView tvLocationNameCard, @NonNull TextView tvNameCard,
            @NonNull TextView tvOrgName, @NonNull TextView tvOrganizer, @NonNull TextView tvParticipants,
            @NonNull TextView tvSeatsLeft, @NonNull TextView tvTitle, @NonNull TextView tvTotalSeats,
            @NonNull TextView tvVisa, @NonNull View viewGradient, @NonNull View viewShield) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.cbAgree = cbAgree;
        this.cvAddress = cvAddress;
        this.cvCity = cvCity;
        this.cvSample = cvSample;
        this.cvViewDirections = cvViewDirections;
        this.ivChat = ivChat;
        this.ivDropDown = ivDropDown;
        this.ivMap = ivMap;
        this.ivPeople = ivPeople;
        this.ivPlay = ivPlay;
        this.ivShirt = ivShirt;
        this.ivThumb = ivThumb;
        this.llBottom = llBottom;
        this.llEnd = llEnd;
        this.lytAddress = lytAddress;
        this.lytSeekbar = lytSeekbar;
        this.rlAgree = rlAgree;
        this.rlOwner = rlOwner;
        this.seekbar = seekbar;
        this.tvAgree = tvAgree;
        this.tvCall = tvCall;
        this.tvCityName = tvCityName;
        this.tvLocationNameCard = tvLocationNameCard;
        this.tvNameCard = tvNameCard;
        this.tvOrgName = tvOrgName;
        this.tvOrganizer = tvOrganizer;
        this.tvParticipants = tvParticipants;
        this.tvSeatsLeft = tvSeatsLeft;
        this.tvTitle = tvTitle;
        this.tvTotalSeats = tvTotalSeats;
        this.tvVisa = tvVisa;
        this.viewGradient = viewGradient;
        this.viewShield = viewShield;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached. The caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentCampAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCampAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches by hand afterwards, because with attachToRoot true
        // LayoutInflater.inflate returns the parent, not the layout root that bind needs. Passing
        // parent still lets the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_camp_about, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after the view has been added. A missing id therefore throws while the view is
        // already attached to parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere. Ids are checked in a fixed order and the method stops at
     * the first missing one, so only one missing id is reported even if several are absent.
     */
    @NonNull
    public static FragmentCampAboutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and names the view
        // that was not found.
        int id;
        // Every failed lookup breaks out of this block to the shared throw below. Success returns
        // from inside, so the code after the block runs only on failure.
        missingId: {
            // id is assigned before each lookup. For example, if cbAgree is missing, id still
            // holds R.id.cbAgree at the break, and the message names cbAgree rather than
            // btnRegister.
            id = R.id.btnRegister;
            // findChildViewById searches the views under rootView and returns null when none has
            // this id. The result is cast to the declared type, so a view of another class at this
            // id throws ClassCastException instead of breaking.
            AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.cbAgree;
            AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.cvAddress;
            CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
            if (cvAddress == null) {
                break missingId;
            }

            id = R.id.cvCity;
            CardView cvCity = ViewBindings.findChildViewById(rootView, id);
            if (cvCity == null) {
                break missingId;
            }

            id = R.id.cvSample;
            MaterialCardView cvSample = ViewBindings.findChildViewById(rootView, id);
            if (cvSample == null) {
                break missingId;
            }

            id = R.id.cvViewDirections;
            CardView cvViewDirections = ViewBindings.findChildViewById(rootView, id);
            if (cvViewDirections == null) {
                break missingId;
            }

            id = R.id.ivChat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.ivDropDown;
            ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDropDown == null) {
                break missingId;
            }

            id = R.id.ivMap;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.ivPeople;
            ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
            if (ivPeople == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivShirt;
            ImageView ivShirt = ViewBindings.findChildViewById(rootView, id);
            if (ivShirt == null) {
                break missingId;
            }

            id = R.id.ivThumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llEnd;
            LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.lytAddress;
            LinearLayout lytAddress = ViewBindings.findChildViewById(rootView, id);
            if (lytAddress == null) {
                break missingId;
            }

            id = R.id.lytSeekbar;
            RelativeLayout lytSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (lytSeekbar == null) {
                break missingId;
            }

            id = R.id.rlAgree;
            RelativeLayout rlAgree = ViewBindings.findChildViewById(rootView, id);
            if (rlAgree == null) {
                break missingId;
            }

            id = R.id.rlOwner;
            RelativeLayout rlOwner = ViewBindings.findChildViewById(rootView, id);
            if (rlOwner == null) {
                break missingId;
            }

            id = R.id.seekbar;
            AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvCall;
            ImageView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvCityName;
            TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tvLocationNameCard;
            TextView tvLocationNameCard = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationNameCard == null) {
                break missingId;
            }

            id = R.id.tvNameCard;
            TextView tvNameCard = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCard == null) {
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

            id = R.id.tvParticipants;
            TextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
            if (tvParticipants == null) {
                break missingId;
            }

            id = R.id.tvSeatsLeft;
            TextView tvSeatsLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatsLeft == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalSeats;
            TextView tvTotalSeats = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSeats == null) {
                break missingId;
            }

            id = R.id.tvVisa;
            TextView tvVisa = ViewBindings.findChildViewById(rootView, id);
            if (tvVisa == null) {
                break missingId;
            }

            // viewGradient and viewShield are looked up as plain View, so any view class at these
            // two ids is accepted and only their presence is checked.
            id = R.id.viewGradient;
            View viewGradient = ViewBindings.findChildViewById(rootView, id);
            if (viewGradient == null) {
                break missingId;
            }

            id = R.id.viewShield;
            View viewShield = ViewBindings.findChildViewById(rootView, id);
            if (viewShield == null) {
                break missingId;
            }

            // This cast is the only check on the root's own type; a root of another class throws
            // ClassCastException. Arguments must follow the constructor's order exactly. Ten
            // TextViews run in a row from tvCityName to tvVisa, so a swap would still compile but
            // bind the wrong views.
            return new FragmentCampAboutBinding((NestedScrollView) rootView, btnRegister, cbAgree,
                    cvAddress, cvCity, cvSample, cvViewDirections, ivChat, ivDropDown, ivMap, ivPeople,
                    ivPlay, ivShirt, ivThumb, llBottom, llEnd, lytAddress, lytSeekbar, rlAgree, rlOwner,
                    seekbar, tvAgree, tvCall, tvCityName, tvLocationNameCard, tvNameCard, tvOrgName,
                    tvOrganizer, tvParticipants, tvSeatsLeft, tvTitle, tvTotalSeats, tvVisa,
                    viewGradient, viewShield);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name
        // for the message, for example "com.rennotec:id/tvVisa".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers of inflate or bind get no
        // compile-time warning that it can happen.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
