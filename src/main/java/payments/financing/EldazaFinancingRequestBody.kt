/*
 * Gson request body for financing in which every field has a default, so
 * EldazaFinancingRequestBody() serializes city_override true, continue 1, from "billing" and the
 * Other payment method id.
 */
package payments.financing

import d.a.p3.payment.card.OtherPaymentMethod
import com.google.gson.annotations.SerializedName

data class EldazaFinancingRequestBody(
    @SerializedName("city_override")
    val cityOverride: Boolean = true,
    @SerializedName("continue")
    val continueValue: Int = CONTINUE_KEY,
    @SerializedName("from")
    val from: String = FROM_VALUE,
    @SerializedName("payment_method")
    val paymentMethod: Int = OtherPaymentMethod.id,
) {

    private companion object {
        const val CONTINUE_KEY = 1
        const val FROM_VALUE = "billing"
    }
}
