package creditcard.citi.footer

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import com.eldaza.component.foundational.text.TextComponent
import creditcard.R

/**
 * Footer text view-model. It holds no data of its own, so the base class gets an empty anonymous
 * data model.
 */
internal open class FinanceFooterComponent(
    private val resources: Resources,
) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {

    val footerText: TextComponent.TextViewModel =
        TextComponentFactory.run {
            // The factory is initialized before a component is created from it.
            ensureInitialized()
            createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        fontColor = TextColor.FontColor.DefaultLabelFontColor,
                        size = TextStyle.Size500,
                        fontStyle = FontStyle.Bold,
                    )
                )
            )
        }.apply {
            // Text is set after creation from the given Resources, so it follows the current
            // locale.
            text = resources.getString(R.string.credit_card_security_finance_footer)
        }
}
