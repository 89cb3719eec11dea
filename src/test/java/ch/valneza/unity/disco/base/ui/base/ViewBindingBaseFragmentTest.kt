package ch.valneza.unity.disco.base.ui.base

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingBaseFragmentTest {

    class TestBinding(private val rootView: View) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    class TestFragment : ViewBindingBaseFragment<TestBinding>() {
        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TestBinding =
            { inflater, _, _ -> TestBinding(FrameLayout(inflater.context)) }
    }

    @Test
    fun bindingLivesFromCreateViewToDestroyView_andResumeIsReported() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val resumed = mutableListOf<Fragment>()
        val fragment = TestFragment().apply {
            firebaseScreenViewTracker = FragmentResumeInterceptor { resumed.add(it) }
        }

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertSame(fragment.view, fragment.binding?.root)
        assertEquals(listOf<Fragment>(fragment), resumed)

        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertNull(fragment.binding)
    }
}
