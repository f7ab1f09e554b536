/*
 * Binds PreferenceStore to the csn_id_preferences file; the class adds no accessors of its own.
 */
package app.permission.primer

import android.app.Application
import app.common.noop.PreferenceStore

open class CsnIdPreferences(context: Application) : PreferenceStore(context) {
    private companion object {
        const val KEY_CSN_ID_PREFERENCES = "csn_id_preferences"
        const val CSN_ID_KEY = "csn_id"
    }

    override fun getPreferencesName(): String = KEY_CSN_ID_PREFERENCES
}
