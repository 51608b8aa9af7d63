/*
 * Receives the payment screen's result and routes it: a returned PaymentStatusResponseData goes to
 * the subclass's onPaymentSuccessful, and anything else becomes a non-cancelable error dialog
 * built from a string resource plus an optional error code.
 */
package com.rennotec.ui.creategame

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.rennotec.R
import com.rennotec.pojo.PaymentStatusResponseData
import com.rennotec.utils.GeneralClass

abstract class BaseHyperPayPaymentActivity : AppCompatActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handle the result returned by the payment screen
        if (resultCode == RESULT_OK && requestCode == 1527) {

            // Get the result object
            val responseData: PaymentStatusResponseData? = if (data != null) {
                data.getSerializableExtra("paymentResponseData") as PaymentStatusResponseData?
            } else{
                null
            }
            // Gives an empty string, not null, when the extra is absent or data is null.
            val receiptId: String? = if (data?.hasExtra("receiptId") == true) data?.getStringExtra("receiptId") else ""

            // A null data intent also ends up here in the failure branch, with a null error code,
            // so only the base message is shown.
            if (responseData != null) {
                this.onPaymentSuccessful(responseData, receiptId)

            } else {
                this.onPaymentUnSuccessful(data?.getStringExtra("paymentErrorCode"))
            }


        }
    }

    abstract   fun onPaymentSuccessful(data: PaymentStatusResponseData, receiptId: String?)

    fun onPaymentUnSuccessful(errorCode: String?) {
        var message = getString(R.string.message_payment_unsuccessful)
        if (GeneralClass.isValidString(errorCode))
            // The code is appended with no separator, so any spacing has to come from the string
            // resource.
            message = message + errorCode
        showErrorDialog(message)
    }


    protected fun showErrorDialog(message: String) {
        runOnUiThread { showAlertMessageDialog(message) }
    }

    protected fun showAlertMessageDialog(message: String) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setMessage(message).setPositiveButton(R.string.ok, null)
            .setCancelable(false)
        builder.show()
    }

}
