/*
 * Declares, for Retrofit, every HTTP request the app sends to the server behind its base URL and
 * to a few outside hosts. Retrofit turns each method into a Call that is built but not sent until
 * the caller executes or enqueues it, and each Call object can run once. Most methods pass the
 * signed-in user's token in the authorization header and an App Check token in
 * x-firebase-appcheck. Inputs travel as query strings, URL-encoded form fields, multipart parts or
 * one converted body object, and the reply is converted into the declared type. Paths with a
 * leading slash resolve from the host root, paths without one resolve under the base URL's path,
 * and full URLs replace the base host. Several paths are declared more than once with other
 * parameters or reply types, so the caller picks the method by the shape it needs.
 */
package com.rennotec.network;

import com.rennotec.pojo.discoverTryouts.DiscoverTryoutsResponse;
import com.rennotec.pojo.instalikesearch.SearchMain;
import com.rennotec.pojo.votingpopup.VotingPopUpMain;
import com.rennotec.pojo.AcceptRejectInvitationPojo;
import com.rennotec.pojo.AchievementModel;
import com.rennotec.pojo.AchievementPointsModel;
import com.rennotec.pojo.AddTeam;
import com.rennotec.pojo.ApiResponse;
import com.rennotec.pojo.Battle.BattleResponseData;
import com.rennotec.pojo.BlockPojo;
import com.rennotec.pojo.BlockedUsersPojo;
import com.rennotec.pojo.BookingCalender;
import com.rennotec.pojo.WeekChallengesResponseData;
import com.rennotec.pojo.DiscoverAcademyPojo;
import com.rennotec.pojo.BookingPojo;
import com.rennotec.pojo.AcademyDetailPojo;
import com.rennotec.pojo.Broadcast;
import com.rennotec.pojo.CampStatusRequest;
import com.rennotec.pojo.CancelReasonsResponseData;
import com.rennotec.pojo.CardResponse;
import com.rennotec.pojo.CategoryResponseData;
import com.rennotec.pojo.ChallengeResponseData;
import com.rennotec.pojo.ChallengeWinningModel;
import com.rennotec.pojo.CheckoutResponseData;
import com.rennotec.pojo.CityList;
import com.rennotec.pojo.ClubAccountResponse;
import com.rennotec.pojo.CommentPojo;
import com.rennotec.pojo.CommentPostPojo;
import com.rennotec.pojo.CountryPojo;
import com.rennotec.pojo.CreatedGames;
import com.rennotec.pojo.DataUser;
import com.rennotec.pojo.DatesPojo;
import com.rennotec.pojo.Datum;
import com.rennotec.pojo.DeactivateAccountRequest;
import com.rennotec.pojo.DiscoverFieldPojo;
import com.rennotec.pojo.DiscoverGamesPojo;
import com.rennotec.pojo.DiscoverPlayer;
import com.rennotec.pojo.FieldDetailPojo;
import com.rennotec.pojo.FieldPojo;
import com.rennotec.pojo.FilterTeamResponse;
import com.rennotec.pojo.FollowListMainPojo;
import com.rennotec.pojo.GameDetailCreatedPojo;
import com.rennotec.pojo.GameDetailsInvitationPojo;
import com.rennotec.pojo.GameStatus;
import com.rennotec.pojo.HashtagResponseData;
import com.rennotec.pojo.HomeFeedPojo;
import com.rennotec.pojo.InvitePlayerPojo;
import com.rennotec.pojo.InviteRecommendedResponse;
import com.rennotec.pojo.LikedByListPojo;
import com.rennotec.pojo.LikedFieldPojo;
import com.rennotec.pojo.LiveGameTopMain;
import com.rennotec.pojo.UpcomingGames;
import com.rennotec.pojo.upcominglivegames.UpcomingLiveMain;
import com.rennotec.pojo.MainAmanity;
import com.rennotec.pojo.MainTypes;
import com.rennotec.pojo.MakingBookingPojo;
import com.rennotec.pojo.ManagePojo;
import com.rennotec.pojo.MatchTypePojo;
import com.rennotec.pojo.MyBookingPojo;
import com.rennotec.pojo.MyFeedPojo;
import com.rennotec.pojo.MyGamePojo;
import com.rennotec.pojo.MyGamesCalendar;
import com.rennotec.pojo.MyGamesList;
import com.rennotec.pojo.NoNearbyPushResponse;
import com.rennotec.pojo.NotificationPojo;
import com.rennotec.pojo.OTPForDeleteResponse;
import com.rennotec.pojo.OrderSummaryPojo;
import com.rennotec.pojo.PaymentModel;
import com.rennotec.pojo.PaymentStatusResponseData;
import com.rennotec.pojo.PickUpPojo;
import com.rennotec.pojo.PlayedGameListing;
import com.rennotec.pojo.PlayerList;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.PositionPojo;
import com.rennotec.pojo.PostBroadcast;
import com.rennotec.pojo.PostCommentPojo;
import com.rennotec.pojo.PostFeedPojo;
import com.rennotec.pojo.Profile_pojo;
import com.rennotec.pojo.PromoCode;
import com.rennotec.pojo.QualifiedPlayerResponse;
import com.rennotec.pojo.RatedByPeoplePojo;
import com.rennotec.pojo.RefundPojo;
import com.rennotec.pojo.RegisterAcademyResponse;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.ReviewPojo;
import com.rennotec.pojo.SearchPojo;
import com.rennotec.pojo.SearchToInvitePojo;
import com.rennotec.pojo.ShareModel;
import com.rennotec.pojo.ShowRatingPojo;
import com.rennotec.pojo.SinglePost;
import com.rennotec.pojo.SlotAvailablityPojo;
import com.rennotec.pojo.SplashPojo;
import com.rennotec.pojo.StcNumberStatusResponse;
import com.rennotec.pojo.TeamStatusPojo;
import com.rennotec.pojo.TotwDates;
import com.rennotec.pojo.UpdateLocResponse;
import com.rennotec.pojo.UploadImageVideoPojo;
import com.rennotec.pojo.UserNameSuggestionResponse;
import com.rennotec.pojo.UserVideoResponse;
import com.rennotec.pojo.VerifyMobileNo_Pojo;
import com.rennotec.pojo.VersionMain;
import com.rennotec.pojo.VotingResponse;
import com.rennotec.pojo.WithdrawPojo;
import com.rennotec.pojo.acceptChallengePojo;
import com.rennotec.pojo.autoshuffle.AutoShuffleMain;
import com.rennotec.pojo.campcoaches.CoachesResponse;
import com.rennotec.pojo.campdetail.CampDetailResponse;
import com.rennotec.pojo.campgallery.GalleryResponse;
import com.rennotec.pojo.challengedetails.ClubChallengeDetailMainResponse;
import com.rennotec.pojo.chat.ChatMain;
import com.rennotec.pojo.chatnew.ChatConversationResponse;
import com.rennotec.pojo.clubDetail.ClubCampResponse;
import com.rennotec.pojo.clubDetail.ClubChallengeDetailResponse;
import com.rennotec.pojo.clubDetail.ClubDetailResponse;
import com.rennotec.pojo.clubs.ClubMain;
import com.rennotec.pojo.coins.CoinsInfoResponse;
import com.rennotec.pojo.coins.CoinsListResponse;
import com.rennotec.pojo.coins.UserCoin;
import com.rennotec.pojo.contactus.ContactUsMain;
import com.rennotec.pojo.createorder.CreateOrderResponse;
import com.rennotec.pojo.dashboard.DashBoardGarph;
import com.rennotec.pojo.detail.AttendanceResponse;
import com.rennotec.pojo.detail.GameDetailResponse;
import com.rennotec.pojo.detail.PlayersInGameWithPaggingResponse;
import com.rennotec.pojo.detail.RatePlayerPojo;
import com.rennotec.pojo.detail.mom.MomResponse;
import com.rennotec.pojo.detail.reviews.OrganizerReviewResponse;
import com.rennotec.pojo.discoverHome.DiscoverHomeResponse;
import com.rennotec.pojo.discovernew.DailyStreakResponse;
import com.rennotec.pojo.dynamiccurrency.CurrencyMain;
import com.rennotec.pojo.expirycoins.UserExpiryCoinsHistoryResponse;
import com.rennotec.pojo.fixture.FixtureData;
import com.rennotec.pojo.gamedetail.GameDetailMain;
import com.rennotec.pojo.groupmemberlisting.GroupListmain;
import com.rennotec.pojo.groupmessages.GroupChatSummary;
import com.rennotec.pojo.highlight.HighlightFilterResponse;
import com.rennotec.pojo.homeClubs.ClubResponse;
import com.rennotec.pojo.livecomments.LiveCommentsMain;
import com.rennotec.pojo.liveplayers.LivePlayerMain;
import com.rennotec.pojo.loginsignup.BiometricResponse;
import com.rennotec.pojo.loginsignup.LoginSignupResponse;
import com.rennotec.pojo.mylikedvideos.MyLikedVideosResponse;
import com.rennotec.pojo.noshow.NoShowPlayerMain;
import com.rennotec.pojo.noshow.NoShowPlayerResponse;
import com.rennotec.pojo.playsection.SearchItem;
import com.rennotec.pojo.playsection.SearchResponse;
import com.rennotec.pojo.postreply.PostReplyMain;
import com.rennotec.pojo.predictions.PredictionRequest;
import com.rennotec.pojo.predictions.PredictionResponse;
import com.rennotec.pojo.predictions.leaderboard.LeaderboardResponse;
import com.rennotec.pojo.predictions.notification.NotificationResponse;
import com.rennotec.pojo.promotions.PromotionsResponse;
import com.rennotec.pojo.recentchats.RecentChatMain;
import com.rennotec.pojo.redeemhistory.RewardsHistoryResponse;
import com.rennotec.pojo.request.AppDefaultData;
import com.rennotec.pojo.request.DeleteFeedRequest;
import com.rennotec.pojo.request.HighLightFilterRequest;
import com.rennotec.pojo.request.QuizSubmitRequest;
import com.rennotec.pojo.request.RatePlayerRequest;
import com.rennotec.pojo.rewards.RewardsResponse;
import com.rennotec.pojo.rewards.storeDetail.RewardsStoreResponse;
import com.rennotec.pojo.searchclubs.SearchClubResponse;
import com.rennotec.pojo.sendtogroup.SendToGroupMain;
import com.rennotec.pojo.summercamps.SummerCampResponse;
import com.rennotec.pojo.support.ChatSupportResponse;
import com.rennotec.pojo.teamsorting.TeamSortingMain;
import com.rennotec.pojo.topranking.TopRankingMain;
import com.rennotec.pojo.tryoutshistory.TryoutsHistoryResponse;
import com.rennotec.pojo.uploadmultipleimages.UploadMultipleImage;
import com.rennotec.pojo.viewed.ViewedResponse;
import com.rennotec.pojo.voterslist.VoterListMain;
import com.rennotec.ui.home.sections.profile.ProfilePostResponse;
import com.rennotec.ui.home.sections.profile.coins.redeem.request.CreateOrderRequest;
import com.rennotec.ui.home.sections.profile.coins.redeem.request.RedeemCodeRequest;
import com.rennotec.ui.loginsignup.request.EditSkillsDataRequest;
import com.rennotec.ui.loginsignup.request.LeftDataRequest;
import com.rennotec.ui.loginsignup.request.SignUpRequest;
import com.rennotec.ui.survey.SurveyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.rennotec.pojo.ChallengesListResponse;
import com.rennotec.pojo.FdlClubsResponseData;
import com.rennotec.pojo.discovernew.DiscoverResponse;
import com.rennotec.pojo.MarketPlaceLandingResponse;
import com.rennotec.pojo.mycamps.MyCampsResponse;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface GrintafyAPI {

    /**
     * A multipart PUT that sends the App Check header but no authorization header. Each map entry
     * becomes one part named by its key and carries the RequestBody's own content type, so text
     * values and a file can go in the same request. The leading slash makes the path resolve from
     * the host root.
     */
    @Multipart
    @PUT("/player/account/details")
    Call<Register_Pojo> apiRegisterDetails(
            @Header("x-firebase-appcheck")String appCheckToken,
            @PartMap() HashMap<String, RequestBody> partMap);

    /**
     * The SignUpRequest is serialized by whatever converter the Retrofit instance was built with,
     * and a null request fails the build. The reply is wrapped in ApiResponse, unlike the
     * form-based sign-in calls further down, which reply with Register_Pojo.
     */
    @POST("/player/account/sign")
    Call<ApiResponse<LoginSignupResponse>> apiSignIn(
            @Header("x-firebase-appcheck")String appCheckToken,
            @Body SignUpRequest request);

    /**
     * Takes the same SignUpRequest type as apiSignIn but posts to the social path and reads the
     * reply as Register_Pojo. The caller fills whichever fields of the request this path expects.
     */
    @POST("/player/account/social")
    Call<Register_Pojo> apiSocial(
            @Header("x-firebase-appcheck")String appCheckToken,
            @Body SignUpRequest request);

    /**
     * Same request type as apiSocial; only the path differs, so the two can be swapped by mistake
     * without any compile error.
     */
    @POST("/player/account/password")
    Call<Register_Pojo> apiLoginWithPassword(
            @Header("x-firebase-appcheck")String appCheckToken,
            @Body SignUpRequest request);

    /**
     * Overloaded with the form-encoded apiForgotPassword just below. Java picks this one when the
     * second argument is a SignUpRequest and the other when it is a HashMap, and the two go to
     * different paths with different reply types.
     */
    @POST("/player/account/forgot")
    Call<ApiResponse<LoginSignupResponse>> apiForgotPassword(
            @Header("x-firebase-appcheck")String appCheckToken,
            @Body SignUpRequest request);

    /**
     * The form variant: each map entry becomes one URL-encoded field, so a map holding a=1 and b=2
     * gives the body a=1&b=2. No authorization header is sent. The path has no leading slash, so
     * it resolves under the base URL's own path.
     */
    @FormUrlEncoded
    @POST("player/forgetPassword")
    Call<PlayerRatePojo> apiForgotPassword(
            @Header("x-firebase-appcheck")String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A signed-in player's new password; the map holds oldPassword and newPassword.
     */
    @FormUrlEncoded
    @PUT("player/changePassword")
    Call<PlayerRatePojo> apiChangePwd(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Posts the SignUpRequest to the code check and reads the reply as Register_Pojo, not as the
     * ApiResponse wrapper that apiSignIn uses.
     */
    @POST("/player/account/otp/verify")
    Call<Register_Pojo> apiVerifyOTP(
            @Header("x-firebase-appcheck")String appCheckToken,
            @Body SignUpRequest request);

    /**
     * A PUT with a body. The reply has the same ApiResponse<LoginSignupResponse> shape as
     * apiSignIn and the body-based apiForgotPassword, so one handler can read all three.
     */
    @PUT("/player/account/resetPass")
    Call<ApiResponse<LoginSignupResponse>> apiResetPassword(
            @Header("x-firebase-appcheck")String appCheckToken,
            @Body SignUpRequest request);

    /**
     * A PUT carrying a SignUpRequest body, with only the App Check header; the reply is read as
     * AcceptRejectInvitationPojo.
     */
    @PUT("/player/account/otp/resend")
    Call<AcceptRejectInvitationPojo> apiResendOtp(
            @Header("x-firebase-appcheck")String appCheckToken,
            @Body SignUpRequest request);

    /**
     * Sends no headers at all; the three values travel as query parameters, and any null one is
     * left out of the URL rather than sent empty. The App Check overload below has four String
     * parameters, which is how Java tells the two apart.
     */
    @GET("player/guestLoginV2")
    Call<Register_Pojo> apiSkip(
            @Query("deviceToken") String deviceToken,
            @Query("deviceType") String deviceType,
            @Query("imei") String imei);

    /**
     * The same guest login with the App Check header, as the older sign-in screens send it.
     */
    @GET("player/guestLoginV2")
    Call<Register_Pojo> apiSkip(
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("deviceToken") String deviceToken,
            @Query("deviceType") String deviceType,
            @Query("imei") String imei);

    /**
     * Needs no authorization token, so it can run before any sign-in. The map's entries become
     * query parameters, and none of them may be null.
     */
    @GET("player/checkUniqueUsername")
    Call<Register_Pojo> checkUnqueUsername(
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Sends both tokens and passes deviceId as a query parameter. A null authToken drops that
     * header, so the same method also works for a user who has no token yet.
     */
    @GET("/player/v2/appDefaultData")
    Call<ApiResponse<AppDefaultData>> apiAppDefaultData(
            @Header("authorization")String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("deviceId") String deviceId);

    /**
     * A PUT with no body and no parameters besides the two headers, so anything the server needs
     * must come from those headers.
     */
    @PUT("player/account/biometric/link")
    Call<ApiResponse<BiometricResponse>> linkBiometric(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * Same shape as linkBiometric on the remove path; both reply with
     * ApiResponse<BiometricResponse>.
     */
    @PUT("player/account/biometric/remove")
    Call<ApiResponse<BiometricResponse>> removeBiometric(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * Declares neither the authorization header nor the App Check header; only the converted body
     * goes out with the POST.
     */
    @POST("/player/account/biometric/login")
    Call<Register_Pojo> biometricLogin(
            @Body SignUpRequest request);

    /**
     * A form-encoded PUT: the map becomes the request body, not the URL, and an empty map sends an
     * empty body.
     */
    @FormUrlEncoded
    @PUT("player/addGroupMember")
    Call<Register_Pojo> apiAddPeople(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A GET whose filters all come from the query map. The parameters appear in the URL in the
     * map's iteration order, and for a HashMap that order is not the order in which entries were
     * put.
     */
    @GET("player/getGamesOnDate")
    Call<MyGamesList> apiMyGamesAgain(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The calendar request on the v2 fixture path. Its reply type, MyGamesCalendar, is also used
     * by apiMyBookingCalandar.
     */
    @GET("player/v2/fixture/calender")
    Call<MyGamesCalendar> apiMyGamesCalenderNew(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Bookings for a date, filtered by the query map and read as BookingCalender.
     */
    @GET("player/bookingOndate")
    Call<BookingCalender> apiMyBookingsAgain(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Game listings chosen by the query map's entries, read into the same MyGamePojo type as
     * apiMyGame, which sends two fixed parameters instead.
     */
    @GET("player/myGameListingsV2")
    Call<MyGamePojo> apiMyGameAccordingType(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The player's games, upcoming and played; offset is the device's time-zone offset and
     * isFromTryout ("true" or "false") picks tryouts instead of games.
     */
    @GET("player/myGameListings")
    Call<MyGamePojo> apiMyGame(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("offset") String offset,
            @Query("isFromTryout") String isFromTryout);

    /**
     * A different path from apiMyGamesCalenderNew but read into the same MyGamesCalendar type, so
     * one calendar view can render either reply.
     */
    @GET("player/myBookingCalender")
    Call<MyGamesCalendar> apiMyBookingCalandar(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The full URL replaces the base URL's host, so this request goes to another server. It
     * declares only the authorization header, with no App Check header, and the caller must pass
     * the token that host accepts.
     */
    @GET("https://channels-api.resal.me/e-gift-products")
    Call<RewardsResponse> apiGetRewardCategories(
            @Header("authorization") String authToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Same outside host as the line above. The id fills {id} in the path and is URL-encoded, so a
     * slash inside it becomes %2F instead of adding a path segment, and a null id fails the build.
     */
    @GET("https://channels-api.resal.me/e-gift-products/{id}")
    Call<RewardsStoreResponse> apiGetStoreDetails(
            @Header("authorization") String authToken,
            @Path("id") String id,
            @Query("locale") String locale);

    /**
     * A multipart POST; each map key names one part, so a team's text fields and a logo file can
     * go in one request.
     */
    @Multipart
    @POST("player/addEditPlayedTeam")
    Call<AddTeam> apiAddEditPlayedTeam(
            @Header("authorization")String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @PartMap HashMap<String, RequestBody> partMap);

    /**
     * Same chatRooms path as apiGetRecentMessageDataByID. This method takes any query map, while
     * that one sends only roomId.
     */
    @GET("player/v2/chatRooms")
    Call<ApiResponse<ChatConversationResponse>> apiGetRecentMessagesAndNotifications(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap() HashMap<String, String> map);

    /**
     * A form POST whose reply stays a raw ResponseBody. No converter runs, so the caller reads the
     * bytes itself and should close the body afterwards.
     */
    @FormUrlEncoded
    @POST("player/syncContacts")
    Call<ResponseBody> apiSyncContacts(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Candidates for a group chat, chosen by the query map and read as GroupListmain.
     */
    @GET("player/groupChatAddList")
    Call<GroupListmain> apiGetListForGroupChat(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * pageNo is a String here; a null value leaves the page parameter out of the URL.
     */
    @GET("player/myChatGroups")
    Call<SendToGroupMain> apiGetGroups(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") String pageNo);

    /**
     * The multipart counterpart of apiSyncContacts, for payloads sent as parts rather than form
     * fields; the reply is again a raw ResponseBody.
     */
    @Multipart
    @POST("player/v2/syncContacts")
    Call<ResponseBody> apiSyncContactsV2(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @PartMap HashMap<String, RequestBody> partMap);

    /**
     * offset and playerId go in the query string as text, so the caller formats any number before
     * passing it.
     */
    @GET("player/selectGameToInviteV3")
    Call<CreatedGames> apiGetGames(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("offset") String offset,
            @Query("playerId") String playerId);

    /**
     * A multipart POST; the group's name and picture travel as separate parts named by the map's
     * keys.
     */
    @Multipart
    @POST("player/createGroupChat")
    Call<Register_Pojo> apiCreateGroup(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @PartMap() HashMap<String, RequestBody> partMap);

    /**
     * Posts the converted body to a full URL on an outside host, with only the authorization
     * header declared. The caller must supply the token that host expects.
     */
    @POST("https://channels-api.resal.me/quick-orders")
    Call<CreateOrderResponse> apiCreateOrderOnResal(
            @Header("authorization") String authToken,
            @Body CreateOrderRequest request);

    /**
     * A form POST; the reply's PickUpPojo type is also used by apiInviteUser and apiPayForGlive.
     */
    @FormUrlEncoded
    @POST("player/createPickupGames")
    Call<PickUpPojo> apiCreatePickUpGAme(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A form POST whose reply shares the ChallengeResponseData type with getFeedForVote,
     * getChallengeStats, getChallengeDetails and fdlStats.
     */
    @FormUrlEncoded
    @POST("player/sendGifts")
    Call<ChallengeResponseData> sendGift(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A GET despite the shared reply type; everything it asks for comes from the query map.
     */
    @GET("player/getFeedForVote")
    Call<ChallengeResponseData> getFeedForVote(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Reads into BattleResponseData, the same type that voteChallenge and apiPostChallengeComment
     * return, so a battle screen can refresh from any of the three.
     */
    @GET("player/getChallengeData")
    Call<BattleResponseData> getChallengeData(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The vote goes as form fields, and the reply carries the battle in the same
     * BattleResponseData shape as getChallengeData.
     */
    @FormUrlEncoded
    @POST("player/voteChallengerFeed")
    Call<BattleResponseData> voteChallenge(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * savedDetails is a boxed Boolean, so true or false is written as the text true or false and
     * null drops the parameter; gameId works the same way.
     */
    @GET("player/v2/getTeam")
    Call<AutoShuffleMain> apiAuto(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId,
            @Query("savedDetails") Boolean savedDetails);

    /**
     * A GET that carries only the two headers.
     */
    @GET("player/getCurrencies")
    Call<CurrencyMain> apiGetCurrencies(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * Dashboard data filtered by the query map and read as DashBoardGarph.
     */
    @GET("player/getDashboard")
    Call<DashBoardGarph> apiDashboardGraph(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The reply type, NotificationPojo, is shared with apiGroupNotifications and
     * apiGroupNotificationsBday.
     */
    @GET("player/v2/notifications")
    Call<NotificationPojo> apiNotifications(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A GET that carries only the two headers.
     */
    @GET("player/getFeedTags")
    Call<HashtagResponseData> apiGetHashtags(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * type picks which list of reasons to return; a null type is left out of the URL.
     */
    @GET("player/getCancelReasons")
    Call<CancelReasonsResponseData> getCancelReasons(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("type") String type);

    /**
     * A GET that carries only the two headers.
     */
    @GET("player/getFeedCategories")
    Call<CategoryResponseData> apiGetCategories(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * Reads into ApiResponse<SearchResponse>, the same wrapper used by apiPlayWithType,
     * apiNewSearchPage and apiGetPlayers, so one list adapter can read all four replies.
     */
    @GET("/player/v3/successStory")
    Call<ApiResponse<SearchResponse>> apiGetSuccessStory(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Every filter comes from the query map; the leading slash resolves the path from the host
     * root.
     */
    @GET("/player/v2/play")
    Call<ApiResponse<SearchResponse>> apiPlayWithType(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A form POST; the map's entries become the body fields of the new post.
     */
    @FormUrlEncoded
    @POST("player/postFeeds")
    Call<PostFeedPojo> postFeed(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Although the parameter is named after a path, its values are RequestBody parts: each key
     * names one part, and each body supplies its own bytes and content type.
     */
    @Multipart
    @POST("player/uploadImageOrVideo")
    Call<UploadImageVideoPojo> uploadImage(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @PartMap HashMap<String, RequestBody> pathToFullImage);

    @Multipart
    @POST("player/uploadMultipleImages")
    Call<UploadMultipleImage> uploadMultipleImage(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Part() ArrayList<MultipartBody.Part> pathToFullImage);

    /**
     * Same multipart shape as uploadImage, sent to the video path; the reply is the same
     * UploadImageVideoPojo type.
     */
    @Multipart
    @POST("player/uploadVideoNew")
    Call<UploadImageVideoPojo> uploadVideo(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @PartMap HashMap<String, RequestBody> pathToFullImage);

    /**
     * A multipart POST; the picture and any text fields are parts named by the map's keys.
     */
    @Multipart
    @POST("player/updateProfilePic")
    Call<Register_Pojo> apiUpdateProfilePic(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @PartMap HashMap<String, RequestBody> partMap);

    /**
     * Posts to the same followPeople path as followClub. This one reads the reply as a bare
     * SearchPojo, while followClub reads it as ApiResponse<SearchPojo>, so the caller picks by the
     * reply shape its screen parses.
     */
    @FormUrlEncoded
    @POST("player/followPeople")
    Call<SearchPojo> follow(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * The wrapped-reply variant of follow on the same path.
     */
    @FormUrlEncoded
    @POST("player/followPeople")
    Call<ApiResponse<SearchPojo>> followClub(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A PUT with a converted DeactivateAccountRequest body to the delete path; a null request
     * fails the build.
     */
    @PUT("player/delete")
    Call<AcceptRejectInvitationPojo> deactivate(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Body DeactivateAccountRequest request);
    
    /**
     * The reply type, DiscoverPlayer, is shared with profilePopup, apiDiscoverPlayerV3 and
     * apiInfoSetup.
     */
    @GET("player/allTopRankings")
    Call<DiscoverPlayer> apiGetTopRankingsWithType(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Sends only the App Check header, so it can run without a signed-in user.
     */
    @GET("player/getAmenitiesAndtypes")
    Call<MainTypes> apiGetTypes(
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * The prediction goes as a converted body, and the reply's payload is a plain String inside
     * ApiResponse.
     */
    @POST("player/spl/predict")
    Call<ApiResponse<String>> apiSplPredict(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Body PredictionRequest request);

    /**
     * Matches chosen by the query map, read as ApiResponse<PredictionResponse>.
     */
    @GET("player/spl/matches")
    Call<ApiResponse<PredictionResponse>> apiMainSpl(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A form PUT with the single field _id; if id is null the field is skipped and the body goes
     * out empty.
     */
    @FormUrlEncoded
    @PUT("player/spl/setTeam")
    Call<ApiResponse<String>> apiSetSplTeam(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("_id") String id);

    /**
     * Leaderboard rows chosen by the query map, wrapped in ApiResponse.
     */
    @GET("player/spl/leaderboard")
    Call<ApiResponse<LeaderboardResponse>> apiLeaderboadData(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * pageNo is a primitive int, so it is always sent: passing 2 adds pageNo=2 to the URL.
     */
    @GET("player/spl/notifications")
    Call<ApiResponse<NotificationResponse>> apiSplNotification(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") int pageNo);

    /**
     * search, pageNo and type are three separate query parameters, and each one is left out when
     * it is null.
     */
    @GET("/player/v2/search")
    Call<ApiResponse<SearchResponse>> apiNewSearchPage(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("search") String search,
            @Query("pageNo") String pageNo,
            @Query("type") String type);

    /**
     * The leading slash resolves this path from the host root, not under the base URL's path.
     */
    @GET("/player/v3/playerList")
    Call<ApiResponse<SearchResponse>> apiGetPlayers(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Paging and list type both come from the query map; the reply is wrapped in ApiResponse.
     */
    @GET("/player/v3/lists")
    Call<ApiResponse<PlayersInGameWithPaggingResponse>> apiGetPlayersInGameByTypeWithPaging(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A form POST whose reply type, PostCommentPojo, is shared by many of the small write calls
     * below.
     */
    @FormUrlEncoded
    @POST("player/followUp")
    Call<PostCommentPojo> apiOnOffNotifications(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Reads into the same AutoShuffleMain type as apiAuto.
     */
    @FormUrlEncoded
    @POST("player/nearByInviteGame")
    Call<AutoShuffleMain> apiNearByInviteGame(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A form POST; the reply type, RegisterAcademyResponse, is the same one
     * renewAcademySubscription returns.
     */
    @FormUrlEncoded
    @POST("player/academy/register")
    Call<RegisterAcademyResponse> registerAcademy(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same form shape and reply type as registerAcademy, sent to the manage path.
     */
    @FormUrlEncoded
    @POST("player/academy/manage")
    Call<RegisterAcademyResponse> renewAcademySubscription(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Academies near lat/lng, with the optional type, price, distance, city and ageGroup filters.
     */
    @GET("player/academy/list")
    Call<DiscoverAcademyPojo> getAcademyList(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * One academy by _id; lat/lng let the server give its distance.
     */
    @GET("player/academy/details")
    Call<AcademyDetailPojo> getAcademyDetails(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The videos path is also declared by apiPostData and getBestVideos. This method and
     * getBestVideos read the same type and differ only in the leading slash, which changes the
     * resolved URL when the base URL has a path of its own.
     */
    @GET("player/v2/club/profile/videos")
    Call<ApiResponse<ProfilePostResponse>> apiPostDataForPlayer(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap() HashMap<String, String> map);

    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * The payload is a list, so ApiResponse wraps a List<CoinsInfoResponse>.
     */
    @GET("player/getCoinsEarnScnerio")
    Call<ApiResponse<List<CoinsInfoResponse>>> apiCoinsInfo(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * A GET with only the two headers; CoinsListResponse is also used by getGiftList and, wrapped,
     * by apiSpendCoinsList.
     */
    @GET("player/getCoinsPack")
    Call<CoinsListResponse> apiCoinsList(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * Same reply type as apiCoinsList, read from another path.
     */
    @GET("player/getGiftsDetails")
    Call<CoinsListResponse> getGiftList(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * A form POST to a full URL on an outside host. Instead of named headers it takes a HeaderMap,
     * so every header comes from the caller's map, and a null key or value fails the build.
     * transactionId fills the path segment and is URL-encoded.
     */
    @FormUrlEncoded
    @POST("https://oppwa.com/v1/payments/{transactionId}")
    Call<PaymentStatusResponseData> refundFieldsPayment(
            @HeaderMap HashMap<String, String> headers,
            @Path("transactionId") String transactionId,
            @FieldMap HashMap<String, String> map);

    /**
     * Coaches chosen by the query map and read as CoachesResponse.
     */
    @GET("player/camp/coaches")
    Call<CoachesResponse> getCampCoaches(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap() HashMap<String, String> map);

    /**
     * pageNo is a boxed Integer, so null drops it from the URL, unlike the primitive int pageNo of
     * coinsExpiry.
     */
    @GET("player/getCoinsHistory")
    Call<ApiResponse<CoinsListResponse>> apiSpendCoinsList(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") Integer pageNo);

    /**
     * Same reply type as apiGetNoShowListNew, so one adapter can list either set of players.
     */
    @GET("player/v2/getRateList")
    Call<ApiResponse<List<NoShowPlayerResponse>>> getRatePlayerList(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId);

    /**
     * The v2 list wrapped in ApiResponse; the older apiGetNoShowList reads NoShowPlayerMain
     * instead.
     */
    @GET("player/v2/getNoShowList")
    Call<ApiResponse<List<NoShowPlayerResponse>>> apiGetNoShowListNew(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId);

    /**
     * gameId is the only query parameter; the reply is wrapped in ApiResponse.
     */
    @GET("player/v2/attendance")
    Call<ApiResponse<AttendanceResponse>> getPlayersForAttendance(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId);

    /**
     * Both scores are primitive ints and are always sent. For example, gameId g, teamAScore 3 and
     * teamBScore 1 give the body gameId=g&teamAScore=3&teamBScore=1.
     */
    @FormUrlEncoded
    @POST("player/v2/setScore")
    Call<PostCommentPojo> uploadScoreCard(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("gameId") String gameId,
            @Field("teamAScore") int teamAScore,
            @Field("teamBScore") int teamBScore);

    /**
     * The map-based score call on another path, read as PlayerRatePojo.
     */
    @FormUrlEncoded
    @POST("player/postScoreCard")
    Call<PlayerRatePojo> apiAddScoreCard(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A PUT whose converted CampStatusRequest body says what to change.
     */
    @PUT("player/camp/report")
    Call<Register_Pojo> showHideCampReport(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Body CampStatusRequest request);

    /**
     * Two form fields; a null reason is skipped, leaving only campId in the body.
     */
    @FormUrlEncoded
    @POST("player/camp/withdraw")
    Call<AcceptRejectInvitationPojo> apiWithdrawFromCamp(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("campId") String campId,
            @Field("reason") String reason);

    /**
     * Comments chosen by the query map and read as LiveCommentsMain.
     */
    @GET("glive/fetchGliveComments")
    Call<LiveCommentsMain> apiFetchGliveComment(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The reply type, MatchTypePojo, is the same one getMatchType returns.
     */
    @GET("glive/fetchGLiveFieldPrice")
    Call<MatchTypePojo> apiFetchGlivePrice(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("fieldId") String fieldId);

    /**
     * A single form field named update; a null value leaves the body empty.
     */
    @FormUrlEncoded
    @POST("player/updateBadge")
    Call<Register_Pojo> apiReadNotifications(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("update") String update);

    /**
     * A form POST; the reply type, AcceptRejectInvitationPojo, is shared by many accept, join and
     * status calls.
     */
    @FormUrlEncoded
    @POST("player/acceptRejectInvitation")
    Call<AcceptRejectInvitationPojo> apiAcceptReject(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same form shape and reply type as apiAcceptReject, sent to the autoJoin path.
     */
    @FormUrlEncoded
    @POST("player/autoJoin")
    Call<AcceptRejectInvitationPojo> apiAutoJoin(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same path as apiSendRequestMap. This one sends just gameId and promoId, and a null promoId
     * is left out of the body.
     */
    @FormUrlEncoded
    @POST("player/requestToJoinGame")
    Call<AcceptRejectInvitationPojo> apiSendRequest(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("gameId") String gameId,
            @Field("promoId") String promoId);

    /**
     * The map variant of the join request, for callers that need more fields than gameId and
     * promoId.
     */
    @FormUrlEncoded
    @POST("player/requestToJoinGame")
    Call<AcceptRejectInvitationPojo> apiSendRequestMap(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * isBlock is sent as text, so the caller passes the exact string the server expects.
     */
    @FormUrlEncoded
    @POST("player/blockPlayer")
    Call<BlockPojo> apiBlockPlayer(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("playerId") String playerId,
            @Field("isBlock") String isBlock);

    /**
     * A GET whose paging and chat selection come from the query map.
     */
    @GET("player/getMessages")
    Call<ChatMain> apiGetMessages(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Same ChatMain reply type as apiGetMessages, read from the group path.
     */
    @GET("player/getGroupMessages")
    Call<ChatMain> apiGroupMessages(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The leading slash resolves the path from the host root; the reply wraps ClubCampResponse.
     */
    @GET("/player/v2/club/profile/camps")
    Call<ApiResponse<ClubCampResponse>> apiGetCamp(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Reads ClubDetailResponse, the same type that apiClubDetailData and apiPostData return.
     */
    @GET("/player/v2/club/profile/tryouts")
    Call<ApiResponse<ClubDetailResponse>> apiClubTryOut(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Chat summaries chosen by the query map and read as RecentChatMain.
     */
    @GET("player/getChatSummaryV2")
    Call<RecentChatMain> apiGetRecentMessages(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Group summaries read as GroupChatSummary, the type apiGetGameHistory also returns.
     */
    @GET("player/getGroupChatV2")
    Call<GroupChatSummary> apiGetRecentGroupMessages(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Reads the same GroupChatSummary type as apiGetRecentGroupMessages, from another path.
     */
    @GET("player/getGameHistoryV2")
    Call<GroupChatSummary> apiGetGameHistory(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The single-room variant of the chatRooms path: only roomId is sent, and a null roomId drops
     * it.
     */
    @GET("player/v2/chatRooms")
    Call<ApiResponse<ChatConversationResponse>> apiGetRecentMessageDataByID(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("roomId") String roomId);

    /**
     * The older list, read as NoShowPlayerMain rather than the wrapped list of
     * apiGetNoShowListNew.
     */
    @GET("player/getNoShowList")
    Call<NoShowPlayerMain> apiGetNoShowList(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId);

    /**
     * A form POST; the reply shares AcceptRejectInvitationPojo with apiJoinAsStandBy.
     */
    @FormUrlEncoded
    @POST("player/joinGameFromStandBy")
    Call<AcceptRejectInvitationPojo> apiJoinGameFromStandBy(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap() HashMap<String, String> map);

    /**
     * A form POST whose body is the map's entries.
     */
    @FormUrlEncoded
    @POST("player/joinAsStandBy")
    Call<AcceptRejectInvitationPojo> apiJoinAsStandBy(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same reply type as apiFollowerfollowingList2; the two differ only in path.
     */
    @GET("player/followerFollowingList")
    Call<FollowListMainPojo> apiFollowerfollowingList(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The V2 path, read into the same FollowListMainPojo type.
     */
    @GET("player/followerFollowingListV2")
    Call<FollowListMainPojo> apiFollowerfollowingList2(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Overloaded with the otp-only verifyMobileNo below. Java picks this one for a HashMap
     * argument and the other for a String, and both post to the same path.
     */
    @FormUrlEncoded
    @POST("player/verifyMobileNo")
    Call<VerifyMobileNo_Pojo> verifyMobileNo(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * The same check with just the code, as the older OTP screen sends it.
     */
    @FormUrlEncoded
    @POST("player/verifyMobileNo")
    Call<VerifyMobileNo_Pojo> verifyMobileNo(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("otp") String otp);

    /**
     * feed is a boxed Boolean, so null drops it; the overload below never sends it.
     */
    @GET("player/getPostByIdV2")
    Call<SinglePost> apiGetSinglePost(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("postId") String postId,
            @Query("feed") Boolean feed);

    /**
     * The same post lookup without the feed flag.
     */
    @GET("player/getPostByIdV2")
    Call<SinglePost> apiGetSinglePost(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("postId") String postId);

    /**
     * A multipart POST; the group's new name and image go as parts named by the map's keys.
     */
    @Multipart
    @POST("player/updateGroupImageAndName")
    Call<Register_Pojo> apiUpdateGroupInfo(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @PartMap HashMap<String, RequestBody> partMap);

    /**
     * A form-encoded PUT; the map becomes the body.
     */
    @FormUrlEncoded
    @PUT("player/leftGroupMember")
    Call<Register_Pojo> apiLeaveGroupChat(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A form POST whose reply type is shared with the other small write calls.
     */
    @FormUrlEncoded
    @POST("player/muteChat")
    Call<PostCommentPojo> apiMuteGroup(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same form shape as apiMuteGroup, sent to the disableChat path.
     */
    @FormUrlEncoded
    @POST("player/disableChat")
    Call<PostCommentPojo> apiUpdateParticipantChat(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A GET with gameId as its only query parameter.
     */
    @GET("glive/gamePlayersList")
    Call<LivePlayerMain> apiGetPlayersForRating(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId);

    /**
     * The path starts with admin rather than player and has no leading slash.
     */
    @GET("admin/contactDetails")
    Call<ContactUsMain> getContactUsData(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * A form POST; only the keys the caller puts in the map are sent.
     */
    @FormUrlEncoded
    @POST("player/updateProfile")
    Call<Register_Pojo> apiEditProfile(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * PUT to the same path as apiLeftData with a different body class. The converter serializes
     * whichever object is passed, so the server sees only the fields that class holds.
     */
    @PUT("/player/account/leftData")
    Call<Register_Pojo> apiEditSkillsData(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Body EditSkillsDataRequest request);

    /**
     * The LeftDataRequest variant of the same PUT.
     */
    @PUT("/player/account/leftData")
    Call<Register_Pojo> apiLeftData(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Body LeftDataRequest request);

    /**
     * The Java parameter user_id is sent as the query parameter _id.
     */
    @GET("player/gameAroundList")
    Call<NotificationPojo> apiGroupNotifications(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("_id") String user_id);

    /**
     * Same query shape as apiGroupNotifications, sent to the birthday list path.
     */
    @GET("player/bdayWishList")
    Call<NotificationPojo> apiGroupNotificationsBday(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("_id") String user_id);

    @PUT("player/clickBroadcast")
    @FormUrlEncoded
    Call<AcceptRejectInvitationPojo> broadcastCount(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("broadcastId") String broadcastId);

    /**
     * Records a click on an advertisement: adId is the ad's id and viewId the id of the view
     * (impression) that was clicked, as the ad payloads carry them.
     */
    @PUT("player/clickAdvertisement")
    @FormUrlEncoded
    Call<PlayerRatePojo> apiPerformClickOnAdds(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("adId") String adId,
            @Field("viewId") String viewId);

    /**
     * The payload is a list, so ApiResponse wraps a List<VotingResponse>.
     */
    @GET("player/v2/votingPopup")
    Call<ApiResponse<List<VotingResponse>>> apiCheckForVotingPending(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * gameId is the only query parameter.
     */
    @GET("player/getBroadcastList")
    Call<Broadcast> apiGetBroadcasts(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId);

    /**
     * Reads RatedByPeoplePojo, the type apiRateBy, apiGliveRateBy, apiVerifiedOrganiserRateBy and
     * validatePromo also return.
     */
    @GET("player/checkGameCriteria")
    Call<RatedByPeoplePojo> checkGameCriteria(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A DELETE with no body; both ids travel as query parameters, the second spelled broadCastId.
     */
    @DELETE("player/deleteBroadcast")
    Call<PostCommentPojo> apiDeleteBroadcast(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId,
            @Query("broadCastId") String broadCastId);

    /**
     * Same ratingId parameter as apiGliveRateBy but on the player path.
     */
    @GET("player/ratedByListV2")
    Call<RatedByPeoplePojo> apiRateBy(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("ratingId") String ratingId);

    /**
     * The glive twin of apiRateBy.
     */
    @GET("glive/ratedByList")
    Call<RatedByPeoplePojo> apiGliveRateBy(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("ratingId") String ratingId);

    /**
     * ratingId is the only query parameter; the reply shares ShowRatingPojo with the glive and
     * organiser variants.
     */
    @GET("player/ratingByIndividual")
    Call<ShowRatingPojo> apiGetRatingDetails(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("ratingId") String ratingId);

    /**
     * Unlike apiGetRatingDetails, this one takes its parameters as a query map.
     */
    @GET("glive/ratingByIndividual")
    Call<ShowRatingPojo> apiGetGliveRatingDetails(
            @Header("authorization") String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> params);

    /**
     * The Java parameter ratingId is sent under the query name id.
     */
    @GET("player/individualOrgRating")
    Call<ShowRatingPojo> apiGetVerifiedOrganiserRatingDetails(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("id") String ratingId);

    /**
     * skip and limit are sent as text, so the caller formats the numbers.
     */
    @GET("player/myOrganizerRatings")
    Call<RatedByPeoplePojo> apiVerifiedOrganiserRateBy(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("playerId") String playerId,
            @Query("skip") String skip,
            @Query("limit") String limit);

    /**
     * A form POST; the reply type, PostBroadcast, is also used by apiSendBroadCast.
     */
    @FormUrlEncoded
    @POST("player/organizerRating")
    Call<PostBroadcast> apiRateVerifiedOrganiser(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * gameId is the only query parameter; the reply wraps MomResponse.
     */
    @GET("player/v2/getVoteList")
    Call<ApiResponse<MomResponse>> apiGetVoteList(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId);

    /**
     * The same single gameId parameter, read as VoterListMain.
     */
    @GET("player/gameVotes")
    Call<VoterListMain> apiGetVoterNonVoterList(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId);

    /**
     * gameId and createdBy are two query parameters, and each one is left out when it is null.
     */
    @GET("player/manOfTheMatchListing")
    Call<PlayedGameListing> apiGetPeopleInPlayerGame(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId,
            @Query("createdBy") String createdBy);

    /**
     * Videos chosen by the query map and read as UserVideoResponse.
     */
    @GET("player/getVideos")
    Call<UserVideoResponse> getPostedVideos(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * postId is the only query parameter.
     */
    @GET("player/likedVideos")
    Call<MyLikedVideosResponse> likedVideos(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("postId") String postId);

    /**
     * Same ClubMain reply type as apiGetBrands.
     */
    @GET("player/getClubs")
    Call<ClubMain> apiGetClubs(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * Same shape as apiGetClubs on the brands path.
     */
    @GET("player/getBrands")
    Call<ClubMain> apiGetBrands(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * Read as CityList, the same type as apiGetCitiesList.
     */
    @GET("player/getAllCites")
    Call<CityList> apiGetAllCities(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * Sends only the App Check header. The same path is also declared by cityList, which reads the
     * reply as CountryPojo.
     */
    @GET("player/citiesList")
    Call<CityList> apiGetCitiesList(
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * countryIds is a single string, so the caller joins several ids into it before the call.
     */
    @GET("player/v2/feed/cities")
    Call<ApiResponse<List<Datum>>> apiGetCitiesFromCountries(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("countryIds") String countryIds);

    /**
     * pageNo is a primitive int and always sent; apiGetClubSearchData uses the same path with an
     * added search term.
     */
    @GET("player/v2/club/getClubs")
    Call<ApiResponse<ClubResponse>> apiGetClubsData(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") int pageNo);

    /**
     * Challenges chosen by the query map, read into the same ClubResponse wrapper as the other
     * club calls.
     */
    @GET("player/v3/club/challenges")
    Call<ApiResponse<ClubResponse>> apiGetChallengeData(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Same query map shape and reply type as apiGetChallengeData, on the winners path.
     */
    @GET("player/v3/club/challenges/winners")
    Call<ApiResponse<ClubResponse>> apiGetWinnersForNextScreen(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Adds a search parameter to apiGetClubsData's path; a null search drops it and leaves the
     * plain paged list.
     */
    @GET("player/v2/club/getClubs")
    Call<ApiResponse<ClubResponse>> apiGetClubSearchData(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") int pageNo,
            @Query("search") String search);

    /**
     * pageNo is a primitive int and is always sent.
     */
    @GET("player/v2/club/getChallenges")
    Call<ApiResponse<ClubResponse>> apiGetChallengeAllData(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") int pageNo);

    /**
     * The Java parameter id is sent under the query name userId.
     */
    @GET("player/v2/club/getProfile")
    Call<ApiResponse<ClubDetailResponse>> apiClubDetailData(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("userId") String id);

    /**
     * The Java parameter userId is sent under the query name challengeId.
     */
    @GET("player/v3/club/challenge/subDetails")
    Call<ApiResponse<ClubChallengeDetailMainResponse>> apiClubDetailMainResponse(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("challengeId") String userId);

    /**
     * Challenge details chosen by the query map, read as ClubChallengeDetailResponse.
     */
    @GET("player/v2/club/challenge/details")
    Call<ApiResponse<ClubChallengeDetailResponse>> apiClubDetailResponse(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The leading slash resolves from the host root; the reply uses the ClubResponse wrapper.
     */
    @GET("/player/v2/club/home")
    Call<ApiResponse<ClubResponse>> apiClubData(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The leading slash resolves from the host root; the reply wraps FixtureData.
     */
    @GET("/player/v2/fixture")
    Call<ApiResponse<FixtureData>> apiFixtureData(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Dates chosen by the query map and read as DatesPojo.
     */
    @GET("player/unavailableDiscovery")
    Call<DatesPojo> apiGetDates(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Same OrderSummaryPojo reply type as apiApplyPromocode, so the summary screen can redraw from
     * either reply.
     */
    @GET("player/getOrderSummary")
    Call<OrderSummaryPojo> apiGetOrderSummary(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A GET that applies a code through query parameters and returns the recalculated summary
     * type.
     */
    @GET("player/applyPromo")
    Call<OrderSummaryPojo> apiApplyPromocode(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A form POST; the reply is read as CommentPostPojo.
     */
    @FormUrlEncoded
    @POST("player/postComments")
    Call<CommentPostPojo> apiPostComment(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A comment on a challenge; the reply carries the challenge with its whole comment list.
     */
    @FormUrlEncoded
    @POST("player/postChallengeComments")
    Call<BattleResponseData> apiPostChallengeComment(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Comments chosen by the query map and read as CommentPojo.
     */
    @GET("player/getPostCommentsV2")
    Call<CommentPojo> apiGetComment(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A form POST; the reply is read as PostReplyMain.
     */
    @FormUrlEncoded
    @POST("player/postReplies")
    Call<PostReplyMain> apiPostReply(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A form-encoded PUT to the deletePost path, with the post identified by the map.
     */
    @FormUrlEncoded
    @PUT("player/deletePost")
    Call<PlayerRatePojo> apiDeletePost(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * fieldId is the only query parameter.
     */
    @GET("player/likedFieldsV2")
    Call<LikedFieldPojo> apiLikedField2(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("fieldId") String fieldId);

    /**
     * A single form field; a null language leaves the body empty.
     */
    @FormUrlEncoded
    @POST("player/updateLanguage")
    Call<AcceptRejectInvitationPojo> apiUpdateLanguage(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("language") String language);

    /**
     * feedId is the only query parameter.
     */
    @GET("player/likedByList")
    Call<LikedByListPojo> apiLikedByList(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("feedId") String feedId);

    /**
     * Same form shape and reply type as apiCastVote, on the v2 path.
     */
    @FormUrlEncoded
    @POST("player/v2/votePlayer")
    Call<InvitePlayerPojo> apiVotePlayer(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * The older voting path, read into the same InvitePlayerPojo type.
     */
    @FormUrlEncoded
    @POST("player/manOfTheMatchVoting")
    Call<InvitePlayerPojo> apiCastVote(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A form POST; the reply type is the one shared by the small write calls.
     */
    @FormUrlEncoded
    @POST("player/v2/selectCaptains")
    Call<PostCommentPojo> apiSelectCaptains(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same form shape as apiSelectCaptains, on the setTeam path.
     */
    @FormUrlEncoded
    @POST("player/v2/setTeam")
    Call<PostCommentPojo> apiSetTeam(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same path as apiPostDataForPlayer and getBestVideos, but read as ClubDetailResponse.
     */
    @GET("player/v2/club/profile/videos")
    Call<ApiResponse<ClubDetailResponse>> apiPostData(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Same type as apiPostDataForPlayer; this path has no leading slash, so it resolves under the
     * base URL's path.
     */
    @GET("player/v2/club/profile/videos")
    Call<ApiResponse<ProfilePostResponse>> getBestVideos(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A POST with no parameters beyond the headers, so Retrofit sends an empty body.
     */
    @POST("player/account/otpForDelete")
    Call<ApiResponse<OTPForDeleteResponse>> otpForDelete(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * Four form fields, each URL-encoded; a long JSON string in body or response grows the encoded
     * body by about three bytes for each character that must be escaped.
     */
    @FormUrlEncoded
    @POST("player/v2/apiLog")
    Call<ApiResponse<OTPForDeleteResponse>> apiToStoreLogsAtBackend(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("url") String url,
            @Field("method") String method,
            @Field("body") String body,
            @Field("response") String logJSON);

    /**
     * Camps chosen by the query map, read as SummerCampResponse, the same type as
     * getSummerCampsByClubs and getActivityCampSideList.
     */
    @GET("player/camp/sideList")
    Call<SummerCampResponse> getSideList(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Clubs chosen by the query map and read as SearchClubResponse.
     */
    @GET("player/camp/searchClub")
    Call<SearchClubResponse> getSearchedClubs(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Reads TeamStatusPojo, the same type as apiGetPeopleInStcGame and apiGetPeopleInGame.
     */
    @GET("player/getFilterRequests")
    Call<TeamStatusPojo> apiGetPeopleRequestByPosition(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A form POST; the reply type, InvitePlayerPojo, is shared by the invite, accept and remove
     * calls.
     */
    @FormUrlEncoded
    @POST("player/invitePlayer")
    Call<InvitePlayerPojo> apiInvitePlayer(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same form shape and reply type as apiInvitePlayer, on the v2 mark path.
     */
    @FormUrlEncoded
    @POST("player/v2/markPlayers")
    Call<InvitePlayerPojo> markPlayers(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same form shape and reply type, on the invite-all path.
     */
    @FormUrlEncoded
    @POST("player/inviteToAll")
    Call<InvitePlayerPojo> apiInviteAllPlayer(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * The reverse of apiInviteAllPlayer, with the same shape.
     */
    @FormUrlEncoded
    @POST("player/unInviteAll")
    Call<InvitePlayerPojo> apiUnInviteAllPlayer(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * gameId is the only query parameter; the reply is read as PickUpPojo.
     */
    @GET("player/listToInviteUsers")
    Call<PickUpPojo> apiInviteUser(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId);

    /**
     * gameId and type are sent together, and a null type is left out.
     */
    @GET("player/game/inviteList")
    Call<InviteRecommendedResponse> apiInviteUserListing(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId,
            @Query("type") String type);

    /**
     * Search terms come from the query map; the reply reuses FollowListMainPojo.
     */
    @GET("player/searchForTagging")
    Call<FollowListMainPojo> apiSearchForTagging(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A GET with only the two headers.
     */
    @GET("player/getBlockedPlayers")
    Call<BlockedUsersPojo> apiGetBlockedUsers(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * The path is getGameStatus, but the reply is read as GameDetailsInvitationPojo.
     */
    @GET("player/getGameStatus")
    Call<GameDetailsInvitationPojo> apiGetGameType(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A form POST on the stcPay path; the reply is AcceptRejectInvitationPojo.
     */
    @FormUrlEncoded
    @POST("player/stcPay/acceptRequest")
    Call<AcceptRejectInvitationPojo> apiAcceptStcPayRequest(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same single gameId parameter as apiGetPeopleInGame, under the stcPay prefix.
     */
    @GET("player/stcPay/getPeopleInGame")
    Call<TeamStatusPojo> apiGetPeopleInStcGame(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId);

    /**
     * The plain-path twin of apiGetPeopleInStcGame.
     */
    @GET("player/getPeopleInGame")
    Call<TeamStatusPojo> apiGetPeopleInGame(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId);

    /**
     * The stcPay variant of acceptRequests, with the same form shape and reply type.
     */
    @FormUrlEncoded
    @POST("player/stcPay/acceptMultipleRequest")
    Call<InvitePlayerPojo> acceptRequestsStcGame(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A form POST whose map lists the requests to accept.
     */
    @FormUrlEncoded
    @POST("player/acceptRequests")
    Call<InvitePlayerPojo> acceptRequests(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * The same shape as acceptRequests, on the reject path.
     */
    @FormUrlEncoded
    @POST("player/rejectRequests")
    Call<InvitePlayerPojo> rejectRequests(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A form POST; the reply is read as acceptChallengePojo.
     */
    @FormUrlEncoded
    @POST("player/acceptChallenge")
    Call<acceptChallengePojo> acceptChallenge(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A form-encoded PUT whose reply stays a raw ResponseBody, so the caller reads and closes it.
     */
    @FormUrlEncoded
    @PUT("player/voteForChallenge")
    Call<ResponseBody> voteForChallenge(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * The club variant of voteForChallenge, also returning a raw body.
     */
    @FormUrlEncoded
    @PUT("player/v2/club/challenge/vote")
    Call<ResponseBody> voteForClubChallenge(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Search terms come from the query map; the reply is read as SearchToInvitePojo.
     */
    @GET("player/searchToInviteV2")
    Call<SearchToInvitePojo> apiSearchToInvite(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * forChat is a primitive boolean, so it is always sent as true or false, while a null search,
     * skip, type or offset is dropped.
     */
    @GET("/player/searchByKeyAndroidV3Pagination")
    Call<SearchPojo> apiSearchPaging(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("search") String search,
            @Query("skip") String skip,
            @Query("type") String type,
            @Query("offset") String offset,
            @Query("forChat") boolean forChat);

    /**
     * Same path as apiGetGameDetails but read as GameDetailCreatedPojo; the caller picks the type
     * its screen parses.
     */
    @GET("player/getGameDetails")
    Call<GameDetailCreatedPojo> apiGetGameDetailsCreated(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The second reading of the same path, as GameDetailsInvitationPojo.
     */
    @GET("player/getGameDetails")
    Call<GameDetailsInvitationPojo> apiGetGameDetails(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * The v3 path with a leading slash, with its reply wrapped in ApiResponse.
     */
    @GET("/player/v3/getGameDetails")
    Call<ApiResponse<GameDetailResponse>> apiGetGameDetailsCommon(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A GET with only the two headers, read as DataUser like the other dot calls.
     */
    @GET("player/gameDot")
    Call<DataUser> apiGetGameDot(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * A GET with only the two headers; the reply uses GameDetailsInvitationPojo.
     */
    @GET("player/lastCreatedGame")
    Call<GameDetailsInvitationPojo> apiLastCreatedGame(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * Reads DataUser, the same type as getBageForMeDot and getBadgeForNotification.
     */
    @GET("player/v2/dot")
    Call<DataUser> getBadgeForChat(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
            );

    /**
     * A GET with only the two headers, on the meDot path.
     */
    @GET("player/v2/meDot")
    Call<DataUser> getBageForMeDot(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * A GET with only the two headers, on the notification dot path.
     */
    @GET("player/v2/notificationDot")
    Call<DataUser> getBadgeForNotification(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * placement is the only query parameter; the reply reuses DiscoverPlayer.
     */
    @GET("player/profilePopup")
    Call<DiscoverPlayer> profilePopup(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("placement") String placement
    );

    /**
     * The field is chosen by the query map; the reply is read as FieldDetailPojo.
     */
    @GET("player/getFieldDetails")
    Call<FieldDetailPojo> getDetails(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> postEntry
            );

    /**
     * groundId is the only query parameter.
     */
    @GET("player/getFieldReviews")
    Call<ReviewPojo> getAllReviews(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("groundId") String groundId
            );

    /**
     * The payload is a list, so ApiResponse wraps a List<SearchItem>.
     */
    @GET("player/v2/fixture/calender/list")
    Call<ApiResponse<List<SearchItem>>> getGamesOnSelectedDate(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> postEntry
    );

    /**
     * The answers go as a converted body; the reply type is MyGamePojo.
     */
    @POST("player/quizSubmit")
    Call<MyGamePojo> quizSubmit(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Body QuizSubmitRequest request
    );

    /**
     * Same pattern as quizSubmit with a SurveyRequest body.
     */
    @POST("player/surveySubmit")
    Call<MyGamePojo> surveySubmit(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Body SurveyRequest request
    );

    /**
     * Closes the survey for now (the close button of the survey screen), without answering it.
     */
    @FormUrlEncoded
    @POST("player/closeSurvey")
    Call<MyGamePojo> closeSurvey(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("surveyId") String surveyId
    );

    /**
     * Two form fields; a null feedType is skipped, leaving only surveyId.
     */
    @FormUrlEncoded
    @POST("player/dontShowSurvey")
    Call<MyGamePojo> donShowSurvey(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("surveyId") String surveyId,
            @Field("feedType") String feedType
    );

    /**
     * The Java parameter _long is sent as long, since long is a Java keyword. pageNo is a
     * primitive int and is always sent.
     */
    @GET("player/v3/discover")
    Call<ApiResponse<List<DiscoverHomeResponse>>> discoverHome(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("lat") String lat,
            @Query("long") String _long,
            @Query("deviceId") String deviceId,
            @Query("pageNo") int pageNo
    );

    /**
     * The payload is a list, so ApiResponse wraps a List<DailyStreakResponse>.
     */
    @GET("player/v2/dailyLogin")
    Call<ApiResponse<List<DailyStreakResponse>>> dailyStreak(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * Sends only the App Check header; countryId is the one query parameter.
     */
    @GET("player/citiesList")
    Call<CountryPojo> cityList(
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("countryId") String countryId
            );

    /**
     * Sends only the App Check header and no parameters.
     */
    @GET("player/statesLists")
    Call<CountryPojo> stateList(
            @Header("x-firebase-appcheck") String appCheckToken
            );

    /**
     * Sends only the App Check header and no parameters.
     */
    @GET("player/countryList")
    Call<CountryPojo> countryList(
            @Header("x-firebase-appcheck") String appCheckToken
            );

    /**
     * A GET with only the two headers.
     */
    @GET("player/positionListing")
    Call<PositionPojo> positionList(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
            );

    /**
     * The device token goes as one form field; a null token leaves the body empty.
     */
    @POST("player/accesstokenlogIn")
    @FormUrlEncoded
    Call<PlayerRatePojo> apiDeviceToken(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("deviceToken") String deviceToken
            );

    /**
     * A form POST; the reply type is PlayerRatePojo.
     */
    @FormUrlEncoded
    @POST("player/viewFeed")
    Call<PlayerRatePojo> viewFeed(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
            );

    /**
     * Same form shape as viewFeed, on the club news path.
     */
    @FormUrlEncoded
    @POST("player/viewClubNews")
    Call<PlayerRatePojo> viewClubNewsFeed(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
            );

    /**
     * A GET with only the two headers.
     */
    @GET("player/playerLogOut")
    Call<PlayerRatePojo> apiLogout(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
            );

    /**
     * Despite the name, this is a GET whose only inputs are query parameters; the reply is read as
     * Profile_pojo.
     */
    @GET("player/userProfileDataV3")
    Call<Profile_pojo> setProfileData(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
            );

    /**
     * Sends only the App Check header; the reply type is shared with apiFetchGlivePrice.
     */
    @GET("player/getMatchType")
    Call<MatchTypePojo> getMatchType(
            @Header("x-firebase-appcheck") String appCheckToken
            );

    /**
     * Refund details chosen by the query map and read as RefundPojo.
     */
    @GET("player/refundAmountData")
    Call<RefundPojo> apiGetRefundMsg(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * A form POST; the reply type is PlayerRatePojo.
     */
    @FormUrlEncoded
    @POST("player/rateFields")
    Call<PlayerRatePojo> apiFieldRate(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same form shape as apiFieldRate, on the player path.
     */
    @FormUrlEncoded
    @POST("player/ratePlayers")
    Call<PlayerRatePojo> apiPlayerRate(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * The glive twin of apiPlayerRate.
     */
    @FormUrlEncoded
    @POST("glive/ratePlayer")
    Call<PlayerRatePojo> apiPlayerRateGlive(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * The v2 rating request, sent as a converted RatePlayerRequest body with a wrapped reply.
     */
    @POST("player/v2/ratePlayers")
    Call<ApiResponse<RatePlayerPojo>> apiPlayerRateNew(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Body RatePlayerRequest request);

    /**
     * A POST with form fields, even though it reads slot data, so its inputs travel in the body,
     * not the URL.
     */
    @FormUrlEncoded
    @POST("player/getavailableSlots")
    Call<SlotAvailablityPojo> getAvailbaleSLots(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Reads CardResponse, the same type that removeCard returns.
     */
    @GET("player/getCards")
    Call<CardResponse> getCards(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * A form POST; the reply has the same CardResponse type as getCards.
     */
    @FormUrlEncoded
    @POST("player/removeCard")
    Call<CardResponse> removeCard(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * challengeId is the only query parameter.
     */
    @GET("player/getChallengeWinners")
    Call<ChallengeWinningModel> getChallengeWinners(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("challengeId") String challengeId
    );

    /**
     * The challenge (logo, sponsors) with its counts (qualified, votes, winners) for the landing tiles.
     */
    @GET("player/getChallengeStats")
    Call<ChallengeResponseData> getChallengeStats(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("challengeId") String challengeId
    );

    /**
     * The weeks and categories of one challenge; forVote (and a guest's deviceId) ask for the
     * voting view.
     */
    @GET("player/getChallengeCategories")
    Call<WeekChallengesResponseData> getChallengeCategories(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A GET with only the two headers.
     */
    @GET("player/getClubAccounts")
    Call<ClubAccountResponse> getClubAccounts(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * Details chosen by the query map, read into the shared ChallengeResponseData type.
     */
    @GET("player/getChallengeDetails")
    Call<ChallengeResponseData> getChallengeDetails(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * A form POST; the reply is read as CheckoutResponseData.
     */
    @FormUrlEncoded
    @POST("player/hyperpay/generateCheckout")
    Call<CheckoutResponseData> createCheckoutId(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * pageNo is a primitive int, so page 1 always appears as pageNo=1.
     */
    @GET("player/getCoinsExpiry")
    Call<ApiResponse<UserExpiryCoinsHistoryResponse>> coinsExpiry(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") int pageNo
    );

    /**
     * A GET with only the two headers; the reply wraps UserCoin.
     */
    @GET("player/getUserCoins")
    Call<ApiResponse<UserCoin>> getUserCoinsData(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * Points chosen by the query map and read as AchievementPointsModel.
     */
    @GET("player/getAchievementPoints")
    Call<AchievementPointsModel> getAchievementsPoints(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * playerId is the only query parameter.
     */
    @GET("player/getAchievements")
    Call<AchievementModel> getAchievements(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("playerId") String playerId
    );

    /**
     * A form POST; the reply is read as MakingBookingPojo.
     */
    @FormUrlEncoded
    @POST("player/makeBooking")
    Call<MakingBookingPojo> apiFinalBookingStep(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * A form-encoded PUT; the Java parameter log is sent as the field lng.
     */
    @FormUrlEncoded
    @PUT("player/updateLocation")
    Call<UpdateLocResponse> updateLocation(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("lat") String lat,
            @Field("lng") String log
    );

    /**
     * Two form fields; the reply reuses UpdateLocResponse.
     */
    @FormUrlEncoded
    @POST("player/playerReport")
    Call<UpdateLocResponse> playerReport(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("reportedTo") String reportedTo,
            @Field("reason") String reason
    );

    /**
     * A form POST; the reply is read as PickUpPojo.
     */
    @FormUrlEncoded
    @POST("glive/paymentOfGLiveGame")
    Call<PickUpPojo> apiPayForGlive(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * A GET with only the two headers.
     */
    @GET("glive/currentLiveGames")
    Call<LiveGameTopMain> apiGetCurrentLiveGames(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * One page of the games that will be streamed live: limit and skip page the list, and lat and
     * lng (sent together or not at all) sort it by distance.
     */
    @GET("glive/upcomingLiveGames")
    Call<UpcomingLiveMain> apiGetUpcomingLiveGames(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * The upcoming games that the player with the given id has joined.
     */
    @GET("player/upcomingGames")
    Call<UpcomingGames> apiGetUpcomingGames(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("playerId") String playerId
    );

    /**
     * Sends no headers. The Java parameter id is sent as appType, and each null value is left out.
     */
    @GET("player/versionCheck")
    Call<VersionMain> apiCheckVersion(
            @Query("appType") String id,
            @Query("version") String version,
            @Query("deviceType") String deviceType
    );

    /**
     * A GET with only the two headers.
     */
    @GET("player/getPromoCode")
    Call<PromoCode> apiGetPromo(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * A form-encoded PUT; the reply is read as ShareModel.
     */
    @FormUrlEncoded
    @PUT("player/updateShares")
    Call<ShareModel> apiUpdateShare(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * A form POST; the reply is read as Register_Pojo.
     */
    @FormUrlEncoded
    @POST("player/linkMobile")
    Call<Register_Pojo> linkMobile(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * gameId is the only query parameter.
     */
    @GET("player/getPeopleToRate")
    Call<PlayerList> apiGetPlayerListToRate(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId
    );

    /**
     * A DELETE with no body; chatId travels in the query string.
     */
    @DELETE("player/deleteChat")
    Call<PostCommentPojo> apiDeleteChat(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("chatId") String chatId
    );

    /**
     * A DELETE with no body; messageId travels in the query string.
     */
    @DELETE("player/deleteAMessage")
    Call<PostCommentPojo> apiDeleteMessage(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("messageId") String messageId
    );

    /**
     * Sends no headers; app and locale are query parameters, and each is dropped when null.
     */
    @GET("player/sponsorslistV2")
    Call<SplashPojo> getSponserListV2(
            @Query("app") String app,
            @Query("locale") String locale
    );

    /**
     * A form POST; the reply type is PlayerRatePojo.
     */
    @FormUrlEncoded
    @POST("player/incFeedViewCount")
    Call<PlayerRatePojo> addViewToFeed(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /** Records that the user (userId) watched the feed post (feedId, type = its feedType). */
    @FormUrlEncoded
    @POST("player/updateWatchedFeed")
    Call<PlayerRatePojo> updateWatchedFeed(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * Reads HomeFeedPojo, the same type apiHomeFeeds returns, with paging and filters in the query
     * map.
     */
    @GET("player/newHomeFeedMerged")
    Call<HomeFeedPojo> getFeeds(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * Feeds chosen by the query map and read as MyFeedPojo.
     */
    @GET("player/myFeedsV2")
    Call<MyFeedPojo> apiMyFeed(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * A PUT with a converted DeleteFeedRequest body; a null request fails the build.
     */
    @PUT("player/adminDeletePost")
    Call<PlayerRatePojo> adminDeletePost(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Body DeleteFeedRequest request
    );

    /**
     * A DELETE whose two ids travel as query parameters.
     */
    @DELETE("player/deleteComment")
    Call<PostCommentPojo> apiDeleteComment(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("feedId") String feedId,
            @Query("commentId") String commentId
    );

    /**
     * Adds replyId to the parameters of apiDeleteComment.
     */
    @DELETE("player/deleteReply")
    Call<PostCommentPojo> apiDeleteReply(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("feedId") String feedId,
            @Query("commentId") String commentId,
            @Query("replyId") String replyId
    );

    /**
     * The filter goes as a converted body, and the payload is a single Boolean inside ApiResponse.
     */
    @POST("player/v2/feed/checkFilter")
    Call<ApiResponse<Boolean>> checkFilter(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Body HighLightFilterRequest request
    );

    /**
     * A GET with only the two headers.
     */
    @GET("player/v2/feed/filterData")
    Call<ApiResponse<HighlightFilterResponse>> apiGetDataForHighlightFilters(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * The Java parameter longitude is sent as long; a null lat or long is dropped.
     */
    @GET("player/camp/details")
    Call<CampDetailResponse> getCampDetail(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("campId") String campId,
            @Query("lat") String lat,
            @Query("long") String longitude
    );

    /**
     * Camps chosen by the query map, read into the same type as getSideList.
     */
    @GET("player/camp/listing")
    Call<SummerCampResponse> getSummerCampsByClubs(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map

    );

    /**
     * Gallery items chosen by the query map and read as GalleryResponse.
     */
    @GET("player/camp/gallery")
    Call<GalleryResponse> getCampGallery(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * camp is a boxed Boolean, so null leaves it out of the URL.
     */
    @GET("player/getSupportAccount")
    Call<ChatSupportResponse> getSupportAccount(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("camp") Boolean camp
    );

    /**
     * Rankings chosen by the query map and read as TopRankingMain.
     */
    @GET("player/topRankings")
    Call<TopRankingMain> apiTopRanking(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * A form-encoded PUT with the single field frame.
     */
    @FormUrlEncoded
    @PUT("player/changeFrame")
    Call<AcceptRejectInvitationPojo> changeFrameStyle(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("frame") String frame
    );

    /**
     * A form POST; the reply type is PostCommentPojo.
     */
    @FormUrlEncoded
    @POST("player/noShowGame")
    Call<PostCommentPojo> apiChangeNoShowGame(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("player/unDot")
    Call<PostCommentPojo> apiRemoveDot(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * Same form shape as apiChangeNoShowGame, on the v2 mark path.
     */
    @FormUrlEncoded
    @POST("player/v2/markNoShow")
    Call<PostCommentPojo> apiMarkNoShow(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * A form POST; the reply is read as Register_Pojo.
     */
    @FormUrlEncoded
    @POST("player/changeEmail")
    Call<Register_Pojo> changeEmail(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * Transactions chosen by the query map and read as PaymentModel.
     */
    @GET("player/transactions")
    Call<PaymentModel> getPaymentHistory(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * A GET with only the two headers.
     */
    @GET("player/managePayment")
    Call<ManagePojo> apiManagePayments(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * pageNo is a primitive int and is always sent.
     */
    @GET("player/codes")
    Call<ApiResponse<RewardsHistoryResponse>> getRedeemCodeHistory(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") int pageNo
    );

    /**
     * The code goes as a converted RedeemCodeRequest body.
     */
    @POST("player/redeemCode")
    Call<PostCommentPojo> redeemCode(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Body RedeemCodeRequest request
    );

    /**
     * Sends only the App Check header, so it can run before any sign-in.
     */
    @GET("player/getSuggestion")
    Call<UserNameSuggestionResponse> getUserNameSuggestions(
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * Visits chosen by the query map and read as ViewedResponse.
     */
    @GET("player/profileVisits")
    Call<ViewedResponse> profileVisits(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * The Java parameter monthId is sent as month; passing 3 adds month=3.
     */
    @GET("player/getTOTWdates")
    Call<TotwDates> getTOTWDates(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("month") int monthId
    );

    /**
     * The Java parameter isPined is sent as fdl. As a boxed Boolean it is dropped when null, while
     * pageNo is always sent.
     */
    @GET("player/tryoutHistory")
    Call<TryoutsHistoryResponse> tryoutHistory(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") int pageNo,
            @Query("fdl") Boolean isPined
    );

    /**
     * History chosen by the query map, read into the shared MyGamePojo type.
     */
    @GET("player/tryoutHistoryList")
    Call<MyGamePojo> tryoutHistoryList(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * Players chosen by the query map and read as QualifiedPlayerResponse.
     */
    @GET("player/getQualifiedPlayers")
    Call<QualifiedPlayerResponse> getQualifiedPlayers(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * Team filters come from the query map.
     */
    @GET("player/filterTeamData")
    Call<FilterTeamResponse> getFilterTeamData(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * A form POST on the linkSTCMobile path; the reply is read as Register_Pojo.
     */
    @FormUrlEncoded
    @POST("player/linkSTCMobile")
    Call<Register_Pojo> linkStcMobile(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * A GET with only the two headers.
     */
    @GET("player/stcPay/getNumberStatus")
    Call<StcNumberStatusResponse> getStcNumberStatus(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * A form POST; the reply type is PostCommentPojo.
     */
    @FormUrlEncoded
    @POST("player/removePlayer")
    Call<PostCommentPojo> apiRemovePlayer(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * The first of three removal calls with the same form shape and InvitePlayerPojo reply.
     */
    @FormUrlEncoded
    @POST("player/removeJoined")
    Call<InvitePlayerPojo> removeJoined(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same shape as removeJoined, under the stcPay prefix.
     */
    @FormUrlEncoded
    @POST("player/stcPay/removePaymentPending")
    Call<InvitePlayerPojo> removePaymentPending(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Same shape as removeJoined, on the standby path.
     */
    @FormUrlEncoded
    @POST("player/removeStandby")
    Call<InvitePlayerPojo> removeStandby(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * The form field is named for, which is a Java keyword, so the parameter is forTag.
     */
    @FormUrlEncoded
    @PUT("player/copyPromo")
    Call<AcceptRejectInvitationPojo> copyPromo(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("promoId") String promoId,
            @Field("for") String forTag
    );

    /**
     * Two form fields; a null type is skipped.
     */
    @FormUrlEncoded
    @POST("player/promoStat")
    Call<AcceptRejectInvitationPojo> promoStat(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("promoId") String promoId,
            @Field("type") String type
    );

    /**
     * A GET with only the two headers.
     */
    @GET("player/promos")
    Call<PromotionsResponse> promos(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * gameId and code are two query parameters; the reply reuses RatedByPeoplePojo.
     */
    @GET("player/validatePromo")
    Call<RatedByPeoplePojo> validatePromo(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId,
            @Query("code") String code
    );

    /**
     * A form POST; the reply type is PlayerRatePojo.
     */
    @FormUrlEncoded
    @POST("player/addGameToBooking")
    Call<PlayerRatePojo> apiAddGameToBooking(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * Reads GameStatus, the same type apiInviteFromGroups returns.
     */
    @GET("player/userInGameStatus")
    Call<GameStatus> apiGetUserGameStatus(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * A form POST; the reply type is PostBroadcast.
     */
    @FormUrlEncoded
    @POST("player/broadcastGame")
    Call<PostBroadcast> apiSendBroadCast(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    //GLive
    @FormUrlEncoded
    @POST("glive/bookNextGameListing")
    Call<DiscoverFieldPojo> apiGetGliveFields(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Fields near lat/lng for the discover map and list, with the optional filters (amenities,
     * groundType, size, glive).
     */
    @GET("player/discoverFields")
    Call<DiscoverFieldPojo> discoverFieldsList(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Games (or tryouts, by the map's keys) near lat/lng for the discover map and list, with the
     * optional filters.
     */
    @GET("player/discoverGames")
    Call<DiscoverGamesPojo> apiGetDiscoverGames(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * Players near lat/lng for the discover map and list, with the optional position, age, goal,
     * assist and rating bounds.
     */
    @GET("player/v3/discoverPlayers")
    Call<DiscoverPlayer> apiDiscoverPlayerV3(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

    /**
     * One page of the home feed; the first page also carries the featured videos.
     */
    @GET("player/homeFeeds")
    Call<HomeFeedPojo> apiHomeFeeds(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") String pageNo);

    /**
     * A single form field; a null gameId leaves the body empty.
     */
    @FormUrlEncoded
    @POST("glive/likeLiveBroadcastingGLiveGame")
    Call<AcceptRejectInvitationPojo> apiSendLike(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("gameId") String gameId);

    /**
     * A form POST; the reply type is PlayerRatePojo.
     */
    @FormUrlEncoded
    @POST("player/reportOrHelp")
    Call<PlayerRatePojo> apiReportOrHelp(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * A form POST; the reply type is PostCommentPojo.
     */
    @FormUrlEncoded
    @POST("player/likeComments")
    Call<PostCommentPojo> apiLikeComment(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * Same form shape as apiLikeComment, on the club news path.
     */
    @FormUrlEncoded
    @POST("player/likeClubNews")
    Call<PostCommentPojo> apiLikeFeedNews(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * A form POST; the reply type is PlayerRatePojo.
     */
    @FormUrlEncoded
    @POST("player/joinGameWithCoins")
    Call<PlayerRatePojo> payWithCoin(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * POST to the same path that getNoNearByPushStatus reads with GET; both use
     * NoNearbyPushResponse.
     */
    @FormUrlEncoded
    @POST("player/noNearbyPush")
    Call<NoNearbyPushResponse> updateNoNearByPushStatus(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("noNearbyPush") String noNearbyPush
    );

    /**
     * The GET half of the same path, with no parameters.
     */
    @GET("player/noNearbyPush")
    Call<NoNearbyPushResponse> getNoNearByPushStatus(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken
    );

    /**
     * A form POST; the reply type is PostCommentPojo.
     */
    @FormUrlEncoded
    @POST("player/likeFields")
    Call<PostCommentPojo> apiLikeFields(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * Declared exactly like apiLikeFeed: same path, body form and reply type, so either method
     * sends the same request.
     */
    @FormUrlEncoded
    @POST("player/likeFeeds")
    Call<PostCommentPojo> apiLikePost(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * The second declaration of the likeFeeds form POST.
     */
    @FormUrlEncoded
    @POST("player/likeFeeds")
    Call<PostCommentPojo> apiLikeFeed(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * A form POST; the reply is read as FieldPojo.
     */
    @FormUrlEncoded
    @POST("player/bookingstep1")
    Call<FieldPojo> bookingStep1(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * pageNo and offset are both Strings, and each is dropped when null.
     */
    @GET("player/getMyBookings")
    Call<MyBookingPojo> apiMyBookedField(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") String pageNo,
            @Query("offset") String offset
    );

    /**
     * The player's field bookings, upcoming and past; offset is the device's time-zone offset.
     */
    @GET("player/myBookings")
    Call<BookingPojo> apiMyBooking(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("offset") String offset);

    /**
     * A form-encoded PUT; the reply type is PlayerRatePojo.
     */
    @FormUrlEncoded
    @PUT("player/cancelBooking")
    Call<PlayerRatePojo> apiCancelbooking(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * gameId is the only query parameter; the reply reuses InviteRecommendedResponse.
     */
    @GET("player/v2/getJoinList")
    Call<InviteRecommendedResponse> apiGetJoinedPlayersInGame(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId
    );

    /**
     * Reads PaymentStatusResponseData, the same type refundFieldsPayment returns, with the
     * checkout chosen by the query map.
     */
    @GET("player/hyperpay/paymentSummary")
    Call<PaymentStatusResponseData> checkPaymentStatus(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map
    );

    /**
     * A form-encoded PUT; a null reason is skipped, leaving only gameId.
     */
    @FormUrlEncoded
    @PUT("player/cancelEvent")
    Call<AcceptRejectInvitationPojo> apiCancelEvent(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("gameId") String gameId,
            @Field("reason")String reason
    );

    /**
     * The Java parameter groups is sent as groupIds in one string, so the caller joins several ids
     * before the call.
     */
    @FormUrlEncoded
    @POST("player/inviteFromGroups")
    Call<GameStatus> apiInviteFromGroups(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("gameLink") String gameLink,
            @Field("groupIds") String groups,
            @Field("gameId") String gameId
    );

    /**
     * The first of four calls that read WithdrawPojo.
     */
    @FormUrlEncoded
    @POST("player/withdrawGame")
    Call<WithdrawPojo> apiWithDrawPlayer(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * Same form shape as apiWithDrawPlayer, under the stcPay prefix.
     */
    @FormUrlEncoded
    @POST("player/stcPay/withdrawGame")
    Call<WithdrawPojo> apiWithdrawStcPayGame(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * Same form shape, on the standby exit path.
     */
    @FormUrlEncoded
    @POST("player/standByExit")
    Call<WithdrawPojo> apiStandByWithdraw(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * gameId is the only query parameter.
     */
    @GET("player/v2/getWithdrawStatus")
    Call<WithdrawPojo> apiGetWithdrawStatus(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId
    );

    /**
     * groupId is the only query parameter.
     */
    @GET("player/getGroupDetails")
    Call<GameDetailMain> getGroupDetail(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("groupId") String groupId
    );

    /**
     * A form POST; the reply is read as SearchPojo.
     */
    @FormUrlEncoded
    @POST("player/teamFormation")
    Call<SearchPojo> apiTeamFormation(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map
    );

    /**
     * The Java parameter groupId is sent under the query name gameId.
     */
    @GET("player/getTeamFormation")
    Call<TeamSortingMain> apiGetTeamFormation(
            @Header("authorization")String userToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String groupId
    );

    /**
     * Sends only the App Check header and no parameters.
     */
    @GET("player/getAmenities")
    Call<MainAmanity> apiGetAmanity(@Header("x-firebase-appcheck") String appCheckToken);

    // ---- Older sign-up screens (SplashScreenActivity flow) ----

    /**
     * Password login with a user name, or a mobile number and country code, as form fields.
     */
    @FormUrlEncoded
    @POST("player/login")
    Call<Register_Pojo> login(@FieldMap HashMap<String, String> map);

    /**
     * Starts a sign-up with a mobile number and country code, or an e-mail address; a code is sent.
     */
    @FormUrlEncoded
    @POST("player/register")
    Call<Register_Pojo> register(@FieldMap HashMap<String, String> map);

    /**
     * Sign-up or login with a Google, Facebook or Apple account id.
     */
    @FormUrlEncoded
    @POST("player/socialSignUp")
    Call<Register_Pojo> socialSignUp(
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * Sends the signed-in player's verification code again.
     */
    @PUT("player/resendCode")
    Call<AcceptRejectInvitationPojo> resendCode(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * One registration step (name, personal details or skills) as multipart fields.
     */
    @Multipart
    @PUT("player/profileUpdate")
    Call<Register_Pojo> profileupdate(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @PartMap HashMap<String, RequestBody> map);

    /**
     * Records that the player accepted the terms and conditions.
     */
    @FormUrlEncoded
    @PUT("player/agreeToTerms")
    Call<Register_Pojo> agreeToTerms(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @FieldMap HashMap<String, String> map);

    /**
     * The organiser's reviews of one played game.
     */
    @GET("player/getReviewList")
    Call<ApiResponse<OrganizerReviewResponse>> getReviewList(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("gameId") String gameId);

    /**
     * The challenges of one discover sub page; type is the sub page's type extra.
     */
    @GET("player/getChallengeList")
    Call<ApiResponse<ChallengesListResponse>> getChallengeList(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("type") String type);

    /**
     * Records a view (impression) of an advertisement; the reply's data.viewId identifies the view
     * for a later click report.
     */
    @FormUrlEncoded
    @PUT("player/viewAdvertisement")
    Call<FdlClubsResponseData> viewAd(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Field("adId") String adId);

    /**
     * Records a tap on the premium banner of the discover page.
     */
    @PUT("player/clickBanner")
    Call<AcceptRejectInvitationPojo> clickBanner(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * One page of the discover sections; map holds pageNo and the optional flags.
     */
    @GET("player/v5/discover")
    Call<DiscoverResponse> apiDiscoverDataV5(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap Map<String, String> map);

    /**
     * One page of the clubs in the FDL league.
     */
    @GET("player/getFdlClubs")
    Call<FdlClubsResponseData> getFdlClubs(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") int pageNo);

    /**
     * The FDL challenge (logo, sponsors) with its counts for the landing tiles.
     */
    @GET("player/fdlStats")
    Call<ChallengeResponseData> fdlStats(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * The sections of the market place landing page.
     */
    @GET("player/marketPlaceLanding")
    Call<ApiResponse<MarketPlaceLandingResponse>> marketPlaceLanding(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * One page of the camps a club account runs; map holds pageNo and type.
     */
    @GET("player/getActivityCampSideList")
    Call<SummerCampResponse> getActivityCampSideList(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap Map<String, String> map);

    /**
     * Which activity tabs (games, bookings, camps...) the signed-in account has.
     */
    @GET("player/getActivityStatus")
    Call<MyGamePojo> getActivityStatus(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * The camps the signed-in player has joined.
     */
    @GET("player/getMyCamps")
    Call<MyCampsResponse> apiGetMyCamps(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * The signed-in player's own data for the old home screen, with the device and last position.
     */
    @GET("player/getUserData")
    Call<DataUser> getUserData(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("deviceId") String deviceId,
            @Query("lat") String lat,
            @Query("long") String _long);

    /**
     * data.unreadChats: how many chats have messages that the player has not read.
     */
    @GET("player/unreadChatCount")
    Call<DataUser> getUnReadChatCount(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * data.popup asks the old home screen to show the profile info dialog.
     */
    @GET("player/infoSetup")
    Call<DiscoverPlayer> apiInfoSetup(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * Finished games whose players the signed-in player has not rated yet.
     */
    @GET("player/checkPending")
    Call<VotingPopUpMain> apiCheckPending(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken);

    /**
     * search and timezoneOffset are two query parameters, and each is dropped when null.
     */
    @GET("player/searchByKey")
    Call<SearchPojo> apiSearch(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("search") String search,
            @Query("timezoneOffset") String timezoneOffset);

    /**
     * One page of the explore grid of posts.
     */
    @GET("player/explore")
    Call<SearchMain> apiSearchNew(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @Query("pageNo") String pageNo);

    /**
     * Tryouts near lat/lng for the discover map and list, with the optional filters.
     */
    @GET("player/discoverTryouts")
    Call<DiscoverTryoutsResponse> apiGetDiscoverTryouts(
            @Header("authorization") String authToken,
            @Header("x-firebase-appcheck") String appCheckToken,
            @QueryMap HashMap<String, String> map);

}
