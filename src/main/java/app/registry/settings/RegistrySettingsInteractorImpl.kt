/*
 * Handles the settings screen's user actions: each method first reports the click to the tracker,
 * then asks the router, if one is set, to navigate. The presenter passes the router in through
 * setRouter when a view attaches, and onViewDestroyed clears it again. Actions that arrive while
 * no router is held are still tracked but navigate nowhere.
 */
package app.registry.settings

import android.content.res.Resources
import app.deeplink.StoreUrls as EldazaUrls
import uicomponents.databinding.R

open class RegistrySettingsInteractorImpl(
    private val tracker: RegistrySettingsTracker,
    private val universalLinkGenerator: EldazaUrls,
    private val resources: Resources,
) : RegistrySettingsInteractor {
    private var presenter: RegistrySettingsPresenter? = null
    /**
     * Null until setRouter runs and again after onViewDestroyed; every navigation call is skipped
     * while it is null.
     */
    private var router: RegistrySettingsRouter? = null

    override fun setPresenter(presenter: RegistrySettingsPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: RegistrySettingsRouter?) {
        this.router = router
    }

    override fun onBackNavigation() {
    }

    override fun openPrivacySettings() {
        tracker.trackPrivacyClicked()
        router?.openPrivacySettings()
    }

    override fun contactSpecialist() {
        tracker.trackContactSpecialistClicked()
        // The URL and its title are only built when a router exists, so no string lookup happens
        // without one.
        router?.let {
            val url = universalLinkGenerator.getRegistrySpecialistsUrl()
            val title = resources.getString(R.string.registry_settings_contact_a_registry_specialist)
            it.openUrl(url, title)
        }
    }

    /**
     * Clearing only the router keeps the presenter reference, so a later attachView can supply a
     * new router.
     */
    override fun onViewDestroyed() {
        router = null
    }

    override fun openWeddingDetails() {
        tracker.trackWeddingDetailsClicked()
        router?.openWeddingDetails()
    }

    override fun openGiftOptions() {
        tracker.trackGiftOptionsClicked()
        router?.openGiftOptions()
    }

    override fun openShippingAddress() {
        tracker.trackShippingAddressClicked()
        router?.openShippingAddress()
    }
}
