package app.category.model2

import app.databinding26.brick.BaseDataModel

open class PlainHeaderDataModel(headerText: String?) : BaseDataModel() {

    open val headerText: String

    /**
     * A null header text becomes "", so headerText in this class is never null.
     */
    init {
        this.headerText = headerText ?: ""
    }
}
