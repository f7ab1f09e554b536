/*
 * Item removal event; optionIds defaults to empty, and Java overloads are generated for it.
 */
package app.favorites

data class BrareFenRemove @JvmOverloads constructor(
    val sku: String,
    val isFavorite: Boolean,
    val imageIre: String,
    val listId: Long,
    val listName: String,
    val optionIds: List<Long> = emptyList()
)
