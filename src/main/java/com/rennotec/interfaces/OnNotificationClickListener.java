/*
 * Actions from a notification: send a birthday wish message, follow with the item's list position,
 * or show the add-video popup.
 */
package com.rennotec.interfaces;

import com.rennotec.pojo.NotificationData;

public interface OnNotificationClickListener {
  void sendBirthdayWishes(String wishMsg, NotificationData notificationData);

  void onFollowClick(NotificationData notificationData, int pos);

  void showAddVideoPopup(NotificationData notificationData);
}
