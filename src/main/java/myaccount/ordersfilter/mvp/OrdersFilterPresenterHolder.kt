/*
 * Keeps an OrdersFilterPresenter inside a PresenterViewModel.
 */
package myaccount.ordersfilter.mvp

import app.mvp.PresenterViewModel

class OrdersFilterPresenterHolder: PresenterViewModel<OrdersFilterPresenter>()
