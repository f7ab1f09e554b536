package app.featuretoggles

import io.reactivex.Single

/**
 * Allows users to retrieve Feature Toggles from a Local source.
 */
interface LocalFeatureToggleSource {
    /**
     * Emits one map keyed by toggle name.
     */
    fun getAllToggles(): Single<Map<String, Boolean>>
}
