/*
 * Carries a flash deal's end date, or null when the deal is missing.
 */
package app.selrevik.model

import app.customer.model.FlashDeal

class FlashDealEnd(flashDeal: FlashDeal?) {
    val endDate: String?

    init {
        endDate = flashDeal?.endDate
    }
}
