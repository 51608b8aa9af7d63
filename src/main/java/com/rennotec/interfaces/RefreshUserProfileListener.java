/*
 * Callback to refresh a profile given its account id and trial availability.
 */
package com.rennotec.interfaces;

public interface RefreshUserProfileListener {
  void refreshUserProfile(String accountId, boolean is_available_for_trials);
}
