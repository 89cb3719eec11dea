package ch.valneza.disco.ui.screens.push.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The push prompt list: which rows DiffUtil sees as the same, and the groups a confirm sends.
 */
class PushPromptItemTest {

    @Test
    fun diffCallback_matchesRowsByKindAndComparesTheirContent() {
        assertTrue(diffCallback.areItemsTheSame(PushDoneItem(), PushDoneItem()))
        assertTrue(diffCallback.areContentsTheSame(PushDoneItem(), PushDoneItem()))
        assertFalse(diffCallback.areItemsTheSame(PushDoneItem(), TitleItem(1)))
        assertFalse(diffCallback.areContentsTheSame(TitleItem(1), PushDoneItem()))
        assertTrue(diffCallback.areItemsTheSame(TitleItem(1), TitleItem(2)))
        assertFalse(diffCallback.areContentsTheSame(TitleItem(1), TitleItem(2)))
    }

    @Test
    fun selectedGroups_areTheEnabledLabelsJoinedByCommas() {
        val model = PushItemModel(
            promptItems = emptyList(),
            pushGroups = listOf(
                PushItem("News", "news"),
                PushItem("Sport", "sport", isEnabled = false),
                PushItem("Culture", "culture")
            ),
            currentStep = PushPromptStep.PUSH_GROUP
        )
        assertEquals("news,culture", model.getSelectedGroups())
        model.pushGroups = null
        assertEquals("", model.getSelectedGroups())
    }
}
