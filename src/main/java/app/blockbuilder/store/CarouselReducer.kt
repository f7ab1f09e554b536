/*
 * Sets the active label of a single carousel. Only the carousel whose id matches the action's
 * carousel changes: with carousels A and B and a SelectLabel for A, B comes back as the same
 * instance.
 */
package app.blockbuilder.store

import app.block.store.BlockStoreReducer
import blockbuilder.model.BlockBuilderCarouselDataModel
import app.fetch.action.Action

class CarouselReducer :
    BlockStoreReducer<Any, Action>
{

    override fun reduce(state: Any, action: Action): Any {
        // Throws ClassCastException if the state is not a BlockBuilderCarouselDataModel.
        return reduceCarousel(state as BlockBuilderCarouselDataModel, action)
    }

    fun reduceCarousel(carousel: BlockBuilderCarouselDataModel, action: Action): BlockBuilderCarouselDataModel {
        // The cast throws for any action that is not a SelectLabelAction; the when needs no else
        // because the sealed interface has one case.
        return when (val selectLabelAction = action as SelectLabelAction) {
            is SelectLabelAction.SelectLabel -> {
                if (selectLabelAction.carousel.id == carousel.id) {
                    carousel.withActiveLabel(selectLabelAction.label)
                } else {
                    carousel
                }
            }
        }
    }
}
