/*
 * Analytics contract for the settings screen: one screen-view event and one click event per
 * action, on top of back-navigation tracking.
 */
package app.registry.settings

import app.mvp.BackNavTrackable

interface RegistrySettingsTracker : BackNavTrackable {

    fun trackScreenViewed()

    fun trackWeddingDetailsClicked()

    fun trackPrivacyClicked()

    fun trackGiftOptionsClicked()

    fun trackShippingAddressClicked()

    fun trackContactSpecialistClicked()
}
