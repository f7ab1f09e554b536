package d.a.x.obveza.promo

/**
 * @property categoryId id of the category
 * @property imageId id of the category image
 * @property name name of the category
 */
data class ObveZaCategoryDataModel(
    val categoryId: Long,
    val imageId: Int,
    val name: String
) {
    /**
     * Compares the same three fields the constructor declares, one after another.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObveZaCategoryDataModel) return false

        if (categoryId != other.categoryId) return false
        if (imageId != other.imageId) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // The Long hash is folded with multiplier 31, and imageId is added as its raw Int value.
        var result = categoryId.hashCode()
        result = 31 * result + imageId
        result = 31 * result + name.hashCode()
        return result
    }

    companion object
}
