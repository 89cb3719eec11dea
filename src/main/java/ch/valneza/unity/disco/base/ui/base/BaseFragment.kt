package ch.valneza.unity.disco.base.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import ch.valneza.unity.disco.base.di.BaseFragmentInjectorProxy
import javax.inject.Inject

abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var firebaseScreenViewTracker: FragmentResumeInterceptor

    fun inject() = BaseFragmentInjectorProxy.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * WARNING.
         *  Every fragment which extends [BaseFragment] is going to be injected in onCreate stage
         */
        inject()
        // Injection runs before super.onCreate so members are set before any restored child
        // fragments or subclass code use them.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Called after super.onResume, so the fragment is already resumed when the interceptor
        // sees it.
        firebaseScreenViewTracker.onResume(this)
    }
}
