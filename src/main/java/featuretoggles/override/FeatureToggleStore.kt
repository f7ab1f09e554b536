/*
 * Holds four lists of feature toggles (client and server overrides and toggles), with a section
 * header string for each, and serves filtered, sorted views of them. A search query set through
 * setQuery is shared state that all four filtered getters read. They recompute on each access, so
 * setting the query before reading them changes what they return. toggleFeature flips a toggle and
 * moves it between a list and its counterpart, so later reads show it under the other section.
 */
package featuretoggles.override

import android.content.res.Resources
import app.di.providers.CollectionUtils
import app.core.debugoptions.R
import java.util.ArrayList
import java.util.Locale

/**
 * Stores toggle information. Provides filtered and sorted lists of feature toggles.
 */
class FeatureToggleStore(
    resources: Resources,
    private val clientOverrides: MutableList<FeatureToggleDataModel>,
    private val serverOverrides: MutableList<FeatureToggleDataModel>,
    private val clientToggles: MutableList<FeatureToggleDataModel>,
    private val serverToggles: MutableList<FeatureToggleDataModel>
) {
    /**
     * Headers are read once from resources in init and do not change afterward.
     */
    val clientOverridesHeader: String
    val serverOverridesHeader: String
    val clientTogglesHeader: String
    val serverTogglesHeader: String
    /**
     * Starts empty, so until setQuery is called every toggle is shown.
     */
    private var query = ""

    init {
        clientOverridesHeader = resources.getString(R.string.debug_android_override_toggles)
        serverOverridesHeader = resources.getString(R.string.debug_store_override_toggles)
        clientTogglesHeader = resources.getString(R.string.debug_android_feature_toggles)
        serverTogglesHeader = resources.getString(R.string.debug_store_toggles)
    }

    /**
     * Both the query and names are lowercased, so matching is case-insensitive. An empty query
     * keeps every toggle. A new list is returned, so sorting never reorders the store's own lists.
     */
    private fun filterByName(toggles: List<FeatureToggleDataModel>, query: String): List<FeatureToggleDataModel> {
        val filteredToggles: MutableList<FeatureToggleDataModel> = ArrayList()
        for (toggle in toggles) {
            if (query.isEmpty() || toggle.name.lowercase(Locale.ENGLISH).contains(query.lowercase(Locale.ENGLISH))) {
                filteredToggles.add(toggle)
            }
        }
        return filteredToggles
    }

    val filteredClientOverrides: List<FeatureToggleDataModel>
        get() = filterByName(clientOverrides, query).sortedWith(ClientOverridesComparator())

    val filteredClientToggles: List<FeatureToggleDataModel>
        get() = filterByName(clientToggles, query).sortedWith(ClientTogglesComparator())

    val filteredServerOverrides: List<FeatureToggleDataModel>
        get() = filterByName(serverOverrides, query).sortedWith(ServerOverridesComparator())

    val filteredServerToggles: List<FeatureToggleDataModel>
        get() {
            return filterByName(serverToggles, query).sortedWith(ServerTogglesComparator())
        }

    /**
     * Flips isEnabled before the lookups. contains and remove use data-class equality on name and
     * isEnabled, so the instance held by a list still matches itself. The first list holding it
     * wins: client overrides swap with client toggles, server overrides swap with server toggles,
     * and a toggle in none of the first three lists is removed from server toggles and added to
     * server overrides.
     */
    fun toggleFeature(featureToggle: FeatureToggleDataModel) {
        featureToggle.isEnabled = !featureToggle.isEnabled
        if (clientOverrides.contains(featureToggle)) {
            clientOverrides.remove(featureToggle)
            clientToggles.add(featureToggle)
        } else if (clientToggles.contains(featureToggle)) {
            clientToggles.remove(featureToggle)
            clientOverrides.add(featureToggle)
        } else if (serverOverrides.contains(featureToggle)) {
            serverOverrides.remove(featureToggle)
            serverToggles.add(featureToggle)
        } else {
            serverToggles.remove(featureToggle)
            serverOverrides.add(featureToggle)
        }
    }

    fun setQuery(query: String) {
        this.query = query
    }

    /**
     * All four comparators order by name alone through CollectionUtils.compareValues and cast each
     * argument, so passing anything but a FeatureToggleDataModel throws ClassCastException.
     */
    class ClientOverridesComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return CollectionUtils.compareValues((a as FeatureToggleDataModel).name, (b as FeatureToggleDataModel).name)
        }
    }

    class ClientTogglesComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return CollectionUtils.compareValues((a as FeatureToggleDataModel).name, (b as FeatureToggleDataModel).name)
        }
    }

    class ServerOverridesComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return CollectionUtils.compareValues((a as FeatureToggleDataModel).name,
                    (b as FeatureToggleDataModel).name)
        }
    }

    class ServerTogglesComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return CollectionUtils.compareValues((a as FeatureToggleDataModel).name, (b as FeatureToggleDataModel).name)
        }
    }

    companion object
}
