/*
 * Registers the story screens' ViewModels in Dagger's ViewModel map and makes AppViewModelFactory
 * the ViewModelProvider.Factory binding. Each @Binds @IntoMap method adds one entry, keyed by the
 * ViewModel's class through @ViewModelKey. A ViewModel with no entry here is not in that map.
 */
package ch.valneza.unitystory.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.valneza.unity.di.ViewModelKey
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.SlideshowDetailsViewModel
import ch.valneza.unitystory.ui.viewmodel.StandaloneSlideShowViewModel
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class UnityStoryViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ContentRatingViewModel::class)
    abstract fun bindContentRatingViewModel(viewModel: ContentRatingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SlideshowDetailsViewModel::class)
    abstract fun bindSlideshowDetailsViewModel(viewModel: SlideshowDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StandaloneSlideShowViewModel::class)
    abstract fun bindStandaloneSlideShowViewModel(viewModel: StandaloneSlideShowViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StoryOverlayViewModel::class)
    abstract fun bindStoryOverlayViewModel(viewModel: StoryOverlayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UnityStoryViewModel::class)
    abstract fun bindUnityStoryViewModel(viewModel: UnityStoryViewModel): ViewModel

    /**
     * Because of this binding, injecting ViewModelProvider.Factory yields AppViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: AppViewModelFactory): ViewModelProvider.Factory
}
