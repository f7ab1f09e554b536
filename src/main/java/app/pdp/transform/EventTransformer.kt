/*
 * Turns a product into its event model, or null unless it is on the event path and has both an
 * event id and an event sku; each event option becomes one Option.
 */
package app.pdp.transform

import app.pdp.Converter2
import app.pdp.model.PDPEvent as ProductEvent
import app.product.model.PdpProduct

class EventTransformer : Converter2<PdpProduct, ProductEvent?> {

    override fun map(input: PdpProduct): ProductEvent? {
        val id = input.eventId
        val sku = input.eventSku
        // A null isEventPath also yields null, and copying id and sku to locals lets them
        // smart-cast to non-null here.
        return if (input.isEventPath == true && id != null && sku != null) {
            ProductEvent(
                id = id,
                sku = sku,
                options = input.eventOptions?.map {
                    ProductEvent.Option(
                        price = it.optionPrice,
                        eventList = it.eventOptionList,
                        sourceList = it.sourceOptionList
                    )
                } ?: emptyList()
            )
        } else null
    }
}
