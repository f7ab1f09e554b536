/*
 * Persists the preview date and time as strings and an external-config flag as a boolean in one
 * private SharedPreferences file; each setter writes through core-ktx edit, which applies
 * asynchronously.
 */
package app.debugoptions.universalpreview

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

open class UniversalPreviewPreferences(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Returns an empty string, not null, when no date has been stored or after clearAll.
     */
    open fun getPreviewDate(): String? {
        return sharedPreferences.getString(UNIVERSAL_PREVIEW_DATE, "")
    }

    /**
     * Passing null removes the key, so the next read falls back to the empty default.
     */
    open fun setPreviewDate(date: String?) {
        sharedPreferences.edit { putString(UNIVERSAL_PREVIEW_DATE, date) }
    }

    open fun getPreviewTime(): String? {
        return sharedPreferences.getString(UNIVERSAL_PREVIEW_TIME, "")
    }

    open fun setPreviewTime(time: String?) {
        sharedPreferences.edit { putString(UNIVERSAL_PREVIEW_TIME, time) }
    }

    open fun setExternalConfigDateFlag(flag: Boolean) {
        sharedPreferences.edit { putBoolean(EXTERNAL_CONFIG_DATE_FLAG, flag) }
    }

    open fun isExternalConfigDateFlag(): Boolean {
        return sharedPreferences.getBoolean(EXTERNAL_CONFIG_DATE_FLAG, false)
    }

    open fun clearAll() {
        sharedPreferences.edit { clear() }
    }

    /**
     * Renaming these keys orphans values already stored on devices.
     */
    companion object {
        private const val PREFERENCES_NAME = "universalPreviewPreferences"
        private const val UNIVERSAL_PREVIEW_DATE = "universal_preview_date"
        private const val UNIVERSAL_PREVIEW_TIME = "universal_preview_time"
        private const val EXTERNAL_CONFIG_DATE_FLAG = "external_config_date_flag"
    }
}
