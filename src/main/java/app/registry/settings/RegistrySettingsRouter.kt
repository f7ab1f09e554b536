/*
 * Navigation contract for the settings screen: one destination per settings action, plus opening a
 * URL under a given title.
 */
package app.registry.settings

import app.mvp.ViperRouter

interface RegistrySettingsRouter : ViperRouter {
    fun openUrl(url: String, title: String)

    fun openWeddingDetails()

    fun openPrivacySettings()

    fun openGiftOptions()

    fun openShippingAddress()
}
