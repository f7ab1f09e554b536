package app.byo.model

import app.databinding26.model.BaseDataModel

/**
 * clickableInitial defaults to !required, so a required item starts unclickable unless a value is
 * passed.
 */
data class SelectableItemDataModel(
    val selectedInitial :Boolean,
    val dependentSKUs : List<String> = listOf(),
    val description: List<String>? =null,
    val exclusive : Boolean = false,
    val name :String,
    val negativeSelection: Boolean = false,
    val price : Double = PRICE_DEFAULT,
    val priceAlternative : String = "",
    val required : Boolean = false,
    val sectionNegativeDataModel : SelectableItemDataModel? = null,
    val sectionType :String,
    val sku: String? = null,
    var clickableInitial: Boolean = !required,
    var enabledInitial: Boolean = true
): BaseDataModel() {
    companion object {
        const val PRICE_DEFAULT: Double = 0.00
    }

    /**
     * Outside the constructor, so equals, hashCode and copy ignore it. A copy starts at
     * selectedInitial.
     */
    var selected: Boolean = selectedInitial
        set(value) {
            field = value
            // Runs on every assignment, even when the value is unchanged.
            onSelectedChanged()
        }
}
