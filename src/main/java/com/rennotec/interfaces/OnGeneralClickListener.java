/*
 * General click callback that takes no arguments.
 */
package com.rennotec.interfaces;

public interface OnGeneralClickListener {
  void onGeneralClick();
}
