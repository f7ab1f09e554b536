/*
 * Distinguishes a list of all items from a list of action items.
 */
package app.registry.cyrotro2

enum class ItemListType {
    ALL_ITEMS,
    ACTION_ITEMS
}
