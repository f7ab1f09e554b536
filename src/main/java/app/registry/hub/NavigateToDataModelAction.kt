/*
 * Sends the interactor to the carousel section's viewAllUrl when invoked, passing the URL through
 * unchanged.
 */
package app.registry.hub

import home.sections.model.CarouselSection

internal class NavigateToDataModelAction(private val models: RegistryOverviewModels, private val dataModel: CarouselSection) : () -> Unit {

    override fun invoke() {
        models.interactor.navigateToUrl(dataModel.viewAllUrl)
    }
}
