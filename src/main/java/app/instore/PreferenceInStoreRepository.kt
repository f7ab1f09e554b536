/*
 * Keeps the time the scan-tag screen was last shown in AppPreferences under a fixed key. Loading
 * returns nothing and passes the value to the bound interactor, so bindView must run first or the
 * lateinit access throws.
 */
package app.instore

import app.permission.primer.AppPreferences

internal class PreferenceInStoreRepository(private val globalPreferenceStore: AppPreferences) : InStoreRepository {
    private lateinit var interactor: InStoreInteractor
    fun loadLastTimeSawScanTag() {
        interactor.onLastSeenTimestamp(globalPreferenceStore.getLong(LAST_TIME_USER_SAW_PRODUCT_TAG_SCREEN, DEFAULT_TIMESTAMP))
    }

    fun saveLastTimeSawScanTag(timestamp: Long) {
        globalPreferenceStore.putLong(LAST_TIME_USER_SAW_PRODUCT_TAG_SCREEN, timestamp)
    }

    companion object {
        const val LAST_TIME_USER_SAW_PRODUCT_TAG_SCREEN = "LastTimeUserSawScanProductTagScreen"
        /**
         * Read when nothing was saved; the interactor treats it as never seen.
         */
        const val DEFAULT_TIMESTAMP = 0L
    }

    override fun bindView(interactor: InStoreInteractor) {
        this.interactor = interactor
    }
}
