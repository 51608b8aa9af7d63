/*
 * Callback contract with a single no-argument hook for refreshing the profile.
 */
package com.rennotec.interfaces

interface RefreshUserBackListener {
    fun refreshForBackProfile()
}
