/*
 * Sealed action family with a single case, so a when over it, as in CarouselReducer, needs no else
 * branch.
 */
package app.blockbuilder.store

import blockbuilder.model.BlockBuilderCarouselDataModel
import blockbuilder.model.SelectableCarouselLabelDataModel
import app.blockbuilder.store.BlockAction

sealed interface SelectLabelAction : BlockAction {
    data class SelectLabel(val carousel: BlockBuilderCarouselDataModel, val label: SelectableCarouselLabelDataModel) : SelectLabelAction
}
