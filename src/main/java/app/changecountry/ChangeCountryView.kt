/*
 * Screen contract the presenter fills with a header, a subheader and one row per country. isEmpty
 * decides whether attachView loads the list.
 */
package app.changecountry

import app.brick3.CountViewModel
import app.mvp.BackNavigable
import app.settings.language.item.LanguageItemHolder
import app.settings.language.model.LanguageItem

interface ChangeCountryView : BackNavigable {
    fun addChoices(itemHolder: LanguageItemHolder)
    fun addHeader(headline: CountViewModel)
    fun addSubHeader(copy: CountViewModel)
    fun confirmSelectionChange(selectedCountry: LanguageItem)
    fun isEmpty(): Boolean
}
