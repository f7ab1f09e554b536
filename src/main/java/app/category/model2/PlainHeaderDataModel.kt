/*
 * Holds header text, storing a null header as an empty string.
 */
package app.category.model2

import app.databinding26.model.BaseDataModel

open class PlainHeaderDataModel(headerText: String?) : BaseDataModel() {

    val headerText: String

    init {
        this.headerText = headerText ?: ""
    }
}
