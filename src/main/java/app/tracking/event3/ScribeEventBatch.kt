package app.tracking.event3

import com.google.gson.annotations.SerializedName

/**
 * A batch of page load events, sent with the device type and operating system.
 */
class ScribeEventBatch(private val events: List<PageLoadEvent>) {
    /**
     * These fixed values are serialized with every batch, whatever the device.
     */
    @SerializedName("device_type")
    private val deviceType: String = "Phone"

    @SerializedName("operating_system")
    private val operatingSystem: String = "Android"

}
