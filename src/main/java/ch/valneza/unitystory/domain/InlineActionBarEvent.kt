/*
 * Closed set of one-shot requests from the inline action bar: open comments or share.
 */
package ch.valneza.unitystory.domain

sealed class InlineActionBarEvent {
    object OpenComments :InlineActionBarEvent()
    object ShareDialog:InlineActionBarEvent()
}
