package ch.valneza.disco.ui.screens.push.model

/**
 * Describes state of notification prompt screen
 */
data class PushItemModel(
        var promptItems: List<PushPromptItem>,
        var pushGroups: List<PushItem>? = null,
        var currentStep: PushPromptStep
) {

    /**
     * @return comma separated labels of the enabled [pushGroups]. Empty string if [pushGroups] is **null** or empty
     */
    fun getSelectedGroups() : String {
        if (pushGroups.isNullOrEmpty()) {
            return ""
        }

        val selectedGroups = StringBuilder()

        // The double-bang cannot fail here because the check above returned early on null;
        // pushGroups is a var, so this relies on no change in between.
        pushGroups!!.forEach {
            if (it.isEnabled) {
                // The comma goes before every label but the first, so two enabled groups "a" and
                // "b" give "a,b" with no trailing comma.
                if (selectedGroups.isNotEmpty()) {
                    selectedGroups.append(',')
                }
                selectedGroups.append(it.label)
            }
        }

        return selectedGroups.toString()
    }
}
