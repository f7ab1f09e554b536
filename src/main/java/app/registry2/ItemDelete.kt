/*
 * Immutable value pairing an item's sku with its product name; equality compares both fields.
 */
package app.registry2

data class ItemDelete(val sku: String, val productName: String)
