package ch.valneza.disco.misc.fragnav

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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

/**
 * The app's screen navigator pushes and pops screens through FragNavController with the hide
 * strategy: the screen underneath stays added but hidden and comes back on pop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragNavControllerTest {

    class ScreenFragment : Fragment()

    private lateinit var activity: FragmentActivity
    private val containerId = 4242

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
    }

    private fun controller(root: Fragment, savedState: Bundle? = null) =
        FragNavController(activity.supportFragmentManager, containerId).apply {
            setFragmentHideStrategy(FragNavController.HIDE)
            setCreateEager(true)
            setRootFragments(mutableListOf(root))
            initialize(0, savedState)
        }

    @Test
    fun pushHidesCurrentAndPopShowsItAgain() {
        val root = ScreenFragment()
        val controller = controller(root)
        val next = ScreenFragment()

        controller.pushFragment(next, FragNavTransactionOptions.newBuilder().allowStateLoss(true).build())
        assertTrue(next.isAdded)
        assertTrue(root.isAdded)
        assertTrue(root.isHidden)

        controller.popFragments(1)
        assertFalse(next.isAdded)
        assertFalse(root.isHidden)
    }

    @Test
    fun popNeverRemovesTheRootAndClearStackKeepsOnlyIt() {
        val root = ScreenFragment()
        val controller = controller(root)
        val first = ScreenFragment()
        val second = ScreenFragment()
        controller.pushFragment(first)
        controller.pushFragment(second)

        controller.popFragments(5)
        assertFalse(first.isAdded)
        assertFalse(second.isAdded)
        assertTrue(root.isAdded)

        controller.pushFragment(first)
        controller.clearStack()
        assertFalse(first.isAdded)
        assertFalse(root.isHidden)
    }

    @Test
    fun replaceSwapsTheTopFragment() {
        val root = ScreenFragment()
        val controller = controller(root)
        val first = ScreenFragment()
        val replacement = ScreenFragment()
        controller.pushFragment(first)

        controller.replaceFragment(replacement)
        assertFalse(first.isAdded)
        assertTrue(replacement.isAdded)

        controller.popFragments(1)
        assertFalse(replacement.isAdded)
        assertFalse(root.isHidden)
    }

    @Test
    fun savedStackIsRestoredFromTheFragmentTags() {
        val root = ScreenFragment()
        val controller = controller(root)
        val pushed = ScreenFragment()
        controller.pushFragment(pushed)
        val state = Bundle()
        controller.onSaveInstanceState(state)

        // a new controller over the same FragmentManager takes the saved stack over: popping
        // removes the pushed fragment and shows the root again
        val restored = controller(ScreenFragment(), state)
        restored.popFragments(1)
        assertFalse(pushed.isAdded)
        assertSame(root, activity.supportFragmentManager.fragments.single())
        assertFalse(root.isHidden)
        assertEquals(1, activity.supportFragmentManager.fragments.size)
    }
}
