/*
 * Adds a single primary navigation button labelled "Shop All" for a hero block, with an id made
 * from the block id plus "cta". A click runs ShopAllClick, which sends a HeroClickAction for that
 * block.
 */
package app.blockbuilder.layout

import app.experience.network.addButton
import app.experience.network.joinTokens
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderHeroDataModel
import com.eldaza.component.foundational.button.ButtonComponent
import com.airbnb.epoxy.ModelCollector

class ShopAllButtonRow(
    private val data: BlockBuilderHeroDataModel, 
    private val actions: ActionObserver
) : (ModelCollector) -> Unit {
    override
    fun invoke(
        modelCollector: ModelCollector) {
        modelCollector.addButton(joinTokens(data.id, "cta"),
            ButtonComponent.ButtonViewModel.NavigationPrimaryButtonViewModel().apply {
                setText("Shop All")
                setButtonClickListener(ShopAllClick(actions, data))
            }
        )
    }
}
