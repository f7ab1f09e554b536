/*
 * Gson model for a named group of event items; the events list defaults to empty when the group is
 * built in Kotlin.
 */
package obveZa.cards

import com.google.gson.annotations.SerializedName

open class EventGroup(
    @field:SerializedName("name") open val name: String?,
    @field:SerializedName("events") open val events: List<EventItem> = listOf()
) {
    /**
     * The JSON keys mix badge_text with camel case, and the itemTrackingKey key fills trackingKey.
     */
    open class EventItem(
        @field:SerializedName("badge_text") open val badgeText: String?,
        @field:SerializedName("name") open val name: String?,
        @field:SerializedName("itemTrackingKey") open val trackingKey: String?,
        @field:SerializedName("url") open val url: String?,
        @field:SerializedName("imageId") open val imageId: Long?
    )
}
