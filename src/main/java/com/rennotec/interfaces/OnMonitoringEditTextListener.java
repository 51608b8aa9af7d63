/*
 * Callbacks reporting copy, paste and cut actions in a text field.
 */
package com.rennotec.interfaces;

public interface OnMonitoringEditTextListener {

  void onCopy();

  void onPaste();

  void onCut();
}
