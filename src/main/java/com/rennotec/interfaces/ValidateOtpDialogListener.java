/*
 * Callbacks for a verified OTP and for the dialog being dismissed.
 */
package com.rennotec.interfaces;

public interface ValidateOtpDialogListener {
    void onOtpVerified();
    void onDialogDismiss();
}
