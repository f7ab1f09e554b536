/*
 * Reports a clearance's balance as the number of its options, not as a sum of amounts.
 */
package app.pricing.calc

import app.pdp.model.PdpClearance

internal object ClearanceBalance : kotlin.Function1<PdpClearance, Int> {
    override fun invoke(clearance: PdpClearance): Int {
        return clearance.options.size
    }
}
