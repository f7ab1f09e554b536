/*
 * Wraps one FeatureModel for data binding as a single text component in the default label color,
 * size 1000 and regular weight. Its text is the model's feature string, set once at construction.
 */
package app.basket.ui

import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.warranty.model.FeatureModel

class FeatureViewModel(
    dataModel: FeatureModel
) : BaseViewModel<FeatureModel>(dataModel) {
    val featureViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
        this.text = dataModel.feature
    }
}
