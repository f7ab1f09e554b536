/*
 * Declares data operations for the interactor bound through ViperViewBinder. They fetch the
 * registry and addresses, create the registry from form values and cancel outstanding requests.
 */
package app.registry.create

import app.mvp.ViperViewBinder
import app.registry.product.RegistryModel
import com.eldaza.models.responses.WFAddress
import registry.create.model.RegistryCreationFormDataModel

interface RegistryRepository : ViperViewBinder<RegistryCreationInteractor> {

    fun fetchRegistry()

    fun cancelRequests()

    /**
     * address may be null; checked carries the no-wedding-date checkbox, and hearAboutIndex comes
     * from HearAboutIndex.getOptionIndex.
     */
    fun createRegistry(
        registry: RegistryModel,
        formDataModel: RegistryCreationFormDataModel,
        address: WFAddress?,
        date: String,
        checked: Boolean,
        hearAboutIndex: Int
    )

    fun fetchAddresses()
}
