/*
 * Receives Firebase Cloud Messaging token refreshes and data messages. A new token is stored in
 * Prefs and sent to the server when an access token is saved. Each message's data map is read for
 * its type, local broadcasts are sent so that open screens refresh, and a HomeNewActivity intent
 * is filled with type-specific extras. A notification carrying that intent is then posted unless
 * the type is COINS_UPDATE or the matching chat screen is already showing that conversation.
 * Notification images are fetched synchronously with Glide on the calling thread.
 */
package com.rennotec.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.util.PatternsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.rennotec.R;
import com.rennotec.activity.GameGroupChatActivity;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.base.ExtensionsKt;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.ui.home.HomeNewActivity;
import com.rennotec.utils.GeneralClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	private static final String TAG = "MyFirebaseIIDService";

	@Override
	public void onNewToken(String token) {
		super.onNewToken(token);
		// An empty token or a device without Google Play services is skipped entirely: the token
		// is neither sent nor saved.
		if (!token.isEmpty() && ExtensionsKt.isGooglePlayServicesAvailable(getApplicationContext())) {
			Log.e(TAG, "Refreshed token");
			apiUpdateDeviceToken(token);
			Prefs.with(this).save("deviceToken", token);
		}
	}

	private void apiUpdateDeviceToken(String deviceToken) {
		// With no stored access token the upload is skipped; the token is still saved by
		// onNewToken, so it stays available for a later call.
		if(Prefs.with(getApplicationContext()).getString("AcessToken", "").equals(""))
			return;
		// The call sends the access token, the stored appCheckToken (empty if absent) and the
		// device token; both the response and any failure are ignored.
		RestClient.getClient().apiDeviceToken(Prefs.with(getApplicationContext()).getString("AcessToken", ""), Prefs.with(getApplicationContext()).getString("appCheckToken", "") , deviceToken).enqueue(new Callback<PlayerRatePojo>() {
			@Override
			public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {

			}

			@Override
			public void onFailure(Call<PlayerRatePojo> call, Throwable t) {

			}
		});
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		// Every incoming message, whatever its type, is handled by sendNotification.
		sendNotification(remoteMessage);
	}

	@SuppressLint("UnsafeIntentLaunch")
	private void sendNotification(RemoteMessage remoteMessage) {
		// Every notification opens HomeNewActivity, which receives the message details as extras.
		Intent intent = new Intent(this, HomeNewActivity.class);
		intent.putExtra("noPromo", true);

		String type = remoteMessage.getData().get("type");
		String _id = remoteMessage.getData().get("_id");
		String title = remoteMessage.getData().get("title");
		String requestId = remoteMessage.getData().get("requestId");
		String senderId = remoteMessage.getData().get("senderId");
		String mutedUser = remoteMessage.getData().get("mutedUser");
		// spl reads the same "type" key, so it is null only when the message carried no type at
		// all, even after type itself is defaulted below.
		String spl = remoteMessage.getData().get("type");

		// Defaulting type and _id to empty strings keeps the switches and equals calls below from
		// failing on a message that lacks them; an empty type falls to the default branches.
		if (type == null)
			type = "";

		if (_id == null)
			_id = "";

		// The first pass sends refresh broadcasts by message type; a type listed nowhere sends
		// none here.
		switch (type) {

			case "MESSAGE":
				LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("refreshBlinker"));
				break;

			case "NEW_GROUP_MSG":
			case "NEW_GROUP":
			case "GROUPMSG":
				LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("dotUpdate"));
				LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("refreshListAgain"));
				LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("refreshBlinker"));
				break;

			case "REQUEST_ACTION":
			case "PAY_STC_TO_JOIN":
			case "JOIN_REQUEST":
			case "JOIN_INVITE":
				LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("gameRefresh"));
				LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("notificationRefresh"));
				break;

			case "BOOKING_ACCEPTED":
			case "BOOKING_REJECTED":
			case "BOOKING_CANCELLED":
				LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("bookingRefresh"));
				break;
		}

		// updateCount is broadcast for every message regardless of type.
		LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("updateCount"));

		// Feed and chat types skip the notification list refresh; every other type, including an
		// empty one, also triggers notificationRefresh and notificationIcon.
		if (type.equals("NEW_FEED") || type.equals("GROUPMSG") || type.equals("NEW_GROUP_MSG")
				|| type.equals("MESSAGE") || type.equals("NEW_GROUP")) {

		} else {
			LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("notificationRefresh"));
			LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("notificationIcon"));
		}

		intent.putExtra("type", type);
		intent.putExtra("requestId", requestId);
		intent.putExtra("_id", _id);

		// The spl extra is true whenever the message had a type key, even an empty one, and false
		// only when the key was absent.
		if(spl == null){
			intent.putExtra("spl", false);
		}
		else{
			intent.putExtra("spl", true);
		}

		// senderId is added only when GeneralClass.isValidString accepts it; otherwise the extra
		// is absent.
		if (GeneralClass.isValidString(senderId))
			intent.putExtra("senderId", senderId);

		// The second pass copies the extra data fields each type needs for the screen it opens;
		// the two group-message types read groupImage and groupName, while GROUPMSG reads
		// gameImage and gameName, yet all three store them under the same extra names.
		switch (type) {
			case "RATE_PLAYER":
			case "ORG_RATE":
				intent.putExtra("ratingId", remoteMessage.getData().get("ratingId"));
				break;

			case "NEW_GROUP":
			case "NEW_GROUP_MSG":
				intent.putExtra("gameImage", remoteMessage.getData().get("groupImage"));
				intent.putExtra("gameName", remoteMessage.getData().get("groupName"));
				break;

			case "GROUPMSG":
				intent.putExtra("gameImage", remoteMessage.getData().get("gameImage"));
				intent.putExtra("gameName", remoteMessage.getData().get("gameName"));
				break;

			case "ADMIN_GRINTAFY":
				intent.putExtra("broadcastId", remoteMessage.getData().get("broadcastId"));
				// gameId and postId are copied only when present, so the receiving screen can tell
				// which target the broadcast points to.
				if(remoteMessage.getData().containsKey("gameId")) {
					intent.putExtra("gameId", remoteMessage.getData().get("gameId"));
				}
				if(remoteMessage.getData().containsKey("postId")) {
					intent.putExtra("postId", remoteMessage.getData().get("postId"));
				}
				break;

			case "MESSAGE":
				intent.putExtra("fullName", remoteMessage.getData().get("fullName"));
				intent.putExtra("profilePicURL", remoteMessage.getData().get("profilePicURL"));
				break;

			case "GAME_START":
			case "GAME_BROADCAST":
			case "PREPARE_TEAM":
			case "TEAM_FINAL":
			case "PLAYERS_FULL":
			case "GAME_START_SOON":
			case "GAME_MODIFIED":
				intent.putExtra("createdBy", remoteMessage.getData().get("createdBy"));
				break;

			case "REQUEST_ACTION":
				intent.putExtra("isDeclined", remoteMessage.getData().get("isDeclined"));
				intent.putExtra("createdBy", remoteMessage.getData().get("createdBy"));
				break;
		}

		// The third pass decides whether to post: COINS_UPDATE only broadcasts and returns with no
		// notification, chat types are suppressed when their chat is open, and every other type
		// posts.
		switch (type) {

			case "COINS_UPDATE":
				String coins = remoteMessage.getData().get("coins");
				// A coin value that Integer.parseInt rejects is caught and logged, so no
				// refreshCoins broadcast is sent for it.
				if (coins != null) {
					try {
						LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("refreshCoins").putExtra("coins", Integer.parseInt(coins)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;

			case "MESSAGE":
				// When OneToOneChatActivity.messageNotification is set and its userChatId equals
				// this message's requestId, the break leaves the switch and the method ends
				// without a notification.
				if (OneToOneChatActivity.messageNotification && OneToOneChatActivity.userChatId.equals(remoteMessage.getData().get("requestId")))
					break;
				setNotification(intent, title, "", null);
				return;

			case "GROUPMSG":
			case "NEW_GROUP_MSG":
				// Because && binds tighter than ||, a group message is suppressed either when that
				// group's chat is open with messageNotification set, or whenever a mutedUser field
				// is present at all.
				if (GameGroupChatActivity.messageNotification && GameGroupChatActivity.gameId.equals(remoteMessage.getData().get("requestId")) || mutedUser != null)
					break;
				setNotification(intent, title, "", null);
				return;

			default:
				// Only the default branch passes a body and an optional image; the chat branches
				// pass an empty message, so setNotification uses the app name as the title and the
				// sender's title as the text.
				if (remoteMessage.getData().containsKey("image")) {
					setNotification(intent, title, remoteMessage.getData().get("body"),
							remoteMessage.getData().get("image"));
				} else setNotification(intent, title, remoteMessage.getData().get("body"), null);
				return;
		}
	}

	private void setNotification(Intent intent, String title, String message, String imageUrl) {
		// Non-chat notifications get an id from the low 32 bits of the current time, so each one
		// normally shows separately; the three chat types use fixed ids so a newer message
		// replaces the last one of that type.
		int notificationId = (int) System.currentTimeMillis();
		// This switch needs a non-null type extra; sendNotification always sets one, defaulting it
		// to an empty string.
		switch (intent.getStringExtra("type")) {
			case "MESSAGE":
				notificationId = 100;
				break;

			case "GROUPMSG":
				notificationId = 101;
				break;

			case "NEW_GROUP_MSG":
				notificationId = 102;
				break;
		}

		// NEW_TASK with CLEAR_TASK makes a tap start HomeNewActivity in a fresh task rather than
		// on top of the existing back stack.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// The notification id doubles as the request code, and FLAG_UPDATE_CURRENT means a new
		// chat message of the same type refreshes the extras of the earlier pending intent instead
		// of keeping stale ones.
		@SuppressLint("UnsafeIntentLaunch") PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		// The sound is the app's bundled raw resource, addressed by an android.resource URI built
		// from the package name.
		Uri defaultSoundUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.grinta_notif_sound);
		// The channel id and its display name are both the app name string, so every notification
		// shares one channel.
		String channelId = getResources().getString(R.string.app_name);
		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification channels exist only from API 26 on; creating a channel that already exists
		// does not change its importance or sound settings.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
			notificationChannel.enableLights(true);
			notificationChannel.enableVibration(true);
			notificationChannel.setSound(defaultSoundUri, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
			notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(notificationChannel);
			}
		}
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
				.setAutoCancel(true)
				.setPriority(Notification.PRIORITY_HIGH)
				.setSound(defaultSoundUri);
		// With a non-empty message, the sender's title heads the notification and the message is
		// the expanded text; otherwise the app name heads it and the title becomes the text.
		if (message != null && !message.isEmpty())
			notificationBuilder.setContentTitle(title).setStyle(new NotificationCompat.BigTextStyle().bigText(message));
		else
			notificationBuilder.setContentTitle(getString(R.string.app_name)).setStyle(new NotificationCompat.BigTextStyle().bigText(title));

		// An image replaces the text style with a picture style whose summary is the title; if the
		// bitmap comes back null, the picture area has no image.
		if (imageUrl != null) {
			notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
					.bigPicture(getBitmapFromImageUrl(getApplicationContext(), imageUrl)).setSummaryText(title));
		}

		notificationBuilder.setSmallIcon(R.drawable.ic_push);
		notificationBuilder.setContentIntent(pendingIntent);
		notificationManager.notify(notificationId, notificationBuilder.build());
	}

	/**
	 * Blocks on Glide's future until the image loads, so it must not run on the main thread. It
	 * returns null for an empty string, for a string that is not a web URL, or when the load
	 * throws.
	 */
	private Bitmap getBitmapFromImageUrl(final Context context, String mImageUrl) {
		if (!mImageUrl.isEmpty() && PatternsCompat.WEB_URL.matcher(mImageUrl).matches()) {
			try {
				return Glide.with(context).asBitmap().load(mImageUrl).submit().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
