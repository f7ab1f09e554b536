package app.featuretoggles

import io.reactivex.Observable

/**
 * Represents a remotely fetched list of feature toggles.
 */
interface FeatureToggleRepository {

    /**
     * Returns the observable stream of feature toggles keyed by their name. This can be called
     * before the server response.
     */
    fun getFeatureToggles(): Observable<Map<String, Boolean>>

    /**
     * Will kick off a request for the latest list of feature toggles that the observable is
     * subscribed to.
     */
    fun fetchToggles()
}
