package com.rennotec;

/**
 * Nested resource classes for drawable, font and id entries, with their resource identifier constants.
 */
public final class R {
  public static final class drawable {
    public static int rating_small_bar_full_filled=0x7f08099d;

    public static int rating_small_bar_full_filled_new=0x7f08099e;

    public static int rating_stars_light_green=0x7f08099f;

    public static int ratingstars=0x7f0809a0;

    public static int ratingstars_12px=0x7f0809a1;

    public static int ratingstars_big=0x7f0809a2;

    public static int ratingstars_big_blue=0x7f0809a3;

    public static int ratingstars_big_new=0x7f0809a4;

    public static int ratingstars_small_new=0x7f0809a5;

    public static int ratingstarsblue=0x7f0809a6;

    public static int real_madrid=0x7f0809a7;

    public static int real_madrid_bg_new=0x7f0809a8;

    public static int rec_main_payment_bg=0x7f0809a9;

    public static int rec_payment_bg=0x7f0809aa;

    public static int rec_pop_up=0x7f0809ab;

    public static int rectangle=0x7f0809ac;

    public static int rectangle_epand_grey=0x7f0809ad;

    public static int rectangle_expand_green=0x7f0809ae;

    public static int red_border_shield_small=0x7f0809af;

    public static int red_bow_bg=0x7f0809b0;

    public static int red_bow_bg_arabic=0x7f0809b1;

    public static int red_bow_blurry_view=0x7f0809b2;

    public static int red_bow_menu_bg=0x7f0809b3;

    public static int red_bow_menu_bg_arabic=0x7f0809b4;

    public static int red_bow_menu_top_mask=0x7f0809b5;

    public static int red_bow_small_bg=0x7f0809b6;

    public static int red_bow_small_top_mask=0x7f0809b7;

    public static int red_bow_tile=0x7f0809b8;

    public static int red_bow_tile_arabic=0x7f0809b9;

    public static int red_bow_top_mask=0x7f0809ba;

    public static int red_eagle_bg=0x7f0809bb;

    public static int red_eagle_blurry_view=0x7f0809bc;

    public static int red_eagle_menu_bg=0x7f0809bd;

    public static int red_eagle_menu_top_mask=0x7f0809be;

    public static int red_eagle_small_bg=0x7f0809bf;

    public static int red_eagle_small_top_mask=0x7f0809c0;

    public static int red_eagle_tile=0x7f0809c1;

    public static int red_eagle_tile_arabic=0x7f0809c2;

    public static int red_eagle_top_mask=0x7f0809c3;

    public static int right_top=0x7f0809c4;

    public static int ring_red=0x7f0809c7;

    public static int rounded=0x7f0809c8;

    public static int royal_bg=0x7f0809c9;

    public static int royal_bg_arabic=0x7f0809ca;

    public static int royal_bg_new=0x7f0809cb;

    public static int royal_blurry_view=0x7f0809cc;

    public static int royal_club_logo=0x7f0809cd;

    public static int royal_menu_bg=0x7f0809ce;

    public static int royal_menu_bg_arabic=0x7f0809cf;

    public static int royal_small_top_mask=0x7f0809d0;

    public static int royal_tile=0x7f0809d1;

    public static int royal_tile_arabic=0x7f0809d2;

    public static int royal_top_mask=0x7f0809d3;

    public static int royal_top_mask_arabic=0x7f0809d4;

    public static int royal_top_mask_menu=0x7f0809d5;

    public static int royal_top_mask_menu_arabic=0x7f0809d6;

    public static int scroll_tumb=0x7f0809d8;

    public static int seek_bar=0x7f0809d9;

    public static int seek_thumb_disabled=0x7f0809da;

    public static int seek_thumb_normal=0x7f0809db;

    public static int seek_thumb_pressed=0x7f0809dc;

    public static int seekbar_red_zero=0x7f0809dd;

    public static int segmented_progress=0x7f0809de;

    public static int selctor_view=0x7f0809df;

    public static int shadow_1092=0x7f0809e0;

    public static int shadow_13379=0x7f0809e1;

    public static int shadow_join=0x7f0809e2;

    public static int shape_discover_player=0x7f0809e4;

    public static int shape_discover_player_without_border=0x7f0809e5;

    public static int shape_qualified_player_yellow=0x7f0809e6;

    public static int shape_rec_green=0x7f0809e7;

    public static int shape_shadow_border=0x7f0809e8;

    public static int shark_bottom_logo=0x7f0809e9;

    public static int shark_shield_club_logo=0x7f0809ea;

    public static int sheild_logo_challenge=0x7f0809eb;

    public static int sheild_logo_grintafy=0x7f0809ec;

    public static int sheild_logo_grintafy_light=0x7f0809ed;

    public static int sheild_logo_saff=0x7f0809ee;

    public static int shield=0x7f0809ef;

    public static int shield_back_tiger=0x7f0809f0;

    public static int shield_blur_effect=0x7f0809f1;

    public static int shield_cat=0x7f0809f2;

    public static int shield_cat_jour=0x7f0809f3;

    public static int shield_discover_blue=0x7f0809f4;

    public static int shield_discover_green=0x7f0809f5;

    public static int shield_discover_green_less_border=0x7f0809f6;

    public static int shield_discover_green_player=0x7f0809f7;

    public static int shield_discover_map=0x7f0809f8;

    public static int shield_discover_map_red_border=0x7f0809f9;

    public static int shield_discover_new_green_map=0x7f0809fa;

    public static int shield_discover_orange=0x7f0809fb;

    public static int shield_discover_purple=0x7f0809fc;

    public static int shield_discover_red=0x7f0809fd;

    public static int shield_discover_white=0x7f0809fe;

    public static int shield_discover_yellow=0x7f0809ff;

    public static int shield_feeds_user_profile_map=0x7f080a00;

    public static int shield_profile_signup=0x7f080a02;

    public static int shield_small=0x7f080a03;

    public static int shield_small_bg=0x7f080a04;

    public static int shield_small_female=0x7f080a05;

    public static int shield_small_female_less_border=0x7f080a06;

    public static int shield_small_female_player=0x7f080a07;

    public static int shield_small_female_without_border=0x7f080a08;

    public static int shield_small_green=0x7f080a09;

    public static int shield_small_hollow=0x7f080a0a;

    public static int shield_small_less_border=0x7f080a0b;

    public static int shield_small_less_border_pink=0x7f080a0c;

    public static int shield_small_new_app_green=0x7f080a0d;

    public static int shield_small_redd_border=0x7f080a0e;

    public static int shield_very_small=0x7f080a0f;

    public static int show_password_selector=0x7f080a10;

    public static int side_image=0x7f080a12;

    public static int side_pannel=0x7f080a13;

    public static int side_pannel_without_stroke=0x7f080a14;

    public static int silver_bg_outlin=0x7f080a15;

    public static int silver_sheild_bg=0x7f080a16;

    public static int social__buttons_bg=0x7f080a17;

    public static int sort_radio_button=0x7f080a1a;

    public static int sort_radio_button_new=0x7f080a1b;

    public static int spike_bg=0x7f080a1c;

    public static int spike_club_logo=0x7f080a1d;

    public static int spike_menu_bg=0x7f080a1e;

    public static int spike_tile=0x7f080a1f;

    public static int spike_tile_arabic=0x7f080a20;

    public static int spike_top_mask=0x7f080a21;

    public static int spike_top_mask_arabic=0x7f080a22;

    public static int spike_top_mask_menu=0x7f080a23;

    public static int spike_top_mask_menu_arabic=0x7f080a24;

    public static int spikes_blurry_view=0x7f080a25;

    public static int star_bg=0x7f080a26;

    public static int star_blurry_view=0x7f080a27;

    public static int star_combo_small=0x7f080a28;

    public static int star_menu_bg=0x7f080a29;

    public static int star_shield_club_logo=0x7f080a2c;

    public static int star_small_top_mask=0x7f080a2d;

    public static int star_tile=0x7f080a2e;

    public static int star_top_mask=0x7f080a2f;

    public static int star_top_mask_menu=0x7f080a30;

    public static int stc=0x7f080a31;

    public static int stc_light=0x7f080a32;

    public static int survey_blur_bg=0x7f080a33;

    public static int switch_drawable=0x7f080a34;

    public static int switch_drawable_create_game=0x7f080a35;

    public static int switch_drawable_pickup_game=0x7f080a36;

    public static int sword_tile=0x7f080a37;

    public static int sword_tile_arabic=0x7f080a38;

    public static int swords_bg=0x7f080a39;

    public static int swords_bg_arabic=0x7f080a3a;

    public static int swords_blurry_view=0x7f080a3b;

    public static int swords_club_logo=0x7f080a3c;

    public static int swords_mask_small=0x7f080a3d;

    public static int swords_menu_bg=0x7f080a3e;

    public static int swords_menu_bg_arabic=0x7f080a3f;

    public static int swords_top_mask=0x7f080a40;

    public static int swords_top_mask_arabic=0x7f080a41;

    public static int swords_top_mask_menu=0x7f080a42;

    public static int swords_top_mask_menu_arabic=0x7f080a43;

    public static int tab_indicator=0x7f080a44;

    public static int test_full_image=0x7f080a45;

    public static int test_mask_full_image=0x7f080a47;

    public static int text_team_one=0x7f080a48;

    public static int toggle_widget_background_radio_button=0x7f080a4b;

    public static int top_players_title_ar=0x7f080a4f;

    public static int top_players_title_en=0x7f080a50;

    public static int tower_bg=0x7f080a51;

    public static int tower_blurry_view=0x7f080a52;

    public static int tower_menu_bg=0x7f080a53;

    public static int tower_shield_club_logo=0x7f080a54;

    public static int tower_small_top_mask=0x7f080a55;

    public static int tower_tile=0x7f080a56;

    public static int tower_tile_arabic=0x7f080a57;

    public static int tower_top_mask=0x7f080a58;

    public static int tower_top_mask_arabic=0x7f080a59;

    public static int tower_top_mask_menu=0x7f080a5a;

    public static int tssss=0x7f080a5c;

    public static int vd_vector=0x7f080a5f;

    public static int visa=0x7f080a60;

    public static int visa_light=0x7f080a61;

    public static int walk_alone_bg=0x7f080a64;

    public static int walk_alone_blurry_view=0x7f080a65;

    public static int walk_alone_menu_bg=0x7f080a66;

    public static int walk_alone_menu_top_mask=0x7f080a67;

    public static int walk_alone_shield_club_logo=0x7f080a68;

    public static int walk_alone_small_top_mask=0x7f080a69;

    public static int walk_alone_tile=0x7f080a6a;

    public static int walk_alone_tile_arabic=0x7f080a6b;

    public static int walk_alone_top_mask=0x7f080a6c;

    public static int walk_alone_top_mask_arabic=0x7f080a6d;

    public static int watermark=0x7f080a6e;

    public static int white=0x7f080a6f;

    public static int white_a=0x7f080a70;

    public static int white_an=0x7f080a71;

    public static int white_circle=0x7f080a72;

    public static int white_i=0x7f080a73;

    public static int white_menu_icon=0x7f080a74;

    public static int white_menu_icon_new_design=0x7f080a75;

    public static int white_round=0x7f080a77;

    public static int white_round_bg_new=0x7f080a78;

    public static int white_round_bg_tag=0x7f080a79;

    public static int wing_full=0x7f080a7b;

    public static int winner_bg=0x7f080a7c;

    public static int winner_bg_light=0x7f080a7d;

    public static int with__green=0x7f080a7e;

    public static int with_green_edit_profile=0x7f080a7f;

    public static int world_player_shield=0x7f080a80;

    public static int world_player_shield_player=0x7f080a81;

    public static int yellow_lion_blurry_view=0x7f080a83;

    public static int yellow_tiger_bg=0x7f080a84;

    public static int yellow_tiger_claws=0x7f080a85;

    public static int yellow_tiger_menu_bg=0x7f080a86;

    public static int yellow_tiger_menu_top_mask=0x7f080a87;

    public static int yellow_tiger_small_bg=0x7f080a88;

    public static int yellow_tiger_small_new_bg=0x7f080a89;

    public static int yellow_tiger_small_top_mask=0x7f080a8a;

    public static int yellow_tiger_tile=0x7f080a8b;

    public static int yellow_tiger_tile_arabic=0x7f080a8c;

    public static int yellow_tiger_top_mask=0x7f080a8d;

    public static int youtube=0x7f080a8e;

    public static int zamalek_sc=0x7f080a8f;

    public static int zamalek_sc_bg_new=0x7f080a90;

    private drawable() {
    }
  }

  public static final class font {
    public static int circular_black=0x7f090000;

    public static int circular_bold=0x7f090001;

    public static int circular_book=0x7f090002;

    public static int circular_medium=0x7f090003;

    public static int circular_std_bold_italic=0x7f090004;

    public static int permanent_regular=0x7f090005;

    public static int sfpro=0x7f090007;

    private font() {
    }
  }

  public static final class id {
    public static int ADD=0x7f0a0000;

    public static int CLEAR=0x7f0a000a;

    public static int ClView=0x7f0a000d;

    public static int DARKEN=0x7f0a0011;

    public static int DST=0x7f0a0012;

    public static int DST_ATOP=0x7f0a0013;

    public static int DST_IN=0x7f0a0014;

    public static int DST_OUT=0x7f0a0015;

    public static int DST_OVER=0x7f0a0016;

    public static int LIGHTEN=0x7f0a002a;

    public static int MULTIPLY=0x7f0a0033;

    public static int OVERLAY=0x7f0a003a;

    public static int SCREEN=0x7f0a0043;

    public static int SRC=0x7f0a0051;

    public static int SRC_ATOP=0x7f0a0052;

    public static int SRC_IN=0x7f0a0053;

    public static int SRC_OUT=0x7f0a0054;

    public static int SRC_OVER=0x7f0a0055;

    public static int TeamAOne=0x7f0a005d;

    public static int TeamAThree=0x7f0a005e;

    public static int TeamATwo=0x7f0a005f;

    public static int TeamBOne=0x7f0a0060;

    public static int TeamBThree=0x7f0a0061;

    public static int TeamBTwo=0x7f0a0062;

    public static int XOR=0x7f0a006b;

    public static int acceptLayout=0x7f0a0074;

    public static int activity_about_app=0x7f0a00ae;

    public static int activity_book_field=0x7f0a00af;

    public static int activity_post_feed_ativity=0x7f0a00b1;

    public static int activity_splash_screen=0x7f0a00b2;

    public static int adRecyclerview=0x7f0a00b3;

    public static int adRecyclerviewTwo=0x7f0a00b4;

    public static int adViewPager=0x7f0a00b5;

    public static int animation_holder=0x7f0a00ca;

    public static int appBar=0x7f0a00cd;

    public static int auto=0x7f0a00d2;

    public static int backgroundView=0x7f0a00d9;

    public static int bg=0x7f0a00e1;

    public static int blurView=0x7f0a00e7;

    public static int bookFieldLayout=0x7f0a00e8;

    public static int border=0x7f0a00ea;

    public static int bottomBlurView=0x7f0a00ec;

    public static int bottomLayout=0x7f0a00ed;

    public static int btnApply=0x7f0a00fa;

    public static int btnApplyPromo=0x7f0a00fb;

    public static int btnBook=0x7f0a00fc;

    public static int btnBookings=0x7f0a00fd;

    public static int btnContinue=0x7f0a00fe;

    public static int btnCreateAcct=0x7f0a00ff;

    public static int btnDeny=0x7f0a0100;

    public static int btnDetails=0x7f0a0101;

    public static int btnDone=0x7f0a0102;

    public static int btnFollow=0x7f0a0103;

    public static int btnInvitePeople=0x7f0a0104;

    public static int btnOk=0x7f0a0105;

    public static int btnPay=0x7f0a0106;

    public static int btnRegister=0x7f0a0107;

    public static int btnResetPassword=0x7f0a0108;

    public static int btnSubmit=0x7f0a0109;

    public static int btnViewFields=0x7f0a010a;

    public static int btns=0x7f0a010b;

    public static int calenderView=0x7f0a0112;

    public static int camera=0x7f0a0115;

    public static int cameraFour=0x7f0a0116;

    public static int cameraOne=0x7f0a0117;

    public static int cameraThree=0x7f0a0118;

    public static int cameraTwo=0x7f0a0119;

    public static int cancel=0x7f0a011a;

    public static int cardPlace=0x7f0a011d;

    public static int cardView=0x7f0a011e;

    public static int cardViewFieldResult=0x7f0a011f;

    public static int cbAgree=0x7f0a0128;

    public static int cbAll=0x7f0a0129;

    public static int cbAllowParticipants=0x7f0a012a;

    public static int cbAmenities=0x7f0a012b;

    public static int cbCaptainVsCaptain=0x7f0a012c;

    public static int cbChallenge=0x7f0a012d;

    public static int cbCompareGame=0x7f0a012e;

    public static int cbCompareTime=0x7f0a012f;

    public static int cbCurrent=0x7f0a0130;

    public static int cbGlive=0x7f0a0131;

    public static int cbGrass=0x7f0a0132;

    public static int cbHeight=0x7f0a0133;

    public static int cbIAgree=0x7f0a0134;

    public static int cbNationalID=0x7f0a0135;

    public static int cbNearBy=0x7f0a0136;

    public static int cbNoShow=0x7f0a0137;

    public static int cbPaidCash=0x7f0a0138;

    public static int cbPassVisiblity=0x7f0a0139;

    public static int cbPinGame=0x7f0a013a;

    public static int cbPlayerImage=0x7f0a013b;

    public static int cbPremium=0x7f0a013c;

    public static int cbPreviousGame=0x7f0a013d;

    public static int cbPreviousPlayed=0x7f0a013e;

    public static int cbPrivate=0x7f0a013f;

    public static int cbReason=0x7f0a0140;

    public static int cbSelect=0x7f0a0141;

    public static int cbSelectAll=0x7f0a0142;

    public static int cbShowContact=0x7f0a0143;

    public static int cbShowStandBy=0x7f0a0144;

    public static int cbTermCondn=0x7f0a0145;

    public static int cbWeight=0x7f0a0146;

    public static int ccp=0x7f0a0147;

    public static int ccp2=0x7f0a0148;

    public static int ccpStc=0x7f0a0149;

    public static int challengeCard=0x7f0a0152;

    public static int checkbox=0x7f0a0155;

    public static int checkboxData=0x7f0a0156;

    public static int chkSaveCard=0x7f0a015a;

    public static int circleFeed=0x7f0a015e;

    public static int circleFilter=0x7f0a015f;

    public static int circleIndicator=0x7f0a0160;

    public static int circleIndictor=0x7f0a0161;

    public static int circleIndictorTwo=0x7f0a0162;

    public static int circleNotif=0x7f0a0163;

    public static int circularProgressBar=0x7f0a0165;

    public static int clAddress=0x7f0a0167;

    public static int clAnnouncement=0x7f0a0168;

    public static int clAttitude=0x7f0a0169;

    public static int clBottom=0x7f0a016a;

    public static int clClub=0x7f0a016b;

    public static int clCoins=0x7f0a016c;

    public static int clComplete=0x7f0a016d;

    public static int clContent=0x7f0a016e;

    public static int clContentTwo=0x7f0a016f;

    public static int clDate=0x7f0a0170;

    public static int clDefence=0x7f0a0171;

    public static int clDescription=0x7f0a0172;

    public static int clDribbling=0x7f0a0173;

    public static int clGameTitle=0x7f0a0174;

    public static int clGoalKeeping=0x7f0a0175;

    public static int clInner=0x7f0a0176;

    public static int clJoinedPlayers=0x7f0a0177;

    public static int clMOMPlayer=0x7f0a0178;

    public static int clMain=0x7f0a0179;

    public static int clMain2=0x7f0a017a;

    public static int clMainTop=0x7f0a017b;

    public static int clNotifications=0x7f0a017c;

    public static int clOne=0x7f0a017d;

    public static int clOwner=0x7f0a017e;

    public static int clPassing=0x7f0a017f;

    public static int clPrice=0x7f0a0180;

    public static int clProfileOther=0x7f0a0181;

    public static int clProgress=0x7f0a0182;

    public static int clRedeem=0x7f0a0183;

    public static int clShooting=0x7f0a0184;

    public static int clSpeed=0x7f0a0185;

    public static int clStamina=0x7f0a0186;

    public static int clStcPay=0x7f0a0187;

    public static int clTop=0x7f0a0188;

    public static int clTwo=0x7f0a0189;

    public static int clView=0x7f0a018a;

    public static int clVs=0x7f0a018b;

    public static int clubLayout=0x7f0a0195;

    public static int coin=0x7f0a0196;

    public static int collapsingToolbar=0x7f0a0198;

    public static int color=0x7f0a0199;

    public static int container=0x7f0a01a3;

    public static int containerLayout=0x7f0a01a4;

    public static int controls_root=0x7f0a01ab;

    public static int creatorWinner=0x7f0a01b7;

    public static int crescentoContainer=0x7f0a01b8;

    public static int cvAcceptReject=0x7f0a01bf;

    public static int cvActive=0x7f0a01c0;

    public static int cvAdd=0x7f0a01c1;

    public static int cvAddress=0x7f0a01c2;

    public static int cvAll=0x7f0a01c3;

    public static int cvBattle=0x7f0a01c4;

    public static int cvBestVideo=0x7f0a01c5;

    public static int cvBooking=0x7f0a01c6;

    public static int cvBtm=0x7f0a01c7;

    public static int cvCard=0x7f0a01c8;

    public static int cvChallengeDetails=0x7f0a01c9;

    public static int cvChallenges=0x7f0a01ca;

    public static int cvChangeDate=0x7f0a01cb;

    public static int cvCity=0x7f0a01cc;

    public static int cvCoins=0x7f0a01cd;

    public static int cvCreate=0x7f0a01ce;

    public static int cvDetailedRating=0x7f0a01cf;

    public static int cvDownload=0x7f0a01d0;

    public static int cvElite=0x7f0a01d1;

    public static int cvError=0x7f0a01d2;

    public static int cvExpired=0x7f0a01d3;

    public static int cvFb=0x7f0a01d4;

    public static int cvField=0x7f0a01d5;

    public static int cvFields=0x7f0a01d6;

    public static int cvFilter=0x7f0a01d7;

    public static int cvFlag=0x7f0a01d8;

    public static int cvFollowing=0x7f0a01d9;

    public static int cvForYou=0x7f0a01da;

    public static int cvGame=0x7f0a01db;

    public static int cvGames=0x7f0a01dc;

    public static int cvGmail=0x7f0a01dd;

    public static int cvGrintafy=0x7f0a01de;

    public static int cvImage=0x7f0a01df;

    public static int cvInvite=0x7f0a01e0;

    public static int cvJoin=0x7f0a01e1;

    public static int cvListDetail=0x7f0a01e2;

    public static int cvMain=0x7f0a01e3;

    public static int cvMan=0x7f0a01e4;

    public static int cvMonth=0x7f0a01e5;

    public static int cvNext=0x7f0a01e6;

    public static int cvOne=0x7f0a01e7;

    public static int cvOption=0x7f0a01e8;

    public static int cvOtherLang=0x7f0a01e9;

    public static int cvOthers=0x7f0a01ea;

    public static int cvPayLeftTimer=0x7f0a01eb;

    public static int cvPayment=0x7f0a01ec;

    public static int cvPaymentInfo=0x7f0a01ed;

    public static int cvPendingPayment=0x7f0a01ee;

    public static int cvPlaceHolder=0x7f0a01ef;

    public static int cvPlus=0x7f0a01f0;

    public static int cvPlusActive=0x7f0a01f1;

    public static int cvPosition=0x7f0a01f2;

    public static int cvPost=0x7f0a01f3;

    public static int cvPromo=0x7f0a01f4;

    public static int cvRequest=0x7f0a01f5;

    public static int cvRush=0x7f0a01f6;

    public static int cvSample=0x7f0a01f7;

    public static int cvSearch=0x7f0a01f8;

    public static int cvShieldAch=0x7f0a01f9;

    public static int cvSubType=0x7f0a01fa;

    public static int cvSuggestion=0x7f0a01fb;

    public static int cvSummary=0x7f0a01fc;

    public static int cvSummaryRating=0x7f0a01fd;

    public static int cvTimeAfterVote=0x7f0a01fe;

    public static int cvTop=0x7f0a01ff;

    public static int cvTopMan=0x7f0a0200;

    public static int cvTopMonth=0x7f0a0201;

    public static int cvTopOrganisers=0x7f0a0202;

    public static int cvTopPlayed=0x7f0a0203;

    public static int cvTopRated=0x7f0a0204;

    public static int cvTopWeek=0x7f0a0205;

    public static int cvTotalTryouts=0x7f0a0206;

    public static int cvTryOut=0x7f0a0207;

    public static int cvTryout=0x7f0a0208;

    public static int cvTwo=0x7f0a0209;

    public static int cvType=0x7f0a020a;

    public static int cvUpcoming=0x7f0a020b;

    public static int cvUpload=0x7f0a020c;

    public static int cvViewDirections=0x7f0a020d;

    public static int cvWeek=0x7f0a020e;

    public static int cvYearsSelection=0x7f0a020f;

    public static int debug_text_view=0x7f0a0216;

    public static int discard=0x7f0a022b;

    public static int dismissView=0x7f0a022d;

    public static int distance=0x7f0a022e;

    public static int dot=0x7f0a0231;

    public static int dotAddress=0x7f0a0232;

    public static int dotAddress1=0x7f0a0233;

    public static int dotAddressTryout=0x7f0a0234;

    public static int dotCity=0x7f0a0235;

    public static int dotCoins=0x7f0a0236;
  }
}
