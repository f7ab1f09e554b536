package app.navigation

import app.registry.settings.RegistrySettingsShim

/**
 * No-op implementation of the registry settings shim
 */
class NoOpNavigationHandler : RegistrySettingsShim {

}
