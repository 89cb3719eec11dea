/*
 * Base fragment for content rating screens: it gives subclasses a ContentRatingViewModel made by
 * the injector's app component factory, and target dependencies that start at defaults and can be
 * replaced.
 */
package ch.valneza.unitystory.ui.rating

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel

abstract class UnityContentRatingFragment : Fragment() {

    var unityTargetSpecificDependencies: StoryTargetSpecificDependencies = StoryTargetSpecificDependencies.getDefault()

    private lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * The factory lambda runs lazily on first access, so reading viewModel before onCreate assigns
     * vmFactory fails on the unset lateinit field.
     */
    val viewModel: ContentRatingViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UnityStoryInjector.inject(this)
        vmFactory = UnityStoryInjector.appComponent().getViewModelFactory()
    }

}
