package ch.valneza.unity.piano.misc

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PianoMapperTest {
    private val mapper = PianoMapper(PianoObjectToStringConverter(Gson()))

    @Test
    fun customEventNamesTheChosenTermAndTemplate() {
        val json = """{"eventName":"offerClick","params":{
            "params":"{\"offerId\":\"OF1\",\"templateId\":\"OT1\"}",
            "terms":"[{\"termId\":\"T0\"},{\"termId\":\"T1\",\"resource\":{\"rid\":\"R1\"}}]",
            "termindex":"1","position":"2","destlink":"http://127.0.0.1/x","eventlabel":"buy"}}"""
        val data = mapper.parseJSCustomEventString(json)!!
        assertEquals("offerClick", data.eventName)
        assertEquals("T1", data.termId)
        assertEquals("R1", data.productCategory)
        assertEquals("OF1", data.offerId)
        assertEquals("OT1", data.templateId)
        assertEquals("2", data.buttonPos)
        assertEquals("http://127.0.0.1/x", data.destLink)
        assertEquals("buy", data.eventLabel)
    }

    @Test
    fun eventWithoutParamsGivesNothing() {
        assertNull(mapper.parseJSCustomEventString(null))
        assertNull(mapper.parseJSCustomEventString("""{"eventName":"x"}"""))
    }
}
