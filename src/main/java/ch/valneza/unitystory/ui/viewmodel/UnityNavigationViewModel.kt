/*
 * Signals requests to open the commenting rules: openCommentingRules sets true on a
 * OneShotMutableLiveData exposed read-only under the same name.
 */
package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData

class UnityNavigationViewModel: ViewModel() {

    private val _openRules = OneShotMutableLiveData<Boolean>()
    val openCommentingRules: LiveData<Boolean> get() = _openRules

    fun openCommentingRules() {
        _openRules.value = true
    }
}
