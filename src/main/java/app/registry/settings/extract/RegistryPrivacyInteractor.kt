package app.registry.settings.extract

import app.mvp.ViperInteractor

/**
 * Implementations are tied to RegistryPrivacyPresenter and RegistryPrivacyRouter through
 * ViperInteractor's type arguments.
 */
interface RegistryPrivacyInteractor: ViperInteractor<RegistryPrivacyPresenter, RegistryPrivacyRouter> {
    // Disposes all running subscriptions
    fun onDestroy()

    // Loads the registry's privacy settings
    fun loadData()

    fun goBack()

    // Asks the user to confirm deactivating the registry
    fun onDeactivateRegistryClicked()

    // Saves the changed privacy settings
    fun saveChanges()
}
