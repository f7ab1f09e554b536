/*
 * Persists scribe events: stores one, loads up to a count and removes given ones.
 */
package scribe.storage

import scribe.event.ScribeEvent

interface EventStore<T : ScribeEvent> {
    fun removeEvents(events: List<StoredEvent<T>>)
    fun loadEvents(count: Int): List<StoredEvent<T>>
    fun storeEvent(event: T): StoredEvent<T>
}
