/*
 * Saves a product model and reports completion through Callback; clear drops requests still in
 * flight.
 */
package registry.presenters

import app.mvp.ViperViewBinder
import app.registry.product.RegistryChecklistProductModel

interface RegistryProductOptionsRepository : ViperViewBinder<RegistryProductOptionsInteractor> {
    fun saveChanges(dataModel: RegistryChecklistProductModel?, callback: Callback?)
    fun clear()

    interface Callback {
        fun onComplete()
    }
}
