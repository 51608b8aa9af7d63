package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * A data binding for the fragment_tryout_setting_copy layout file.
 * This binding class provides access to the UI components of the layout file in a type-safe manner.
 */
public abstract class FragmentTryoutSettingCopyBinding extends ViewDataBinding {
    /**
     * A TextView for displaying the "Invite People" button.
     */
    public final TextView btnInvitePeople;
    /**
     * A CheckBox for the allow-participants option, bound to R.id.cbAllowParticipants.
     */
    public final AppCompatCheckBox cbAllowParticipants;
    /**
     * A CheckBox for indicating whether the tryout requires a Height or not.
     */
    public final AppCompatCheckBox cbHeight;
    /**
     * A CheckBox for indicating whether the tryout requires a National ID or not.
     */
    public final AppCompatCheckBox cbNationalID;
    /**
     * A CheckBox for indicating whether the tryout requires a Player image or not.
     */
    public final AppCompatCheckBox cbPlayerImage;
    /**
     * Declared as a plain CheckBox, unlike the AppCompatCheckBox fields, so only CheckBox methods
     * are available without a cast.
     */
    public final CheckBox cbPremium;
    public final AppCompatCheckBox cbPreviousPlayed;
    /**
     * A CheckBox for indicating whether the tryout is public or private.
     */
    public final CheckBox cbPrivate;
    /**
     * A CheckBox for displaying or hiding contact information.
     */
    public final CheckBox cbShowContact;
    /**
     * A CheckBox for indicating whether the tryout requires a Weight or not
     */
    public final AppCompatCheckBox cbWeight;
    /**
     * An EditText for entering a message related to the tryout.
     */
    public final EditText etMessage;
    /**
     * Three images, bound in layout order ivOne, ivTwo, ivThree; the field order here differs.
     */
    public final ImageView ivOne;
    public final ImageView ivThree;
    public final ImageView ivTwo;
    public final RelativeLayout lyt;
    public final LinearLayout lytBottom;
    public final LinearLayout lytRequiredInfo;
    public final RadioButton rbAccept;
    public final RadioButton rbAutomatic;
    public final RadioButton rbDisable;
    public final RadioButton rbEnable;
    public final RadioButton rbOnlyAdmin;
    public final RadioButton rbOnlySupportChat;
    public final RadioGroup rgAcceptance;
    public final RadioGroup rgAdminOption;
    public final Toolbar toolbar;
    /**
     * A TextView for displaying the end date of the tryout.
     */
    public final TextView tvEndDate;
    public final TextView tvEndDateValue;
    /**
     * A TextView for displaying the end time of the tryout.
     */
    public final TextView tvEndTime;
    public final TextView tvEndTimeValue;
    /**
     * A TextView for displaying the join duration of the tryout.
     */
    public final TextView tvJoinDuration;
    /**
     * A TextView for displaying the messages related to the tryout.
     */
    public final TextView tvMessages;
    public final TextView tvPlayerAcceptance;
    /**
     * A TextView for displaying the "Post" button.
     */
    public final TextView tvPost;
    /**
     * A TextView for displaying the required information of the tryout.
     */
    public final TextView tvRequiredInfo;
    public final TextView tvSendAutoMessage;
    /**
     * A TextView for displaying the start date of the tryout.
     */
    public final TextView tvStartDate;
    public final TextView tvStartDateValue;
    /**
     * A TextView for displaying the start time of the tryout.
     */
    public final TextView tvStartTime;
    public final TextView tvStartTimeValue;
    /**
     * A TextView for displaying the tryout title.
     */
    public final TextView tvTitle;
    public final TextView tvVisibility;
    /**
     * A RelativeLayout for displaying the progress view of the tryout.
     */
    public final RelativeLayout viewProgress;

    /**
     * Fields are final and set once, so each one refers to the same view for the life of the
     * binding. Several arguments share a type, such as the many TextViews. Passing them in a
     * different order still compiles but wires the wrong view to a field. _localFieldCount sizes
     * ViewDataBinding's observable-field tracking.
     */
    protected FragmentTryoutSettingCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnInvitePeople, AppCompatCheckBox cbAllowParticipants, AppCompatCheckBox cbHeight,
            AppCompatCheckBox cbNationalID, AppCompatCheckBox cbPlayerImage, CheckBox cbPremium,
            AppCompatCheckBox cbPreviousPlayed, CheckBox cbPrivate, CheckBox cbShowContact, AppCompatCheckBox cbWeight,
            EditText etMessage, ImageView ivOne, ImageView ivThree, ImageView ivTwo, RelativeLayout lyt,
            LinearLayout lytBottom, LinearLayout lytRequiredInfo, RadioButton rbAccept, RadioButton rbAutomatic,
            RadioButton rbDisable, RadioButton rbEnable, RadioButton rbOnlyAdmin, RadioButton rbOnlySupportChat,
            RadioGroup rgAcceptance, RadioGroup rgAdminOption, Toolbar toolbar, TextView tvEndDate,
            TextView tvEndDateValue, TextView tvEndTime, TextView tvEndTimeValue, TextView tvJoinDuration,
            TextView tvMessages, TextView tvPlayerAcceptance, TextView tvPost, TextView tvRequiredInfo,
            TextView tvSendAutoMessage, TextView tvStartDate, TextView tvStartDateValue, TextView tvStartTime,
            TextView tvStartTimeValue, TextView tvTitle, TextView tvVisibility, RelativeLayout viewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.lyt = lyt;
        this.lytBottom = lytBottom;
        this.lytRequiredInfo = lytRequiredInfo;
        this.rbAccept = rbAccept;
        this.rbAutomatic = rbAutomatic;
        this.rbDisable = rbDisable;
        this.rbEnable = rbEnable;
        this.rbOnlyAdmin = rbOnlyAdmin;
        this.rbOnlySupportChat = rbOnlySupportChat;
        this.rgAcceptance = rgAcceptance;
        this.rgAdminOption = rgAdminOption;
        this.toolbar = toolbar;
        this.tvEndDate = tvEndDate;
        this.tvEndDateValue = tvEndDateValue;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeValue = tvEndTimeValue;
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
        this.tvTitle = tvTitle;
        this.tvVisibility = tvVisibility;
        this.viewProgress = viewProgress;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
     * added to root, following LayoutInflater rules.
     */
    @NonNull
    public static FragmentTryoutSettingCopyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or below with R.layout.fragment_tryout_setting_copy. The
     * concrete binding is chosen from that layout id, so changing the id changes the class
     * returned.
     */
    @NonNull
    @Deprecated
    public static FragmentTryoutSettingCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTryoutSettingCopyBinding>inflateInternal(inflater, R.layout.fragment_tryout_setting_copy, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned view is detached and its XML layout params are not
     * resolved against a parent.
     */
    @NonNull
    public static FragmentTryoutSettingCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null root and false, so the caller must add the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentTryoutSettingCopyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTryoutSettingCopyBinding>inflateInternal(inflater, R.layout.fragment_tryout_setting_copy, null, false, component);
    }

    /**
     * The view must come from fragment_tryout_setting_copy; the lookup is keyed by that layout id.
     */
    public static FragmentTryoutSettingCopyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the layout id resolves to this class; binding a view of another
     * layout does not yield this type.
     */
    @Deprecated
    public static FragmentTryoutSettingCopyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTryoutSettingCopyBinding)bind(component, view, R.layout.fragment_tryout_setting_copy);
    }
}
