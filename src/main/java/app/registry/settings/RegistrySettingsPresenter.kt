/*
 * Binds the generic presenter contract to this screen's view and router types.
 */
package app.registry.settings

import app.mvp.ViperPresenter

interface RegistrySettingsPresenter : ViperPresenter<RegistrySettingsView, RegistrySettingsRouter>
