package app.registry.settings.extract

import app.mvp.ViperRouter

/**
 * The registry privacy settings' router, as RegistryPrivacyInteractor names it.
 */
interface RegistryPrivacyRouter : ViperRouter
