package com.rennotec;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.rennotec.databinding.FragmentTestViewPagerBindingImpl;
import com.rennotec.databinding.FragmentTryoutSettingCopyBindingImpl;
import com.rennotec.databinding.FragmentUserFeedsBindingImpl;
import com.rennotec.databinding.FragmentVerifiedPlayerRatingBindingImpl;
import com.rennotec.databinding.FragmentVerifyOtpBindingImpl;
import com.rennotec.databinding.FragmentWalkThroughNewBindingImpl;
import com.rennotec.databinding.FragmentWebBindingImpl;
import com.rennotec.databinding.ImageItemsBindingImpl;
import com.rennotec.databinding.ItemAboutAppBindingImpl;
import com.rennotec.databinding.ItemAcademyBindingImpl;
import com.rennotec.databinding.ItemAcademyMapBindingImpl;
import com.rennotec.databinding.ItemAchievementBindingImpl;
import com.rennotec.databinding.ItemAchievementCategoryBindingImpl;
import com.rennotec.databinding.ItemActivitiesPastBookingBindingImpl;
import com.rennotec.databinding.ItemAdsFeedinBindingImpl;
import com.rennotec.databinding.ItemAdvertisementDiscoverBindingImpl;
import com.rennotec.databinding.ItemAdvertisementDiscoverHomeBindingImpl;
import com.rennotec.databinding.ItemAdvertisementGamesBindingImpl;
import com.rennotec.databinding.ItemAmenetyWhiteBindingImpl;
import com.rennotec.databinding.ItemBookingBindingImpl;
import com.rennotec.databinding.ItemBroadcastBindingImpl;
import com.rennotec.databinding.ItemCalendarBindingImpl;
import com.rennotec.databinding.ItemCardGliveBindingImpl;
import com.rennotec.databinding.ItemChallengeBindingImpl;
import com.rennotec.databinding.ItemChallengeCommentBindingImpl;
import com.rennotec.databinding.ItemChallengeVideoBindingImpl;
import com.rennotec.databinding.ItemCheckBoxBindingImpl;
import com.rennotec.databinding.ItemCircularImageBindingImpl;
import com.rennotec.databinding.ItemCircularSmallImageBindingImpl;
import com.rennotec.databinding.ItemCommentBindingImpl;
import com.rennotec.databinding.ItemConversationBindingImpl;
import com.rennotec.databinding.ItemCreatedMyGameBindingImpl;
import com.rennotec.databinding.ItemDatesBindingImpl;
import com.rennotec.databinding.ItemDialogReviewBindingImpl;
import com.rennotec.databinding.ItemDiscoverGamesBindingImpl;
import com.rennotec.databinding.ItemDiscoverMapBindingImpl;
import com.rennotec.databinding.ItemDiscoverMediaBindingImpl;
import com.rennotec.databinding.ItemDiscoverPlayerNewBindingImpl;
import com.rennotec.databinding.ItemDiscoverShieldBindingImpl;
import com.rennotec.databinding.ItemDiscoverSuccessStoryBindingImpl;
import com.rennotec.databinding.ItemFeedAgeGroupBindingImpl;
import com.rennotec.databinding.ItemFieldAmenetiesBindingImpl;
import com.rennotec.databinding.ItemFieldResultBindingImpl;
import com.rennotec.databinding.ItemFilterAgeGroupBindingImpl;
import com.rennotec.databinding.ItemFilterAmenitiesBindingImpl;
import com.rennotec.databinding.ItemFollowingBindingImpl;
import com.rennotec.databinding.ItemImageBigBindingImpl;
import com.rennotec.databinding.ItemImageBindingImpl;
import com.rennotec.databinding.ItemImageGameOverlapBindingImpl;
import com.rennotec.databinding.ItemImageSmallBindingImpl;

/**
 * Maps layout ids to binding classes. Each id is tied to exactly one layout name and one binding
 * class, and a tag check guards every construction, so the id, the tag string and the class in a
 * case must always be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding implementation for a layout id and checks the layout tag before creating it.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 151 to 200 are handled here, one case each, and every case either returns a new
    // binding or throws. No case falls through into the next, so reordering the cases changes
    // nothing. Any other id, including 0 or a negative value, reaches the final return.
    switch(internalId) {
      // Ids in this range follow the alphabetical order of the layout names. That is why
      // image_items sits at 158, between fragment_web and item_about_app, and why item_image comes
      // before item_image_big.
      case  151: {
        // equals is called on the literal rather than on tag, so a null tag gives false instead of
        // a NullPointerException. It then ends in the throw below with "Received: null" in the
        // message. The match is exact, so a tag with any other suffix than _0 is rejected just
        // like a wrong name.
        if ("layout/fragment_test_view_pager_0".equals(tag)) {
          return new FragmentTestViewPagerBindingImpl(component, view);
        }
        // A matched id with a wrong tag throws and never returns null. Null therefore always means
        // an id this method does not know, while an exception means the view does not belong to
        // that layout. Callers can rely on this to tell the two cases apart.
        throw new IllegalArgumentException("The tag for fragment_test_view_pager is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_tryout_setting_copy_0".equals(tag)) {
          return new FragmentTryoutSettingCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tryout_setting_copy is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_user_feeds_0".equals(tag)) {
          return new FragmentUserFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_feeds is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_verified_player_rating_0".equals(tag)) {
          return new FragmentVerifiedPlayerRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verified_player_rating is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_verify_otp_0".equals(tag)) {
          return new FragmentVerifyOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_walk_through_new_0".equals(tag)) {
          return new FragmentWalkThroughNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_walk_through_new is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      // This layout name does not start with fragment_ or item_, yet it shares the same numbering.
      // The prefix carries no meaning for the id; only the name's sort position does.
      case  158: {
        if ("layout/image_items_0".equals(tag)) {
          return new ImageItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_items is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/item_about_app_0".equals(tag)) {
          return new ItemAboutAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_app is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_academy_0".equals(tag)) {
          return new ItemAcademyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_academy is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_academy_map_0".equals(tag)) {
          return new ItemAcademyMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_academy_map is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_achievement_0".equals(tag)) {
          return new ItemAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_achievement_category_0".equals(tag)) {
          return new ItemAchievementCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement_category is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_activities_past_booking_0".equals(tag)) {
          return new ItemActivitiesPastBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activities_past_booking is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_ads_feedin_0".equals(tag)) {
          return new ItemAdsFeedinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ads_feedin is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_advertisement_discover_0".equals(tag)) {
          return new ItemAdvertisementDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advertisement_discover is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_advertisement_discover_home_0".equals(tag)) {
          return new ItemAdvertisementDiscoverHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advertisement_discover_home is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_advertisement_games_0".equals(tag)) {
          return new ItemAdvertisementGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advertisement_games is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_amenety_white_0".equals(tag)) {
          return new ItemAmenetyWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenety_white is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_booking_0".equals(tag)) {
          return new ItemBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_broadcast_0".equals(tag)) {
          return new ItemBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_broadcast is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new ItemCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      // Exact equality keeps similar names apart. "layout/item_image_0" does not match
      // item_image_big, item_image_game_overlap or item_image_small, so ids 197 to 200 cannot pick
      // up each other's views.
      case  173: {
        if ("layout/item_card_glive_0".equals(tag)) {
          return new ItemCardGliveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_glive is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_challenge_0".equals(tag)) {
          return new ItemChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_challenge_comment_0".equals(tag)) {
          return new ItemChallengeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_comment is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_challenge_video_0".equals(tag)) {
          return new ItemChallengeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_video is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_check_box_0".equals(tag)) {
          return new ItemCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_box is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_circular_image_0".equals(tag)) {
          return new ItemCircularImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circular_image is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_circular_small_image_0".equals(tag)) {
          return new ItemCircularSmallImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circular_small_image is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_created_my_game_0".equals(tag)) {
          return new ItemCreatedMyGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_created_my_game is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_dates_0".equals(tag)) {
          return new ItemDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dates is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_dialog_review_0".equals(tag)) {
          return new ItemDialogReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_review is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_discover_games_0".equals(tag)) {
          return new ItemDiscoverGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_games is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_discover_map_0".equals(tag)) {
          return new ItemDiscoverMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_map is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_discover_media_0".equals(tag)) {
          return new ItemDiscoverMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_media is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_discover_player_new_0".equals(tag)) {
          return new ItemDiscoverPlayerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_player_new is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_discover_shield_0".equals(tag)) {
          return new ItemDiscoverShieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_shield is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_discover_success_story_0".equals(tag)) {
          return new ItemDiscoverSuccessStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_success_story is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_feed_age_group_0".equals(tag)) {
          return new ItemFeedAgeGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_age_group is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_field_ameneties_0".equals(tag)) {
          return new ItemFieldAmenetiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_ameneties is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_field_result_0".equals(tag)) {
          return new ItemFieldResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field_result is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_filter_age_group_0".equals(tag)) {
          return new ItemFilterAgeGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_age_group is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_filter_amenities_0".equals(tag)) {
          return new ItemFilterAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_amenities is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_following_0".equals(tag)) {
          return new ItemFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_following is invalid. Received: " + tag);
      }
      case  197: {
        // If item_image is ever renamed, this literal, the message below and the id must stay
        // consistent. Otherwise every view of that layout fails here with
        // IllegalArgumentException.
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_image_big_0".equals(tag)) {
          return new ItemImageBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_big is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_image_game_overlap_0".equals(tag)) {
          return new ItemImageGameOverlapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_game_overlap is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_image_small_0".equals(tag)) {
          return new ItemImageSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_small is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200. Returning null instead of throwing
    // leaves the decision to the caller, which must check for null before using the result.
    return null;
  }

  }
