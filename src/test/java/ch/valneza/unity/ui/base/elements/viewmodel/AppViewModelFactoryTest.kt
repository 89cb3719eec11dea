package ch.valneza.unity.ui.base.elements.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Views and fragments get their view models from the factory the Dagger components build through
 * AppViewModelFactory_Factory, out of the component's view model map.
 */
class AppViewModelFactoryTest {

    open class BaseModel : ViewModel()
    class SizesModel : BaseModel()
    class OtherModel : ViewModel()

    private fun factory(creators: Map<Class<out ViewModel>, Provider<ViewModel>>) =
        AppViewModelFactory_Factory.create { creators }.get()

    @Test
    fun buildsTheRegisteredModel() {
        val model = SizesModel()
        val factory = factory(mapOf(SizesModel::class.java to Provider<ViewModel> { model }))

        assertSame(model, factory.create(SizesModel::class.java))
    }

    @Test
    fun aRequestedBaseTypeIsServedByARegisteredSubtype() {
        val model = SizesModel()
        val factory = factory(mapOf(SizesModel::class.java to Provider<ViewModel> { model }))

        assertSame(model, factory.create(BaseModel::class.java))
    }

    @Test
    fun unknownModelsAndFailingProvidersThrow() {
        val factory = factory(mapOf(
            SizesModel::class.java to Provider<ViewModel> { throw IllegalStateException("no config") }
        ))

        val unknown = runCatching { factory.create(OtherModel::class.java) }.exceptionOrNull()
        assertTrue(unknown is IllegalArgumentException)
        val failing = runCatching { factory.create(SizesModel::class.java) }.exceptionOrNull()
        assertTrue(failing is RuntimeException && failing.cause is IllegalStateException)
    }
}
