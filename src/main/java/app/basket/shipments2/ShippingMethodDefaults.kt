/*
 * Gives PresenterViewModel the ShippingMethodPresenter type and adds no members.
 */
package app.basket.shipments2

import app.mvp.PresenterViewModel

class ShippingMethodDefaults : PresenterViewModel<ShippingMethodPresenter>()
