/*
 * Builds a user agent string from app resources, build info and device details, and hands it out
 * through the AuthTokenProvider methods. getLoginToken returns the full user agent, and
 * getRefreshToken returns the last tagged version.
 */
package app.network

import android.content.res.Resources
import android.os.Build
import d.a.buildinfo.BuildConfigProvider
import d.a.buildinfo.BuildInfo
import app.http.AuthTokenProvider
import com.eldaza.jossandmain.R
import device.identity.DeviceIdentity

class UserAgentProvider constructor(
    private val resources: Resources,
    private val buildConfigProvider: BuildConfigProvider,
    private val deviceInfoUtil: DeviceIdentity
) : AuthTokenProvider {

    /**
     * Built once on first use. A debug phone build yields "<app name>/<versionName> <tag> Phone
     * (Linux; U; Android <release>; <maker>; <model>; DebugBuild;)", and a release build ends in
     * "<model>;)".
     */
    private val userAgent by lazy {
        val deviceType = if (deviceInfoUtil.isTablet) "Tablet" else "Phone"
        val debugBuild = if (buildConfigProvider.isBuildTypeDebug) " DebugBuild;" else ""
        // A non-empty pxDisableAgentString is appended with a leading space and a trailing
        // semicolon; an empty one adds nothing.
        val dev = buildConfigProvider.pxDisableAgentString.let {
            if (it.isNotEmpty()) " $it;" else ""
        }
        val cpu = "(Linux; U; Android ${Build.VERSION.RELEASE}; " +
                "${Build.MANUFACTURER}; ${Build.MODEL};" +
                "$debugBuild" +
                "$dev)"
        @Suppress("MaxLineLength")
        "${resources.getString(R.string.app_user_agent)}/${buildConfigProvider.versionName} ${buildConfigProvider.lastTaggedVersion} $deviceType $cpu"
    }
    /**
     * The cast requires the provider to be a BuildInfo, and it runs at construction rather than
     * lazily.
     */
    private val userAgentVersion = (buildConfigProvider as BuildInfo).lastTaggedVersion

    override fun getLoginToken(): String {
        return userAgent
    }

    override fun getRefreshToken(): String {
        return userAgentVersion
    }
}
