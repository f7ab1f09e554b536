package app.registry.settings.extract

import app.mvp.BackNavigable
import app.mvp.ViperPresenter

/**
 * The registry privacy settings' presenter, as RegistryPrivacyInteractor names it.
 */
interface RegistryPrivacyPresenter : ViperPresenter<BackNavigable, RegistryPrivacyRouter>
