/*
 * Builds click and tracking ids for home-page cards from a section's click location and the items
 * in its collection. Each id starts from the click location passed through toSlug, which
 * lowercases, maps the listed accented letters to plain ones, drops other symbols and turns
 * whitespace runs into hyphens. getCardId chooses one id format per item from the display type,
 * the card type and flags in the section config.
 */
package app.deals.model

import android.annotation.SuppressLint
import app.databinding26.model.BaseDataModel
import app.homepage3.HomeComponentType
import app.homepage3.HomeSectionType
import app.homepage3.TarotPhotoType
import java.net.URI
import java.util.Locale

open class HpCardDataModel(
    val displayType: String,
    val itemCollection: List<CollectionItem>,
    val displayModel: SectionConfig,
    val totalBasketCost: String,
    val totalBasketCount: Int,
    val cardType: String
) : BaseDataModel() {

    fun getIdPrefix(): String {
        var idPrefix = displayModel.clickLocation.toSlug()
        if (idPrefix.isNotEmpty()) {
            // Drops the slug's last character, e.g. "Top Picks_" slugs to "top-picks_" and becomes
            // "top-picks".
            idPrefix = idPrefix.run { substring(0, length - 1) }
        }
        return idPrefix
    }

    fun getCardId(index: Int): String {
        val collectionItem = itemCollection.getOrNull(index)
        var id = ""

        // Static click locations win over everything, even for an index outside the collection.
        // Without that flag, an out-of-range index returns "".
        if (displayModel.useStaticClickLocations) {
            id = displayModel.clickLocation.toSlug()
        } else if (collectionItem != null) {
            if (cardType == HomeSectionType.FLEX_GRID.value && displayType == HomeComponentType.GRID_COMPONENT.value &&
                displayModel.displayVariation == TarotPhotoType.DEFAULT.value
            ) {
                // E.g. index 2 and name "Living Room" give "HP_CARD_EDITORIAL_2_LIVING-ROOM".
                id = "HP_CARD_EDITORIAL_${index}_${collectionItem.name.toSlug().uppercase()}"
            } else if (displayType == HomeComponentType.GRID_COMPONENT.value &&
                cardType == HomeSectionType.SHOP_BY_DEPARTMENT.value && collectionItem.url.contains(ALL_DEPARTMENTS)
            ) {
                id = "HP_CARD_SBD_ALL"
            } else {
                // The first case that applies wins: indexed flag, department id, tracking name,
                // name, then the carousel image id. E.g. click location "Shop Deals" with URL path
                // "/sofas-c45.html" gives "shop-deals45".
                id = if (displayModel.useIndexedClickLocations) {
                    displayModel.clickLocation.toSlug() + index
                } else if (collectionItem.url.extractDepartmentId().isNotEmpty()) {
                    displayModel.clickLocation.toSlug() +
                        collectionItem.url.extractDepartmentId()
                } else if (!collectionItem.trackingName.isNullOrEmpty()) {
                    displayModel.clickLocation.toSlug() + collectionItem.trackingName?.toSlug()
                } else if (collectionItem.name.isNotEmpty()) {
                    displayModel.clickLocation.toSlug() + collectionItem.name.toSlug()
                } else if (displayType == HomeComponentType.INERTIA_CAROUSEL.value) {
                    // Id built from the click location, the index and the item's image IRE-ID
                    "${displayModel.clickLocation.toSlug()}$index$LOW_LINE${collectionItem.imageIreid}"
                } else {
                    ""
                }
            }
        }

        return id
    }

    @SuppressLint("DefaultLocale")
    fun makeTrackingId(index: Int, text1: String, text2: String) =
        "${displayModel.clickLocation.toSlug()}$index$LOW_LINE${text1.lowercase(Locale.getDefault())}$LOW_LINE${text2.lowercase(Locale.getDefault())}"

    fun getIdForName(name: String) = displayModel.clickLocation.toSlug() + name

    // Digits of the first c-number (e.g. c123) found in the path
    fun String.extractDepartmentId(): String {
        // URI.create throws IllegalArgumentException on a malformed string, which yields "".
        val uri = try {
            URI.create(this)
        } catch (e: IllegalArgumentException) {
            return ""
        }
        val path = uri.path ?: return ""
        // Drops everything up to the first slash, so "/sofas-c45.html" becomes "sofas-c45.html".
        val pathPart = path.substring(path.indexOf('/') + 1)
        // Takes the first c or C followed by digits, even inside a word, then strips the letters:
        // "abc12x" gives "12".
        return REGEX_C_NUMBER.toRegex().find(pathPart)?.value?.replace(ALPHABETS.toRegex(), "") ?: ""
    }

    @SuppressLint("DefaultLocale")
    fun String.toSlug(): String {
        // Lowercasing first means only lowercase accents need mapping. Unlisted ones such as "ñ"
        // are removed, and "Café & Bar" becomes "cafe-bar".
        return lowercase(Locale.getDefault())
            .replace("ö", "o")
            .replace("ô", "o")
            .replace("ä", "a")
            .replace("ü", "u")
            .replace("é", "e")
            .replace("è", "e")
            .replace("ê", "e")
            .replace("ë", "e")
            .replace("à", "a")
            .replace("ù", "u")
            .replace("û", "u")
            .replace("ü", "u")
            .replace("ï", "i")
            .replace("î", "i")
            .replace("ç", "c")
            .replace("ÿ", "y")
            .replace("æ", "ae")
            .replace("œ", "oe")
            .replace("[^a-z0-9_\\s]+".toRegex(), "")
            .trim()
            .replace("\\s+".toRegex(), "-")
    }

    /**
     * True only when both the link text and the link URL are non-empty.
     */
    fun hasBothLabels() = displayModel.linkText.isNotEmpty() && displayModel.linkUrl.isNotEmpty()

    companion object {
        const val ALL_DEPARTMENTS = "-c1870638."
        const val REGEX_C_NUMBER = "([cC])\\d+"
        const val ALPHABETS = "[a-zA-Z]"
        const val LOW_LINE = "_"
    }
}
