/*
 * Wraps BrowseInteractions as a (Boolean) -> Unit callback that forwards each selection change
 * together with the bound model's optionId.
 */
package app.browse.parser

import app.browse.presenter.model.BrowseFilterToggleDataModel
import browse.interaction.BrowseInteractions

class DataModelInteractionLambda(
    private val interactions: BrowseInteractions,
    private val dataModel: BrowseFilterToggleDataModel
) : (Boolean) -> Unit {

    override fun invoke(isSelected: Boolean) {
        interactions.onSelectionChanged(isSelected, dataModel.optionId)
    }
}
