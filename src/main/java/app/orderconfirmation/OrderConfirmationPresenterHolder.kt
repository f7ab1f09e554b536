/*
 * Keeps the order confirmation presenter inside a PresenterViewModel holder.
 */
package app.orderconfirmation

import app.mvp.PresenterViewModel

class OrderConfirmationPresenterHolder : PresenterViewModel<OrderConfirmationPresenter>()
