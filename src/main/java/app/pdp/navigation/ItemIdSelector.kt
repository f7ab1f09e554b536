/*
 * Supplies a selector function that casts its input to a product event and returns that event's
 * id.
 */
package app.pdp.navigation

import app.pdp.model.PDPEvent as ProductEvent

object ItemIdSelector : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as ProductEvent
        return event.id
    }
}
