/*
 * Closed set of two daily sales states, loading and failure, carrying no data.
 */
package app.dailysales.home

sealed class DailySalesState {
    object Loading: DailySalesState()
    object Failure: DailySalesState()
}
