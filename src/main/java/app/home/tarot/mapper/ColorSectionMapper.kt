/*
 * Turns the first eyebrow-banner item of a homepage module into an eyebrow banner model, or yields
 * null when the module has none. The item's background hex is parsed with white as the default.
 * The label font color is then chosen by comparing that color's contrast against white and against
 * black. Bridge supplies the contrast math, and because it is open, a subclass can replace it.
 */
package app.home.tarot.mapper

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.NonNull
import androidx.core.graphics.ColorUtils
import app.cards.model.EyebrowBannerDataModel
import homepage.models.HomepageModule
import app.home.tarot.TarotCardUtils
import app.text.util.parseColorOrDefault
import app.design.token.TextColor.FontColor

/**
 * Maps a homepage module to an [EyebrowBannerDataModel], or null when it has no eyebrow banner item.
 */
class ColorSectionMapper(
    private val colorBridge: Bridge
) {
    fun toColorSection(tarotCardGraphQL: HomepageModule): EyebrowBannerDataModel? {
        // Only the first item is used, and an empty list makes the whole result null.
        return tarotCardGraphQL.eyebrowBannerWithCtaItems.firstOrNull()?.let {
            val backgroundColor = colorBridge.parseColorOrDefault(it.backgroundColorHex.orEmpty())
            // Icon and background image ids of zero or below become null instead of being passed
            // through.
            EyebrowBannerDataModel(
                backgroundColor,
                TarotCardUtils.getId(tarotCardGraphQL),
                it.tracking?.clickTrackingKey.orEmpty(),
                it.iconImage?.mobileBackground?.ireId?.takeIf { id -> id > 0 },
                it.isMajorPromotionsFreeShipping,
                tarotCardGraphQL,
                it.backgroundImage?.mobileBackground?.ireId?.takeIf { id -> id > 0 },
                it.title.orEmpty(),
                colorBridge.getFontColor(backgroundColor),
                it.universalLinkUrl.orEmpty(),
                it.webviewUrl.orEmpty(),
            )
        }
    }

    /**
     * A white background scores 1.0 against white and 21 against black, so it gets
     * DefaultLabelFontColor. Equal ratios fall to WhiteLabelFontColor.
     */
    private fun Bridge.getFontColor(@ColorInt colorInt: Int) = when {
        contrastRatio(colorInt, Color.WHITE) < contrastRatio(colorInt, Color.BLACK) ->
            FontColor.DefaultLabelFontColor
        else -> FontColor.WhiteLabelFontColor
    }

    private fun Bridge.parseColorOrDefault(
        @NonNull hexString: String,
        @ColorInt default: Int = Color.WHITE,
    ): Int = hexString.parseColorOrDefault(default)

    open class Bridge {
        // Contrast ratio of the foreground over an opaque background; a translucent foreground is composited first.
        open fun contrastRatio(@ColorInt foreground: Int, @ColorInt background: Int): Double {
            if (Color.alpha(background) != 255) {
                throw IllegalArgumentException("background can not be translucent: #" + Integer.toHexString(background))
            }
            val foregroundLuminance = ColorUtils.calculateLuminance(
                if (Color.alpha(foreground) < 255) ColorUtils.compositeColors(foreground, background) else foreground
            ) + 0.05
            val backgroundLuminance = ColorUtils.calculateLuminance(background) + 0.05
            // Dividing the larger value by the smaller keeps the ratio at 1 or above whichever
            // color is passed first. White against black gives 1.05 / 0.05 = 21.
            return Math.max(foregroundLuminance, backgroundLuminance) / Math.min(foregroundLuminance, backgroundLuminance)
        }
    }
}
