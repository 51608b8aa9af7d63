package com.rennotec;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two static lookup tables: property id to name, and layout tag to layout resource id. Both
 * are filled once in static initializers and carry no per-instance state, so every instance of
 * this mapper shares them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holder for the table from property id to property name. Because it is a separate nested class,
   * it is initialized on its own first access, not when DataBinderMapperImpl loads, so the table
   * is only built once a name is needed.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry below. SparseArray keys are primitive ints, so
     * lookups need no boxing. A get for any id other than 0 returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all", the name data binding uses for a change that covers every
      // property of an observable. Another property id added here must not be 0, since a second
      // put on an existing key replaces its value without error.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the map from layout tag to layout resource id. The static block fills it when this
   * nested class is first initialized. The JVM runs that initialization once and under its own
   * lock, so the map is fully populated before any code can read it. In this file, entries are
   * added nowhere else.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 275 equals the number of puts below. HashMap rounds it up to a table of 512
     * slots with a resize threshold of 0.75 × 512 = 384, so all 275 entries fit without a rehash.
     * Up to 109 more entries could be added before the 385th put triggers a resize. The figure
     * only sizes the table, so if it drifts from the entry count, the cost is a resize and the
     * lookups are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(275);

    static {
      // Every key is "layout/" + resource name + "_0", and its text must match the name character
      // for character, spelling included, as in fragment_calandar_my_games or
      // item_vote_player_game_detials. The value comes from R.layout, so removing or renaming a
      // layout stops compilation at its line. Changing only the key text still compiles, but
      // HashMap.get then returns null for that layout. Each key appears once here; a repeated put
      // would silently replace the earlier id. The map ignores insertion order, and the
      // alphabetical listing only makes an entry easier to find.
      sKeys.put("layout/activity_book_field_0", com.rennotec.R.layout.activity_book_field);
      sKeys.put("layout/activity_challenge_detail_0", com.rennotec.R.layout.activity_challenge_detail);
      sKeys.put("layout/activity_chat_conversation_0", com.rennotec.R.layout.activity_chat_conversation);
      sKeys.put("layout/activity_deep_link_0", com.rennotec.R.layout.activity_deep_link);
      sKeys.put("layout/activity_liked_field_0", com.rennotec.R.layout.activity_liked_field);
      sKeys.put("layout/activity_search_to_invite_0", com.rennotec.R.layout.activity_search_to_invite);
      sKeys.put("layout/activity_select_payment_method_new_0", com.rennotec.R.layout.activity_select_payment_method_new);
      sKeys.put("layout/activity_stc_pay_0", com.rennotec.R.layout.activity_stc_pay);
      sKeys.put("layout/activity_workout_details_0", com.rennotec.R.layout.activity_workout_details);
      sKeys.put("layout/activity_youtube_player_0", com.rennotec.R.layout.activity_youtube_player);
      sKeys.put("layout/challenge_qualified_layout_0", com.rennotec.R.layout.challenge_qualified_layout);
      sKeys.put("layout/challenge_winner_layout_0", com.rennotec.R.layout.challenge_winner_layout);
      sKeys.put("layout/chat_conversation_recycler_view_0", com.rennotec.R.layout.chat_conversation_recycler_view);
      sKeys.put("layout/demo_layout_0", com.rennotec.R.layout.demo_layout);
      sKeys.put("layout/dialog_ach_summary_0", com.rennotec.R.layout.dialog_ach_summary);
      sKeys.put("layout/dialog_active_registration_0", com.rennotec.R.layout.dialog_active_registration);
      sKeys.put("layout/dialog_add_edit_card_layout_0", com.rennotec.R.layout.dialog_add_edit_card_layout);
      sKeys.put("layout/dialog_add_profile_pic_0", com.rennotec.R.layout.dialog_add_profile_pic);
      sKeys.put("layout/dialog_add_remark_0", com.rennotec.R.layout.dialog_add_remark);
      sKeys.put("layout/dialog_add_videos_0", com.rennotec.R.layout.dialog_add_videos);
      sKeys.put("layout/dialog_agree_payment_terms_game_0", com.rennotec.R.layout.dialog_agree_payment_terms_game);
      sKeys.put("layout/dialog_bottom_game_notification_0", com.rennotec.R.layout.dialog_bottom_game_notification);
      sKeys.put("layout/dialog_bottom_language_0", com.rennotec.R.layout.dialog_bottom_language);
      sKeys.put("layout/dialog_camp_terms_privacy_0", com.rennotec.R.layout.dialog_camp_terms_privacy);
      sKeys.put("layout/dialog_cat_0", com.rennotec.R.layout.dialog_cat);
      sKeys.put("layout/dialog_comment_0", com.rennotec.R.layout.dialog_comment);
      sKeys.put("layout/dialog_comment_new_feed_0", com.rennotec.R.layout.dialog_comment_new_feed);
      sKeys.put("layout/dialog_confirm_profile_details_0", com.rennotec.R.layout.dialog_confirm_profile_details);
      sKeys.put("layout/dialog_confirm_stc_pay_number_0", com.rennotec.R.layout.dialog_confirm_stc_pay_number);
      sKeys.put("layout/dialog_decline_request_0", com.rennotec.R.layout.dialog_decline_request);
      sKeys.put("layout/dialog_delete_0", com.rennotec.R.layout.dialog_delete);
      sKeys.put("layout/dialog_enter_stc_pay_number_0", com.rennotec.R.layout.dialog_enter_stc_pay_number);
      sKeys.put("layout/dialog_fragment_common_list_0", com.rennotec.R.layout.dialog_fragment_common_list);
      sKeys.put("layout/dialog_fragment_new_message_0", com.rennotec.R.layout.dialog_fragment_new_message);
      sKeys.put("layout/dialog_fragment_reply_0", com.rennotec.R.layout.dialog_fragment_reply);
      sKeys.put("layout/dialog_future_star_0", com.rennotec.R.layout.dialog_future_star);
      sKeys.put("layout/dialog_game_cancel_reason_0", com.rennotec.R.layout.dialog_game_cancel_reason);
      sKeys.put("layout/dialog_game_cancel_reasons_new_0", com.rennotec.R.layout.dialog_game_cancel_reasons_new);
      sKeys.put("layout/dialog_info_pay_later_0", com.rennotec.R.layout.dialog_info_pay_later);
      sKeys.put("layout/dialog_journey_points_0", com.rennotec.R.layout.dialog_journey_points);
      sKeys.put("layout/dialog_payment_details_0", com.rennotec.R.layout.dialog_payment_details);
      sKeys.put("layout/dialog_receipt_0", com.rennotec.R.layout.dialog_receipt);
      sKeys.put("layout/dialog_register_academy_0", com.rennotec.R.layout.dialog_register_academy);
      sKeys.put("layout/dialog_reply_feed_fragment_0", com.rennotec.R.layout.dialog_reply_feed_fragment);
      // Each key is the resource name with "_0" appended and nothing else changed. A name that
      // already ends in an underscore, like dialog_review_, therefore gives the double underscore
      // in "layout/dialog_review__0". Dropping either underscore makes the lookup for this layout
      // miss.
      sKeys.put("layout/dialog_review__0", com.rennotec.R.layout.dialog_review_);
      sKeys.put("layout/dialog_send_gift_feed_0", com.rennotec.R.layout.dialog_send_gift_feed);
      sKeys.put("layout/dialog_state_0", com.rennotec.R.layout.dialog_state);
      sKeys.put("layout/dialog_verify_email_0", com.rennotec.R.layout.dialog_verify_email);
      sKeys.put("layout/dialog_verify_phone_0", com.rennotec.R.layout.dialog_verify_phone);
      sKeys.put("layout/dialog_withdraw_0", com.rennotec.R.layout.dialog_withdraw);
      sKeys.put("layout/dialog_withdraw_elite_0", com.rennotec.R.layout.dialog_withdraw_elite);
      sKeys.put("layout/dialog_withdraw_reasons_0", com.rennotec.R.layout.dialog_withdraw_reasons);
      sKeys.put("layout/feeds_black_theme_item_0", com.rennotec.R.layout.feeds_black_theme_item);
      sKeys.put("layout/feeds_item_0", com.rennotec.R.layout.feeds_item);
      sKeys.put("layout/frag_myactivities_booking_0", com.rennotec.R.layout.frag_myactivities_booking);
      sKeys.put("layout/fragment_about_app_0", com.rennotec.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_academt_registration_summary_0", com.rennotec.R.layout.fragment_academt_registration_summary);
      sKeys.put("layout/fragment_academy_map_0", com.rennotec.R.layout.fragment_academy_map);
      sKeys.put("layout/fragment_achievement_0", com.rennotec.R.layout.fragment_achievement);
      sKeys.put("layout/fragment_advertisement_image_0", com.rennotec.R.layout.fragment_advertisement_image);
      sKeys.put("layout/fragment_advertisement_video_0", com.rennotec.R.layout.fragment_advertisement_video);
      sKeys.put("layout/fragment_agree_policy_0", com.rennotec.R.layout.fragment_agree_policy);
      sKeys.put("layout/fragment_book_field_0", com.rennotec.R.layout.fragment_book_field);
      sKeys.put("layout/fragment_booking_0", com.rennotec.R.layout.fragment_booking);
      sKeys.put("layout/fragment_broadcast_0", com.rennotec.R.layout.fragment_broadcast);
      sKeys.put("layout/fragment_calandar_my_games_0", com.rennotec.R.layout.fragment_calandar_my_games);
      sKeys.put("layout/fragment_cancel_booking_0", com.rennotec.R.layout.fragment_cancel_booking);
      sKeys.put("layout/fragment_challenge_detail_new_0", com.rennotec.R.layout.fragment_challenge_detail_new);
      sKeys.put("layout/fragment_challenge_feeds_0", com.rennotec.R.layout.fragment_challenge_feeds);
      sKeys.put("layout/fragment_challenge_landing_grintafy_0", com.rennotec.R.layout.fragment_challenge_landing_grintafy);
      sKeys.put("layout/fragment_challenge_submission_0", com.rennotec.R.layout.fragment_challenge_submission);
      sKeys.put("layout/fragment_challenges_0", com.rennotec.R.layout.fragment_challenges);
      sKeys.put("layout/fragment_change_app_mode_0", com.rennotec.R.layout.fragment_change_app_mode);
      sKeys.put("layout/fragment_change_biometric_0", com.rennotec.R.layout.fragment_change_biometric);
      sKeys.put("layout/fragment_change_game_notification_0", com.rennotec.R.layout.fragment_change_game_notification);
      sKeys.put("layout/fragment_change_language_0", com.rennotec.R.layout.fragment_change_language);
      sKeys.put("layout/fragment_contact_us_0", com.rennotec.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_create_game_step_one_0", com.rennotec.R.layout.fragment_create_game_step_one);
      sKeys.put("layout/fragment_edit_profile_0", com.rennotec.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_elite_0", com.rennotec.R.layout.fragment_elite);
      sKeys.put("layout/fragment_feed_new_0", com.rennotec.R.layout.fragment_feed_new);
      sKeys.put("layout/fragment_feeds_0", com.rennotec.R.layout.fragment_feeds);
      sKeys.put("layout/fragment_field_description_new_0", com.rennotec.R.layout.fragment_field_description_new);
      sKeys.put("layout/fragment_field_results_0", com.rennotec.R.layout.fragment_field_results);
      sKeys.put("layout/fragment_fields_map_0", com.rennotec.R.layout.fragment_fields_map);
      sKeys.put("layout/fragment_filter_academy_0", com.rennotec.R.layout.fragment_filter_academy);
      sKeys.put("layout/fragment_filter_book_field_0", com.rennotec.R.layout.fragment_filter_book_field);
      sKeys.put("layout/fragment_filter_camps_0", com.rennotec.R.layout.fragment_filter_camps);
      sKeys.put("layout/fragment_filter_challenge_feeds_0", com.rennotec.R.layout.fragment_filter_challenge_feeds);
      sKeys.put("layout/fragment_filter_challenge_qualified_0", com.rennotec.R.layout.fragment_filter_challenge_qualified);
      sKeys.put("layout/fragment_filter_elite_0", com.rennotec.R.layout.fragment_filter_elite);
      sKeys.put("layout/fragment_filter_elite_month_week_0", com.rennotec.R.layout.fragment_filter_elite_month_week);
      sKeys.put("layout/fragment_filter_feeds_0", com.rennotec.R.layout.fragment_filter_feeds);
      sKeys.put("layout/fragment_filter_game_requests_0", com.rennotec.R.layout.fragment_filter_game_requests);
      sKeys.put("layout/fragment_follower_following_0", com.rennotec.R.layout.fragment_follower_following);
      sKeys.put("layout/fragment_forgot_password_0", com.rennotec.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_step_one_0", com.rennotec.R.layout.fragment_forgot_password_step_one);
      sKeys.put("layout/fragment_full_detail_team_0", com.rennotec.R.layout.fragment_full_detail_team);
      sKeys.put("layout/fragment_game_details_0", com.rennotec.R.layout.fragment_game_details);
      sKeys.put("layout/fragment_game_details_created_0", com.rennotec.R.layout.fragment_game_details_created);
      sKeys.put("layout/fragment_game_details_invitation_0", com.rennotec.R.layout.fragment_game_details_invitation);
      sKeys.put("layout/fragment_game_details_upcoming_0", com.rennotec.R.layout.fragment_game_details_upcoming);
      sKeys.put("layout/fragment_game_list_0", com.rennotec.R.layout.fragment_game_list);
      sKeys.put("layout/fragment_game_setting_0", com.rennotec.R.layout.fragment_game_setting);
      sKeys.put("layout/fragment_games_list_0", com.rennotec.R.layout.fragment_games_list);
      sKeys.put("layout/fragment_group_detail_0", com.rennotec.R.layout.fragment_group_detail);
      sKeys.put("layout/fragment_groupchat_outer_0", com.rennotec.R.layout.fragment_groupchat_outer);
      sKeys.put("layout/fragment_help_0", com.rennotec.R.layout.fragment_help);
      sKeys.put("layout/fragment_image_preview_0", com.rennotec.R.layout.fragment_image_preview);
      sKeys.put("layout/fragment_info_0", com.rennotec.R.layout.fragment_info);
      sKeys.put("layout/fragment_joined_team_stc_game_0", com.rennotec.R.layout.fragment_joined_team_stc_game);
      sKeys.put("layout/fragment_last_game_0", com.rennotec.R.layout.fragment_last_game);
      sKeys.put("layout/fragment_liked_by_feed_0", com.rennotec.R.layout.fragment_liked_by_feed);
      sKeys.put("layout/fragment_liked_fields_0", com.rennotec.R.layout.fragment_liked_fields);
      sKeys.put("layout/fragment_live_comments_0", com.rennotec.R.layout.fragment_live_comments);
      sKeys.put("layout/fragment_live_game_0", com.rennotec.R.layout.fragment_live_game);
      sKeys.put("layout/fragment_live_game_detail_0", com.rennotec.R.layout.fragment_live_game_detail);
      sKeys.put("layout/fragment_manage_payments_0", com.rennotec.R.layout.fragment_manage_payments);
      sKeys.put("layout/fragment_media_options_bottom_0", com.rennotec.R.layout.fragment_media_options_bottom);
      sKeys.put("layout/fragment_my_games_new_0", com.rennotec.R.layout.fragment_my_games_new);
      sKeys.put("layout/fragment_mybooking_upcoming_detail_0", com.rennotec.R.layout.fragment_mybooking_upcoming_detail);
      sKeys.put("layout/fragment_mygames_0", com.rennotec.R.layout.fragment_mygames);
      sKeys.put("layout/fragment_myskills_0", com.rennotec.R.layout.fragment_myskills);
      sKeys.put("layout/fragment_new_feed_advertisement_0", com.rennotec.R.layout.fragment_new_feed_advertisement);
      sKeys.put("layout/fragment_new_feed_media_0", com.rennotec.R.layout.fragment_new_feed_media);
      sKeys.put("layout/fragment_new_feed_scoreboard_0", com.rennotec.R.layout.fragment_new_feed_scoreboard);
      sKeys.put("layout/fragment_new_feed_t_o_m_0", com.rennotec.R.layout.fragment_new_feed_t_o_m);
      sKeys.put("layout/fragment_notifications_0", com.rennotec.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_one_to_one_chat_0", com.rennotec.R.layout.fragment_one_to_one_chat);
      sKeys.put("layout/fragment_order_summary_0", com.rennotec.R.layout.fragment_order_summary);
      sKeys.put("layout/fragment_organizer_rating_new_0", com.rennotec.R.layout.fragment_organizer_rating_new);
      sKeys.put("layout/fragment_payment_booking_0", com.rennotec.R.layout.fragment_payment_booking);
      sKeys.put("layout/fragment_pick_up_game_step_one_0", com.rennotec.R.layout.fragment_pick_up_game_step_one);
      sKeys.put("layout/fragment_pick_up_game_step_three_0", com.rennotec.R.layout.fragment_pick_up_game_step_three);
      sKeys.put("layout/fragment_pick_up_game_step_two_0", com.rennotec.R.layout.fragment_pick_up_game_step_two);
      sKeys.put("layout/fragment_player_rating_0", com.rennotec.R.layout.fragment_player_rating);
      sKeys.put("layout/fragment_player_rating_new_0", com.rennotec.R.layout.fragment_player_rating_new);
      sKeys.put("layout/fragment_post_feed_0", com.rennotec.R.layout.fragment_post_feed);
      sKeys.put("layout/fragment_promotion_0", com.rennotec.R.layout.fragment_promotion);
      sKeys.put("layout/fragment_rate_field_0", com.rennotec.R.layout.fragment_rate_field);
      sKeys.put("layout/fragment_rate_player_0", com.rennotec.R.layout.fragment_rate_player);
      sKeys.put("layout/fragment_report_problem_0", com.rennotec.R.layout.fragment_report_problem);
      sKeys.put("layout/fragment_select_player_rate_0", com.rennotec.R.layout.fragment_select_player_rate);
      sKeys.put("layout/fragment_select_rating_type_0", com.rennotec.R.layout.fragment_select_rating_type);
      sKeys.put("layout/fragment_show_player_rating_0", com.rennotec.R.layout.fragment_show_player_rating);
      sKeys.put("layout/fragment_single_post_new_0", com.rennotec.R.layout.fragment_single_post_new);
      sKeys.put("layout/fragment_sort_0", com.rennotec.R.layout.fragment_sort);
      sKeys.put("layout/fragment_splash_screen_0", com.rennotec.R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_team_status_0", com.rennotec.R.layout.fragment_team_status);
      sKeys.put("layout/fragment_terms_condition_0", com.rennotec.R.layout.fragment_terms_condition);
      sKeys.put("layout/fragment_test_view_pager_0", com.rennotec.R.layout.fragment_test_view_pager);
      sKeys.put("layout/fragment_tryout_setting_copy_0", com.rennotec.R.layout.fragment_tryout_setting_copy);
      sKeys.put("layout/fragment_user_feeds_0", com.rennotec.R.layout.fragment_user_feeds);
      sKeys.put("layout/fragment_verified_player_rating_0", com.rennotec.R.layout.fragment_verified_player_rating);
      sKeys.put("layout/fragment_verify_otp_0", com.rennotec.R.layout.fragment_verify_otp);
      sKeys.put("layout/fragment_walk_through_new_0", com.rennotec.R.layout.fragment_walk_through_new);
      sKeys.put("layout/fragment_web_0", com.rennotec.R.layout.fragment_web);
      sKeys.put("layout/image_items_0", com.rennotec.R.layout.image_items);
      sKeys.put("layout/item_about_app_0", com.rennotec.R.layout.item_about_app);
      sKeys.put("layout/item_academy_0", com.rennotec.R.layout.item_academy);
      sKeys.put("layout/item_academy_map_0", com.rennotec.R.layout.item_academy_map);
      sKeys.put("layout/item_achievement_0", com.rennotec.R.layout.item_achievement);
      sKeys.put("layout/item_achievement_category_0", com.rennotec.R.layout.item_achievement_category);
      sKeys.put("layout/item_activities_past_booking_0", com.rennotec.R.layout.item_activities_past_booking);
      sKeys.put("layout/item_ads_feedin_0", com.rennotec.R.layout.item_ads_feedin);
      sKeys.put("layout/item_advertisement_discover_0", com.rennotec.R.layout.item_advertisement_discover);
      sKeys.put("layout/item_advertisement_discover_home_0", com.rennotec.R.layout.item_advertisement_discover_home);
      sKeys.put("layout/item_advertisement_games_0", com.rennotec.R.layout.item_advertisement_games);
      sKeys.put("layout/item_amenety_white_0", com.rennotec.R.layout.item_amenety_white);
      sKeys.put("layout/item_booking_0", com.rennotec.R.layout.item_booking);
      sKeys.put("layout/item_broadcast_0", com.rennotec.R.layout.item_broadcast);
      sKeys.put("layout/item_calendar_0", com.rennotec.R.layout.item_calendar);
      sKeys.put("layout/item_card_glive_0", com.rennotec.R.layout.item_card_glive);
      sKeys.put("layout/item_challenge_0", com.rennotec.R.layout.item_challenge);
      sKeys.put("layout/item_challenge_comment_0", com.rennotec.R.layout.item_challenge_comment);
      sKeys.put("layout/item_challenge_video_0", com.rennotec.R.layout.item_challenge_video);
      sKeys.put("layout/item_check_box_0", com.rennotec.R.layout.item_check_box);
      sKeys.put("layout/item_circular_image_0", com.rennotec.R.layout.item_circular_image);
      sKeys.put("layout/item_circular_small_image_0", com.rennotec.R.layout.item_circular_small_image);
      sKeys.put("layout/item_comment_0", com.rennotec.R.layout.item_comment);
      sKeys.put("layout/item_conversation_0", com.rennotec.R.layout.item_conversation);
      sKeys.put("layout/item_created_my_game_0", com.rennotec.R.layout.item_created_my_game);
      sKeys.put("layout/item_dates_0", com.rennotec.R.layout.item_dates);
      sKeys.put("layout/item_dialog_review_0", com.rennotec.R.layout.item_dialog_review);
      sKeys.put("layout/item_discover_games_0", com.rennotec.R.layout.item_discover_games);
      sKeys.put("layout/item_discover_map_0", com.rennotec.R.layout.item_discover_map);
      sKeys.put("layout/item_discover_media_0", com.rennotec.R.layout.item_discover_media);
      sKeys.put("layout/item_discover_player_new_0", com.rennotec.R.layout.item_discover_player_new);
      sKeys.put("layout/item_discover_shield_0", com.rennotec.R.layout.item_discover_shield);
      sKeys.put("layout/item_discover_success_story_0", com.rennotec.R.layout.item_discover_success_story);
      sKeys.put("layout/item_feed_age_group_0", com.rennotec.R.layout.item_feed_age_group);
      sKeys.put("layout/item_field_ameneties_0", com.rennotec.R.layout.item_field_ameneties);
      sKeys.put("layout/item_field_result_0", com.rennotec.R.layout.item_field_result);
      sKeys.put("layout/item_filter_age_group_0", com.rennotec.R.layout.item_filter_age_group);
      sKeys.put("layout/item_filter_amenities_0", com.rennotec.R.layout.item_filter_amenities);
      sKeys.put("layout/item_following_0", com.rennotec.R.layout.item_following);
      sKeys.put("layout/item_image_0", com.rennotec.R.layout.item_image);
      sKeys.put("layout/item_image_big_0", com.rennotec.R.layout.item_image_big);
      sKeys.put("layout/item_image_game_overlap_0", com.rennotec.R.layout.item_image_game_overlap);
      sKeys.put("layout/item_image_small_0", com.rennotec.R.layout.item_image_small);
      sKeys.put("layout/item_invite_game_new_0", com.rennotec.R.layout.item_invite_game_new);
      sKeys.put("layout/item_invite_team_status_0", com.rennotec.R.layout.item_invite_team_status);
      sKeys.put("layout/item_joined_new_0", com.rennotec.R.layout.item_joined_new);
      sKeys.put("layout/item_joined_stc_game_team_status_0", com.rennotec.R.layout.item_joined_stc_game_team_status);
      sKeys.put("layout/item_joined_team_status_0", com.rennotec.R.layout.item_joined_team_status);
      sKeys.put("layout/item_journey_status_0", com.rennotec.R.layout.item_journey_status);
      sKeys.put("layout/item_journey_timeline_0", com.rennotec.R.layout.item_journey_timeline);
      sKeys.put("layout/item_list_again_0", com.rennotec.R.layout.item_list_again);
      sKeys.put("layout/item_live_comment_0", com.rennotec.R.layout.item_live_comment);
      sKeys.put("layout/item_live_game_0", com.rennotec.R.layout.item_live_game);
      sKeys.put("layout/item_live_rate_player_0", com.rennotec.R.layout.item_live_rate_player);
      sKeys.put("layout/item_live_saved_game_0", com.rennotec.R.layout.item_live_saved_game);
      sKeys.put("layout/item_live_stream_0", com.rennotec.R.layout.item_live_stream);
      sKeys.put("layout/item_manage_payment_0", com.rennotec.R.layout.item_manage_payment);
      sKeys.put("layout/item_map_result_0", com.rennotec.R.layout.item_map_result);
      sKeys.put("layout/item_my_booking_past_0", com.rennotec.R.layout.item_my_booking_past);
      sKeys.put("layout/item_no_show_player_0", com.rennotec.R.layout.item_no_show_player);
      sKeys.put("layout/item_notif_group_0", com.rennotec.R.layout.item_notif_group);
      sKeys.put("layout/item_notification_accept_0", com.rennotec.R.layout.item_notification_accept);
      sKeys.put("layout/item_notification_like_post_0", com.rennotec.R.layout.item_notification_like_post);
      sKeys.put("layout/item_open_gallery_0", com.rennotec.R.layout.item_open_gallery);
      sKeys.put("layout/item_pager_qualified_layout_0", com.rennotec.R.layout.item_pager_qualified_layout);
      sKeys.put("layout/item_pay_history_layout_0", com.rennotec.R.layout.item_pay_history_layout);
      sKeys.put("layout/item_people_search_0", com.rennotec.R.layout.item_people_search);
      sKeys.put("layout/item_pick_up_game_step_three_0", com.rennotec.R.layout.item_pick_up_game_step_three);
      sKeys.put("layout/item_pick_up_game_two_0", com.rennotec.R.layout.item_pick_up_game_two);
      sKeys.put("layout/item_player_rate_0", com.rennotec.R.layout.item_player_rate);
      sKeys.put("layout/item_player_team_sort_0", com.rennotec.R.layout.item_player_team_sort);
      sKeys.put("layout/item_points_0", com.rennotec.R.layout.item_points);
      sKeys.put("layout/item_popular_players_new_0", com.rennotec.R.layout.item_popular_players_new);
      sKeys.put("layout/item_position_left_game_details_0", com.rennotec.R.layout.item_position_left_game_details);
      sKeys.put("layout/item_post_image_0", com.rennotec.R.layout.item_post_image);
      sKeys.put("layout/item_post_search_0", com.rennotec.R.layout.item_post_search);
      sKeys.put("layout/item_promotion_0", com.rennotec.R.layout.item_promotion);
      sKeys.put("layout/item_qualified_grid_0", com.rennotec.R.layout.item_qualified_grid);
      sKeys.put("layout/item_rate_by_people_0", com.rennotec.R.layout.item_rate_by_people);
      sKeys.put("layout/item_rate_by_people_new_0", com.rennotec.R.layout.item_rate_by_people_new);
      sKeys.put("layout/item_rate_list_0", com.rennotec.R.layout.item_rate_list);
      sKeys.put("layout/item_recent_media_0", com.rennotec.R.layout.item_recent_media);
      sKeys.put("layout/item_recommended_player_0", com.rennotec.R.layout.item_recommended_player);
      sKeys.put("layout/item_register_progress_0", com.rennotec.R.layout.item_register_progress);
      sKeys.put("layout/item_reply_0", com.rennotec.R.layout.item_reply);
      sKeys.put("layout/item_request_team_status_0", com.rennotec.R.layout.item_request_team_status);
      sKeys.put("layout/item_saff_sponsors_0", com.rennotec.R.layout.item_saff_sponsors);
      sKeys.put("layout/item_search_to_invite_0", com.rennotec.R.layout.item_search_to_invite);
      sKeys.put("layout/item_sponsor_image_0", com.rennotec.R.layout.item_sponsor_image);
      sKeys.put("layout/item_subcat_0", com.rennotec.R.layout.item_subcat);
      sKeys.put("layout/item_team_of_the_month_0", com.rennotec.R.layout.item_team_of_the_month);
      sKeys.put("layout/item_time_text_0", com.rennotec.R.layout.item_time_text);
      sKeys.put("layout/item_top_three_0", com.rennotec.R.layout.item_top_three);
      sKeys.put("layout/item_vote_player_0", com.rennotec.R.layout.item_vote_player);
      sKeys.put("layout/item_vote_player_game_detials_0", com.rennotec.R.layout.item_vote_player_game_detials);
      sKeys.put("layout/item_vote_player_updated_0", com.rennotec.R.layout.item_vote_player_updated);
      sKeys.put("layout/item_voters_0", com.rennotec.R.layout.item_voters);
      sKeys.put("layout/item_week_challenge_0", com.rennotec.R.layout.item_week_challenge);
      sKeys.put("layout/item_year_of_birth_0", com.rennotec.R.layout.item_year_of_birth);
      sKeys.put("layout/itme_card_layout_0", com.rennotec.R.layout.itme_card_layout);
      sKeys.put("layout/layout_ad_recycler_view_0", com.rennotec.R.layout.layout_ad_recycler_view);
      sKeys.put("layout/layout_book_field_0", com.rennotec.R.layout.layout_book_field);
      sKeys.put("layout/layout_feed_club_news_bottom_0", com.rennotec.R.layout.layout_feed_club_news_bottom);
      sKeys.put("layout/layout_loading_0", com.rennotec.R.layout.layout_loading);
      sKeys.put("layout/layout_recyclerview_0", com.rennotec.R.layout.layout_recyclerview);
      sKeys.put("layout/layout_recyclerview_mybooking_0", com.rennotec.R.layout.layout_recyclerview_mybooking);
      sKeys.put("layout/layout_recyclerview_team_status_0", com.rennotec.R.layout.layout_recyclerview_team_status);
      sKeys.put("layout/lyt_feed_bottom_user_details_0", com.rennotec.R.layout.lyt_feed_bottom_user_details);
      sKeys.put("layout/lyt_new_feed_btns_0", com.rennotec.R.layout.lyt_new_feed_btns);
      sKeys.put("layout/notif_group_fragment_layout_0", com.rennotec.R.layout.notif_group_fragment_layout);
      sKeys.put("layout/payment_history_fragment_layout_0", com.rennotec.R.layout.payment_history_fragment_layout);
      sKeys.put("layout/people_item_0", com.rennotec.R.layout.people_item);
      sKeys.put("layout/people_parent_item_0", com.rennotec.R.layout.people_parent_item);
      sKeys.put("layout/points_fragment_0", com.rennotec.R.layout.points_fragment);
      sKeys.put("layout/tabs_0", com.rennotec.R.layout.tabs);
      sKeys.put("layout/toolbar_0", com.rennotec.R.layout.toolbar);
      sKeys.put("layout/vote_layout_0", com.rennotec.R.layout.vote_layout);
      sKeys.put("layout/winner_item_layout_0", com.rennotec.R.layout.winner_item_layout);
    }
  }
}
