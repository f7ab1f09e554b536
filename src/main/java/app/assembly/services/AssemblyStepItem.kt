/*
 * Supplies the text for one "how it works" step as two centred, regular-weight text models, one
 * for the step label and one for its feature line. Both read their text from the data model once,
 * at construction, and use the same font attributes.
 */
package app.assembly.services

import android.view.Gravity
import app.assembly.model.AssemblyServiceValuePropDataModel
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import com.eldaza.component.foundational.text.TextComponent

class AssemblyStepItem(
    dataModel: AssemblyServiceValuePropDataModel
) : BaseViewModel<AssemblyServiceValuePropDataModel>(dataModel) {

    /**
     * Each text model gets its text and gravity only once, in apply, so later changes to the data
     * model are not shown.
     */
    val stepTextViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
        defaultStyle()
        create(SpacedTextStyle(FontAttributes(
            FontColor.DefaultLabelFontColor,
            TextStyle.Size1000,
            FontStyle.Regular
        )))
    }.apply {
        text = dataModel.step
        textGravity = Gravity.CENTER
    }

    val featureTextViewModel: TextComponent.TextViewModel = TextComponentFactory.run {
        defaultStyle()
        create(SpacedTextStyle(FontAttributes(
            FontColor.DefaultLabelFontColor,
            TextStyle.Size1000,
            FontStyle.Regular
        )))
    }.apply {
        text = dataModel.feature
        textGravity = Gravity.CENTER
    }
}
