/*
 * Adapts a product response into warranty data. The constructor copies up to two value-prop
 * strings from the first warranty, and getPlanOptions builds a fresh list of plans on every call,
 * starting with a no-plan entry.
 */
package app.warranty.model

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProduct

class WarrantyModel(
    private val product: WFProduct
) : BaseDataModel() {
    val valuePropDataModels = mutableListOf<FeatureModel>()

    init {
        val warranty = product.warrantyCollection.firstOrNull()

        // Add up to two plan features
        warranty
            ?.serviceClassContent
            ?.valueProps
            ?.take(2)
            ?.forEach { prop ->
                valuePropDataModels.add(FeatureModel(prop))
            }
    }

    fun getPlanOptions(): List<PlanOption> {
        val planOptions = mutableListOf<PlanOption>()

        // Add option for no plan.
        planOptions.add(
            PlanOption(
                length = null,
                quantity = 1,
                sku = "",
                isSelected = product.selectedWarrantySku.isNullOrEmpty(),
                price = 0.00,
                serviceProviderName = null,
            )
        )

        // Add other plans.
        product.warrantyCollection.forEach { plan ->
            val serviceProviderName = plan.serviceProvider?.name ?: ""
            // Case-sensitive match against the product's selected SKU. The no-plan row is selected
            // only when that SKU is null or empty.
            val isSelected = plan.sku.equals(
                other = product.selectedWarrantySku,
            )

            // A plan without a SKU is skipped entirely through return@forEach. Each real plan's
            // quantity is the product's warrantyMultiplier.
            planOptions.add(
                PlanOption(
                    sku = plan.sku ?: return@forEach,
                    length = plan.length,
                    price = plan.price,
                    serviceProviderName = serviceProviderName,
                    quantity = product.warrantyMultiplier,
                    isSelected = isSelected,
                )
            )
        }

        return planOptions
    }

}
