package ch.valneza.unitystory.domain

import ch.valneza.unity.sdk.model.data.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SlideshowManagerTest {

    private val first = Image(id = "a")
    private val second = Image(id = "b")

    private fun managerWithSlideshow(): Pair<SlideshowManager, SlideshowStateModel> {
        val manager = SlideshowManager()
        val model = SlideshowStateModel("show-1", listOf(first, second), null, 1, false)
        manager.setFullscreenSlideshowModel(model)
        return manager to model
    }

    @Test
    fun swipingInFullscreen_updatesTheSharedModel_andTellsObservers() {
        val (manager, model) = managerWithSlideshow()
        var observed: SlideshowStateModel? = null
        manager.getFullscreenPositionChangedData().observeForever { observed = it }

        manager.updateCurrentSlidePosition(2)

        assertEquals(2, model.currentSlidePosition)
        assertSame(second, model.currentImage)
        assertSame(model, observed)
    }

    @Test
    fun positionsAreOneBased_andOutOfRangeGivesNoImage() {
        val (manager, model) = managerWithSlideshow()

        manager.updateCurrentSlidePosition(1)
        assertSame(first, model.currentImage)

        manager.updateCurrentSlidePosition(3)
        assertNull(model.currentImage)
    }

    @Test
    fun clearing_dropsTheFullscreenModel() {
        val (manager, _) = managerWithSlideshow()

        manager.clearSlideshowInfo()

        assertNull(manager.getFullscreenSlideshowModel())
    }
}
