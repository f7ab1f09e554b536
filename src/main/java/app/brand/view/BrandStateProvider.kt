/*
 * Exposes whether a refresh is in progress and the action that retries.
 */
package app.brand.view

interface BrandStateProvider {

    val isRefreshing: Boolean

    val retryAction: () -> Unit
}
