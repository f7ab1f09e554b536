package app.registry.landing

/**
 * Navigation entry points handed to [RegistryLandingNavigator].
 */
interface RegistryNavigationShim
