package app.main.components.model

import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor
import app.design.token.TextStyle

/**
 * Everything needed to show a title, copied out of a [TitleComponentModel].
 */
data class TitleData(
    val titleStyle: FontStyle,
    val titleColor: TextColor,
    val titleSize: TextStyle,
    val textAlignment: Int,
    val title: String,
    val titleMargin: Spacing
)
