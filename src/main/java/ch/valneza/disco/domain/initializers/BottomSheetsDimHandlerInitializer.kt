package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.misc.ui.BottomSheetsDimHandler
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import javax.inject.Inject

/**
 * [BottomSheetsDimHandlerInitializer] takes a [BottomSheetsDimHandler] as
 * a parameter just to trigger BottomSheetsDimHandler's construction via DI
 *
 * @param bottomSheetsDimHandler used to trigger creation of [BottomSheetsDimHandler] instance via DI
 */
class BottomSheetsDimHandlerInitializer @Inject constructor(
        private val bottomSheetsDimHandler: BottomSheetsDimHandler,
) : ActivityInitializer {

    /**
     * Nothing is done at init; the handler exists once this initializer is constructed.
     */
    override fun init(activity: FragmentActivity) = Unit
}
