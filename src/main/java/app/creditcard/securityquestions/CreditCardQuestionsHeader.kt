/*
 * Builds the two text components shown above the credit card security questions: a title in the
 * factory's default style and a subtitle in a regular-weight, Size1000 label style. Both texts are
 * read from string resources once, at construction.
 */
package app.creditcard.securityquestions

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.textcomponent.style.SpacedTextStyle
import app2.AppStringIds

/**
 * Holds no data of its own, so the base view model gets an empty anonymous BaseDataModel. Nothing
 * here updates the texts after construction.
 */
open class CreditCardQuestionsHeader(
    resources: Resources,
) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {

    val title =
        TextComponentFactory.createTextComponent(TextComponentFactory.defaultStyle()).apply {
            text = resources.getString(AppStringIds.credit_card_security_questions_title)
        }

    init {
        TextComponentFactory.ensureInitialized()
    }

    // Uses the same SpacedTextStyle as the question texts in KiqQuestionComponent, so the subtitle
    // matches them.
    val subtitle =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular,
                ),
            ),
        ).also {
            it.text = resources.getString(AppStringIds.credit_card_security_questions_text)
        }
}
