/*
 * Builds display data from a shipment product at construction. It keeps only the children whose
 * orderProductId is in visibleChildren, adds their quantities into quantity and collects a
 * BasketImageDataModel for each child that has an image.
 */
package app.basket.dalvoto.state

import app.basket.shipments.BasketImageDataModel
import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFBasketShipmentProduct

open class DalvoToDataModel(
    private val product: WFBasketShipmentProduct
) : BaseDataModel() {

    val basketImageDataModels: MutableList<BasketImageDataModel> = mutableListOf()
    var quantity: Int = 0
        private set

    init {
        with(product) {
            // A null children or visibleChildren leaves quantity at 0 and no images. For example,
            // visible children with quantities 2 and 1 give 3.
            children
                ?.filter { visibleChildren?.contains(it.orderProductId) ?: false }
                ?.also { childProducts ->
                    childProducts.forEach { childProduct ->
                        this@DalvoToDataModel.quantity += childProduct.quantity
                        childProduct.image?.also { imageUrl ->
                            basketImageDataModels.add(BasketImageDataModel(imageUrl))
                        }
                    }
                }
        }
    }
}
