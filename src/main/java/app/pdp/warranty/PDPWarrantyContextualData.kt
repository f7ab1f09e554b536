/*
 * Logging context for warranty loads, and FetchData is its only case.
 */
package app.pdp.warranty

sealed class PDPWarrantyContextualData {
    object FetchData : PDPWarrantyContextualData()
}
