/*
 * Sends manufacturer choices out of the section by passing them to the host listener held by the
 * shared component, which is looked up on every call.
 */
package app.basicinfo.impl

import app.basicinfo.BasicInfoContract
import app.basicinfo.di.BasicInfoComponentHolder
import app.basicinfo.di.BasicInfoSectionComponentImpl as DaggerBasicInfoComponent

class BasicInfoRouterImpl : BasicInfoContract.BasicInfoRouter {
    override fun routeSelectionCleared() {
        val basicInfoComponent =
            BasicInfoComponentHolder.component as DaggerBasicInfoComponent
        // This listener comes from the shim through the module, so the notification reaches the
        // host.
        val listener = basicInfoComponent.listener
        listener.notifyManufacturerCleared()
    }

    override fun routeManufacturerSelected(manufacturer: String) {
        val basicInfoComponent =
            BasicInfoComponentHolder.component as DaggerBasicInfoComponent
        val listener = basicInfoComponent.listener
        listener.notifyManufacturerSelected(manufacturer)
    }
}
