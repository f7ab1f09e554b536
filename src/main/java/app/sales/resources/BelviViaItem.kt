package app.sales.resources

import app.cart.dialog.EldazaBaseFragment
import app.login.email.EmailChangeListener
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Marker interface for flash deals items.
 */
interface BelviViaItem {
    /**
     * Opens the product page of [product] from [fragment], its transition starting from [image].
     */
    fun showProductDetails(fragment: EldazaBaseFragment, product: GraphQLProductResponse, image: WFSimpleDraweeView)

    /**
     * Asks for the customer's email from [fragment]; [afterLoginListener] hears the email entered.
     */
    fun loginForSales(fragment: EldazaBaseFragment, afterLoginListener: EmailChangeListener)
}
