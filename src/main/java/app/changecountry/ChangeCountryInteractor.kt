/*
 * Contract for the change-country interactor, which links presenter, router and repository for
 * loading, confirming and switching countries and restarting the app.
 */
package app.changecountry

import app.mvp.ViperView
import app.settings.language.model.LanguageItem

interface ChangeCountryInteractor : ViperView<ChangeCountryPresenter, ChangeCountryRouter> {
    fun selectCountry(country: LanguageItem)
    fun showCountries(countries: List<LanguageItem>)
    fun clear()
    fun loadCountries()
    fun changeCountry(country: LanguageItem)
    fun restart()
}
