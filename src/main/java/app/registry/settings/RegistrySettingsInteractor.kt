/*
 * Extends ViperView with this screen's presenter and router types and adds one method per settings
 * action the user can take.
 */
package app.registry.settings

import app.mvp.ViperView

interface RegistrySettingsInteractor : ViperView<RegistrySettingsPresenter, RegistrySettingsRouter> {
    fun contactSpecialist()

    fun openWeddingDetails()

    fun openPrivacySettings()

    fun openGiftOptions()

    fun openShippingAddress()
}
