/*
 * Resolves an incoming Branch deep link into the matching app screen. onStart opens a Branch
 * session on the intent's data, and its callback reads type, productId, expiryTime and other keys
 * from the referring parameters and hands them to navigateAccToDeepLink. That method's switch on
 * type either starts an activity directly or first calls the backend (game status, group details,
 * adding a member) and chooses the screen from the response. A loading dialog shown in onCreate is
 * dismissed by many of the branches and callbacks. Each pass through the switch ends by
 * broadcasting a pause request to video players.
 */
package com.rennotec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.rennotec.R;
import com.rennotec.base.BaseContainerActivity;
import com.rennotec.databinding.ActivityDeepLinkBinding;
import com.rennotec.fragment.LiveGameDetailActivity;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.GameStatus;
import com.rennotec.pojo.Register_Pojo;
import com.rennotec.pojo.VideoPlayerBroadcastData;
import com.rennotec.pojo.gamedetail.GameDetailMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.singletons.DiscoverSingleton;
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeDetailActivity;
import com.rennotec.ui.clubDetail.challengeDetail.ClubChallengeMainDetailActivity;
import com.rennotec.ui.creategame.detail.GameDetailCommonActivity;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.ui.marketplace.summercamp.detail.CampDetailActivity;
import com.rennotec.ui.packages.PackagesActivity;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.Constant;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import io.branch.referral.Branch;
import io.branch.referral.Defines;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeepLinkActivity extends AppCompatActivity {

    /**
     * Its root view anchors the snackbars and response-error messages shown by the network
     * callbacks.
     */
    private ActivityDeepLinkBinding binding;
    private Branch branch;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The flag tells Branch to start a fresh session for this intent rather than keep the
        // current one, and setIntent makes the next onStart read the new link's data.
        intent.putExtra(Defines.IntentKeys.ForceNewBranchSession.getKey(), true);
        this.setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        branch = Branch.getInstance();
        branch.initSession((referringParams, error) -> {
            // On success, optString turns every missing key into an empty string, so the
            // navigation method never receives null.
            if (error == null) {
                String productId = referringParams.optString("productId", "");
                navigateAccToDeepLink(referringParams.optString("type", ""), productId, referringParams.optString("expiryTime", ""),
                        referringParams.optString("categoryId", ""), referringParams.optString("challengeId", ""), referringParams.optString("id", ""));
                return;
            } else if (CheckNetworkConnection.isOnline(getApplicationContext())) {
                JSONObject params = referringParams != null ? referringParams : new JSONObject();
                String productId = params.optString("productId", "");
                navigateAccToDeepLink(params.optString("type", ""), productId, params.optString("expiryTime", ""),
                        params.optString("categoryId", ""), params.optString("challengeId", ""), params.optString("id", ""));
            }
            // This line is reached only when error is non-null, because the success branch returns
            // before it.
            Log.i("MyApp", error.getMessage());
        }, getIntent().getData(), this);
    }

    /**
     * The switch keys off type alone. Most branches pass productId on as the target id to the
     * opened screen or to a backend call.
     */
    private void navigateAccToDeepLink(String type, String productId, String expiryTime,
                                       String categoryId, String challengeId, String id) {
        // When either value fails GeneralClass.isValidString, a back press is issued, and any
        // exception it throws is printed instead of propagated.
        if (!GeneralClass.isValidString(type) || !GeneralClass.isValidString(productId)) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        switch (type) {
            case "1":
                LoadingBox.dismissLoadingDialog();
                // The fields screen receives a JSON array holding a single entry, the current time
                // in epoch milliseconds written as a string.
                ArrayList<String> date = new ArrayList<>();
                date.add(String.valueOf(new java.util.Date().getTime()));
                startActivity(new Intent(DeepLinkActivity.this, LikedFieldActivity.class).putExtra("check", "fieldDescription").putExtra("date",
                        new Gson().toJson(date)).putExtra("groundId", productId));
                break;
            case "2":
                openGameDetails(productId);
                break;
            case "3":
                LoadingBox.dismissLoadingDialog();
                startActivity(new Intent(DeepLinkActivity.this, ScoreCardActivity.class).putExtra("id", productId).putExtra("check", "3"));
                break;
            case "47":
                startActivity(BaseContainerActivity.getStartIntent(this, "2", null));
                break;
            case "0":
                LoadingBox.dismissLoadingDialog();
                startActivity(new Intent(DeepLinkActivity.this, ScoreCardActivity.class).putExtra("id", productId).putExtra("check", "4"));
                break;
            case "12":
                startActivity(BaseContainerActivity.getStartIntent(this, "playerList", null));
                break;
            case "21":
                LoadingBox.dismissLoadingDialog();
                getGroupDetails(false, productId);
                break;
            case "22":
                LoadingBox.dismissLoadingDialog();
                getGroupDetails(true, productId);
                break;
            case "5":
                LoadingBox.dismissLoadingDialog();
                startActivity(new Intent(DeepLinkActivity.this, LikedFieldActivity.class).putExtra("pushId", productId).putExtra("title", "month").putExtra("check", "fullDetail"));
                break;
            case "6":
                LoadingBox.dismissLoadingDialog();
                startActivity(new Intent(DeepLinkActivity.this, LikedFieldActivity.class).putExtra("pushId", productId).putExtra("title", "week").putExtra("check", "fullDetail"));
                break;
            case "7":
                // When offline, type 7 opens nothing, but the video broadcast after the switch is
                // still sent.
                if (CheckNetworkConnection.isOnline(this)) {
                    // 7- Grinta Game
                    Calendar current = Calendar.getInstance();
                    Calendar gameCal = Calendar.getInstance();
                    long expiryMillis;
                    try {
                        // An expiryTime that does not parse becomes 0, which is the epoch. For
                        // example, "abc" gives 0, the current time is after it, and the status API
                        // is called instead of opening the live screen.
                        expiryMillis = Long.parseLong(expiryTime);
                    } catch (NumberFormatException e) {
                        expiryMillis = 0L;
                    }
                    gameCal.setTimeInMillis(expiryMillis);
                    Date currentTime = current.getTime();

                    // Only an expiry strictly in the future opens the live game. An expiry equal
                    // to now or in the past goes through the server status check.
                    if (currentTime.before(gameCal.getTime())) {
                        // Open Live screen
                        startActivity(new Intent(DeepLinkActivity.this, LiveGameDetailActivity.class)
                                .putExtra("gameId", productId));
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    } else {
                        apiCheckGameStatus(productId);
                    }
                }
                break;
            case "11":
                Intent i = new Intent(DeepLinkActivity.this, HomeNewActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing HomeNewActivity to the front and
                // finishes the activities above it. A running instance receives the tab extra
                // through onNewIntent instead of being recreated.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra("changeBottomTabForGames", true);
                startActivity(i);
                break;
            case "15":
            // Types 15 and 23 share this branch and both select the tryouts tab.
            case "23":
                Intent intent = new Intent(DeepLinkActivity.this, HomeNewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("changeBottomTabForTryouts", true);
                startActivity(intent);
                break;
            case "38":
                startActivity(new Intent(DeepLinkActivity.this, CampDetailActivity.class).putExtra("campId", productId));
                break;
            case "44":
                // A grintafyPlus user opens packages with the after-subscribed flag set; other
                // users open the plain packages screen.
                if (DiscoverSingleton.getInstance().grintafyPlus) {
                    startActivity(new Intent(DeepLinkActivity.this, PackagesActivity.class).putExtra("KEY_AFTER_SUBSCIBED", true));
                } else {
                    startActivity(new Intent(DeepLinkActivity.this, PackagesActivity.class));
                }
                break;
            case "54":
                startActivity(new Intent(DeepLinkActivity.this, ScoreCardActivity.class).putExtra("id", productId).putExtra("feedType", type).putExtra("check", "4"));
                break;
            case "46":
                LoadingBox.dismissLoadingDialog();
                startActivity(new Intent(DeepLinkActivity.this, ScoreCardActivity.class).putExtra("id", productId).putExtra("checkSkills", true).putExtra("check", "3"));
                break;
            case "49":
                LoadingBox.dismissLoadingDialog();
                // Type 49 ignores productId and opens the profile of the user stored under
                // Constant.USER_RESPONSE, with the spider chart flag.
                Register_Pojo register_pojo = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
                startActivity(new Intent(DeepLinkActivity.this, ScoreCardActivity.class).putExtra("id", register_pojo.data._id).putExtra("spiderChart", true).putExtra("check", "3"));
                break;
            case "51":
                LoadingBox.dismissLoadingDialog();
                startActivity(new Intent(DeepLinkActivity.this, ScoreCardActivity.class).putExtra("id", productId).putExtra("CLUB_ACCOUNT", true).putExtra("check", "3"));
                break;
            case "52":
                startActivity(new Intent(this, ClubChallengeDetailActivity.class)
                        .putExtra("challengeId", productId));
                break;
            case "59":
                startActivity(new Intent(this, ClubChallengeMainDetailActivity.class)
                        .putExtra("challengeId", productId));
                break;
            case "53":
                startActivity(new Intent(this, ChallengeDetailActivity.class)
                        .putExtra("feedId", productId));
                break;
            case "57":
                Intent feedIntent = new Intent(DeepLinkActivity.this, HomeNewActivity.class);
                feedIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                feedIntent.putExtra("changeBottomTabForFeed", true);
                startActivity(feedIntent);
                break;
            case "58":
                Intent clubsIntent = new Intent(DeepLinkActivity.this, HomeNewActivity.class);
                clubsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                clubsIntent.putExtra("changeBottomTab", true);
                startActivity(clubsIntent);
                break;
            case "55":
                startActivity(new Intent(DeepLinkActivity.this, ScoreCardActivity.class).putExtra("check", "walletFragment"));
                break;
            case "8":
                startActivity(new Intent(DeepLinkActivity.this, ScoreCardActivity.class).putExtra("id", productId).putExtra("check", "academy"));
                break;
            case "9":
                // The analytics events are logged and the media selector opens only when
                // checkIsGuest returns true. Otherwise the branch does nothing.
                if (GeneralClass.checkIsGuest(this)) {
                    AppsFlyerLib.getInstance().logEvent(DeepLinkActivity.this, "PostFeedClickedOnMenu", null);
                    GeneralClass.sendEventFaceBook(DeepLinkActivity.this, "PostFeedClickedOnMenu", null);
                    startActivity(new Intent(DeepLinkActivity.this, ScoreCardActivity.class).putExtra("check", "MediaSelectorFragment"));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            default:
                break;
        }
        // Runs after every case, including default and the ones that only start an asynchronous
        // request.
        sendVideoPlayerBroadcast();
    }

    private void openGameDetails(String productId) {
        Intent intent = new Intent(this, GameDetailCommonActivity.class);
        intent.putExtra("gameId", productId);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deep_link);
        // The dialog shown here stays up until a switch branch or a network callback dismisses it.
        LoadingBox.showLoadingDialog(this);
    }

    /**
     * Asks the server for the user's relation to an expired game and opens PickUpGamesActivity in
     * the mode that matches it. On a non-success response it shows the error and goes back.
     */
    private void apiCheckGameStatus(String gameId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("gameId", gameId);
        // The server receives the device's current timezone offset alongside the game id.
        map.put("offset", GeneralClass.getCurrentTimezoneOffset());
        // Both tokens come from preferences and default to an empty string when they are absent.
        Call<GameStatus> gameStatusCall = RestClient.getClient().apiGetUserGameStatus(Prefs.with(this).getString("AcessToken", ""), Prefs.with(this).getString("appCheckToken", ""), map);
        gameStatusCall.enqueue(new Callback<GameStatus>() {
            @Override
            public void onResponse(Call<GameStatus> call, Response<GameStatus> response) {
                if (response.isSuccessful()) {
                    Intent intent = new Intent(DeepLinkActivity.this, PickUpGamesActivity.class);
                    // The game id sent to the next screen is the one returned in the response
                    // body, not the one from the link.
                    intent.putExtra("gameId", response.body().data._id);
                    // keyType selects the screen mode. 0 and 1 mean upcoming with the server's
                    // isCreator value, 2 means requested, 3 means request, 5 means upcoming as a
                    // non-creator, and 6 means sendRequest with the server's isCreator value.
                    switch (response.body().data.keyType) {
                        case 0:
                        case 1:
                            intent.putExtra("isCreator", response.body().data.isCreator);
                            intent.putExtra("check", "upcoming");
                            break;
                        case 2:
                            intent.putExtra("check", "requested");
                            break;
                        case 3:
                            intent.putExtra("check", "request");
                            break;
                        case 5:
                            intent.putExtra("isCreator", false);
                            intent.putExtra("check", "upcoming");
                            break;
                        case 6:
                            intent.putExtra("isCreator", response.body().data.isCreator);
                            intent.putExtra("check", "sendRequest");
                            break;
                        // Any other keyType opens the screen with only the game id and no check
                        // extra.
                        default:
                            break;
                    }
                    startActivity(intent);
                } else {
                    GeneralClass.validateResponse(DeepLinkActivity.this, response.errorBody(), binding.getRoot());
                    // The back press waits one second, giving the validation message time to
                    // appear before the screen closes.
                    new Handler().postDelayed(() -> DeepLinkActivity.this.onBackPressed(), 1000);
                }
                // The dialog is dismissed on both success and error responses. On network failure,
                // onFailure dismisses it, shows the error and goes back.
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<GameStatus> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                showFailureAndGoBack(t);
            }
        });
    }

    /**
     * Opens the chat for a game or group when the stored user is its creator or a member. When the
     * user is neither, a group is joined through apiAddMember, while a game only shows a
     * not-a-member snackbar. isGroup also decides whether the chat is opened with the isGroup
     * extra.
     */
    private void getGroupDetails(boolean isGroup, String gameId) {
        // The stored user is read once before the request and captured by the callback, so all
        // comparisons use the user saved at call time.
        Register_Pojo storedUser = Prefs.with(this).getObject(Constant.USER_RESPONSE, Register_Pojo.class);
        Call<GameDetailMain> groupDetailCall = RestClient.getClient().getGroupDetail(Prefs.with(this).getString("AcessToken", ""), Prefs.with(this).getString("appCheckToken", ""),
                gameId);
        groupDetailCall.enqueue(new Callback<GameDetailMain>() {
            @Override
            public void onResponse(Call<GameDetailMain> call, Response<GameDetailMain> response) {
                // Nothing is launched unless the activity is not finishing and the response
                // succeeded.
                if (!isFinishing() && response.isSuccessful()) {
                    // Both ids are compared as strings, so the creator id is converted with
                    // toString before the match.
                    if (response.body().getData().getCreator().get_id().toString().equals(storedUser.data._id)) {
                        if (isGroup) {
                            startActivity(new Intent(DeepLinkActivity.this, GameGroupChatActivity.class).putExtra("gameId", gameId).putExtra("isGroup", true));
                        } else {
                            startActivity(new Intent(DeepLinkActivity.this, GameGroupChatActivity.class).putExtra("gameId", gameId));
                        }

                    } else {
                        boolean isMember = false;
                        // A linear scan over the members that stops at the first id matching the
                        // stored user.
                        for (int i = 0; i < response.body().getData().getMembers().size(); i++) {
                            if (response.body().getData().getMembers().get(i).get_id().toString().equals(storedUser.data._id)) {
                                isMember = true;
                                break;
                            }
                        }
                        if (isMember) {
                            if (isGroup) {
                                startActivity(new Intent(DeepLinkActivity.this, GameGroupChatActivity.class).putExtra("gameId", gameId).putExtra("isGroup", true));

                            } else {
                                startActivity(new Intent(DeepLinkActivity.this, GameGroupChatActivity.class).putExtra("gameId", gameId));
                            }
                        } else {
                            // For a group, a non-member is added first, and apiAddMember opens the
                            // chat once the server accepts the request.
                            if (isGroup) {
                                apiAddMember(gameId);
                            } else {
                                GeneralClass.showSnack(binding.getRoot(), R.string.you_are_not_a_member_of_this_group);
                            }
                        }
                    }
                } else {
                    GeneralClass.validateResponse(DeepLinkActivity.this, response.errorBody(), binding.getRoot());
                }
            }

            // On a network failure the error is shown and the activity goes back.
            @Override
            public void onFailure(Call<GameDetailMain> call, Throwable t) {
                showFailureAndGoBack(t);
            }
        });
    }

    /**
     * Adds the current user to the group, marking the request as coming from a deep link with the
     * string "true". On success it opens the group chat with the isGroup extra.
     */
    private void apiAddMember(String groupId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("deepLink", String.valueOf(true));
        Call<Register_Pojo> registerCall = RestClient.getClient().apiAddPeople(Prefs.with(this).getString("AcessToken", ""), Prefs.with(this).getString("appCheckToken", ""), map);
        registerCall.enqueue(new Callback<Register_Pojo>() {
            @Override
            public void onResponse(Call<Register_Pojo> call, Response<Register_Pojo> response) {
                if (!isFinishing() && response.isSuccessful()) {
                    startActivity(new Intent(DeepLinkActivity.this, GameGroupChatActivity.class).putExtra("gameId", groupId).putExtra("isGroup", true));
                } else {
                    GeneralClass.validateResponse(DeepLinkActivity.this, response.errorBody(), binding.getRoot());
                }
            }

            @Override
            public void onFailure(Call<Register_Pojo> call, Throwable t) {
                showFailureAndGoBack(t);
            }
        });
    }

    private void sendVideoPlayerBroadcast() {
        // The broadcast is local to the app and carries play set to false, so any receiver
        // registered for "videoPlayerBroadcast" is told to stop playing.
        Intent intent = new Intent("videoPlayerBroadcast");
        VideoPlayerBroadcastData data = new VideoPlayerBroadcastData();
        data.play = false;
        intent.putExtra("data", data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void startDiscoverActivity(String searchText) {
    }

    /** A request that could not reach the server shows its error, and the screen goes back. */
    private void showFailureAndGoBack(Throwable t) {
        // The isFinishing check stops a callback that arrives late from showing a toast or
        // pressing back on a screen that is already closing.
        if (!isFinishing()) {
            Toast.makeText(this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }
}
