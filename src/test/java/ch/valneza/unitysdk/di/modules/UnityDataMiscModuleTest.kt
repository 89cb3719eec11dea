package ch.valneza.unitysdk.di.modules

import ch.valneza.unity.sdk.model.data.ArticleRating
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

class UnityDataMiscModuleTest {

    private val gson = UnityDataMiscModule.provideGson()

    @Test
    fun ratingMapsKeepTheirOrderAndSkipEntriesThatAreNoObjects() {
        val json = """
            {
              "7": {"questionId": "q7", "label": "up?", "ratings": {"up": 3, "down": 1}},
              "broken": 12,
              "2": {"questionId": "q2", "label": null, "ratings": {"up": 0, "down": 5}}
            }
        """
        val type = object : TypeToken<LinkedHashMap<Int, ArticleRating>>() {}.type

        val ratings: Map<Any, ArticleRating> = gson.fromJson(json, type)

        assertEquals(listOf("q7", "q2"), ratings.values.map { it.questionId })
        assertEquals(ArticleRating.Rating(0, 5), ratings.values.last().ratings)
    }

    @Test
    fun malformedJsonIsReadLeniently() {
        val type = object : TypeToken<LinkedHashMap<Int, ArticleRating>>() {}.type

        val ratings: Map<Any, ArticleRating> =
            gson.fromJson("{'1': {questionId: q1, ratings: {up: 1, down: 2}}}", type)

        assertEquals("q1", ratings.values.single().questionId)
    }
}
