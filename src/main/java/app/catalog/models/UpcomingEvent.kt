package app.catalog.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A sale that has not started yet: when it starts, its name and image, and the texts of the
 * "notify me" button before and after the customer asked to be told.
 */
class UpcomingEvent : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "event_id", alternate = ["eventId"])
    var eventId: Long = 0

    @SerializedName(value = "upcoming_image_url", alternate = ["upcomingImageUrl"])
    var upcomingImageUrl: String = ""

    @SerializedName(value = "upcoming_name", alternate = ["upcomingName"])
    var upcomingName: String = ""

    @SerializedName(value = "start_time", alternate = ["startTime"])
    var startTime: String = ""

    @SerializedName(value = "upcoming_start_date", alternate = ["upcomingStartDate"])
    var upcomingStartDate: String = ""

    @SerializedName(value = "lnrs_notify_me", alternate = ["lnrsNotifyMe"])
    var lnrsNotifyMe: String = ""

    @SerializedName(value = "lnrs_notified", alternate = ["lnrsNotified"])
    var lnrsNotified: String = ""

    /** Whether the customer already asked to be told when the sale starts. */
    @SerializedName("notified")
    var notified: Boolean = false
}
