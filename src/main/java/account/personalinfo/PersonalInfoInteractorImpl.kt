/*
 * Handles the personal-info menu actions and supplies the data model the screen is built from.
 * Each click handler asks the router to open a screen and then logs a click through the tracker.
 * The country, update-info and OblaVik handlers also pass the page's transaction id. The router
 * arrives through setRouter on attach and is cleared by onViewDestroyed, so later clicks are
 * tracked but do not navigate.
 */
package account.personalinfo

import app.account.model2.PersonalInfoDataModel
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.locale.LocaleManager
import scribe.page.TrackablePage

open class PersonalInfoInteractorImpl(private val scribeTracker: TrackablePage,private val tracker: PersonalInfoTracker, private var dataModel: PersonalInfoDataModel, private val localeManager: LocaleManager, private val loginStateProvider: LoginStateProvider, private val customerProvider: CustomerStore) :
    PersonalInfoInteractor {

    private var presenter: PersonalInfoPresenter? = null
    private var router: PersonalInfoRouter? = null

    override fun setPresenter(presenter: PersonalInfoPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: PersonalInfoRouter?) {
        this.router = router
    }

    /**
     * PersonalInfoTracker declares no methods, so every handler reaches its tracking call through
     * PersonalInfoTrackerImpl.
     */
    override fun onChangeLanguageClicked() {
        router?.openLanguageChange()
        (tracker as PersonalInfoTrackerImpl).trackChangeLanguage()
    }

    override fun onManagePaymentMethodsClicked() {
        router?.openManagePaymentMethods()
        (tracker as PersonalInfoTrackerImpl).trackManagePaymentMethods()
    }

    override fun onEditAddressesClicked() {
        router?.openEditAddresses()
        (tracker as PersonalInfoTrackerImpl).trackEditAddresses()
    }

    override fun onChangeCountryClicked() {
        router?.openChangeCountry (scribeTracker.transactionId)
        (tracker as PersonalInfoTrackerImpl).trackChangeCountry()
    }

    override fun onUpdateInfoClicked() {
        router?.openUpdateInfo(scribeTracker.transactionId)
        (tracker as PersonalInfoTrackerImpl).trackUpdatePersonalInfo()
    }

    /**
     * Updates the held dataModel in place with the login state, the store locale and the B2B flag,
     * then returns that same instance. Anyone already holding the reference therefore sees the new
     * values.
     */
    override fun getDataModel(): PersonalInfoDataModel {
        dataModel.isLoggedIn = loginStateProvider.isLoggedIn()
        dataModel.updateStoreLocale (localeManager)
        dataModel.isB2B = customerProvider.customer.hasB2bExperience
        return dataModel
    }

    override fun onOblaVikClicked() {
        router?.openOblaVik(scribeTracker.transactionId)
        (tracker as PersonalInfoTrackerImpl).trackOblaVik()
    }

    override fun onViewDestroyed() {
        router = null
    }
}
