package app.network.cache.browse

import app.cache.ttl.TimedCache
import java.util.HashMap

/*
    Timed cache that also keeps track of predicted categories and of the
    transaction ids of cached entries.
*/
interface BrowseCache : TimedCache {
    val categoryPredictions: MutableList<String>?
    fun isCategoryPredicted(categoryId: String): Boolean
    /**
     * In BrowseCacheImpl, rotated predictions move to a previous list that isCategoryPredicted
     * still checks.
     */
    fun rotateCategoryPredictions()
    fun getCachedTxId(key: String): String?
    fun cacheTxId(key: String, txId: String)
    val trackingData: HashMap<String?, String?>?
    fun promoteCategoryPrediction(caId: String, key: String)
}
