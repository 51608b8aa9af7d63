package com.rennotec;

// This file is an excerpt of the generated resource class R. It shows the nested layout
// class, which lists the layout resource identifiers. The other parts of R hold the rest.
public final class R {

    public static final class layout {
        public static int dialog_info_for_prediction = 0x7f0d00a6;

        public static int dialog_info_pay_later = 0x7f0d00a7;

        public static int dialog_info_reminder = 0x7f0d00a8;

        public static int dialog_info_top_ranking = 0x7f0d00a9;

        public static int dialog_journey_points = 0x7f0d00aa;

        public static int dialog_journey_shield = 0x7f0d00ab;

        public static int dialog_man_of_match_new = 0x7f0d00ac;

        public static int dialog_money_safe = 0x7f0d00ad;

        public static int dialog_nearby = 0x7f0d00ae;

        public static int dialog_ongoing_game = 0x7f0d00af;

        public static int dialog_package_info = 0x7f0d00b0;

        public static int dialog_pay_with_coins = 0x7f0d00b1;

        public static int dialog_payment_details = 0x7f0d00b2;

        public static int dialog_payment_info_create_game = 0x7f0d00b3;

        public static int dialog_player_view = 0x7f0d00b4;

        public static int dialog_popup = 0x7f0d00b5;

        public static int dialog_promo_code = 0x7f0d00b6;

        public static int dialog_receipt = 0x7f0d00b7;

        public static int dialog_redeem_code_success = 0x7f0d00b8;

        public static int dialog_register_academy = 0x7f0d00b9;

        public static int dialog_reply_feed_fragment = 0x7f0d00ba;

        public static int dialog_review_ = 0x7f0d00bb;

        public static int dialog_select_age = 0x7f0d00bc;

        public static int dialog_select_location = 0x7f0d00bd;

        public static int dialog_send_gift_feed = 0x7f0d00be;

        public static int dialog_state = 0x7f0d00bf;

        public static int dialog_success_new = 0x7f0d00c0;

        public static int dialog_verify_email = 0x7f0d00c2;

        public static int dialog_verify_phone = 0x7f0d00c3;

        public static int dialog_version = 0x7f0d00c4;

        public static int dialog_voting_skip = 0x7f0d00c5;

        public static int dialog_withdraw = 0x7f0d00c6;

        public static int dialog_withdraw_elite = 0x7f0d00c7;

        public static int dialog_withdraw_reasons = 0x7f0d00c8;

        public static int dialog_year_picker = 0x7f0d00c9;

        public static int example_const = 0x7f0d00cb;

        public static int exo_track_selection_dialog = 0x7f0d00d9;

        public static int feeds_black_theme_item = 0x7f0d00dd;

        public static int feeds_item = 0x7f0d00de;

        public static int finish_survey_layout = 0x7f0d00e0;

        public static int frag_myactivities_booking = 0x7f0d00e1;

        public static int fragemnt_survey_multiple_choice = 0x7f0d00e2;

        public static int fragmen_add_people = 0x7f0d00e3;

        public static int fragment_about_app = 0x7f0d00e4;

        public static int fragment_academt_registration_summary = 0x7f0d00e5;

        public static int fragment_academy_map = 0x7f0d00e6;

        public static int fragment_achievement = 0x7f0d00e7;

        public static int fragment_advertisement_image = 0x7f0d00e8;

        public static int fragment_advertisement_video = 0x7f0d00e9;

        public static int fragment_advertisement_video_new = 0x7f0d00ea;

        public static int fragment_agree_policy = 0x7f0d00eb;

        public static int fragment_all_challenge = 0x7f0d00ec;

        public static int fragment_all_club = 0x7f0d00ed;

        public static int fragment_all_try_outs = 0x7f0d00ee;

        public static int fragment_attendance = 0x7f0d00ef;

        public static int fragment_biometric_details = 0x7f0d00f0;

        public static int fragment_book_field = 0x7f0d00f1;

        public static int fragment_booking = 0x7f0d00f2;

        public static int fragment_broadcast = 0x7f0d00f3;

        public static int fragment_buy_coins = 0x7f0d00f4;

        public static int fragment_calandar_my_games = 0x7f0d00f5;

        public static int fragment_camp_about = 0x7f0d00f6;

        public static int fragment_camp_description = 0x7f0d00f7;

        public static int fragment_camp_detail = 0x7f0d00f8;

        public static int fragment_cancel_booking = 0x7f0d00f9;

        public static int fragment_challenge_detail_new = 0x7f0d00fa;

        public static int fragment_challenge_feeds = 0x7f0d00fb;

        public static int fragment_challenge_landing_grintafy = 0x7f0d00fc;

        public static int fragment_challenge_submission = 0x7f0d00fd;

        public static int fragment_challenge_video = 0x7f0d00fe;

        public static int fragment_challenge_voting = 0x7f0d00ff;

        public static int fragment_challenge_winner = 0x7f0d0100;

        public static int fragment_challenges = 0x7f0d0101;

        public static int fragment_challenges_tab_new = 0x7f0d0102;

        public static int fragment_change_app_mode = 0x7f0d0103;

        public static int fragment_change_biometric = 0x7f0d0104;

        public static int fragment_change_game_notification = 0x7f0d0105;

        public static int fragment_change_language = 0x7f0d0106;

        public static int fragment_chat_conversation = 0x7f0d0107;

        public static int fragment_choose_team_name = 0x7f0d0108;

        public static int fragment_club_camps = 0x7f0d0109;

        public static int fragment_club_challenge = 0x7f0d010a;

        public static int fragment_club_challenge_detail = 0x7f0d010b;

        public static int fragment_club_challenge_vote = 0x7f0d010c;

        public static int fragment_club_detail = 0x7f0d010d;

        public static int fragment_club_post = 0x7f0d010e;

        public static int fragment_club_standing = 0x7f0d010f;

        public static int fragment_club_tabs = 0x7f0d0110;

        public static int fragment_club_tryout = 0x7f0d0111;

        public static int fragment_clubs_home_section = 0x7f0d0112;

        public static int fragment_coach_detail = 0x7f0d0113;

        public static int fragment_coin_spend = 0x7f0d0114;

        public static int fragment_coins_info = 0x7f0d0115;

        public static int fragment_contact_us = 0x7f0d0116;

        public static int fragment_create_game_step_one = 0x7f0d0117;

        public static int fragment_create_game_step_one_new = 0x7f0d0118;

        public static int fragment_create_game_step_two_new = 0x7f0d0119;

        public static int fragment_create_group = 0x7f0d011a;

        public static int fragment_dashboard = 0x7f0d011b;

        public static int fragment_delete_account = 0x7f0d011c;

        public static int fragment_discover_home = 0x7f0d011d;

        public static int fragment_edit_info = 0x7f0d011e;

        public static int fragment_edit_profile = 0x7f0d011f;

        public static int fragment_edit_profile_new = 0x7f0d0120;

        public static int fragment_elite = 0x7f0d0121;

        public static int fragment_expire_coin = 0x7f0d0122;

        public static int fragment_fdl_clubs_fragment = 0x7f0d0123;

        public static int fragment_feed_new = 0x7f0d0124;

        public static int fragment_feeds = 0x7f0d0125;

        public static int fragment_field_description_new = 0x7f0d0126;

        public static int fragment_field_results = 0x7f0d0127;

        public static int fragment_fields_map = 0x7f0d0128;

        public static int fragment_filter_academy = 0x7f0d0129;

        public static int fragment_filter_book_field = 0x7f0d012a;

        public static int fragment_filter_camps = 0x7f0d012b;

        public static int fragment_filter_challenge_feeds = 0x7f0d012c;

        public static int fragment_filter_challenge_qualified = 0x7f0d012d;

        public static int fragment_filter_elite = 0x7f0d012e;

        public static int fragment_filter_elite_month_week = 0x7f0d012f;

        public static int fragment_filter_feeds = 0x7f0d0130;

        public static int fragment_filter_game_requests = 0x7f0d0131;

        public static int fragment_fixture_play = 0x7f0d0132;

        public static int fragment_follower_following = 0x7f0d0133;

        public static int fragment_forgot_password = 0x7f0d0134;

        public static int fragment_forgot_password_new = 0x7f0d0135;

        public static int fragment_forgot_password_step_one = 0x7f0d0136;

        public static int fragment_full_detail_team = 0x7f0d0137;

        public static int fragment_game_details = 0x7f0d0138;

        public static int fragment_game_details_created = 0x7f0d0139;

        public static int fragment_game_details_invitation = 0x7f0d013a;

        public static int fragment_game_details_upcoming = 0x7f0d013b;

        public static int fragment_game_list = 0x7f0d013c;

        public static int fragment_game_setting = 0x7f0d013d;

        public static int fragment_games_list = 0x7f0d013e;

        public static int fragment_games_play = 0x7f0d013f;

        public static int fragment_glive_booking = 0x7f0d0140;

        public static int fragment_glive_field_list = 0x7f0d0141;

        public static int fragment_glive_option = 0x7f0d0142;

        public static int fragment_group_detail = 0x7f0d0143;

        public static int fragment_groupchat_outer = 0x7f0d0144;

        public static int fragment_help = 0x7f0d0145;

        public static int fragment_highlight_single_item = 0x7f0d0146;

        public static int fragment_highlights = 0x7f0d0147;

        public static int fragment_history = 0x7f0d0148;

        public static int fragment_home_club = 0x7f0d0149;

        public static int fragment_home_tab_profile = 0x7f0d014a;

        public static int fragment_image_preview = 0x7f0d014b;

        public static int fragment_images_selector = 0x7f0d014c;

        public static int fragment_info = 0x7f0d014d;

        public static int fragment_joined_players = 0x7f0d014e;

        public static int fragment_joined_team_stc_game = 0x7f0d014f;

        public static int fragment_last_game = 0x7f0d0150;

        public static int fragment_leaderboard = 0x7f0d0151;

        public static int fragment_liked_by_feed = 0x7f0d0152;

        public static int fragment_liked_fields = 0x7f0d0153;

        public static int fragment_live_comments = 0x7f0d0154;

        public static int fragment_live_game = 0x7f0d0155;

        public static int fragment_live_game_detail = 0x7f0d0156;

        public static int fragment_login_signup = 0x7f0d0157;

        public static int fragment_login_with_password = 0x7f0d0158;

        public static int fragment_man_of_the_match_voting = 0x7f0d0159;

        public static int fragment_manage_payments = 0x7f0d015a;

        public static int fragment_matches = 0x7f0d015b;

        public static int fragment_media_options_bottom = 0x7f0d015c;

        public static int fragment_my_activities = 0x7f0d015d;

        public static int fragment_my_camps = 0x7f0d015e;

        public static int fragment_my_games_new = 0x7f0d015f;

        public static int fragment_mybooking_upcoming_detail = 0x7f0d0160;

        public static int fragment_mygames = 0x7f0d0161;

        public static int fragment_myskills = 0x7f0d0162;

        public static int fragment_new_feed_advertisement = 0x7f0d0163;

        public static int fragment_new_feed_media = 0x7f0d0164;

        public static int fragment_new_feed_scoreboard = 0x7f0d0165;

        public static int fragment_new_feed_t_o_m = 0x7f0d0166;

        public static int fragment_no_show_player_new = 0x7f0d0167;

        public static int fragment_notifications = 0x7f0d0168;

        public static int fragment_one_to_one_chat = 0x7f0d0169;

        public static int fragment_order_summary = 0x7f0d016a;

        public static int fragment_organizer_rating_new = 0x7f0d016b;

        public static int fragment_organizer_side_played_game = 0x7f0d016c;

        public static int fragment_organizer_side_reviews = 0x7f0d016d;

        public static int fragment_other_upcoming_games = 0x7f0d016e;

        public static int fragment_payment_booking = 0x7f0d016f;

        public static int fragment_payment_summary = 0x7f0d0170;

        public static int fragment_people = 0x7f0d0171;

        public static int fragment_pick_up_game_step_one = 0x7f0d0172;

        public static int fragment_pick_up_game_step_three = 0x7f0d0173;

        public static int fragment_pick_up_game_step_two = 0x7f0d0174;

        public static int fragment_pickup_tryout_step_one = 0x7f0d0175;

        public static int fragment_play_dashboard = 0x7f0d0176;

        public static int fragment_play_section = 0x7f0d0177;

        public static int fragment_player_list = 0x7f0d0178;

        public static int fragment_player_past_group = 0x7f0d0179;

        public static int fragment_player_rating = 0x7f0d017a;

        public static int fragment_player_rating_new = 0x7f0d017b;

        public static int fragment_player_stats = 0x7f0d017c;

        public static int fragment_players_map = 0x7f0d017d;

        public static int fragment_post_feed = 0x7f0d017e;

        public static int fragment_prediction_notifications = 0x7f0d017f;

        public static int fragment_predictions_main = 0x7f0d0180;

        public static int fragment_predictions_matches = 0x7f0d0181;

        public static int fragment_profile_container = 0x7f0d0182;

        public static int fragment_promotion = 0x7f0d0183;

        public static int fragment_promotion_inner = 0x7f0d0184;

        public static int fragment_promotion_new = 0x7f0d0185;

        public static int fragment_quiz = 0x7f0d0186;

        public static int fragment_rate_field = 0x7f0d0187;

        public static int fragment_rate_organizer_detailed = 0x7f0d0188;

        public static int fragment_rate_organizer_normal = 0x7f0d0189;

        public static int fragment_rate_player = 0x7f0d018a;

        public static int fragment_recommended_players = 0x7f0d018b;

        public static int fragment_redeem = 0x7f0d018c;

        public static int fragment_redeem_history = 0x7f0d018d;

        public static int fragment_redeem_store_details = 0x7f0d018e;

        public static int fragment_report_problem = 0x7f0d018f;

        public static int fragment_request_a_copy = 0x7f0d0190;

        public static int fragment_request_copy = 0x7f0d0191;

        public static int fragment_score_card_for_captain = 0x7f0d0192;

        public static int fragment_search_tab_common = 0x7f0d0193;

        public static int fragment_select_player_rate = 0x7f0d0194;

        public static int fragment_select_player_to_rate = 0x7f0d0195;

        public static int fragment_select_position = 0x7f0d0196;

        public static int fragment_select_rating_type = 0x7f0d0197;

        public static int fragment_send_to_group = 0x7f0d0198;

        public static int fragment_settings_new = 0x7f0d0199;

        public static int fragment_share_basic_detail_new = 0x7f0d019a;

        public static int fragment_show_player_rating = 0x7f0d019b;

        public static int fragment_single_post_new = 0x7f0d019d;

        public static int fragment_sort = 0x7f0d019e;

        public static int fragment_spend_coin = 0x7f0d019f;

        public static int fragment_splash_screen = 0x7f0d01a0;

        public static int fragment_standing = 0x7f0d01a1;

        public static int fragment_success_story_next = 0x7f0d01a2;

        public static int fragment_summercamp_listing = 0x7f0d01a3;

        public static int fragment_survey_feed = 0x7f0d01a4;

        public static int fragment_survey_range = 0x7f0d01a5;

        public static int fragment_survey_short_answer = 0x7f0d01a6;

        public static int fragment_team_sorting = 0x7f0d01a7;

        public static int fragment_team_status = 0x7f0d01a8;

        public static int fragment_terms_condition = 0x7f0d01a9;

        public static int fragment_test_view_pager = 0x7f0d01aa;

        public static int fragment_top_ranking_options = 0x7f0d01ab;

        public static int fragment_top_ranking_single_option = 0x7f0d01ac;

        public static int fragment_tryout_setting = 0x7f0d01ad;

        public static int fragment_tryout_setting_copy = 0x7f0d01ae;

        public static int fragment_tryout_tab = 0x7f0d01af;

        public static int fragment_upcoming_game = 0x7f0d01b0;

        public static int fragment_user_feeds = 0x7f0d01b1;

        public static int fragment_verified_player_rating = 0x7f0d01b2;

        public static int fragment_verify_otp = 0x7f0d01b3;

        public static int fragment_verify_otp_new = 0x7f0d01b4;

        public static int fragment_viewed_people = 0x7f0d01b5;

        public static int fragment_walk_through_new = 0x7f0d01b6;

        public static int fragment_wallet = 0x7f0d01b7;

        public static int fragment_web = 0x7f0d01b8;

        public static int fragment_winner = 0x7f0d01b9;

        public static int fresco_overlay = 0x7f0d01ba;

        public static int image_items = 0x7f0d01bc;

        public static int image_viewer = 0x7f0d01bd;

        public static int item_about_app = 0x7f0d01c0;

        public static int item_academy = 0x7f0d01c1;

        public static int item_academy_map = 0x7f0d01c2;

        public static int item_achievement = 0x7f0d01c3;

        public static int item_achievement_category = 0x7f0d01c4;

        public static int item_activities_booking_past = 0x7f0d01c5;

        public static int item_activities_past_booking = 0x7f0d01c6;

        public static int item_add_member = 0x7f0d01c7;

        public static int item_ads_feedin = 0x7f0d01c8;

        public static int item_advertisement_discover = 0x7f0d01c9;

        public static int item_advertisement_discover_home = 0x7f0d01ca;

        public static int item_advertisement_feed = 0x7f0d01cb;

        public static int item_advertisement_games = 0x7f0d01cc;

        public static int item_advertisement_image = 0x7f0d01cd;

        public static int item_advertisement_new = 0x7f0d01ce;

        public static int item_age_group = 0x7f0d01cf;

        public static int item_age_group_filter = 0x7f0d01d0;

        public static int item_age_groups = 0x7f0d01d1;

        public static int item_age_groups_academy = 0x7f0d01d2;

        public static int item_all_club_item = 0x7f0d01d3;

        public static int item_amenety_white = 0x7f0d01d4;

        public static int item_attendance_player = 0x7f0d01d5;

        public static int item_audio_self = 0x7f0d01d6;

        public static int item_blue_shark = 0x7f0d01d7;

        public static int item_blue_shark_menu = 0x7f0d01d8;

        public static int item_blue_shark_profile = 0x7f0d01d9;

        public static int item_booking = 0x7f0d01da;

        public static int item_broadcast = 0x7f0d01db;

        public static int item_buy_coin = 0x7f0d01dc;

        public static int item_calendar = 0x7f0d01dd;

        public static int item_camp_coaches = 0x7f0d01de;

        public static int item_camp_description = 0x7f0d01df;

        public static int item_camp_gallery = 0x7f0d01e0;

        public static int item_camp_parent = 0x7f0d01e1;

        public static int item_card_glive = 0x7f0d01e2;

        public static int item_cat_layout = 0x7f0d01e3;

        public static int item_category_filter = 0x7f0d01e4;

        public static int item_challenge = 0x7f0d01e5;

        public static int item_challenge_comment = 0x7f0d01e6;

        public static int item_challenge_expire_layout = 0x7f0d01e7;

        public static int item_challenge_layout = 0x7f0d01e8;

        public static int item_challenge_new = 0x7f0d01e9;

        public static int item_challenge_new_parent = 0x7f0d01ea;

        public static int item_challenge_pager = 0x7f0d01eb;

        public static int item_challenge_parent = 0x7f0d01ec;

        public static int item_challenge_video = 0x7f0d01ed;

        public static int item_change_card_pager = 0x7f0d01ee;

        public static int item_chat_conversation = 0x7f0d01ef;

        public static int item_check_box = 0x7f0d01f0;

        public static int item_choose_team = 0x7f0d01f1;

        public static int item_circular_image = 0x7f0d01f2;

        public static int item_circular_small_image = 0x7f0d01f3;

        public static int item_club_camp = 0x7f0d01f4;

        public static int item_club_layout = 0x7f0d01f5;

        public static int item_club_small = 0x7f0d01f6;

        public static int item_club_small_parent = 0x7f0d01f7;

        public static int item_coach_list = 0x7f0d01f8;

        public static int item_coins_info_text = 0x7f0d01f9;

        public static int item_comment = 0x7f0d01fa;

        public static int item_conversation = 0x7f0d01fb;

        public static int item_created_my_game = 0x7f0d01fc;

        public static int item_custom_marker = 0x7f0d01fd;

        public static int item_custom_marker_green = 0x7f0d01fe;

        public static int item_custom_tab = 0x7f0d01ff;

        public static int item_custom_tab_shields = 0x7f0d0200;

        public static int item_daily_streak = 0x7f0d0201;

        public static int item_dates = 0x7f0d0202;

        public static int item_delete_account_reasons = 0x7f0d0203;

        public static int item_devil_menu_shield = 0x7f0d0204;

        public static int item_devil_shield = 0x7f0d0205;

        public static int item_devil_small_shield = 0x7f0d0206;

        public static int item_dialog_review = 0x7f0d0207;

        public static int item_dialog_voting = 0x7f0d0208;

        public static int item_discover_add_sub = 0x7f0d0209;

        public static int item_discover_advertisement = 0x7f0d020a;

        public static int item_discover_battels = 0x7f0d020b;

        public static int item_discover_battle_sub = 0x7f0d020c;

        public static int item_discover_best_videos = 0x7f0d020d;

        public static int item_discover_challenge = 0x7f0d020e;

        public static int item_discover_challenge_sub = 0x7f0d020f;

        public static int item_discover_clubs = 0x7f0d0210;

        public static int item_discover_featured_goals = 0x7f0d0211;

        public static int item_discover_game_placeholder = 0x7f0d0212;

        public static int item_discover_games = 0x7f0d0213;

        public static int item_discover_games_near_you = 0x7f0d0214;

        public static int item_discover_grintafy_plus_active = 0x7f0d0215;

        public static int item_discover_image_test = 0x7f0d0216;

        public static int item_discover_map = 0x7f0d0217;

        public static int item_discover_media = 0x7f0d0218;

        public static int item_discover_player = 0x7f0d0219;

        public static int item_discover_player_new = 0x7f0d021a;

        public static int item_discover_player_small = 0x7f0d021b;

        public static int item_discover_players_to_watch = 0x7f0d021c;

        public static int item_discover_prediction_button = 0x7f0d021d;

        public static int item_discover_premium = 0x7f0d021e;

        public static int item_discover_premium_new = 0x7f0d021f;

        public static int item_discover_premium_parent = 0x7f0d0220;

        public static int item_discover_shield = 0x7f0d0221;

        public static int item_discover_sub_challenges = 0x7f0d0222;

        public static int item_discover_success_story = 0x7f0d0223;

        public static int item_discover_success_story_new = 0x7f0d0224;

        public static int item_discover_totm_totw = 0x7f0d0225;

        public static int item_discover_totm_totw_new = 0x7f0d0226;

        public static int item_discover_tryout_sub = 0x7f0d0227;

        public static int item_discover_tryouts_near_you = 0x7f0d0228;

        public static int item_discover_upload_video_sub = 0x7f0d0229;

        public static int item_discover_user_name = 0x7f0d022a;

        public static int item_disover_challange_inner = 0x7f0d022b;

        public static int item_eagle_two_menu_shield = 0x7f0d022c;

        public static int item_eagle_two_shield = 0x7f0d022d;

        public static int item_eagle_two_small_shield = 0x7f0d022e;

        public static int item_expire_coins = 0x7f0d022f;

        public static int item_fav_club = 0x7f0d0230;

        public static int item_fcb_menu_shield = 0x7f0d0231;

        public static int item_fcb_shield = 0x7f0d0232;

        public static int item_fcb_small_shield = 0x7f0d0233;

        public static int item_fdl = 0x7f0d0234;

        public static int item_fdl_club = 0x7f0d0235;

        public static int item_featured_videos = 0x7f0d0236;

        public static int item_feed_age_group = 0x7f0d0237;

        public static int item_feed_category = 0x7f0d0238;

        public static int item_feed_hashtag = 0x7f0d0239;

        public static int item_field_ameneties = 0x7f0d023a;

        public static int item_field_card_play_section = 0x7f0d023b;

        public static int item_field_result = 0x7f0d023c;

        public static int item_filter_age_group = 0x7f0d023d;

        public static int item_filter_amenities = 0x7f0d023e;

        public static int item_fixture_booking_past_play = 0x7f0d023f;

        public static int item_fixture_booking_play = 0x7f0d0240;

        public static int item_fixture_camp = 0x7f0d0241;

        public static int item_fixture_game_play = 0x7f0d0242;

        public static int item_fixture_play = 0x7f0d0243;

        public static int item_fixture_tryout_play = 0x7f0d0244;

        public static int item_fixture_voting_play = 0x7f0d0245;

        public static int item_flow_layout = 0x7f0d0246;

        public static int item_following = 0x7f0d0247;

        public static int item_friends_overlap_image = 0x7f0d0248;

        public static int item_game_card_play_section = 0x7f0d0249;

        public static int item_graph_custom_marker = 0x7f0d024a;

        public static int item_green_tiger = 0x7f0d024b;

        public static int item_green_tiger_menu = 0x7f0d024c;

        public static int item_green_tiger_small = 0x7f0d024d;

        public static int item_grey_lion_menu_shield = 0x7f0d024e;

        public static int item_grey_lion_shield = 0x7f0d024f;

        public static int item_grey_lion_small_shield = 0x7f0d0250;

        public static int item_grintafy_challenge = 0x7f0d0251;

        public static int item_group_banner = 0x7f0d0252;

        public static int item_history_tryouts = 0x7f0d0253;

        public static int item_image = 0x7f0d0254;

        public static int item_image_big = 0x7f0d0255;

        public static int item_image_comment = 0x7f0d0256;

        public static int item_image_game_overlap = 0x7f0d0257;

        public static int item_image_other = 0x7f0d0258;

        public static int item_image_small = 0x7f0d0259;

        public static int item_info_prediction = 0x7f0d025a;

        public static int item_invite_game_new = 0x7f0d025b;

        public static int item_invite_team_status = 0x7f0d025c;

        public static int item_invite_team_status_new = 0x7f0d025d;

        public static int item_joined_new = 0x7f0d025e;

        public static int item_joined_player_new = 0x7f0d025f;

        public static int item_joined_players_big = 0x7f0d0260;

        public static int item_joined_stc_game_team_status = 0x7f0d0261;

        public static int item_joined_team_status = 0x7f0d0262;

        public static int item_journey_info = 0x7f0d0263;

        public static int item_journey_status = 0x7f0d0264;

        public static int item_journey_timeline = 0x7f0d0265;

        public static int item_leaderboard_player = 0x7f0d0266;

        public static int item_leaderboard_top = 0x7f0d0267;

        public static int item_list_again = 0x7f0d0268;

        public static int item_live_challenge_placeholder = 0x7f0d0269;

        public static int item_live_comment = 0x7f0d026a;

        public static int item_live_game = 0x7f0d026b;

        public static int item_live_rate_player = 0x7f0d026c;

        public static int item_live_saved_game = 0x7f0d026d;

        public static int item_live_stream = 0x7f0d026e;

        public static int item_loading = 0x7f0d026f;

        public static int item_location_other = 0x7f0d0270;
    }
}
