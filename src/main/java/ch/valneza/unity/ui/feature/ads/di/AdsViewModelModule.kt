/*
 * Binds the shared view-model factory and adds the two ad view models to a class-keyed map
 * multibinding. A factory can then create a view model by its class.
 */
package ch.valneza.unity.ui.feature.ads.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.di.ViewModelKey
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory
import ch.valneza.unity.ui.feature.ads.AdConfigViewModel
import ch.valneza.unity.ui.feature.ads.AdSizesViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class AdsViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: AppViewModelFactory): ViewModelProvider.Factory

    /**
     * Dagger rejects two IntoMap bindings with the same ViewModelKey when it builds the component,
     * so each view model class may appear only once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdConfigViewModel::class)
    abstract fun bindAdConfigViewModel(viewModel: AdConfigViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdSizesViewModel::class)
    abstract fun bindAdSizesViewModel(viewModel: AdSizesViewModel): ViewModel
}
