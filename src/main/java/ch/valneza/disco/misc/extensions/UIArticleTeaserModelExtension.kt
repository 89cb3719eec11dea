/*
 * Derives toolbar menu settings from a teaser's linked element: the commenting and sharing flags,
 * the comments value and the premium status. Missing content or settings yield false, and missing
 * community data yields an empty string.
 */
package ch.valneza.disco.misc.extensions

import ch.valneza.disco.model.ToolbarMenuSettings
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.ui.misc.extensions.model.isPremium

internal fun UIArticleTeaserModel.getToolbarSettings() = ToolbarMenuSettings(
    linkedElement.content?.settings?.commentingEnabled?.toBoolean() ?: false,
    linkedElement.community?.comments ?: "",
    linkedElement.content?.settings?.sharingEnabled?.toBoolean() ?: false,
    linkedElement.isPremium()
)

internal val UIArticleTeaserModel.toolbarSettings: ToolbarMenuSettings
    /**
     * The JvmName keeps this getter from clashing on the JVM with the getToolbarSettings function
     * above.
     */
    @JvmName("toolbarSettingsProperty") get() = getToolbarSettings()
