package com.rennotec;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.rennotec.databinding.ItemInviteGameNewBindingImpl;
import com.rennotec.databinding.ItemInviteTeamStatusBindingImpl;
import com.rennotec.databinding.ItemJoinedNewBindingImpl;
import com.rennotec.databinding.ItemJoinedStcGameTeamStatusBindingImpl;
import com.rennotec.databinding.ItemJoinedTeamStatusBindingImpl;
import com.rennotec.databinding.ItemJourneyStatusBindingImpl;
import com.rennotec.databinding.ItemJourneyTimelineBindingImpl;
import com.rennotec.databinding.ItemListAgainBindingImpl;
import com.rennotec.databinding.ItemLiveCommentBindingImpl;
import com.rennotec.databinding.ItemLiveGameBindingImpl;
import com.rennotec.databinding.ItemLiveRatePlayerBindingImpl;
import com.rennotec.databinding.ItemLiveSavedGameBindingImpl;
import com.rennotec.databinding.ItemLiveStreamBindingImpl;
import com.rennotec.databinding.ItemManagePaymentBindingImpl;
import com.rennotec.databinding.ItemMapResultBindingImpl;
import com.rennotec.databinding.ItemMyBookingPastBindingImpl;
import com.rennotec.databinding.ItemNoShowPlayerBindingImpl;
import com.rennotec.databinding.ItemNotifGroupBindingImpl;
import com.rennotec.databinding.ItemNotificationAcceptBindingImpl;
import com.rennotec.databinding.ItemNotificationLikePostBindingImpl;
import com.rennotec.databinding.ItemOpenGalleryBindingImpl;
import com.rennotec.databinding.ItemPagerQualifiedLayoutBindingImpl;
import com.rennotec.databinding.ItemPayHistoryLayoutBindingImpl;
import com.rennotec.databinding.ItemPeopleSearchBindingImpl;
import com.rennotec.databinding.ItemPickUpGameStepThreeBindingImpl;
import com.rennotec.databinding.ItemPickUpGameTwoBindingImpl;
import com.rennotec.databinding.ItemPlayerRateBindingImpl;
import com.rennotec.databinding.ItemPlayerTeamSortBindingImpl;
import com.rennotec.databinding.ItemPointsBindingImpl;
import com.rennotec.databinding.ItemPopularPlayersNewBindingImpl;
import com.rennotec.databinding.ItemPositionLeftGameDetailsBindingImpl;
import com.rennotec.databinding.ItemPostImageBindingImpl;
import com.rennotec.databinding.ItemPostSearchBindingImpl;
import com.rennotec.databinding.ItemPromotionBindingImpl;
import com.rennotec.databinding.ItemQualifiedGridBindingImpl;
import com.rennotec.databinding.ItemRateByPeopleBindingImpl;
import com.rennotec.databinding.ItemRateByPeopleNewBindingImpl;
import com.rennotec.databinding.ItemRateListBindingImpl;
import com.rennotec.databinding.ItemRecentMediaBindingImpl;
import com.rennotec.databinding.ItemRecommendedPlayerBindingImpl;
import com.rennotec.databinding.ItemRegisterProgressBindingImpl;
import com.rennotec.databinding.ItemReplyBindingImpl;
import com.rennotec.databinding.ItemRequestTeamStatusBindingImpl;
import com.rennotec.databinding.ItemSaffSponsorsBindingImpl;
import com.rennotec.databinding.ItemSearchToInviteBindingImpl;
import com.rennotec.databinding.ItemSponsorImageBindingImpl;
import com.rennotec.databinding.ItemSubcatBindingImpl;
import com.rennotec.databinding.ItemTeamOfTheMonthBindingImpl;
import com.rennotec.databinding.ItemTimeTextBindingImpl;
import com.rennotec.databinding.ItemTopThreeBindingImpl;

/**
 * Turns a layout id and a view's root tag into the matching ViewDataBinding subclass. Within this
 * block, the case number, tag literal and binding class must all name the same layout. A layout id
 * with no case here gets null back from this method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 201 to 250 to their binding implementations.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The id picks the case and the tag must then confirm it, so both must agree to get a binding.
    // Each id has exactly one case and exactly one accepted tag, ending in "_0". Any other tag for
    // the same layout falls through to the throw.
    switch(localizedLayoutId) {
    // 201 is the lowest id handled. An id of 200 skips every case and returns null from the
    // default.
    case  201: {
      // The literal is the receiver of equals, so a null tag gives false and reaches the throw
      // below instead of a NullPointerException. The message then ends in "Received: null".
      if ("layout/item_invite_game_new_0".equals(tag)) {
        // A new binding is built on every call and nothing is cached, so two calls for one view
        // yield two separate objects.
        return new ItemInviteGameNewBindingImpl(component, view);
      }
      // An id inside 201 to 250 with a mismatched tag throws rather than returning null, so a
      // wrong view is never confused with an id outside this range.
      throw new IllegalArgumentException("The tag for item_invite_game_new is invalid. Received: " + tag);
    }
    case  202: {
      if ("layout/item_invite_team_status_0".equals(tag)) {
        return new ItemInviteTeamStatusBindingImpl(component, view);
      }
      // The message repeats the layout name without the "layout/" prefix and "_0" suffix. The
      // received tag is appended by string concatenation, so its toString shows, or "null".
      throw new IllegalArgumentException("The tag for item_invite_team_status is invalid. Received: " + tag);
    }
    case  203: {
      if ("layout/item_joined_new_0".equals(tag)) {
        return new ItemJoinedNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_joined_new is invalid. Received: " + tag);
    }
    case  204: {
      // The tag has to carry the full layout name; the shorter "layout/item_joined_team_status_0"
      // belongs to case 205 and throws here.
      if ("layout/item_joined_stc_game_team_status_0".equals(tag)) {
        return new ItemJoinedStcGameTeamStatusBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_joined_stc_game_team_status is invalid. Received: " + tag);
    }
    case  205: {
      if ("layout/item_joined_team_status_0".equals(tag)) {
        return new ItemJoinedTeamStatusBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_joined_team_status is invalid. Received: " + tag);
    }
    case  206: {
      if ("layout/item_journey_status_0".equals(tag)) {
        return new ItemJourneyStatusBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_journey_status is invalid. Received: " + tag);
    }
    case  207: {
      if ("layout/item_journey_timeline_0".equals(tag)) {
        return new ItemJourneyTimelineBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_journey_timeline is invalid. Received: " + tag);
    }
    case  208: {
      if ("layout/item_list_again_0".equals(tag)) {
        return new ItemListAgainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_list_again is invalid. Received: " + tag);
    }
    case  209: {
      if ("layout/item_live_comment_0".equals(tag)) {
        return new ItemLiveCommentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_live_comment is invalid. Received: " + tag);
    }
    case  210: {
      if ("layout/item_live_game_0".equals(tag)) {
        return new ItemLiveGameBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_live_game is invalid. Received: " + tag);
    }
    case  211: {
      if ("layout/item_live_rate_player_0".equals(tag)) {
        return new ItemLiveRatePlayerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_live_rate_player is invalid. Received: " + tag);
    }
    case  212: {
      if ("layout/item_live_saved_game_0".equals(tag)) {
        return new ItemLiveSavedGameBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_live_saved_game is invalid. Received: " + tag);
    }
    case  213: {
      if ("layout/item_live_stream_0".equals(tag)) {
        return new ItemLiveStreamBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_live_stream is invalid. Received: " + tag);
    }
    case  214: {
      if ("layout/item_manage_payment_0".equals(tag)) {
        return new ItemManagePaymentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_manage_payment is invalid. Received: " + tag);
    }
    case  215: {
      if ("layout/item_map_result_0".equals(tag)) {
        return new ItemMapResultBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_map_result is invalid. Received: " + tag);
    }
    case  216: {
      if ("layout/item_my_booking_past_0".equals(tag)) {
        return new ItemMyBookingPastBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_my_booking_past is invalid. Received: " + tag);
    }
    case  217: {
      if ("layout/item_no_show_player_0".equals(tag)) {
        return new ItemNoShowPlayerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_no_show_player is invalid. Received: " + tag);
    }
    case  218: {
      if ("layout/item_notif_group_0".equals(tag)) {
        return new ItemNotifGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notif_group is invalid. Received: " + tag);
    }
    case  219: {
      if ("layout/item_notification_accept_0".equals(tag)) {
        return new ItemNotificationAcceptBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notification_accept is invalid. Received: " + tag);
    }
    case  220: {
      if ("layout/item_notification_like_post_0".equals(tag)) {
        return new ItemNotificationLikePostBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_notification_like_post is invalid. Received: " + tag);
    }
    case  221: {
      if ("layout/item_open_gallery_0".equals(tag)) {
        return new ItemOpenGalleryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_open_gallery is invalid. Received: " + tag);
    }
    case  222: {
      if ("layout/item_pager_qualified_layout_0".equals(tag)) {
        return new ItemPagerQualifiedLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_pager_qualified_layout is invalid. Received: " + tag);
    }
    case  223: {
      if ("layout/item_pay_history_layout_0".equals(tag)) {
        return new ItemPayHistoryLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_pay_history_layout is invalid. Received: " + tag);
    }
    case  224: {
      if ("layout/item_people_search_0".equals(tag)) {
        return new ItemPeopleSearchBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_people_search is invalid. Received: " + tag);
    }
    case  225: {
      if ("layout/item_pick_up_game_step_three_0".equals(tag)) {
        return new ItemPickUpGameStepThreeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_pick_up_game_step_three is invalid. Received: " + tag);
    }
    case  226: {
      if ("layout/item_pick_up_game_two_0".equals(tag)) {
        return new ItemPickUpGameTwoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_pick_up_game_two is invalid. Received: " + tag);
    }
    case  227: {
      if ("layout/item_player_rate_0".equals(tag)) {
        return new ItemPlayerRateBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_player_rate is invalid. Received: " + tag);
    }
    case  228: {
      if ("layout/item_player_team_sort_0".equals(tag)) {
        return new ItemPlayerTeamSortBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_player_team_sort is invalid. Received: " + tag);
    }
    case  229: {
      // Along with case 237 below, this shows that each related layout name gets its own id and
      // binding class; none shares a case.
      if ("layout/item_points_0".equals(tag)) {
        return new ItemPointsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_points is invalid. Received: " + tag);
    }
    case  230: {
      if ("layout/item_popular_players_new_0".equals(tag)) {
        return new ItemPopularPlayersNewBindingImpl(component, view);
      }
      // Like every case, the check runs before construction, so a bad tag never reaches the
      // constructor.
      throw new IllegalArgumentException("The tag for item_popular_players_new is invalid. Received: " + tag);
    }
    case  231: {
      if ("layout/item_position_left_game_details_0".equals(tag)) {
        return new ItemPositionLeftGameDetailsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_position_left_game_details is invalid. Received: " + tag);
    }
    case  232: {
      if ("layout/item_post_image_0".equals(tag)) {
        return new ItemPostImageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_post_image is invalid. Received: " + tag);
    }
    case  233: {
      if ("layout/item_post_search_0".equals(tag)) {
        return new ItemPostSearchBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_post_search is invalid. Received: " + tag);
    }
    case  234: {
      if ("layout/item_promotion_0".equals(tag)) {
        return new ItemPromotionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
    }
    case  235: {
      if ("layout/item_qualified_grid_0".equals(tag)) {
        return new ItemQualifiedGridBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_qualified_grid is invalid. Received: " + tag);
    }
    case  236: {
      if ("layout/item_rate_by_people_0".equals(tag)) {
        return new ItemRateByPeopleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_rate_by_people is invalid. Received: " + tag);
    }
    // Matching is exact, not by prefix. A view tagged "layout/item_rate_by_people_new_0" fails
    // case 236 and is accepted only here, so these two similarly named layouts cannot be bound to
    // each other's class.
    case  237: {
      if ("layout/item_rate_by_people_new_0".equals(tag)) {
        return new ItemRateByPeopleNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_rate_by_people_new is invalid. Received: " + tag);
    }
    case  238: {
      if ("layout/item_rate_list_0".equals(tag)) {
        return new ItemRateListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_rate_list is invalid. Received: " + tag);
    }
    case  239: {
      if ("layout/item_recent_media_0".equals(tag)) {
        return new ItemRecentMediaBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_recent_media is invalid. Received: " + tag);
    }
    case  240: {
      if ("layout/item_recommended_player_0".equals(tag)) {
        return new ItemRecommendedPlayerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_recommended_player is invalid. Received: " + tag);
    }
    case  241: {
      if ("layout/item_register_progress_0".equals(tag)) {
        return new ItemRegisterProgressBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_register_progress is invalid. Received: " + tag);
    }
    case  242: {
      if ("layout/item_reply_0".equals(tag)) {
        return new ItemReplyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
    }
    case  243: {
      if ("layout/item_request_team_status_0".equals(tag)) {
        return new ItemRequestTeamStatusBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_request_team_status is invalid. Received: " + tag);
    }
    case  244: {
      if ("layout/item_saff_sponsors_0".equals(tag)) {
        return new ItemSaffSponsorsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_saff_sponsors is invalid. Received: " + tag);
    }
    case  245: {
      if ("layout/item_search_to_invite_0".equals(tag)) {
        return new ItemSearchToInviteBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_search_to_invite is invalid. Received: " + tag);
    }
    case  246: {
      if ("layout/item_sponsor_image_0".equals(tag)) {
        return new ItemSponsorImageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_sponsor_image is invalid. Received: " + tag);
    }
    case  247: {
      if ("layout/item_subcat_0".equals(tag)) {
        return new ItemSubcatBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_subcat is invalid. Received: " + tag);
    }
    case  248: {
      if ("layout/item_team_of_the_month_0".equals(tag)) {
        return new ItemTeamOfTheMonthBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_team_of_the_month is invalid. Received: " + tag);
    }
    case  249: {
      if ("layout/item_time_text_0".equals(tag)) {
        return new ItemTimeTextBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_time_text is invalid. Received: " + tag);
    }
    // 250 is the highest id handled. An id of 251 skips every case and returns null from the
    // default.
    case  250: {
      if ("layout/item_top_three_0".equals(tag)) {
        return new ItemTopThreeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_top_three is invalid. Received: " + tag);
    }
    // Any id outside 201 to 250 returns null, including 0 and negative ids. That null means "not
    // handled here" and is distinct from the IllegalArgumentException for a known id with the
    // wrong tag.
    default: {
      return null;
    }
    }
  }
}
