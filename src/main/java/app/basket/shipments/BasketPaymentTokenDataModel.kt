/*
 * Presents an optional payment token for the basket as a validity check, display text and icon.
 * Without a token, the text is empty and the icon is a default card drawable.
 */
package app.basket.shipments

import android.content.res.Resources
import androidx.annotation.DrawableRes
import app.cart.R
import app.databinding26.model.BaseDataModel
import app.payment.onboarding.PaymentToken

class BasketPaymentTokenDataModel(val paymentTokenDataModel: PaymentToken?, private val resources: Resources, val errorText: String) : BaseDataModel() {

    fun hasValidPaymentToken(): Boolean {
        // The token counts as valid only when it is present and its isEmpty flag is false.
        return paymentTokenDataModel != null && !paymentTokenDataModel.isEmpty
    }

    val paymentTokenText: String
        get() = paymentTokenDataModel?.text(resources) ?: ""

    /**
     * Without a token, the icon falls back to the cart's Visa drawable.
     */
    @get:DrawableRes
    val paymentTokenIconRes: Int
        get() = paymentTokenDataModel?.iconRes ?: R.drawable.cart_payment_visa
}
