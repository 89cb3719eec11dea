/*
 * Event class with no fields or members, so its type alone is the signal.
 */
package ch.valneza.disco.model.events

class FrontUpdatedEvent
