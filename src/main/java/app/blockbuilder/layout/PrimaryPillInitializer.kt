/*
 * Configures a new pill view model for one label. The pill starts clicked only when the label
 * equals the block's activeLabel, shows the label text, and gets a PillClickListener bound to this
 * same pill.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderCarouselDataModel
import blockbuilder.model.SelectableCarouselLabelDataModel
import com.eldaza.component.foundational.pill.PillComponent

class PrimaryPillInitializer(
    private val data: BlockBuilderCarouselDataModel, 
    private val label: SelectableCarouselLabelDataModel, 
    private val actions: ActionObserver
) : (PillComponent.PillViewModel) -> Unit {
    override
    fun invoke(
        pill: PillComponent.PillViewModel) {
        pill.apply {
            // Kotlin == calls equals, so the label type's equality decides which pill starts
            // selected.
            isClicked = data.activeLabel == label
            text = label.label
            clickListener = PillClickListener(this, actions, data, label)
        }
    }
}
