/*
 * Opens the section's event as product details and logs a tap under the section's tracking name.
 */
package app.registry.hub

import home.sections.model.OverviewSection

internal class BrowseEventAction(private val models: RegistryOverviewModels, private val dataModel: OverviewSection) : () -> Unit {

    override fun invoke() {
        models.interactor.showProductDetails(dataModel.eventId, false)
        // The payload holds only the event id as a string under "eventid".
        models.tracker.trackTapWithPayload(
            dataModel.trackingSectionName,
            mapOf("eventid" to dataModel.eventId.toString())
        )
    }
}
