/*
 * Binding view model for the empty flash deals state. It turns the data model's title and body
 * into two centered text components. The title uses the factory's default style; the body uses a
 * regular, size 1000, default label font color with spacing.
 */
package app.belvivia.landing

import android.view.Gravity
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.text.TextComponent
import d.a.belvivia.model.FlashDealEmptyDataModel

class FlashDealEmptyBrick(dataModel: FlashDealEmptyDataModel) :
    BaseViewModel<FlashDealEmptyDataModel>(dataModel) {

    val title: TextComponent.TextViewModel = TextComponentFactory.createTextComponent().apply {
        text = dataModel.title
        textGravity = Gravity.CENTER
    }

    val body: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
        text = dataModel.body
        textGravity = Gravity.CENTER
    }
}
