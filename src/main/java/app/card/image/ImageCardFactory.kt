package app.card.image

object ImageCardFactory {
    /**
     * Builds a category [ImageCard].
     */
    @JvmStatic
    fun createCategoryCard(): ImageCard {
        // Returns a new card on every call, so nothing is shared between callers.
        return ImageCard.CategoryImageCard()
    }
}
