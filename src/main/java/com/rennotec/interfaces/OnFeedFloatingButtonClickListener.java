/*
 * Callbacks for floating menu clicks by id and for showing or hiding the button and bottom bar.
 */
package com.rennotec.interfaces;

public interface OnFeedFloatingButtonClickListener {
  void onFabMenuClick(int id);

  void hideFab();

  void showFab();

  void hideBottomBar();

  void showBottomBar();
}
