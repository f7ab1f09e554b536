/*
 * Holds a private minimum order subtotal for financing, in dollars.
 */
package app.payment.financing

open class FinancingConstants {
    companion object {

        private const val SUBTOTAL_FINANCING_MIN_DOLLARS = 500.0
    }
}
