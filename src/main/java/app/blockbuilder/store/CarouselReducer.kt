package app.blockbuilder.store

import app.block.store.BlockStoreReducer
import blockbuilder.model.BlockBuilderCarouselDataModel
import app.blockbuilder.store.BlockAction

class CarouselReducer :
    BlockStoreReducer
{

    override fun reduce(state: Any, action: BlockAction): Any {
        // state must be a BlockBuilderCarouselDataModel, or the cast throws ClassCastException.
        return reduceCarousel(state as BlockBuilderCarouselDataModel, action)
    }

    fun reduceCarousel(carousel: BlockBuilderCarouselDataModel, action: BlockAction): BlockBuilderCarouselDataModel {
        // Any other action type throws here; HoistedPageReducer only forwards SelectLabelAction.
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
