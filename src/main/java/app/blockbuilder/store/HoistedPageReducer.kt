/*
 * Lifts a reducer for one carousel to the whole page list. On a SelectLabelAction it maps the
 * list, sending each carousel through hoist and keeping other blocks as they are. On any other
 * action it returns the same list instance, so no new list is allocated.
 */
package app.blockbuilder.store

import app.block.store.BlockReducer
import app.block.store.BlockStoreReducer
import blockbuilder.model.BlockBuilderCarouselDataModel
import blockbuilder.model.BlockModel
import app.fetch.action.Action

/**
 * Applies [hoist] to every carousel block of the page when a label selection action arrives.
 */
class HoistedPageReducer<State>(private val hoist: BlockStoreReducer<Any, Action>) :
    BlockReducer<List<BlockModel>>
{

    override fun reduce(state: List<BlockModel>, action: Action): List<BlockModel> {
        var blocks: List<BlockModel> = state

        when (action) {
            is SelectLabelAction -> {
                blocks = blocks.map {
                    when(it)
                    {
                        is BlockBuilderCarouselDataModel -> hoist.reduce(it, action) as BlockModel
                        else -> it
                    }
                }
            }
        }

        return blocks
    }
}
