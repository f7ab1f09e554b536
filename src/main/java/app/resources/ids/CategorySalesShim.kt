package app.resources.ids

import app.cart.dialog.EldazaBaseFragment
import app.catalog.models.PromotionEventModel
import app.login.email.EmailChangeListener
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Navigation the sales screens hand to the app's navigator; CategorySalesRouterImpl casts it to
 * FragmentNavigator2 for the rest.
 */
interface CategorySalesShim {
    /**
     * Opens category browse for [category], filtered by [facetName] when there is one.
     */
    fun openCategoryBrowse(fragment: EldazaBaseFragment, category: WFCategory, facetName: String?)

    /**
     * Opens the browse screen of [event].
     */
    fun openEventBrowse(fragment: EldazaBaseFragment, event: PromotionEventModel)

    /**
     * Opens the product page of [product], its transition starting from [image].
     */
    fun openProductDetail(fragment: EldazaBaseFragment, product: GraphQLProductResponse, image: WFSimpleDraweeView, isOpenBox: Boolean)

    /**
     * Opens the enter-email screen from [fragment]; [afterLoginListener] hears the email entered.
     */
    fun openEnterEmail(fragment: EldazaBaseFragment, afterLoginListener: EmailChangeListener)
}
