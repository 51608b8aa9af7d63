package com.rennotec.ui.creategame.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rennotec.utils.SingleLiveEvent

/**
 * Observers get read-only LiveData. Values change only through the three methods below.
 */
class GameDetailViewModel : ViewModel() {
    private val refreshCountObserver by lazy { SingleLiveEvent<RefreshModel>() }
    private val refreshButtonObserver by lazy { SingleLiveEvent<Boolean>() }
    private val refreshAcceptRejectButtonObserver by lazy { SingleLiveEvent<Boolean>() }

    val refreshCountObserver_2: LiveData<RefreshModel>
        get() = refreshCountObserver
    val refreshButtonObserver_2: LiveData<Boolean>
        get() = refreshButtonObserver

    val buttonObserver: LiveData<Boolean>
        get() = refreshAcceptRejectButtonObserver

    /**
     * Assigning LiveData.value must happen on the main thread.
     */
    fun updateCountInTabs(refresh: RefreshModel) {
        refreshCountObserver.value = refresh
    }

    fun updateButtonsStatus(status: Boolean) {
        refreshButtonObserver.value = status
    }

    fun setButtonAction(buttonAction: Boolean) {
        refreshAcceptRejectButtonObserver.value = buttonAction
    }
}
