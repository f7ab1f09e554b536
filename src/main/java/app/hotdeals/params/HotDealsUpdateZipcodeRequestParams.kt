/*
 * Keys a zip code update by the single zip code, passed as one pair to CollectionUtils.mapOfPair.
 */
package app.hotdeals.params

import app.di.providers.CollectionUtils

data class HotDealsUpdateZipcodeRequestParams(val zipCode: String) :
        app.data.loader.key.RequestKey {
    override fun toRequestMap(): Map<String, String> {
        return CollectionUtils.mapOfPair("hotdeals_update_zipcode" to zipCode)
    }
}
