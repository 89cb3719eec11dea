package ch.valneza.unity.ui.base

import androidx.lifecycle.ViewModel
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData

/**
 * Errors go through one-shot live data so an observer sees each error once, not again after
 * re-subscribing.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Holds errors reported by the view model.
     */
    val errorLiveData = OneShotMutableLiveData<Throwable>()
}
