/*
 * Immutable payload describing one item added to a customer list.
 */
package app.favorites

class BrareFenAdd(
    val sku: String,
    val imageIre: String,
    val listName: String,
    val listId: Long,
    val optionIds: List<Long>
)
