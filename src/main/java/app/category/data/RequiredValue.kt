package app.category.data

import java.util.NoSuchElementException

/** Holds a value that must be present when it is read. */
class RequiredValue<M:Any>(private val optional: M?) {

    /**
     * This throws NoSuchElementException on every read if it was built with null.
     */
    val requireValue: M
        get() = optional ?: throw NoSuchElementException("No value present")
}
