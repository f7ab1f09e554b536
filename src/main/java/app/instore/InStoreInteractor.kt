/*
 * Callbacks the presenter uses to report taps, and the repository uses to return the stored
 * timestamp.
 */
package app.instore

import app.mvp.ViperView

interface InStoreInteractor : ViperView<InStorePresenter, InStoreRouter> {
    fun onStoreLocationClicked(storeName: String, locationUrl: String)
    fun onPassportCheckoutClicked()
    fun onScanProductTagClicked()
    fun onLastSeenTimestamp(timestamp: Long)
}
