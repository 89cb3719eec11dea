/*
 * Dagger module that supplies coroutine dispatchers and picks the per-target hardcoded values
 * class from TargetConfig. Both providers are @AppScope, so each is built once per AppScope
 * component and shared by every injection site.
 */
package ch.valneza.unity.disco.base.di

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.disco.base.config.targets.TargetConfig
import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import ch.valneza.unity.disco.base.misc.coroutines.CoroutineDispatchers

import com.valneZa.epaper.config.targets.values.BZBOTargetValues
import com.valneZa.epaper.config.targets.values.BZLTTargetValues
import com.valneZa.epaper.config.targets.values.BZTTTargetValues
import com.valneZa.epaper.config.targets.values.BZTargetValues
import com.valneZa.epaper.config.targets.values.BaZTargetValues
import com.valneZa.epaper.config.targets.values.DBTargetValues
import com.valneZa.epaper.config.targets.values.DLTargetValues
import com.valneZa.epaper.config.targets.values.H24TargetValues
import com.valneZa.epaper.config.targets.values.TATargetValues
import com.valneZa.epaper.config.targets.values.TdGTargetValues
import com.valneZa.epaper.config.targets.values.ZUTargetValues
import com.valneZa.epaper.config.targets.values.ZZTargetValues

import dagger.Module
import dagger.Provides

@Module
class BaseDiscoModule {

    /**
     * Created with the no-argument constructor, so dispatcher choice lives entirely inside
     * CoroutineDispatchers.
     */
    @AppScope
    @Provides
    internal fun executorsCoroutineDispatchers() = CoroutineDispatchers()

    @AppScope
    @Provides
    internal fun targetHardcodedValues(targetConfig: TargetConfig): TargetHardcodedValues {
        // Checks run top to bottom and the first true one wins, so if TargetConfig reported both
        // isBZ and isBZBO, BZTargetValues would be chosen; a target matching no check falls
        // through to TATargetValues.
        return when {
            targetConfig.isBUND() -> DBTargetValues()
            targetConfig.isBAZ() -> BaZTargetValues()
            targetConfig.isBZ() -> BZTargetValues()
            targetConfig.isBZBO() -> BZBOTargetValues()
            targetConfig.isBZLT() -> BZLTTargetValues()
            targetConfig.isBZTT() -> BZTTTargetValues()
            targetConfig.isDL() -> DLTargetValues()
            targetConfig.isZU() -> ZUTargetValues()
            targetConfig.isZZ() -> ZZTargetValues()
            targetConfig.isH24() -> H24TargetValues()
            targetConfig.isTDG() -> TdGTargetValues()
            else -> TATargetValues()
        }
    }
}
