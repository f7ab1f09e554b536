package d.a.b2b.vertical

import com.google.gson.annotations.SerializedName

/**
 * Request object carrying an event type.
 */
class B2bEventTypeRequest(@SerializedName("event_type") private val eventType: Int)
