/*
 * Builds a section from its config: the card items, the column count, a tablet flag and a derived
 * header.
 */
package app.deals.model

open class TarotSectionModel (displayModel: SectionConfig, val items: List<TarotCardDataModel>, val isTablet: Boolean) {
    /**
     * True only when both link text and URL are non-empty; for example, link text with an empty
     * URL hides the link.
     */
    private val showCTALink = displayModel.linkText.isNotEmpty() && displayModel.linkUrl.isNotEmpty();
    val numberOfColumns = displayModel.numberOfColumns
    val header =
        TarotSectionHeader(displayModel.title,
            showCTALink,
            displayModel.linkText,
            displayModel.linkUrl,
            displayModel.linkClickLocation)
}
