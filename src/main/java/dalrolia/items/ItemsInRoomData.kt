/*
 * Holds a nullable basket shipments view and a nullable product list on a view model typed to the
 * Items in Room presenter.
 */
package dalrolia.items

import app.mvp.PresenterViewModel
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFProduct

/** Contains data from Items in Room feature */
class ItemsInRoomData : PresenterViewModel<ItemsInRoomPresenter>() {
    var wfBasketShipmentsView: WFBasketShipmentsView? = null
    var roomItemProducts: List<WFProduct>? = null
}
