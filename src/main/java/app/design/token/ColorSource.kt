package app.design.token

/**
 * Anything that names a colour through a [ColorValue]: a theme attribute, a colour resource or a
 * hex string. The value is resolved against a context only when the colour is needed.
 */
interface ColorSource {
    val colorValue: ColorValue
}
