/*
 * Turns the tryout settings layout into one object with a typed, final field for each required
 * view. Both inflate overloads build the view tree from the layout resource and can add it to a
 * parent; both then hand the tree to bind. bind looks up every id under the root in a fixed order
 * and casts each view to its declared type. It stops with a NullPointerException naming the first
 * id it cannot find, and otherwise passes all views to the private constructor. The resulting
 * instance never changes, so the same views stay reachable through it for as long as the caller
 * keeps it.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;

/**
 * Binding class for fragment_tryout_setting.xml
 *
 * The layout root is a RelativeLayout.
 *
 * This replaces usage like:
 *
 * View view = inflater.inflate(R.layout.fragment_tryout_setting,container,false);
 * CheckBox cbPrivate = view.findViewById(R.id.cbPrivate);
 *
 * And instead we do:
 *
 * FragmentTryoutSettingBinding binding =
 *        FragmentTryoutSettingBinding.inflate(inflater, container, false);
 *
 * binding.cbPrivate → no findViewById needed.
 *
 * Each required view ID is mapped to a public final field.
 */
public final class FragmentTryoutSettingBinding implements ViewBinding {

    /**
     * This variable stores ROOT layout reference.
     *
     * XML root is:
     * <RelativeLayout ...>
     *
     * So rootView is RelativeLayout.
     *
     * Required by ViewBinding interface.
     */
    private final RelativeLayout rootView;

    /**
     * Declared as a TextView, so bind's cast works for a TextView or any subclass in the XML, and
     * callers get only the TextView API through this field.
     */
    public final TextView btnInvitePeople;

    /**
     * The XML element behind this id must be an AppCompatCheckBox or a subclass; a plain CheckBox
     * there would make the cast in bind throw a ClassCastException.
     */
    public final AppCompatCheckBox cbAllowParticipants;

    public final AppCompatCheckBox cbHeight;

    public final AppCompatCheckBox cbNationalID;

    public final AppCompatCheckBox cbPlayerImage;

    /**
     * Typed as a plain CheckBox, unlike the AppCompatCheckBox fields, so the cast in bind asks
     * only for CheckBox or a subclass.
     */
    public final CheckBox cbPremium;

    public final AppCompatCheckBox cbPreviousPlayed;

    public final CheckBox cbPrivate;

    public final CheckBox cbShowContact;

    public final AppCompatCheckBox cbWeight;

    /**
     * An EditText, so getText() returns an Editable that callers read for the typed message.
     */
    public final EditText etMessage;

    /**
     * Held as a FrameLayout, so callers can add or remove children or toggle its visibility as a
     * group.
     */
    public final FrameLayout flbuttons;

    public final ConstraintLayout lytBottom;

    public final LinearLayout lytRequiredInfo;


    /**
     * Held as a plain View, so bind's cast can never fail for this id; only the null check can.
     * Callers get View methods such as setVisibility or setBackgroundResource.
     */
    public final View progressOne;

    public final View progressThree;

    public final View progressTwo;

    /**
     * A RadioButton whose checked state its RadioGroup can change when a sibling is checked.
     */
    public final RadioButton rbAccept;

    public final RadioButton rbAutomatic;

    public final RadioButton rbDisable;

    public final RadioButton rbEnable;

    public final RadioButton rbOnlyAdmin;

    public final RadioButton rbOnlySupportChat;

    /**
     * getCheckedRadioButtonId() on this group returns -1 when no button in it is checked, so
     * readers must handle that case.
     */
    public final RadioGroup rgAcceptance;

    public final RadioGroup rgAdminOption;

    /**
     * Typed as a ConstraintLayout; the element with this id in the XML must be one for bind's cast
     * to succeed.
     */
    public final ConstraintLayout rlTop;

    /**
     * A MaterialToolbar, so a plain androidx Toolbar under this id would make bind's cast fail.
     */
    public final MaterialToolbar toolbar;

    public final TextView tvCancel;

    public final TextView tvEndDate;

    public final TextView tvEndDateValue;

    public final TextView tvEndTime;

    public final TextView tvEndTimeValue;

    public final TextView tvGameDetails;

    public final TextView tvJoinDuration;

    public final TextView tvMessages;

    public final TextView tvPlayerAcceptance;

    public final TextView tvPost;

    public final TextView tvRequiredInfo;

    public final TextView tvSendAutoMessage;

    public final TextView tvStartDate;

    public final TextView tvStartDateValue;

    public final TextView tvStartTime;

    public final TextView tvStartTimeValue;

    public final TextView tvSteps;

    public final TextView tvTitle;

    public final TextView tvVisibility;

    /**
     * A plain View like viewTool, so only View methods apply and bind's check for it is the null
     * test alone.
     */
    public final View viewBottom;

    public final View viewTool;

    /**
     * Private constructor.
     *
     * Developer should NOT create object manually.
     * Created only through inflate/bind.
     */
    private FragmentTryoutSettingBinding(
            RelativeLayout rootView,
            TextView btnInvitePeople,
            AppCompatCheckBox cbAllowParticipants,
            AppCompatCheckBox cbHeight,
            AppCompatCheckBox cbNationalID,
            AppCompatCheckBox cbPlayerImage,
            CheckBox cbPremium,
            AppCompatCheckBox cbPreviousPlayed,
            CheckBox cbPrivate,
            CheckBox cbShowContact,
            AppCompatCheckBox cbWeight,
            EditText etMessage,
            FrameLayout flbuttons,
            ConstraintLayout lytBottom,
            LinearLayout lytRequiredInfo,
            View progressOne,
            View progressThree,
            View progressTwo,
            RadioButton rbAccept,
            RadioButton rbAutomatic,
            RadioButton rbDisable,
            RadioButton rbEnable,
            RadioButton rbOnlyAdmin,
            RadioButton rbOnlySupportChat,
            RadioGroup rgAcceptance,
            RadioGroup rgAdminOption,
            ConstraintLayout rlTop,
            MaterialToolbar toolbar,
            TextView tvCancel,
            TextView tvEndDate,
            TextView tvEndDateValue,
            TextView tvEndTime,
            TextView tvEndTimeValue,
            TextView tvGameDetails,
            TextView tvJoinDuration,
            TextView tvMessages,
            TextView tvPlayerAcceptance,
            TextView tvPost,
            TextView tvRequiredInfo,
            TextView tvSendAutoMessage,
            TextView tvStartDate,
            TextView tvStartDateValue,
            TextView tvStartTime,
            TextView tvStartTimeValue,
            TextView tvSteps,
            TextView tvTitle,
            TextView tvVisibility,
            View viewBottom,
            View viewTool
    ) {
        // Argument order must match the call at the end of bind exactly. Many parameters share the
        // TextView or View type, so swapping two of them still compiles and silently binds one
        // field to the other's view.
        this.rootView = rootView;
        this.btnInvitePeople = btnInvitePeople;
        this.cbAllowParticipants = cbAllowParticipants;
        this.cbHeight = cbHeight;
        this.cbNationalID = cbNationalID;
        this.cbPlayerImage = cbPlayerImage;
        this.cbPremium = cbPremium;
        this.cbPreviousPlayed = cbPreviousPlayed;
        this.cbPrivate = cbPrivate;
        this.cbShowContact = cbShowContact;
        this.cbWeight = cbWeight;
        this.etMessage = etMessage;
        this.flbuttons = flbuttons;
        this.lytBottom = lytBottom;
        this.lytRequiredInfo = lytRequiredInfo;
        this.progressOne = progressOne;
        this.progressThree = progressThree;
        this.progressTwo = progressTwo;
        this.rbAccept = rbAccept;
        this.rbAutomatic = rbAutomatic;
        this.rbDisable = rbDisable;
        this.rbEnable = rbEnable;
        this.rbOnlyAdmin = rbOnlyAdmin;
        this.rbOnlySupportChat = rbOnlySupportChat;
        this.rgAcceptance = rgAcceptance;
        this.rgAdminOption = rgAdminOption;
        this.rlTop = rlTop;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.tvEndDate = tvEndDate;
        this.tvEndDateValue = tvEndDateValue;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeValue = tvEndTimeValue;
        this.tvGameDetails = tvGameDetails;
        this.tvJoinDuration = tvJoinDuration;
        this.tvMessages = tvMessages;
        this.tvPlayerAcceptance = tvPlayerAcceptance;
        this.tvPost = tvPost;
        this.tvRequiredInfo = tvRequiredInfo;
        this.tvSendAutoMessage = tvSendAutoMessage;
        this.tvStartDate = tvStartDate;
        this.tvStartDateValue = tvStartDateValue;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeValue = tvStartTimeValue;
        this.tvSteps = tvSteps;
        this.tvTitle = tvTitle;
        this.tvVisibility = tvVisibility;
        this.viewBottom = viewBottom;
        // No null checks happen here because bind has already thrown for any missing view, so
        // every field is non-null once construction ends.
        this.viewTool = viewTool;
    }


    /**
     * Returns root layout.
     *
     * Example:
     * binding.getRoot()
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind cast from its argument, so callers get the
        // root with its concrete type and need no cast of their own.
        return rootView;
    }


    /**
     * Creates binding without parent.
     *
     * Usage:
     *
     * FragmentTryoutSettingBinding binding =
     *        FragmentTryoutSettingBinding.inflate(inflater);
     *
     * Useful for manually attaching layout.
     */
    @NonNull
    public static FragmentTryoutSettingBinding inflate(
            @NonNull LayoutInflater inflater) {

        // Passing a null parent means the inflater has no parent to build layout params from, so
        // the root keeps no parent-specific params. Because attachToRoot is false, the addView
        // branch is never reached with that null parent.
        return inflate(inflater, null, false);
    }


    /**
     * Inflates XML and attaches to parent if needed.
     *
     * attachToRoot = false
     * means layout NOT auto-attached.
     *
     * attachToRoot = true
     * means parent.addView(root) automatically.
     */
    @NonNull
    public static FragmentTryoutSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {

        /**
         * Inflate fragment layout XML -- this loads following resources
         * fragment_tryout_setting.xml
         *
         * So XML becomes Java View hierarchy.
         *
         * If attachToRoot=false:
         * Layout object created but NOT added to screen.
         */
        View root = inflater.inflate(R.layout.fragment_tryout_setting, parent, false);

        /**
         * Auto attach if requested.
         *
         * Same as:
         * container.addView(view);
         */
        if (attachToRoot) {

            // attachToRoot true requires a non-null parent, or this call throws. The root was
            // inflated with parent, so it already carries layout params suited to that parent. The
            // add happens before bind, so if bind then throws for a missing view, the root stays
            // added to parent.
            parent.addView(root);
        }

        /**
         * Convert raw inflated View
         *
         * into generated ViewBinding object.
         */
        return bind(root);
    }


    /**
     * Binds already inflated view.
     *
     * Example:
     *
     * View view = inflater.inflate(...);
     * FragmentTryoutSettingBinding binding =
     *        FragmentTryoutSettingBinding.bind(view);
     *
     * All IDs mapped to Java fields.
     *
     * Example:
     *
     * XML:
     * android:id="@+id/rlTop"
     *
     * becomes
     *
     * public final ConstraintLayout rlTop;
     */
    @NonNull
    public static FragmentTryoutSettingBinding bind(@NonNull View rootView) {

        /**
         * XML:
         * android:id="@+id/btnInvitePeople"
         *
         * findChildViewById() searches the child hierarchy of rootView.
         */
        int id = R.id.btnInvitePeople;

        // The cast applies to whatever view carries this id. If the XML declares an element that
        // is not a TextView there, this throws ClassCastException rather than the missing-id
        // error.
        TextView btnInvitePeople =
                (TextView) ViewBindings.findChildViewById(rootView, id);

        // A null result means no view under rootView carries this id. Because each id is checked
        // right after its lookup, the first missing id aborts bind and later ids are never looked
        // up.
        if (btnInvitePeople == null) {

            // missingId returns the exception instead of throwing it, so the throw sits here and
            // the compiler can see this branch ends.
            throw missingId(rootView, id);
        }


        // The single id variable is reassigned before each lookup, so the id passed to missingId
        // is always the one that just failed. For example, if cbHeight is absent, btnInvitePeople
        // and cbAllowParticipants have already passed and the error names cbHeight.
        id = R.id.cbAllowParticipants;
        AppCompatCheckBox cbAllowParticipants =
                (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbAllowParticipants == null) {

            throw missingId(rootView, id);
        }


        id = R.id.cbHeight;
        AppCompatCheckBox cbHeight =
                (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbHeight == null) {

            throw missingId(rootView, id);
        }


        id = R.id.cbNationalID;
        AppCompatCheckBox cbNationalID =
                (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbNationalID == null) {

            throw missingId(rootView, id);
        }


        id = R.id.cbPlayerImage;
        AppCompatCheckBox cbPlayerImage =
                (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbPlayerImage == null) {

            throw missingId(rootView, id);
        }


        // The cast asks only for a CheckBox, so this id can sit on a plain CheckBox or an
        // AppCompatCheckBox in the XML.
        id = R.id.cbPremium;
        CheckBox cbPremium =
                (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbPremium == null) {

            throw missingId(rootView, id);
        }

        id = R.id.cbPreviousPlayed;
        AppCompatCheckBox cbPreviousPlayed =
                (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbPreviousPlayed == null) {

            throw missingId(rootView, id);
        }

        id = R.id.cbPrivate;
        CheckBox cbPrivate =
                (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbPrivate == null) {

            throw missingId(rootView, id);
        }
        id = R.id.cbShowContact;
        CheckBox cbShowContact =
                (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbShowContact == null) {

            throw missingId(rootView, id);
        }


        id = R.id.cbWeight;
        AppCompatCheckBox cbWeight =
                (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (cbWeight == null) {

            throw missingId(rootView, id);
        }
        id = R.id.etMessage;
        EditText etMessage =
                (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etMessage == null) {

            throw missingId(rootView, id);
        }
        // The lookup is by id alone, so this FrameLayout and its contents may sit at any depth
        // under rootView; nesting inside another bound container such as lytBottom is neither
        // required nor checked.
        id = R.id.flbuttons;
        FrameLayout flbuttons =
                (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flbuttons == null) {

            throw missingId(rootView, id);
        }
        id = R.id.lytBottom;
        ConstraintLayout lytBottom =
                (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (lytBottom == null) {

            throw missingId(rootView, id);
        }

        id = R.id.lytRequiredInfo;
        LinearLayout lytRequiredInfo =
                (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (lytRequiredInfo == null) {

            throw missingId(rootView, id);
        }

        // Casting to View cannot fail, so for the three progress views and the two plain views
        // below, only a missing id can stop bind.
        id = R.id.progressOne;
        View progressOne =
                (View) ViewBindings.findChildViewById(rootView, id);
        if (progressOne == null) {

            throw missingId(rootView, id);
        }

        id = R.id.progressThree;
        View progressThree =
                (View) ViewBindings.findChildViewById(rootView, id);
        if (progressThree == null) {

            throw missingId(rootView, id);
        }

        id = R.id.progressTwo;
        View progressTwo =
                (View) ViewBindings.findChildViewById(rootView, id);
        if (progressTwo == null) {

            throw missingId(rootView, id);
        }

        // Each radio button is found by its own id, independent of its group; bind does not check
        // which RadioGroup, if any, contains it.
        id = R.id.rbAccept;
        RadioButton rbAccept =
                (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (rbAccept == null) {

            throw missingId(rootView, id);
        }

        id = R.id.rbAutomatic;
        RadioButton rbAutomatic =
                (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (rbAutomatic == null) {

            throw missingId(rootView, id);
        }

        id = R.id.rbDisable;
        RadioButton rbDisable =
                (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (rbDisable == null) {

            throw missingId(rootView, id);
        }

        id = R.id.rbEnable;
        RadioButton rbEnable =
                (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (rbEnable == null) {

            throw missingId(rootView, id);
        }

        id = R.id.rbOnlyAdmin;
        RadioButton rbOnlyAdmin =
                (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (rbOnlyAdmin == null) {

            throw missingId(rootView, id);
        }

        id = R.id.rbOnlySupportChat;
        RadioButton rbOnlySupportChat =
                (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (rbOnlySupportChat == null) {

            throw missingId(rootView, id);
        }

        // The radio groups come after their buttons in this sequence, so a missing group id is
        // reported only once every button id has passed.
        id = R.id.rgAcceptance;
        RadioGroup rgAcceptance =
                (RadioGroup) ViewBindings.findChildViewById(rootView, id);
        if (rgAcceptance == null) {

            throw missingId(rootView, id);
        }

        id = R.id.rgAdminOption;
        RadioGroup rgAdminOption =
                (RadioGroup) ViewBindings.findChildViewById(rootView, id);
        if (rgAdminOption == null) {

            throw missingId(rootView, id);
        }

        id = R.id.rlTop;
        ConstraintLayout rlTop =
                (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (rlTop == null) {

            throw missingId(rootView, id);
        }

        // The cast here requires a MaterialToolbar, so a layout that swaps in another toolbar
        // class fails at this line even though the id exists.
        id = R.id.toolbar;
        MaterialToolbar toolbar =
                (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {

            throw missingId(rootView, id);
        }
        id = R.id.tvCancel;
        TextView tvCancel =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {

            throw missingId(rootView, id);
        }
        id = R.id.tvEndDate;
        TextView tvEndDate =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvEndDate == null) {

            throw missingId(rootView, id);
        }


        // A missing value view stops bind even when its label, tvEndDate, was found, so date
        // labels and values must both stay in the layout.
        id = R.id.tvEndDateValue;
        TextView tvEndDateValue =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvEndDateValue == null) {

            throw missingId(rootView, id);
        }
        id = R.id.tvEndTime;
        TextView tvEndTime =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvEndTime == null) {

            throw missingId(rootView, id);
        }

        id = R.id.tvEndTimeValue;
        TextView tvEndTimeValue =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvEndTimeValue == null) {

            throw missingId(rootView, id);
        }

        id = R.id.tvGameDetails;
        TextView tvGameDetails =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvGameDetails == null) {

            throw missingId(rootView, id);
        }

        id = R.id.tvJoinDuration;
        TextView tvJoinDuration =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvJoinDuration == null) {

            throw missingId(rootView, id);
        }
        id = R.id.tvMessages;
        TextView tvMessages =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvMessages == null) {

            throw missingId(rootView, id);
        }
        id = R.id.tvPlayerAcceptance;
        TextView tvPlayerAcceptance =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPlayerAcceptance == null) {

            throw missingId(rootView, id);
        }
        id = R.id.tvPost;
        TextView tvPost =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPost == null) {

            throw missingId(rootView, id);
        }

        id = R.id.tvRequiredInfo;
        TextView tvRequiredInfo =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvRequiredInfo == null) {

            throw missingId(rootView, id);
        }

        // This and tvMessages are separate required ids; removing either from the XML makes every
        // bind of this layout throw.
        id = R.id.tvSendAutoMessage;
        TextView tvSendAutoMessage =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSendAutoMessage == null) {

            throw missingId(rootView, id);
        }

        id = R.id.tvStartDate;
        TextView tvStartDate =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvStartDate == null) {

            throw missingId(rootView, id);
        }

        id = R.id.tvStartDateValue;
        TextView tvStartDateValue =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvStartDateValue == null) {

            throw missingId(rootView, id);
        }

        id = R.id.tvStartTime;
        TextView tvStartTime =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvStartTime == null) {

            throw missingId(rootView, id);
        }

        id = R.id.tvStartTimeValue;
        TextView tvStartTimeValue =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvStartTimeValue == null) {

            throw missingId(rootView, id);
        }

        id = R.id.tvSteps;
        TextView tvSteps =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSteps == null) {

            throw missingId(rootView, id);
        }

        id = R.id.tvTitle;
        TextView tvTitle =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {

            throw missingId(rootView, id);
        }

        id = R.id.tvVisibility;
        TextView tvVisibility =
                (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvVisibility == null) {

            throw missingId(rootView, id);
        }

        // The last two lookups mirror the progress views: typed as View, so only their presence is
        // checked.
        id = R.id.viewBottom;
        View viewBottom =
                (View) ViewBindings.findChildViewById(rootView, id);
        if (viewBottom == null) {

            throw missingId(rootView, id);
        }

        // Once this check passes, every required id has been found, so the construction that
        // follows receives only non-null views.
        id = R.id.viewTool;
        View viewTool =
                (View) ViewBindings.findChildViewById(rootView, id);
        if (viewTool == null) {

            throw missingId(rootView, id);
        }

        /**
         * Create final binding object
         *
         * Every mapped View becomes public final variable.
         */
        return new FragmentTryoutSettingBinding(
                (RelativeLayout) rootView,
                btnInvitePeople,
                cbAllowParticipants,
                cbHeight,
                cbNationalID,
                cbPlayerImage,
                cbPremium,
                cbPreviousPlayed,
                cbPrivate,
                cbShowContact,
                cbWeight,
                etMessage,
                flbuttons,
                lytBottom,

                 lytRequiredInfo,

                 progressOne,

                 progressThree,

                 progressTwo,

                 rbAccept,

                 rbAutomatic,

                 rbDisable,

                 rbEnable,

                 rbOnlyAdmin,

                 rbOnlySupportChat,

                 rgAcceptance,

                 rgAdminOption,

                 rlTop,

                 toolbar,

                 tvCancel,

                 tvEndDate,

                 tvEndDateValue,

                 tvEndTime,

                 tvEndTimeValue,

                 tvGameDetails,

                 tvJoinDuration,

                 tvMessages,

                 tvPlayerAcceptance,

                 tvPost,

                 tvRequiredInfo,

                 tvSendAutoMessage,

                 tvStartDate,

                 tvStartDateValue,

                 tvStartTime,

                 tvStartTimeValue,

                 tvSteps,

                 tvTitle,

                 tvVisibility,

                 viewBottom,

                 viewTool);

    }


    /**
     * Builds the error for a missing view, like:
     *
     * Missing required view with ID: app:id/cbPrivate
     *
     * Helps debugging.
     */
    @NonNull
    private static NullPointerException missingId(
            @NonNull View rootView,
            int id) {

        // getResourceName builds a name in package:type/entry form from the id, which gives a
        // readable message instead of a raw integer. It throws Resources.NotFoundException if the
        // id is not a resource known to rootView's Resources.
        String name = rootView.getResources().getResourceName(id);

        // The message combines the fixed prefix with the resolved name. A NullPointerException
        // matches what callers would have met had they used the null view directly.
        return new NullPointerException(
                "Missing required view with ID: " + name);
    }

}
