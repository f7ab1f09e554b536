/*
 * Reads the device locale and app and device metadata through Android APIs. The locale is taken
 * from the first configured locale and run through normalizeLocale. The AppInfo helpers query the
 * package info of AppContext.application afresh on each call, and they return null when no
 * application is set.
 */
package app.util

import android.content.Context
import android.os.Build
import app.config.AppContext
import app.core.component.Integration
import app.core.component.SdkFeature
import app.core.normalizeLocale
import java.util.Locale

object LocaleHelper {
    @JvmField
    var sdkFeature: SdkFeature? = null

    /** The last integration the SDK was set up with; used when a component has no options of its own. */
    @JvmField
    var logger: Integration? = null

    fun getLocale(context: Context): String? {
        // The default locale is used only when no configuration is available
        val configuration = context.resources
            ?.configuration
            ?: return Locale.getDefault().toString().normalizeLocale()
        // Only index 0 of the locale list is used, so any further preferred languages are ignored;
        // a missing first entry yields null rather than the default locale.
        return configuration.locales
            .get(0)
            ?.toString()
            ?.normalizeLocale()
    }

    object AppInfo {
        fun getVersionCode(): String? {
            val context = AppContext.application?.applicationContext
            val packageInfo = context?.packageManager?.getPackageInfo(
                context.packageName,
                0
            )
            // API 28 and later expose the long version code, which also holds the major version;
            // older releases read the deprecated int field.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo?.longVersionCode?.toString()
            } else {
                @Suppress("DEPRECATION")
                packageInfo?.versionCode?.toString()
            }
        }

        fun getVersionName(): String? {
            val context = AppContext.application?.applicationContext
            val packageInfo = context?.packageManager?.getPackageInfo(
                context.packageName,
                0
            )
            return packageInfo?.versionName
        }

        fun getPackageName(): String? {
            return AppContext.application?.applicationContext?.packageName
        }

        fun getAppName(): String? {
            val context = AppContext.application?.applicationContext
            return if (context != null) {
                val applicationInfo = context.applicationInfo
                val stringId = applicationInfo.labelRes
                // A labelRes of 0 means the label is not a string resource, so the plain
                // nonLocalizedLabel is tried; if that is null, the package manager's label is
                // used.
                val label = if (stringId == 0) {
                    applicationInfo.nonLocalizedLabel?.toString()
                } else {
                    context.getString(stringId)
                }
                label ?: context.packageManager.getApplicationLabel(applicationInfo).toString()
            } else {
                null
            }
        }

        fun getManufacturer(): String = Build.MANUFACTURER

        fun getOsVersion(): String = Build.VERSION.RELEASE
    }
}
