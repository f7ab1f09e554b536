package app.category.data

/**
 * This is a single-action callback: it clears the category tree cache.
 */
interface CategoryCallback {
    fun clearCategoryTreeCache()
}
