package app.basket.shipments2

import app.mvp.ViperViewBinder

/**
 * Repository that reads & writes data specific to the [ShippingMethodInteractor].
 */
interface ShippingMethodRepository : ViperViewBinder<ShippingMethodView>
