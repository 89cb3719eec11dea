package ch.valneza.disco.ui.navigation.base

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ch.valneza.unity.disco.base.ui.base.BackButtonListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * Back navigation through a controller whose router comes from its cicerone, as the level
 * controllers (top, main, details) use it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseNavigatorControllerTest {

    class BackConsumingFragment : Fragment(), BackButtonListener {
        var calls = 0
        override fun onBackPressed(isFromBusinessLogic: Boolean): Boolean {
            calls++
            return false
        }
    }

    private lateinit var controller: BaseNavigatorController

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        controller = object : BaseNavigatorController(LocalCiceroneHolder(), activity, activity.supportFragmentManager) {
            override val cicerone: Cicerone<Router> = Cicerone.create<Router>(HideRouter())
        }
    }

    @Test
    fun backNavigation_beforeAnyScreen_isLeftToTheCaller() {
        assertTrue(controller.onBackNavigation(false))
    }

    @Test
    fun backNavigation_onAScreenWhoseFragmentConsumesIt_isConsumed() {
        val fragment = BackConsumingFragment()
        val screen = BaseFragmentScreen().apply { fragmentInstance = fragment }

        assertSame(screen, controller.navigateToBase(screen))
        assertFalse(controller.onBackNavigation(false))
        assertEquals(1, fragment.calls)
    }
}
