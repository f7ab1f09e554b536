package app.lorroria.ui

import android.os.Build
import app.locale.LocaleManager
import app.network.Environment
import d.a.buildinfo.BuildConfigProvider
import kotlin.text.trimMargin

class BuildInfoContentProvider(
    private val localeManager: LocaleManager,
    private val environment: Environment,
    private val buildConfigProvider: BuildConfigProvider
) : DebugInfoItem {
    /**
     * @return empty, build info is not part of the json request
     */
    override fun toJsonFragment(): String = ""

    /**
     * trimMargin strips each line up to and including its leading '|'. Server falls back to "Prod"
     * when environmentName is null.
     */
    override fun toDisplayText(): String = """
            |BUILD INFO:
            |
            |Build Type: ${buildConfigProvider.getBuildType()}
            |Debug: ${buildConfigProvider.isDebug()}
            |Application Id: ${buildConfigProvider.getApplicationId()}
            |Flavor: ${buildConfigProvider.getFlavor()}
            |Is Dev: ${environment.isDevEnvironment}
            |Server: ${environment.environmentName ?: "Prod"}
            |Eldaza Store: ${localeManager.getCurrentStore()}
            |Version Name: ${buildConfigProvider.getVersionName()}
            |Version Code: ${buildConfigProvider.getVersionCode()}
            |Android OS Version : ${Build.VERSION.SDK_INT}
            |Device Manufacturer: ${Build.MANUFACTURER}
            |Device Brand: ${Build.BRAND}
            |Device Model: ${Build.MODEL}
            """.trimMargin()
}
