package com.eldaza.debugoptions.featuretoggles.network

/**
 * The shop server's feature toggles, each name with its state.
 */
class WFFeatureToggleList(val featureToggles: Map<String, Boolean>) {
    fun toMap(): Map<String, Boolean> = featureToggles
}
