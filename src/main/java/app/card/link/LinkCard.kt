/*
 * View model for a link card whose image and icon visibilities, default colors and arrow icon come
 * from a LinkCardStyle, while text, subtext, icon, image and state are mutable bound properties.
 * Each bound property gives bindProperty a default and the attribute ids tied to it; getters such
 * as arrowVisibility, subtextVisibility and cardElevation are recomputed on every read from those
 * properties. equals and hashCode cover the same eighteen values in the same order.
 */
package app.card.link

import android.view.View
import app.design.token.Spacing as Spacing2
import app.productcard.AttributeIds
import app.productcard.ColorIds
import app.productcard.DimenIds
import app.productcard.adapters.ComponentViewModel

open class LinkCard(
    private val linkCard: LinkCardStyle
) : ComponentViewModel() {

    /**
     * Fixed by the style for the card's lifetime; they have no setters.
     */
    val leftImageVisibility: Int
        get() = linkCard.leftImageVisibility
    val iconVisibility: Int
        get() = linkCard.iconVisibility
    val rightImageVisibility: Int
        get() = linkCard.rightImageVisibility

    /**
     * Recomputed from shouldShowArrow on each read; true gives VISIBLE, false GONE.
     */
    val arrowVisibility
        get() = if (shouldShowArrow) View.VISIBLE else View.GONE

    val arrowIconRes: Int
        get() = linkCard.arrowIconRes

    var shouldShowArrow: Boolean by bindProperty(false, intArrayOf(AttributeIds.arrowIconVisibility))

    var elevate: Boolean by bindProperty(true, intArrayOf(AttributeIds.cardElevation))

    // Sub Text Color Resource
    var subtextColorRes: Int by bindProperty(
        linkCard.subtextColorRes,
        intArrayOf(AttributeIds.subtextColorRes)
    )

    /**
     * Blank counts as missing, so " " hides the subtext just like an empty string; setting subtext
     * also notifies subtextVisibility so the two stay in step.
     */
    val subtextVisibility
        get() = if (subtext.isBlank()) View.GONE else View.VISIBLE

    var linkCardClickListener: () -> Unit = { }

    /**
     * Clicks on a disabled card are dropped without calling linkCardClickListener.
     */
    open fun onClick(view: View) {
        if (isEnabled) {
            linkCardClickListener()
        }
    }

    var isEnabled: Boolean by bindProperty(true, intArrayOf(AttributeIds.enabled))

    var text: String by bindProperty("", intArrayOf(AttributeIds.text))

    var textNumOfLines: Int by bindProperty(1, intArrayOf(AttributeIds.textNumOfLines))

    var subtext: String by bindProperty("", intArrayOf(AttributeIds.subtext, AttributeIds.subtextVisibility))

    var textColorRes: Int by bindProperty(linkCard.textColorRes, intArrayOf(AttributeIds.textColorRes))

    var iconColorRes: Int by bindProperty(ColorIds.components_common_selector_primary_color, intArrayOf(AttributeIds.iconColorRes))

    var iconRes: Int by bindProperty(0, intArrayOf(AttributeIds.iconRes))

    var imageUrl: String by bindProperty("", intArrayOf(AttributeIds.imageUrl))

    var imageIreId: String by bindProperty("", intArrayOf(AttributeIds.imageIreId))

    /**
     * elevate true gives the default card elevation dimen, false the Spacing0 dimen; setting
     * elevate notifies cardElevation.
     */
    val cardElevation: Int
        get() = if (elevate) DimenIds.components_common_cardview_default_elevation else Spacing2.Spacing0.dimenRes

    /**
     * The style object itself and linkCardClickListener are not compared, so cards with different
     * style classes but equal values are equal.
     */
    override fun equals(other: Any?) = when (other) {
        is LinkCard -> {
            this.leftImageVisibility == other.leftImageVisibility &&
                    this.rightImageVisibility == other.rightImageVisibility &&
                    this.iconVisibility == other.iconVisibility &&
                    this.subtextVisibility == other.subtextVisibility &&
                    this.arrowVisibility == other.arrowVisibility &&
                    this.shouldShowArrow == other.shouldShowArrow &&
                    this.arrowIconRes == other.arrowIconRes &&
                    this.cardElevation == other.cardElevation &&
                    this.subtextColorRes == other.subtextColorRes &&
                    this.isEnabled == other.isEnabled &&
                    this.text == other.text &&
                    this.textNumOfLines == other.textNumOfLines &&
                    this.subtext == other.subtext &&
                    this.textColorRes == other.textColorRes &&
                    this.iconColorRes == other.iconColorRes &&
                    this.iconRes == other.iconRes &&
                    this.imageUrl == other.imageUrl &&
                    this.imageIreId == other.imageIreId
        }

        else -> false
    }

    /**
     * Folds the same fields as equals, in the same order, starting from 31, so equal cards hash
     * alike.
     */
    override fun hashCode(): Int {
        var hash = combineHash(31, leftImageVisibility)
        hash = combineHash(hash, rightImageVisibility)
        hash = combineHash(hash, iconVisibility)
        hash = combineHash(hash, subtextVisibility)
        hash = combineHash(hash, arrowVisibility)
        hash = combineHash(hash, shouldShowArrow)
        hash = combineHash(hash, arrowIconRes)
        hash = combineHash(hash, cardElevation)
        hash = combineHash(hash, subtextColorRes)
        hash = combineHash(hash, isEnabled)
        hash = combineHash(hash, text)
        hash = combineHash(hash, textNumOfLines)
        hash = combineHash(hash, subtext)
        hash = combineHash(hash, textColorRes)
        hash = combineHash(hash, iconColorRes)
        hash = combineHash(hash, iconRes)
        hash = combineHash(hash, imageUrl)
        hash = combineHash(hash, imageIreId)
        return hash
    }
}
