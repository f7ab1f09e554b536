/*
 * Binds PreferenceStore to the libra_overrides file. Unlike the other stores here it is not open,
 * and it adds no accessors.
 */
package app.permission.primer

import android.app.Application
import app.common.noop.PreferenceStore

class LibraOverridePreferences(context: Application) : PreferenceStore(context)  {

    override fun getPreferencesName(): String = LIBRA_PREFS_FILE

    companion object {
        /** Shared pref file for Libra overrides */
        const val LIBRA_PREFS_FILE = "libra_overrides"
    }
}
