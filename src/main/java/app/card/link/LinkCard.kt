package app.card.link

import android.view.View
import app.design.token.Spacing2
import app.productcard.AttributeIds
import app.productcard.ColorIds
import app.productcard.DimenIds
import app.productcard.adapters.ComponentViewModel

/**
 * Visibility getters read straight from the style, so they cannot change after construction.
 */
open class LinkCard(
    private val linkCard: LinkCardStyle
) : ComponentViewModel() {

    val leftImageVisibility: Int
        get() = linkCard.leftImageVisibility
    val iconVisibility: Int
        get() = linkCard.iconVisibility
    val rightImageVisibility: Int
        get() = linkCard.rightImageVisibility

    /**
     * Derived from shouldShowArrow, which is the property that sends the notification.
     */
    val arrowVisibility
        get() = if (shouldShowArrow) View.VISIBLE else View.GONE

    val arrowIconRes: Int
        get() = linkCard.arrowIconRes

    var shouldShowArrow: Boolean by attributeDelegate(false, AttributeIds.arrowIconVisibility)

    var elevate: Boolean by attributeDelegate(true, AttributeIds.cardElevation)

    // Sub Text Color Resource
    var subtextColorRes: Int by attributeDelegate(
        linkCard.subtextColorRes,
        AttributeIds.subtextColorRes
    )

    /**
     * Blank rather than empty, so subtext made only of whitespace stays hidden.
     */
    val subtextVisibility
        get() = if (subtext.isBlank()) View.GONE else View.VISIBLE

    var linkCardClickListener: () -> Unit = { }

    /**
     * Clicks on a disabled card are dropped.
     */
    open fun onClick(view: View) {
        if (isEnabled) {
            linkCardClickListener()
        }
    }

    var isEnabled: Boolean by attributeDelegate(true, AttributeIds.enabled)

    var text: String by attributeDelegate("", AttributeIds.text)

    var textNumOfLines: Int by attributeDelegate(1, AttributeIds.textNumOfLines)

    /**
     * Also notifies subtextVisibility, because that value is derived from subtext.
     */
    var subtext: String by attributeDelegate("", AttributeIds.subtext, AttributeIds.subtextVisibility)

    var textColorRes: Int by attributeDelegate(linkCard.textColorRes, AttributeIds.textColorRes)

    var iconColorRes: Int by attributeDelegate(ColorIds.components_common_selector_primary_color, AttributeIds.iconColorRes)

    var iconRes: Int by attributeDelegate(0, AttributeIds.iconRes)

    var imageUrl: String by attributeDelegate("", AttributeIds.imageUrl)

    var imageIreId: String by attributeDelegate("", AttributeIds.imageIreId)

    /**
     * With elevate false, the elevation is the zero spacing dimension.
     */
    val cardElevation: Int
        get() = if (elevate) DimenIds.components_common_cardview_default_elevation else Spacing2.Spacing0.dimenRes

    /**
     * Derived values are compared as well. The style object itself and the click listener are not
     * compared, so different styles with equal values match.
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
     * Starts from a seed of 31 and folds in the same fields as equals, so equal cards hash
     * equally.
     */
    override fun hashCode(): Int {
        var hash = combineHashCodes(31, leftImageVisibility)
        hash = combineHashCodes(hash, rightImageVisibility)
        hash = combineHashCodes(hash, iconVisibility)
        hash = combineHashCodes(hash, subtextVisibility)
        hash = combineHashCodes(hash, arrowVisibility)
        hash = combineHashCodes(hash, shouldShowArrow)
        hash = combineHashCodes(hash, arrowIconRes)
        hash = combineHashCodes(hash, cardElevation)
        hash = combineHashCodes(hash, subtextColorRes)
        hash = combineHashCodes(hash, isEnabled)
        hash = combineHashCodes(hash, text)
        hash = combineHashCodes(hash, textNumOfLines)
        hash = combineHashCodes(hash, subtext)
        hash = combineHashCodes(hash, textColorRes)
        hash = combineHashCodes(hash, iconColorRes)
        hash = combineHashCodes(hash, iconRes)
        hash = combineHashCodes(hash, imageUrl)
        hash = combineHashCodes(hash, imageIreId)
        return hash
    }
}
