package ch.valneza.disco.misc.ads

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A list of 100 rows of 100 px in a 500 px high window, scrolled to row 20, with ad binds that
 * wait for the scroll to stop and a loading area of three rows around each ad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoFeedsListScrollControllerTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun controller(): DiscoFeedsListScrollController {
        FirebaseRemoteConfig.getInstance().setLocalValues(
            mapOf(
                "ad_config" to """{"categoryLevelOptimizationsConfig":{"isEnabled":true,""" +
                    """"adsLoadingArea":{"isActive":true,"numItemsAroundAds":3}}}"""
            )
        )
        val dataConfig = UnityDataConfig(
            ApiEndpoints("http://127.0.0.1/", null), RootURLs(null, null, null, null), 1, "", emptyList()
        )
        val provider = UnityFBConfigValuesProvider(
            ObjectToStringConverter(Gson()), FirebaseRemoteConfig.getInstance(), dataConfig,
            UnityPreferenceUtils(app, dataConfig)
        )
        return DiscoFeedsListScrollController(provider, AppDispatchers())
    }

    private fun list(): RecyclerView = RecyclerView(app).apply {
        layoutManager = LinearLayoutManager(app)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 100
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(app).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        scrollToPosition(20)
        measure(
            MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY)
        )
        layout(0, 0, 500, 500)
    }

    /**
     * Binds an ad at [anchor] while the list moves, recycles it, scrolls by [dy], binds the row at
     * the new edge and stops: answers whether the pending bind ran.
     */
    private fun pendingBindRuns(anchor: Int, dy: Int): Boolean {
        val controller = controller()
        val list = list()
        controller.init(list)
        list.smoothScrollBy(0, 300)
        var ran = false
        controller.executeInIdle(7, anchor) { ran = true }
        controller.removeFromExecutionById(7)
        list.scrollBy(0, dy)
        val manager = list.layoutManager as LinearLayoutManager
        controller.onBindViewPosition(
            if (dy < 0) manager.findFirstVisibleItemPosition() else manager.findLastVisibleItemPosition()
        )
        list.stopScroll()
        return ran
    }

    @Test
    fun aRecycledAdWhoseAreaIsStillOnScreenKeepsItsBindWhileScrollingUp() {
        // Rows 19 to 24 show; the area of an ad at row 24 is rows 21 to 27, that of row 31 is 28 to 34.
        assertTrue(pendingBindRuns(anchor = 24, dy = -10))
        assertFalse(pendingBindRuns(anchor = 31, dy = -10))
    }

    @Test
    fun aRecycledAdWhoseAreaIsStillOnScreenKeepsItsBindWhileScrollingDown() {
        // Rows 20 to 25 show; the area of an ad at row 20 is rows 17 to 23, that of row 13 is 10 to 16.
        assertTrue(pendingBindRuns(anchor = 20, dy = 10))
        assertFalse(pendingBindRuns(anchor = 13, dy = 10))
    }
}
