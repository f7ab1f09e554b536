package app.permission.primer

import android.content.Context
import app.common.noop.PreferenceStore

open class AppPreferences(context: Context): PreferenceStore(context) {

    /**
     * Package name plus "_preferences", for example com.example.app_preferences. This is the same
     * name PreferenceManager uses for the default preferences file, so both read and write one
     * file.
     */
    private var sharedPrefsName: String = context.getPackageName() + "_preferences"

    /**
     * Both read 0 when unset and commit each write synchronously.
     */
    private var softUpgradeLastTimestamp by LongPreference<Any?>(SOFT_UPGRADE_LAST_TIMESTAMP, 0)
    private var softUpgradeTotalTries by LongPreference<Any?>(SOFT_UPGRADE_TOTAL_TRIES, 0)

    open fun isLastLoginAsB2b(): Boolean {
        return getBoolean(LAST_LOGIN_AS_B2B, false)
    }

    /**
     * If shipping banner is changed, return true. Otherwise false.
     */
    open fun isShippingBannerChanged(): Boolean {
        return getBoolean(SHIPPING_BANNER_CHANGED, false)
    }

    open fun getSoftUpgradeLastTimestamp2(): Long {
        return softUpgradeLastTimestamp
    }

    open fun getSoftUpgradeTotalTries2(): Long {
        return softUpgradeTotalTries
    }

    open fun setAppFirstStart(isFirstStart: Boolean) {
        // Commits synchronously, so the flag is on disk before this returns.
        putBoolean(SHARED_PREFERENCES_FIRST_START_KEY, isFirstStart, true)
    }

    open fun updateSoftUpgradeLastTimestamp(softUpgradeLastTimestamp : Long) {
        // The assignment goes through LongPreference, so the value is committed before this
        // returns.
        this.softUpgradeLastTimestamp = softUpgradeLastTimestamp
    }

    open fun updateSoftUpgradeTotalTries(softUpgradeTotalTries : Long) {
        this.softUpgradeTotalTries = softUpgradeTotalTries
    }

    override fun getPreferencesName(): String = sharedPrefsName



    private companion object {
        /** Shared pref key for whether the welcome modal was shown  */
        const val KEY_WELCOME_MODAL_SHOWN = "welcome_modal_shown"

        /** Shared pref key for if the user last logged in as a b2b shopper  */
        const val LAST_LOGIN_AS_B2B = "last_login_as_b2b"

        /** Keeps track of last login status.  */
        const val LOGIN_STATUS_CHANGED = "login_status_changed"

        /** Shared pref key for whether this is the app's first start  */
        const val SHARED_PREFERENCES_FIRST_START_KEY = "AppFirstStart"

        /** SharedPreference key for FirstRunVersion  */
        const val FIRST_RUN_VERSION_PREF = "FirstRunVersion"

        /** Shared pref key for if the shipping banner has been changed  */
        const val SHIPPING_BANNER_CHANGED = "shipping_banner_changed"

        /** Shared pref key for last policy update alert dialog shown date  */
        const val KEY_POLICY_UPDATE_ALERT_DATE_SHOWN = "policy_update_date_shown"

        const val IS_ELIGIBLE_FOR_B2B_BOTTOM_NAV = "is_eligible_for_b2b_bottom_nav"

        const val SCRIBE_IS_FIRST_LAUNCH = "ScribeIsFirstLaunch"

        const val SOFT_UPGRADE_TOTAL_TRIES = "soft_upgrade_total_tries"
        const val SOFT_UPGRADE_LAST_TIMESTAMP = "soft_upgrade_last_timestamp"
    }
}
