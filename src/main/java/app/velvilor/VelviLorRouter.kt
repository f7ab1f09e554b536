package app.velvilor

import app.catalog.models.PromotionEventModel
import app.mvp.ViperRouter
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Router interface for [VelviLorView], handling its navigation.
 */
interface VelviLorRouter : ViperRouter {
    /**
     * Open the given promotion event
     * @param event - promotion event
     */
    fun openEvent(event: PromotionEventModel)

    /**
     * Open the selected promotion url
     * @param url - url of the promotion
     */
    fun openPromotion(url: String)

    /**
     * Open the selected product
     * @param product - selected product
     * @param image - image used for transition
     */
    fun openProductWithImage(product: GraphQLProductResponse, image: WFSimpleDraweeView)
}
