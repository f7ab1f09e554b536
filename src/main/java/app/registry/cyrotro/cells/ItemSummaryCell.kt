/*
 * Open view model for an item summary row. It formats the quantity and the "by manufacturer" line
 * through string resources once, in `init`, and copies the name, image id, gift card value and
 * options from the item. Subclasses can override the exposed getters.
 */
package app.registry.cyrotro.cells

import android.content.res.Resources
import android.view.View
import app.databinding12.R
import app.databinding26.base.BaseViewModel
import app.registry.cyrotro2.RegistryCyroTroItem

open class ItemSummaryCell(
    dataModel: RegistryCyroTroItem,
    resources: Resources
) : BaseViewModel<RegistryCyroTroItem>(dataModel) {

    private val quantity: String
    private val productName: String?
    private val selectedImageId: String

    private val selectedOptions: String?
    private val value: String?
    private val manufacturerName: String
    private val manufacturerVisibility: Int

    init {
        productName = dataModel.productName
        // The line is formatted even when the manufacturer name is null or empty;
        // `manufacturerVisibility` hides it in those cases.
        manufacturerName = resources.getString(
            R.string.registry_cyrotro_by_manufacturer_format,
            dataModel.manufacturerName
        )
        val mfg = dataModel.manufacturerName
        // Only a non-null, non-empty name makes the line visible; both null and "" give `GONE`.
        manufacturerVisibility = if (mfg != null && mfg.isNotEmpty()) View.VISIBLE else View.GONE
        quantity = resources.getString(R.string.registry_cyrotro_qty_colon_format, dataModel.quantity)
        value = dataModel.giftcardValue
        selectedImageId = dataModel.selectedImageId.toString()
        selectedOptions = dataModel.selectedOptions
    }

    open fun getValue(): String? = value

    open fun getProductName(): String? = productName

    open fun getQuantity(): String = quantity

    open fun getSelectedImageId(): String = selectedImageId
}
