package app.shared.ui.text

import android.content.res.Resources
import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.text.TextComponent

/**
 * Builds text components and fills them from string resources. expression names the string read,
 * for the message when the resource gives no text.
 */
object TextComponentHelper {

    /**
     * A text component with the plain spaced style; callers give it text and style afterwards.
     */
    fun newTextComponent(factory: TextComponentFactory): TextComponent.TextViewModel =
        with(factory) { SpacedTextStyle().createTextComponent() }

    /**
     * Sets the string, then the text style resource styleValue and the shared text gravity.
     */
    fun applyResourceText(
        resources: Resources,
        textRes: Int,
        expression: String,
        viewModel: TextComponent.TextViewModel,
        styleValue: Int
    ) {
        HelperUtils.applyTextResourceWithGravity(resources, textRes, expression, viewModel, styleValue)
    }

    /**
     * Sets the string only.
     */
    fun applyResourceString(
        resources: Resources,
        textRes: Int,
        expression: String,
        viewModel: TextComponent.TextViewModel
    ) {
        HelperUtils.setText(resources, textRes, expression, viewModel)
    }
}
