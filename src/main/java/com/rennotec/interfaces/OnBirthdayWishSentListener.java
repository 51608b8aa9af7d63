/*
 * Single callback fired after a birthday wish has been sent.
 */
package com.rennotec.interfaces;

public interface OnBirthdayWishSentListener {
  void onBirthdayWishSent();
}
