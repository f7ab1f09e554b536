/*
 * Supplies a renderer for a row of cards that always adds the section title first. The layout of
 * the cards then depends on whether the device identity reports a tablet. Both branches end in
 * buildCard for each card: tablets get a row of cards separated by spacers, and other devices get
 * a carousel.
 */
package app.blockbuilder.layout

import app.blockbuilder.rowGroup
import app.experience.network.addModels
import app.experience.network.joinTokens
import app.experience.network.setSpacingFromHomebase
import app.fetch.action.ActionObserver
import app.design.token.Spacing as Spacing2
import blockbuilder.model.CardRowDataModel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.ModelCollector
import device.identity.DeviceIdentity

class DeviceInfoRowFactory(private val deviceInfo: DeviceIdentity) : BlockFactory {
    override
    fun createRenderer(): (ModelCollector, CardRowDataModel, ActionObserver) -> Unit {
        return { 
            modelCollector: ModelCollector, 
            titledBlockContainer: CardRowDataModel, 
            _: ActionObserver ->
            val deviceInfoUtil = deviceInfo
            // The title is added before either branch, so it sits above the cards on every device.
            TitleComponents.addTitle(modelCollector, titledBlockContainer)
            // Tablets get a row group built by SpaceRowBuilder. Any other device gets a carousel
            // whose id is the bare container id, with cards bound through ProductCardModelsBinder.
            when (deviceInfoUtil.isTablet) {
                true -> modelCollector.rowGroup(joinTokens(titledBlockContainer.id, "card-row-row"), 
                    SpaceRowBuilder(titledBlockContainer)
                )
                else -> modelCollector.add(
                    CarouselModel_().apply {
                        id(titledBlockContainer.id)
                        this.setSpacingFromHomebase(Spacing2.Spacing1000)
                        this.addModels(titledBlockContainer.cards, 
                            ProductCardModelsBinder
                        )
                    }
                )
            }
        }
    }
}
