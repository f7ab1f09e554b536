/*
 * Describes one category tile as five strings: image id, name, click location, link URL and
 * background color. Equality, hash and text form are all built from exactly those five values.
 */
package app.deals.model

class CategoryTarotItemDataModel (val imageIreId: String, val name: String, val clickLocation: String, val linkUrl: String, val itemBackgroundColor: String) {

    /**
     * Two tiles are equal only when all five strings match; any other type, including null, gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CategoryTarotItemDataModel) {
            val categoryTarotItemDataModel = other as CategoryTarotItemDataModel?
            if (categoryTarotItemDataModel!!.imageIreId == imageIreId && categoryTarotItemDataModel.name == name
                && categoryTarotItemDataModel.clickLocation == clickLocation
                && categoryTarotItemDataModel.linkUrl == linkUrl
                && categoryTarotItemDataModel.itemBackgroundColor == itemBackgroundColor)
                return true
        }
        return false
    }

    /**
     * Combines the five hashes in the same order as equals, using multiplier 31, so the order of
     * fields affects the value.
     */
    override fun hashCode(): Int {
        var result = imageIreId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + clickLocation.hashCode()
        result = 31 * result + linkUrl.hashCode()
        result = 31 * result + itemBackgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryTarotItemDataModel(imageIreId=$imageIreId, name=$name, clickLocation=$clickLocation, linkUrl=$linkUrl, itemBackgroundColor=$itemBackgroundColor)"
    }
}
