/*
 * Outcome type for the out-of-stock visually similar lookup; only Empty exists.
 */
package app.pdp.visuallysimilar.outofstock.model

sealed class VisuallySimilarOutOfStockOutcome {
    object Empty : VisuallySimilarOutOfStockOutcome()
}
