/*
 * Maps one entry of a card's item_collection: naming and tracking, a product or a photo, start and
 * end dates, CTA copy, image id, colour, status and notification flag. Dates stay raw strings, and
 * most fields are nullable.
 */
package d.a.r.s2.cards

import com.google.gson.annotations.SerializedName

open class DealItem {
    @SerializedName("tracking_name")
    val trackingName: String? = null
    @SerializedName("subtitle")
    val subtitle: String? = null
    @SerializedName("name")
    val name: String? = null
    @SerializedName("event_id")
    val eventId: Long? = null
    @SerializedName("product")
    val product: ProductDetails? = null
    /**
     * The Kotlin name photoModel is read from the stl_photo key.
     */
    @SerializedName("stl_photo")
    val photoModel: PhotoModel? = null
    @SerializedName("end_date")
    val endDate: String? = null
    @SerializedName("cta_copy")
    val ctaCopy: String? = null
    @SerializedName("image_ireid")
    val imageIreid: Int? = null
    @SerializedName("url")
    val url: String? = null
    @SerializedName("hex_color")
    val hexColor: String? = null
    @SerializedName("item_status")
    val itemStatus: String? = null
    @SerializedName("manufacturer_name")
    private val manufacturerName: String? = null
    /**
     * hideTimer defaults to false and badgeText to empty text, so a missing key yields those
     * values rather than null.
     */
    @SerializedName("hide_timer")
    val hideTimer: Boolean = false
    @SerializedName("start_date")
    val startDate: String? = null
    @SerializedName("is_customer_notified")
    val isCustomerNotified: Boolean? = null
    @SerializedName("badge_text")
    val badgeText: String = ""
}
