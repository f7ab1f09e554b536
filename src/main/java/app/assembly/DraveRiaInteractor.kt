package app.assembly

import app.assembly.services.DraveRiaSection
import app.mvp.ViperView
import com.eldaza.models.responses.WFProduct

/**
 * Sits between the repository and the presenter, and also receives interactions from the shown
 * services section.
 */
interface DraveRiaInteractor :
    ViperView<DraveRiaPresenter, DraveRiaRouter>,
    DraveRiaSection.Interactions {

    /**
     * Called when an error occurs loading Assembly Service information for this product.
     * @param message The error message to display.
     */
    fun onError(message: String?)

    /**
     * Loads product information for assembly services display.
     */
    fun loadServices()

    /**
     * Called when the assembly services for this product have been loaded.
     * @param product The WFProduct with draveRia.
     */
    fun onServicesLoaded(product: WFProduct?)

    /**
     * Drops pending repository work; the presenter calls it from destroy.
     */
    fun onCleared()
}
