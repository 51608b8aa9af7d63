/*
 * Suspends one second, then dismisses the loading dialog shown through LoadingBox.
 */
package com.rennotec.ui.home.sections.profile

import com.rennotec.utils.LoadingBox
import kotlinx.coroutines.delay

internal suspend fun permissionStatusWork() {
    delay(1000)
    LoadingBox.dismissLoadingDialog()
}
