/*
 * Lists local feature toggle overrides as ON/OFF entries for the debug report. Both outputs block
 * on the toggle source's single result; if that lookup throws, they fall back to a placeholder or
 * null.
 */
package app.lorroria.ui

import app.featuretoggles.LocalFeatureToggleSource

class FeatureTogglesContentProvider(private val featureTogglesOverridesProvider: LocalFeatureToggleSource) :
    DebugInfoItem {
    override fun toJsonFragment(): String {
        val deviceFeatureToggles = try {
            // Each entry is quoted as a whole, e.g. a toggle x set to true becomes "x = ON".
            featureTogglesOverridesProvider.getAllToggles().blockingGet()
                .entries.joinToString(", ") {
                    """"${it.key} = ${if (it.value) "ON" else "OFF"}""""
                }
        } catch (e: Exception) {
            null
        }
        // No overrides, or a failed lookup, gives the array [ "None" ].
        return if (deviceFeatureToggles.isNullOrBlank()) """"featureToggles": [ "None" ]""" else """"featureToggles": [$deviceFeatureToggles]"""
    }

    override fun toDisplayText(): String? = try {
        val deviceFeatureToggles = featureTogglesOverridesProvider.getAllToggles().blockingGet()
            .entries.joinToString("\n") { "${it.key} = ${if (it.value) "ON" else "OFF"}" }
        if (deviceFeatureToggles.isNullOrBlank()) null else "FEATURE TOGGLES OVERRIDES:\n\n$deviceFeatureToggles"
    } catch (e: Exception) {
        null
    }
}
