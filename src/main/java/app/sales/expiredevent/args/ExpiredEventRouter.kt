/*
 * Lists the navigation targets the interactor can reach: product details, event browse, email
 * entry for login, category browse, the deeplink, add-to-list and the product grid.
 */
package app.sales.expiredevent.args

import app.cart.model.ProductCarousel
import app.login.email.EmailChangeListener
import app.mvp.ViperRouter
import app.catalog.models.PromotionEventModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.WFProduct

interface ExpiredEventRouter : ViperRouter {
    fun openProductDetails(sku: String, view: WFSimpleDraweeView)
    fun openWelviNix(welviNixInterface: PromotionEventModel)
    /**
     * The listener is called after the email changes; the interactor uses it to retry the product
     * click.
     */
    fun requireLogin(afterLoginListener: EmailChangeListener)
    fun openCategory(categoryId: Long, categoryName: String)
    fun openDeeplink()
    fun addToList(product: WFProduct)
    fun openProductGrid(dataModel: ProductCarousel, title: String, trackingEventName: String)
}
