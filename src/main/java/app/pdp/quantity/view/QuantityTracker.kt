/*
 * Reports quantity stepper taps to the page tracker as tap events named for an increase or a
 * decrease, with the quantity attached as a string attribute.
 */
package app.pdp.quantity.view

import d.a.z.sb.b.quantity.QuantitySection.QuantityStepper
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

open class QuantityTracker(private val tracker: TrackablePage): QuantityStepper {

  override fun increment(quantity: Int) {
    tracker.trackEvent(WebActionEvent("IncreaseQuantityTap", UserActionType.TAP, mapOf("quantity" to quantity.toString())))
  }

  override fun decrement(quantity: Int) {
    tracker.trackEvent(WebActionEvent("DecreaseQuantityTap", UserActionType.TAP, mapOf("quantity" to quantity.toString())))
  }
}
