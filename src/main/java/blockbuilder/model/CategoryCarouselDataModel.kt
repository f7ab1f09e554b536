/*
 * Holds a titled carousel whose category cards come as a BlockResource, together with a loading
 * template. The same resource is also exposed as generic content, which satisfies
 * TitledBlockContainer.
 */
package blockbuilder.model

class CategoryCarouselDataModel(
    override val id: String,
    override val title: String,
    val categories: BlockResource<List<BlockBuilderImageCardDataModel>>,
    override val loadingTemplate: BlockBuilderLoadingTemplate
) : TitledBlockContainer {

    /**
     * Generic types are erased at runtime, so this unchecked cast never fails. content is the same
     * object as categories, typed with BlockModel elements, and is set once at construction.
     * equals and hashCode use categories rather than content.
     */
    @Suppress("UNCHECKED_CAST")
    override val content: BlockResource<List<BlockModel>> = categories as BlockResource<List<BlockModel>>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryCarouselDataModel) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.categories != other.categories) return false
        if (this.loadingTemplate != other.loadingTemplate) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.title.hashCode()
        result = 31 * result + this.categories.hashCode()
        result = 31 * result + this.loadingTemplate.hashCode()
        return result
    }

    override fun toString() = "BlockBuilderCategoryCarouselDataModel(" +
        "id=${this.id}, " +
        "title=${this.title}, " +
        "categories=${this.categories}, " +
        "loadingTemplate=${this.loadingTemplate}" +
        ")"
}
