/*
 * Row view model for one language. It builds a muted, regular-weight, Size1000 text model holding
 * the language name and forwards row clicks to LanguageItemInteractions.onSelected. In
 * LanguageChangePresenterImpl, that callback leads to the interactor's onLanguageClicked for the
 * row's language.
 */
package app.languagechange.view

import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.languagechange.model.LanguageTextDataModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

open class LanguageItemViewModel(dataModel: LanguageTextDataModel, private val interactions: LanguageItemInteractions) : BaseViewModel<LanguageTextDataModel>(dataModel) {

    val languageNameViewModel: TextViewModel

    init {
        // The shared factory is reset before each row creates its text model.
        TextComponentFactory.reset()
        languageNameViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
        // A null text becomes an empty string.
        languageNameViewModel.text = dataModel.text ?: ""
    }

    /**
     * The clicked view is ignored; the click only calls onSelected.
     */
    fun onLanguageClick(view: View) {
        interactions.onSelected()
    }

    interface LanguageItemInteractions {
        fun onSelected()
    }
}
