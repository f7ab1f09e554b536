package app.permission.primer

import android.app.Application
import app.common.noop.PreferenceStore

open class CustomerIdPreferences(context: Application) : PreferenceStore(context) {
    companion object {
        /** Sharedpref xml file to store customer id info  */
        const val CUSTOMER_ID_PREFERENCES = "customer_id_preferences"

        /** Shared pref key for customer id  */
        const val CUSTOMER_ID_KEY = "customer_id"
    }

    /**
     * This name must stay the same, or customer ids already stored are no longer found.
     */
    override fun getPreferencesName(): String = CUSTOMER_ID_PREFERENCES
}
