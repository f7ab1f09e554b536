package app.design.token

import com.eldaza.jossandmain.R

/**
 * Colour tokens. Each token names its colour through a [ColorValue]; the actual colour is looked
 * up against a context only when it is needed.
 */
sealed class TextColor(override val colorValue: ColorValue) : ColorSource {

    /**
     * Colours for text. Each one is its own font-colour source, so it can be passed straight to
     * [FontAttributes].
     */
    sealed class FontColor(colorValue: ColorValue) : TextColor(colorValue), FontAttributes.FontColorSource {

        override val fontColor: FontColor
            get() = this

        object DefaultLabelFontColor : FontColor(ColorValue.ColorResValue(R.color.homebase_color_label__default))

        object MutedLabelFontColor : FontColor(ColorValue.ColorResValue(R.color.homebase_color_label__muted))

        object PrimaryLabelFontColor : FontColor(ColorValue.ColorResValue(R.color.homebase_color_label__primary))

        object WhiteLabelFontColor : FontColor(ColorValue.ColorResValue(R.color.homebase_color_label__white))

        object DisabledLabelFontColor : FontColor(ColorValue.ColorResValue(R.color.homebase_color_label__disabled))

        /** Action texts (links, a carousel's action) in the primary label colour, as ActionText draws them. */
        object ActionFontColor : FontColor(ColorValue.ColorResValue(R.color.homebase_color_label__primary))

        object HeadingFontColor : FontColor(ColorValue.ColorResValue(R.color.homebase_color_label__heading))

        companion object {
            /**
             * The sale colour declared beside this class (app.design.token.SaleLabelFontColor),
             * under the name the text styles use.
             */
            val SaleLabelFontColor: FontColor get() = app.design.token.SaleLabelFontColor

            /**
             * The shipping colour declared beside this class (app.design.token.ShippingLabelFontColor).
             */
            val ShippingLabelFontColor: FontColor get() = app.design.token.ShippingLabelFontColor
        }

        /**
         * A text colour given by any colour value, for example a theme attribute.
         */
        class CustomAttrFontColor(colorValue: ColorValue) : FontColor(colorValue)
    }

    object TransparentColor : TextColor(ColorValue.ColorResValue(R.color.homebase_global_transparent))

    object SurfaceColor : TextColor(ColorValue.ColorResValue(R.color.homebase_color_surface))

    object AlternateSurfaceColor : TextColor(ColorValue.ColorResValue(R.color.homebase_color_surface__alternate))

    object PrimaryColor : TextColor(ColorValue.ColorResValue(R.color.homebase_color_primary))

    /**
     * Light ink, for dividers and other quiet outlines.
     */
    object InkMutedColor : TextColor(ColorValue.ColorResValue(R.color.homebase_color_ink__muted))

    /**
     * Placeholder colour shown behind images that are not loaded yet.
     */
    object DisabledMutedColor : TextColor(ColorValue.ColorResValue(R.color.homebase_color_disabled__muted))

    /**
     * Outline and fill colour of components in their error state.
     */
    object ErrorColor : TextColor(ColorValue.ColorResValue(R.color.homebase_color_error))

    /**
     * Light error fill behind a block that could not be drawn.
     */
    object ErrorContainerMutedColor : TextColor(ColorValue.ColorResValue(R.color.homebase_color_error_container__muted))

    object DisabledColor : TextColor(ColorValue.ColorResValue(R.color.homebase_color_disabled))

    /**
     * Tint laid over pressed components.
     */
    /**
     * A colour given by its own value rather than a named token.
     */
    class CustomTextColor(colorValue: ColorValue) : TextColor(colorValue)

    object InkTintColor : TextColor(ColorValue.ColorResValue(R.color.homebase_color_ink__tint))

    /**
     * Darker ink, for icons and backgrounds of circle buttons.
     */
    object InkShadeColor : TextColor(ColorValue.ColorResValue(R.color.homebase_color_ink__shade))
}
