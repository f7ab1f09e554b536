/*
 * Holds the sku, name and imageIre strings, with data-class equality and copying.
 */
package app.homepage.cards

data class OnHeartClickConfig(val sku: String, val name: String, val imageIre: String)
