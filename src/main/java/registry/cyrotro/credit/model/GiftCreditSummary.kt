/*
 * Gson-mapped gift-credit amount and count, with private setters and zero as the default for both.
 */
package registry.cyrotro.credit.model

import com.google.gson.annotations.SerializedName

class GiftCreditSummary {
    @SerializedName("gc_amount")
    var amount: Float = 0f
        private set

    @SerializedName("gc_count")
    var count: Int = 0
        private set
}
