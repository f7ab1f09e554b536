/*
 * Analytics events for this screen; the interactor and presenter each fire one of these per user
 * action or sheet shown.
 */
package app.registry.settings.convert

interface RegistrySettingsTracker {

    fun trackBack()

    fun trackFlexShippingDismissed()

    fun trackWarningShown()

    fun trackSaveClicked()

    fun trackGiftCardsDisabled()

    fun trackGiftCardsEnabled()

    fun trackFlexShippingConfirmed()

    fun trackFlexShippingEnabled()

    fun trackFlexShippingInfoShown()
}
