/*
 * Builds the country picker screen. Attaching a view passes the router to the interactor and
 * starts watching a feature toggle. For an empty view it also asks the interactor to load
 * countries, which come back through showCountries as a header, a subheader and one clickable row
 * per country. A tapped row calls interactor.changeCountry directly. detachView drops the view and
 * router, and destroy clears the repository's disposables.
 */
package app.changecountry

import android.content.res.Resources
import app.brick3.CountViewModel
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.network.AdminLogonChecker
import app.network.Environment2 as Environment
import app.settings.language.item.LanguageItemHolder
import app.settings.language.model.LanguageItem
import app.ui.model.CountModel
import app.ui.res.R
import io.reactivex.disposables.CompositeDisposable

class ChangeCountryPresenterImpl constructor(interactor: ChangeCountryInteractor,
                                             private val resources: Resources,
                                             private val featureTogglesHelper: FeatureTogglesHelper,
                                             private val canAdminLogonProvider: AdminLogonChecker,
                                             private val environment: Environment): ChangeCountryPresenter {



    companion object {
        const val TAG = "ChangeCountryPresenter"
    }
    private var view: ChangeCountryView? = null
    private val interactor: ChangeCountryInteractor = interactor
    private val subscriptions: CompositeDisposable = CompositeDisposable()
    /**
     * Latest value of the IE toggle, false until the subscription in attachView emits.
     */
    private var showIrelandFT = false
//region Presenter Methods

    init {
        interactor.setPresenter(this)
    }
    override fun attachView(view: ChangeCountryView, router: ChangeCountryRouter) {
        this.view = view
        interactor.setRouter(router)
        subscriptions.add(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_NATIVE_APP_IRELAND).subscribe {
            showIrelandFT = it
        })

        // A view that already holds rows is not refilled, so reattaching does not duplicate them.
        if(view.isEmpty()) {
            interactor.loadCountries()
        }

    }

    override fun confirmSelection(country: LanguageItem) {
        view?.confirmSelectionChange(country)
    }

    override fun detachView() {
        interactor.onViewDestroyed()
        subscriptions.clear()
        view = null
    }

    override fun showCountries(countries: List<LanguageItem>) {
        // After detachView the view is null and the list is dropped.
        val transactionView = view ?: return
        transactionView.addHeader(CountViewModel(
                CountModel(resources.getString(R.string.changecountry_change_country))))
        transactionView.addSubHeader(CountViewModel(
                CountModel(resources.getString(R.string.changecountry_country_select_list_title))))
        for (countryChoice in countries) {
            if (countryChoice.store == LocaleManager.Store.ELDAZA_IE) {
                // The IE entry needs all three: toggle on, admin logon allowed and a dev
                // environment. For example, with the toggle on in a non-dev build it stays hidden.
                // The toggle is read when the list is built, so a later emission does not add the
                // row.
                val showIreland = (showIrelandFT && canAdminLogonProvider.canAdminLogon() && environment.isDev)
                if (showIreland) view?.addChoices(LanguageItemHolder(countryChoice) {
                    interactor.changeCountry(countryChoice)
                })
            } else {
                view?.addChoices(LanguageItemHolder(countryChoice) {
                    interactor.changeCountry(countryChoice)
                })
            }
        }
    }

    override fun destroy() {
        interactor.clear()
        subscriptions.clear()
    }

//endregion

    override fun changeCountry(countryDataModel: LanguageItem) {
        interactor.changeCountry(countryDataModel)
    }

}
