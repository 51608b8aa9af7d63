/*
 * Callback passing a deep link URL together with its social network name.
 */
package com.rennotec.interfaces;

public interface OnDeepLinkClickListener {

  void onDeepLinkClick(String deepLinkUrl, String socialName);
}
