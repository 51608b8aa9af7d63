/*
 * Single callback fired after the first chat support message is sent.
 */
package com.rennotec.interfaces;

public interface OnFirstChatSupportMessageSentListener {
  void onFirstChatSupportMessageSent();
}
