/*
 * Passes tab counts and two Boolean button flags from callers to observers. Each update method
 * assigns a value to a private, lazily created SingleLiveEvent, which is exposed only as read-only
 * LiveData so that outside code can observe it but not post to it.
 */
package com.rennotec.ui.creategame.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rennotec.utils.SingleLiveEvent

class GameDetailViewModel : ViewModel() {
    private val _refreshCountObserver by lazy { SingleLiveEvent<RefreshModel>() }
    private val _refreshButtonObserver by lazy { SingleLiveEvent<Boolean>() }
    private val refreshAcceptRejectButtonObserver by lazy { SingleLiveEvent<Boolean>() }

    val refreshCountObserver: LiveData<RefreshModel>
        get() = _refreshCountObserver
    val refreshButtonObserver: LiveData<Boolean>
        get() = _refreshButtonObserver

    /**
     * This public name does not mirror its backing field. It delivers the values given to
     * setButtonAction.
     */
    val buttonObserver: LiveData<Boolean>
        get() = refreshAcceptRejectButtonObserver

    fun updateCountInTabs(refresh: RefreshModel) {
        _refreshCountObserver.value = refresh
    }

    fun updateButtonsStatus(status: Boolean) {
        _refreshButtonObserver.value = status
    }

    fun setButtonAction(buttonAction: Boolean) {
        refreshAcceptRejectButtonObserver.value = buttonAction
    }
}
