/*
 * Stores the development flag and server name in private shared preferences and reads them back as
 * the Environment2 values.
 */
package app.resources.ids3

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.network.Environment2
import java.util.Locale

class AppEnvironment(context: Context) : Environment2 {

    /**
     * Opened lazily, on the first read or write.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    @SuppressLint("DefaultLocale")
    override fun trackDebugEvent(isDevelopmentEnvironment: Boolean, environment: String?) {
        val editor = sharedPreferences.edit()

        editor.putBoolean(KEY_IS_DEV, isDevelopmentEnvironment)

        // Examples: dev with "qa" stores "QA", dev with null or "" stores "master", and non-dev
        // stores null. A null value removes the key, so devServer reads null.
        val server = when {
            !isDevelopmentEnvironment -> null
            environment.isNullOrEmpty() -> "master"
            else -> environment.uppercase(Locale.getDefault())
        }
        editor.putString(KEY_DEV_SERVER, server)

        // commit writes synchronously on the calling thread, unlike apply.
        editor.commit()
    }

    override val isDev: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_DEV, false)

    override val devServer: String?
        get() = sharedPreferences.getString(KEY_DEV_SERVER, null)

    companion object {
        private const val KEY_IS_DEV = "isDev"
        private const val KEY_DEV_SERVER = "devServer"
        private const val PREFERENCES_NAME = "environmentPreferences"
    }
}
