/*
 * A top category that holds its mid level categories and has no state of its own.
 */
package app.category

class TopLevelCategory(override val categoryName: String, val midLevelCategories: List<MidLevelCategory>) : CategoryBase(categoryName)
