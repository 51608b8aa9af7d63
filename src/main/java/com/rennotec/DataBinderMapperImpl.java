package com.rennotec;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.databinding.ActivityBookFieldBindingImpl;
import com.rennotec.databinding.ActivityChallengeDetailBindingImpl;
import com.rennotec.databinding.ActivityChatConversationBindingImpl;
import com.rennotec.databinding.ActivityDeepLinkBindingImpl;
import com.rennotec.databinding.ActivityLikedFieldBindingImpl;
import com.rennotec.databinding.ActivitySearchToInviteBindingImpl;
import com.rennotec.databinding.ActivitySelectPaymentMethodNewBindingImpl;
import com.rennotec.databinding.ActivityStcPayBindingImpl;
import com.rennotec.databinding.ActivityWorkoutDetailsBindingImpl;
import com.rennotec.databinding.ActivityYoutubePlayerBindingImpl;
import com.rennotec.databinding.ChallengeQualifiedLayoutBindingImpl;
import com.rennotec.databinding.ChallengeWinnerLayoutBindingImpl;
import com.rennotec.databinding.ChatConversationRecyclerViewBindingImpl;
import com.rennotec.databinding.DemoLayoutBindingImpl;
import com.rennotec.databinding.DialogAchSummaryBindingImpl;
import com.rennotec.databinding.DialogActiveRegistrationBindingImpl;
import com.rennotec.databinding.DialogAddEditCardLayoutBindingImpl;
import com.rennotec.databinding.DialogAddProfilePicBindingImpl;
import com.rennotec.databinding.DialogAddRemarkBindingImpl;
import com.rennotec.databinding.DialogAddVideosBindingImpl;
import com.rennotec.databinding.DialogAgreePaymentTermsGameBindingImpl;
import com.rennotec.databinding.DialogBottomGameNotificationBindingImpl;
import com.rennotec.databinding.DialogBottomLanguageBindingImpl;
import com.rennotec.databinding.DialogCampTermsPrivacyBindingImpl;
import com.rennotec.databinding.DialogCatBindingImpl;
import com.rennotec.databinding.DialogCommentBindingImpl;
import com.rennotec.databinding.DialogCommentNewFeedBindingImpl;
import com.rennotec.databinding.DialogConfirmProfileDetailsBindingImpl;
import com.rennotec.databinding.DialogConfirmStcPayNumberBindingImpl;
import com.rennotec.databinding.DialogDeclineRequestBindingImpl;
import com.rennotec.databinding.DialogDeleteBindingImpl;
import com.rennotec.databinding.DialogEnterStcPayNumberBindingImpl;
import com.rennotec.databinding.DialogFragmentCommonListBindingImpl;
import com.rennotec.databinding.DialogFragmentNewMessageBindingImpl;
import com.rennotec.databinding.DialogFragmentReplyBindingImpl;
import com.rennotec.databinding.DialogFutureStarBindingImpl;
import com.rennotec.databinding.DialogGameCancelReasonBindingImpl;
import com.rennotec.databinding.DialogGameCancelReasonsNewBindingImpl;
import com.rennotec.databinding.DialogInfoPayLaterBindingImpl;
import com.rennotec.databinding.DialogJourneyPointsBindingImpl;
import com.rennotec.databinding.DialogPaymentDetailsBindingImpl;
import com.rennotec.databinding.DialogReceiptBindingImpl;
import com.rennotec.databinding.DialogRegisterAcademyBindingImpl;
import com.rennotec.databinding.DialogReplyFeedFragmentBindingImpl;
import com.rennotec.databinding.DialogReviewBindingImpl;
import com.rennotec.databinding.DialogSendGiftFeedBindingImpl;
import com.rennotec.databinding.DialogStateBindingImpl;
import com.rennotec.databinding.DialogVerifyEmailBindingImpl;
import com.rennotec.databinding.DialogVerifyPhoneBindingImpl;
import com.rennotec.databinding.DialogWithdrawBindingImpl;

/*
 * Maps a layout ID to its generated binding class, checking the tag of each
 * layout and returning a new binding instance, or null when the ID is unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout id. The caller passes the id together with the tag read from
   * the layout's root view. Each recognised id accepts exactly one tag string, and every
   * successful call constructs a fresh binding instance; nothing is cached or reused between
   * calls. There are three outcomes: a matching tag returns a binding, a known id with any other
   * tag throws IllegalArgumentException, and an id outside 1..50 returns null. Callers therefore
   * must not treat null as "bad tag".
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case numbers follow the alphabetical order of the layout names, from 1 for
    // activity_book_field to 50 for dialog_withdraw. Inserting a layout in that order shifts the
    // number of every case after it. The ids given here must keep using the same numbering, or a
    // view will be bound with the wrong class and fail the tag check.
    switch(localizedLayoutId) {
      // Tags have the form "layout/" + layout name + "_0". For example, activity_book_field is
      // accepted only as "layout/activity_book_field_0". A tag with a different suffix, a
      // different prefix or another layout's name falls through to the exception, even when the
      // view is otherwise correct.
      case 1: {
        // The literal is the receiver of equals(), so a null tag yields false instead of a
        // NullPointerException. It then reaches the throw below, whose message ends in "Received:
        // null".
        if ("layout/activity_book_field_0".equals(tag)) {
          return new ActivityBookFieldBindingImpl(component, view);
        }
        // A known id with a wrong tag is an error, not a miss. Throwing here stops a view inflated
        // from a different layout from being bound to this class. The received tag is included in
        // the message to show what was actually found.
        throw new IllegalArgumentException("The tag for activity_book_field is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_challenge_detail_0".equals(tag)) {
          return new ActivityChallengeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_detail is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_chat_conversation_0".equals(tag)) {
          return new ActivityChatConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_conversation is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_deep_link_0".equals(tag)) {
          return new ActivityDeepLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deep_link is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_liked_field_0".equals(tag)) {
          return new ActivityLikedFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_liked_field is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_search_to_invite_0".equals(tag)) {
          return new ActivitySearchToInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_to_invite is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_select_payment_method_new_0".equals(tag)) {
          return new ActivitySelectPaymentMethodNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_payment_method_new is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_stc_pay_0".equals(tag)) {
          return new ActivityStcPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stc_pay is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_workout_details_0".equals(tag)) {
          return new ActivityWorkoutDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workout_details is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          return new ActivityYoutubePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/challenge_qualified_layout_0".equals(tag)) {
          return new ChallengeQualifiedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_qualified_layout is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/challenge_winner_layout_0".equals(tag)) {
          return new ChallengeWinnerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_winner_layout is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/chat_conversation_recycler_view_0".equals(tag)) {
          return new ChatConversationRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_conversation_recycler_view is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/demo_layout_0".equals(tag)) {
          return new DemoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demo_layout is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/dialog_ach_summary_0".equals(tag)) {
          return new DialogAchSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ach_summary is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/dialog_active_registration_0".equals(tag)) {
          return new DialogActiveRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_active_registration is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/dialog_add_edit_card_layout_0".equals(tag)) {
          return new DialogAddEditCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_edit_card_layout is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/dialog_add_profile_pic_0".equals(tag)) {
          return new DialogAddProfilePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_profile_pic is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/dialog_add_remark_0".equals(tag)) {
          return new DialogAddRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_remark is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/dialog_add_videos_0".equals(tag)) {
          return new DialogAddVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_videos is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/dialog_agree_payment_terms_game_0".equals(tag)) {
          return new DialogAgreePaymentTermsGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agree_payment_terms_game is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/dialog_bottom_game_notification_0".equals(tag)) {
          return new DialogBottomGameNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_game_notification is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/dialog_bottom_language_0".equals(tag)) {
          return new DialogBottomLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_language is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/dialog_camp_terms_privacy_0".equals(tag)) {
          return new DialogCampTermsPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camp_terms_privacy is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/dialog_cat_0".equals(tag)) {
          return new DialogCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cat is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/dialog_comment_new_feed_0".equals(tag)) {
          return new DialogCommentNewFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_new_feed is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/dialog_confirm_profile_details_0".equals(tag)) {
          return new DialogConfirmProfileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_profile_details is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/dialog_confirm_stc_pay_number_0".equals(tag)) {
          return new DialogConfirmStcPayNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_stc_pay_number is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/dialog_decline_request_0".equals(tag)) {
          return new DialogDeclineRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_decline_request is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/dialog_enter_stc_pay_number_0".equals(tag)) {
          return new DialogEnterStcPayNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_stc_pay_number is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/dialog_fragment_common_list_0".equals(tag)) {
          return new DialogFragmentCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_common_list is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/dialog_fragment_new_message_0".equals(tag)) {
          return new DialogFragmentNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_new_message is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/dialog_fragment_reply_0".equals(tag)) {
          return new DialogFragmentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_reply is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/dialog_future_star_0".equals(tag)) {
          return new DialogFutureStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_future_star is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/dialog_game_cancel_reason_0".equals(tag)) {
          return new DialogGameCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_cancel_reason is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/dialog_game_cancel_reasons_new_0".equals(tag)) {
          return new DialogGameCancelReasonsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_cancel_reasons_new is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/dialog_info_pay_later_0".equals(tag)) {
          return new DialogInfoPayLaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_pay_later is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/dialog_journey_points_0".equals(tag)) {
          return new DialogJourneyPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_journey_points is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/dialog_payment_details_0".equals(tag)) {
          return new DialogPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_details is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/dialog_receipt_0".equals(tag)) {
          return new DialogReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receipt is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/dialog_register_academy_0".equals(tag)) {
          return new DialogRegisterAcademyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_academy is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dialog_reply_feed_fragment_0".equals(tag)) {
          return new DialogReplyFeedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reply_feed_fragment is invalid. Received: " + tag);
      }
      // This layout name ends in an underscore (dialog_review_). Adding the "_0" suffix therefore
      // gives two underscores in a row. The comparison is exact, so dropping one of them means
      // this id never matches and always throws.
      case 45: {
        if ("layout/dialog_review__0".equals(tag)) {
          return new DialogReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_ is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_send_gift_feed_0".equals(tag)) {
          return new DialogSendGiftFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_gift_feed is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_state_0".equals(tag)) {
          return new DialogStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_state is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_verify_email_0".equals(tag)) {
          return new DialogVerifyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_email is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_verify_phone_0".equals(tag)) {
          return new DialogVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verify_phone is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Any larger id, like zero or a negative one, skips
      // every case.
      case 50: {
        if ("layout/dialog_withdraw_0".equals(tag)) {
          return new DialogWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
      }
    }
    // This is reached only when no case matched, meaning the id is not one of 1..50. Known ids
    // always either return a binding or throw, so a null result means the id is unknown to this
    // method.
    return null;
  }
}
