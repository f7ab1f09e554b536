/*
 * Keeps a list of API features, looked up by name and version, whose enabled flags can be updated
 * and queried.
 */
package app.sdk.webview.features

import app.util.WeakRefDelegate
import sdk.component.SdkComponent

class ApiFeaturesManager(parentComponent: SdkComponent): SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)
    var features = ArrayList<ApiFeature>()

    fun findFeature(apiFeatureName: String, version: Int): ApiFeature? {
        return features.find { it.name == apiFeatureName && it.version == version }
    }

    fun updateFeature(apiFeature: ApiFeature) {
        if (apiFeature.name == "card-scanning") {
            // card scanning gets no special handling here
        }
        // Updates only toggle existing entries; a feature not already in the list is ignored
        // rather than added.
        val feature = findFeature(apiFeature.name, apiFeature.version) ?: return
        feature.enabled = apiFeature.enabled
    }

    fun isFeatureEnabled(apiFeatureName: String, version: Int): Boolean {
        return findFeature(apiFeatureName, version)?.enabled ?: false
    }

    fun getHighestEnabledVersion(apiFeatureName: String): Int? {
        // Only enabled entries count: with versions 1 and 3 enabled and 2 disabled, this returns
        // 3.
        return features.filter { it.name == apiFeatureName && it.enabled }.maxBy { it.version }?.version
    }

    companion object {
        internal var instance: ApiFeaturesManager? = null
    }
}
