/*
 * Holds a category section's item list plus the title and link values copied from its
 * SectionConfig. Equality makes two sections match when every field matches and every list element
 * matches in order.
 */
package app.deals.model

/**
 * The SectionConfig is only read during construction and is not kept.
 */
open class CategoryTarotDataModel (val tarotDataModelList: List<CategoryTarotItemDataModel>, displayModelDataModel: SectionConfig) {

    val title = displayModelDataModel.title
    val linkText = displayModelDataModel.linkText
    val linkClickLocation: String = displayModelDataModel.linkClickLocation
    val linkUrl = displayModelDataModel.linkUrl

    override fun equals(other: Any?): Boolean {
        // Equality requires all four link fields to match and the item lists to be equal, which
        // compares each CategoryTarotItemDataModel in order through its own equals.
        if (other is CategoryTarotDataModel) {
            val item = other as CategoryTarotDataModel?
            if (item!!.title == this.title && item.linkText == this.linkText && item.linkClickLocation == this.linkClickLocation
                && item.linkUrl == this.linkUrl && item.tarotDataModelList == this.tarotDataModelList
            )
                return true
        }
        return false
    }

    /**
     * Hashes the same five values that equals compares, so equal sections always land in the same
     * hash bucket.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + linkText.hashCode()
        result = 31 * result + linkClickLocation.hashCode()
        result = 31 * result + linkUrl.hashCode()
        result = 31 * result + tarotDataModelList.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryTarotDataModel(tarotDataModelList=$tarotDataModelList, title=$title, linkText=$linkText, linkClickLocation=$linkClickLocation, linkUrl=$linkUrl)"
    }
}
