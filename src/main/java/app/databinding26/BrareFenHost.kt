package app.databinding26

/**
 * Told by the brick list each time it binds the item at a position, so a screen can react when
 * binding reaches a given row (for example to load the next page near the end of the list).
 */
interface BrareFenHost {
    fun bindingItemAtPosition(position: Int)
}
