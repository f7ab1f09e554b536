/*
 * Wraps one value-prop model as a text view model that shows its feature text in the default label
 * colour, regular style, size 1000.
 */
package app.relateditems.cards

import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.productoptions2.ValuePropModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

/*
 * Individual Protection Plan feature
 */
class FeatureItem(dataModel: ValuePropModel) : BaseViewModel<ValuePropModel>(dataModel) {
    /**
     * Built once in init and returned by the getter, so every call gets the same instance. Its
     * text is copied from the data model only at construction.
     */
    private val featureViewModel: TextViewModel

    init {
        featureViewModel = TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(FontAttributes(
                        FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular)))
        featureViewModel.text = dataModel.feature
    }

    fun getFeatureViewModel(): TextViewModel {
        return featureViewModel
    }
}
