package app.permission.primer

import android.app.Application
import app.common.noop.PreferenceStore

open class FeatureTogglePreferences(context: Application) : PreferenceStore(context)  {

    /**
     * Feature toggles live in their own file, so clear on another store leaves them untouched.
     */
    override fun getPreferencesName(): String = KEY_FEATURE_TOGGLE_PREFERENCES

    companion object {
        /** Sharedpref xml file for feature toggles  */
        const val KEY_FEATURE_TOGGLE_PREFERENCES = "featureTogglePrefs"

        /** Shared pref key for all feature toggle values  */
        const val FEATURE_TOGGLE_PREF = "feature_toggles"
    }
}
