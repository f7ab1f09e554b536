/*
 * Turns one ShipmentSummaryDataModel into the view state of a cart shipment: a "shipment n of m"
 * label, a child view model for each product, an optional scheduled-delivery view model and a
 * shipping-speed view model built on request. Which parts are shown depends on the runtime type of
 * the DisplayMode passed in. One Interactions object, which extends the product and
 * scheduled-delivery callbacks, is handed to every child. Child view models are rebuilt on each
 * property access.
 */
package app.cart.viewmodels

import androidx.databinding.BaseObservable
import android.content.res.Resources
import android.view.View
import app.basket.shipments.BasketShipmentDeliveryDataModel
import app.basket.shipments.ShipmentSummaryDataModel
import app.cart.R
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle

class NewShipmentViewModel(
    private val resources: Resources,
    private val dataModel: ShipmentSummaryDataModel,
    private val interactions: Interactions,
    private val productDisplayMode: DisplayMode,
    ) : BaseObservable() {

    val shipmentId: String = dataModel.shipmentId

    /**
     * shipmentNumber and shipmentCount are kept only for equals and hashCode.
     */
    private val shipmentNumber: Int = dataModel.shipmentNumber

    private val shipmentCount: Int = dataModel.shipmentCount

    /**
     * Placed before shipmentNumberViewModel because initializers run in source order.
     */
    init {
        TextComponentFactory.initialize()
    }

    val shipmentNumberViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                fontColor = TextColor.FontColor.MutedLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        )
    ).apply {
        // With shipmentNumber 2 and shipmentCount 3, the shipment_of resource is formatted with
        // the arguments 2 and 3.
        text = (
            resources.getString(
                R.string.shipment_of,
                dataModel.shipmentNumber,
                dataModel.shipmentCount
            )
        )
    }

    val displayModeVisibility: Int
        get() = if (productDisplayMode is CartItemVisibility) View.GONE else View.VISIBLE

    /**
     * Returns a new view model on each call. Clicks forward the String it reports to
     * onShippingSpeedClick.
     */
    fun createShippingSpeedViewModel() =
        ShippingSpeedViewModel(
            resources,
            BasketShipmentDeliveryDataModel(dataModel.basketShipmentShippingDataModel)
        ) {
            interactions.onShippingSpeedClick(it)
        }

    /**
     * Shown only when the mode is CartOptionsState and the shipment is deliverable.
     */
    val shippingSpeedVisibility: Int
        get() = if ((productDisplayMode is CartOptionsState) && dataModel.isDeliverable) View.VISIBLE else View.GONE

    val productCount: Int
        get() = dataModel.basketShipmentDataModel.basketShipmentProductDataModels.size

    val shipmentProducts: List<BasketShipmentProductViewModel>
        get() = dataModel.basketShipmentDataModel.basketShipmentProductDataModels.map {
            BasketShipmentProductViewModel(
                basketShipmentProductDataModel = it,
                interactions = interactions,
                resources = resources,
                productDisplayMode = productDisplayMode,
            )
        }.toList()

    /**
     * Reads addressViewModel, which builds a new ScheduledDeliveryViewModel only to test whether a
     * scheduled delivery exists.
     */
    val basketVisibility: Int
        get() = if (productDisplayMode is CartOptionsState && addressViewModel != null) View.VISIBLE else View.GONE

    val addressViewModel: ScheduledDeliveryViewModel?
        get() = dataModel.scheduledDeliveryDataModel?.let {
            ScheduledDeliveryViewModel(
                dataModel = it,
                interactions = interactions,
                resources = resources,
            )
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NewShipmentViewModel

        if (shipmentId != other.shipmentId) return false
        if (productCount != other.productCount) return false
        if (shipmentNumber != other.shipmentNumber) return false
        if (shipmentCount != other.shipmentCount) return false
        // Each side builds a fresh instance here, so this comparison depends on
        // ScheduledDeliveryViewModel's own equals.
        if (addressViewModel != other.addressViewModel) return false

        // A product with no counterpart of the same orderProductId is skipped. With equal counts,
        // products A,B against A,C compare only A.
        if (shipmentProducts.any {
                val newProduct =
                    other.shipmentProducts.find { otherProduct -> it.orderProductId == otherProduct.orderProductId }
                newProduct != null && it != newProduct
            }
        ) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Hashes only fields that equals also checks, so equal objects get equal hashes. Products
        // are left out.
        var result = shipmentId.hashCode()
        result = 31 * result + productCount
        result = 31 * result + shipmentNumber
        result = 31 * result + shipmentCount
        result = 31 * result + (addressViewModel?.hashCode() ?: 0)
        return result
    }

    interface Interactions : BasketShipmentProductViewModel.Interactions,
        ScheduledDeliveryViewModel.ScheduledDeliveryInteractions {
        fun onShippingSpeedClick(speedText: String)
    }
}
