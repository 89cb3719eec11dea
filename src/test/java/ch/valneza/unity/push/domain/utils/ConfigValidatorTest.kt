package ch.valneza.unity.push.domain.utils

import ch.valneza.unity.push.PushTestConfig
import ch.valneza.unity.push.data.utils.ObjectConverter
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigValidatorTest {
    private val validator = ConfigValidator(ObjectConverter(Gson()))

    @Test
    fun completeConfigIsAccepted() {
        assertTrue(validator.isConfigValid(PushTestConfig.json()))
    }

    @Test
    fun configWithoutPushGroupsOrUrlsIsRejected() {
        assertFalse(validator.isConfigValid(""))
        assertFalse(validator.isConfigValid(PushTestConfig.json().replace("public_push_groups", "groups")))
        assertFalse(validator.isConfigValid("{ not json"))
    }
}
