package d.a.draveria.selection

/**
 * The selection state model.
 *
 * @property Selected A selected state, containing the assembly service SKU and price.
 * @property Unselected An unselected state.
 */
sealed class SelectionState {
    data class Selected(val sku: String, val price: Double) : SelectionState()
    /**
     * A single shared object, so every unselected state is one instance.
     */
    object Unselected: SelectionState()
}
