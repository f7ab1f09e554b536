/*
 * Binds PreferenceStore to the encryptionPreferences file, so reads and writes go through the
 * inherited cached accessors. It declares key names but no accessors.
 */
package app.permission.primer

import android.app.Application
import app.common.noop.PreferenceStore

open class EncryptionPreferences(context: Application) : PreferenceStore(context) {
    companion object {
        private const val PREFERENCES_NAME = "encryptionPreferences"

        private const val CLIENT_PUB_KEY = "pubKey"
        private const val CLIENT_PRIV_KEY = "privKey"
        private const val SERVER_APPLICATION_KEY = "appKey"
    }

    override fun getPreferencesName(): String = PREFERENCES_NAME
}
