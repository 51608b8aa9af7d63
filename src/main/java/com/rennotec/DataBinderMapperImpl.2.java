package com.rennotec;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.rennotec.databinding.DialogWithdrawEliteBindingImpl;
import com.rennotec.databinding.DialogWithdrawReasonsBindingImpl;
import com.rennotec.databinding.FeedsBlackThemeItemBindingImpl;
import com.rennotec.databinding.FeedsItemBindingImpl;
import com.rennotec.databinding.FragMyactivitiesBookingBindingImpl;
import com.rennotec.databinding.FragmentAboutAppBindingImpl;
import com.rennotec.databinding.FragmentAcademtRegistrationSummaryBindingImpl;
import com.rennotec.databinding.FragmentAcademyMapBindingImpl;
import com.rennotec.databinding.FragmentAchievementBindingImpl;
import com.rennotec.databinding.FragmentAdvertisementImageBindingImpl;
import com.rennotec.databinding.FragmentAdvertisementVideoBindingImpl;
import com.rennotec.databinding.FragmentAgreePolicyBindingImpl;
import com.rennotec.databinding.FragmentBookFieldBindingImpl;
import com.rennotec.databinding.FragmentBookingBindingImpl;
import com.rennotec.databinding.FragmentBroadcastBindingImpl;
import com.rennotec.databinding.FragmentCalandarMyGamesBindingImpl;
import com.rennotec.databinding.FragmentCancelBookingBindingImpl;
import com.rennotec.databinding.FragmentChallengeDetailNewBindingImpl;
import com.rennotec.databinding.FragmentChallengeFeedsBindingImpl;
import com.rennotec.databinding.FragmentChallengeLandingGrintafyBindingImpl;
import com.rennotec.databinding.FragmentChallengeSubmissionBindingImpl;
import com.rennotec.databinding.FragmentChallengesBindingImpl;
import com.rennotec.databinding.FragmentChangeAppModeBindingImpl;
import com.rennotec.databinding.FragmentChangeBiometricBindingImpl;
import com.rennotec.databinding.FragmentChangeGameNotificationBindingImpl;
import com.rennotec.databinding.FragmentChangeLanguageBindingImpl;
import com.rennotec.databinding.FragmentContactUsBindingImpl;
import com.rennotec.databinding.FragmentCreateGameStepOneBindingImpl;
import com.rennotec.databinding.FragmentEditProfileBindingImpl;
import com.rennotec.databinding.FragmentEliteBindingImpl;
import com.rennotec.databinding.FragmentFeedNewBindingImpl;
import com.rennotec.databinding.FragmentFeedsBindingImpl;
import com.rennotec.databinding.FragmentFieldDescriptionNewBindingImpl;
import com.rennotec.databinding.FragmentFieldResultsBindingImpl;
import com.rennotec.databinding.FragmentFieldsMapBindingImpl;
import com.rennotec.databinding.FragmentFilterAcademyBindingImpl;
import com.rennotec.databinding.FragmentFilterBookFieldBindingImpl;
import com.rennotec.databinding.FragmentFilterCampsBindingImpl;
import com.rennotec.databinding.FragmentFilterChallengeFeedsBindingImpl;
import com.rennotec.databinding.FragmentFilterChallengeQualifiedBindingImpl;
import com.rennotec.databinding.FragmentFilterEliteBindingImpl;
import com.rennotec.databinding.FragmentFilterEliteMonthWeekBindingImpl;
import com.rennotec.databinding.FragmentFilterFeedsBindingImpl;
import com.rennotec.databinding.FragmentFilterGameRequestsBindingImpl;
import com.rennotec.databinding.FragmentFollowerFollowingBindingImpl;
import com.rennotec.databinding.FragmentForgotPasswordBindingImpl;
import com.rennotec.databinding.FragmentForgotPasswordStepOneBindingImpl;
import com.rennotec.databinding.FragmentFullDetailTeamBindingImpl;
import com.rennotec.databinding.FragmentGameDetailsBindingImpl;
import com.rennotec.databinding.FragmentGameDetailsCreatedBindingImpl;

/**
 * Data binding mapper for part of the app's layouts. Each layout id is paired with exactly one tag
 * string and one binding class, and the pairing is fixed here by hand. Moving a case number, a tag
 * or a constructor without moving the other two makes inflation throw or build the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Turns a layout id in the range 51 to 100 into its matching data binding implementation,
  // checking the layout tag first and throwing when the tag does not match.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case returns or throws, so no case falls through to the next. Only an id with no case
    // at all reaches the null return below. For example, 57 with "layout/fragment_academy_map_0"
    // throws even though 58 accepts that tag, and 101 returns null.
    switch (internalId) {
      // Every case checks the tag before building anything. That way a binding constructor only
      // ever runs on a view tagged with its own layout.
      case  51: {
        // The literal is the receiver of equals, so a null tag compares as false and falls to the
        // throw with "Received: null". It never fails with a NullPointerException. The match is
        // exact and case-sensitive, and a tag with any other prefix or suffix is rejected.
        if ("layout/dialog_withdraw_elite_0".equals(tag)) {
          return new DialogWithdrawEliteBindingImpl(component, view);
        }
        // The thrown message names the layout expected for this id and echoes the tag actually
        // found. That shows whether the id or the view's tag is out of step.
        throw new IllegalArgumentException("The tag for dialog_withdraw_elite is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_withdraw_reasons_0".equals(tag)) {
          return new DialogWithdrawReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_reasons is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/feeds_black_theme_item_0".equals(tag)) {
          return new FeedsBlackThemeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feeds_black_theme_item is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/feeds_item_0".equals(tag)) {
          return new FeedsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feeds_item is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/frag_myactivities_booking_0".equals(tag)) {
          return new FragMyactivitiesBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_myactivities_booking is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case  57: {
        // The tag string and the class name follow the layout name spelled as it stands. Both must
        // be renamed together with the layout, or this case stops matching and throws for a view
        // it used to accept.
        if ("layout/fragment_academt_registration_summary_0".equals(tag)) {
          return new FragmentAcademtRegistrationSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academt_registration_summary is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_academy_map_0".equals(tag)) {
          return new FragmentAcademyMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academy_map is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_achievement_0".equals(tag)) {
          return new FragmentAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievement is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_advertisement_image_0".equals(tag)) {
          return new FragmentAdvertisementImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advertisement_image is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_advertisement_video_0".equals(tag)) {
          return new FragmentAdvertisementVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advertisement_video is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_agree_policy_0".equals(tag)) {
          return new FragmentAgreePolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agree_policy is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_book_field_0".equals(tag)) {
          return new FragmentBookFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_field is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_booking_0".equals(tag)) {
          return new FragmentBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_broadcast_0".equals(tag)) {
          return new FragmentBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broadcast is invalid. Received: " + tag);
      }
      case  66: {
        // The tag and class name keep the layout's spelling as it stands, so any rename must
        // change the layout, this string and the class at once.
        if ("layout/fragment_calandar_my_games_0".equals(tag)) {
          return new FragmentCalandarMyGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calandar_my_games is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_cancel_booking_0".equals(tag)) {
          return new FragmentCancelBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_booking is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_challenge_detail_new_0".equals(tag)) {
          return new FragmentChallengeDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_detail_new is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_challenge_feeds_0".equals(tag)) {
          return new FragmentChallengeFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_feeds is invalid. Received: " + tag);
      }
      case  70: {
        // This is the only tag in this range with a name part after "landing". The whole string
        // must still match exactly, with no prefix matching.
        if ("layout/fragment_challenge_landing_grintafy_0".equals(tag)) {
          return new FragmentChallengeLandingGrintafyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_landing_grintafy is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_challenge_submission_0".equals(tag)) {
          return new FragmentChallengeSubmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_submission is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_challenges_0".equals(tag)) {
          return new FragmentChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenges is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_change_app_mode_0".equals(tag)) {
          return new FragmentChangeAppModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_app_mode is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_change_biometric_0".equals(tag)) {
          return new FragmentChangeBiometricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_biometric is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_change_game_notification_0".equals(tag)) {
          return new FragmentChangeGameNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_game_notification is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_change_language_0".equals(tag)) {
          return new FragmentChangeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_create_game_step_one_0".equals(tag)) {
          return new FragmentCreateGameStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_game_step_one is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_elite_0".equals(tag)) {
          return new FragmentEliteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elite is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_feed_new_0".equals(tag)) {
          return new FragmentFeedNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_new is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_feeds_0".equals(tag)) {
          return new FragmentFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_field_description_new_0".equals(tag)) {
          return new FragmentFieldDescriptionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_field_description_new is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_field_results_0".equals(tag)) {
          return new FragmentFieldResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_field_results is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_fields_map_0".equals(tag)) {
          return new FragmentFieldsMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fields_map is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_filter_academy_0".equals(tag)) {
          return new FragmentFilterAcademyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_academy is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_filter_book_field_0".equals(tag)) {
          return new FragmentFilterBookFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_book_field is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_filter_camps_0".equals(tag)) {
          return new FragmentFilterCampsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_camps is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_filter_challenge_feeds_0".equals(tag)) {
          return new FragmentFilterChallengeFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_challenge_feeds is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_filter_challenge_qualified_0".equals(tag)) {
          return new FragmentFilterChallengeQualifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_challenge_qualified is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_filter_elite_0".equals(tag)) {
          return new FragmentFilterEliteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_elite is invalid. Received: " + tag);
      }
      case  92: {
        // This id and the one before it share the "fragment_filter_elite" prefix. The comparison
        // is full-string, so this tag is never accepted by case 91, nor 91's tag by this case.
        if ("layout/fragment_filter_elite_month_week_0".equals(tag)) {
          return new FragmentFilterEliteMonthWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_elite_month_week is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_filter_feeds_0".equals(tag)) {
          return new FragmentFilterFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_feeds is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_filter_game_requests_0".equals(tag)) {
          return new FragmentFilterGameRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_game_requests is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_follower_following_0".equals(tag)) {
          return new FragmentFollowerFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follower_following is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  97: {
        // This tag extends the one in case 96. The two are told apart only by exact equality, so
        // trimming or shortening either string would make a view of one layout match the other's
        // case.
        if ("layout/fragment_forgot_password_step_one_0".equals(tag)) {
          return new FragmentForgotPasswordStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_step_one is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_full_detail_team_0".equals(tag)) {
          return new FragmentFullDetailTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_detail_team is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_game_details_0".equals(tag)) {
          return new FragmentGameDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details is invalid. Received: " + tag);
      }
      case  100: {
        // This tag extends the one in case 99, and the same rule holds. Exact equality alone keeps
        // "fragment_game_details" and "fragment_game_details_created" from being confused.
        if ("layout/fragment_game_details_created_0".equals(tag)) {
          return new FragmentGameDetailsCreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details_created is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id with no case in 51 to 100. A tag mismatch inside the range
    // always throws, so null here always means "id not handled by this method". It never means
    // "wrong tag".
    return null;
  }
}
