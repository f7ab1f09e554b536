/*
 * Click handler for a label pill. It flips the pill's clicked flag and, when the click reports
 * true, sends a SelectLabel action carrying the block and the label.
 */
package app.blockbuilder.layout

import app.blockbuilder.store.SelectLabelAction
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderCarouselDataModel
import blockbuilder.model.SelectableCarouselLabelDataModel
import com.eldaza.component.foundational.pill.PillComponent

class PillClickListener(
    private val pill: PillComponent.PillViewModel, 
    private val actions: ActionObserver, 
    private val data: BlockBuilderCarouselDataModel, 
    private val label: SelectableCarouselLabelDataModel
) : (Boolean) -> Unit {
    override
    fun invoke(
        clicked: Boolean) {
        // The flag flips on every call whatever the argument is. For example, isClicked false with
        // clicked true yields isClicked true plus one SelectLabel action, while clicked false only
        // flips the flag.
        pill.isClicked = !pill.isClicked
        if (clicked) actions.addObserver(SelectLabelAction.SelectLabel(data, label))
    }
}
