/*
 * A leaf category whose selected and visible flags notify change listeners each time they are set,
 * even when the value does not change.
 */
package app.category

class BottomLevelCategory(
    private val index: Int,
    val categoryId: Long,
    val mappedCategoryId: String,
    val categoryIreId: String,
    override val categoryName: String,
    isVisible: Boolean,
    val isCompleted: Boolean
) : CategoryBase(categoryName) {
    var isSelected: Boolean = false
        set(isSelected) {
            field = isSelected
            notifyChange()
        }

    var isVisible = isVisible
        set(isVisible) {
            field = isVisible
            notifyChange()
        }
}
