/*
 * Pairs an event with a uuid, random unless given, so a stored copy can be named and matched
 * again. Equality and hash use both fields.
 */
package scribe.storage

import scribe.event.ScribeEvent
import java.util.UUID

class StoredEvent<T : ScribeEvent>(
    val event: T,
    val uuid: String = UUID.randomUUID().toString(),
) {
    /**
     * A getter with no backing field, so it is always the wrapped event's timestamp.
     */
    val timestamp get() = event.eventTimestamp

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoredEvent<*>) return false

        if (event != other.event) return false
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScribeStoredEvent(event=$event, uuid=$uuid)"
    }
}
