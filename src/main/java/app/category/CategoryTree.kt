package app.category

import app.databinding26.model.BaseDataModel

open class CategoryTree(val topLevelCategories: List<TopLevelCategory>) : BaseDataModel() {

    /**
     * Toggles the mid level category in an exclusive manner, between expanded and collapsed,
     * all layers are updated
     *
     * @param midLevelCategory Mid level category
     */
    fun toggleMidLevelCategory(midLevelCategory: MidLevelCategory) {
        // Collapsing changes only this category and leaves the others untouched.
        if (midLevelCategory.isExpanded) {
            midLevelCategory.isExpanded = false
        } else {
            // Expanding is exclusive across the whole tree: every other mid-level category in
            // every top-level category is collapsed, so at most one stays expanded.
            for (topLevelCategory in topLevelCategories) {
                for (mlc in topLevelCategory.midLevelCategories) {
                    if (mlc == midLevelCategory) {
                        mlc.isExpanded = true
                    } else {
                        mlc.isExpanded = false
                    }
                }
            }
        }
    }

    companion object
}
