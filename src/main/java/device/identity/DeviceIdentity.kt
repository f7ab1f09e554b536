/*
 * Supplies device and app identity values: the advertising ID, a server-set identifier kept in
 * preferences, a generated device GUID, the device type, and the app's version name and build
 * number. The advertising ID comes through a Single that keeps the first successful result in
 * memory and will not run on the main thread. The csnutid and the device GUID each have their own
 * lock. Each is loaded lazily from AppPreferences and then cached in a field. The csnutid accepts
 * only its first write; later changes or deletions are logged and ignored until clearCsnutid
 * removes it.
 */
package device.identity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Looper
import app.di.providers.CollectionUtils
import app.lists.rename.logError
import app.permission.primer.AppPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import logging.frontend.LogFrameworkStarter
import java.io.IOException
import java.net.URI
import java.util.UUID

open class DeviceIdentity(private val context: Context, private val globalPreferenceStore: AppPreferences, private val resources: Resources) {
    /**
     * Stays null until emitIdfa gets a result from the advertising ID client.
     */
    private var _idfa: String? = null
    open val idfa: String?
        get() = _idfa

    private var csnutid: String? = null

    private val csnutidLock = Any()
    /**
     * Each subscription runs emitIdfa. Once an ID is cached, later subscribers get it at once
     * without calling the client again.
     */
    open val idfaObservable: Single<String> = Single.create { emitIdfa(it) }

    /**
     * An empty string means not loaded yet; getDeviceGuid fills it.
     */
    private var _deviceId = ""

    private val deviceIdLock = Any()

    open val deviceModel: String = Build.MODEL

    /**
     * Only the screen-size bits of screenLayout are compared, so both large and xlarge count as
     * tablet. The value is read on every access, so it follows configuration changes.
     */
    open val deviceType: String
        get() = if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)
            >= Configuration.SCREENLAYOUT_SIZE_LARGE
        ) {
            DEVICE_TYPE_TABLET
        } else {
            DEVICE_TYPE_PHONE
        }

    open val isTablet: Boolean
        get() = deviceType == DEVICE_TYPE_TABLET

    private fun emitIdfa(emitter: SingleEmitter<String>) {
        val i = _idfa
        if (i != null) {
            emitter.onSuccess(i)
            return
        }
        when {
            // The advertising ID client call blocks, so a call on the main thread fails fast with
            // an error instead.
            Looper.myLooper() == Looper.getMainLooper() -> {
                val ex = IllegalStateException("Should not be trying to read IDFA on main thread")
                // tryOnError returns false when the subscriber is already disposed. The error then
                // goes to CollectionUtils.onError instead of being dropped.
                if (!emitter.tryOnError(ex)) {
                    CollectionUtils.onError(ex)
                }
            }
            else -> {
                try {
                    val id = AdvertisingIdClient.getAdvertisingIdInfo(context).id
                    _idfa = id
                    emitter.onSuccess(id)
                } catch (e: GooglePlayServicesRepairableException) {
                    val ex = UnsupportedOperationException(ERROR_GETTING_IDFA, e)
                    if (!emitter.tryOnError(ex)) {
                        CollectionUtils.onError(ex)
                    }
                } catch (e: GooglePlayServicesNotAvailableException) {
                    val ex = UnsupportedOperationException(ERROR_GETTING_IDFA, e)
                    if (!emitter.tryOnError(ex)) {
                        CollectionUtils.onError(ex)
                    }
                } catch (e: IOException) {
                    val ex = UnsupportedOperationException(ERROR_GETTING_IDFA, e)
                    if (!emitter.tryOnError(ex)) {
                        CollectionUtils.onError(ex)
                    }
                }
            }
        }
    }

    /**
     * Splits the stored value on double quotes and returns the second piece. For example, a"XYZ"b
     * splits into a, XYZ and b, and the result is XYZ. Returns an empty string when nothing is
     * stored.
     */
    open fun extractCsnutid(): String {
        val input = getCsnutid() ?: return ""
        val csnutidParsed = input.split("\"".toRegex()).toTypedArray()
        return csnutidParsed[1]
    }

    open fun copyCsnutidToClipboard() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries the extracted value, not the raw stored string.
        val csnutid = ClipData.newPlainText("getCsnutid", extractCsnutid())

        clipboard.setPrimaryClip(csnutid)
    }

    open fun sendSupportEmail() {
        // A mailto URI with no address, so the user fills in the recipient.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "CSTNUtId is ...")
        emailIntent.putExtra(Intent.EXTRA_TEXT, extractCsnutid())

        val chooser = Intent.createChooser(emailIntent, "Send mail...")
        // If no app handles the mailto intent, nothing is started. The new-task flag lets
        // startActivity work from a non-Activity context.
        if (emailIntent.resolveActivity(context.packageManager) != null) {
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(chooser)
        }
    }

    open fun getAppVersionName(): String {
        var versionName = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                0
            )
            // A missing versionName, or a failed package lookup, gives an empty string.
            versionName = packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            LogFrameworkStarter.logError(TAG, "getAppVersionName failed", e)
        }
        return versionName
    }

    open fun getAppBuildNumber(): String {
        var buildNumber = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                0
            )
            // Only the low 32 bits are kept. On API 28+ this drops the major part: a
            // longVersionCode of 0x10000002A gives 42. On older APIs it undoes sign extension, so
            // a versionCode of -1 gives 4294967295.
            buildNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode and MASK_32BIT_ONLY
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong() and MASK_32BIT_ONLY
            }.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            LogFrameworkStarter.logError(TAG, "getAppBuildNumber failed", e)
        }
        return buildNumber
    }

    /**
     * The read and the write happen under the same lock, so two callers cannot both see nothing
     * stored. Only the store is written; the cached field stays null, so the next getCsnutid reads
     * the new value from preferences.
     */
    open fun updateCsnutid(csnutid: String?, url: URI?) {
        synchronized(csnutidLock) {
            val currentCsnutid = getCsnutid()
            if (currentCsnutid == null) {
                globalPreferenceStore.putString(DEVICE_CSNUTID, csnutid)
            } else {
                // A missing URL is logged as UNKNOWN.
                val theUrl = url?.toString() ?: "UNKNOWN"
                val error = if (csnutid == null) {
                    "Server tried to delete the CSNUtId HTTP Cookie-Set String." +
                        " Attempted Value:NULL; Current Value:$currentCsnutid; URL:$theUrl"
                } else {
                    "Server tried to change the CSNUtId HTTP Cookie-Set String." +
                        " Attempted Value:$csnutid; Current Value:$currentCsnutid; URL:$theUrl"
                }
                LogFrameworkStarter.logError(TAG, error)
            }
        }
    }

    open fun getCsnutid(): String? {
        synchronized(csnutidLock) {
            // Only a non-null value stays cached. While nothing is stored, each call queries the
            // preferences again.
            if (csnutid == null) {
                csnutid = globalPreferenceStore.getStringOrDefault(DEVICE_CSNUTID, null)
            }
            return csnutid
        }
    }

    open fun clearCsnutid() {
        synchronized(csnutidLock) {
            csnutid = null
            // Clears both the cache and the store, so the next updateCsnutid is treated as a first
            // write and accepted.
            globalPreferenceStore.remove(DEVICE_CSNUTID)
        }
    }

    open fun getDeviceGuid(): String {
        synchronized(deviceIdLock) {
            // Reuses a stored GUID if there is one. Otherwise it generates a random UUID and
            // stores it, so the same value survives restarts until resetDeviceGuid is called.
            if (_deviceId.isEmpty()) {
                val tmpDeviceId = if (globalPreferenceStore.contains(DEVICE_GUID)) {
                    globalPreferenceStore.getStringOrDefault(DEVICE_GUID, UUID.randomUUID().toString())!!
                } else {
                    UUID.randomUUID().toString().also {
                        globalPreferenceStore.putString(DEVICE_GUID, it)
                    }
                }
                _deviceId = tmpDeviceId
            }
            return _deviceId
        }
    }

    /**
     * Whether the custom upholstery experience is switched off on this device (stored with the
     * device's other identity values).
     */
    open fun isEvsaRexDisabled(): Boolean = globalPreferenceStore.getBoolean(EVSA_REX_DISABLED, false)

    /**
     * Replaces the value in the store and in memory under the same lock as getDeviceGuid, so
     * readers see either the old GUID or the new one.
     */
    open fun resetDeviceGuid() {
        synchronized(deviceIdLock) {
            val tmpDeviceId = UUID.randomUUID().toString()
            globalPreferenceStore.putString(DEVICE_GUID, tmpDeviceId)
            _deviceId = tmpDeviceId
        }
    }

    companion object {
        private const val ERROR_GETTING_IDFA = "Error getting IDFA"
        private const val TAG = "b"
        private const val DEVICE_CSNUTID = "DEVICE_CSNUTID"
        private const val DEVICE_GUID = "DEVICE_GUID"
        private const val EVSA_REX_DISABLED = "EVSA_REX_DISABLED"
        /**
         * Keeps the low 32 bits of a Long, the part the version code occupies.
         */
        private const val MASK_32BIT_ONLY: Long = 0x00000000FFFFFFFF
        private const val DEVICE_TYPE_TABLET = "tablet"
        private const val DEVICE_TYPE_PHONE = "phone"
    }
}
