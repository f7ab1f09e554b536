/*
 * Builds and holds the state for picking installation services and the components each one
 * requires. The create factory drops warranty SKUs, wraps each remaining product service as an
 * InstallationOption, attaches a RequiredComponentService for each required item and formats the
 * display text of both. All options start deselected. The flat component list holds the same
 * objects each option carries, so the getters, which recompute on every read, see any selection
 * change.
 */
package app.belbetia.model

import android.content.res.Resources
import app.belbetia.R
import app.databinding26.model.BaseDataModel
import app.price.PriceFormatter
import com.eldaza.models.responses.WFGEProductService

class InstallationServicesState(
    val installationServices: List<InstallationOption>,
    val requiredComponentServices: List<RequiredComponentService>,
    val serviceTitle: String,
    val serviceHeader: String,
    val serviceInfo: String,
    val additionalNotes: String
) : BaseDataModel() {

    /**
     * SKUs of the selected options in list order; empty when nothing is selected.
     */
    val selectedInstallationSkus: List<String>
        get() {
            return installationServices.filter { it.isSelected }.map { it.sku }
        }

    val selectedRequiredComponentSkus: List<String>
        get() {
            return requiredComponentServices.filter { it.isSelected }.map { it.sku }
        }

    /**
     * Sums getTotalPrice(true) over every option, selected or not; 0.0 for an empty list.
     */
    val totalInstallationPrice: Double
        get() {
            var installationPrice = 0.0
            installationServices.forEach {
                installationPrice += it.getTotalPrice(true)
            }
            return installationPrice
        }

    val hasInstallationServices: Boolean
        get() = this.installationServices.isNotEmpty()

    companion object {

        fun create(
            initialStateDataModel: WarrantyOptions,
            resources: Resources,
            priceFormatter: PriceFormatter,
            warrantyList: List<String>
        ): InstallationServicesState {

            val installationOptions = ArrayList<InstallationOption>()
            val requiredComponentServices = ArrayList<RequiredComponentService>()

            val wfgeProductServices = initialStateDataModel.wfGEProductServices
                .filter(fun(service: WFGEProductService): Boolean {
                    // Keeps a service only if its SKU is not a warranty SKU and it has at least
                    // one required item; a null SKU passes the first test. Example: with
                    // warrantyList [W1] and services W1, I1 (two required items) and I2 (none),
                    // only I1 survives.
                    return service.sku !in warrantyList && service.requiredItems?.isNotEmpty() == true
                })
                .map { wfgeProductService ->
                    InstallationOption(
                        wfgeProductService.sku ?: "",
                        wfgeProductService.name ?: "",
                        wfgeProductService.price ?: 0.0,
                        "",
                        ArrayList()
                    ).also { installationOption: InstallationOption ->
                        val requiredItems: List<WFGEProductService>? =
                            wfgeProductService.requiredItems
                        requiredItems?.forEach { requiredItem: WFGEProductService ->

                            RequiredComponentService(
                                requiredItem.sku ?: "",
                                installationOption,
                                requiredItem.name ?: "",
                                requiredItem.price ?: 0.0,
                                ""
                            ).apply {
                                // The price is appended only when isParentInstallationOptional is
                                // false; otherwise the component's own name, or an empty string,
                                // is shown.
                                requiredComponentOptionText = when {
                                    !isParentInstallationOptional -> String.format(
                                        "%s - %s",
                                        requiredItem.name,
                                        priceFormatter.formatPrice(requiredItem.price ?: 0.0)
                                    )
                                    else -> name ?: ""
                                }
                                // Links the component back into its parent's list; if that list
                                // were null, the component would be missing from it but would
                                // still point to the parent through parentInstallation.
                                installationOption.requiredComponentDataModels?.add(this)
                            }

                        }
                    }.apply {
                        // Runs after the also block has attached the components; a name equal to
                        // byo_none_string, ignoring case, is shown without a price.
                        installationOptionText = when {
                            !wfgeProductService.name.equals(resources.getString(R.string.byo_none_string), ignoreCase = true) -> String.format(
                                "%s - %s",
                                wfgeProductService.name,
                                priceFormatter.formatPrice(getTotalPrice(false))
                            )
                            else -> wfgeProductService.name ?: ""
                        }
                    }
                }
            // Deselects each option and flattens its components into one list in option order; in
            // the example above the result is one option and two components.
            wfgeProductServices.forEach { installationOption ->
                installationOption.isSelected = false
                installationOptions.add(installationOption)
                if (installationOption.requiredComponentDataModels != null) {
                    requiredComponentServices.addAll(installationOption.requiredComponentDataModels!!)
                }
            }

            // These texts come from string resources, not from the response.
            val serviceTitle = resources.getString(R.string.byo_installation_services_title)
            val serviceHeader =
                resources.getString(R.string.byo_what_can_i_expect_installation_label)
            val serviceInfo = resources.getString(R.string.byo_installation_details)
            val notes = resources.getString(R.string.byo_installation_notes)

            return InstallationServicesState(
                installationOptions, requiredComponentServices,
                serviceTitle, serviceHeader, serviceInfo, notes
            )
        }
    }
}
