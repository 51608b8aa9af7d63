/*
 * Shows a dialog that loads the privacy policy page into a WebView and asks the user to accept it.
 * The dialog cannot be cancelled, so only the continue button closes it, and only once the agree
 * box is checked. Acceptance is stored as the string "true" under "showPrivacy". A shared loading
 * box opens before the page load and closes when the WebView's client reports a finished page.
 */
package com.rennotec.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.rennotec.R
import com.rennotec.databinding.FragmentAgreePolicyBinding
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox

class AgreePrivacyDialogFragment: DialogFragment()  {

    /**
     * Valid only between onCreateView and onDestroyView; it is cleared there so the dialog holds
     * no reference to a destroyed view.
     */
    private var agreePolicyBinding: FragmentAgreePolicyBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        agreePolicyBinding = FragmentAgreePolicyBinding.inflate(inflater, container, false)
        return agreePolicyBinding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        setWebClient()
        clickEvents()
    }

    private class MyWebViewClient : WebViewClient() {

        /**
         * Every link is loaded in this same WebView; returning true tells the WebView the load is
         * handled here.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            view?.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Closes the loading box opened in setWebClient; this runs for each finished page,
            // including followed links.
            LoadingBox.dismissLoadingDialog()
        }
    }


    private fun clickEvents() {
        agreePolicyBinding?.btnContinue?.apply {
            setOnClickListener {
                if (agreePolicyBinding?.cbIAgree?.isChecked == true) {
                    Prefs.with(requireContext()).save("showPrivacy", "true")
                    dialog?.dismiss()
                } else {
                    GeneralClass.showSnack(view, getString(R.string.error_ahree))
                }
            }
        }
    }

    private fun setWebClient() {
        // The box stays up until onPageFinished; if the page never finishes, nothing in this class
        // closes it.
        LoadingBox.showLoadingDialog(activity)
        agreePolicyBinding?.wvUrl?.settings?.javaScriptEnabled = true
        agreePolicyBinding?.wvUrl?.settings?.loadWithOverviewMode = true
        agreePolicyBinding?.wvUrl?.webViewClient = MyWebViewClient()
        val url = "https://app-host.example/privacypolicy.html"
        agreePolicyBinding?.wvUrl?.loadUrl(url)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        agreePolicyBinding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogAnimation).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
    }

}
