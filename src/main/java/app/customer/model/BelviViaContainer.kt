/*
 * Unwraps the nested belviVia JSON object as a FlashDeal, which holds only an end date.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class BelviViaContainer {
    @SerializedName("belviVia")
    val belviVia: FlashDeal? = null
}
