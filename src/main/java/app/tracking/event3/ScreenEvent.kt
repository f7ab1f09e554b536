/*
 * Carries a screen name, an elapsed time string, a connection type and an optional tag set for
 * Gson, with eventId taken from the screen name.
 */
package app.tracking.event3

import app.core.analytics.api.sender.Event
import com.google.gson.annotations.SerializedName

 class ScreenEvent(
    @SerializedName("screen_name") private val screenName: String,
    @SerializedName("elapsed_time") private val elapsedTime: String,
    @SerializedName("connection_type") private val connectionType: String,
    @SerializedName("custom tags") private val customTags: Set<CustomMetricsTag>?,
) : Event<String> {
    /**
     * The Transient marker keeps this id out of Gson output.
     */
    @Transient
    private var id: Long = 0

    override val eventId: String
        get() = screenName

}
