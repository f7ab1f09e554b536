/*
 * Click callback for a guide block: each invoke sends a CtaAction, built from the block's cta
 * link, to the action observer.
 */
package app.blockbuilder.layout

import app.blockbuilder.store.CtaAction
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderGuideBlockDataModel

class DispatchDataAction(private val actions: ActionObserver, private val data: BlockBuilderGuideBlockDataModel) : () -> Unit {
    override
    fun invoke() {
        // Reads cta.linkUrl when invoked, not when constructed.
        actions.addObserver(CtaAction(data.cta.linkUrl))
    }
}
