/*
 * Presenter contract for the language screen: the interactor pushes the list data through
 * showLanguageList and reports a chosen language through onLanguageSelected.
 */
package app.binding7

import app.languagechange.model.LanguageTextDataModel
import app.mvp.ViperPresenter
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

interface LanguageChangePresenter : ViperPresenter<LanguageChangeView, LanguageChangeRouter> {

    fun showLanguageList(header: TextViewModel, subHeader: TextViewModel, languages: List<LanguageTextDataModel>)

    fun onLanguageSelected(language: LanguageTextDataModel)
}
