package app.main.components.model

import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor
import app.design.token.TextStyle

/**
 * A component model with a title and how to show it.
 */
interface TitleComponentModel {
    val titleStyle: FontStyle
    val titleColor: TextColor
    val titleSize: TextStyle
    /** Gravity of the title text. */
    val textAlignment: Int
    val title: String
    val titleMargin: Spacing
}
