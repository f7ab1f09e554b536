package com.eldaza.shippingmethod

import app.basket.shipments2.ShippingBrickContainer
import app.basket.shipments2.ShippingMethodDefaults
import app.basket.shipments2.ShippingMethodPresenter
import app.basket.shipments2.ShippingMethodRouter
import app.databinding26.brick.Brick
import app.mvp.RetainedPresenterFragment
import com.eldaza.models.responses.WFBasketShipment
import com.eldaza.models.responses.WFShippingOption

/**
 * The delivery options of one shipment of the cart, as bricks the presenter adds; the shipment and
 * its options are handed in by the cart's router before the screen is shown.
 */
class ShippingMethodFragment :
    RetainedPresenterFragment<ShippingMethodPresenter, ShippingMethodRouter, ShippingMethodDefaults>(),
    ShippingBrickContainer {

    var shippingOptions: List<WFShippingOption>? = null
    var shipment: WFBasketShipment? = null

    override fun addBrick(brick: Brick?) {
        brick?.let { dataManager.addLast(it) }
    }

    override fun clear() {
        dataManager.clear()
    }
}
