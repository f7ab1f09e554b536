/*
 * Titled list of multimedia items, exposed through getItems rather than a property.
 */
package app.selrevik.model

class ItemList2(private val items: List<HomepageMultimediaItem>, val title: String) {
    fun getItems() = items
}
