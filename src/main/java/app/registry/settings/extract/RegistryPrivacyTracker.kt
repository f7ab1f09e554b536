package app.registry.settings.extract

import app.mvp.BackNavTrackable

/**
 * The registry privacy settings' events: the settings loaded and saved, and the deactivation
 * sheet's steps.
 */
interface RegistryPrivacyTracker : BackNavTrackable {
    fun trackSettingsLoaded()
    fun trackScreenViewed()
    fun trackSaveSucceeded()
    fun trackSaveError()
    fun trackSaveClicked()
    fun trackBackClicked()
    fun trackDeactivateShown()
    fun trackDeactivateClicked()
    fun trackDeactivateConfirmed()
    fun trackDeactivateCancelled()
    fun trackDeactivateError()
}
