package com.rennotec;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.rennotec.databinding.FragmentGameDetailsInvitationBindingImpl;
import com.rennotec.databinding.FragmentGameDetailsUpcomingBindingImpl;
import com.rennotec.databinding.FragmentGameListBindingImpl;
import com.rennotec.databinding.FragmentGameSettingBindingImpl;
import com.rennotec.databinding.FragmentGamesListBindingImpl;
import com.rennotec.databinding.FragmentGroupDetailBindingImpl;
import com.rennotec.databinding.FragmentGroupchatOuterBindingImpl;
import com.rennotec.databinding.FragmentHelpBindingImpl;
import com.rennotec.databinding.FragmentImagePreviewBindingImpl;
import com.rennotec.databinding.FragmentInfoBindingImpl;
import com.rennotec.databinding.FragmentJoinedTeamStcGameBindingImpl;
import com.rennotec.databinding.FragmentLastGameBindingImpl;
import com.rennotec.databinding.FragmentLikedByFeedBindingImpl;
import com.rennotec.databinding.FragmentLikedFieldsBindingImpl;
import com.rennotec.databinding.FragmentLiveCommentsBindingImpl;
import com.rennotec.databinding.FragmentLiveGameBindingImpl;
import com.rennotec.databinding.FragmentLiveGameDetailBindingImpl;
import com.rennotec.databinding.FragmentManagePaymentsBindingImpl;
import com.rennotec.databinding.FragmentMediaOptionsBottomBindingImpl;
import com.rennotec.databinding.FragmentMyGamesNewBindingImpl;
import com.rennotec.databinding.FragmentMybookingUpcomingDetailBindingImpl;
import com.rennotec.databinding.FragmentMygamesBindingImpl;
import com.rennotec.databinding.FragmentMyskillsBindingImpl;
import com.rennotec.databinding.FragmentNewFeedAdvertisementBindingImpl;
import com.rennotec.databinding.FragmentNewFeedMediaBindingImpl;
import com.rennotec.databinding.FragmentNewFeedScoreboardBindingImpl;
import com.rennotec.databinding.FragmentNewFeedTOMBindingImpl;
import com.rennotec.databinding.FragmentNotificationsBindingImpl;
import com.rennotec.databinding.FragmentOneToOneChatBindingImpl;
import com.rennotec.databinding.FragmentOrderSummaryBindingImpl;
import com.rennotec.databinding.FragmentOrganizerRatingNewBindingImpl;
import com.rennotec.databinding.FragmentPaymentBookingBindingImpl;
import com.rennotec.databinding.FragmentPickUpGameStepOneBindingImpl;
import com.rennotec.databinding.FragmentPickUpGameStepThreeBindingImpl;
import com.rennotec.databinding.FragmentPickUpGameStepTwoBindingImpl;
import com.rennotec.databinding.FragmentPlayerRatingBindingImpl;
import com.rennotec.databinding.FragmentPlayerRatingNewBindingImpl;
import com.rennotec.databinding.FragmentPostFeedBindingImpl;
import com.rennotec.databinding.FragmentPromotionBindingImpl;
import com.rennotec.databinding.FragmentRateFieldBindingImpl;
import com.rennotec.databinding.FragmentRatePlayerBindingImpl;
import com.rennotec.databinding.FragmentReportProblemBindingImpl;
import com.rennotec.databinding.FragmentSelectPlayerRateBindingImpl;
import com.rennotec.databinding.FragmentSelectRatingTypeBindingImpl;
import com.rennotec.databinding.FragmentShowPlayerRatingBindingImpl;
import com.rennotec.databinding.FragmentSinglePostNewBindingImpl;
import com.rennotec.databinding.FragmentSortBindingImpl;
import com.rennotec.databinding.FragmentSplashScreenBindingImpl;
import com.rennotec.databinding.FragmentTeamStatusBindingImpl;
import com.rennotec.databinding.FragmentTermsConditionBindingImpl;

/**
 * This mapper turns a layout id and the tag on the view's root into the matching generated binding
 * class. Every binding built here gets the same DataBindingComponent the caller passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids from 101 to 150 to their generated binding implementations,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only ids 101 to 150 inclusive have a case. Any other id falls through to the null return at
    // the end. A caller must treat null as "not handled by this method", not as a failed
    // inflation.
    switch(localizedLayoutId) {
      case 101: {
        // The check calls equals on the literal, so a null tag does not throw a
        // NullPointerException here. It fails the match and reaches the IllegalArgumentException,
        // whose message then ends in "Received: null". The match is exact and case-sensitive. A
        // tag with the right layout name but any suffix other than "_0" is rejected.
        if ("layout/fragment_game_details_invitation_0".equals(tag)) {
          // Each call builds a new binding object and nothing is cached. Two calls for the same
          // view give two separate bindings.
          return new FragmentGameDetailsInvitationBindingImpl(component, view);
        }
        // A known id with a wrong tag throws instead of returning null. A mismatch between view
        // and id therefore fails at once, while an unknown id quietly yields null. The message
        // names the layout without the "layout/" prefix and the "_0" suffix.
        throw new IllegalArgumentException("The tag for fragment_game_details_invitation is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_game_details_upcoming_0".equals(tag)) {
          return new FragmentGameDetailsUpcomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details_upcoming is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_game_list_0".equals(tag)) {
          return new FragmentGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_game_setting_0".equals(tag)) {
          return new FragmentGameSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_setting is invalid. Received: " + tag);
      }
      // fragment_games_list here and fragment_game_list at 103 differ by one letter and map to
      // different binding classes. Keep the two tags and classes paired correctly when editing
      // either case.
      case 105: {
        if ("layout/fragment_games_list_0".equals(tag)) {
          return new FragmentGamesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_games_list is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_group_detail_0".equals(tag)) {
          return new FragmentGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_groupchat_outer_0".equals(tag)) {
          return new FragmentGroupchatOuterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groupchat_outer is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_image_preview_0".equals(tag)) {
          return new FragmentImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      // The class name comes from capitalising each underscore-separated part of the layout name
      // and joining the parts. So "fragment_new_feed_t_o_m" becomes FragmentNewFeedTOM, and its
      // single-letter parts turn into consecutive capitals.
      case 111: {
        if ("layout/fragment_joined_team_stc_game_0".equals(tag)) {
          return new FragmentJoinedTeamStcGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_joined_team_stc_game is invalid. Received: " + tag);
      }
      // These steps follow name order, not step order: one is 133, three is 134 and two is 135.
      // Don't assume step n sits at 132 + n.
      case 112: {
        if ("layout/fragment_last_game_0".equals(tag)) {
          return new FragmentLastGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_last_game is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_liked_by_feed_0".equals(tag)) {
          return new FragmentLikedByFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liked_by_feed is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_liked_fields_0".equals(tag)) {
          return new FragmentLikedFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liked_fields is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_live_comments_0".equals(tag)) {
          return new FragmentLiveCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_comments is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_live_game_0".equals(tag)) {
          return new FragmentLiveGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_game is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_live_game_detail_0".equals(tag)) {
          return new FragmentLiveGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_game_detail is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_manage_payments_0".equals(tag)) {
          return new FragmentManagePaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_payments is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_media_options_bottom_0".equals(tag)) {
          return new FragmentMediaOptionsBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_options_bottom is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_my_games_new_0".equals(tag)) {
          return new FragmentMyGamesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_games_new is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_mybooking_upcoming_detail_0".equals(tag)) {
          return new FragmentMybookingUpcomingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mybooking_upcoming_detail is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_mygames_0".equals(tag)) {
          return new FragmentMygamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mygames is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_myskills_0".equals(tag)) {
          return new FragmentMyskillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myskills is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_new_feed_advertisement_0".equals(tag)) {
          return new FragmentNewFeedAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_feed_advertisement is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_new_feed_media_0".equals(tag)) {
          return new FragmentNewFeedMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_feed_media is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_new_feed_scoreboard_0".equals(tag)) {
          return new FragmentNewFeedScoreboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_feed_scoreboard is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_new_feed_t_o_m_0".equals(tag)) {
          return new FragmentNewFeedTOMBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_feed_t_o_m is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_one_to_one_chat_0".equals(tag)) {
          return new FragmentOneToOneChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_to_one_chat is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_order_summary_0".equals(tag)) {
          return new FragmentOrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_organizer_rating_new_0".equals(tag)) {
          return new FragmentOrganizerRatingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organizer_rating_new is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_payment_booking_0".equals(tag)) {
          return new FragmentPaymentBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_booking is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_pick_up_game_step_one_0".equals(tag)) {
          return new FragmentPickUpGameStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_up_game_step_one is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_pick_up_game_step_three_0".equals(tag)) {
          return new FragmentPickUpGameStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_up_game_step_three is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_pick_up_game_step_two_0".equals(tag)) {
          return new FragmentPickUpGameStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_up_game_step_two is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_player_rating_0".equals(tag)) {
          return new FragmentPlayerRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_rating is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_player_rating_new_0".equals(tag)) {
          return new FragmentPlayerRatingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_rating_new is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_post_feed_0".equals(tag)) {
          return new FragmentPostFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_feed is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_promotion_0".equals(tag)) {
          return new FragmentPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_rate_field_0".equals(tag)) {
          return new FragmentRateFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rate_field is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_rate_player_0".equals(tag)) {
          return new FragmentRatePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rate_player is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_report_problem_0".equals(tag)) {
          return new FragmentReportProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_problem is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_select_player_rate_0".equals(tag)) {
          return new FragmentSelectPlayerRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_player_rate is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_select_rating_type_0".equals(tag)) {
          return new FragmentSelectRatingTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_rating_type is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_show_player_rating_0".equals(tag)) {
          return new FragmentShowPlayerRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_player_rating is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_single_post_new_0".equals(tag)) {
          return new FragmentSinglePostNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_post_new is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_sort_0".equals(tag)) {
          return new FragmentSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_team_status_0".equals(tag)) {
          return new FragmentTeamStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_status is invalid. Received: " + tag);
      }
      // This is the top of the range. Every case above is a block that either returns or throws,
      // so no case falls through into the next.
      case 150: {
        if ("layout/fragment_terms_condition_0".equals(tag)) {
          return new FragmentTermsConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_condition is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids outside 101 to 150, because every case either returns a
    // binding or throws.
    return null;
  }

}
