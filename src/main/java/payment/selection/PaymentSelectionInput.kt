/*
 * Carries the data for one payment selection step: an optional selected token and shipping
 * address, the CalmeTia state, order id, saved address count and order total.
 */
package payment.selection

import app.payment.onboarding.PaymentToken
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState
import com.eldaza.models.responses.WFAddress

data class PaymentSelectionInput(val selectedPayment: PaymentToken?,
                                 val calmeTiaState: CalmeTiaState,
                                 val shippingAddress: WFAddress?,
                                 val orderId: Long,
                                 val savedAddressCount: Int,
                                 val orderTotal: Double)
