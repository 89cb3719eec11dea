package ch.valneza.disco.ui.screens.push.model

/**
 * Steps of the notification prompt: intro (notifications off), registered (notifications on),
 * choosing push groups, and exit once the choice is saved.
 */
enum class PushPromptStep {
    INTRO,
    REGISTERED,
    PUSH_GROUP,
    EXIT
}
