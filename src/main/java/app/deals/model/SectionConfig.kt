/*
 * Holds the layout, link and click-tracking settings of one deals section, copied from the
 * constructor arguments in the init block. Background color, inverted-title flag and item
 * background color can be read from anywhere but reassigned only inside the class. The other
 * fields are fixed once the object is built.
 */
package app.deals.model

class SectionConfig(displayVariation: String, componentVariation: String, title: String, subTitle: String, linkUrl: String, linkText: String, clickLocation: String, linkClickLocation: String, useIndexedClickLocations: Boolean, useStaticClickLocations: Boolean, numberOfColumns: Int, backgroundImageIreId: Int, backgroundColor: String, hasInvertedSectionTitleColor: Boolean, itemBackgroundColorHex: String) {

    var backgroundColor: String
        private set
    val backgroundImageIreId: Int
    var hasInvertedSectionTitleColor: Boolean
        private set

    val clickLocation: String
    val componentVariation: String
    val displayVariation: String
    val linkClickLocation: String
    val linkText: String
    val linkUrl: String
    var itemBackgroundColorHex: String
        private set
    val numberOfColumns: Int

    val subTitle: String

    val title: String

    val useIndexedClickLocations: Boolean

    val useStaticClickLocations: Boolean

    /**
     * Each field is assigned once here from the parameter of the same name, with no defaults or
     * checks, so empty strings and a column count of zero pass through as given.
     */
    init {
        this.displayVariation = displayVariation
        this.componentVariation = componentVariation
        this.title = title
        this.subTitle = subTitle
        this.linkUrl = linkUrl
        this.linkText = linkText
        this.clickLocation = clickLocation
        this.linkClickLocation = linkClickLocation
        this.useIndexedClickLocations = useIndexedClickLocations
        this.useStaticClickLocations = useStaticClickLocations
        this.numberOfColumns = numberOfColumns
        this.backgroundImageIreId = backgroundImageIreId
        this.backgroundColor = backgroundColor
        this.hasInvertedSectionTitleColor = hasInvertedSectionTitleColor
        this.itemBackgroundColorHex = itemBackgroundColorHex
    }
}
