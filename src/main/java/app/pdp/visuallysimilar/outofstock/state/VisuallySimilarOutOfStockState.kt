/*
 * Sealed state type; its empty companion lets extensions be declared on
 * VisuallySimilarOutOfStockState.Companion.
 */
package app.pdp.visuallysimilar.outofstock.state

sealed class VisuallySimilarOutOfStockState {

    companion object
}
