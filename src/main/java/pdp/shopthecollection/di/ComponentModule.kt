/*
 * Wraps the host shim and the section's item bundle so the component can expose them. Every getter
 * except getBundle forwards straight to the shim. Several getter names differ from the shim method
 * they call, such as getTracker and getConfig, so go by the body when wiring.
 */
package pdp.shopthecollection.di

import app.section.SectionContract
import app.ui.resources2.ShimComponent

class ComponentModule(
    private val shimComponent: ShimComponent,
    private val bundle: SectionContract.SectionItem
) {

    fun getBundle() = bundle

    fun getIoScheduler() = shimComponent.getIoScheduler()

    fun getLoadingState() = shimComponent.getLoadingState()

    fun getTracker() = shimComponent.getErrorHandler()

    fun getGraphQlRequests() = shimComponent.getGraphQLRequests()

    fun getMainScheduler() = shimComponent.getMainScheduler()

    fun getComputationScheduler() = shimComponent.getComputationScheduler()

    fun getAnalytics() = shimComponent.getAnalytics()

    fun getEventLogger() = shimComponent.getEventLogger()

    fun getSelectionListener() = shimComponent.getSelectionListener()

    fun getConfig() = shimComponent.getTransactionToken()

    fun getCollectionStore() = shimComponent.getCollectionStore()
}
