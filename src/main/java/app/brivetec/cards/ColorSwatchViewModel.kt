package app.brivetec.cards

import android.view.View
import app.brand.data.BrandColorDataModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle

/**
 * Shows a color's name as regular text in the default label color. A swatch click reports the
 * color through two callbacks: the whole color model goes to the background change first, then its
 * id goes to the request for that color's products.
 */
class ColorSwatchViewModel(
    dataModel: BrandColorDataModel,
    private val changeBackgroundColorListener: (BrandColorDataModel) -> Unit,
    private val getColorProductsListener: (String) -> Unit
) : BaseViewModel<BrandColorDataModel>(dataModel) {

    val colorNameTextComponent = TextComponentFactory.deprecated
        .createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        )
        .apply { text = dataModel.name }

    /**
     * Every click fires both callbacks again, so clicking the same swatch twice repeats the
     * product request.
     */
    fun onSwatchClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        changeBackgroundColorListener(dataModel)
        getColorProductsListener(dataModel.id)
    }
}
