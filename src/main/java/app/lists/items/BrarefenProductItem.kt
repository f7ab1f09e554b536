package app.lists.items

import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import app.brarefen.model.BrareFenProductDataModel
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.resources6.StoreConfig
import com.eldaza.models.responses.graphql.StockStatus

/**
 * View Model for managing a particular product on an brarefen
 */
open class BrarefenProductItem(
    open val brarefenProductDataModel: BrareFenProductDataModel,
    private val productOptionsMap: Map<Long, String>,
    private val localeManager: LocaleManager,
    private val storeFeatureProvider: StoreConfig,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources
) : BaseViewModel<BrareFenProductDataModel>(brarefenProductDataModel) {

    open fun getLeadImageId(): String {
        return when {
            // Sources are tried in order: GraphQL, then STL photo, then brand. A present GraphQL
            // response wins even when it has no lead image, giving "".
            dataModel.listsProductsGraphQLResponse != null -> {
                val leadImage = dataModel.listsProductsGraphQLResponse?.productDataWrapper?.leadImage
                leadImage?.id?.toString() ?: ""
            }
            dataModel.stlPhoto != null -> dataModel.stlPhoto?.stlPhotoData?.photoId.toString()
            dataModel.brands != null -> dataModel.brands?.brandData?.logo?.id.toString()
            else -> ""
        }
    }

    open val optionNames: String
        get() {
            // A null or empty id list gives "". Ids missing from productOptionsMap are skipped.
            dataModel.listsProductsGraphQLResponse?.optionIds?.let { optionIds ->
                if (optionIds.isNotEmpty()) {
                    val optionNames = mutableListOf<String>()

                    for (id in optionIds) {
                        productOptionsMap[id]?.let { optionNames.add(it) }
                    }

                    // Shortest names come first, and ties keep response order because the sort is
                    // stable. For example, ["Walnut", "Red"] becomes "Red, Walnut".
                    return optionNames.sortedWith(NameLengthComparator<String>()).joinToString(", ")
                }
            }
            return ""
        }

    open val productName: String
        get() = if (dataModel.listsProductsGraphQLResponse != null) {
            // A GraphQL response without product data gives "" rather than falling back to STL or
            // brand data.
            when (val productDataWrapper = dataModel.listsProductsGraphQLResponse?.productDataWrapper) {
                null -> ""
                else -> productDataWrapper.name ?: ""
            }
        } else {
            // When we're not using grapql product details, we fall back to
            // using non-glp data contained within StlData. We show the SEO description instead.
            when {
                dataModel.stlPhoto == null ->
                    if (dataModel.brands != null) dataModel.brands?.brandData?.name.toString() else ""
                dataModel.stlPhoto?.stlPhotoData == null -> ""
                else -> dataModel.stlPhoto?.stlPhotoData?.seoDescription ?: ""
            }.toString()
        }

    /**
     * Returns true if currentPrice < listPrice
     */
    open fun hasReducedPrice(): Boolean {
        return dataModel.listsProductsGraphQLResponse
            ?.productDataWrapper?.productPricing?.let {
                val currentPrice = it.customerPrice?.unitPrice?.value
                val listPrice = it.listPrice?.unitPrice?.value
                // Both prices must be present. For example, 80 < 100 is true, while 100 vs 100 or
                // a missing price is false.
                currentPrice != null && listPrice != null && currentPrice < listPrice
            } ?: false
    }

    /**
     * Returns the formatted non-customer facing price (list price)
     */
    open val formattedPrice: String
        get() =
            if (localeManager.isUkOrGermanyStore) {
                "0.00"
            } else {
                // A missing list price passes NaN, and the formatter decides how NaN is shown.
                priceFormatter.formatPriceDisplay(
                    dataModel.listsProductsGraphQLResponse
                        ?.productDataWrapper
                        ?.productPricing
                        ?.listPrice
                        ?.unitPrice?.value ?: Double.NaN
                )
            }

    open fun getVisibility(): Int {
        val shouldBeVisible =
            dataModel.listsProductsGraphQLResponse?.let {
                // A null stock status counts as in stock.
                val inStock = it.productDataWrapper?.inventory?.stockStatus != StockStatus.OUT_OF_STOCK
                // isKit must be explicitly false, so a null isKit hides the product.
                val isUnlocalized = it.productDataWrapper?.isKit == false &&
                        it.storeId == this.localeManager.storeId2
                val notEmptySku = !it.sku.isNullOrEmpty()

                inStock && isUnlocalized && notEmptySku
            } ?: false
        // Without a GraphQL response the product is always GONE.
        return if (shouldBeVisible) View.VISIBLE else View.GONE
    }

    /**
     *  Product is not localized when neither the product, its stl photo nor its
     *  brand data belong to the current store
     */
    open val isNotLocalized: Boolean
        get() {
            val currentStoreId = localeManager.storeId2
            val productStoreId = dataModel.listsProductsGraphQLResponse?.storeId
            val brandsDataStoreId = dataModel.brands?.storeId
            val stlPhotoDataId = dataModel.stlPhoto?.storeId
            // A match on any one of the three store ids counts as localized.
            return !(productStoreId == currentStoreId || stlPhotoDataId == currentStoreId || brandsDataStoreId == currentStoreId)
        }

    /**
     * Product is unavailable when it is discontinued, not localized or out of stock
     */
    open val isUnavailable: Boolean
        get() = isDiscontinued || isNotLocalized ||
                dataModel.listsProductsGraphQLResponse
                    ?.productDataWrapper?.inventory?.stockStatus == StockStatus.OUT_OF_STOCK

    /**
     * Returns true if the first text customization of the product is required
     * */
    open val isOptionCustomizable: Boolean
        get() {
            val productDataWrapper =
                dataModel.listsProductsGraphQLResponse?.productDataWrapper

            val textCustomizations =
                productDataWrapper?.productOptionsCustomization?.textCustomizations

            return if (!textCustomizations.isNullOrEmpty()) {
                // Only the first text customization is checked. Later required ones are ignored.
                textCustomizations[0].isRequired
            } else {
                false
            }
        }

    /**
     * Returns true if the product price is marked as on sale
     */
    open val isOnSale: Boolean
        get() = dataModel.listsProductsGraphQLResponse
            ?.productDataWrapper?.price?.isOnSale ?: false

    /**
     * Falls back to the brand count when the GraphQL count is null, and to 0 when both are
     * missing.
     */
    open val reviewCount: Int
        get() = dataModel.listsProductsGraphQLResponse
            ?.productDataWrapper?.customerReviews?.ratingCount
            ?: dataModel.brands?.brandData?.ratingCount ?: 0

    /**
     * Returns the rating value metric for a product
     */
    open val rating: Float
        get() = dataModel.listsProductsGraphQLResponse
            ?.productDataWrapper?.customerReviews?.averageRatingValue
            ?: dataModel.brands?.brandData?.averageRating ?: 0f

    /**
     * Missing product data counts as not discontinued.
     */
    open val isDiscontinued: Boolean
        get() = dataModel.listsProductsGraphQLResponse?.productDataWrapper?.isDiscontinued ?: false

    /**
     * Returns the formatted customer facing price
     */
    open val listPrice: String
        get() = priceFormatter.formatPriceDisplay(
            dataModel.listsProductsGraphQLResponse
                ?.productDataWrapper
                ?.productPricing
                ?.customerPrice
                ?.unitPrice?.value ?: Double.NaN
        )

    /**
     * Returns the localized store feature from the object model with localized label text
     *
     * @return the store feature as a string
     */
    open fun getStoreFeature(): String {
        // Uses the first non-null store id, in the order GraphQL, STL photo, brand.
        val storeId = dataModel.listsProductsGraphQLResponse?.storeId
            ?: dataModel.stlPhoto?.storeId
            ?: dataModel.brands?.storeId

        // A null app name becomes "".
        return storeFeatureProvider.getAppName(storeId.toString(), resources) ?: ""
    }
}
