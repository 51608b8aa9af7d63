package com.rennotec;

public final class R {
	private R() {}

	public static final class anim {
		private anim() {}
		public static int alpha=0x7f01000c;
		public static int bounce=0x7f01000d;
		public static int enter_from_left=0x7f01001e;
		public static int enter_from_right=0x7f01001f;
		public static int exit_to_left=0x7f010020;
		public static int exit_to_right=0x7f010021;
		public static int scale=0x7f010044;
		public static int slide_down=0x7f010047;
		public static int slide_in=0x7f010048;
		public static int slide_in_down=0x7f010049;
		public static int slide_in_up=0x7f01004a;
		public static int slide_left_in=0x7f01004b;
		public static int slide_out=0x7f01004c;
		public static int slide_out_down=0x7f01004d;
		public static int slide_out_down_new=0x7f01004e;
		public static int slide_out_right=0x7f01004f;
		public static int slide_out_up=0x7f010050;
		public static int slide_out_up_new=0x7f010051;
		public static int slide_up=0x7f010052;
		public static int twitter=0x7f010053;
		public static int your_fade_in_anim=0x7f010054;
	}
	public static final class animator {
		private animator() {}
		public static int fade_in=0x7f020005;
		public static int fade_out=0x7f020006;
		public static int slide_down=0x7f020029;
		public static int slide_up=0x7f02002a;
	}
	public static final class array {
		private array() {}
		public static int activities_list_club=0x7f030002;
		public static int activities_list_player=0x7f030003;
		public static int camps_tab_options=0x7f030005;
		public static int country_codes=0x7f030006;
		public static int graph_last=0x7f03000b;
		public static int info_for_level=0x7f03000d;
		public static int info_for_prediction=0x7f03000e;
		public static int invites_tab_options=0x7f03000f;
		public static int invites_tab_options_tryout=0x7f030010;
		public static int options=0x7f030011;
		public static int promotion_tab=0x7f030012;
		public static int spinner_graph=0x7f030013;
		public static int spinner_graph_spider=0x7f030014;
		public static int withdraw_reasons=0x7f030015;
	}
	public static final class attr {
		private attr() {}
		public static int absoluteMaxValue=0x7f040002;
		public static int absoluteMinValue=0x7f040003;
		public static int activateOnDefaultValues=0x7f040029;
		public static int activeColor=0x7f04002a;
		public static int alwaysActive=0x7f040041;
		public static int anti_aliasing=0x7f04004a;
		public static int appProgressBar_animateDuration=0x7f04004c;
		public static int appProgressBar_progressColor=0x7f04004d;
		public static int appProgressBar_progressValue=0x7f04004e;
		public static int appProgressBar_totalColor=0x7f04004f;
		public static int appProgressBar_totalValue=0x7f040050;
		public static int backgroundShape=0x7f04006d;
		public static int barHeight=0x7f040083;
		public static int blk_alpha=0x7f04009f;
		public static int blk_blurRadius=0x7f0400a0;
		public static int blk_cornerRadius=0x7f0400a1;
		public static int blk_downscaleFactor=0x7f0400a2;
		public static int blk_fps=0x7f0400a3;
		public static int customViewSubtitle=0x7f04024d;
		public static int customViewTitle=0x7f04024e;
		public static int defaultColor=0x7f040254;
		public static int floatMax=0x7f0402f4;
		public static int floatMin=0x7f0402f5;
		public static int fontPath=0x7f04031a;
		public static int indicatorColor=0x7f04037a;
		public static int indicatorName=0x7f04037e;
		public static int internalPadding=0x7f040384;
		public static int jerseyColor=0x7f0403a9;
		public static int jerseySelected=0x7f0403aa;
		public static int mask=0x7f040448;
		public static int maskShape=0x7f040449;
		public static int matProg_barColor=0x7f040451;
		public static int matProg_barSpinCycleTime=0x7f040452;
		public static int matProg_barWidth=0x7f040453;
		public static int matProg_circleRadius=0x7f040454;
		public static int matProg_fillRadius=0x7f040455;
		public static int matProg_linearProgress=0x7f040456;
		public static int matProg_progressIndeterminate=0x7f040457;
		public static int matProg_rimColor=0x7f040458;
		public static int matProg_rimWidth=0x7f040459;
		public static int matProg_spinSpeed=0x7f04045a;
		public static int maxHeight=0x7f04048e;
		public static int maxWidth=0x7f040494;
		public static int minHeight=0x7f0404c5;
		public static int minWidth=0x7f0404c9;
		public static int piv_animationDuration=0x7f04053b;
		public static int piv_animationType=0x7f04053c;
		public static int piv_autoVisibility=0x7f04053d;
		public static int piv_count=0x7f04053e;
		public static int piv_dynamicCount=0x7f04053f;
		public static int piv_fadeOnIdle=0x7f040540;
		public static int piv_idleDuration=0x7f040541;
		public static int piv_interactiveAnimation=0x7f040542;
		public static int piv_orientation=0x7f040543;
		public static int piv_padding=0x7f040544;
		public static int piv_radius=0x7f040545;
		public static int piv_rtl_mode=0x7f040546;
		public static int piv_scaleFactor=0x7f040547;
		public static int piv_select=0x7f040548;
		public static int piv_selectedColor=0x7f040549;
		public static int piv_strokeWidth=0x7f04054a;
		public static int piv_unselectedColor=0x7f04054b;
		public static int piv_viewPager=0x7f04054c;
		public static int placeholder=0x7f04054e;
		public static int porterduffxfermode=0x7f04055e;
		public static int preFixWithValues=0x7f040562;
		public static int shieldForGroundView_is_selected=0x7f0405dd;
		public static int shieldForGroundView_position_title=0x7f0405de;
		public static int shieldForGroundView_position_title_color=0x7f0405df;
		public static int showLabels=0x7f0405ec;
		public static int singleThumb=0x7f04060b;
		public static int step=0x7f04063d;
		public static int strokeColor=0x7f04063f;
		public static int strokeWidth=0x7f040640;
		public static int textAboveThumbsColor=0x7f04067f;
		public static int thumbDisabled=0x7f0406c4;
		public static int thumbNormal=0x7f0406cb;
		public static int thumbPressed=0x7f0406cc;
		public static int thumbShadow=0x7f0406ce;
		public static int thumbShadowBlur=0x7f0406cf;
		public static int thumbShadowColor=0x7f0406d0;
		public static int thumbShadowXOffset=0x7f0406d1;
		public static int thumbShadowYOffset=0x7f0406d2;
		public static int valuesAboveThumbs=0x7f040738;
	}


}
