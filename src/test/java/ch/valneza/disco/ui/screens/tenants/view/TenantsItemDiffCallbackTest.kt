package ch.valneza.disco.ui.screens.tenants.view

import ch.valneza.unitysdk.data.model.CheckboxItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The tenant list update: a tenant keeps its row by id, and a changed check mark is a content
 * change of that row.
 */
class TenantsItemDiffCallbackTest {

    @Test
    fun tenantRows_matchByIdAndChangeWithTheirCheckMark() {
        val old = listOf(CheckboxItem(1, "A", true), CheckboxItem(2, "B", false))
        val new = listOf(CheckboxItem(2, "B", true), CheckboxItem(1, "A", true))
        val callback = TenantsItemDiffCallback(old, new)

        assertTrue(callback.areItemsTheSame(0, 1))
        assertTrue(callback.areContentsTheSame(0, 1))
        assertTrue(callback.areItemsTheSame(1, 0))
        assertFalse(callback.areContentsTheSame(1, 0))
        assertFalse(callback.areItemsTheSame(0, 0))
    }
}
