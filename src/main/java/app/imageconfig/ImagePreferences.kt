/*
 * Preference store for image settings, named by getPreferencesName, in which ImageConfigurator
 * reads and writes its CDN address and hash salt.
 */
package app.imageconfig

import android.app.Application
import app.common.noop.PreferenceStore

class ImagePreferences(context: Application) : PreferenceStore(context) {

    override fun getPreferencesName(): String = IMAGE_INFO_PREFERENCES

    companion object {
        private const val IMAGE_INFO_PREFERENCES = "image_info_preferences"
        private const val CDN_URL_KEY = "cdn_url"
        private const val IMAGE_HASH_SALT_KEY = "image_hash_salt"
        private const val CDN_URL_DEFAULT = "https://images.cdn.example/"
    }
}
