/*
 * Maps each font weight or slant to a font resource id, and each style supplies itself as its own
 * font style.
 */
package app.design.token

sealed class FontStyle(val font: Int) : FontAttributes.FontStyleSource {
    object Bold : FontStyle(HomebaseFontIds.homebase_font_base_bold)

    object Italic : FontStyle(HomebaseFontIds.homebase_font_base_italic)

    object Regular : FontStyle(HomebaseFontIds.homebase_font_base_regular)

    object Medium : FontStyle(HomebaseFontIds.homebase_font_base_medium)

    override val fontStyle: FontStyle
        get() = this
}
