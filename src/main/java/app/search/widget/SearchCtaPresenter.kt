/*
 * Presents a promo data model to a view through text getters and a title color that falls back to
 * black. It also offers a tablet-aware image id string and a top-to-bottom gradient built from the
 * model's colors and opacities. Clicks go to CtaInteractions with the model's CTA click-location
 * stem plus a suffix: CTA when navigating, SEARCH when searching. Every getter reads the model
 * anew on each call.
 */
package app.search.widget

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.basket.injection.ResourceBools
import app.search.home.TorviNexDataModel
import app.text.util.parseColorOrDefault

class SearchCtaPresenter(private val dataModel: TorviNexDataModel, private val interactions: SearchCtaPresenter.CtaInteractions, private val resources: Resources) {

    val searchQuery: String
        get() = dataModel.ctaText

    val title: String
        get() = dataModel.title

    val description: String
        get() = dataModel.searchHint

    val titleColor: Int
        get() = parseColorOrDefault(dataModel.textColor, Color.BLACK)

    /**
     * On a tablet whose tablet id is anything but -1, that id is returned. In every other case the
     * phone image id is used. For example, a tablet id of -1 on a tablet gives the phone id's
     * text.
     */
    val countText: String
        get() = if (resources.getBoolean(ResourceBools.tablet) && dataModel.promoTabletIreId != -1L) {
            dataModel.promoTabletIreId.toString()
        } else dataModel.promoImageIreId.toString()

    fun onCtaClick(v: View) {
        interactions.onNavigate(dataModel.ctaLink, dataModel.ctaClickLocationStem + CTA)
    }

    fun onSearchClick(v: View) {
        // With empty CTA text and a non-empty link, a search tap navigates like the CTA does,
        // calling onNavigate(link, stem + "_CTA"). Every other combination calls onSearch(stem +
        // "_SEARCH").
        if (dataModel.ctaText.isEmpty() && dataModel.ctaLink.isNotEmpty()) {
            interactions.onNavigate(dataModel.ctaLink, dataModel.ctaClickLocationStem + CTA)
        } else {
            interactions.onSearch(dataModel.ctaClickLocationStem + SEARCH)
        }
    }

    /**
     * Scales the color's existing alpha rather than replacing it. For example, opaque red (alpha
     * 255) at 0.5 gives round(127.5) = 128. The result stays within 0..255 only for alpha between
     * 0 and 1.
     */
    fun withAlpha(color: Int, alpha: Float): Int {
        return Color.argb(Math.round(alpha * Color.alpha(color)), Color.red(color),
                Color.green(color), Color.blue(color))
    }

    fun createBackground(): GradientDrawable {
        // A null color string becomes 0, transparent black, and 0 is also the fallback handed to
        // the parser.
        val gradientStart = dataModel.gradientStartColor?.let { parseColorOrDefault(it, 0) }
        val gradientEnd = dataModel.gradientEndColor?.let { parseColorOrDefault(it, 0) }

        val alphaStart = withAlpha(gradientStart ?: 0, dataModel.gradientStartOpacity)
        val alphaEnd = withAlpha(gradientEnd ?: 0, dataModel.gradientEndOpacity)

        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(alphaStart, alphaEnd))
    }

    interface CtaInteractions {
        fun onSearch(locationStem: String)
        fun onNavigate(url: String, locationStem: String)
    }

    companion object {

        const val CTA = "_CTA"
        const val SEARCH = "_SEARCH"
    }
}
