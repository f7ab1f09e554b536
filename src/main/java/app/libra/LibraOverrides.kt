/*
 * Stores a boolean override for each test in preferences. The set of overridden names is kept
 * under one key, and each value under the test's own key. Reads go straight to the store; the
 * in-memory map only supplies the name set that is written back on each change.
 */
package app.libra

import app.permission.primer.LibraOverridePreferences

/**
 * Class responsible for storing Libra overrides to the cache.
 */
open class LibraOverrides(
    private val libraOverridePreferencesStore: LibraOverridePreferences
) {
    /**
     * Cache to retrieve existing test overrides.
     */
    @Suppress("UNCHECKED_CAST")
    private val overrides = (libraOverridePreferencesStore.readValue(OVERRIDE_TEST_NAMES, HashSet<String>()) as Set<String>?)
        ?.map { it to libraOverridePreferencesStore.getBoolean(it, false) }
        ?.toMap()
        ?.toMutableMap() ?: mutableMapOf()

    /**
     * True once any value has been stored for the key, so an override set to false still counts
     * and wins over server assignments.
     */
    open fun hasOverride(variation: String) = libraOverridePreferencesStore.contains(variation)
    open fun isOverridden(variation: String) = libraOverridePreferencesStore.getBoolean(variation, false)

    open fun setOverride(variation: String, enabled: Boolean) {
        // Updated before the writes so that the saved name set already includes this variation.
        overrides[variation] = enabled

        libraOverridePreferencesStore.apply {
            cacheValue(OVERRIDE_TEST_NAMES, overrides.keys)
            getPreferences().edit().putStringSet(OVERRIDE_TEST_NAMES, overrides.keys).apply()
            putBoolean(variation, enabled)
        }
    }

    companion object {
        private const val OVERRIDE_TEST_NAMES = "test_names"
    }
}
