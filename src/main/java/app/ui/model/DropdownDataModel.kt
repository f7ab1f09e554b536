package app.ui.model

import app.databinding26.model.BaseDataModel

/**
 * Data of a dropdown field: the options offered, the value picked so far, and the label shown
 * above it. defaultValue is offered while nothing is picked.
 */
open class DropdownDataModel(
    val options: List<String>,
    val name: String,
    var selectedValue: String?,
    val label: String?,
    val defaultValue: String?
) : BaseDataModel() {

    /**
     * A dropdown with options to choose from is shown as a spinner.
     */
    fun isSpinner(): Boolean = options.isNotEmpty()

    /** The value picked so far, empty while nothing is picked. */
    val selectedItem: String
        get() = selectedValue ?: ""

    /** The picked value's place among the options, 0 (the first) while nothing is picked. */
    val selectedPosition: Int
        get() = options.indexOf(selectedValue).coerceAtLeast(0)
}
