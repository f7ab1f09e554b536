/*
 * Immutable list of homepage event items with value equality: two grids are equal exactly when
 * their item lists are equal, and the hash code comes from the list.
 */
package app.selrevik.model

class HolidayEventGrid(val items: List<HomepageEventItem>) {

    /**
     * An empty grid, whose itemCount is 0.
     */
    constructor() : this(emptyList())

    val itemCount: Int
        get() = items.size

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HolidayEventGrid) {
            return false
        }
        val grid = other
        if (items != grid.items) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder("SelreVikEventGridDataModel(items=")
        sb.append(items)
        sb.append(')')
        return sb.toString()
    }
}
