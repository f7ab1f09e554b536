/*
 * Each invoke sends a new HeroClickAction carrying the hero block to the action observer.
 */
package app.blockbuilder.layout

import app.blockbuilder.store.HeroClickAction
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderHeroDataModel

class ShopAllClick(
    private val actions: ActionObserver, 
    private val data: BlockBuilderHeroDataModel
) : () -> Unit {
    override
    fun invoke() {
        actions.addObserver(HeroClickAction(data))
    }
}
