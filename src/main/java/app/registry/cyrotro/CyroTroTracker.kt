/*
 * Defines the analytics calls made by the presenter and interactor: screen views, named events,
 * product views and displayed items.
 */
package app.registry.cyrotro

import app.mvp.BackNavTrackable
import app.registry.cyrotro2.RegistryCyroTroItem

interface CyroTroTracker : BackNavTrackable {
    fun trackScreenView()
    fun trackEvent(event: String)
    fun trackProductView(eventName: String, item: RegistryCyroTroItem)
    fun trackDisplayedItems(products: List<RegistryCyroTroItem>)
}
