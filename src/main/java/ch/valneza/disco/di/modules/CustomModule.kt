/*
 * Maps UnitySupportEmailBuilder to DiscoSupportEmailBuilder, and because of @FragmentScope one
 * instance is reused within each fragment component.
 */
package ch.valneza.disco.di.modules

import ch.valneza.disco.domain.support.DiscoSupportEmailBuilder
import ch.valneza.unity.di.FragmentScope
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder
import dagger.Module
import dagger.Provides

@Module
class CustomModule {
 
    @FragmentScope
    @Provides
    internal fun unitySupportEmailBuilder(unitySupportEmailBuilder: DiscoSupportEmailBuilder): UnitySupportEmailBuilder = unitySupportEmailBuilder
}
