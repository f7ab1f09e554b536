package app.category

import app.databinding26.base.BaseViewModel

class MidLevelCategory(
    val categoryId: String,
    override val categoryName: String,
    val imageIreId: String,
    val bottomLevelCategories: List<BottomLevelCategory>
) : CategoryBase(categoryName) {
    var isExpanded = false
        set(isExpanded) {
            field = isExpanded
            notifyChange()
        }

    private var isCompleted = false

    var totalCategoryCount = 0
        private set

    var completeCategoryCount = 0
        private set

    init {
        updateCounts()
    }

    /**
     * A row view model of this category: its visibility follows [isExpanded], so it is told of
     * every change of the category.
     */
    fun registerViewModel(viewModel: BaseViewModel<*>) {
        addModelChangeListener { viewModel.notifyChange() }
    }

    /**
     * Updates the number of categories that are visible/completed
     */
    fun updateCounts() {
        totalCategoryCount = bottomLevelCategories.filter { it.isVisible }.size
        completeCategoryCount = bottomLevelCategories.filter { it.isCompleted && it.isVisible }.size

        isCompleted = totalCategoryCount == completeCategoryCount
    }
}
