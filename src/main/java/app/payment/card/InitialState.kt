/*
 * Immutable starting values for the card form: an optional billing address, whether any addresses
 * exist, tokenization settings, an optional holder name and a CalmeTia state.
 */
package app.payment.card

import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState
import app.payment.PaymentSetupOption.VeryGoodSecurity as VeryGoodSecurityPayload
import com.eldaza.models.responses.WFAddress

data class InitialState(
    val billingAddress: WFAddress?,
    val hasAvailableAddresses: Boolean,
    val tokenizationProvider: VeryGoodSecurityPayload,
    val cardHolderName: String?,
    val calmeTiaState: CalmeTiaState
)
