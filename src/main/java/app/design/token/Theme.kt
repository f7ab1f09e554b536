package app.design.token

/**
 * Colours that follow the app's theme rather than a fixed label colour.
 */
object Theme {
    object Colors {
        /**
         * Colour of theme-tinted icons, such as the drawable beside an action text.
         */
        val ThemeColorProvider: TextColor.FontColor = TextColor.FontColor.PrimaryLabelFontColor
    }
}
