/*
 * Describes a web click by location and optional string data, reported as eventType "WebClick".
 * Only location and data are set through the constructor. The timestamp is taken at construction,
 * while transactionId, type and shouldTrackAutomatically start as empty, null and false.
 */
package app.tracking.event2

import scribe.event.ClickLocationEvent
import scribe.event.ScribeEvent
import scribe.event.TransactionEvent

/**
 * Click event reported from the web front end.
 */
class WebClickEvent(
    override var location: String,
    override var data: Map<String, String>? = null
) : ScribeEvent, ClickLocationEvent, TransactionEvent {

    override var eventTimestamp: Long = System.currentTimeMillis()
    override var transactionId: String = ""
    override var type: String? = null
    /**
     * The JVM backing field is marked transient, so Java serialization skips this flag.
     */
    @Transient
    override var shouldTrackAutomatically: Boolean = false

    override val eventType: String get() = "WebClick"

    override fun toString(): String = "WebClick(location=$location, data=$data)"

    // Timestamp, transaction id and tracking flag are not part of the identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebClickEvent) return false

        return this.location == other.location &&
            this.data == other.data
    }

    override fun hashCode(): Int {
        // Hashes only location and data, matching the fields equals compares.
        var result = location.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

}
