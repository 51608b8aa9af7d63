/*
 * Builds data binding objects for the app's layouts: a view and its resource layout id go in, and
 * a newly constructed binding implementation comes out. The static table INTERNAL_LAYOUT_ID_LOOKUP
 * first turns the resource id into a dense internal id from 1 to 311. getDataBinder then insists
 * the view carries a tag and picks one of seven group methods by (internalId - 1) / 50. That group
 * method compares the tag with the expected "layout/NAME_0" string before calling the matching
 * constructor. For the reverse direction, getLayoutId maps a tag back to its resource id through
 * the lazily built InnerLayoutIdLookup map, and InnerBrLookup answers the one binding-variable
 * name. An unknown layout produces null or 0 rather than an exception.
 */
package com.rennotec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotec.databinding.ActivityBookFieldBindingImpl;
import com.rennotec.databinding.ActivityChallengeDetailBindingImpl;
import com.rennotec.databinding.ActivityChatConversationBindingImpl;
import com.rennotec.databinding.ActivityDeepLinkBindingImpl;
import com.rennotec.databinding.ActivityDiscoverGamesBindingImpl;
import com.rennotec.databinding.ActivityHomeBindingImpl;
import com.rennotec.databinding.ActivityLikedFieldBindingImpl;
import com.rennotec.databinding.ActivitySearchBindingImpl;
import com.rennotec.databinding.FragmentProfileOtherNewBindingImpl;
import com.rennotec.databinding.ActivityPostFeedAtivityBindingImpl;
import com.rennotec.databinding.ActivitySelectPaymentMethodBindingImpl;
import com.rennotec.databinding.FragmentAcademyDetailsBindingImpl;
import com.rennotec.databinding.FragmentAcademySortBindingImpl;
import com.rennotec.databinding.FragmentChangePasswordBindingImpl;
import com.rennotec.databinding.FragmentDiscoverNewBindingImpl;
import com.rennotec.databinding.FragmentDiscoverSortBindingImpl;
import com.rennotec.databinding.FragmentFilterDiscoverBindingImpl;
import com.rennotec.databinding.FragmentFilterPlayerBindingImpl;
import com.rennotec.databinding.FragmentGameDetailForAllBindingImpl;
import com.rennotec.databinding.FragmentGameDetailPlayedNewBindingImpl;
import com.rennotec.databinding.FragmentGameDetailsPlayedBindingImpl;
import com.rennotec.databinding.FragmentOtherPostBindingImpl;
import com.rennotec.databinding.FragmentOtherVideoBindingImpl;
import com.rennotec.databinding.FragmentPlayerSortBindingImpl;
import com.rennotec.databinding.FragmentScoreCardBindingImpl;
import com.rennotec.databinding.FragmentScorecardStepTwoBindingImpl;
import com.rennotec.databinding.FragmentSettingBindingImpl;
import com.rennotec.databinding.FragmentVotingPlayerBindingImpl;
import com.rennotec.databinding.ItemChallengeStatBindingImpl;
import com.rennotec.databinding.ItemStatsOtherBindingImpl;
import com.rennotec.databinding.LowerBarBindingImpl;
import com.rennotec.databinding.ActivitySearchToInviteBindingImpl;
import com.rennotec.databinding.ActivitySelectPaymentMethodNewBindingImpl;
import com.rennotec.databinding.ActivityStcPayBindingImpl;
import com.rennotec.databinding.AppBarMainBindingImpl;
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
import com.rennotec.databinding.FragmentLoginBindingImpl;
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
import com.rennotec.databinding.FragmentPersonalBindingImpl;
import com.rennotec.databinding.FragmentPickUpGameStepOneBindingImpl;
import com.rennotec.databinding.FragmentPickUpGameStepThreeBindingImpl;
import com.rennotec.databinding.FragmentPickUpGameStepTwoBindingImpl;
import com.rennotec.databinding.FragmentPlayerRatingBindingImpl;
import com.rennotec.databinding.FragmentPlayerRatingNewBindingImpl;
import com.rennotec.databinding.FragmentPostFeedBindingImpl;
import com.rennotec.databinding.FragmentPromotionBindingImpl;
import com.rennotec.databinding.FragmentRateFieldBindingImpl;
import com.rennotec.databinding.FragmentRatePlayerBindingImpl;
import com.rennotec.databinding.FragmentRegisterBindingImpl;
import com.rennotec.databinding.FragmentRegisterPhoneNoBindingImpl;
import com.rennotec.databinding.FragmentReportProblemBindingImpl;
import com.rennotec.databinding.FragmentSelectPlayerRateBindingImpl;
import com.rennotec.databinding.FragmentSelectRatingTypeBindingImpl;
import com.rennotec.databinding.FragmentShowPlayerRatingBindingImpl;
import com.rennotec.databinding.FragmentSinglePostNewBindingImpl;
import com.rennotec.databinding.FragmentSortBindingImpl;
import com.rennotec.databinding.FragmentSplashScreenBindingImpl;
import com.rennotec.databinding.FragmentTeamStatusBindingImpl;
import com.rennotec.databinding.FragmentTermsConditionBindingImpl;
import com.rennotec.databinding.FragmentTestViewPagerBindingImpl;
import com.rennotec.databinding.FragmentTryoutSettingCopyBindingImpl;
import com.rennotec.databinding.FragmentTutorialBindingImpl;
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
import com.rennotec.databinding.ItemFieldSearchBindingImpl;
import com.rennotec.databinding.ItemFilterAgeGroupBindingImpl;
import com.rennotec.databinding.ItemFilterAmenitiesBindingImpl;
import com.rennotec.databinding.ItemFollowingBindingImpl;
import com.rennotec.databinding.ItemImageBigBindingImpl;
import com.rennotec.databinding.ItemImageBindingImpl;
import com.rennotec.databinding.ItemImageGameOverlapBindingImpl;
import com.rennotec.databinding.ItemImageSmallBindingImpl;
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
import com.rennotec.databinding.ItemVotePlayerBindingImpl;
import com.rennotec.databinding.ItemVotePlayerGameDetialsBindingImpl;
import com.rennotec.databinding.ItemVotePlayerUpdatedBindingImpl;
import com.rennotec.databinding.ItemVotersBindingImpl;
import com.rennotec.databinding.ItemWeekChallengeBindingImpl;
import com.rennotec.databinding.ItemYearOfBirthBindingImpl;
import com.rennotec.databinding.ItmeCardLayoutBindingImpl;
import com.rennotec.databinding.LayoutAdRecyclerViewBindingImpl;
import com.rennotec.databinding.LayoutBookFieldBindingImpl;
import com.rennotec.databinding.LayoutFeedClubNewsBottomBindingImpl;
import com.rennotec.databinding.LayoutLoadingBindingImpl;
import com.rennotec.databinding.LayoutRecyclerviewBindingImpl;
import com.rennotec.databinding.LayoutRecyclerviewMybookingBindingImpl;
import com.rennotec.databinding.LayoutRecyclerviewTeamStatusBindingImpl;
import com.rennotec.databinding.LowerBarNewBindingImpl;
import com.rennotec.databinding.LytFeedBottomUserDetailsBindingImpl;
import com.rennotec.databinding.LytNewFeedBtnsBindingImpl;
import com.rennotec.databinding.NavigationBindingImpl;
import com.rennotec.databinding.NotifGroupFragmentLayoutBindingImpl;
import com.rennotec.databinding.PaymentHistoryFragmentLayoutBindingImpl;
import com.rennotec.databinding.PeopleItemBindingImpl;
import com.rennotec.databinding.PeopleParentItemBindingImpl;
import com.rennotec.databinding.PointsFragmentBindingImpl;
import com.rennotec.databinding.TabsBindingImpl;
import com.rennotec.databinding.ToolbarBindingImpl;
import com.rennotec.databinding.VoteLayoutBindingImpl;
import com.rennotec.databinding.WinnerItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * Maps a layout ID to its generated binding class, checking the tag of each
 * layout and returning a new binding instance, or null when the ID is unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Internal ids of the layouts this mapper owns, numbered as the case labels of the
  // internalGetViewDataBinding methods below (alphabetical order of the layout names).
  private static final int LAYOUT_ACTIVITYBOOKFIELD = 1;
  /**
   * Only the static block that fills INTERNAL_LAYOUT_ID_LOOKUP reads these constants; the switch
   * statements in the group methods repeat the same numbers as literals. Changing a value here
   * without changing the matching case label sends the layout's resource id to another layout's
   * case. That case compares the view's tag with a different string and throws
   * IllegalArgumentException. A value past 311 reaches no case at all and returns null.
   */
  private static final int LAYOUT_ACTIVITYCHALLENGEDETAIL = 2;
  private static final int LAYOUT_ACTIVITYCHATCONVERSATION = 3;
  private static final int LAYOUT_ACTIVITYDEEPLINK = 4;
  private static final int LAYOUT_ACTIVITYLIKEDFIELD = 5;
  /**
   * activity_search_to_invite (6) and activity_search (282) are separate entries. The tag test is
   * an exact equals, so one layout's tag can never satisfy the other's case, even though one name
   * is a prefix of the other.
   */
  private static final int LAYOUT_ACTIVITYSEARCHTOINVITE = 6;
  /**
   * activity_select_payment_method_new takes 7 while activity_select_payment_method was given 290.
   * Two closely named layouts therefore land in groups 0 and 5 and are handled by different
   * methods.
   */
  private static final int LAYOUT_ACTIVITYSELECTPAYMENTMETHODNEW = 7;
  /**
   * activity_stc_pay (8), dialog_confirm_stc_pay_number (29) and dialog_enter_stc_pay_number (32)
   * share part of their names but have independent ids, tags and binding classes; dispatch looks
   * only at the number.
   */
  private static final int LAYOUT_ACTIVITYSTCPAY = 8;
  private static final int LAYOUT_ACTIVITYWORKOUTDETAILS = 9;
  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 10;
  private static final int LAYOUT_CHALLENGEQUALIFIEDLAYOUT = 11;
  private static final int LAYOUT_CHALLENGEWINNERLAYOUT = 12;
  private static final int LAYOUT_CHATCONVERSATIONRECYCLERVIEW = 13;
  private static final int LAYOUT_DEMOLAYOUT = 14;
  private static final int LAYOUT_DIALOGACHSUMMARY = 15;
  private static final int LAYOUT_DIALOGACTIVEREGISTRATION = 16;
  private static final int LAYOUT_DIALOGADDEDITCARDLAYOUT = 17;
  private static final int LAYOUT_DIALOGADDPROFILEPIC = 18;
  private static final int LAYOUT_DIALOGADDREMARK = 19;
  private static final int LAYOUT_DIALOGADDVIDEOS = 20;
  private static final int LAYOUT_DIALOGAGREEPAYMENTTERMSGAME = 21;
  private static final int LAYOUT_DIALOGBOTTOMGAMENOTIFICATION = 22;
  private static final int LAYOUT_DIALOGBOTTOMLANGUAGE = 23;
  private static final int LAYOUT_DIALOGCAMPTERMSPRIVACY = 24;
  private static final int LAYOUT_DIALOGCAT = 25;
  private static final int LAYOUT_DIALOGCOMMENT = 26;
  private static final int LAYOUT_DIALOGCOMMENTNEWFEED = 27;
  private static final int LAYOUT_DIALOGCONFIRMPROFILEDETAILS = 28;
  private static final int LAYOUT_DIALOGCONFIRMSTCPAYNUMBER = 29;
  private static final int LAYOUT_DIALOGDECLINEREQUEST = 30;
  private static final int LAYOUT_DIALOGDELETE = 31;
  private static final int LAYOUT_DIALOGENTERSTCPAYNUMBER = 32;
  /**
   * dialog_fragment_common_list (33), dialog_fragment_new_message (34) and dialog_fragment_reply
   * (35) are consecutive because ids 1 to 275 follow the alphabetical order of the resource names.
   */
  private static final int LAYOUT_DIALOGFRAGMENTCOMMONLIST = 33;
  private static final int LAYOUT_DIALOGFRAGMENTNEWMESSAGE = 34;
  private static final int LAYOUT_DIALOGFRAGMENTREPLY = 35;
  private static final int LAYOUT_DIALOGFUTURESTAR = 36;
  private static final int LAYOUT_DIALOGGAMECANCELREASON = 37;
  private static final int LAYOUT_DIALOGGAMECANCELREASONSNEW = 38;
  private static final int LAYOUT_DIALOGINFOPAYLATER = 39;
  private static final int LAYOUT_DIALOGJOURNEYPOINTS = 40;
  private static final int LAYOUT_DIALOGPAYMENTDETAILS = 41;
  private static final int LAYOUT_DIALOGRECEIPT = 42;
  private static final int LAYOUT_DIALOGREGISTERACADEMY = 43;
  private static final int LAYOUT_DIALOGREPLYFEEDFRAGMENT = 44;
  /**
   * The layout behind this id is dialog_review_, whose name ends in an underscore. Its tag
   * therefore reads "layout/dialog_review__0", with two underscores before the 0, and both the
   * case and the InnerLayoutIdLookup key spell it that way.
   */
  private static final int LAYOUT_DIALOGREVIEW = 45;
  private static final int LAYOUT_DIALOGSENDGIFTFEED = 46;
  private static final int LAYOUT_DIALOGSTATE = 47;
  private static final int LAYOUT_DIALOGVERIFYEMAIL = 48;
  private static final int LAYOUT_DIALOGVERIFYPHONE = 49;
  /**
   * This is the last id handled by internalGetViewDataBinding0: (50 - 1) / 50 is 0 in integer
   * division, while the next id gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGWITHDRAW = 50;
  /**
   * This id starts group 1. Inserting a new id here instead of at the end would shift every later
   * number by one. Each shifted case label would then have to move, and any id crossing a multiple
   * of 50 would have to move to another group method.
   */
  private static final int LAYOUT_DIALOGWITHDRAWELITE = 51;
  private static final int LAYOUT_DIALOGWITHDRAWREASONS = 52;
  private static final int LAYOUT_FEEDSBLACKTHEMEITEM = 53;
  private static final int LAYOUT_FEEDSITEM = 54;
  /**
   * frag_myactivities_booking sorts before every fragment_ name because its fifth character, '_'
   * (code 95), is lower than 'm' (code 109). That is why it takes 55, just ahead of
   * fragment_about_app at 56.
   */
  private static final int LAYOUT_FRAGMYACTIVITIESBOOKING = 55;
  private static final int LAYOUT_FRAGMENTABOUTAPP = 56;
  private static final int LAYOUT_FRAGMENTACADEMTREGISTRATIONSUMMARY = 57;
  private static final int LAYOUT_FRAGMENTACADEMYMAP = 58;
  private static final int LAYOUT_FRAGMENTACHIEVEMENT = 59;
  private static final int LAYOUT_FRAGMENTADVERTISEMENTIMAGE = 60;
  private static final int LAYOUT_FRAGMENTADVERTISEMENTVIDEO = 61;
  private static final int LAYOUT_FRAGMENTAGREEPOLICY = 62;
  private static final int LAYOUT_FRAGMENTBOOKFIELD = 63;
  private static final int LAYOUT_FRAGMENTBOOKING = 64;
  private static final int LAYOUT_FRAGMENTBROADCAST = 65;
  /**
   * fragment_calandar_my_games is used exactly as spelled in the tag, the constant and
   * FragmentCalandarMyGamesBindingImpl. A lookup by any other spelling finds nothing.
   */
  private static final int LAYOUT_FRAGMENTCALANDARMYGAMES = 66;
  private static final int LAYOUT_FRAGMENTCANCELBOOKING = 67;
  private static final int LAYOUT_FRAGMENTCHALLENGEDETAILNEW = 68;
  private static final int LAYOUT_FRAGMENTCHALLENGEFEEDS = 69;
  private static final int LAYOUT_FRAGMENTCHALLENGELANDINGGRINTAFY = 70;
  private static final int LAYOUT_FRAGMENTCHALLENGESUBMISSION = 71;
  private static final int LAYOUT_FRAGMENTCHALLENGES = 72;
  private static final int LAYOUT_FRAGMENTCHANGEAPPMODE = 73;
  private static final int LAYOUT_FRAGMENTCHANGEBIOMETRIC = 74;
  private static final int LAYOUT_FRAGMENTCHANGEGAMENOTIFICATION = 75;
  private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 76;
  private static final int LAYOUT_FRAGMENTCONTACTUS = 77;
  private static final int LAYOUT_FRAGMENTCREATEGAMESTEPONE = 78;
  private static final int LAYOUT_FRAGMENTEDITPROFILE = 79;
  private static final int LAYOUT_FRAGMENTELITE = 80;
  /**
   * fragment_feed_new (81) comes before fragment_feeds (82) because '_' (code 95) sorts below 's'
   * (code 115) at the first differing character.
   */
  private static final int LAYOUT_FRAGMENTFEEDNEW = 81;
  private static final int LAYOUT_FRAGMENTFEEDS = 82;
  private static final int LAYOUT_FRAGMENTFIELDDESCRIPTIONNEW = 83;
  private static final int LAYOUT_FRAGMENTFIELDRESULTS = 84;
  private static final int LAYOUT_FRAGMENTFIELDSMAP = 85;
  private static final int LAYOUT_FRAGMENTFILTERACADEMY = 86;
  private static final int LAYOUT_FRAGMENTFILTERBOOKFIELD = 87;
  private static final int LAYOUT_FRAGMENTFILTERCAMPS = 88;
  private static final int LAYOUT_FRAGMENTFILTERCHALLENGEFEEDS = 89;
  private static final int LAYOUT_FRAGMENTFILTERCHALLENGEQUALIFIED = 90;
  private static final int LAYOUT_FRAGMENTFILTERELITE = 91;
  private static final int LAYOUT_FRAGMENTFILTERELITEMONTHWEEK = 92;
  private static final int LAYOUT_FRAGMENTFILTERFEEDS = 93;
  private static final int LAYOUT_FRAGMENTFILTERGAMEREQUESTS = 94;
  private static final int LAYOUT_FRAGMENTFOLLOWERFOLLOWING = 95;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 96;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSTEPONE = 97;
  private static final int LAYOUT_FRAGMENTFULLDETAILTEAM = 98;
  /**
   * fragment_game_details (99), fragment_game_details_created (100) and
   * fragment_game_details_played (300) are three distinct layouts. Ids, not names, decide the
   * group, so the first two sit in group 1 and the third in group 5.
   */
  private static final int LAYOUT_FRAGMENTGAMEDETAILS = 99;
  /**
   * Id 100 is still group 1, since (100 - 1) / 50 = 1. The boundary lies between 100 and 101, not
   * between 99 and 100.
   */
  private static final int LAYOUT_FRAGMENTGAMEDETAILSCREATED = 100;
  /**
   * Id 101 opens group 2: (101 - 1) / 50 = 2, so its case lives in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTGAMEDETAILSINVITATION = 101;
  private static final int LAYOUT_FRAGMENTGAMEDETAILSUPCOMING = 102;
  /**
   * fragment_game_list (103), fragment_game_setting (104) and fragment_games_list (105) follow the
   * same ordering rule: "game_" sorts before "games" because '_' is below 's'.
   */
  private static final int LAYOUT_FRAGMENTGAMELIST = 103;
  private static final int LAYOUT_FRAGMENTGAMESETTING = 104;
  private static final int LAYOUT_FRAGMENTGAMESLIST = 105;
  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 106;
  private static final int LAYOUT_FRAGMENTGROUPCHATOUTER = 107;
  private static final int LAYOUT_FRAGMENTHELP = 108;
  private static final int LAYOUT_FRAGMENTIMAGEPREVIEW = 109;
  private static final int LAYOUT_FRAGMENTINFO = 110;
  private static final int LAYOUT_FRAGMENTJOINEDTEAMSTCGAME = 111;
  private static final int LAYOUT_FRAGMENTLASTGAME = 112;
  private static final int LAYOUT_FRAGMENTLIKEDBYFEED = 113;
  private static final int LAYOUT_FRAGMENTLIKEDFIELDS = 114;
  private static final int LAYOUT_FRAGMENTLIVECOMMENTS = 115;
  private static final int LAYOUT_FRAGMENTLIVEGAME = 116;
  private static final int LAYOUT_FRAGMENTLIVEGAMEDETAIL = 117;
  private static final int LAYOUT_FRAGMENTMANAGEPAYMENTS = 118;
  private static final int LAYOUT_FRAGMENTMEDIAOPTIONSBOTTOM = 119;
  /**
   * fragment_my_games_new (120), fragment_mybooking_upcoming_detail (121) and fragment_mygames
   * (122) are ordered by their eleventh character: '_' (95) before 'b' (98) before 'g' (103).
   */
  private static final int LAYOUT_FRAGMENTMYGAMESNEW = 120;
  private static final int LAYOUT_FRAGMENTMYBOOKINGUPCOMINGDETAIL = 121;
  private static final int LAYOUT_FRAGMENTMYGAMES = 122;
  private static final int LAYOUT_FRAGMENTMYSKILLS = 123;
  private static final int LAYOUT_FRAGMENTNEWFEEDADVERTISEMENT = 124;
  private static final int LAYOUT_FRAGMENTNEWFEEDMEDIA = 125;
  private static final int LAYOUT_FRAGMENTNEWFEEDSCOREBOARD = 126;
  /**
   * The resource fragment_new_feed_t_o_m becomes NEWFEEDTOM here and FragmentNewFeedTOMBindingImpl
   * as a class. Only the underscores are dropped, so the tag string still carries the full "t_o_m"
   * spelling.
   */
  private static final int LAYOUT_FRAGMENTNEWFEEDTOM = 127;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 128;
  private static final int LAYOUT_FRAGMENTONETOONECHAT = 129;
  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 130;
  private static final int LAYOUT_FRAGMENTORGANIZERRATINGNEW = 131;
  private static final int LAYOUT_FRAGMENTPAYMENTBOOKING = 132;
  private static final int LAYOUT_FRAGMENTPICKUPGAMESTEPONE = 133;
  private static final int LAYOUT_FRAGMENTPICKUPGAMESTEPTHREE = 134;
  private static final int LAYOUT_FRAGMENTPICKUPGAMESTEPTWO = 135;
  private static final int LAYOUT_FRAGMENTPLAYERRATING = 136;
  private static final int LAYOUT_FRAGMENTPLAYERRATINGNEW = 137;
  private static final int LAYOUT_FRAGMENTPOSTFEED = 138;
  private static final int LAYOUT_FRAGMENTPROMOTION = 139;
  private static final int LAYOUT_FRAGMENTRATEFIELD = 140;
  private static final int LAYOUT_FRAGMENTRATEPLAYER = 141;
  private static final int LAYOUT_FRAGMENTREPORTPROBLEM = 142;
  private static final int LAYOUT_FRAGMENTSELECTPLAYERRATE = 143;
  private static final int LAYOUT_FRAGMENTSELECTRATINGTYPE = 144;
  private static final int LAYOUT_FRAGMENTSHOWPLAYERRATING = 145;
  private static final int LAYOUT_FRAGMENTSINGLEPOSTNEW = 146;
  private static final int LAYOUT_FRAGMENTSORT = 147;
  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 148;
  private static final int LAYOUT_FRAGMENTTEAMSTATUS = 149;
  /**
   * Id 150 is the last in group 2, since (150 - 1) / 50 = 2; its case is the final one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTTERMSCONDITION = 150;
  /**
   * Id 151 gives (151 - 1) / 50 = 3 and is the first case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTTESTVIEWPAGER = 151;
  private static final int LAYOUT_FRAGMENTTRYOUTSETTINGCOPY = 152;
  private static final int LAYOUT_FRAGMENTUSERFEEDS = 153;
  private static final int LAYOUT_FRAGMENTVERIFIEDPLAYERRATING = 154;
  private static final int LAYOUT_FRAGMENTVERIFYOTP = 155;
  private static final int LAYOUT_FRAGMENTWALKTHROUGHNEW = 156;
  private static final int LAYOUT_FRAGMENTWEB = 157;
  /**
   * image_items begins with "image". It sorts after every fragment_ name and before every item_
   * name, so it takes 158 between fragment_web and item_about_app.
   */
  private static final int LAYOUT_IMAGEITEMS = 158;
  private static final int LAYOUT_ITEMABOUTAPP = 159;
  private static final int LAYOUT_ITEMACADEMY = 160;
  private static final int LAYOUT_ITEMACADEMYMAP = 161;
  private static final int LAYOUT_ITEMACHIEVEMENT = 162;
  private static final int LAYOUT_ITEMACHIEVEMENTCATEGORY = 163;
  private static final int LAYOUT_ITEMACTIVITIESPASTBOOKING = 164;
  private static final int LAYOUT_ITEMADSFEEDIN = 165;
  private static final int LAYOUT_ITEMADVERTISEMENTDISCOVER = 166;
  private static final int LAYOUT_ITEMADVERTISEMENTDISCOVERHOME = 167;
  private static final int LAYOUT_ITEMADVERTISEMENTGAMES = 168;
  private static final int LAYOUT_ITEMAMENETYWHITE = 169;
  private static final int LAYOUT_ITEMBOOKING = 170;
  private static final int LAYOUT_ITEMBROADCAST = 171;
  private static final int LAYOUT_ITEMCALENDAR = 172;
  private static final int LAYOUT_ITEMCARDGLIVE = 173;
  private static final int LAYOUT_ITEMCHALLENGE = 174;
  private static final int LAYOUT_ITEMCHALLENGECOMMENT = 175;
  private static final int LAYOUT_ITEMCHALLENGEVIDEO = 176;
  private static final int LAYOUT_ITEMCHECKBOX = 177;
  private static final int LAYOUT_ITEMCIRCULARIMAGE = 178;
  private static final int LAYOUT_ITEMCIRCULARSMALLIMAGE = 179;
  private static final int LAYOUT_ITEMCOMMENT = 180;
  private static final int LAYOUT_ITEMCONVERSATION = 181;
  private static final int LAYOUT_ITEMCREATEDMYGAME = 182;
  private static final int LAYOUT_ITEMDATES = 183;
  private static final int LAYOUT_ITEMDIALOGREVIEW = 184;
  private static final int LAYOUT_ITEMDISCOVERGAMES = 185;
  private static final int LAYOUT_ITEMDISCOVERMAP = 186;
  private static final int LAYOUT_ITEMDISCOVERMEDIA = 187;
  private static final int LAYOUT_ITEMDISCOVERPLAYERNEW = 188;
  private static final int LAYOUT_ITEMDISCOVERSHIELD = 189;
  private static final int LAYOUT_ITEMDISCOVERSUCCESSSTORY = 190;
  private static final int LAYOUT_ITEMFEEDAGEGROUP = 191;
  private static final int LAYOUT_ITEMFIELDAMENETIES = 192;
  private static final int LAYOUT_ITEMFIELDRESULT = 193;
  private static final int LAYOUT_ITEMFILTERAGEGROUP = 194;
  private static final int LAYOUT_ITEMFILTERAMENITIES = 195;
  private static final int LAYOUT_ITEMFOLLOWING = 196;
  /**
   * item_image (197) precedes item_image_big (198) because a name that is a prefix of another
   * sorts first. item_image_game_overlap (199) precedes item_image_small (200) because 'g' is
   * below 's'.
   */
  private static final int LAYOUT_ITEMIMAGE = 197;
  private static final int LAYOUT_ITEMIMAGEBIG = 198;
  private static final int LAYOUT_ITEMIMAGEGAMEOVERLAP = 199;
  /**
   * Id 200 closes group 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMIMAGESMALL = 200;
  /**
   * Id 201 gives (201 - 1) / 50 = 4 and opens internalGetViewDataBinding4, whose switch ends in an
   * explicit default.
   */
  private static final int LAYOUT_ITEMINVITEGAMENEW = 201;
  private static final int LAYOUT_ITEMINVITETEAMSTATUS = 202;
  private static final int LAYOUT_ITEMJOINEDNEW = 203;
  private static final int LAYOUT_ITEMJOINEDSTCGAMETEAMSTATUS = 204;
  private static final int LAYOUT_ITEMJOINEDTEAMSTATUS = 205;
  private static final int LAYOUT_ITEMJOURNEYSTATUS = 206;
  private static final int LAYOUT_ITEMJOURNEYTIMELINE = 207;
  private static final int LAYOUT_ITEMLISTAGAIN = 208;
  private static final int LAYOUT_ITEMLIVECOMMENT = 209;
  private static final int LAYOUT_ITEMLIVEGAME = 210;
  private static final int LAYOUT_ITEMLIVERATEPLAYER = 211;
  private static final int LAYOUT_ITEMLIVESAVEDGAME = 212;
  private static final int LAYOUT_ITEMLIVESTREAM = 213;
  private static final int LAYOUT_ITEMMANAGEPAYMENT = 214;
  private static final int LAYOUT_ITEMMAPRESULT = 215;
  private static final int LAYOUT_ITEMMYBOOKINGPAST = 216;
  private static final int LAYOUT_ITEMNOSHOWPLAYER = 217;
  /**
   * item_notif_group (218) and notif_group_fragment_layout (267) are unrelated entries despite the
   * shared words; each has its own tag and class.
   */
  private static final int LAYOUT_ITEMNOTIFGROUP = 218;
  private static final int LAYOUT_ITEMNOTIFICATIONACCEPT = 219;
  private static final int LAYOUT_ITEMNOTIFICATIONLIKEPOST = 220;
  private static final int LAYOUT_ITEMOPENGALLERY = 221;
  private static final int LAYOUT_ITEMPAGERQUALIFIEDLAYOUT = 222;
  private static final int LAYOUT_ITEMPAYHISTORYLAYOUT = 223;
  private static final int LAYOUT_ITEMPEOPLESEARCH = 224;
  private static final int LAYOUT_ITEMPICKUPGAMESTEPTHREE = 225;
  private static final int LAYOUT_ITEMPICKUPGAMETWO = 226;
  private static final int LAYOUT_ITEMPLAYERRATE = 227;
  private static final int LAYOUT_ITEMPLAYERTEAMSORT = 228;
  private static final int LAYOUT_ITEMPOINTS = 229;
  private static final int LAYOUT_ITEMPOPULARPLAYERSNEW = 230;
  private static final int LAYOUT_ITEMPOSITIONLEFTGAMEDETAILS = 231;
  private static final int LAYOUT_ITEMPOSTIMAGE = 232;
  private static final int LAYOUT_ITEMPOSTSEARCH = 233;
  private static final int LAYOUT_ITEMPROMOTION = 234;
  private static final int LAYOUT_ITEMQUALIFIEDGRID = 235;
  private static final int LAYOUT_ITEMRATEBYPEOPLE = 236;
  private static final int LAYOUT_ITEMRATEBYPEOPLENEW = 237;
  private static final int LAYOUT_ITEMRATELIST = 238;
  private static final int LAYOUT_ITEMRECENTMEDIA = 239;
  private static final int LAYOUT_ITEMRECOMMENDEDPLAYER = 240;
  private static final int LAYOUT_ITEMREGISTERPROGRESS = 241;
  private static final int LAYOUT_ITEMREPLY = 242;
  private static final int LAYOUT_ITEMREQUESTTEAMSTATUS = 243;
  private static final int LAYOUT_ITEMSAFFSPONSORS = 244;
  private static final int LAYOUT_ITEMSEARCHTOINVITE = 245;
  private static final int LAYOUT_ITEMSPONSORIMAGE = 246;
  private static final int LAYOUT_ITEMSUBCAT = 247;
  private static final int LAYOUT_ITEMTEAMOFTHEMONTH = 248;
  private static final int LAYOUT_ITEMTIMETEXT = 249;
  /**
   * Id 250 is the last handled by internalGetViewDataBinding4: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMTOPTHREE = 250;
  /**
   * Id 251 opens group 5, since (251 - 1) / 50 = 5. The cases in that group test the tag with a
   * negated condition before constructing.
   */
  private static final int LAYOUT_ITEMVOTEPLAYER = 251;
  private static final int LAYOUT_ITEMVOTEPLAYERGAMEDETIALS = 252;
  private static final int LAYOUT_ITEMVOTEPLAYERUPDATED = 253;
  private static final int LAYOUT_ITEMVOTERS = 254;
  private static final int LAYOUT_ITEMWEEKCHALLENGE = 255;
  private static final int LAYOUT_ITEMYEAROFBIRTH = 256;
  /**
   * The constant, the resource name itme_card_layout, its tag and the class
   * ItmeCardLayoutBindingImpl all use the same spelling. A lookup by any other spelling of the
   * name finds nothing.
   */
  private static final int LAYOUT_ITMECARDLAYOUT = 257;
  private static final int LAYOUT_LAYOUTADRECYCLERVIEW = 258;
  private static final int LAYOUT_LAYOUTBOOKFIELD = 259;
  private static final int LAYOUT_LAYOUTFEEDCLUBNEWSBOTTOM = 260;
  private static final int LAYOUT_LAYOUTLOADING = 261;
  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 262;
  private static final int LAYOUT_LAYOUTRECYCLERVIEWMYBOOKING = 263;
  private static final int LAYOUT_LAYOUTRECYCLERVIEWTEAMSTATUS = 264;
  private static final int LAYOUT_LYTFEEDBOTTOMUSERDETAILS = 265;
  private static final int LAYOUT_LYTNEWFEEDBTNS = 266;
  private static final int LAYOUT_NOTIFGROUPFRAGMENTLAYOUT = 267;
  private static final int LAYOUT_PAYMENTHISTORYFRAGMENTLAYOUT = 268;
  private static final int LAYOUT_PEOPLEITEM = 269;
  private static final int LAYOUT_PEOPLEPARENTITEM = 270;
  private static final int LAYOUT_POINTSFRAGMENT = 271;
  /**
   * tabs (272) and toolbar (273) are single-word resource names, so their tags are the short
   * strings "layout/tabs_0" and "layout/toolbar_0".
   */
  private static final int LAYOUT_TABS = 272;
  private static final int LAYOUT_TOOLBAR = 273;
  private static final int LAYOUT_VOTELAYOUT = 274;
  private static final int LAYOUT_WINNERITEMLAYOUT = 275;
  /**
   * From this id on, the numbering no longer follows the alphabetical order of the names:
   * fragment_login comes after winner_item_layout, and every later layout takes the next free
   * number. Dispatch does not depend on alphabetical order. It depends only on each id being
   * unique, at least 1, and placed in the group that (id - 1) / 50 selects.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 276;
  private static final int LAYOUT_FRAGMENTREGISTERPHONENO = 277;
  /**
   * fragment_register (278) and fragment_register_phone_no (277) are separate. The exact tag
   * comparison keeps one from being accepted for the other despite the shared prefix.
   */
  private static final int LAYOUT_FRAGMENTREGISTER = 278;
  private static final int LAYOUT_FRAGMENTPERSONAL = 279;
  private static final int LAYOUT_FRAGMENTTUTORIAL = 280;
  /**
   * activity_discover_games (281) and item_discover_games (185) differ only in their first word;
   * they have separate ids, tags and classes.
   */
  private static final int LAYOUT_ACTIVITYDISCOVERGAMES = 281;
  private static final int LAYOUT_ACTIVITYSEARCH = 282;
  private static final int LAYOUT_ACTIVITYHOME = 283;
  private static final int LAYOUT_APPBARMAIN = 284;
  private static final int LAYOUT_NAVIGATION = 285;
  /**
   * lower_bar_new (286) and lower_bar (310) are both present, in groups 5 and 6, each with its own
   * binding class.
   */
  private static final int LAYOUT_LOWERBARNEW = 286;
  private static final int LAYOUT_ITEMFIELDSEARCH = 287;

  /**
   * These later ids continue the same unbroken run up to 311. With no gap in the numbering, every
   * id from 1 to 311 has exactly one case in exactly one group method.
   */
  private static final int LAYOUT_FRAGMENTPROFILEOTHERNEW = 288;

  /**
   * activity_post_feed_ativity keeps its exact spelling in the tag
   * "layout/activity_post_feed_ativity_0" and in ActivityPostFeedAtivityBindingImpl; it is
   * unrelated to fragment_post_feed at 138.
   */
  private static final int LAYOUT_ACTIVITYPOSTFEEDATIVITY = 289;

  private static final int LAYOUT_ACTIVITYSELECTPAYMENTMETHOD = 290;

  /**
   * fragment_academy_details (291) and fragment_academy_map (58) are far apart in number. Only the
   * groups differ, (291 - 1) / 50 = 5 against (58 - 1) / 50 = 1, not how they are handled.
   */
  private static final int LAYOUT_FRAGMENTACADEMYDETAILS = 291;

  private static final int LAYOUT_FRAGMENTACADEMYSORT = 292;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 293;

  private static final int LAYOUT_FRAGMENTDISCOVERNEW = 294;

  private static final int LAYOUT_FRAGMENTDISCOVERSORT = 295;

  private static final int LAYOUT_FRAGMENTFILTERDISCOVER = 296;

  private static final int LAYOUT_FRAGMENTFILTERPLAYER = 297;

  private static final int LAYOUT_FRAGMENTGAMEDETAILFORALL = 298;

  private static final int LAYOUT_FRAGMENTGAMEDETAILPLAYEDNEW = 299;

  /**
   * Id 300 is the last in group 5: (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_FRAGMENTGAMEDETAILSPLAYED = 300;

  /**
   * Id 301 gives (301 - 1) / 50 = 6 and opens internalGetViewDataBinding6, the last group method.
   */
  private static final int LAYOUT_FRAGMENTOTHERPOST = 301;

  private static final int LAYOUT_FRAGMENTOTHERVIDEO = 302;

  private static final int LAYOUT_FRAGMENTPLAYERSORT = 303;

  /**
   * fragment_score_card (304) and fragment_scorecard_step_two (305) differ in the underscore
   * inside "score_card". Each is compared as a whole string, so neither tag matches the other's
   * case.
   */
  private static final int LAYOUT_FRAGMENTSCORECARD = 304;

  private static final int LAYOUT_FRAGMENTSCORECARDSTEPTWO = 305;

  private static final int LAYOUT_FRAGMENTSETTING = 306;

  private static final int LAYOUT_FRAGMENTVOTINGPLAYER = 307;

  /**
   * item_challenge_stat (308) and item_stats_other (309) were numbered after the alphabetical run,
   * so they sit in group 6 rather than among the other item_ layouts in groups 3 to 5.
   */
  private static final int LAYOUT_ITEMCHALLENGESTAT = 308;

  private static final int LAYOUT_ITEMSTATSOTHER = 309;

  /**
   * lower_bar takes 310 while lower_bar_new took 286, so the shorter name is not numbered next to
   * its longer variant.
   */
  private static final int LAYOUT_LOWERBAR = 310;

  /**
   * This is the highest id in use. It falls in group (311 - 1) / 50 = 6, which therefore handles
   * only 301 to 311. Ids up to 350 would still land in group 6, while id 351 would need an eighth
   * case in the dispatch switch.
   */
  private static final int LAYOUT_FRAGMENTCHALLENGELANDING = 311;

  /**
   * The capacity of 311 matches the highest internal id handled by the group methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(311);

  static {
    // Each R.layout id is keyed to the internal id whose case checks the tag "layout/NAME_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_book_field, LAYOUT_ACTIVITYBOOKFIELD);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups. Putting a key that is already present overwrites its value,
    // so if two lines named the same resource id, only the later internal id would survive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_challenge_detail, LAYOUT_ACTIVITYCHALLENGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_chat_conversation, LAYOUT_ACTIVITYCHATCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_deep_link, LAYOUT_ACTIVITYDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_liked_field, LAYOUT_ACTIVITYLIKEDFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_search_to_invite, LAYOUT_ACTIVITYSEARCHTOINVITE);
    // The resource activity_select_payment_method_new is paired here with 7. The similarly named
    // activity_select_payment_method is paired much further down with 290, so the two never share
    // a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_select_payment_method_new, LAYOUT_ACTIVITYSELECTPAYMENTMETHODNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_stc_pay, LAYOUT_ACTIVITYSTCPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_workout_details, LAYOUT_ACTIVITYWORKOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.challenge_qualified_layout, LAYOUT_CHALLENGEQUALIFIEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.challenge_winner_layout, LAYOUT_CHALLENGEWINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.chat_conversation_recycler_view, LAYOUT_CHATCONVERSATIONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.demo_layout, LAYOUT_DEMOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_ach_summary, LAYOUT_DIALOGACHSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_active_registration, LAYOUT_DIALOGACTIVEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_add_edit_card_layout, LAYOUT_DIALOGADDEDITCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_add_profile_pic, LAYOUT_DIALOGADDPROFILEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_add_remark, LAYOUT_DIALOGADDREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_add_videos, LAYOUT_DIALOGADDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_agree_payment_terms_game, LAYOUT_DIALOGAGREEPAYMENTTERMSGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_bottom_game_notification, LAYOUT_DIALOGBOTTOMGAMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_bottom_language, LAYOUT_DIALOGBOTTOMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_camp_terms_privacy, LAYOUT_DIALOGCAMPTERMSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_cat, LAYOUT_DIALOGCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_comment_new_feed, LAYOUT_DIALOGCOMMENTNEWFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_confirm_profile_details, LAYOUT_DIALOGCONFIRMPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_confirm_stc_pay_number, LAYOUT_DIALOGCONFIRMSTCPAYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_decline_request, LAYOUT_DIALOGDECLINEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_enter_stc_pay_number, LAYOUT_DIALOGENTERSTCPAYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_fragment_common_list, LAYOUT_DIALOGFRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_fragment_new_message, LAYOUT_DIALOGFRAGMENTNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_fragment_reply, LAYOUT_DIALOGFRAGMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_future_star, LAYOUT_DIALOGFUTURESTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_game_cancel_reason, LAYOUT_DIALOGGAMECANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_game_cancel_reasons_new, LAYOUT_DIALOGGAMECANCELREASONSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_info_pay_later, LAYOUT_DIALOGINFOPAYLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_journey_points, LAYOUT_DIALOGJOURNEYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_payment_details, LAYOUT_DIALOGPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_receipt, LAYOUT_DIALOGRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_register_academy, LAYOUT_DIALOGREGISTERACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_reply_feed_fragment, LAYOUT_DIALOGREPLYFEEDFRAGMENT);
    // The key is R.layout.dialog_review_, with the trailing underscore that is part of the
    // resource name. The constant LAYOUT_DIALOGREVIEW drops it, as every constant name drops its
    // underscores.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_review_, LAYOUT_DIALOGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_send_gift_feed, LAYOUT_DIALOGSENDGIFTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_state, LAYOUT_DIALOGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_verify_email, LAYOUT_DIALOGVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_verify_phone, LAYOUT_DIALOGVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_withdraw, LAYOUT_DIALOGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_withdraw_elite, LAYOUT_DIALOGWITHDRAWELITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.dialog_withdraw_reasons, LAYOUT_DIALOGWITHDRAWREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.feeds_black_theme_item, LAYOUT_FEEDSBLACKTHEMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.feeds_item, LAYOUT_FEEDSITEM);
    // frag_myactivities_booking is keyed exactly by that resource name; the "frag_" prefix is not
    // rewritten to "fragment_" anywhere in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.frag_myactivities_booking, LAYOUT_FRAGMYACTIVITIESBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_academt_registration_summary, LAYOUT_FRAGMENTACADEMTREGISTRATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_academy_map, LAYOUT_FRAGMENTACADEMYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_achievement, LAYOUT_FRAGMENTACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_advertisement_image, LAYOUT_FRAGMENTADVERTISEMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_advertisement_video, LAYOUT_FRAGMENTADVERTISEMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_agree_policy, LAYOUT_FRAGMENTAGREEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_book_field, LAYOUT_FRAGMENTBOOKFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_booking, LAYOUT_FRAGMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_broadcast, LAYOUT_FRAGMENTBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_calandar_my_games, LAYOUT_FRAGMENTCALANDARMYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_cancel_booking, LAYOUT_FRAGMENTCANCELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_challenge_detail_new, LAYOUT_FRAGMENTCHALLENGEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_challenge_feeds, LAYOUT_FRAGMENTCHALLENGEFEEDS);
    // fragment_challenge_landing_grintafy maps to 70 here, while the shorter
    // fragment_challenge_landing is added last with 311. The two resource ids are different keys
    // and reach different cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_challenge_landing_grintafy, LAYOUT_FRAGMENTCHALLENGELANDINGGRINTAFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_challenge_submission, LAYOUT_FRAGMENTCHALLENGESUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_challenges, LAYOUT_FRAGMENTCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_change_app_mode, LAYOUT_FRAGMENTCHANGEAPPMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_change_biometric, LAYOUT_FRAGMENTCHANGEBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_change_game_notification, LAYOUT_FRAGMENTCHANGEGAMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_create_game_step_one, LAYOUT_FRAGMENTCREATEGAMESTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_elite, LAYOUT_FRAGMENTELITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_feed_new, LAYOUT_FRAGMENTFEEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_feeds, LAYOUT_FRAGMENTFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_field_description_new, LAYOUT_FRAGMENTFIELDDESCRIPTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_field_results, LAYOUT_FRAGMENTFIELDRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_fields_map, LAYOUT_FRAGMENTFIELDSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_filter_academy, LAYOUT_FRAGMENTFILTERACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_filter_book_field, LAYOUT_FRAGMENTFILTERBOOKFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_filter_camps, LAYOUT_FRAGMENTFILTERCAMPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_filter_challenge_feeds, LAYOUT_FRAGMENTFILTERCHALLENGEFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_filter_challenge_qualified, LAYOUT_FRAGMENTFILTERCHALLENGEQUALIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_filter_elite, LAYOUT_FRAGMENTFILTERELITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_filter_elite_month_week, LAYOUT_FRAGMENTFILTERELITEMONTHWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_filter_feeds, LAYOUT_FRAGMENTFILTERFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_filter_game_requests, LAYOUT_FRAGMENTFILTERGAMEREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_follower_following, LAYOUT_FRAGMENTFOLLOWERFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_forgot_password_step_one, LAYOUT_FRAGMENTFORGOTPASSWORDSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_full_detail_team, LAYOUT_FRAGMENTFULLDETAILTEAM);
    // Four game-detail layouts with near-identical names are registered together:
    // fragment_game_details with 99, and its _created, _invitation and _upcoming variants right
    // after it. fragment_game_details_played comes near the end with 300.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_game_details, LAYOUT_FRAGMENTGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_game_details_created, LAYOUT_FRAGMENTGAMEDETAILSCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_game_details_invitation, LAYOUT_FRAGMENTGAMEDETAILSINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_game_details_upcoming, LAYOUT_FRAGMENTGAMEDETAILSUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_game_list, LAYOUT_FRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_game_setting, LAYOUT_FRAGMENTGAMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_games_list, LAYOUT_FRAGMENTGAMESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_groupchat_outer, LAYOUT_FRAGMENTGROUPCHATOUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_joined_team_stc_game, LAYOUT_FRAGMENTJOINEDTEAMSTCGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_last_game, LAYOUT_FRAGMENTLASTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_liked_by_feed, LAYOUT_FRAGMENTLIKEDBYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_liked_fields, LAYOUT_FRAGMENTLIKEDFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_live_comments, LAYOUT_FRAGMENTLIVECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_live_game, LAYOUT_FRAGMENTLIVEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_live_game_detail, LAYOUT_FRAGMENTLIVEGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_manage_payments, LAYOUT_FRAGMENTMANAGEPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_media_options_bottom, LAYOUT_FRAGMENTMEDIAOPTIONSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_my_games_new, LAYOUT_FRAGMENTMYGAMESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_mybooking_upcoming_detail, LAYOUT_FRAGMENTMYBOOKINGUPCOMINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_mygames, LAYOUT_FRAGMENTMYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_myskills, LAYOUT_FRAGMENTMYSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_new_feed_advertisement, LAYOUT_FRAGMENTNEWFEEDADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_new_feed_media, LAYOUT_FRAGMENTNEWFEEDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_new_feed_scoreboard, LAYOUT_FRAGMENTNEWFEEDSCOREBOARD);
    // fragment_new_feed_t_o_m keeps its underscores in the resource name and in the tag, while the
    // constant collapses them to TOM.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_new_feed_t_o_m, LAYOUT_FRAGMENTNEWFEEDTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_one_to_one_chat, LAYOUT_FRAGMENTONETOONECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_organizer_rating_new, LAYOUT_FRAGMENTORGANIZERRATINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_payment_booking, LAYOUT_FRAGMENTPAYMENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_pick_up_game_step_one, LAYOUT_FRAGMENTPICKUPGAMESTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_pick_up_game_step_three, LAYOUT_FRAGMENTPICKUPGAMESTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_pick_up_game_step_two, LAYOUT_FRAGMENTPICKUPGAMESTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_player_rating, LAYOUT_FRAGMENTPLAYERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_player_rating_new, LAYOUT_FRAGMENTPLAYERRATINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_post_feed, LAYOUT_FRAGMENTPOSTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_promotion, LAYOUT_FRAGMENTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_rate_field, LAYOUT_FRAGMENTRATEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_rate_player, LAYOUT_FRAGMENTRATEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_report_problem, LAYOUT_FRAGMENTREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_select_player_rate, LAYOUT_FRAGMENTSELECTPLAYERRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_select_rating_type, LAYOUT_FRAGMENTSELECTRATINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_show_player_rating, LAYOUT_FRAGMENTSHOWPLAYERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_single_post_new, LAYOUT_FRAGMENTSINGLEPOSTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_sort, LAYOUT_FRAGMENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_team_status, LAYOUT_FRAGMENTTEAMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_terms_condition, LAYOUT_FRAGMENTTERMSCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_test_view_pager, LAYOUT_FRAGMENTTESTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_tryout_setting_copy, LAYOUT_FRAGMENTTRYOUTSETTINGCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_user_feeds, LAYOUT_FRAGMENTUSERFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_verified_player_rating, LAYOUT_FRAGMENTVERIFIEDPLAYERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_walk_through_new, LAYOUT_FRAGMENTWALKTHROUGHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // image_items is registered with 158, between the fragment_ and item_ entries, matching its
    // place in the alphabetical run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.image_items, LAYOUT_IMAGEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_about_app, LAYOUT_ITEMABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_academy, LAYOUT_ITEMACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_academy_map, LAYOUT_ITEMACADEMYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_achievement, LAYOUT_ITEMACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_achievement_category, LAYOUT_ITEMACHIEVEMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_activities_past_booking, LAYOUT_ITEMACTIVITIESPASTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_ads_feedin, LAYOUT_ITEMADSFEEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_advertisement_discover, LAYOUT_ITEMADVERTISEMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_advertisement_discover_home, LAYOUT_ITEMADVERTISEMENTDISCOVERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_advertisement_games, LAYOUT_ITEMADVERTISEMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_amenety_white, LAYOUT_ITEMAMENETYWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_booking, LAYOUT_ITEMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_broadcast, LAYOUT_ITEMBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_card_glive, LAYOUT_ITEMCARDGLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_challenge, LAYOUT_ITEMCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_challenge_comment, LAYOUT_ITEMCHALLENGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_challenge_video, LAYOUT_ITEMCHALLENGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_check_box, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_circular_image, LAYOUT_ITEMCIRCULARIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_circular_small_image, LAYOUT_ITEMCIRCULARSMALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_created_my_game, LAYOUT_ITEMCREATEDMYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_dates, LAYOUT_ITEMDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_dialog_review, LAYOUT_ITEMDIALOGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_discover_games, LAYOUT_ITEMDISCOVERGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_discover_map, LAYOUT_ITEMDISCOVERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_discover_media, LAYOUT_ITEMDISCOVERMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_discover_player_new, LAYOUT_ITEMDISCOVERPLAYERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_discover_shield, LAYOUT_ITEMDISCOVERSHIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_discover_success_story, LAYOUT_ITEMDISCOVERSUCCESSSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_feed_age_group, LAYOUT_ITEMFEEDAGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_field_ameneties, LAYOUT_ITEMFIELDAMENETIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_field_result, LAYOUT_ITEMFIELDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_filter_age_group, LAYOUT_ITEMFILTERAGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_filter_amenities, LAYOUT_ITEMFILTERAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_following, LAYOUT_ITEMFOLLOWING);
    // item_image (197), item_image_big (198) and item_image_small (200) share a prefix. Each
    // resource id is its own key, and each case tests the whole tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_image_big, LAYOUT_ITEMIMAGEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_image_game_overlap, LAYOUT_ITEMIMAGEGAMEOVERLAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_image_small, LAYOUT_ITEMIMAGESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_invite_game_new, LAYOUT_ITEMINVITEGAMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_invite_team_status, LAYOUT_ITEMINVITETEAMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_joined_new, LAYOUT_ITEMJOINEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_joined_stc_game_team_status, LAYOUT_ITEMJOINEDSTCGAMETEAMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_joined_team_status, LAYOUT_ITEMJOINEDTEAMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_journey_status, LAYOUT_ITEMJOURNEYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_journey_timeline, LAYOUT_ITEMJOURNEYTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_list_again, LAYOUT_ITEMLISTAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_live_comment, LAYOUT_ITEMLIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_live_game, LAYOUT_ITEMLIVEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_live_rate_player, LAYOUT_ITEMLIVERATEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_live_saved_game, LAYOUT_ITEMLIVESAVEDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_live_stream, LAYOUT_ITEMLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_manage_payment, LAYOUT_ITEMMANAGEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_map_result, LAYOUT_ITEMMAPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_my_booking_past, LAYOUT_ITEMMYBOOKINGPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_no_show_player, LAYOUT_ITEMNOSHOWPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_notif_group, LAYOUT_ITEMNOTIFGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_notification_accept, LAYOUT_ITEMNOTIFICATIONACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_notification_like_post, LAYOUT_ITEMNOTIFICATIONLIKEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_open_gallery, LAYOUT_ITEMOPENGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_pager_qualified_layout, LAYOUT_ITEMPAGERQUALIFIEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_pay_history_layout, LAYOUT_ITEMPAYHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_people_search, LAYOUT_ITEMPEOPLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_pick_up_game_step_three, LAYOUT_ITEMPICKUPGAMESTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_pick_up_game_two, LAYOUT_ITEMPICKUPGAMETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_player_rate, LAYOUT_ITEMPLAYERRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_player_team_sort, LAYOUT_ITEMPLAYERTEAMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_points, LAYOUT_ITEMPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_popular_players_new, LAYOUT_ITEMPOPULARPLAYERSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_position_left_game_details, LAYOUT_ITEMPOSITIONLEFTGAMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_post_image, LAYOUT_ITEMPOSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_post_search, LAYOUT_ITEMPOSTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_qualified_grid, LAYOUT_ITEMQUALIFIEDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_rate_by_people, LAYOUT_ITEMRATEBYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_rate_by_people_new, LAYOUT_ITEMRATEBYPEOPLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_rate_list, LAYOUT_ITEMRATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_recent_media, LAYOUT_ITEMRECENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_recommended_player, LAYOUT_ITEMRECOMMENDEDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_register_progress, LAYOUT_ITEMREGISTERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_reply, LAYOUT_ITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_request_team_status, LAYOUT_ITEMREQUESTTEAMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_saff_sponsors, LAYOUT_ITEMSAFFSPONSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_search_to_invite, LAYOUT_ITEMSEARCHTOINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_sponsor_image, LAYOUT_ITEMSPONSORIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_subcat, LAYOUT_ITEMSUBCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_team_of_the_month, LAYOUT_ITEMTEAMOFTHEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_time_text, LAYOUT_ITEMTIMETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_top_three, LAYOUT_ITEMTOPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_vote_player, LAYOUT_ITEMVOTEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_vote_player_game_detials, LAYOUT_ITEMVOTEPLAYERGAMEDETIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_vote_player_updated, LAYOUT_ITEMVOTEPLAYERUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_voters, LAYOUT_ITEMVOTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_week_challenge, LAYOUT_ITEMWEEKCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_year_of_birth, LAYOUT_ITEMYEAROFBIRTH);
    // The resource name, constant and binding class all spell itme_card_layout the same way, and
    // the case for 257 expects the tag "layout/itme_card_layout_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.itme_card_layout, LAYOUT_ITMECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.layout_ad_recycler_view, LAYOUT_LAYOUTADRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.layout_book_field, LAYOUT_LAYOUTBOOKFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.layout_feed_club_news_bottom, LAYOUT_LAYOUTFEEDCLUBNEWSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.layout_recyclerview_mybooking, LAYOUT_LAYOUTRECYCLERVIEWMYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.layout_recyclerview_team_status, LAYOUT_LAYOUTRECYCLERVIEWTEAMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.lyt_feed_bottom_user_details, LAYOUT_LYTFEEDBOTTOMUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.lyt_new_feed_btns, LAYOUT_LYTNEWFEEDBTNS);
    // notif_group_fragment_layout maps to 267 and is unrelated to item_notif_group at 218, which
    // was registered earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.notif_group_fragment_layout, LAYOUT_NOTIFGROUPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.payment_history_fragment_layout, LAYOUT_PAYMENTHISTORYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.people_item, LAYOUT_PEOPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.people_parent_item, LAYOUT_PEOPLEPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.points_fragment, LAYOUT_POINTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.tabs, LAYOUT_TABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.vote_layout, LAYOUT_VOTELAYOUT);
    // winner_item_layout takes 275, the last id assigned in alphabetical order; the puts that
    // follow register the later additions.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.winner_item_layout, LAYOUT_WINNERITEMLAYOUT);
    // The remaining puts run in ascending id order from 276 to 311, which no longer agrees with
    // the alphabetical order of the names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_register_phone_no, LAYOUT_FRAGMENTREGISTERPHONENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_discover_games, LAYOUT_ACTIVITYDISCOVERGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.navigation, LAYOUT_NAVIGATION);
    // lower_bar_new is registered here with 286; lower_bar follows near the end with 310.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.lower_bar_new, LAYOUT_LOWERBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_field_search, LAYOUT_ITEMFIELDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_profile_other_new, LAYOUT_FRAGMENTPROFILEOTHERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_post_feed_ativity, LAYOUT_ACTIVITYPOSTFEEDATIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.activity_select_payment_method, LAYOUT_ACTIVITYSELECTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_academy_details, LAYOUT_FRAGMENTACADEMYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_academy_sort, LAYOUT_FRAGMENTACADEMYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_discover_new, LAYOUT_FRAGMENTDISCOVERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_discover_sort, LAYOUT_FRAGMENTDISCOVERSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_filter_discover, LAYOUT_FRAGMENTFILTERDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_filter_player, LAYOUT_FRAGMENTFILTERPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_game_detail_for_all, LAYOUT_FRAGMENTGAMEDETAILFORALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_game_detail_played_new, LAYOUT_FRAGMENTGAMEDETAILPLAYEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_game_details_played, LAYOUT_FRAGMENTGAMEDETAILSPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_other_post, LAYOUT_FRAGMENTOTHERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_other_video, LAYOUT_FRAGMENTOTHERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_player_sort, LAYOUT_FRAGMENTPLAYERSORT);
    // fragment_score_card and fragment_scorecard_step_two are consecutive keys with ids 304 and
    // 305, both in group 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_score_card, LAYOUT_FRAGMENTSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_scorecard_step_two, LAYOUT_FRAGMENTSCORECARDSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_voting_player, LAYOUT_FRAGMENTVOTINGPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_challenge_stat, LAYOUT_ITEMCHALLENGESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.item_stats_other, LAYOUT_ITEMSTATSOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.lower_bar, LAYOUT_LOWERBAR);
    // After this last put the table holds 311 keys, the same number as its initial capacity, so
    // the backing arrays never have to grow while the class is being initialised.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.rennotec.R.layout.fragment_challenge_landing, LAYOUT_FRAGMENTCHALLENGELANDING);
  }

  /**
   * Handles the internal ids for which (internalId - 1) / 50 is 0. Its only caller, getDataBinder,
   * has already rejected a null tag, so tag is never null here. Each case either returns a new
   * binding for a matching tag or throws IllegalArgumentException, so control leaves the switch
   * normally only for an id that has no case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch runs on the dense internal id from INTERNAL_LAYOUT_ID_LOOKUP, not on the resource
    // id, so each case label is a small number between 1 and 50.
    switch(localizedLayoutId) {
      // Worked path: getDataBinder looks up R.layout.activity_book_field, gets 1, computes (1 - 1)
      // / 50 = 0 and calls this method. A view tagged "layout/activity_book_field_0" gets an
      // ActivityBookFieldBindingImpl; any other tag throws.
      case 1: {
        // Calling equals on the literal keeps the comparison valid for a tag of any type. An
        // Integer or any other non-String tag simply compares unequal and leads to the exception
        // below instead of a ClassCastException.
        if ("layout/activity_book_field_0".equals(tag)) {
          // A new binding object is constructed on every call; this class keeps no reference to
          // the bindings it creates.
          return new ActivityBookFieldBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag actually received. A view
        // inflated from one layout but passed with another layout's id therefore shows both names
        // in the error.
        throw new IllegalArgumentException("The tag for activity_book_field is invalid. Received: " + tag);
      }
      // Each case is a braced block that ends in return or throw, so no case can fall through into
      // the next one.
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
        // The exact match matters here. A view from activity_search carries
        // "layout/activity_search_0", which is not equal to this string, so passing the
        // activity_search_to_invite id with such a view throws.
        if ("layout/activity_search_to_invite_0".equals(tag)) {
          return new ActivitySearchToInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_to_invite is invalid. Received: " + tag);
      }
      // This is activity_select_payment_method_new. Its tag includes the "_new" part, so a view
      // from activity_select_payment_method, handled by case 290, cannot pass this test.
      case 7: {
        if ("layout/activity_select_payment_method_new_0".equals(tag)) {
          return new ActivitySelectPaymentMethodNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_payment_method_new is invalid. Received: " + tag);
      }
      // activity_stc_pay, id 8, group (8 - 1) / 50 = 0. Its tag has none of the "dialog_" prefix
      // carried by the two stc_pay dialogs further down.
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
      // challenge_qualified_layout and challenge_winner_layout (12) end in "_layout" as part of
      // their names; the tag simply adds "_0", giving "layout/challenge_qualified_layout_0".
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
      // dialog_comment and dialog_comment_new_feed (27) are different layouts. Since equals
      // compares whole strings, the shorter tag never satisfies the longer one's case, or the
      // reverse.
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
      // dialog_fragment_common_list, id 33. The words "dialog" and "fragment" are both part of the
      // resource name, and the tag keeps them in that order.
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
      // dialog_game_cancel_reason (37) and dialog_game_cancel_reasons_new (38) differ in more than
      // a suffix, with "reason" against "reasons"; each case accepts only its own exact tag.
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
      // For dialog_review_ the internal id is 45 and the group is (45 - 1) / 50 = 0. The expected
      // tag below ends in "__0" because the resource name already ends in an underscore before
      // "_0" is appended.
      case 45: {
        // Note the double underscore: a tag of "layout/dialog_review_0" would not match and would
        // throw.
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
      // Id 50 is the last case of this group. dialog_withdraw_elite and dialog_withdraw_reasons,
      // numbered 51 and 52, are handled in internalGetViewDataBinding1.
      case 50: {
        if ("layout/dialog_withdraw_0".equals(tag)) {
          return new DialogWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
      }
    }
    // Left for an id with no case; the result is the same null that getDataBinder returns for a
    // resource id it does not know.
    return null;
  }

  /**
   * Data binding mapper for part of the app's layouts. Each layout id is paired with exactly one tag
   * string and one binding class, and the pairing is fixed here by hand. Moving a case number, a tag
   * or a constructor without moving the other two makes inflation throw or build the wrong binding.
   */
  // Turns a layout id in the range 51 to 100 into its matching data binding implementation,
  // checking the layout tag first and throwing when the tag does not match.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Called only when (internalId - 1) / 50 equals 1. The parameter is named internalId here and
    // localizedLayoutId in other group methods; both carry the value taken from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    switch (internalId) {
      // Worked path: dialog_withdraw_elite maps to 51, and (51 - 1) / 50 = 1 sends it here rather
      // than to the group that holds dialog_withdraw at 50.
      case  51: {
        // The same literal-first equals as in every case, so a non-String tag cannot raise any
        // exception other than the IllegalArgumentException below.
        if ("layout/dialog_withdraw_elite_0".equals(tag)) {
          return new DialogWithdrawEliteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_elite is invalid. Received: " + tag);
      }
      // dialog_withdraw_reasons is 52. Its tag differs from those of dialog_withdraw_elite and
      // dialog_withdraw, and each case accepts only its own.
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
      // frag_myactivities_booking, id 55. The tag keeps the short "frag_" prefix, so
      // "layout/fragment_myactivities_booking_0" would be rejected.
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
      // The resource name fragment_academt_registration_summary is used exactly as spelled in the
      // tag, the constant and FragmentAcademtRegistrationSummaryBindingImpl; all of them must
      // agree for this case to succeed.
      case  57: {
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
      // fragment_calandar_my_games, id 66, group (66 - 1) / 50 = 1. Its tag uses the same spelling
      // as the resource name.
      case  66: {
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
      // fragment_challenge_landing_grintafy at 70 is a different layout from
      // fragment_challenge_landing, which is 311 and handled in internalGetViewDataBinding6. This
      // tag has the extra "_grintafy" part and matches only its own views.
      case  70: {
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
      // fragment_feed_new (81) and fragment_feeds (82) are adjacent cases whose tags differ after
      // "fragment_feed"; each is compared in full.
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
      // fragment_filter_elite (91) and fragment_filter_elite_month_week (92) are adjacent cases
      // with a shared prefix; each checks the full tag.
      case  91: {
        if ("layout/fragment_filter_elite_0".equals(tag)) {
          return new FragmentFilterEliteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_elite is invalid. Received: " + tag);
      }
      case  92: {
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
      // fragment_forgot_password (96) and fragment_forgot_password_step_one (97) each need their
      // own exact tag.
      case  96: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  97: {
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
      // Id 99 gives (99 - 1) / 50 = 1. fragment_game_details is handled here, while its
      // _invitation and _upcoming variants at 101 and 102 are in internalGetViewDataBinding2.
      case  99: {
        if ("layout/fragment_game_details_0".equals(tag)) {
          return new FragmentGameDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details is invalid. Received: " + tag);
      }
      // Id 100 is the last case in this method; (100 - 1) / 50 = 1 still selects group 1.
      case  100: {
        if ("layout/fragment_game_details_created_0".equals(tag)) {
          return new FragmentGameDetailsCreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details_created is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this switch, giving the same null as an unknown
    // resource id.
    return null;
  }

  /**
   * Maps layout ids from 101 to 150 to their generated binding implementations,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // getDataBinder reaches this switch when (internalId - 1) / 50 equals 2. For example,
    // fragment_help, id 108, gives 107 / 50 = 2.
    switch(localizedLayoutId) {
      // fragment_game_details_invitation is 101. It shares the start of its name with
      // fragment_game_details at 99 in the previous group, but its tag is compared in full.
      case 101: {
        if ("layout/fragment_game_details_invitation_0".equals(tag)) {
          return new FragmentGameDetailsInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details_invitation is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_game_details_upcoming_0".equals(tag)) {
          return new FragmentGameDetailsUpcomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_details_upcoming is invalid. Received: " + tag);
      }
      // fragment_game_list (103) and fragment_games_list (105) differ by one letter. Their tags
      // differ the same way, so each view is accepted only by its own case.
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
      case 111: {
        if ("layout/fragment_joined_team_stc_game_0".equals(tag)) {
          return new FragmentJoinedTeamStcGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_joined_team_stc_game is invalid. Received: " + tag);
      }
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
      // fragment_liked_fields (114) and activity_liked_field (5) are separate layouts, with
      // "fields" plural here and "field" singular there.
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
      // fragment_my_games_new (120) and fragment_mygames (122) are separate layouts whose names
      // differ in an underscore as well as the suffix; each has its own tag and binding class.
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
      // fragment_mygames, id 122, group (122 - 1) / 50 = 2. Its tag has no underscore between "my"
      // and "games".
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
      // Id 127, group (127 - 1) / 50 = 2. The class name FragmentNewFeedTOMBindingImpl upper-cases
      // the three single letters, while the tag keeps them lower case and separated.
      case 127: {
        // The tag keeps the underscores between t, o and m, so "layout/fragment_new_feed_tom_0"
        // would not match.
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
      // fragment_player_rating (136) and fragment_player_rating_new (137), like the other _new
      // pairs in this table, are two independent layouts.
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
      // fragment_sort, id 147. The other sort layouts, fragment_academy_sort (292),
      // fragment_discover_sort (295) and fragment_player_sort (303), have longer tags and cases of
      // their own.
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
      // Id 150 is the last case here: (150 - 1) / 50 = 2. Id 151 already goes to
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/fragment_terms_condition_0".equals(tag)) {
          return new FragmentTermsConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_condition is invalid. Received: " + tag);
      }
    }
    // Falls through to null only for an id with no case in this method, the same answer as for an
    // unknown resource id.
    return null;
  }

  /**
   * Maps layout ids to binding classes. Each id is tied to exactly one layout name and one binding
   * class, and a tag check guards every construction, so the id, the tag string and the class in a
   * case must always be changed together.
   */
  // Picks the binding implementation for a layout id and checks the layout tag before creating it.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Entered when (internalId - 1) / 50 equals 3. For example, fragment_web, id 157, gives 156 /
    // 50 = 3.
    switch(internalId) {
      // fragment_test_view_pager is 151, the first id of this group.
      case  151: {
        if ("layout/fragment_test_view_pager_0".equals(tag)) {
          return new FragmentTestViewPagerBindingImpl(component, view);
        }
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
      // fragment_web, id 157, is the last fragment_ layout in the alphabetical run; image_items
      // and the item_ layouts follow.
      case  157: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      // image_items, id 158. The tag is "layout/image_items_0", not an item_ name, even though it
      // sits among the item_ cases.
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
      // item_comment (180) differs from item_challenge_comment (175), item_live_comment (209) and
      // dialog_comment (26). Only an exact tag match reaches this constructor.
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
      // item_image (197), item_image_big (198), item_image_game_overlap (199) and item_image_small
      // (200) all start with item_image; only the exact tag "layout/item_image_0" reaches this
      // constructor.
      case  197: {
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
      // Id 200 ends this group: (200 - 1) / 50 = 3, while 201 gives 4.
      case  200: {
        if ("layout/item_image_small_0".equals(tag)) {
          return new ItemImageSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_small is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id without a case here, matching the result for an unknown layout.
    return null;
  }

  /**
   * Maps layout ids 201 to 250 to their binding implementations.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Selected when (internalId - 1) / 50 is 4. For example, item_reply, id 242, gives 241 / 50 =
    // 4.
    switch(localizedLayoutId) {
    // item_invite_game_new at 201 is the first case of this group.
    case  201: {
      if ("layout/item_invite_game_new_0".equals(tag)) {
        return new ItemInviteGameNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_invite_game_new is invalid. Received: " + tag);
    }
    case  202: {
      if ("layout/item_invite_team_status_0".equals(tag)) {
        return new ItemInviteTeamStatusBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_invite_team_status is invalid. Received: " + tag);
    }
    case  203: {
      if ("layout/item_joined_new_0".equals(tag)) {
        return new ItemJoinedNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_joined_new is invalid. Received: " + tag);
    }
    // item_joined_stc_game_team_status (204) and item_joined_team_status (205) are different
    // layouts; the extra "stc_game" part keeps their tags apart.
    case  204: {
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
    // item_notif_group, id 218. Its tag is unrelated to notif_group_fragment_layout at 267 despite
    // the shared words.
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
    // item_points (229) and points_fragment (271) are different layouts with different tags and
    // classes.
    case  229: {
      if ("layout/item_points_0".equals(tag)) {
        return new ItemPointsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_points is invalid. Received: " + tag);
    }
    case  230: {
      if ("layout/item_popular_players_new_0".equals(tag)) {
        return new ItemPopularPlayersNewBindingImpl(component, view);
      }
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
    // item_rate_by_people (236) and item_rate_by_people_new (237) each have a tag and class of
    // their own.
    case  236: {
      if ("layout/item_rate_by_people_0".equals(tag)) {
        return new ItemRateByPeopleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_rate_by_people is invalid. Received: " + tag);
    }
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
    // item_reply (242) is distinct from dialog_fragment_reply (35); their tags share only the word
    // "reply".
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
    // Id 250 is the last case of this method, since (250 - 1) / 50 = 4 and (251 - 1) / 50 = 5.
    case  250: {
      if ("layout/item_top_three_0".equals(tag)) {
        return new ItemTopThreeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_top_three is invalid. Received: " + tag);
    }
    // An explicit default takes the place of the return after the switch used in the other group
    // methods; an id without a case still gets null.
    default: {
      return null;
    }
    }
  }

  /**
   * This method handles internal ids 251 to 300. Each id maps to one layout tag and one binding
   * class, so a case's id, tag string and class must change together.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Chosen when (internalId - 1) / 50 equals 5. For example, fragment_login, id 276, gives 275 /
    // 50 = 5.
    switch(internalId) {
      // Here the test is written negated: a mismatching tag throws first and a matching one goes
      // on to the constructor. The outcome for each tag is the same as in the earlier groups.
      case  251: {
        // As before, the literal is the receiver of equals, so any tag object can be passed
        // without a cast.
        if(!"layout/item_vote_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vote_player is invalid. Received: " + tag);
        }
        // Reached only after the tag has matched, so the constructor always receives a view whose
        // tag names item_vote_player.
        return new ItemVotePlayerBindingImpl(component, view);
      }
      // item_vote_player_game_detials (252) and item_vote_player_updated (253) share the
      // item_vote_player prefix with 251; each case compares the whole tag.
      case  252: {
        if(!"layout/item_vote_player_game_detials_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vote_player_game_detials is invalid. Received: " + tag);
        }
        return new ItemVotePlayerGameDetialsBindingImpl(component, view);
      }
      case  253: {
        if(!"layout/item_vote_player_updated_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vote_player_updated is invalid. Received: " + tag);
        }
        return new ItemVotePlayerUpdatedBindingImpl(component, view);
      }
      case  254: {
        if(!"layout/item_voters_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_voters is invalid. Received: " + tag);
        }
        return new ItemVotersBindingImpl(component, view);
      }
      case  255: {
        if(!"layout/item_week_challenge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_week_challenge is invalid. Received: " + tag);
        }
        return new ItemWeekChallengeBindingImpl(component, view);
      }
      case  256: {
        if(!"layout/item_year_of_birth_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_year_of_birth is invalid. Received: " + tag);
        }
        return new ItemYearOfBirthBindingImpl(component, view);
      }
      // Id 257, group (257 - 1) / 50 = 5. The name itme_card_layout is used exactly as spelled in
      // the tag, the InnerLayoutIdLookup key and the class.
      case  257: {
        if(!"layout/itme_card_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for itme_card_layout is invalid. Received: " + tag);
        }
        return new ItmeCardLayoutBindingImpl(component, view);
      }
      case  258: {
        if(!"layout/layout_ad_recycler_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_ad_recycler_view is invalid. Received: " + tag);
        }
        return new LayoutAdRecyclerViewBindingImpl(component, view);
      }
      case  259: {
        if(!"layout/layout_book_field_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_book_field is invalid. Received: " + tag);
        }
        return new LayoutBookFieldBindingImpl(component, view);
      }
      case  260: {
        if(!"layout/layout_feed_club_news_bottom_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_feed_club_news_bottom is invalid. Received: " + tag);
        }
        return new LayoutFeedClubNewsBottomBindingImpl(component, view);
      }
      case  261: {
        if(!"layout/layout_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        return new LayoutLoadingBindingImpl(component, view);
      }
      case  262: {
        if(!"layout/layout_recyclerview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
        }
        return new LayoutRecyclerviewBindingImpl(component, view);
      }
      case  263: {
        if(!"layout/layout_recyclerview_mybooking_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_recyclerview_mybooking is invalid. Received: " + tag);
        }
        return new LayoutRecyclerviewMybookingBindingImpl(component, view);
      }
      case  264: {
        if(!"layout/layout_recyclerview_team_status_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_recyclerview_team_status is invalid. Received: " + tag);
        }
        return new LayoutRecyclerviewTeamStatusBindingImpl(component, view);
      }
      case  265: {
        if(!"layout/lyt_feed_bottom_user_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for lyt_feed_bottom_user_details is invalid. Received: " + tag);
        }
        return new LytFeedBottomUserDetailsBindingImpl(component, view);
      }
      case  266: {
        if(!"layout/lyt_new_feed_btns_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for lyt_new_feed_btns is invalid. Received: " + tag);
        }
        return new LytNewFeedBtnsBindingImpl(component, view);
      }
      // notif_group_fragment_layout, id 267. Its tag starts with "notif", so it sorts after the
      // lyt_ layouts and before payment_history_fragment_layout.
      case  267: {
        if(!"layout/notif_group_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for notif_group_fragment_layout is invalid. Received: " + tag);
        }
        return new NotifGroupFragmentLayoutBindingImpl(component, view);
      }
      case  268: {
        if(!"layout/payment_history_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for payment_history_fragment_layout is invalid. Received: " + tag);
        }
        return new PaymentHistoryFragmentLayoutBindingImpl(component, view);
      }
      case  269: {
        if(!"layout/people_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for people_item is invalid. Received: " + tag);
        }
        return new PeopleItemBindingImpl(component, view);
      }
      case  270: {
        if(!"layout/people_parent_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for people_parent_item is invalid. Received: " + tag);
        }
        return new PeopleParentItemBindingImpl(component, view);
      }
      // points_fragment, id 271. The word order is reversed compared with the fragment_ names, and
      // the tag keeps it as spelled.
      case  271: {
        if(!"layout/points_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for points_fragment is invalid. Received: " + tag);
        }
        return new PointsFragmentBindingImpl(component, view);
      }
      // tabs, id 272, has one of the shortest tags in the table; the comparison is still a
      // full-string equals.
      case  272: {
        if(!"layout/tabs_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tabs is invalid. Received: " + tag);
        }
        return new TabsBindingImpl(component, view);
      }
      // toolbar, id 273, is the last single-word resource in the alphabetical run before
      // vote_layout and winner_item_layout.
      case  273: {
        if(!"layout/toolbar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        return new ToolbarBindingImpl(component, view);
      }
      case  274: {
        if(!"layout/vote_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for vote_layout is invalid. Received: " + tag);
        }
        return new VoteLayoutBindingImpl(component, view);
      }
      case  275: {
        if(!"layout/winner_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for winner_item_layout is invalid. Received: " + tag);
        }
        return new WinnerItemLayoutBindingImpl(component, view);
      }
      // fragment_login (276) is the first of the ids numbered outside alphabetical order. Its case
      // sits among the rest of group 5 because dispatch depends on the number only.
      case  276: {
        if(!"layout/fragment_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        return new FragmentLoginBindingImpl(component, view);
      }
      case  277: {
        if(!"layout/fragment_register_phone_no_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register_phone_no is invalid. Received: " + tag);
        }
        return new FragmentRegisterPhoneNoBindingImpl(component, view);
      }
      // fragment_register (278) and fragment_register_phone_no (277) are neighbours here; the
      // full-string comparison keeps the shorter tag from matching the longer case.
      case  278: {
        if(!"layout/fragment_register_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        return new FragmentRegisterBindingImpl(component, view);
      }
      case  279: {
        if(!"layout/fragment_personal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        return new FragmentPersonalBindingImpl(component, view);
      }
      case  280: {
        if(!"layout/fragment_tutorial_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        return new FragmentTutorialBindingImpl(component, view);
      }
      // activity_discover_games, id 281. Its tag starts with "activity_" and so never matches
      // item_discover_games at 185.
      case  281: {
        if(!"layout/activity_discover_games_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_discover_games is invalid. Received: " + tag);
        }
        return new ActivityDiscoverGamesBindingImpl(component, view);
      }
      // activity_search (282) and activity_search_to_invite (6) are far apart in numbering; each
      // tag is accepted only by its own case.
      case  282: {
        if(!"layout/activity_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        return new ActivitySearchBindingImpl(component, view);
      }
      // activity_home, id 283, group (283 - 1) / 50 = 5.
      case  283: {
        if(!"layout/activity_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        return new ActivityHomeBindingImpl(component, view);
      }
      case  284: {
        if(!"layout/app_bar_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        return new AppBarMainBindingImpl(component, view);
      }
      case  285: {
        if(!"layout/navigation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for navigation is invalid. Received: " + tag);
        }
        return new NavigationBindingImpl(component, view);
      }
      // lower_bar_new is 286 here and lower_bar is 310 in internalGetViewDataBinding6; the two
      // tags differ by the "_new" part.
      case  286: {
        if(!"layout/lower_bar_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for lower_bar_new is invalid. Received: " + tag);
        }
        return new LowerBarNewBindingImpl(component, view);
      }
      case  287: {
        if(!"layout/item_field_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_field_search is invalid. Received: " + tag);
        }
        return new ItemFieldSearchBindingImpl(component, view);
      }
      case  288: {
        if(!"layout/fragment_profile_other_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_profile_other_new is invalid. Received: " + tag);
        }
        return new FragmentProfileOtherNewBindingImpl(component, view);
      }
      // activity_post_feed_ativity, id 289. The tag and class keep the resource name's spelling
      // exactly.
      case  289: {
        if(!"layout/activity_post_feed_ativity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_post_feed_ativity is invalid. Received: " + tag);
        }
        return new ActivityPostFeedAtivityBindingImpl(component, view);
      }
      case  290: {
        if(!"layout/activity_select_payment_method_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_select_payment_method is invalid. Received: " + tag);
        }
        return new ActivitySelectPaymentMethodBindingImpl(component, view);
      }
      // fragment_academy_details, id 291, group 5, while fragment_academy_map (58) is in group 1.
      // The split depends only on the numbers.
      case  291: {
        if(!"layout/fragment_academy_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_academy_details is invalid. Received: " + tag);
        }
        return new FragmentAcademyDetailsBindingImpl(component, view);
      }
      // fragment_academy_sort, id 292, is one of four sort layouts; each has its own tag.
      case  292: {
        if(!"layout/fragment_academy_sort_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_academy_sort is invalid. Received: " + tag);
        }
        return new FragmentAcademySortBindingImpl(component, view);
      }
      case  293: {
        if(!"layout/fragment_change_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        return new FragmentChangePasswordBindingImpl(component, view);
      }
      case  294: {
        if(!"layout/fragment_discover_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_discover_new is invalid. Received: " + tag);
        }
        return new FragmentDiscoverNewBindingImpl(component, view);
      }
      // fragment_discover_sort, id 295, and fragment_discover_new, 294, are consecutive but
      // compared as separate full strings.
      case  295: {
        if(!"layout/fragment_discover_sort_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_discover_sort is invalid. Received: " + tag);
        }
        return new FragmentDiscoverSortBindingImpl(component, view);
      }
      case  296: {
        if(!"layout/fragment_filter_discover_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_filter_discover is invalid. Received: " + tag);
        }
        return new FragmentFilterDiscoverBindingImpl(component, view);
      }
      // fragment_filter_player, id 297, is one of many fragment_filter_ layouts; the others are in
      // groups 1 and 5 with tags of their own.
      case  297: {
        if(!"layout/fragment_filter_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_filter_player is invalid. Received: " + tag);
        }
        return new FragmentFilterPlayerBindingImpl(component, view);
      }
      case  298: {
        if(!"layout/fragment_game_detail_for_all_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_game_detail_for_all is invalid. Received: " + tag);
        }
        return new FragmentGameDetailForAllBindingImpl(component, view);
      }
      case  299: {
        if(!"layout/fragment_game_detail_played_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_game_detail_played_new is invalid. Received: " + tag);
        }
        return new FragmentGameDetailPlayedNewBindingImpl(component, view);
      }
      // Id 300 ends this group: (300 - 1) / 50 = 5, while 301 moves to group 6.
      // fragment_game_details_played is numbered far from fragment_game_details at 99.
      case  300: {
        if(!"layout/fragment_game_details_played_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_game_details_played is invalid. Received: " + tag);
        }
        return new FragmentGameDetailsPlayedBindingImpl(component, view);
      }
    }
    // Returns null for an id without a case here, the same result as for an unknown layout.
    return null;
  }

  /**
   * This method handles internal ids 301 to 311, in the same way as the group methods above.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Chosen when (internalId - 1) / 50 equals 6. Only 301 to 311 exist, so this switch has eleven
    // cases; ids up to 350 would also arrive here and, lacking a case, return null.
    switch(internalId) {
      // fragment_other_post at 301 is the first id of the last group.
      case  301: {
        if(!"layout/fragment_other_post_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_other_post is invalid. Received: " + tag);
        }
        return new FragmentOtherPostBindingImpl(component, view);
      }
      case  302: {
        if(!"layout/fragment_other_video_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_other_video is invalid. Received: " + tag);
        }
        return new FragmentOtherVideoBindingImpl(component, view);
      }
      case  303: {
        if(!"layout/fragment_player_sort_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_player_sort is invalid. Received: " + tag);
        }
        return new FragmentPlayerSortBindingImpl(component, view);
      }
      // fragment_score_card, id 304. Its tag contains "score_card", so a view from
      // fragment_scorecard_step_two cannot pass it.
      case  304: {
        if(!"layout/fragment_score_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_score_card is invalid. Received: " + tag);
        }
        return new FragmentScoreCardBindingImpl(component, view);
      }
      // fragment_scorecard_step_two, id 305. "scorecard" is one word in this tag.
      case  305: {
        if(!"layout/fragment_scorecard_step_two_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_scorecard_step_two is invalid. Received: " + tag);
        }
        return new FragmentScorecardStepTwoBindingImpl(component, view);
      }
      case  306: {
        if(!"layout/fragment_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        return new FragmentSettingBindingImpl(component, view);
      }
      case  307: {
        if(!"layout/fragment_voting_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_voting_player is invalid. Received: " + tag);
        }
        return new FragmentVotingPlayerBindingImpl(component, view);
      }
      // item_challenge_stat, id 308, is handled here rather than with the item_challenge layouts
      // at 174 to 176, because its number places it in group 6.
      case  308: {
        if(!"layout/item_challenge_stat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_challenge_stat is invalid. Received: " + tag);
        }
        return new ItemChallengeStatBindingImpl(component, view);
      }
      case  309: {
        if(!"layout/item_stats_other_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_stats_other is invalid. Received: " + tag);
        }
        return new ItemStatsOtherBindingImpl(component, view);
      }
      // lower_bar is 310; lower_bar_new, 286, is handled in internalGetViewDataBinding5.
      case  310: {
        if(!"layout/lower_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for lower_bar is invalid. Received: " + tag);
        }
        return new LowerBarBindingImpl(component, view);
      }
      // Id 311 is the highest: (311 - 1) / 50 = 6. fragment_challenge_landing is distinct from
      // fragment_challenge_landing_grintafy at 70, and its tag has no "_grintafy" part.
      case  311: {
        if(!"layout/fragment_challenge_landing_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_challenge_landing is invalid. Received: " + tag);
        }
        // FragmentChallengeLandingBindingImpl is named with its full package here because it is
        // not among the imports at the top of the file; the class referred to is the same either
        // way.
        return new com.rennotec.databinding.FragmentChallengeLandingBindingImpl(component, view);
      }
    }
    // Returns null for an id from 312 to 350, which would reach this method but has no case.
    return null;
  }

  /**
   * Entry point for a single-root layout: it translates the resource id, demands a tag on the
   * view, then delegates to the group method for the id. It returns null when layoutId is not one
   * of this mapper's 311 layouts. It throws RuntimeException for an untagged view, and the group
   * method throws IllegalArgumentException for a tag belonging to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. The internal ids start at 1, so 0
    // can only mean the resource id is not in the table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check; an unknown id goes straight to the final return null
    // without touching the view.
    if(internalId > 0) {
      // The tag is read once and passed down, so the group methods compare the same object that
      // was checked for null here.
      Object tag = view.getTag();
      // A null tag is rejected before dispatch, which is why the group methods never see one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are dispatched in groups of 50 internal ids per method
      switch((internalId - 1) / 50) {
        // Ids 1 to 50; for example 45 (dialog_review_) gives 44 / 50 = 0.
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100; for example 80 (fragment_elite) gives 79 / 50 = 1.
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 150; for example 128 (fragment_notifications) gives 127 / 50 = 2.
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Ids 151 to 200; for example 180 (item_comment) gives 179 / 50 = 3.
        case  3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // Ids 201 to 250; for example 229 (item_points) gives 228 / 50 = 4.
        case  4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        // Ids 251 to 300; for example 283 (activity_home) gives 282 / 50 = 5.
        case  5: {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
        // Ids 301 to 311; for example 306 (fragment_setting) gives 305 / 50 = 6.
        case  6: {
          return internalGetViewDataBinding6(component, view, internalId, tag);
        }
      }
    }
    // Reached for a resource id that INTERNAL_LAYOUT_ID_LOOKUP does not hold. The switch above
    // covers every group a stored id can produce, 0 through 6.
    return null;
  }

  /**
   * Variant for layouts with several root views. A null or empty array gives null at once, and for
   * a known layout id the first view's tag is checked. Every path that does not throw ends in
   * null, since this method builds no binding for any of the 311 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before views[0] is read keeps an empty array from raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view variant: 0 means the layout is not in this
    // table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known and an unknown layout id end here with null once the tag test has passed.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_web_0" to R.layout.fragment_web. It
   * returns 0 for null and for any string not registered in InnerLayoutIdLookup, including a bare
   * name without the "layout/" prefix or the "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return answers a null tag without reading InnerLayoutIdLookup.sKeys, so it does
    // not force that class to be initialised.
    if(tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static block, so the
    // 311-entry map is built on the first getLayoutId call rather than when this mapper is loaded.
    // JVM class initialisation runs that block once, even under concurrent first calls.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing tmpVal without the null test would throw NullPointerException for an unknown tag.
    // The test maps a miss to 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id to its name. Only id 0 is registered, as "_all".
   * SparseArray.get returns null for any other id, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This lookup also initialises InnerBrLookup on first use, filling its one-entry array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mappers this one depends on: a list holding one new instance of the mapper from
   * androidx.databinding.library.baseAdapters. Each call allocates a fresh list and a fresh
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. As a static nested class it is initialised only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 names "_all"; every other id is absent and reads back as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Its static block runs on the first
   * read of sKeys, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 311 equals the number of puts below. HashMap rounds it up to a table of 512
     * slots with a resize threshold of 0.75 × 512 = 384, so all 311 entries fit without a rehash.
     * Up to 73 more entries could be added before the 385th put triggers a resize. The figure
     * only sizes the table, so if it drifts from the entry count, the cost is a resize and the
     * lookups are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(311);

    static {
      // Each key must be the exact string that the corresponding case in the group methods
      // compares with. If the two drift apart, getLayoutId and getDataBinder disagree about which
      // layout a view belongs to. A put with a key already present overwrites the earlier resource
      // id.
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
      // The key carries the double underscore of dialog_review_ followed by "_0"; the value is
      // R.layout.dialog_review_ with its single trailing underscore.
      sKeys.put("layout/dialog_review__0", com.rennotec.R.layout.dialog_review_);
      sKeys.put("layout/dialog_send_gift_feed_0", com.rennotec.R.layout.dialog_send_gift_feed);
      sKeys.put("layout/dialog_state_0", com.rennotec.R.layout.dialog_state);
      sKeys.put("layout/dialog_verify_email_0", com.rennotec.R.layout.dialog_verify_email);
      sKeys.put("layout/dialog_verify_phone_0", com.rennotec.R.layout.dialog_verify_phone);
      // dialog_withdraw and, on the next lines, dialog_withdraw_elite and dialog_withdraw_reasons
      // are three keys. HashMap compares whole strings, so no prefix of one key finds another.
      sKeys.put("layout/dialog_withdraw_0", com.rennotec.R.layout.dialog_withdraw);
      sKeys.put("layout/dialog_withdraw_elite_0", com.rennotec.R.layout.dialog_withdraw_elite);
      sKeys.put("layout/dialog_withdraw_reasons_0", com.rennotec.R.layout.dialog_withdraw_reasons);
      sKeys.put("layout/feeds_black_theme_item_0", com.rennotec.R.layout.feeds_black_theme_item);
      sKeys.put("layout/feeds_item_0", com.rennotec.R.layout.feeds_item);
      // The key keeps the "frag_" prefix of frag_myactivities_booking, so
      // getLayoutId("layout/fragment_myactivities_booking_0") returns 0.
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
      // The key keeps the underscores of t_o_m, so getLayoutId("layout/fragment_new_feed_tom_0")
      // would return 0.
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
      // image_items is keyed as "layout/image_items_0"; its place among the item_ entries in this
      // block has no effect, since HashMap lookups ignore insertion order.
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
      // The key and value use the name itme_card_layout exactly as the resource is named.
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
      // tabs and toolbar, on the next line, give the short keys "layout/tabs_0" and
      // "layout/toolbar_0", matching the cases for 272 and 273.
      sKeys.put("layout/tabs_0", com.rennotec.R.layout.tabs);
      sKeys.put("layout/toolbar_0", com.rennotec.R.layout.toolbar);
      sKeys.put("layout/vote_layout_0", com.rennotec.R.layout.vote_layout);
      sKeys.put("layout/winner_item_layout_0", com.rennotec.R.layout.winner_item_layout);
      // From here the keys follow the order of ids 276 to 311; in a HashMap the insertion order
      // has no effect on lookups.
      sKeys.put("layout/fragment_login_0", com.rennotec.R.layout.fragment_login);
      sKeys.put("layout/fragment_register_phone_no_0", com.rennotec.R.layout.fragment_register_phone_no);
      sKeys.put("layout/fragment_register_0", com.rennotec.R.layout.fragment_register);
      sKeys.put("layout/fragment_personal_0", com.rennotec.R.layout.fragment_personal);
      sKeys.put("layout/fragment_tutorial_0", com.rennotec.R.layout.fragment_tutorial);
      // activity_discover_games and item_discover_games are separate keys mapping to separate
      // resource ids.
      sKeys.put("layout/activity_discover_games_0", com.rennotec.R.layout.activity_discover_games);
      sKeys.put("layout/activity_search_0", com.rennotec.R.layout.activity_search);
      sKeys.put("layout/activity_home_0", com.rennotec.R.layout.activity_home);
      sKeys.put("layout/app_bar_main_0", com.rennotec.R.layout.app_bar_main);
      sKeys.put("layout/navigation_0", com.rennotec.R.layout.navigation);
      // lower_bar_new here and lower_bar at the end are separate keys with separate resource ids.
      sKeys.put("layout/lower_bar_new_0", com.rennotec.R.layout.lower_bar_new);
      sKeys.put("layout/item_field_search_0", com.rennotec.R.layout.item_field_search);
      sKeys.put("layout/fragment_profile_other_new_0", com.rennotec.R.layout.fragment_profile_other_new);
      sKeys.put("layout/activity_post_feed_ativity_0", com.rennotec.R.layout.activity_post_feed_ativity);
      sKeys.put("layout/activity_select_payment_method_0", com.rennotec.R.layout.activity_select_payment_method);
      sKeys.put("layout/fragment_academy_details_0", com.rennotec.R.layout.fragment_academy_details);
      sKeys.put("layout/fragment_academy_sort_0", com.rennotec.R.layout.fragment_academy_sort);
      sKeys.put("layout/fragment_change_password_0", com.rennotec.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_discover_new_0", com.rennotec.R.layout.fragment_discover_new);
      sKeys.put("layout/fragment_discover_sort_0", com.rennotec.R.layout.fragment_discover_sort);
      sKeys.put("layout/fragment_filter_discover_0", com.rennotec.R.layout.fragment_filter_discover);
      sKeys.put("layout/fragment_filter_player_0", com.rennotec.R.layout.fragment_filter_player);
      sKeys.put("layout/fragment_game_detail_for_all_0", com.rennotec.R.layout.fragment_game_detail_for_all);
      sKeys.put("layout/fragment_game_detail_played_new_0", com.rennotec.R.layout.fragment_game_detail_played_new);
      sKeys.put("layout/fragment_game_details_played_0", com.rennotec.R.layout.fragment_game_details_played);
      sKeys.put("layout/fragment_other_post_0", com.rennotec.R.layout.fragment_other_post);
      sKeys.put("layout/fragment_other_video_0", com.rennotec.R.layout.fragment_other_video);
      sKeys.put("layout/fragment_player_sort_0", com.rennotec.R.layout.fragment_player_sort);
      // fragment_score_card and fragment_scorecard_step_two, on the next line, are distinct keys;
      // only the exact string returns each resource id.
      sKeys.put("layout/fragment_score_card_0", com.rennotec.R.layout.fragment_score_card);
      sKeys.put("layout/fragment_scorecard_step_two_0", com.rennotec.R.layout.fragment_scorecard_step_two);
      sKeys.put("layout/fragment_setting_0", com.rennotec.R.layout.fragment_setting);
      sKeys.put("layout/fragment_voting_player_0", com.rennotec.R.layout.fragment_voting_player);
      sKeys.put("layout/item_challenge_stat_0", com.rennotec.R.layout.item_challenge_stat);
      sKeys.put("layout/item_stats_other_0", com.rennotec.R.layout.item_stats_other);
      sKeys.put("layout/lower_bar_0", com.rennotec.R.layout.lower_bar);
      // This is the 311th entry. With this put the map holds one key per internal id, so every tag
      // accepted by a group method can also be turned back into its resource id.
      sKeys.put("layout/fragment_challenge_landing_0", com.rennotec.R.layout.fragment_challenge_landing);
    }
  }
}
