/*
 * Opens product details for a tapped event item, passing its id.
 */
package app.registry.hub

import home.sections.model.EventsSection
import android.view.View

internal class EventClickAction(private val models: RegistryOverviewModels, private val event: EventsSection.EventItem) : (View) -> Unit {

    override fun invoke(view: View) {
        // Passes true here, while BrowseEventAction passes false.
        models.interactor.showProductDetails(event.id, true)
    }
}
