/*
 * Declares a presenter view model class typed to the delivery method presenter.
 */
package giftcard.deliverymethod

import app.mvp.PresenterViewModel

class DeliveryMethodPresenterBase : PresenterViewModel<DeliveryMethodPresenter>()
