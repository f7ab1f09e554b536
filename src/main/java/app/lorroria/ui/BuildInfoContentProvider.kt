/*
 * Builds a readable block of build, environment, store and device details for a debug report. It
 * takes values from the injected build config, environment and locale providers, plus Android's
 * Build constants, and adds nothing to the JSON request.
 */
package app.lorroria.ui

import android.os.Build
import app.locale.LocaleManager
import app.network.Environment2
import d.a.buildinfo.BuildConfigProvider
import kotlin.text.trimMargin

class BuildInfoContentProvider(
    private val localeManager: LocaleManager,
    private val environment: Environment2,
    private val buildConfigProvider: BuildConfigProvider
) : DebugInfoItem {
    /**
     * @return empty, build info is not part of the json request
     */
    override fun toJsonFragment(): String = ""

    /**
     * trimMargin cuts each line up to its leading '|' and drops the blank first and last lines, so
     * the text starts at BUILD INFO. Server shows "Prod" when devServer is null.
     */
    override fun toDisplayText(): String = """
            |BUILD INFO:
            |
            |Build Type: ${buildConfigProvider.buildType}
            |Debug: ${buildConfigProvider.isBuildTypeDebug}
            |Application Id: ${buildConfigProvider.applicationId}
            |Flavor: ${buildConfigProvider.buildFlavor}
            |Is Dev: ${environment.isDev}
            |Server: ${environment.devServer ?: "Prod"}
            |Eldaza Store: ${localeManager.currentStore}
            |Version Name: ${buildConfigProvider.versionName}
            |Version Code: ${buildConfigProvider.versionCode}
            |Android OS Version : ${Build.VERSION.SDK_INT}
            |Device Manufacturer: ${Build.MANUFACTURER}
            |Device Brand: ${Build.BRAND}
            |Device Model: ${Build.MODEL}
            """.trimMargin()
}
