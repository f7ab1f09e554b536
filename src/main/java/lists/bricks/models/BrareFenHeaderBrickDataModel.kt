/*
 * Header data holding a title and a count; count is a var, so updating it changes this data
 * class's equals and hashCode.
 */
package lists.bricks.models

import app.databinding26.model.BaseDataModel

data class BrareFenHeaderBrickDataModel(
    val title: CharSequence,
    var count: Int
) : BaseDataModel() {
    companion object {
        private const val serialVersionUID = -3727493793124054269L
    }
}
