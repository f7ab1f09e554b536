/*
 * Chooses an application identifier for the current build type from a BuildConfigProvider, and
 * offers a helper that checks whether any given string has content.
 */
package app.buildids

import d.a.buildinfo.BuildConfigProvider

/**
 * Each getter picks the app id that matches the current build type.
 */
object BrandBuildIds {

    /**
     * The checks run release, then alpha, then dev, so the first matching flag wins, and a build
     * that matches none gets the fourth id. The other two getters use the same order.
     */
    fun getPrimaryBuildAppId(buildConfigProvider: BuildConfigProvider): String {
        return when {
            buildConfigProvider.isReleaseBuild() -> "YOUR_PRIMARY_APP_ID_1"
            buildConfigProvider.isAlphaBuild() -> "YOUR_PRIMARY_APP_ID_2"
            buildConfigProvider.isDevBuild() -> "YOUR_PRIMARY_APP_ID_3"
            else -> "YOUR_PRIMARY_APP_ID_4"
        }
    }

    fun getSecondaryBuildAppId(buildConfigProvider: BuildConfigProvider): String {
        return when {
            buildConfigProvider.isReleaseBuild() -> "YOUR_SECONDARY_APP_ID_1"
            buildConfigProvider.isAlphaBuild() -> "YOUR_SECONDARY_APP_ID_2"
            buildConfigProvider.isDevBuild() -> "YOUR_SECONDARY_APP_ID_3"
            else -> "YOUR_SECONDARY_APP_ID_4"
        }
    }

    fun getTertiaryBuildAppId(buildConfigProvider: BuildConfigProvider): String {
        return when {
            buildConfigProvider.isReleaseBuild() -> "YOUR_TERTIARY_APP_ID_1"
            buildConfigProvider.isAlphaBuild() -> "YOUR_TERTIARY_APP_ID_2"
            buildConfigProvider.isDevBuild() -> "YOUR_TERTIARY_APP_ID_3"
            else -> "YOUR_TERTIARY_APP_ID_4"
        }
    }

    /**
     * True when at least one argument is non-null and has a non-whitespace character, and false
     * when there are no arguments. For example, (null, "  ", "a") gives true and (null, " ") gives
     * false.
     */
    fun anyNotBlank(vararg objects: String?): Boolean {
        return objects.any { it != null && it.isNotBlank() }
    }
}
