/*
 * View model for one registry item's detail row. Every display value is read from the item and
 * from `ItemDetailInteractions` once, in `init`, and then served by plain getters, so the cell is
 * a snapshot taken at construction time. A click forwards the item itself, not the view, to
 * `onItemClicked`.
 */
package app.registry.cyrotro.cells

import android.view.View
import app.databinding26.base.BaseViewModel
import app.registry.cyrotro2.RegistryCyroTroItem

class ItemDetailCell(
    dataModel: RegistryCyroTroItem,
    private val interactions: ItemDetailInteractions
) : BaseViewModel<RegistryCyroTroItem>(dataModel) {

    interface ItemDetailInteractions {
        fun onItemClicked(item: RegistryCyroTroItem)
        fun getProductNameTextColor(isDiscontinued: Boolean): Int
    }

    /**
     * These visibilities are fixed at construction time; a later change to the item's stock flags
     * does not update them.
     */
    private val backOrderedInfoVisibility: Int
    private val outOfStockInfoVisibility: Int
    private val statusDescription: String?
    private val statusFlag: String?
    private val outOfStockText: String?
    private val productNameColor: Int
    private val productName: String?
    private val selectedImageId: String

    private val onClickListener: View.OnClickListener

    val onClick: View.OnClickListener
        get() = onClickListener

    init {
        productName = dataModel.productName
        selectedImageId = dataModel.selectedImageId.toString()
        // The lambda ignores the clicked view and always reports this cell's data model.
        onClickListener = View.OnClickListener { view -> interactions.onItemClicked(dataModel) }
        // The host is asked for the name colour during construction, so `interactions` must
        // already be able to answer when the cell is created.
        productNameColor = interactions.getProductNameTextColor(dataModel.isDiscontinued)
        statusDescription = dataModel.statusText
        statusFlag = dataModel.itemStatusText
        // One info block covers both cases: it is shown when the item is out of stock,
        // discontinued, or both.
        outOfStockInfoVisibility =
            if (dataModel.isOutOfStock || dataModel.isDiscontinued) View.VISIBLE else View.GONE
        // When an item is both out of stock and discontinued, the out-of-stock text wins. When it
        // is neither, the discontinued text is still stored, but its block is `GONE`.
        outOfStockText = if (dataModel.isOutOfStock) dataModel.outOfStockText else dataModel.discontinuedTextValue
        backOrderedInfoVisibility = if (dataModel.isBackordered) View.VISIBLE else View.GONE
    }

    fun getOutOfStockText(): String? = outOfStockText

    fun getProductName(): String? = productName

    fun getProductNameColor(): Int = productNameColor

    fun getSelectedImageId(): String = selectedImageId

    fun getStatusDescription(): String? = statusDescription

    fun getStatusFlag(): String? = statusFlag

    fun getBackOrderedInfoVisibility(): Int = backOrderedInfoVisibility

    fun getOutOfStockInfoVisibility(): Int = outOfStockInfoVisibility
}
