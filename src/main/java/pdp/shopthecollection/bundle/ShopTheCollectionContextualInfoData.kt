package pdp.shopthecollection.bundle

import androidx.annotation.Keep

/**
 * Where in shop the collection a logged error arose; the repository's collection request is the
 * only such place.
 */
@Keep
sealed class ShopTheCollectionContextualInfoData {

    /**
     * Logs show just the object name, such as "FetchData", instead of the default class name
     * followed by a hash.
     */
    override fun toString(): String {
        return javaClass.simpleName
    }

    @Keep
    object FetchData : ShopTheCollectionContextualInfoData()
}
