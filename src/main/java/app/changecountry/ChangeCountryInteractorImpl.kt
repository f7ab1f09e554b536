/*
 * Sits between presenter, repository and router: presenter calls go to the repository, whose
 * results come back through showCountries and restart. The constructor binds this object to the
 * repository. The presenter must call setPresenter before any callback arrives, because presenter
 * is lateinit.
 */
package app.changecountry

import app.settings.language.model.LanguageItem

class ChangeCountryInteractorImpl constructor(private val repository: ChangeCountryRepository,
                                              private val tracker: ChangeCountryTracker): ChangeCountryInteractor {
    private var router: ChangeCountryRouter? = null
    private lateinit var presenter: ChangeCountryPresenter
    init {
        repository.bindView(this)
    }

    override fun selectCountry(selection: LanguageItem) {
        // Picking the country already in use does nothing; only a different one asks the presenter
        // to confirm.
        if(!selection.isSelectedSetting) {
            presenter.confirmSelection(selection)
        }
    }

    override fun showCountries(countries: List<LanguageItem>) {
        presenter.showCountries(countries)
    }


    /**
     * onViewDestroyed nulls the router, so a restart after the view is gone is skipped.
     */
    override fun restart() {
        router?.restartApp()
    }

    override fun clear() {
        (repository as ChangeCountryRepositoryImpl).clear()
    }

    override fun loadCountries() {
        (repository as ChangeCountryRepositoryImpl).loadCountries()
    }

    override fun setRouter(router: ChangeCountryRouter?) {
        this.router = router
    }

    override fun setPresenter(basePresenter: ChangeCountryPresenter) {
        this.presenter = basePresenter
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun changeCountry(countryDataModel: LanguageItem) {
        (repository as ChangeCountryRepositoryImpl).changeCountry(countryDataModel)
    }
}
