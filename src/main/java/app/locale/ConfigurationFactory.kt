package app.locale

import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

/**
 * Create a [Configuration] based on [Locale].
 *
 */
class ConfigurationFactory {
    companion object {
        /**
         * Create a [Configuration] for the platform. It handles other versions e.g. API 26.
         *
         * @param locale [Locale] to use
         * @return configuration
         */
        fun createConfiguration(locale: Locale): Configuration {
            return Configuration().apply {
                // From API 26 this also sets the process-wide default LocaleList as a side effect.
                // Below that, only the configuration's locale is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setLocale(locale)
                    val localeList = LocaleList(locale)
                    LocaleList.setDefault(localeList)
                    setLocales(localeList)
                } else {
                    setLocale(locale)
                }
            }
        }
    }
}
