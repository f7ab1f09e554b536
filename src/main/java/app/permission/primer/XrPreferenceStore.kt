package app.permission.primer

import android.app.Application
import app.common.noop.PreferenceStore

/**
 * Where the camera permission primer keeps what the user last answered.
 */
open class XrPreferenceStore(context: Application) : PreferenceStore(context) {
    private companion object {
        const val KEY_XR_PREFERENCES = "xr_permission_preferences"
    }

    override fun getPreferencesName(): String = KEY_XR_PREFERENCES
}
