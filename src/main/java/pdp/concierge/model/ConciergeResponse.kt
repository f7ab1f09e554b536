/*
 * Pairs the product section item with a nullable dynamic phone number, which is private and
 * surfaces only in toString.
 */
package pdp.concierge.model

import app.ids3.PhoneNumber
import app.section.SectionContract

data class ConciergeResponse(
    val bundle: SectionContract.SectionItem.ProductSectionItem,
    private val dynamicPhoneNumber: PhoneNumber?
) {
    // Printed under the PDP model name.
    override fun toString(): String =
        "PDPConciergeResponse(bundle=$bundle, dynamicPhoneNumber=$dynamicPhoneNumber)"
}
