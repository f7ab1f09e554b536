/*
 * Groups additional services under the section texts and derives the selected service from each
 * service's own isSelected flag; selectService sets those flags across the list by equality and
 * then notifies the section.
 */
package app.belbetia.model

import app.databinding26.model.BaseDataModel

open class AdditionalServiceSection(val additionalServices: List<AdditionalService>, val serviceTitle: String, val serviceHeader: String, val serviceInfo: String, val additionalNotes: String) : BaseDataModel() {

    /**
     * Scans in list order and returns the first selected service, or null when none is selected.
     */
    val selectedService: AdditionalService?
        get() {
            for (service in additionalServices) {
                if (service.isSelected) {
                    return service
                }
            }
            return null
        }

    fun hasServices(): Boolean {
        return !additionalServices.isEmpty()
    }

    fun selectService(selectedAdditionalService: AdditionalService) {
        // Each service is marked selected only if it equals the argument, so passing a service
        // that is not in the list leaves none selected.
        additionalServices.forEach { it.isSelected = it == selectedAdditionalService }
        notifyChange()
    }

    companion object
}
