/*
 * Lets the interactor show the empty-basket view from login flags, or hide it.
 */
package d.a.l.emptybasket

import app.basket.shipments.LoginCartFlags

interface EmptyBasketPresenter {
    fun presentDataModel(dataModel: LoginCartFlags)

    fun hideEmptyView()
}
