/*
 * Gives typed access to every id-bearing view of the item_top_three_players_new layout, so callers
 * can fill three player cards without repeated lookups. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id in a fixed
 * order and either returns a fully populated binding or throws, naming the first id it could not
 * find. After construction the instance never changes: the private constructor only stores what
 * bind found, and getRoot returns the layout's root RelativeLayout. The views form three parallel
 * groups (unsuffixed, Bronze-suffixed and Silver-suffixed) with the same shape, so code that fills
 * one card can be repeated for the others by switching to the matching suffixed fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * Implements ViewBinding so generic adapter or fragment code can reach the root through getRoot.
 * There is no public constructor: instances come only from inflate or bind, and both go through
 * the null checks in bind.
 */
public final class ItemTopThreePlayersNewBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view given to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as the project's MyFrameLayout, not a plain FrameLayout, so the lookup in bind must
     * find that exact class at this id or the assignment there fails with a cast error.
     */
    @NonNull
    public final MyFrameLayout frameBronze;

    @NonNull
    public final MyFrameLayout frameGold;

    @NonNull
    public final MyFrameLayout frameSilver;

    @NonNull
    public final ImageView ivAvgRating;

    @NonNull
    public final ImageView ivAvgRatingBronze;

    @NonNull
    public final ImageView ivAvgRatingSilver;

    @NonNull
    public final ImageView ivBronzeImage;

    @NonNull
    public final ImageView ivGoldImage;

    @NonNull
    public final ImageView ivLogoBronze;

    @NonNull
    public final ImageView ivLogoGold;

    @NonNull
    public final ImageView ivLogoSilver;

    /**
     * Used with the name as it stands; the same spelling appears in the resource id looked up in
     * bind, so renaming one side alone breaks the lookup or the build.
     */
    @NonNull
    public final ImageView ivSliverImage;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llNameBronze;

    @NonNull
    public final LinearLayout llNameSilver;

    /**
     * Held as an ImageView even though the other ll-prefixed fields are LinearLayouts, so callers
     * get ImageView methods here.
     */
    @NonNull
    public final ImageView llTop;

    /**
     * The three VectorMasterView fields follow the same unsuffixed, Bronze and Silver pattern as
     * the rest of the cards.
     */
    @NonNull
    public final VectorMasterView referenceView;

    @NonNull
    public final VectorMasterView referenceViewBronze;

    @NonNull
    public final VectorMasterView referenceViewSilver;

    @NonNull
    public final RelativeLayout rlBronze;

    @NonNull
    public final RelativeLayout rlGold;

    @NonNull
    public final RelativeLayout rlSilver;

    @NonNull
    public final TextView tvAvgRating;

    @NonNull
    public final TextView tvAvgRatingBronze;

    @NonNull
    public final TextView tvAvgRatingSilver;

    @NonNull
    public final TextView tvDRI;

    @NonNull
    public final TextView tvDRIBronze;

    @NonNull
    public final TextView tvDRISilver;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvFlagBronze;

    @NonNull
    public final TextView tvFlagSilver;

    @NonNull
    public final TextView tvGRT;

    @NonNull
    public final TextView tvGRTBronze;

    @NonNull
    public final TextView tvGRTSilver;

    /**
     * Unlike the other groups, the name views are numbered One, Two and Three rather than
     * suffixed, and they sort alphabetically as One, Three, Two.
     */
    @NonNull
    public final TextView tvNameOne;

    @NonNull
    public final TextView tvNameThree;

    @NonNull
    public final TextView tvNameTwo;

    @NonNull
    public final TextView tvPAC;

    @NonNull
    public final TextView tvPACBronze;

    @NonNull
    public final TextView tvPACSilver;

    @NonNull
    public final TextView tvPAS;

    @NonNull
    public final TextView tvPASBronze;

    @NonNull
    public final TextView tvPASSilver;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvPositionBronze;

    @NonNull
    public final TextView tvPositionSilver;

    @NonNull
    public final TextView tvSHO;

    @NonNull
    public final TextView tvSHOBronze;

    @NonNull
    public final TextView tvSHOSilver;

    @NonNull
    public final TextView tvSTM;

    @NonNull
    public final TextView tvSTMBronze;

    @NonNull
    public final TextView tvSTMSilver;

    @NonNull
    public final TextView tvUname;

    @NonNull
    public final TextView tvUnameBronze;

    @NonNull
    public final TextView tvUnameSilver;

    /**
     * Called only from bind, after every lookup has returned non-null, so each field is non-null
     * for the life of the object. All 55 child views follow the alphabetical order of their ids;
     * most parameters share the type TextView, so swapping two arguments at the call in bind would
     * compile and silently bind the wrong view.
     */
    private ItemTopThreePlayersNewBinding(@NonNull RelativeLayout rootView,
            @NonNull MyFrameLayout frameBronze, @NonNull MyFrameLayout frameGold,
            @NonNull MyFrameLayout frameSilver, @NonNull ImageView ivAvgRating,
            @NonNull ImageView ivAvgRatingBronze, @NonNull ImageView ivAvgRatingSilver,
            @NonNull ImageView ivBronzeImage, @NonNull ImageView ivGoldImage,
            @NonNull ImageView ivLogoBronze, @NonNull ImageView ivLogoGold,
            @NonNull ImageView ivLogoSilver, @NonNull ImageView ivSliverImage,
            @NonNull LinearLayout llName, @NonNull LinearLayout llNameBronze,
            @NonNull LinearLayout llNameSilver, @NonNull ImageView llTop,
            @NonNull VectorMasterView referenceView, @NonNull VectorMasterView referenceViewBronze,
            @NonNull VectorMasterView referenceViewSilver, @NonNull RelativeLayout rlBronze,
            @NonNull RelativeLayout rlGold, @NonNull RelativeLayout rlSilver,
            @NonNull TextView tvAvgRating, @NonNull TextView tvAvgRatingBronze,
            @NonNull TextView tvAvgRatingSilver, @NonNull TextView tvDRI,
            @NonNull TextView tvDRIBronze, @NonNull TextView tvDRISilver, @NonNull TextView tvFlag,
            @NonNull TextView tvFlagBronze, @NonNull TextView tvFlagSilver, @NonNull TextView tvGRT,
            @NonNull TextView tvGRTBronze, @NonNull TextView tvGRTSilver,
            @NonNull TextView tvNameOne, @NonNull TextView tvNameThree, @NonNull TextView tvNameTwo,
            @NonNull TextView tvPAC, @NonNull TextView tvPACBronze, @NonNull TextView tvPACSilver,
            @NonNull TextView tvPAS, @NonNull TextView tvPASBronze, @NonNull TextView tvPASSilver,
            @NonNull TextView tvPosition, @NonNull TextView tvPositionBronze,
            @NonNull TextView tvPositionSilver, @NonNull TextView tvSHO,
            @NonNull TextView tvSHOBronze, @NonNull TextView tvSHOSilver, @NonNull TextView tvSTM,
            @NonNull TextView tvSTMBronze, @NonNull TextView tvSTMSilver,
            @NonNull TextView tvUname, @NonNull TextView tvUnameBronze,
            @NonNull TextView tvUnameSilver) {
        // The fields are final, so a binding cannot be pointed at another view tree; a recycled or
        // new row needs a fresh call to bind.
        this.rootView = rootView;
        this.frameBronze = frameBronze;
        this.frameGold = frameGold;
        this.frameSilver = frameSilver;
        this.ivAvgRating = ivAvgRating;
        this.ivAvgRatingBronze = ivAvgRatingBronze;
        this.ivAvgRatingSilver = ivAvgRatingSilver;
        this.ivBronzeImage = ivBronzeImage;
        this.ivGoldImage = ivGoldImage;
        this.ivLogoBronze = ivLogoBronze;
        this.ivLogoGold = ivLogoGold;
        this.ivLogoSilver = ivLogoSilver;
        this.ivSliverImage = ivSliverImage;
        this.llName = llName;
        this.llNameBronze = llNameBronze;
        this.llNameSilver = llNameSilver;
        this.llTop = llTop;
        this.referenceView = referenceView;
        this.referenceViewBronze = referenceViewBronze;
        this.referenceViewSilver = referenceViewSilver;
        this.rlBronze = rlBronze;
        this.rlGold = rlGold;
        this.rlSilver = rlSilver;
        this.tvAvgRating = tvAvgRating;
        this.tvAvgRatingBronze = tvAvgRatingBronze;
        this.tvAvgRatingSilver = tvAvgRatingSilver;
        this.tvDRI = tvDRI;
        this.tvDRIBronze = tvDRIBronze;
        this.tvDRISilver = tvDRISilver;
        this.tvFlag = tvFlag;
        this.tvFlagBronze = tvFlagBronze;
        this.tvFlagSilver = tvFlagSilver;
        this.tvGRT = tvGRT;
        this.tvGRTBronze = tvGRTBronze;
        this.tvGRTSilver = tvGRTSilver;
        this.tvNameOne = tvNameOne;
        this.tvNameThree = tvNameThree;
        this.tvNameTwo = tvNameTwo;
        this.tvPAC = tvPAC;
        this.tvPACBronze = tvPACBronze;
        this.tvPACSilver = tvPACSilver;
        this.tvPAS = tvPAS;
        this.tvPASBronze = tvPASBronze;
        this.tvPASSilver = tvPASSilver;
        this.tvPosition = tvPosition;
        this.tvPositionBronze = tvPositionBronze;
        this.tvPositionSilver = tvPositionSilver;
        this.tvSHO = tvSHO;
        this.tvSHOBronze = tvSHOBronze;
        this.tvSHOSilver = tvSHOSilver;
        this.tvSTM = tvSTM;
        this.tvSTMBronze = tvSTMBronze;
        this.tvSTMSilver = tvSTMSilver;
        this.tvUname = tvUname;
        this.tvUnameBronze = tvUnameBronze;
        this.tvUnameSilver = tvUnameSilver;
    }

    /**
     * Satisfies the ViewBinding contract.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Same object that was passed to bind; when inflate was called with attachToParent true it
        // is already a child of that parent.
        return rootView;
    }

    /**
     * Convenience form for when no parent is known yet. With a null parent the inflater cannot
     * build layout params for the root element, so its layout_ attributes are dropped until the
     * caller adds the root to a container.
     */
    @NonNull
    public static ItemTopThreePlayersNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the three-argument form below does all
        // the work.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because it is
     * dereferenced directly to add the root.
     */
    @NonNull
    public static ItemTopThreePlayersNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Always inflates with attach set to false, even when a parent is given. The parent is
        // still passed so the inflater can generate suitable layout params for the root, and the
        // returned view is always the layout root rather than the parent.
        View root = inflater.inflate(R.layout.item_top_three_players_new, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout root, which is what
        // bind expects to receive.
        if (attachToParent) {
            parent.addView(root);
        }
        // All validation and lookup happen in bind, so a missing id surfaces here as an exception
        // during inflation.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and must be a RelativeLayout; the cast in the
     * return statement throws a ClassCastException otherwise. Children are searched beneath
     * rootView, and the first absent id, in the order listed, stops the search.
     */
    @NonNull
    public static ItemTopThreePlayersNewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, for the error message below the block.
        int id;
        // Labeled block used as a single exit for failures: every missing view breaks out of it,
        // while the success path returns from inside. Code after the block therefore runs only
        // when a required view is absent.
        missingId:
        {
            id = R.id.frameBronze;
            // findChildViewById is generic and infers its result type from this assignment. If the
            // view at this id is another class, the failure is a ClassCastException here rather
            // than a null that reaches the error path.
            MyFrameLayout frameBronze = ViewBindings.findChildViewById(rootView, id);
            if (frameBronze == null) {
                break missingId;
            }

            id = R.id.frameGold;
            MyFrameLayout frameGold = ViewBindings.findChildViewById(rootView, id);
            if (frameGold == null) {
                break missingId;
            }

            id = R.id.frameSilver;
            MyFrameLayout frameSilver = ViewBindings.findChildViewById(rootView, id);
            if (frameSilver == null) {
                break missingId;
            }

            id = R.id.ivAvgRating;
            ImageView ivAvgRating = ViewBindings.findChildViewById(rootView, id);
            if (ivAvgRating == null) {
                break missingId;
            }

            id = R.id.ivAvgRatingBronze;
            ImageView ivAvgRatingBronze = ViewBindings.findChildViewById(rootView, id);
            if (ivAvgRatingBronze == null) {
                break missingId;
            }

            id = R.id.ivAvgRatingSilver;
            ImageView ivAvgRatingSilver = ViewBindings.findChildViewById(rootView, id);
            if (ivAvgRatingSilver == null) {
                break missingId;
            }

            id = R.id.ivBronzeImage;
            ImageView ivBronzeImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBronzeImage == null) {
                break missingId;
            }

            id = R.id.ivGoldImage;
            ImageView ivGoldImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGoldImage == null) {
                break missingId;
            }

            id = R.id.ivLogoBronze;
            ImageView ivLogoBronze = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoBronze == null) {
                break missingId;
            }

            id = R.id.ivLogoGold;
            ImageView ivLogoGold = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoGold == null) {
                break missingId;
            }

            id = R.id.ivLogoSilver;
            ImageView ivLogoSilver = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoSilver == null) {
                break missingId;
            }

            // Looked up under the same spelling as the field, so the id in the layout must keep it
            // too.
            id = R.id.ivSliverImage;
            ImageView ivSliverImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSliverImage == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.llNameBronze;
            LinearLayout llNameBronze = ViewBindings.findChildViewById(rootView, id);
            if (llNameBronze == null) {
                break missingId;
            }

            id = R.id.llNameSilver;
            LinearLayout llNameSilver = ViewBindings.findChildViewById(rootView, id);
            if (llNameSilver == null) {
                break missingId;
            }

            // Found as an ImageView; if the layout ever declares a different view class at this
            // id, this assignment fails with a cast error rather than breaking to the missing-id
            // path.
            id = R.id.llTop;
            ImageView llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // The three vector views are looked up like every other child; none is optional, so a
            // layout variant lacking any of them cannot be bound.
            id = R.id.referenceView;
            VectorMasterView referenceView = ViewBindings.findChildViewById(rootView, id);
            if (referenceView == null) {
                break missingId;
            }

            id = R.id.referenceViewBronze;
            VectorMasterView referenceViewBronze = ViewBindings.findChildViewById(rootView, id);
            if (referenceViewBronze == null) {
                break missingId;
            }

            id = R.id.referenceViewSilver;
            VectorMasterView referenceViewSilver = ViewBindings.findChildViewById(rootView, id);
            if (referenceViewSilver == null) {
                break missingId;
            }

            id = R.id.rlBronze;
            RelativeLayout rlBronze = ViewBindings.findChildViewById(rootView, id);
            if (rlBronze == null) {
                break missingId;
            }

            id = R.id.rlGold;
            RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, id);
            if (rlGold == null) {
                break missingId;
            }

            id = R.id.rlSilver;
            RelativeLayout rlSilver = ViewBindings.findChildViewById(rootView, id);
            if (rlSilver == null) {
                break missingId;
            }

            // From here the lookups are TextViews grouped by stat prefix, each group in
            // unsuffixed, Bronze, Silver order, matching the field and parameter order.
            id = R.id.tvAvgRating;
            TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgRating == null) {
                break missingId;
            }

            id = R.id.tvAvgRatingBronze;
            TextView tvAvgRatingBronze = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgRatingBronze == null) {
                break missingId;
            }

            id = R.id.tvAvgRatingSilver;
            TextView tvAvgRatingSilver = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgRatingSilver == null) {
                break missingId;
            }

            id = R.id.tvDRI;
            TextView tvDRI = ViewBindings.findChildViewById(rootView, id);
            if (tvDRI == null) {
                break missingId;
            }

            id = R.id.tvDRIBronze;
            TextView tvDRIBronze = ViewBindings.findChildViewById(rootView, id);
            if (tvDRIBronze == null) {
                break missingId;
            }

            id = R.id.tvDRISilver;
            TextView tvDRISilver = ViewBindings.findChildViewById(rootView, id);
            if (tvDRISilver == null) {
                break missingId;
            }

            id = R.id.tvFlag;
            TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tvFlagBronze;
            TextView tvFlagBronze = ViewBindings.findChildViewById(rootView, id);
            if (tvFlagBronze == null) {
                break missingId;
            }

            id = R.id.tvFlagSilver;
            TextView tvFlagSilver = ViewBindings.findChildViewById(rootView, id);
            if (tvFlagSilver == null) {
                break missingId;
            }

            id = R.id.tvGRT;
            TextView tvGRT = ViewBindings.findChildViewById(rootView, id);
            if (tvGRT == null) {
                break missingId;
            }

            id = R.id.tvGRTBronze;
            TextView tvGRTBronze = ViewBindings.findChildViewById(rootView, id);
            if (tvGRTBronze == null) {
                break missingId;
            }

            id = R.id.tvGRTSilver;
            TextView tvGRTSilver = ViewBindings.findChildViewById(rootView, id);
            if (tvGRTSilver == null) {
                break missingId;
            }

            // The name views are checked in alphabetical order, One, Three, Two, so if both
            // tvNameThree and tvNameTwo are absent the error names tvNameThree.
            id = R.id.tvNameOne;
            TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
            if (tvNameOne == null) {
                break missingId;
            }

            id = R.id.tvNameThree;
            TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
            if (tvNameThree == null) {
                break missingId;
            }

            id = R.id.tvNameTwo;
            TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTwo == null) {
                break missingId;
            }

            id = R.id.tvPAC;
            TextView tvPAC = ViewBindings.findChildViewById(rootView, id);
            if (tvPAC == null) {
                break missingId;
            }

            id = R.id.tvPACBronze;
            TextView tvPACBronze = ViewBindings.findChildViewById(rootView, id);
            if (tvPACBronze == null) {
                break missingId;
            }

            id = R.id.tvPACSilver;
            TextView tvPACSilver = ViewBindings.findChildViewById(rootView, id);
            if (tvPACSilver == null) {
                break missingId;
            }

            id = R.id.tvPAS;
            TextView tvPAS = ViewBindings.findChildViewById(rootView, id);
            if (tvPAS == null) {
                break missingId;
            }

            id = R.id.tvPASBronze;
            TextView tvPASBronze = ViewBindings.findChildViewById(rootView, id);
            if (tvPASBronze == null) {
                break missingId;
            }

            id = R.id.tvPASSilver;
            TextView tvPASSilver = ViewBindings.findChildViewById(rootView, id);
            if (tvPASSilver == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvPositionBronze;
            TextView tvPositionBronze = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionBronze == null) {
                break missingId;
            }

            id = R.id.tvPositionSilver;
            TextView tvPositionSilver = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionSilver == null) {
                break missingId;
            }

            id = R.id.tvSHO;
            TextView tvSHO = ViewBindings.findChildViewById(rootView, id);
            if (tvSHO == null) {
                break missingId;
            }

            id = R.id.tvSHOBronze;
            TextView tvSHOBronze = ViewBindings.findChildViewById(rootView, id);
            if (tvSHOBronze == null) {
                break missingId;
            }

            id = R.id.tvSHOSilver;
            TextView tvSHOSilver = ViewBindings.findChildViewById(rootView, id);
            if (tvSHOSilver == null) {
                break missingId;
            }

            id = R.id.tvSTM;
            TextView tvSTM = ViewBindings.findChildViewById(rootView, id);
            if (tvSTM == null) {
                break missingId;
            }

            id = R.id.tvSTMBronze;
            TextView tvSTMBronze = ViewBindings.findChildViewById(rootView, id);
            if (tvSTMBronze == null) {
                break missingId;
            }

            id = R.id.tvSTMSilver;
            TextView tvSTMSilver = ViewBindings.findChildViewById(rootView, id);
            if (tvSTMSilver == null) {
                break missingId;
            }

            id = R.id.tvUname;
            TextView tvUname = ViewBindings.findChildViewById(rootView, id);
            if (tvUname == null) {
                break missingId;
            }

            id = R.id.tvUnameBronze;
            TextView tvUnameBronze = ViewBindings.findChildViewById(rootView, id);
            if (tvUnameBronze == null) {
                break missingId;
            }

            // Last of the 55 lookups; getting past this check means every required view was found.
            id = R.id.tvUnameSilver;
            TextView tvUnameSilver = ViewBindings.findChildViewById(rootView, id);
            if (tvUnameSilver == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null. The cast of
            // rootView is unchecked here and throws if the layout root is not a RelativeLayout.
            return new ItemTopThreePlayersNewBinding((RelativeLayout) rootView, frameBronze,
                    frameGold, frameSilver, ivAvgRating, ivAvgRatingBronze, ivAvgRatingSilver,
                    ivBronzeImage, ivGoldImage, ivLogoBronze, ivLogoGold, ivLogoSilver,
                    ivSliverImage, llName, llNameBronze, llNameSilver, llTop, referenceView,
                    referenceViewBronze, referenceViewSilver, rlBronze, rlGold, rlSilver,
                    tvAvgRating, tvAvgRatingBronze, tvAvgRatingSilver, tvDRI, tvDRIBronze,
                    tvDRISilver, tvFlag, tvFlagBronze, tvFlagSilver, tvGRT, tvGRTBronze,
                    tvGRTSilver, tvNameOne, tvNameThree, tvNameTwo, tvPAC, tvPACBronze,
                    tvPACSilver, tvPAS, tvPASBronze, tvPASSilver, tvPosition, tvPositionBronze,
                    tvPositionSilver, tvSHO, tvSHOBronze, tvSHOSilver, tvSTM, tvSTMBronze,
                    tvSTMSilver, tvUname, tvUnameBronze, tvUnameSilver);
        }
        // Runs only after a break. getResourceName turns the numeric id left in id into its full
        // resource name, in the form package:id/tvFlag, so the message says which view is absent
        // instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so a layout missing a required view fails at inflate
        // or bind time, not later when a field is first used. For example, if tvFlag is absent but
        // every earlier id exists, the message ends with id/tvFlag.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
