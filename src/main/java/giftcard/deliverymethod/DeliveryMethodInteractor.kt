/*
 * Binds the delivery method interactor to its presenter and a nullable router.
 */
package giftcard.deliverymethod

import app.mvp.ViperView

interface DeliveryMethodInteractor :
    ViperView<DeliveryMethodPresenter, DeliveryMethodRouter?>
