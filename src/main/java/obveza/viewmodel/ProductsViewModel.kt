/*
 * Maps each product data model to a product card view model and formats only positive sale prices.
 * Each card's click shows the product image together with that product's tracking key.
 */
package obveza.viewmodel

import app.databinding26.base.BaseViewModel
import app.price.PriceFormatter
import d.a.sales.viewmodel.ObveZaProductCardViewModel
import app.obveza.ObveZaInteractor as SalesHubInteractor
import d.a.x.obveza.promo.ObveZaProductDataModel
import d.a.x.obveza.promo.ObveZaProductsDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import java.math.BigDecimal

class ProductsViewModel(
    obveZaProductsDataModel: ObveZaProductsDataModel,
    private val interactions: SalesHubInteractor,
    private val priceFormatter: PriceFormatter
) : BaseViewModel<ObveZaProductsDataModel>(obveZaProductsDataModel) {

    val products: List<ObveZaProductCardViewModel> =
        dataModel.products.map { product: ObveZaProductDataModel ->
            val salePrice = product.salePrice
            // A null, zero or negative sale price gives an empty price string. A sale price of
            // 19.99, for example, is wrapped in a BigDecimal and formatted without a label.
            val price = if (salePrice != null && salePrice > 0.0) {
                priceFormatter.formatPriceWithoutLabel(
                    BigDecimal(
                        salePrice
                    )
                )
            } else {
                ""
            }
            return@map ObveZaProductCardViewModel(
                product.name,
                product.imageIreId,
                "",
                price,
                product.sku,
                onClick = { graphQLProduct: GraphQLProductResponse, image: WFSimpleDraweeView ->
                    interactions.showProductImage(graphQLProduct, image, product.trackingKey)
                }
            )
        }

}
