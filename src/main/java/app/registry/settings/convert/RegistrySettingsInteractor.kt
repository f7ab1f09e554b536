/*
 * Contract for the settings screen's logic side: it gets its presenter and router through
 * ViperView, loads and saves the gift card and shipping flags, shows info sheets and leaves the
 * screen.
 */
package app.registry.settings.convert

import app.mvp.ViperView
import com.eldaza.component.foundational.toggle.ToggleComponent

interface RegistrySettingsInteractor : ViperView<RegistrySettingsPresenter, RegistrySettingsRouter> {
  fun showAutomaticShippingInfo(flexibleShippingToggle: ToggleComponent.ToggleViewModel?)

  fun showAutoshipWarning()

  fun navigateBack()

  fun dispose()

  fun loadSettings()

  fun saveShippingSettings(
    giftCard: Boolean,
    flexShipping: Boolean
  )
}
