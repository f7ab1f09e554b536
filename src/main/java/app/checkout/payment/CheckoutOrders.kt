/*
 * Gson model holding the card from adding-and-selecting a new card or selecting a saved one;
 * either may be null.
 */
package app.checkout.payment

import com.google.gson.annotations.SerializedName

data class CheckoutOrders(
    @SerializedName("addAndSelectCreditCard")
    val addAndSelectCreditCard: CreditCard? = null,
    @SerializedName("selectSavedCreditCard")
    val selectSavedCreditCard: CreditCard? = null
)
