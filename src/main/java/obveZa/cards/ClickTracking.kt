/*
 * Gson model that wraps a card's click tracking key, which defaults to an empty string.
 */
package obveZa.cards

import com.google.gson.annotations.SerializedName

open class ClickTracking(@field:SerializedName("clickTrackingKey") open val clickTrackingKey: String = "")
