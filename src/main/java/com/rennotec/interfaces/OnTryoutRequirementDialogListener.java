/*
 * Single callback fired once the tryout requirements are completed.
 */
package com.rennotec.interfaces;

public interface OnTryoutRequirementDialogListener {
  void onRequirementsCompleted();
}
