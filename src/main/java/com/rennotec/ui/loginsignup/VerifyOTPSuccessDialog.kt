/*
 * After a one-second wait, closes the dialog and passes the registration data to
 * openTargetFragment.
 */
package com.rennotec.ui.loginsignup

import android.app.Dialog

import com.rennotec.pojo.Register_Pojo

import kotlinx.coroutines.delay

suspend fun VerifyOTPFragment.showSuccessDialogAfterDelay(
    dialog: Dialog,
    data : Register_Pojo
) {
    delay(1000L)
    dialog.dismiss()
    openTargetFragment(data)
}
