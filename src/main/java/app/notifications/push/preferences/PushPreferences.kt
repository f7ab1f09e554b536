/*
 * A preference store whose backing file name comes from getPreferencesName.
 */
package app.notifications.push.preferences

import android.app.Application
import app.common.noop.PreferenceStore

open class PushPreferences(context: Application) : PreferenceStore(context) {

    override fun getPreferencesName() = PUSH_NOTIFICATION_PREFERENCES

    private companion object {
        const val PUSH_NOTIFICATION_PREFERENCES = "push_notification_preferences"
        /**
         * Key names for the last-updated and opt-in state entries.
         */
        const val NOTIFICATIONS_LAST_UPDATED = "notifications_last_updated"
        const val OPT_IN_STATE_CHANGE_FROM_NATIVE_SETTINGS = "opt_in_state"
    }
}
