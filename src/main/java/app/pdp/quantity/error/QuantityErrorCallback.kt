/*
 * A receiver contract for reporting a QuantitySectionError to display.
 */
package app.pdp.quantity.error

interface QuantityErrorCallback {
  fun showError(error: QuantitySectionError)
}
