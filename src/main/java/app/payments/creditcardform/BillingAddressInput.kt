/*
 * Carries the inputs for billing-address entry: a nullable address, the order id, a count of
 * shipping addresses and the tokenization provider. Every property is open for subclasses to
 * override.
 */
package app.payments.creditcardform

import app.databinding26.model.BaseDataModel
import app.payment.PaymentSetupOption as TokenizationProvider
import com.eldaza.models.responses.WFAddress

open class BillingAddressInput(
    open val billingAddress: WFAddress?,
    open val orderId: Long,
    open val shippingAddressSize: Int,
    open val tokenizationProvider: TokenizationProvider
) : BaseDataModel()
