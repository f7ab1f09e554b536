/*
 * Wraps the container's belviVia in a FlashDealEnd, which accepts a null container.
 */
package app.selrevik.model

import app.customer.model.BelviViaContainer

class BelviViaInfo(container: BelviViaContainer?) {
    var belviVia: FlashDealEnd
        private set

    init {
        belviVia = FlashDealEnd(container?.belviVia)
    }
}
