/*
 * Holds a photo identified only by an optional integer id.
 */
package app.commerce.models

data class Photo(
    var id: Int? = null
)
