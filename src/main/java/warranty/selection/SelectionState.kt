/*
 * Models a warranty choice: either none yet, or one identified by sku and length.
 */
package warranty.selection

sealed class SelectionState {

    object Empty : SelectionState()
    data class Selected(val sku: String, val length: String) : SelectionState()
}
