package app.design.token.font

import app.design.token.FontAttributes
import app.design.token.FontStyle

/**
 * The regular weight of the base font, as a font style source.
 */
object RegularFont : FontAttributes.FontStyleSource {
    override val fontStyle: FontStyle = FontStyle.Regular
}
