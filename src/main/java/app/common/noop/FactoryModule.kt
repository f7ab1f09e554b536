/*
 * Loads five preference stores in one pass: run() calls load() on each injected store in the order
 * listed, so each one opens its preferences file and fills its memory cache once; a store that is
 * already loaded returns at once.
 */
package app.common.noop

import app.permission.primer.AppPreferences
import app.permission.primer.CustomerPreferences
import app.permission.primer.DebugPreferences
import app.permission.primer.LibraOverridePreferences
import app.permission.primer.TriedAndTruePreferences

class FactoryModule(
    private val customerPreferencesStore: CustomerPreferences,
    private val debugPreferencesStore: DebugPreferences,
    private val globalPreferenceStore: AppPreferences,
    private val libraOverridePreferencesStore: LibraOverridePreferences,
    private val triedAndTruePreferencesStore: TriedAndTruePreferences
) : Runnable {

    override fun run() {
        customerPreferencesStore.load()
        debugPreferencesStore.load()
        globalPreferenceStore.load()
        libraOverridePreferencesStore.load()
        triedAndTruePreferencesStore.load()
    }
}
