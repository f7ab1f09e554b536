package app.databinding3

import io.reactivex.Single

/**
 * insert returns nothing; the repository wraps it in Completable.fromCallable on its subscribe
 * scheduler.
 */
interface DeeplinkDao {
    /**
     * Get all the stored deep links
     * @return [DeepLinkEntity]
     */
    fun getDeeplinks(): Single<List<DeepLinkEntity>>

    /**
     * Inserts a deeplink.
     * @param [deepLinkEntity] The deep link to insert
     */
    fun insert(deepLinkEntity: DeepLinkEntity)
}
