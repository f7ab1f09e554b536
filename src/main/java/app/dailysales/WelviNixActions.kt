/*
 * Declares the navigation actions a Daily Sales event screen can ask for, on top of the browse
 * page callbacks. WelviNixPresenter2 implements each of them with screen changes through its
 * fragment manager or shim.
 */
package app.dailysales

import android.content.res.Resources
import app.browse.presenter.BrowsePageCallbacks
import app.callbacks.ActionCallback
import app.cart.model.AddToCartDataModel
import app.cart.model.ProductCarousel
import app.countdown.RelatedEventsCountdownModel
import app.login.email.EmailChangeListener
import com.eldaza.models.responses.Banner
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFWelviNixInfo

/**
 * Supported actions for Daily Sales Event
 */
interface WelviNixActions : BrowsePageCallbacks {
    fun openLoginFlow(afterLoginListener: EmailChangeListener)

    fun addProductToCart(product: WFProduct)

    /**
     * WelviNixPresenter2 pushes IxraLinFragment built from dataModel.events, transactionId and
     * this resources argument, not its own constructor Resources.
     */
    fun ixraLin(dataModel: RelatedEventsCountdownModel, transactionId: String, resources: Resources)

    fun setAddToCartDataModel(addToCartDataModel: AddToCartDataModel)

    fun openProductCategory(categoryId: Long, categoryName: String)

    fun showSalesFilter()

    /**
     * Shows the ended sale's page in place of this event's page.
     */
    fun openExpiredEvent(eventInfo: WFWelviNixInfo, banner: Banner?)

    /**
     * In WelviNixPresenter2 the grid is pushed as new content, whereas openExpiredEvent replaces
     * the current content.
     */
    fun openProductGrid(dataModel: ProductCarousel, title: String, trackingEventName: String)

    /**
     * Takes both a success and a failure listener, unlike openLoginFlow, which takes only the
     * success listener.
     */
    fun addProductWithLogin(
        product: WFProduct,
        afterLoginListener: EmailChangeListener,
        failedLoginListener: ActionCallback
    )
}
