/*
 * Maps a clearance record to its lowest price so it can be passed as a plain function value.
 */
package app.pricing.calc

import app.pdp.model.PdpClearance

internal object ClearanceAmount : kotlin.Function1<PdpClearance, Double> {
    override fun invoke(clearance: PdpClearance): Double {
        return clearance.lowestPrice
    }
}
