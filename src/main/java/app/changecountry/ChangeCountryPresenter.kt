/*
 * Presenter contract the interactor calls back into, for confirming a picked country, rendering
 * the list and switching country.
 */
package app.changecountry

import app.mvp.ViperPresenter
import app.settings.language.model.LanguageItem

interface ChangeCountryPresenter : ViperPresenter<ChangeCountryView, ChangeCountryRouter> {
    fun confirmSelection(country: LanguageItem)
    fun showCountries(countries: List<LanguageItem>)
    fun changeCountry(country: LanguageItem)
}
