/*
 * Presents a product section as a grid of product bricks, one per product in the data model.
 * Reading bricks builds an ObveZaProductCardViewModel for each product from its name, image,
 * formatted sale price and sku. Each card is then wrapped with resources, a default span, padding
 * and the section's background flag. Product clicks pass the product and an optional image view on
 * to the constructor callback.
 */
package app.sales.brick

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.config.BrickConfig as DefaultBrickStyle
import app.design.token.Spacing as Spacing2
import app.price.PriceFormatter
import app.promo.productsection.ProductSectionDataModel
import app.resources.ids.SalesDimenRes
import app.sales.velvilor.brick.SalesProductSectionBrick.SalesProductSectionViewModel
import d.a.sales.viewmodel.ObveZaProductCardViewModel
import app.obveza.brick.ObveZaProductBrick
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import java.math.BigDecimal

open class ProductCarouselBrick(
    dataModel: ProductSectionDataModel,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val onProductClicked: (GraphQLProductResponse, WFSimpleDraweeView?) -> Unit
) : BaseViewModel<ProductSectionDataModel>(dataModel), SalesProductSectionViewModel {

    /**
     * This matches the size of bricks, because bricks maps each product to exactly one brick; an
     * empty product list gives 0.
     */
    override val brickCount: Int
        get() = dataModel.products.size

    /**
     * This is a getter, so each read maps every product to a new ObveZaProductBrick. The result
     * is a MutableList exposed as a List.
     */
    override val bricks: List<Brick>
        get() = mutableListOf<Brick>().apply {
            // The sale price goes through BigDecimal before formatting, and the card's click
            // lambda passes both of its arguments straight to onProductClicked.
            addAll(dataModel.products.map { productDataModel ->
                ObveZaProductBrick(
                    ObveZaProductCardViewModel(
                        productDataModel.productName,
                        "",
                        productDataModel.imageUrl,
                        priceFormatter.formatPriceWithoutLabel(
                            BigDecimal(productDataModel.salePrice)
                        ),
                        productDataModel.sku,
                        { product, image -> onProductClicked(product, image) }
                    ),
                    resources,
                    DefaultBrickStyle(),
                    brickPaddingFactory.createPadding(
                        Spacing2.Spacing500.value,
                        SalesDimenRes.margin_2
                    ),
                    false,
                    dataModel.hasBackground,
                    priceFormatter
                )
            })
        }

    override val backgroundColorHex: String
        get() = dataModel.backgroundColor

    /**
     * True marks this section as a grid, unlike DailySalesBrick, which reports false for its event
     * list.
     */
    override val isGridLayout: Boolean
        get() = true
}
