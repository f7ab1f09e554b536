package app.registry.settings.extract

import app.mvp.BackNavigable
import app.mvp.ViperPresenter
import d.a.s.a.registry.model.PrivacySettingsDataModel

/**
 * The registry privacy settings' presenter, as RegistryPrivacyInteractor names it.
 */
interface RegistryPrivacyPresenter : ViperPresenter<BackNavigable, RegistryPrivacyRouter> {
    /** Receives the registry's loaded settings and shows them as toggles. */
    fun showSettings(privacySettings: PrivacySettingsDataModel)

    fun showSaveFailed(failMessage: String)

    fun onSaveClicked()
}
