package ch.valneza.unity.ui.feature.ads

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase
import com.google.android.gms.ads.AdSize
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the ad sizes for the activity's ad views. The size list is fetched once when the model is
 * created.
 */
class AdSizesViewModel @Inject constructor(
    application: Application,
    private val adsSizeUseCase: AdsSizeUseCase,
    private val unityTargetConfig: UnityTargetConfig
) : AndroidViewModel(application) {

    init {
        viewModelScope.launch {
            adsSizeUseCase.fetchAdSizes(unityTargetConfig.adsParameters)
        }
    }

    /**
     * The sizes configured for the unit that fit the screen width (in dp) and match the device
     * class and orientation. Fluid sizes have no fixed width and always fit.
     */
    fun getValidAdSizes(
        adUnitId: String,
        screenWidthDp: Float,
        isTablet: Boolean,
        isPortrait: Boolean
    ): List<AdSize> {
        val allDfpSizes = adsSizeUseCase.getAllDfpSizes(adUnitId, isTablet = isTablet)
            ?: return emptyList()
        return allDfpSizes.filterNotNull().filter { size ->
            (size.adSize.isFluid || size.adSize.width <= screenWidthDp) &&
                (if (isTablet) size.tablet else size.phone) &&
                (if (isPortrait) size.portrait else size.landscape)
        }.map { it.adSize }
    }
}
