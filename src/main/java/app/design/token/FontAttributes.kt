package app.design.token

/**
 * Colour, size and style of a text, each taken from its source when the attributes are built.
 * The type parameters only record which kinds of source were used; two attributes are equal when
 * they resolve to the same colour, size and style.
 */
class FontAttributes<S : FontAttributes.FontStyleSource, C : FontAttributes.FontColorSource, Z : FontAttributes.FontSizeSource>(
    fontColor: C,
    fontSize: Z,
    fontStyle: S
) {
    val fontColor: TextColor.FontColor = fontColor.fontColor
    val fontSize: TextStyle = fontSize.fontSize
    val fontStyle: FontStyle = fontStyle.fontStyle

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontAttributes<*, *, *>) return false
        return fontColor == other.fontColor && fontSize == other.fontSize && fontStyle == other.fontStyle
    }

    override fun hashCode(): Int {
        var result = fontColor.hashCode()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + fontStyle.hashCode()
        return result
    }

    override fun toString(): String =
        "FontAttributes(fontColor=$fontColor, fontSize=$fontSize, fontStyle=$fontStyle)"

    interface FontColorSource {
        val fontColor: TextColor.FontColor
    }

    interface FontSizeSource {
        val fontSize: TextStyle
    }

    interface FontStyleSource {
        val fontStyle: FontStyle
    }
}
