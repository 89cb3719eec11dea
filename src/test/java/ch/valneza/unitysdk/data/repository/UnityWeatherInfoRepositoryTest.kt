package ch.valneza.unitysdk.data.repository

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import ch.valneza.unity.sdk.model.domain.WeatherInfo
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.gson.Gson
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnityWeatherInfoRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), UnityDatabase::class.java
    ).allowMainThreadQueries().build()
    private val wrapper = CacheDaoWrapper(db, ObjectToStringConverter(Gson()))
    private val requested = mutableListOf<String>()
    private var answer = mapOf("temp" to "21")
    private val service = object : UnityWeatherInfoService {
        override suspend fun loadInfo(url: String): Map<String, String> {
            requested.add(url)
            return answer
        }
    }
    private val repository = UnityWeatherInfoRepository(service, wrapper)

    @After
    fun close() = db.close()

    @Test
    fun fetchedWeatherIsCachedAndServedUntilAnHourOld() = runBlocking {
        val first = repository.getWeatherMetaInfo("http://127.0.0.1/weather").last()
        answer = mapOf("temp" to "25")
        val second = repository.getWeatherMetaInfo("http://127.0.0.1/weather").last()

        assertEquals(Resource.Status.SUCCESS, first.status)
        assertEquals(mapOf("temp" to "21"), second.data!!.data)
        assertEquals(1, requested.size)

        val stale = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(61)
        wrapper.save("weatherMetaInfo", WeatherInfo(stale, mapOf("temp" to "21")))
        val refreshed = repository.getWeatherMetaInfo("http://127.0.0.1/weather").last()

        assertEquals(mapOf("temp" to "25"), refreshed.data!!.data)
        assertEquals(2, requested.size)
    }

    @Test
    fun emptyAnswerKeepsThePreviousEntry() = runBlocking {
        wrapper.save("weatherMetaInfo", WeatherInfo(0, mapOf("temp" to "3")))
        answer = emptyMap()

        val result = repository.getWeatherMetaInfo("http://127.0.0.1/weather").last()

        assertEquals(mapOf("temp" to "3"), result.data!!.data)
    }
}
