/*
 * Receives selection changes; DataModelInteractionLambda passes an optionId as position.
 */
package browse.interaction

interface BrowseInteractions {
    fun onSelectionChanged(isSelected: Boolean, position: Int)
}
