package app.registry.settings.extract

import app.mvp.BackNavigable

/**
 * The registry privacy settings screen: it binds the section's view model
 * (registry.privacy.ui.RegistryPrivacyPresenter) that its presenter hands it.
 */
interface RegistryPrivacyView : BackNavigable {
    fun showSettings(viewModel: registry.privacy.ui.RegistryPrivacyPresenter)
}
