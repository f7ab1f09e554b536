/*
 * Contract for saving the toggles, filling the view with loaded values and handling close.
 */
package app.registry.settings.convert

import app.mvp.ViperPresenter

interface RegistrySettingsPresenter : ViperPresenter<RegistrySettingsView, RegistrySettingsRouter> {

  fun saveSettings()

  fun startSetView(
    giftCard: Boolean,
    flexShipping: Boolean
  )

  fun onCloseClicked()
}
