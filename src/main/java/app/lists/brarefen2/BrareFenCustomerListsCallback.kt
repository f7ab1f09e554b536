/*
 * Forwards a selected list's loaded response to the builder's interactor through
 * onCustomerListsLoaded and drops a null response.
 */
package app.lists.brarefen2

import app.lists.items.ListFavoriteItem
import d.a.v2.listmodels.BrareFenDataModel
import listservice.model.CustomerListsResponse

class BrareFenCustomerListsCallback(val bricksBuilder: BrareFenBricksBuilder, val brareFenDataModel: BrareFenDataModel) : ListFavoriteItem.ListItemListener {
    override fun onListSelected(customerListsResponse: CustomerListsResponse?) {
        customerListsResponse?.let {
            bricksBuilder.interactor.onCustomerListsLoaded(customerListsResponse)
        }
    }
}
