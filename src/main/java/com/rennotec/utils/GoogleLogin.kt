/*
 * Wraps a Google Sign-In client that asks for profile and email, and starts its sign-in screen
 * from a fragment or an activity under one request code. The caller's result handler must match
 * that code and can read the outcome through the same client. Signing out first makes the account
 * chooser appear instead of reusing the last account: the activity path always signs out, while
 * the fragment path does so only when an account is cached.
 */
package com.rennotec.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleLogin(val context: Context) {
    private var googleSignInClient: GoogleSignInClient

    companion object {
        /**
         * Request code that callers compare against in their activity-result handling.
         */
        const val REQ_CODE_GOOGLE_SIGN_IN = 1001

    }

    init {
        val gso = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestProfile()
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(context, gso)
    }

    fun performLogin(fragment: Fragment) {
        // Signs out any cached account through a second client so the chooser appears, and the
        // intent starts only after that sign-out completes. A detached fragment skips
        // sign-out.
        fragment.context?.let { cntxt ->
            val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(cntxt);
            if (lastSignedInAccount != null) {
                val gso = GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN
                )
                    .requestProfile()
                    .build()
                val client: GoogleSignInClient =
                    GoogleSignIn.getClient(fragment.requireContext(), gso)
                client.signOut().addOnCompleteListener {
                    if (fragment.isAdded) {
                        fragment.startActivityForResult(googleSignInClient.signInIntent, REQ_CODE_GOOGLE_SIGN_IN)
                    }
                }
                return
            }
        }
        fragment.startActivityForResult(googleSignInClient.signInIntent, REQ_CODE_GOOGLE_SIGN_IN)
    }

    fun performLogin(activity: AppCompatActivity) {
        // Signs out through the main client and starts the sign-in intent only once that sign-out
        // completes.
        googleSignInClient.signOut().addOnCompleteListener {
            activity.startActivityForResult(googleSignInClient.signInIntent, REQ_CODE_GOOGLE_SIGN_IN)
        }
    }

    /**
     * Hands out the same client built in init, so result handling and later sign-out use identical
     * options.
     */
    fun getGoogleClient(): GoogleSignInClient {
        return googleSignInClient
    }
}
